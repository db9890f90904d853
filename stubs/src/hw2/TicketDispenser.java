// Stand-in for a student's solution: the class that SpecChecker2 checks.
package hw2;

/**
 * Hands out tickets stamped with the clock's time.
 */
public class TicketDispenser {
	
	/** The clock that stamps the tickets. */
	private SimpleClock clock;
	
	/**
	 * @param clock the clock that stamps the tickets
	 */
	public TicketDispenser(SimpleClock clock) {
		this.clock = clock;
	}
	
	/**
	 * @return a new ticket started at the clock's time now
	 */
	public Ticket takeTicket() {
		return new Ticket(clock.getTime());
	}
}
