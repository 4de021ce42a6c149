/*
 * Runs testAndZip end to end, showing a real dialog. One test starts SpecChecker.main with no
 * arguments and checks that the report and a zip holding only TV.java appear. The other passes a
 * file that does not exist and checks that no zip is left. Both read the dialog's text through
 * readAndCloseDialog, which also closes the dialog so the next test starts with none showing.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import hw1.SpecChecker;

/** Needs a display: the README's test command runs under xvfb-run. */
public class TestAndZipTest {
	@Test
	public void noArgumentStartWritesZipAndShowsReport() throws Exception {
		File zip = new File("SUBMIT_THIS_hw1.zip").getAbsoluteFile();
		// Deletes any zip from an earlier run, so only a zip written by this run can pass the
		// checks below.
		zip.delete();
		SpecChecker.main(new String[0]);
		String text = readAndCloseDialog();
		assertTrue(text, text.contains("37 of 37 tests passed; 35 of 35 points"));
		assertTrue(text, text.contains(zip.getPath()));
		try (ZipFile z = new ZipFile(zip)) {
			List<? extends ZipEntry> entries = Collections.list(z.entries());
			// The entry name is the package name, a slash, and the file's bare name.
			assertTrue(entries.toString(), entries.size() == 1 && entries.get(0).getName().equals("hw1/TV.java"));
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/hw1/TV.java")),
					z.getInputStream(entries.get(0)).readAllBytes());
		}
	}

	@Test
	public void missingFileMakesNoZip() throws Exception {
		File zip = new File("target/missing.zip");
		// showMessageDialog is modal and blocks its caller until closed, so it runs on the event
		// thread while this thread polls for the dialog.
		SwingUtilities.invokeLater(() -> SpecCheck.testAndZip(SpecChecker.class, "target/missing", "hw1", "no/such/TV.java"));
		String text = readAndCloseDialog();
		assertTrue(text, text.contains("No zip file was made") && text.contains("no/such/TV.java"));
		// The zip was opened before the read failed, so this checks that the catch branch deletes
		// it.
		assertFalse(zip.exists());
	}

	/** Waits for the dialog, returns its text and closes it as its OK button does. */
	private static String readAndCloseDialog() throws Exception {
		// 600 tries 100 ms apart is about 60 seconds.
		for (int tries = 0; tries < 600; tries++) {
			for (Window w : Window.getWindows()) {
				// Requiring isShowing skips dialogs that have already been closed but are still
				// listed.
				if (w instanceof JDialog && w.isShowing()) {
					String text = find(w, JTextArea.class).getText();
					// what the OK button does
					SwingUtilities.invokeAndWait(() -> find(w, JOptionPane.class).setValue(JOptionPane.OK_OPTION));
					// invokeAndWait has returned, so the dialog must be hidden by now.
					assertFalse(w.isShowing());
					return text;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog shown");
	}

	/**
	 * Searches depth first, returning the first component of the type or null.
	 */
	private static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c)) {
			return type.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
