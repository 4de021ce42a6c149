package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;

/**
 * Grades a class of {@link SpecCheckTest} tests and builds the submission zip.
 */
public class SpecCheck {
	/**
	 * Runs every method of testClass that carries @SpecCheckTest through JUnit 4, in the order of
	 * order() and then by name, and returns the report: each failing test with its msg and the
	 * failure, then the tests passed and the points earned.
	 */
	public static String grade(Class<?> testClass) {
		BlockJUnit4ClassRunner runner;
		try {
			runner = new BlockJUnit4ClassRunner(testClass) {
				@Override
				protected List<FrameworkMethod> computeTestMethods() {
					List<FrameworkMethod> tests = new ArrayList<FrameworkMethod>(
							getTestClass().getAnnotatedMethods(SpecCheckTest.class));
					tests.sort(Comparator.comparingInt((FrameworkMethod m) -> m.getAnnotation(SpecCheckTest.class).order())
							.thenComparing(FrameworkMethod::getName));
					return tests;
				}
			};
		} catch (InitializationError e) {
			return "Could not run the tests of " + testClass.getName() + ": " + e.getCauses();
		}
		Map<Description, Throwable> failures = new HashMap<Description, Throwable>();
		for (Failure f : new JUnitCore().run(runner).getFailures()) {
			failures.put(f.getDescription(), f.getException());
		}

		String report = "";
		int passed = 0, tests = 0, earned = 0, points = 0;
		for (Description test : runner.getDescription().getChildren()) {
			SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
			Throwable failure = failures.get(test);
			tests++;
			points += spec.nPoints();
			if (failure == null) {
				passed++;
				earned += spec.nPoints();
			} else {
				String why = failure instanceof AssertionError ? failure.getMessage() : failure.toString();
				report += "FAILED " + test.getMethodName() + (spec.msg().isEmpty() ? "" : " (" + spec.msg() + ")")
						+ ": " + why + "\n";
			}
		}
		return report + passed + " of " + tests + " tests passed; " + earned + " of " + points + " points";
	}

	/**
	 * Grades testClass, writes zipName.zip in the working folder holding each of files as the entry
	 * packageName/its name, and shows the report and the zip's path, or the error, in a dialog.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
		String report = grade(testClass);
		File zip = new File(zipName + ".zip").getAbsoluteFile();
		String current = zip.getPath();
		String outcome;
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String file : files) {
				current = file;
				byte[] content = Files.readAllBytes(Paths.get(file));
				out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
				out.write(content);
				out.closeEntry();
			}
			current = zip.getPath();
			outcome = "Zip file written: " + zip.getPath();
		} catch (IOException e) {
			zip.delete();
			outcome = "No zip file was made. Could not zip " + current + ": " + e;
		}
		JTextArea text = new JTextArea(report + "\n\n" + outcome, 20, 80);
		text.setEditable(false);
		JOptionPane.showMessageDialog(null, new JScrollPane(text), zipName, JOptionPane.INFORMATION_MESSAGE);
	}
}
