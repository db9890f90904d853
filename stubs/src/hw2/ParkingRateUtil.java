// Stand-in for a student's solution: the class that SpecChecker2 checks.
package hw2;

/**
 * The parking rates.
 */
public class ParkingRateUtil {
	
	/** The minutes after payment within which a ticket may exit. */
	public static final int EXIT_TIME_LIMIT = 15;
	
	/** The cost of each whole day, and the most that any part of a day costs. */
	private static final double DAY_COST = 11.50;
	
	private ParkingRateUtil() {
	}
	
	/**
	 * @param minutes the minutes parked
	 * @return the cost of parking that long
	 */
	public static double calculateCost(int minutes) {
		int days = minutes / (24 * 60);
		int rest = minutes % (24 * 60);
		double cost;
		if (rest == 0) {
			cost = 0;
		} else if (rest <= 30) {
			cost = 1.00;
		} else {
			// 2.00 covers the first hour; then each started hour costs 1.25 through the 7th
			// hour and 0.75 after that.
			int hours = (rest + 59) / 60;
			cost = 2.00 + 1.25 * (Math.min(hours, 7) - 1) + 0.75 * Math.max(hours - 7, 0);
		}
		return days * DAY_COST + Math.min(cost, DAY_COST);
	}
}
