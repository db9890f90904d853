/*
 * Drives SpecChecker2.main in two start modes and checks two of its helpers. A run given the
 * argument "x" must end its output with a full pass count and leave no SUBMIT_THIS_hw2.zip. A run
 * with no arguments must produce that zip, whose entries match the files under src/hw2.
 * getModifierDiff must name each differing modifier. Every getPaymentDue message in SpecChecker2's
 * annotations must agree with what the hw2 classes compute.
 */
package hw2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheckTest;

/**
 * Runs SpecChecker2's start modes against the stand-in in stubs/, the working
 * directory that Surefire is given.
 */
public class SpecChecker2Test {
	
	/**
	 * These are the six sources that the zip must hold and no others, since the entry count is
	 * compared with this length.
	 */
	private static final String[] CLASSES = {"ExitMachine", "ParkingRateUtil",
			"PaymentMachine", "SimpleClock", "Ticket", "TicketDispenser"};
	
	@Test public void testOnlyModePrintsAllChecksPassed() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The stream autoflushes so that every printed line reaches the buffer, and the finally
		// block restores System.out even when main throws.
		System.setOut(new PrintStream(out, true));
		try {
			SpecChecker2.main(new String[] {"x"});
		} finally {
			System.setOut(stdout);
		}
		// \R splits on either \n or \r\n, so the last element is the report's final pass-count
		// line on any platform.
		String[] lines = out.toString().trim().split("\\R");
		assertEquals("52 of 52 tests passed.", lines[lines.length - 1]);
		assertFalse(new File("SUBMIT_THIS_hw2.zip").exists());
	}
	
	@Test public void submissionModeZipsTheSources() throws Exception {
		File zip = new File("SUBMIT_THIS_hw2.zip");
		try {
			SpecChecker2.main(new String[0]);
			// invokeAndWait on an empty Runnable returns only after everything already queued on
			// the Swing event thread has run, so the zip is read only once that work is done.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override public void run() {
				}
			});
			try (ZipFile zipFile = new ZipFile(zip)) {
				assertEquals(CLASSES.length, zipFile.size());
				for (String name : CLASSES) {
					ZipEntry entry = zipFile.getEntry("hw2/" + name + ".java");
					// Each entry must be byte-for-byte equal to the file under src/hw2 relative to
					// the working directory.
					assertArrayEquals(name, Files.readAllBytes(Paths.get("src/hw2/" + name + ".java")),
							zipFile.getInputStream(entry).readAllBytes());
				}
			}
		} finally {
			// Deleting the zip in finally keeps it from lingering, so the other mode's check that
			// no zip exists is not thrown off by this test.
			zip.delete();
		}
	}
	
	@Test public void getModifierDiffNamesEachDifference() {
		// The first argument holds the expected modifiers and the second the actual ones; each
		// message ends with a space.
		assertEquals("It should be static. ",
				SpecChecker2.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PUBLIC));
		assertEquals("It should not be final. ",
				SpecChecker2.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.FINAL));
		assertEquals("It should be interface. ",
				SpecChecker2.getModifierDiff(Modifier.INTERFACE | Modifier.ABSTRACT, Modifier.ABSTRACT));
	}
	
	@Test public void paymentDueMessagesStateWhatTheirChecksExpect() {
		// Group 1 is the start time, the optional group 2 the payment time, group 3 the clock and
		// group 4 the amount. A message such as "start time 60 and clock 150, getPaymentDue should
		// return 3.25" gives 90 minutes parked: (90+59)/60 = 2 hours, and 2.00 + 1.25 = 3.25.
		Pattern stated = Pattern.compile("start +time (\\d+)(?:, payment time (\\d+))? and clock (\\d+), "
				+ "getPaymentDue should return (\\d+\\.\\d+)");
		int checked = 0;
		for (Method check : SpecChecker2.class.getMethods()) {
			SpecCheckTest test = check.getAnnotation(SpecCheckTest.class);
			// Methods without the annotation are matched against an empty string and so are
			// skipped.
			Matcher m = stated.matcher(test == null ? "" : test.msg());
			if (!m.find()) continue;
			SimpleClock clock = new SimpleClock();
			// The clock starts at 0, so advancing it by the stated value sets it to that time.
			clock.timePasses(Integer.parseInt(m.group(3)));
			Ticket ticket = new Ticket(Integer.parseInt(m.group(1)));
			// Without a stated payment time the ticket keeps 0, which PaymentMachine treats as
			// unpaid.
			if (m.group(2) != null) ticket.setPaymentTime(Integer.parseInt(m.group(2)));
			PaymentMachine machine = new PaymentMachine(clock);
			machine.insertTicket(ticket);
			assertEquals(check.getName(), Double.parseDouble(m.group(4)), machine.getPaymentDue(), 1e-6);
			checked++;
		}
		// Exactly eight messages must match, so a reworded message that stops matching fails here
		// instead of being skipped silently.
		assertEquals(8, checked);
	}
}
