/*
 * Checks SpecCheck.grade on SpecChecker and on the built-in Sample class, and that SpecChecker
 * also runs as a plain JUnit class.
 */
package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import hw1.SpecChecker;

public class GradeTest {
	/** Test-only graded class: one passing test, one failing with a msg, one throwing. */
	public static class Sample {
		@SpecCheckTest(order=3, nPoints=2)
		public void passes() {
		}

		/**
		 * Ties with throwsError on order 1, so the two go by name and fails is reported first.
		 */
		@SpecCheckTest(order=1, nPoints=3, msg="broken rule")
		public void fails() {
			Assert.fail("boom");
		}

		@SpecCheckTest(order=1, nPoints=1)
		public void throwsError() {
			throw new IllegalStateException("bad state");
		}
	}

	@Test
	public void gradesTheRealTV() {
		String report = SpecCheck.grade(SpecChecker.class);
		// The report is the failure message, so any FAILED lines show when this fails.
		assertEquals(report, "37 of 37 tests passed; 35 of 35 points", report);
	}

	@Test
	public void runsAsPlainJUnitClass() {
		Result result = JUnitCore.runClasses(SpecChecker.class);
		assertTrue(result.getFailures().toString(), result.wasSuccessful());
		assertEquals(37, result.getRunCount());
	}

	@Test
	public void reportsFailuresInOrderAndCountsOnlyPassingPoints() {
		String report = SpecCheck.grade(Sample.class);
		// The AssertionError shows only its message, and the other exception shows its class too.
		// Only passes earns points: 2 of 2 + 3 + 1 = 6.
		assertEquals("FAILED fails (broken rule): boom\n"
				+ "FAILED throwsError: java.lang.IllegalStateException: bad state\n"
				+ "1 of 3 tests passed; 2 of 6 points", report);
	}
}
