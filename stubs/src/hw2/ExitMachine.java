// Stand-in for a student's solution: the class that SpecChecker2 checks.
package hw2;

/**
 * Lets a car out when its ticket was paid recently enough.
 */
public class ExitMachine {
	
	/** The clock that tells the time now. */
	private SimpleClock clock;
	
	/** The number of tickets accepted. */
	private int exitCount;
	
	/**
	 * @param clock the clock that tells the time now
	 */
	public ExitMachine(SimpleClock clock) {
		this.clock = clock;
	}
	
	/**
	 * @param t the ticket inserted
	 * @return true when the ticket was paid at most EXIT_TIME_LIMIT minutes ago
	 */
	public boolean insertTicket(Ticket t) {
		boolean accepted = t.getPaymentTime() != 0
				&& clock.getTime() - t.getPaymentTime() <= ParkingRateUtil.EXIT_TIME_LIMIT;
		if (accepted) exitCount++;
		return accepted;
	}
	
	/**
	 * @return the number of tickets accepted
	 */
	public int getExitCount() {
		return exitCount;
	}
}
