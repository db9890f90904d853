/*
 * Checks that SpecCheck.grade reports failures in annotation order and counts the passes. It uses
 * a fixture declared out of order, in which one test passes, one fails an assertion and one throws
 * an exception without a message. Also checks that testAndZip names only the missing file and
 * writes no zip.
 */
package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tests the report of SpecCheck and the zip's refusal of missing files.
 */
public class SpecCheckGradeTest {
	
	/** Tests given out of order; a nested class that Surefire does not run itself. */
	public static class Fixture {
		
		/**
		 * Declared first but given order 3, so it runs last.
		 */
		@SpecCheckTest(order=3, msg="third") @Test public void alpha() {
			throw new IllegalStateException();
		}
		
		@SpecCheckTest(order=2, msg="second") @Test public void beta() {
		}
		
		@SpecCheckTest(order=1, msg="first") @Test public void gamma() {
			fail("wrong");
		}
	}
	
	@Test public void gradeListsFailuresInOrderAndCounts() {
		// gamma runs first and fails with "wrong", beta passes, and alpha's exception has no
		// message, so its toString is shown.
		assertEquals("first wrong\nthird java.lang.IllegalStateException\n1 of 3 tests passed.",
				SpecCheck.grade(Fixture.class));
	}
	
	@Test public void testAndZipWritesNoZipWhenAFileIsMissing() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			SpecCheck.testAndZip(Fixture.class, "SpecCheckMissing", "hw2",
					"src/hw2/Ticket.java", "src/hw2/Missing.java");
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		// Splitting on the marker and subtracting one counts its occurrences; exactly one shows
		// that the existing Ticket.java was not reported.
		assertEquals(printed, 1, printed.split("File not found: ").length - 1);
		assertTrue(printed.contains("File not found: src/hw2/Missing.java"));
		assertFalse(new File("SpecCheckMissing.zip").exists());
	}
}
