// Stand-in for a student's solution: the class that SpecChecker2 checks.
package hw2;

/**
 * A parking ticket with the time it was taken and the time it was last paid.
 */
public class Ticket {
	
	/** The time the ticket was taken. */
	private int startTime;
	
	/** The time of the last payment, 0 until paid. */
	private int paymentTime;
	
	/**
	 * @param startTime the time the ticket is taken
	 */
	public Ticket(int startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * @return the time the ticket was taken
	 */
	public int getStartTime() {
		return startTime;
	}
	
	/**
	 * @return the time of the last payment, 0 until paid
	 */
	public int getPaymentTime() {
		return paymentTime;
	}
	
	/**
	 * @param paymentTime the time of the payment
	 */
	public void setPaymentTime(int paymentTime) {
		this.paymentTime = paymentTime;
	}
}
