// Stand-in for a student's solution: the class that SpecChecker2 checks.
package hw2;

/**
 * Takes payment for the ticket inserted in it.
 */
public class PaymentMachine {
	
	/** The clock that tells the time now. */
	private SimpleClock clock;
	
	/** The ticket inserted, or null. */
	private Ticket current;
	
	/** The total of all payments. */
	private double totalPayments;
	
	/**
	 * @param clock the clock that tells the time now
	 */
	public PaymentMachine(SimpleClock clock) {
		this.clock = clock;
	}
	
	/**
	 * @param t the ticket inserted
	 */
	public void insertTicket(Ticket t) {
		current = t;
	}
	
	/**
	 * Gives back the ticket inserted.
	 */
	public void ejectTicket() {
		current = null;
	}
	
	/**
	 * @return true when a ticket is inserted
	 */
	public boolean inProgress() {
		return current != null;
	}
	
	/**
	 * @return the ticket inserted, or null
	 */
	public Ticket getCurrentTicket() {
		return current;
	}
	
	/**
	 * @return the cost of the stay less what an earlier payment covered, 0
	 * with no ticket
	 */
	public double getPaymentDue() {
		if (current == null) return 0;
		int start = current.getStartTime();
		double due = ParkingRateUtil.calculateCost(clock.getTime() - start);
		if (current.getPaymentTime() != 0) {
			due -= ParkingRateUtil.calculateCost(current.getPaymentTime() - start);
		}
		return due;
	}
	
	/**
	 * Pays what is due and stamps the ticket with the time now.
	 */
	public void makePayment() {
		if (current == null) return;
		totalPayments += getPaymentDue();
		current.setPaymentTime(clock.getTime());
	}
	
	/**
	 * @return the total of all payments
	 */
	public double getTotalPayments() {
		return totalPayments;
	}
}
