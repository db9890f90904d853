/*
 * Runs as a JUnit-based checker over six hw2 classes. Reflection tests confirm that each class can
 * be loaded and that it declares the required constructors and methods with exact modifiers and
 * return types. Behavioral tests drive a clock, tickets, a dispenser, payment and exit machines,
 * and the rate calculator through fixed minute-by-minute scenarios. JUnit calls setup before every
 * test, so the shared clock field reads 10 and the shared ticket starts at 10 each time, while
 * many tests build a local clock that shadows the field. The SpecCheckTest annotations give each
 * test an order number and a failure message for SpecCheck, which main calls either to grade or to
 * test and package. getModifierDiff and getTypesList only build the text of failure messages.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * The SpecChecker is a class that runs a set of JUnit tests on your code
 * to verify that it compiles and essentially works.
 */
public class SpecChecker2 {
	
	/** This value is used to compare floating point numbers for equality. */
	private final static double ERR = 1e-6;
	
	/**
	 * Shared clock, rebuilt by setup before each test and advanced to time 10. Tests that declare
	 * their own local c leave this one untouched, and machines built on the local clock never see
	 * this field's time.
	 */
	private SimpleClock c;
	
	/**
	 * Shared ticket, rebuilt by setup with start time 10. Tests that hand it to a machine built on
	 * a local clock still use this start of 10, so several expected amounts below are worked out
	 * from a start of 10 against a fresh clock.
	 */
	private Ticket t;
	
	/**
	 * @param args if there are no arguments, the test results are printed to
	 * the screen and a submission zip file is created. If there are
	 * any arguments, the tests are run but no file is generated.
	 */
	public static void main(String[] args) {
		// Any command-line argument at all selects plain grading with no packaging; only an empty
		// argument array takes the interactive branch.
		boolean testOnly = args.length > 0;
		
		if (testOnly) {
			// Throwable is caught rather than just Exception, so errors raised while loading or
			// running the checked classes are printed as one line instead of ending the program
			// with a stack trace.
			try {
				// grade returns its whole report as a String, which is printed as is.
				String result = SpecCheck.grade(SpecChecker2.class);
				System.out.println(result);
			} catch (Throwable e) {
				System.out.println(e);
			}
		} else {
			// The Runnable is queued with invokeLater, so main returns at once and both SpecCheck
			// calls run later on the Swing event thread, one after the other.
			SwingUtilities.invokeLater(new Runnable() {
				@Override public void run() {
					// After the checker class come two name strings and then six source paths, one
					// for each class that the reflection tests below look up, so a class added to
					// the checks also needs its path added to this list.
					SpecCheck.testAndZip(
							SpecChecker2.class, 
							"SUBMIT_THIS_hw2", 
							"hw2", 
							"src/hw2/ExitMachine.java", 
							"src/hw2/ParkingRateUtil.java", 
							"src/hw2/PaymentMachine.java", 
							"src/hw2/SimpleClock.java", 
							"src/hw2/Ticket.java",
							"src/hw2/TicketDispenser.java"
					);
					// test runs only after testAndZip has returned, because both calls sit in the
					// same Runnable body on the event thread.
					SpecCheck.test(SpecChecker2.class);
				}
			});
		}
	}
	
	@SuppressWarnings("unused") public void initializationError() { System.out.println("foo"); }
	
	/**
	 * automatically run in between tests, initializes a clock object to 
	 * time 10 and a ticket with start time 10.
	 */
	@Before public void setup() {
		// A new clock is expected to read 0, as testDispenser1 relies on when it expects 42 after
		// one timePasses(42), so this single call brings the shared clock to 10.
		c = new SimpleClock();
		c.timePasses(10);
		// The start time equals the clock reading, so a ticket inserted before any more time
		// passes has 0 elapsed minutes.
		t = new Ticket(10);
	}
	
	// ************************************************************************
	// ExitMachine Tests
	// ************************************************************************
	
	@SpecCheckTest(order=20, msg="(ExitMachine) Inserting ticket within 15 " +
			"minutes of payment time should return true. ")
	@Test public void testExitMachine1() {
		// The machine is built on the shared clock, so advancing c after construction changes the
		// time that insertTicket sees.
		ExitMachine em = new ExitMachine(c);
		// Payment at 10 equals the current clock; after the 5 minutes below the clock reads 15,
		// giving 15 − 10 = 5 minutes since payment, inside the window named in the message.
		t.setPaymentTime(10);
		c.timePasses(5);
		boolean result = em.insertTicket(t);
		assertEquals(true, result);
	}
	
	@SpecCheckTest(order=21, msg="(ExitMachine) Inserting ticket more than " +
			"20 minutes from payment time should return false. ")
	@Test public void testExitMachine2() {
		ExitMachine em = new ExitMachine(c);
		t.setPaymentTime(10);
		// The clock goes from 10 to 30, so 30 − 10 = 20 minutes have passed since payment and the
		// insert is expected to be refused.
		c.timePasses(20);
		boolean result = em.insertTicket(t);
		assertEquals(false, result);		
	}

	@SpecCheckTest(order=22, msg="(ExitMachine) Inserting ticket with payment " +
			"time zero should always return false. ")
	@Test public void testExitMachine2a() {
		// No setPaymentTime call is made, so the ticket keeps the payment time it had from
		// construction, which the message expects to be zero; the insert 5 minutes later must
		// still be refused.
		ExitMachine em = new ExitMachine(c);
		c.timePasses(5);
		boolean result = em.insertTicket(t);
		assertEquals(false, result);		
	}
	
	@SpecCheckTest(order=23, msg="(ExitMachine) After one successful exit, " +
			"getExitCount should return 1. ")
	@Test public void testExitMachine3() {		
		ExitMachine em = new ExitMachine(c);
		t.setPaymentTime(10);
		c.timePasses(5);		
		boolean result = em.insertTicket(t);
		String msg2 = "Correct previous errors: Inserting ticket within 15 " +
		    "minutes should return true";
		// The insert result is checked first, with a message pointing back to the earlier test, so
		// a wrong count is reported only once insertion itself behaves.
		assertEquals(msg2, true, result);
		// One accepted insert must raise the count from 0 to 1.
		assertEquals(1, em.getExitCount());
	}
	
	@SpecCheckTest(order=24, msg="(ExitMachine) After one successful exit and " +
			"one unsuccessful exit , getExitCount should return 1. ")
	@Test public void testExitMachine4() {			
		ExitMachine em = new ExitMachine(c);
		
		t.setPaymentTime(10);
		Ticket t2 = new Ticket(10);
		t2.setPaymentTime(20);
		
		// The clock moves to 30: t2, paid at 20, is 10 minutes past payment and accepted, while t,
		// paid at 10, is 20 minutes past and refused.
		c.timePasses(20);
				
		boolean result = em.insertTicket(t2);
		String msg2 = "Correct previous errors: Inserting ticket " +
				"within 15 minutes should return true";
		assertEquals(msg2, true, result);
		
		result = em.insertTicket(t);
		String msg3 = "Correct previous errors: Inserting ticket " +
				"after 20 minutes should return false";
		// Both results are asserted before the count so that a count failure is not mixed up with
		// an accept or refuse failure.
		assertEquals(msg3, false, result);
		
		// The refused insert must leave the count at the 1 from the accepted one.
		assertEquals(1, em.getExitCount());
	}
	
	@SpecCheckTest(order=25, msg="(ExitMachine) After 7 successful exits and " +
			"5 unsuccessful exits, getExitCount should return 7. ")
	@Test public void testExitMachine5() {			
		ExitMachine em = new ExitMachine(c);
		
		t.setPaymentTime(10);
		Ticket t2 = new Ticket(10);
		t2.setPaymentTime(20);
		
		// Same timing as the previous test: clock at 30, t2 10 minutes past payment, t 20 minutes
		// past.
		c.timePasses(20);
				
		boolean result = em.insertTicket(t2);
		String msg2 = "Correct previous errors: Inserting ticket " +
			"within 15 minutes should return true";
		assertEquals(msg2, true, result);
		
		result = em.insertTicket(t);
		String msg3 = "Correct previous errors: Inserting ticket " +
				"after 20 minutes should return false";
		assertEquals(msg3, false, result);
		
		// Each pass inserts the still-valid t2 and the expired t again, reusing the same ticket
		// objects, so the machine must accept a ticket more than once. Four passes add 4 accepted
		// and 4 refused inserts to the 1 and 1 above.
		for (int i = 0; i < 4; i++) {
			em.insertTicket(t2);
			em.insertTicket(t);
		}
		
		// Two more t2 inserts bring accepted exits to 1 + 4 + 2 = 7, while refused inserts stay at
		// 1 + 4 = 5; only the last of the two results is asserted.
		em.insertTicket(t2);
		result = em.insertTicket(t2);
		assertEquals(msg2, true, result);
		assertEquals(7, em.getExitCount());
		
		
	}
	
	@SpecCheckTest(order=26, msg="(ExitMachine) insertTicket() should not " +
	"modify Ticket object. ")
	@Test public void testExitMachine6() {			
		ExitMachine em = new ExitMachine(c);
		
		// Paid at 20 with the clock moving from 10 to 30, so the ticket is 10 minutes past payment
		// and the insert should succeed, which exercises the path that updates the machine.
		t.setPaymentTime(20);
		c.timePasses(20);
		// Both values are captured before the insert so that the asserts below can catch a change
		// made by insertTicket to either field.
		int start = t.getStartTime();
		int pay = t.getPaymentTime();
		
		em.insertTicket(t);
		
		assertEquals("Start time was modified: ", start, t.getStartTime());
		assertEquals("Payment time was modified: ", pay, t.getPaymentTime());

	}
	
	// ************************************************************************
	// Dispenser Tests
	// ************************************************************************

	/**
	 * tests that after updating the clock, takeTicket returns a 
	 * ticket whose start time equals the new clock time
	 */
	@Test
	@SpecCheckTest(order=27, msg="(TicketDispenser) " +
			"takeTicket should return a Ticket object with the correct " +
			"clock time.")
	public void testDispenser1() {
		// A fresh local clock shadows the field, so the start time depends only on the 42 minutes
		// advanced below.
		SimpleClock c = new SimpleClock();
	
		// The dispenser is built before any time passes, so the test passes only if takeTicket
		// reads the clock when it is called and not when the dispenser was made.
		TicketDispenser td = new TicketDispenser(c);

		c.timePasses(42);
		Ticket t = td.takeTicket();
	
		// A new clock plus 42 minutes reads 42, so the ticket must start at 42.
		assertEquals(42, t.getStartTime());		
	}

	/**
	 * tests that payment time is 0
	 */
	@Test
	@SpecCheckTest(order=28, msg="(TicketDispenser) " +
	"Ticket returned by takeTicket should have payment time zero.")
	public void testDispenser2() {
		SimpleClock c = new SimpleClock();
	
		TicketDispenser td = new TicketDispenser(c);
	
		// No time passes on the new clock; only the payment time is checked, and it must be 0 for
		// a ticket nobody has paid.
		Ticket t = td.takeTicket();
	
		assertEquals(0, t.getPaymentTime());
		
	}

	/**
	 * Tests that after updating the clock, takeTicket returns a new
	 * Ticket object with start time equal to the new clock time.
	 */
	@Test
	@SpecCheckTest(order=29, msg="(TicketDispenser) " +
	"After updating clock, takeTicket should return a Ticket object with " +
	"the current clock time.")
	public void testDispenser3() {
		SimpleClock c = new SimpleClock();
	
		TicketDispenser td = new TicketDispenser(c);
	
		// The clock moves from 0 to 5 before the call, so the ticket must start at 5.
		c.timePasses(5);
		Ticket t1 = td.takeTicket();
	
		assertEquals(5, t1.getStartTime());
		
	}
	
	/**
	 * Tests that takeTicket returns a NEW Ticket object each time
	 * it is called, i.e., not the same Ticket object.
	 */
	@Test
	@SpecCheckTest(order=30, msg="(TicketDispenser) " +
	"takeTicket should return new Ticket object each time it is called.")
	public void testDispenser4() {
		// Uses the shared clock at 10; both tickets are taken at the same time, so their values
		// match and only object identity tells them apart.
		TicketDispenser td = new TicketDispenser(c);
			
		Ticket t1 = td.takeTicket();
			

		Ticket t2 = td.takeTicket();
			
			
		// assertNotSame compares references, so handing back one cached Ticket fails even though
		// its values would look right.
		assertNotSame(t1, t2);
		
	}
	
	/**
	 * Tests that tickets taken at different clock times have
	 * different start times.
	 */
	@Test
	@SpecCheckTest(order=31, msg="(TicketDispenser) " +
	"takeTicket should return new Ticket object each time it is called.")
	public void testDispenser5() {
		
		TicketDispenser td = new TicketDispenser(c);
			
		Ticket t1 = td.takeTicket();

		// The second ticket is taken 5 minutes later, at 15, against 10 for the first.
		c.timePasses(5);
		Ticket t2 = td.takeTicket();
			
		assertNotSame(t1.getStartTime(), t2.getStartTime());
		
	}	
	
	// ************************************************************************
	// ParkingRateUtil Tests
	// ************************************************************************
	
	@Test @SpecCheckTest(order=32, msg="For 10 minutes, ParkingRateUtil should " +
			"return 1.0.")
	public void testParkingRate1() {
		// ERR lets the double result differ from 1.00 by up to 1e-6, so small rounding in the
		// calculation does not fail the test.
		assertEquals(1.00, ParkingRateUtil.calculateCost(10), ERR);
	}
	
	@Test @SpecCheckTest(order=33, msg="For 31 minutes, ParkingRateUtil should " +
			"return 2.0.")
	public void testParkingRate2() {
		// 31 minutes and the 59 minutes of the next test share the expected 2.0, so both fall into
		// the same price in these expectations.
		assertEquals(2.0, ParkingRateUtil.calculateCost(31), ERR);
	}
	
	@Test @SpecCheckTest(order=34, msg="For 59 minutes, ParkingRateUtil should " +
			"return 2.0.")
	public void testParkingRate3() {
		assertEquals(2.0, ParkingRateUtil.calculateCost(59), ERR);
	}
	
	@Test @SpecCheckTest(order=35, msg="For 130 minutes, ParkingRateUtil should " +
			"return 4.50.")
	public void testParkingRate4() {
		// For 130 minutes the expected cost is 4.50; the partly paid PaymentMachine tests below
		// reuse this value.
		assertEquals(4.50, ParkingRateUtil.calculateCost(130), ERR);
	}
	
	@Test @SpecCheckTest(order=36, msg="For 250 minutes, ParkingRateUtil should " +
			"return 7.0.")
	public void testParkingRate5() {
		// For 250 minutes the expected cost is 7.0; testPaymentDue6 depends on the same figure.
		assertEquals(7.0, ParkingRateUtil.calculateCost(250), ERR);
	}
	
	@Test @SpecCheckTest(order=37, msg="For 430 minutes, ParkingRateUtil should " +
			"return 10.25.")
	public void testParkingRate6() {
		assertEquals(10.25 , ParkingRateUtil.calculateCost(430), ERR);
	}
	
	@Test @SpecCheckTest(order=38, msg="For 500 minutes, ParkingRateUtil should " +
			"return 11.0.")
	public void testParkingRate7() {
		// The int 11 widens to double, so this is the same assertEquals(double, double, double)
		// overload with ERR as the other rate tests.
		assertEquals(11 , ParkingRateUtil.calculateCost(500), ERR);
	}
	
	@Test @SpecCheckTest(order=39, msg="For 600 minutes, ParkingRateUtil should " +
			"return 11.50.")
	public void testParkingRate8() {
		// 600 minutes and the 1000 minutes of the next test share the expected 11.50, so the cost
		// stays flat over that range in these expectations.
		assertEquals(11.5 , ParkingRateUtil.calculateCost(600), ERR);
	}
	
	@Test @SpecCheckTest(order=40, msg="For 1000 minutes, ParkingRateUtil should " +
	"return 11.50.")
	public void testParkingRate9() {
	assertEquals(11.5 , ParkingRateUtil.calculateCost(1000), ERR);
	}
	
	@Test @SpecCheckTest(order=41, msg="For 3000 minutes, ParkingRateUtil should " +
			"return 26.25.")
	public void testParkingRate10() {
		// 3000 minutes expects 26.25, well above the 11.50 that holds from 600 to 1000 minutes.
		assertEquals(26.25 , ParkingRateUtil.calculateCost(3000), ERR);
	}
	
	
	// ************************************************************************
	// PaymentMachine Tests
	// ************************************************************************
	
	@Test @SpecCheckTest(order=42, msg="(PaymentMachine) After insertTicket, " +
			"inProgress should return true.")
	public void testInsertTicket() {
		// Built on the shared clock at 10; the shared ticket also starts at 10.
		PaymentMachine pm = new PaymentMachine(c);
		pm.insertTicket(t);
		// Inserting alone, with no payment made, is enough for inProgress to report true.
		assertEquals(true, pm.inProgress());
	}
	
	@Test @SpecCheckTest(order=43, msg="(PaymentMachine) After ejectTicket, " +
			"inProgress should return false.")
	public void testEjectTicket() {
		PaymentMachine pm = new PaymentMachine(c);
		pm.insertTicket(t);
		String msg2 = "Correct previous errors: after insertTicket, " +
				"inProgress should return true. ";
		
		// The inProgress check after the insert is asserted first, so a failure here points to the
		// earlier test rather than to ejectTicket.
		assertEquals( msg2, true, pm.inProgress());
		pm.ejectTicket();
		// After eject, inProgress must report false again.
		assertEquals(false, pm.inProgress());
	}
	
	@Test @SpecCheckTest(order=44, msg="(PaymentMachine) Inserting and " +
			"ejecting ticket should not modify the Ticket object.")
	public void testEjectTicket2() {
		PaymentMachine pm = new PaymentMachine(c);
		pm.insertTicket(t);
		pm.ejectTicket();
		// After insert and eject, getCurrentTicket is expected to return null.
		assertEquals(null, pm.getCurrentTicket());
	}
	
	@Test @SpecCheckTest(order=45, msg="(PaymentMachine) After insertTicket, " +
			"getCurrentTicket should return the same ticket.")
	public void testGetCurrentTicket1() {
		PaymentMachine pm = new PaymentMachine(c);
		pm.insertTicket(t);
		// assertEquals compares with equals on the expected ticket, so the machine must hand back
		// an object equal to t, which t itself satisfies.
		assertEquals(t, pm.getCurrentTicket());
	}
	
	@Test @SpecCheckTest(order=46, msg="(PaymentMachine) After construction, " +
			"getCurrentTicket should return null.")
	public void testGetCurrentTicket2() {
		PaymentMachine pm = new PaymentMachine(c);
		// Before any insert, the current ticket must be null.
		assertEquals(null, pm.getCurrentTicket());
	}
	
	@Test @SpecCheckTest(order=47, msg="(PaymentMachine) After ejectTicket, " +
			"getCurrentTicket should return null.")
	public void testGetCurrentTicket3() {
		PaymentMachine pm = new PaymentMachine(c);
		pm.insertTicket(t);
		pm.ejectTicket();
		assertEquals(null, pm.getCurrentTicket());
	}	
	
	@Test @SpecCheckTest(order=48, msg="(PaymentMachine) Calling getPaymentDue "+
			"does not modify the inserted ticket.")
	public void testGetPaymentDue1() {
		// A local clock shadows the field; with the clock at 30 and the shared ticket starting at
		// 10 the ticket is 20 minutes old.
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		c.timePasses(30);
		pm.insertTicket(t);
		// The return value is discarded; the test only looks at the ticket afterwards.
		pm.getPaymentDue();
		// The int payment time is compared through the double overload with ERR and must still be
		// 0, so getPaymentDue must compute an amount without recording a payment on the ticket.
		assertEquals(0.00, t.getPaymentTime(), ERR);
	}
	
	@Test @SpecCheckTest(order=49, msg="(PaymentMachine) Calling getPaymentDue "+
			"when no ticket is inserted has no effect.")
	public void testGetPaymentDue2() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		// No ticket is inserted, so this call must not throw and must leave the running total at
		// 0.
		pm.getPaymentDue();
		assertEquals(0.00, pm.getTotalPayments(), ERR);
	}
	
	@Test @SpecCheckTest(order=50, msg="(PaymentMachine) With ticket start " +
			"time 3 and clock 34, getPaymentDue should return 2.0.")
	public void testPaymentDue1() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		// A local ticket starting at 3 replaces the shared one.
		Ticket t1 = new Ticket(3);
		c.timePasses(34);
		pm.insertTicket(t1);
		// Start 3 and clock 34 give 31 minutes, matching the 2.0 expected from calculateCost(31).
		assertEquals(2.00, pm.getPaymentDue(), ERR);
	}	
	
	@Test @SpecCheckTest(order=51, msg="(PaymentMachine) With ticket start " +
			"time 10 and clock 30, getPaymentDue should return 1.0.")
	public void testPaymentDue2() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		c.timePasses(30);
		// The shared ticket starts at 10 and the local clock reads 30.
		pm.insertTicket(t);
		// 30 − 10 = 20 minutes, expected 1.00, the same amount expected for 10 minutes in
		// testParkingRate1.
		assertEquals(1.00, pm.getPaymentDue(), ERR);
	}	
	
	@Test @SpecCheckTest(order=52, msg="(PaymentMachine) With ticket start " +
			"time 55 and clock 86, getPaymentDue should return 2.0.")
	public void testPaymentDue3() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		Ticket t1 = new Ticket(55);
		c.timePasses(86);
		pm.insertTicket(t1);
		// Start 55 and clock 86 give 31 minutes again, so the expected amount is 2.0, as for start
		// 3 at clock 34.
		assertEquals(2.00, pm.getPaymentDue(), ERR);
	}	
	
	@Test @SpecCheckTest(order=53, msg="(PaymentMachine) With ticket start " +
			"time 3, payment time 36 and clock 67, getPaymentDue should return 1.25.")
	public void testPaymentDue4() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		// A local ticket named t shadows the shared field for the rest of this test.
		Ticket t = new Ticket(3);
		c.timePasses(67);
		// The payment time is set after the clock moves, but it and the insert both happen before
		// getPaymentDue, so only the final values count: 64 minutes since start and 33 of them
		// already paid, with 1.25 expected.
		t.setPaymentTime(36);
		pm.insertTicket(t);
		assertEquals(1.25, pm.getPaymentDue(), ERR);
	}	
	
	@Test @SpecCheckTest(order=54, msg="(PaymentMachine) With ticket start " +
			"time 10, payment time 30 and clock 140, getPaymentDue should return 3.50.")
	public void testPaymentDue5() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		c.timePasses(140);
		// Start 10, payment 30 and clock 140 give 130 minutes in total with 20 already paid.
		t.setPaymentTime(30);
		pm.insertTicket(t);
		// The expected 3.50 equals the 4.50 expected for 130 minutes minus the 1.00 expected for
		// 20 minutes in testPaymentDue2, so the amount due for a partly paid ticket matches the
		// cost of the whole stay less the cost of the paid part.
		assertEquals(3.50, pm.getPaymentDue(), ERR);	
	}	
	
	@Test @SpecCheckTest(order=55, msg="(PaymentMachine) With ticket start " +
			"time 10, payment time 41 and clock 260, getPaymentDue should return 5.0.")
	public void testPaymentDue6() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		c.timePasses(260);
		// Start 10, payment 41 and clock 260 give 250 minutes in total with 31 already paid.
		t.setPaymentTime(41);
		pm.insertTicket(t);
		// 7.0 expected for 250 minutes minus 2.0 expected for 31 minutes gives the expected 5.0.
		assertEquals(5.00, pm.getPaymentDue(), ERR);		
	}	
	
	@Test @SpecCheckTest(order=56, msg="(PaymentMachine) With ticket start  " +
			"time 10, payment time 40 and clock 260, getPaymentDue should return 6.0.")
	public void testPaymentDue7() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		c.timePasses(260);
		// Only the payment time differs from the previous test: 30 minutes already paid instead of
		// 31.
		t.setPaymentTime(40);
		pm.insertTicket(t);
		// The expected amount rises from 5.0 to 6.0, which puts the 30 paid minutes at 1.0 against
		// 7.0 for the whole 250, so 30 and 31 minutes fall under different prices.
		assertEquals(6.00, pm.getPaymentDue(), ERR);		
	}	
	
	@Test @SpecCheckTest(order=57, msg="(PaymentMachine) With ticket start " +
			"time 80, payment time 255 and clock 1005, getPaymentDue should return 7.0.")
	public void testPaymentDue8() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		Ticket t = new Ticket(80);
		c.timePasses(1005);
		// Start 80, payment 255 and clock 1005 give 925 minutes in total with 175 of them already
		// paid.
		t.setPaymentTime(255);
		pm.insertTicket(t);
		// The expected 7.0 covers the 750 minutes after payment as the difference between the
		// costs of the full and the paid spans.
		assertEquals(7.00, pm.getPaymentDue(), ERR);		
	}	
	
	@Test @SpecCheckTest(order=58, msg="(PaymentMachine) With ticket start " +
			"time 3 and clock at 34, after makePayment the total payments should be 2.0.")
	public void testMakepayment1() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		Ticket t1 = new Ticket(3);
		
		c.timePasses(34);
		pm.insertTicket(t1);
		// makePayment must add the amount due, 2.0 for 31 minutes, to the running total.
		pm.makePayment();
		
		// One payment on a fresh machine, so the total equals that single amount.
		assertEquals( 2.00, pm.getTotalPayments(), ERR);
	}	
	
	@Test @SpecCheckTest(order=59, msg="(PaymentMachine) After makePayment, " +
			"ticket payment time should equal clock time.")
	public void testMakepaymentUpdateTicket() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		Ticket t1 = new Ticket(3);
		
		c.timePasses(34);
		pm.insertTicket(t1);
		// Same setup as testMakepayment1, but this time the ticket is inspected instead of the
		// total.
		pm.makePayment();
		
		// makePayment must stamp the ticket with the current clock reading, 34.
		assertEquals(34, t1.getPaymentTime());
	}	
	@Test @SpecCheckTest(order=60, msg="(PaymentMachine) With ticket start " +
			"time 55 and clock 86, after makePayment the total payments should be 2.0.")
	public void testMakepayment2() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		Ticket t1 = new Ticket(55);		
		
		c.timePasses(86);
		pm.insertTicket(t1);
		// Start 55 and clock 86 give 31 minutes again, so one payment adds 2.0.
		pm.makePayment();		
		
		assertEquals( 2.00, pm.getTotalPayments(), ERR);
	}	
	
	@Test @SpecCheckTest(order=61, msg="(PaymentMachine) With ticket start " +
			"time 10, payment time 41 and clock 260, after makePayment the total " +
			"payments should be 5.0.")
	public void testMakepayment3() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		
		// Same timing as testPaymentDue6: 250 minutes in total with 31 already paid.
		c.timePasses(260);
		t.setPaymentTime(41);
		
		pm.insertTicket(t);
		pm.makePayment();		
		
		// The total after one payment must equal that test's expected due of 5.0.
		assertEquals(5.00, pm.getTotalPayments(), ERR);		
	}	
	
	@Test @SpecCheckTest(order=62, msg="(PaymentMachine) After makePayment " +
	"for a ticket with nonzero payment time, ticket payment time should " +
	"equal clock time.")
	public void testMakepayment3UpdateTicket() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		
		// The clock is at 260 and the ticket was last paid at 41.
		c.timePasses(260);
		t.setPaymentTime(41);
		
		pm.insertTicket(t);
		pm.makePayment();		
		
		// The payment time must move from 41 to the clock's 260, replacing the earlier payment.
		assertEquals(260, t.getPaymentTime());		
	}	
	
	@Test @SpecCheckTest(order=63, msg="(PaymentMachine) With ticket start " +
			"time 10, payment time 40 and clock 260, after makePayment the total " +
			"payments should be 6.0.")
	public void testMakepayment4() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		
		c.timePasses(260);
		// Same timing as testPaymentDue7: 30 minutes already paid instead of 31.
		t.setPaymentTime(40);
		
		pm.insertTicket(t);
		pm.makePayment();		
		
		// The total must equal that test's expected due of 6.0.
		assertEquals(6.00, pm.getTotalPayments(), ERR);		
	}	
	
	@Test @SpecCheckTest(order=64, msg="(PaymentMachine) after paying 10 " +
	"tickets for 2.00 each, total payments should be 20.0")
	public void testMakepaymentMultiple() {
		SimpleClock c = new SimpleClock();
		PaymentMachine pm = new PaymentMachine(c);
		
		// The clock stays at 34 for the whole loop.
		c.timePasses(34);
		// Each pass builds a new ticket starting at 3, so each of the 10 payments covers 31
		// minutes at 2.00, and the total must come to 20.0.
		for (int i = 0; i < 10; i++) {
			Ticket t1 = new Ticket(3);
			pm.insertTicket(t1);
			pm.makePayment();			
			// Ejecting before the next insert returns the machine to having no ticket, while the
			// total must keep growing across passes.
			pm.ejectTicket();
		}
		
		assertEquals(20.0, pm.getTotalPayments(), ERR);
	}
	
	// ************************************************************************
	// All the code below should be left as is.
	// ************************************************************************
	
	/**
	 * This method is a convenience method used by other methods. It examines
	 * one set of modifiers and compares it to another and describes what is
	 * different in a human-readable way.
	 * 
	 * @param expected the modifiers one might expect to find in a class
	 * declaration
	 * @param actual the actual modifiers in a class declaration
	 * @return a human-readable String that explains the differences between
	 * the two
	 */
	public static String getModifierDiff(int expected, int actual) {
		// Starts empty, and each mismatched flag appends one sentence, so a match on every checked
		// flag returns an empty string.
		String msg = "";
		// When actual has the flag and expected does not, the sentence says "should not be", and
		// the other way round it says "should be". For expected public and actual public final,
		// only the final check differs and the result is "It should not be final. ".
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) msg += "It should "
				+ (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) msg += "It should "
				+ (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) msg += "It should "
				+ (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) msg += "It should "
				+ (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) msg += "It should "
				+ (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		// An interface mismatch is reported by this sentence alone.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) msg += "It should "
				+ (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";				
		else {
			// The abstract check sits in the else branch, so it runs only when both sides agree on
			// interface, and an interface mismatch does not also produce a second sentence about
			// abstract.
			if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) 
				msg += "It should "
					+ (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
		}
		// Only the static, public, protected, private, final, interface and abstract bits are
		// described; a difference in any other bit leaves no text here.
		return msg;
	}
	
	
	/**
	 * This method formats an array of Class<?> into a nice, human-readable
	 * string to be displayed in failed tests.
	 * 
	 * @param types the types to format
	 * @return a formatted String that can be inserted into a message
	 */
	private static String getTypesList(Class<?>[] types) {
		// Builds a comma-separated list of each type's canonical name followed by ".class".
		String list = "";
		if (types.length > 0) {
			// For [int, hw2.Ticket] the first entry is "int.class" and the loop adds ",
			// hw2.Ticket.class".
			list += types[0].getCanonicalName()+".class";
			for (int i = 1; i < types.length; i++) list += ", " + types[i].getCanonicalName()+".class";
			return list;
		} else {
			// An empty array returns the empty string unchanged, so a method with no parameters
			// shows as name().
			return list;
		}
	}
	
	/**
	 * This test checks that for each of your classes from which you must create 
	 * objects, that those classes appear in the location to which they should 
	 * be submitted.
	 * 
	 * @throws Exception
	 */
	@SpecCheckTest(order=0, msg="MISSING CLASS. ")
	@Test public void testForClasses() throws Exception {
		
		// fail throws an AssertionError, so the first class that cannot be found ends the test and
		// the classes after it are not checked in this run.
		try {
			// Class.forName loads by fully qualified name, so the package and the capitalization
			// must match exactly.
			Class.forName("hw2.ExitMachine");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.ExitMachine could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}
		
		try {
			Class.forName("hw2.ParkingRateUtil");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.ParkingRateUtil could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}
		
		try {
			Class.forName("hw2.PaymentMachine");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.PaymentMachine could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}
		
		try {
			Class.forName("hw2.SimpleClock");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.SimpleClock could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}
		
		try {
			Class.forName("hw2.Ticket");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.Ticket could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}
		
		try {
			Class.forName("hw2.TicketDispenser");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.TicketDispenser could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}		
	}
	
	/**
	 * Reflection check of ExitMachine's declared shape: class modifiers, field visibility, the
	 * SimpleClock constructor, insertTicket and getExitCount, and no extra non-private members.
	 * Each failed assertion ends the test where it occurs.
	 */
	@SpecCheckTest(order=10, msg="Class does not conform to specification. ")
	@Test public void testHw2ExitMachine() throws Exception {
		try {
			// The comparison with Modifier.PUBLIC is exact, so a public final or public abstract
			// class is rejected even though it is still public.
			Class<?> cls = Class.forName("hw2.ExitMachine");
			
			//check class declaration
			assertTrue("The modifiers for class hw2.ExitMachine are not correct. " +
			      	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
							Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so the Class.forName calls below, outside this try, run only when the
			// class loaded.
			fail("A class by the name of hw2.ExitMachine could not be found. " +
			   	 "Check case, spelling, and that you created your class in the " +
					 "right package.");
		}
			
		List<Field> fields = new LinkedList<Field>();
		// getDeclaredFields lists only fields declared in this class, not inherited ones, and each
		// of them is checked below.
		for (Field ff : Class.forName("hw2.ExitMachine").getDeclaredFields()) fields.add(ff);
		
		//check fields
		for (Field actual : fields) {
			// Static fields are judged here and skipped with continue so they are not checked
			// twice; both static and instance fields must be private or protected to pass.
			if (Modifier.isStatic(actual.getModifiers())) { 
				assertTrue(String.format("Field hw2.ExitMachine.%1$s is not in the " +
						"specification. Any static fields you add should be private.", actual.getName()),
		        	Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				continue;
			}
			assertTrue("Instance variables must be private (or possibly protected). " +
			    "hw2.ExitMachine." + actual.getName() + " is not. The only public " +
					"variables should be specified constants, which must be static and final.",
			    Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}		
		
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		
		//check constructors
		Constructor<?> ctor = null;
		try { 
			// getDeclaredConstructor matches parameter types exactly, so a constructor with a
			// different or extra parameter is not found.
			ctor = Class.forName("hw2.ExitMachine").getDeclaredConstructor(SimpleClock.class);
		} catch (NoSuchMethodException e) {
			// fail throws here, so ctor is never null when its modifiers are read below.
			fail ("You need a constructor in class hw2.ExitMachine taking 1 argument, having type hw2.SimpleClock.");
		}
		// Exact match against Modifier.PUBLIC, so a constructor carrying any bit besides public,
		// such as private or protected, fails.
		assertTrue("The modifiers for constructor hw2.ExitMachine(hw2.SimpleClock) are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), 
			Modifier.PUBLIC == ctor.getModifiers());	
		// Each class in the throws clause is looked up in outlawedExceptions, and a match fails
		// with that exception's name.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.ExitMachine(hw2.SimpleClock)" +
					" to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		
		List<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// All declared constructors are gathered so that the required one can be taken out and the
		// rest inspected.
		for (Constructor<?> ctorr : Class.forName("hw2.ExitMachine").getDeclaredConstructors()) ctors.add(ctorr); 
		
		try {
		  ctor = Class.forName("hw2.ExitMachine").getDeclaredConstructor(SimpleClock.class);
		  // Constructor equality matches declaring class and parameter types, so the object found
		  // again here removes the required constructor from the list.
		  ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}		
		for (Constructor<?> actual : ctors) {
			// A leftover constructor fails only if it is public and takes parameters; a public
			// no-argument constructor, or any non-public one, passes.
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) 
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
						"constructors you add should be private (or possibly protected).", 
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
		}
		
		//check methods
		Method m = null;
		try { 
			// insertTicket is looked up by name with a single hw2.Ticket parameter.
			m = Class.forName("hw2.ExitMachine").getDeclaredMethod("insertTicket", Ticket.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a insertTicket method in class hw2.ExitMachine " +
			      "taking 1 argument, having type hw2.Ticket.");
		}
		// Return types are compared as Class objects, so Boolean would not match the primitive
		// boolean.class.
		assertEquals("Your method insertTicket(hw2.Ticket) " +
				"in class hw2.ExitMachine has the wrong return type.", boolean.class, m.getReturnType());		
		assertTrue("The modifiers for method insertTicket(hw2.Ticket) " +
				"in class hw2.ExitMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method insertTicket(hw2.Ticket) " +
					"in class hw2.ExitMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// getExitCount must take no arguments.
			m = Class.forName("hw2.ExitMachine").getDeclaredMethod("getExitCount");
		} catch (NoSuchMethodException e) {
			fail ("You need a getExitCount method in class hw2.ExitMachine taking 0 arguments.");
		}
		
		// getExitCount must return the primitive int.
		assertEquals("Your method getExitCount() " +
				"in class hw2.ExitMachine has the wrong return type.", int.class, m.getReturnType());		
		assertTrue("The modifiers for method getExitCount() " +
				"in class hw2.ExitMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getExitCount() " +
					"in class hw2.ExitMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));		
		
		List<Method> methods = new LinkedList<Method>();
		// All declared methods are collected, including static and private ones.
		for (Method m2 : Class.forName("hw2.ExitMachine").getDeclaredMethods()) methods.add(m2); 
		try {
			m = Class.forName("hw2.ExitMachine").getDeclaredMethod("insertTicket", Ticket.class);
			// Method equality matches declaring class, name, parameter types and return type, so
			// removing the objects found again leaves only the methods not in the required list.
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.ExitMachine").getDeclaredMethod("getExitCount");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		for (Method m2 : methods) {
			// Leftover methods are allowed when they are bridge methods, private, protected or
			// named main; anything else, including package-private and public helpers, fails.
			boolean outlaw = m2.isBridge() || Modifier.isPrivate(m2.getModifiers()) ||
		  		Modifier.isProtected(m2.getModifiers()) || 
		  		m2.getName().equals("main");
			// The ".class" suffixes are stripped from the type list, so a helper taking an int is
			// reported as name(int).
			if (!outlaw) fail(String.format("Method hw2.ExitMachine." +
					"%1$s(%2$s) is not in the specification. " +
					"Any methods you add should be private (or possibly protected).", 
					m2.getName(), getTypesList(m2.getParameterTypes()).replaceAll(".class","")));			
		}
	
	}
	
	/**
	 * Reflection check of ParkingRateUtil: a public class with the public constant
	 * EXIT_TIME_LIMIT, a private no-argument constructor and calculateCost(int).
	 */
	@SpecCheckTest(order=10, msg="Class does not conform to specification. ")
	@Test public void testHw2ParkingRateUtil() throws Exception {
		try {
			Class<?> cls = Class.forName("hw2.ParkingRateUtil");
			
			//check class declaration
			assertTrue("The modifiers for class hw2.ParkingRateUtil are not correct. " +
			      	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
							Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so the later Class.forName calls run only when the class loaded.
			fail("A class by the name of hw2.ParkingRateUtil could not be found. " +
			   	 "Check case, spelling, and that you created your class in the " +
					 "right package.");
		}
			
		Field f = null;
		try { 
			// EXIT_TIME_LIMIT must exist; fail ends the test if it is absent, so f is set before
			// its modifiers are read.
			f = Class.forName("hw2.ParkingRateUtil").getDeclaredField("EXIT_TIME_LIMIT");
		} catch (NoSuchFieldException e) { 
			fail("You need a field named EXIT_TIME_LIMIT in class hw2.ParkingRateUtil.");
		}
		// The modifiers are compared against a fixed bit mask for exact equality, so any extra or
		// missing modifier bit fails, and getModifierDiff names whichever of its checked flags
		// differ.
		assertTrue("The modifiers for field EXIT_TIME_LIMIT in class hw2.ParkingRateUtil are not correct. " +
				getModifierDiff(25, f.getModifiers()), 25 == f.getModifiers());
		
		List<Field> fields = new LinkedList<Field>();
		// Collects every declared field of the class, the constant included.
		for (Field ff : Class.forName("hw2.ParkingRateUtil").getDeclaredFields()) fields.add(ff);
		
		try {
			f = Class.forName("hw2.ParkingRateUtil").getDeclaredField("EXIT_TIME_LIMIT");
			// The constant is removed from the list because it is public and would otherwise fail
			// the private-or-protected check below.
			fields.remove(f);
		} catch (NoSuchFieldException e) {}
		
		//check fields
		for (Field actual : fields) {
			// Every other static field must be private or protected.
			if (Modifier.isStatic(actual.getModifiers())) { 
				assertTrue(String.format("Field hw2.ParkingRateUtil.%1$s is not in the " +
						"specification. Any static fields you add should be private.", actual.getName()),
		        	Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				continue;
			}
			assertTrue("Instance variables must be private (or possibly protected). " +
			    "hw2.ParkingRateUtil." + actual.getName() + " is not. The only public " +
					"variables should be specified constants, which must be static and final.",
			    Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}		
		
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		
		//check constructors
		Constructor<?> ctor = null;
		try { 
			// The no-argument constructor is looked up with an empty parameter list.
			ctor = Class.forName("hw2.ParkingRateUtil").getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			fail ("You need a constructor in class hw2.ParkingRateUtil taking 0 arguments.");
		}
		// The comparison with Modifier.PRIVATE is exact. ParkingRateUtil must
		// therefore declare its no-argument constructor explicitly as private. The default
		// constructor the compiler would supply for a public class is public and fails here.
		assertTrue("The modifiers for constructor hw2.ParkingRateUtil() are not correct. " 
				+ getModifierDiff(Modifier.PRIVATE, ctor.getModifiers()), 
			Modifier.PRIVATE == ctor.getModifiers());	
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.ParkingRateUtil()" +
					" to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		
		List<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// All declared constructors are gathered so the required private one can be removed before
		// the rest are inspected.
		for (Constructor<?> ctorr : Class.forName("hw2.ParkingRateUtil").getDeclaredConstructors()) ctors.add(ctorr); 
		
		try {
		  ctor = Class.forName("hw2.ParkingRateUtil").getDeclaredConstructor();
		  // Removing the private no-argument constructor leaves only extra constructors.
		  ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}		
		for (Constructor<?> actual : ctors) {
			// A remaining constructor fails only if it is public and takes parameters.
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) 
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
						"constructors you add should be private (or possibly protected).", 
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
		}
		
		//check methods
		Method m = null;
		try { 
			// calculateCost is looked up by name and a single int parameter, so a long or Integer
			// parameter would not be found.
			m = Class.forName("hw2.ParkingRateUtil").getDeclaredMethod("calculateCost", int.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a calculateCost method in class hw2.ParkingRateUtil " +
			      "taking 1 argument, having type int.");
		}
		// The return type must be the primitive double used by the rate tests' assertEquals with
		// ERR.
		assertEquals("Your method calculateCost(int) " +
				"in class hw2.ParkingRateUtil has the wrong return type.", double.class, m.getReturnType());		
		// Compared against a fixed modifier mask for exact equality; the rate tests call it
		// through the class name, ParkingRateUtil.calculateCost, with no object.
		assertTrue("The modifiers for method calculateCost(int) " +
				"in class hw2.ParkingRateUtil are not correct. " 
				+ getModifierDiff(9, m.getModifiers()), 9 == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method calculateCost(int) " +
					"in class hw2.ParkingRateUtil to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));				
		
		List<Method> methods = new LinkedList<Method>();
		// Collects every declared method so the required one can be removed and the rest checked.
		for (Method m2 : Class.forName("hw2.ParkingRateUtil").getDeclaredMethods()) methods.add(m2); 
		try {
			m = Class.forName("hw2.ParkingRateUtil").getDeclaredMethod("calculateCost", int.class);
			// Taking out calculateCost leaves only the extra methods.
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		for (Method m2 : methods) {
			// Extra methods pass only if they are bridge methods, private, protected or named
			// main.
			boolean outlaw = m2.isBridge() || Modifier.isPrivate(m2.getModifiers()) ||
		  		Modifier.isProtected(m2.getModifiers()) || 
		  		m2.getName().equals("main");
			if (!outlaw) fail(String.format("Method hw2.ParkingRateUtil." +
					"%1$s(%2$s) is not in the specification. " +
					"Any methods you add should be private (or possibly protected).", 
					m2.getName(), getTypesList(m2.getParameterTypes()).replaceAll(".class","")));			
		}

	}
	
	/**
	 * Reflection check of PaymentMachine: the public SimpleClock constructor and seven required
	 * public methods, namely insertTicket, inProgress, getPaymentDue, ejectTicket, makePayment,
	 * getCurrentTicket and getTotalPayments.
	 */
	@SpecCheckTest(order=10, msg="Class does not conform to specification. ")
	@Test public void testHw2PaymentMachine() throws Exception {
		try {
			Class<?> cls = Class.forName("hw2.PaymentMachine");
			
			//check class declaration
			assertTrue("The modifiers for class hw2.PaymentMachine are not correct. " +
			      	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
							Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so the later Class.forName calls run only when the class loaded.
			fail("A class by the name of hw2.PaymentMachine could not be found. " +
			   	 "Check case, spelling, and that you created your class in the " +
					 "right package.");
		}
			
		List<Field> fields = new LinkedList<Field>();
		for (Field ff : Class.forName("hw2.PaymentMachine").getDeclaredFields()) fields.add(ff);
		
		//check fields
		for (Field actual : fields) {
			// Static fields must be private or protected and are skipped afterwards with continue.
			if (Modifier.isStatic(actual.getModifiers())) { 
				assertTrue(String.format("Field hw2.PaymentMachine.%1$s is not in the " +
						"specification. Any static fields you add should be private.", actual.getName()),
		        	Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				continue;
			}
			// Instance fields must be private or protected as well.
			assertTrue("Instance variables must be private (or possibly protected). " +
			    "hw2.PaymentMachine." + actual.getName() + " is not. The only public " +
					"variables should be specified constants, which must be static and final.",
			    Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}		
		
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		
		//check constructors
		Constructor<?> ctor = null;
		try { 
			// The constructor must take exactly one hw2.SimpleClock, the clock the machine reads
			// for elapsed time in the behavioral tests.
			ctor = Class.forName("hw2.PaymentMachine").getDeclaredConstructor(SimpleClock.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a constructor in class hw2.PaymentMachine taking 1 argument, having type hw2.SimpleClock.");
		}
		// Exact comparison with public, so a constructor carrying any other modifier bit fails.
		assertTrue("The modifiers for constructor hw2.PaymentMachine(hw2.SimpleClock) are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), 
			Modifier.PUBLIC == ctor.getModifiers());	
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.PaymentMachine(hw2.SimpleClock)" +
					" to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		
		List<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// All declared constructors are gathered so the required one can be taken out.
		for (Constructor<?> ctorr : Class.forName("hw2.PaymentMachine").getDeclaredConstructors()) ctors.add(ctorr); 
		
		try {
		  ctor = Class.forName("hw2.PaymentMachine").getDeclaredConstructor(SimpleClock.class);
		  ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}		
		for (Constructor<?> actual : ctors) {
			// A leftover constructor fails only if it is public and takes parameters.
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) 
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
						"constructors you add should be private (or possibly protected).", 
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
		}
		
		//check methods
		Method m = null;
		try { 
			// insertTicket is looked up with a single hw2.Ticket parameter.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("insertTicket", Ticket.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a insertTicket method in class hw2.PaymentMachine " +
			      "taking 1 argument, having type hw2.Ticket.");
		}
		// This insertTicket must return void, unlike ExitMachine's insertTicket, which must return
		// boolean.
		assertEquals("Your method insertTicket(hw2.Ticket) " +
				"in class hw2.PaymentMachine has the wrong return type.", void.class, m.getReturnType());		
		assertTrue("The modifiers for method insertTicket(hw2.Ticket) " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method insertTicket(hw2.Ticket) " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// inProgress takes no arguments.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("inProgress");
		} catch (NoSuchMethodException e) {
			fail ("You need a inProgress method in class hw2.PaymentMachine taking 0 arguments.");
		}
		
		// inProgress must return the primitive boolean.
		assertEquals("Your method inProgress() " +
				"in class hw2.PaymentMachine has the wrong return type.", boolean.class, m.getReturnType());		
		assertTrue("The modifiers for method inProgress() " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method inProgress() " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		

		try { 
			// getPaymentDue takes no arguments, so the amount due has to come from the inserted
			// ticket and the machine's clock.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("getPaymentDue");
		} catch (NoSuchMethodException e) {
			fail ("You need a getPaymentDue method in class hw2.PaymentMachine taking 0 arguments.");
		}
		
		// getPaymentDue must return a primitive double, as compared with ERR in the payment tests.
		assertEquals("Your method getPaymentDue() " +
				"in class hw2.PaymentMachine has the wrong return type.", double.class, m.getReturnType());		
		assertTrue("The modifiers for method getPaymentDue() " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getPaymentDue() " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// ejectTicket takes no arguments.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("ejectTicket");
		} catch (NoSuchMethodException e) {
			fail ("You need a ejectTicket method in class hw2.PaymentMachine taking 0 arguments.");
		}
		
		// ejectTicket must return void.
		assertEquals("Your method ejectTicket() " +
				"in class hw2.PaymentMachine has the wrong return type.", void.class, m.getReturnType());		
		assertTrue("The modifiers for method ejectTicket() " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method ejectTicket() " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// makePayment takes no arguments.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("makePayment");
		} catch (NoSuchMethodException e) {
			fail ("You need a makePayment method in class hw2.PaymentMachine taking 0 arguments.");
		}
		
		// makePayment must return void; its effects are observed through getTotalPayments and the
		// ticket's payment time.
		assertEquals("Your method makePayment() " +
				"in class hw2.PaymentMachine has the wrong return type.", void.class, m.getReturnType());		
		assertTrue("The modifiers for method makePayment() " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method makePayment() " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// getCurrentTicket takes no arguments.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("getCurrentTicket");
		} catch (NoSuchMethodException e) {
			fail ("You need a getCurrentTicket method in class hw2.PaymentMachine taking 0 arguments.");
		}
		
		// getCurrentTicket must be declared to return exactly hw2.Ticket.
		assertEquals("Your method getCurrentTicket() " +
				"in class hw2.PaymentMachine has the wrong return type.", Ticket.class, m.getReturnType());		
		assertTrue("The modifiers for method getCurrentTicket() " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getCurrentTicket() " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

	
		try { 
			// getTotalPayments takes no arguments.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("getTotalPayments");
		} catch (NoSuchMethodException e) {
			fail ("You need a getTotalPayments method in class hw2.PaymentMachine taking 0 arguments.");
		}
		
		// getTotalPayments must return a primitive double.
		assertEquals("Your method getTotalPayments() " +
				"in class hw2.PaymentMachine has the wrong return type.", double.class, m.getReturnType());		
		assertTrue("The modifiers for method getTotalPayments() " +
				"in class hw2.PaymentMachine are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getTotalPayments() " +
					"in class hw2.PaymentMachine to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		
		
		List<Method> methods = new LinkedList<Method>();
		// Collects every declared method before the seven required ones are taken out.
		for (Method m2 : Class.forName("hw2.PaymentMachine").getDeclaredMethods()) methods.add(m2); 
		try {
			// Each required method is removed in its own try, so one that cannot be found again
			// does not stop the removal of the others.
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("insertTicket", Ticket.class);
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("inProgress");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("getPaymentDue");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("ejectTicket");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("makePayment");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("getCurrentTicket");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.PaymentMachine").getDeclaredMethod("getTotalPayments");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		// What remains are extra methods, each checked against the private, protected, bridge or
		// main allowance.
		for (Method m2 : methods) {
			boolean outlaw = m2.isBridge() || Modifier.isPrivate(m2.getModifiers()) ||
		  		Modifier.isProtected(m2.getModifiers()) || 
		  		m2.getName().equals("main");
			// The message lists the extra method's parameter types without their ".class"
			// suffixes.
			if (!outlaw) fail(String.format("Method hw2.PaymentMachine." +
					"%1$s(%2$s) is not in the specification. " +
					"Any methods you add should be private (or possibly protected).", 
					m2.getName(), getTypesList(m2.getParameterTypes()).replaceAll(".class","")));			
		}
	
	}
	
	/**
	 * Reflection check of SimpleClock: a public no-argument constructor, two timePasses overloads
	 * and getTime.
	 */
	@SpecCheckTest(order=10, msg="Class does not conform to specification. ")
	@Test public void testHw2SimpleClock() throws Exception {
		try {
			Class<?> cls = Class.forName("hw2.SimpleClock");
			
			//check class declaration
			assertTrue("The modifiers for class hw2.SimpleClock are not correct. " +
			      	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
							Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so the later Class.forName calls run only when the class loaded.
			fail("A class by the name of hw2.SimpleClock could not be found. " +
			   	 "Check case, spelling, and that you created your class in the " +
					 "right package.");
		}
			
		List<Field> fields = new LinkedList<Field>();
		for (Field ff : Class.forName("hw2.SimpleClock").getDeclaredFields()) fields.add(ff);
		
		//check fields
		for (Field actual : fields) {
			// Static fields must be private or protected and are then skipped.
			if (Modifier.isStatic(actual.getModifiers())) { 
				assertTrue(String.format("Field hw2.SimpleClock.%1$s is not in the " +
						"specification. Any static fields you add should be private.", actual.getName()),
		        	Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				continue;
			}
			// Instance fields must be private or protected as well.
			assertTrue("Instance variables must be private (or possibly protected). " +
			    "hw2.SimpleClock." + actual.getName() + " is not. The only public " +
					"variables should be specified constants, which must be static and final.",
			    Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}		
		
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		
		//check constructors
		Constructor<?> ctor = null;
		try { 
			// The behavioral tests build clocks with new SimpleClock(), so this no-argument
			// constructor is required.
			ctor = Class.forName("hw2.SimpleClock").getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			fail ("You need a constructor in class hw2.SimpleClock taking 0 arguments.");
		}
		// Exact comparison with public, so a constructor carrying any other modifier bit fails.
		assertTrue("The modifiers for constructor hw2.SimpleClock() are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), 
			Modifier.PUBLIC == ctor.getModifiers());	
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.SimpleClock()" +
					" to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		
		List<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// All declared constructors are gathered so the required one can be taken out.
		for (Constructor<?> ctorr : Class.forName("hw2.SimpleClock").getDeclaredConstructors()) ctors.add(ctorr); 
		
		try {
		  ctor = Class.forName("hw2.SimpleClock").getDeclaredConstructor();
		  ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}		
		for (Constructor<?> actual : ctors) {
			// A leftover constructor fails only if it is public and takes parameters.
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) 
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
						"constructors you add should be private (or possibly protected).", 
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
		}
		
		//check methods
		Method m = null;
		try { 
			// Two timePasses overloads are required, one taking two ints and one taking one int;
			// each is looked up by its exact parameter list and checked on its own.
			m = Class.forName("hw2.SimpleClock").getDeclaredMethod("timePasses", int.class, int.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a timePasses method in class hw2.SimpleClock " +
			      "taking 2 arguments, having types int, int.");
		}
		// The two-argument overload must return void.
		assertEquals("Your method timePasses(int, int) " +
				"in class hw2.SimpleClock has the wrong return type.", void.class, m.getReturnType());		
		assertTrue("The modifiers for method timePasses(int, int) " +
				"in class hw2.SimpleClock are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method timePasses(int, int) " +
					"in class hw2.SimpleClock to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// The one-argument overload is the one the behavioral tests call to advance the clock.
			m = Class.forName("hw2.SimpleClock").getDeclaredMethod("timePasses", int.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a timePasses method in class hw2.SimpleClock " +
			      "taking 1 argument, having type int.");
		}
		// The one-argument overload must return void as well.
		assertEquals("Your method timePasses(int) " +
				"in class hw2.SimpleClock has the wrong return type.", void.class, m.getReturnType());		
		assertTrue("The modifiers for method timePasses(int) " +
				"in class hw2.SimpleClock are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method timePasses(int) " +
					"in class hw2.SimpleClock to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		try { 
			// getTime takes no arguments.
			m = Class.forName("hw2.SimpleClock").getDeclaredMethod("getTime");
		} catch (NoSuchMethodException e) {
			fail ("You need a getTime method in class hw2.SimpleClock taking 0 arguments.");
		}
		
		// getTime must return the primitive int.
		assertEquals("Your method getTime() " +
				"in class hw2.SimpleClock has the wrong return type.", int.class, m.getReturnType());		
		assertTrue("The modifiers for method getTime() " +
				"in class hw2.SimpleClock are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getTime() " +
					"in class hw2.SimpleClock to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		
		List<Method> methods = new LinkedList<Method>();
		// Collects every declared method before the three required ones are taken out.
		for (Method m2 : Class.forName("hw2.SimpleClock").getDeclaredMethods()) methods.add(m2); 
		try {
			// Each overload is removed by its own signature, so removing one leaves the other in
			// place until its own removal.
			m = Class.forName("hw2.SimpleClock").getDeclaredMethod("timePasses", int.class, int.class);
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.SimpleClock").getDeclaredMethod("timePasses", int.class);
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.SimpleClock").getDeclaredMethod("getTime");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		// Extra methods pass only if they are bridge methods, private, protected or named main.
		for (Method m2 : methods) {
			boolean outlaw = m2.isBridge() || Modifier.isPrivate(m2.getModifiers()) ||
		  		Modifier.isProtected(m2.getModifiers()) || 
		  		m2.getName().equals("main");
			if (!outlaw) fail(String.format("Method hw2.SimpleClock." +
					"%1$s(%2$s) is not in the specification. " +
					"Any methods you add should be private (or possibly protected).", 
					m2.getName(), getTypesList(m2.getParameterTypes()).replaceAll(".class","")));			
		}
	
	}
		
	/**
	 * Reflection check of Ticket: a public int constructor and getPaymentTime, getStartTime and
	 * setPaymentTime, all public.
	 */
	@SpecCheckTest(order=10, msg="Class does not conform to specification. ")
	@Test public void testHw2Ticket() throws Exception {
		try {
			Class<?> cls = Class.forName("hw2.Ticket");
			
			//check class declaration
			assertTrue("The modifiers for class hw2.Ticket are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so the later Class.forName calls run only when the class loaded.
			fail("A class by the name of hw2.Ticket could not be found. " +
					"Check case, spelling, and that you created your class in the " +
					"right package.");
		}

		List<Field> fields = new LinkedList<Field>();
		for (Field ff : Class.forName("hw2.Ticket").getDeclaredFields()) fields.add(ff);

		//check fields
		for (Field actual : fields) {
			// Static fields must be private or protected and are then skipped.
			if (Modifier.isStatic(actual.getModifiers())) { 
				assertTrue(String.format("Field hw2.Ticket.%1$s is not in the " +
						"specification. Any static fields you add should be private.", actual.getName()),
						Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				continue;
			}
			// Instance fields must be private or protected as well.
			assertTrue("Instance variables must be private (or possibly protected). " +
					"hw2.Ticket." + actual.getName() + " is not. The only public " +
					"variables should be specified constants, which must be static and final.",
					Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}		

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		//check constructors
		Constructor<?> ctor = null;
		try { 
			// The constructor takes a single int, the start time that every behavioral test passes
			// in.
			ctor = Class.forName("hw2.Ticket").getDeclaredConstructor(int.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a constructor in class hw2.Ticket taking 1 argument, having type int.");
		}
		// Exact comparison with public, so a constructor carrying any other modifier bit fails.
		assertTrue("The modifiers for constructor hw2.Ticket(int) are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), 
				Modifier.PUBLIC == ctor.getModifiers());	
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.Ticket(int)" +
					" to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	

		List<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// All declared constructors are gathered so the required one can be taken out.
		for (Constructor<?> ctorr : Class.forName("hw2.Ticket").getDeclaredConstructors()) ctors.add(ctorr); 

		try {
			ctor = Class.forName("hw2.Ticket").getDeclaredConstructor(int.class);
			ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}		
		for (Constructor<?> actual : ctors) {
			// A leftover constructor fails only if it is public and takes parameters.
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) 
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
						"constructors you add should be private (or possibly protected).", 
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
		}

		//check methods
		Method m = null;
		try { 
			// getPaymentTime takes no arguments.
			m = Class.forName("hw2.Ticket").getDeclaredMethod("getPaymentTime");
		} catch (NoSuchMethodException e) {
			fail ("You need a getPaymentTime method in class hw2.Ticket " +
					"taking 0 arguments.");
		}
		// getPaymentTime must return the primitive int.
		assertEquals("Your method getPaymentTime() " +
				"in class hw2.Ticket has the wrong return type.", int.class, m.getReturnType());		
		assertTrue("The modifiers for method getPaymentTime() " +
				"in class hw2.Ticket are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getPaymentTime() " +
					"in class hw2.Ticket to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	


		try { 
			// getStartTime takes no arguments.
			m = Class.forName("hw2.Ticket").getDeclaredMethod("getStartTime");
		} catch (NoSuchMethodException e) {
			fail ("You need a getStartTime method in class hw2.Ticket taking 0 arguments.");
		}

		// getStartTime must return the primitive int.
		assertEquals("Your method getStartTime() " +
				"in class hw2.Ticket has the wrong return type.", int.class, m.getReturnType());		
		assertTrue("The modifiers for method getStartTime() " +
				"in class hw2.Ticket are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method getStartTime() " +
					"in class hw2.Ticket to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));		
		
		try { 
			// setPaymentTime takes a single int, the clock reading that makePayment is expected to
			// store.
			m = Class.forName("hw2.Ticket").getDeclaredMethod("setPaymentTime", int.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a setPaymentTime method in class hw2.Ticket taking 1 argument, having type int.");
		}

		// setPaymentTime must return void.
		assertEquals("Your method setPaymentTime(int) " +
				"in class hw2.Ticket has the wrong return type.", void.class, m.getReturnType());		
		assertTrue("The modifiers for method setPaymentTime(int) " +
				"in class hw2.Ticket are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method setPaymentTime(int) " +
					"in class hw2.Ticket to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));				

		List<Method> methods = new LinkedList<Method>();
		// Collects every declared method before the three required ones are taken out.
		for (Method m2 : Class.forName("hw2.Ticket").getDeclaredMethods()) methods.add(m2); 
		try {
			m = Class.forName("hw2.Ticket").getDeclaredMethod("getPaymentTime");
			// Each required method is removed in its own try.
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.Ticket").getDeclaredMethod("getStartTime");
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		try {
			m = Class.forName("hw2.Ticket").getDeclaredMethod("setPaymentTime", int.class);
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		for (Method m2 : methods) {
			// Extra methods pass only if they are bridge methods, private, protected or named
			// main.
			boolean outlaw = m2.isBridge() || Modifier.isPrivate(m2.getModifiers()) ||
					Modifier.isProtected(m2.getModifiers()) || 
					m2.getName().equals("main");
			if (!outlaw) fail(String.format("Method hw2.Ticket." +
					"%1$s(%2$s) is not in the specification. " +
					"Any methods you add should be private (or possibly protected).", 
					m2.getName(), getTypesList(m2.getParameterTypes()).replaceAll(".class","")));			
		}

	}
	
	/**
	 * Reflection check of TicketDispenser: a public SimpleClock constructor and a public
	 * takeTicket returning Ticket.
	 */
	@SpecCheckTest(order=10, msg="Class does not conform to specification. ")
	@Test public void testHw2TicketDispenser() throws Exception {
		try {
			Class<?> cls = Class.forName("hw2.TicketDispenser");
			
			//check class declaration
			assertTrue("The modifiers for class hw2.TicketDispenser are not correct. " +
			      	getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
							Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// fail throws, so the later Class.forName calls run only when the class loaded.
			fail("A class by the name of hw2.TicketDispenser could not be found. " +
			   	 "Check case, spelling, and that you created your class in the " +
					 "right package.");
		}
			
		List<Field> fields = new LinkedList<Field>();
		for (Field ff : Class.forName("hw2.TicketDispenser").getDeclaredFields()) fields.add(ff);
		
		//check fields
		for (Field actual : fields) {
			// Static fields must be private or protected and are then skipped.
			if (Modifier.isStatic(actual.getModifiers())) { 
				assertTrue(String.format("Field hw2.TicketDispenser.%1$s is not in the " +
						"specification. Any static fields you add should be private.", actual.getName()),
		        	Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				continue;
			}
			// Instance fields must be private or protected as well.
			assertTrue("Instance variables must be private (or possibly protected). " +
			    "hw2.TicketDispenser." + actual.getName() + " is not. The only public " +
					"variables should be specified constants, which must be static and final.",
			    Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
		}		
		
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		
		//check constructors
		Constructor<?> ctor = null;
		try { 
			// The constructor must take exactly one hw2.SimpleClock, which the dispenser tests
			// advance after construction.
			ctor = Class.forName("hw2.TicketDispenser").getDeclaredConstructor(SimpleClock.class);
		} catch (NoSuchMethodException e) {
			fail ("You need a constructor in class hw2.TicketDispenser taking 1 argument, having type hw2.SimpleClock.");
		}
		// Exact comparison with public, so a constructor carrying any other modifier bit fails.
		assertTrue("The modifiers for constructor hw2.TicketDispenser(hw2.SimpleClock) are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), 
			Modifier.PUBLIC == ctor.getModifiers());	
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires constructor hw2.TicketDispenser(hw2.SimpleClock)" +
					" to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));	
		
		List<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// All declared constructors are gathered so the required one can be taken out.
		for (Constructor<?> ctorr : Class.forName("hw2.TicketDispenser").getDeclaredConstructors()) ctors.add(ctorr); 
		
		try {
		  ctor = Class.forName("hw2.TicketDispenser").getDeclaredConstructor(SimpleClock.class);
		  ctors.remove(ctor);
		} catch (NoSuchMethodException e) {}		
		for (Constructor<?> actual : ctors) {
			// A leftover constructor fails only if it is public and takes parameters.
			if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) 
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any " +
						"constructors you add should be private (or possibly protected).", 
						actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class","")));
		}
		
		//check methods
		Method m = null;
		try { 
			// takeTicket takes no arguments, so the start time has to come from the clock given at
			// construction.
			m = Class.forName("hw2.TicketDispenser").getDeclaredMethod("takeTicket");
		} catch (NoSuchMethodException e) {
			fail ("You need a takeTicket method in class hw2.TicketDispenser " +
			      "taking 0 arguments.");
		}
		// takeTicket must be declared to return exactly hw2.Ticket.
		assertEquals("Your method takeTicket() " +
				"in class hw2.TicketDispenser has the wrong return type.", Ticket.class, m.getReturnType());		
		assertTrue("The modifiers for method takeTicket() " +
				"in class hw2.TicketDispenser are not correct. " 
				+ getModifierDiff(Modifier.PUBLIC, m.getModifiers()), Modifier.PUBLIC == m.getModifiers());	
		exceptions = Arrays.asList(m.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class<?>[] { });
		for (Class<?> exception : exceptions)
			assertFalse("The specification requires method takeTicket() " +
					"in class hw2.TicketDispenser to handle and not throw " + exception.getName() + ".",
					outlawedExceptions.contains(exception));		

		
		List<Method> methods = new LinkedList<Method>();
		// Collects every declared method before takeTicket is taken out.
		for (Method m2 : Class.forName("hw2.TicketDispenser").getDeclaredMethods()) methods.add(m2); 
		try {
			m = Class.forName("hw2.TicketDispenser").getDeclaredMethod("takeTicket");
			// Removing takeTicket leaves only the extra methods.
			methods.remove(m);
		} catch (NoSuchMethodException e) {}
		for (Method m2 : methods) {
			// Extra methods pass only if they are bridge methods, private, protected or named
			// main.
			boolean outlaw = m2.isBridge() || Modifier.isPrivate(m2.getModifiers()) ||
		  		Modifier.isProtected(m2.getModifiers()) || 
		  		m2.getName().equals("main");
			// The message lists the extra method's parameter types without their ".class"
			// suffixes.
			if (!outlaw) fail(String.format("Method hw2.TicketDispenser." +
					"%1$s(%2$s) is not in the specification. " +
					"Any methods you add should be private (or possibly protected).", 
					m2.getName(), getTypesList(m2.getParameterTypes()).replaceAll(".class","")));			
		}
	
	}
}
