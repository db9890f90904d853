// Stand-in for a student's solution: the class that SpecChecker2 checks.
package hw2;

/**
 * A clock that counts minutes from 0.
 */
public class SimpleClock {
	
	/** The time in minutes. */
	private int time;
	
	/**
	 * Advances the clock.
	 * 
	 * @param minutes the minutes that pass
	 */
	public void timePasses(int minutes) {
		time += minutes;
	}
	
	/**
	 * Advances the clock.
	 * 
	 * @param hours the hours that pass
	 * @param minutes the minutes that pass beside the hours
	 */
	public void timePasses(int hours, int minutes) {
		timePasses(hours * 60 + minutes);
	}
	
	/**
	 * @return the time in minutes
	 */
	public int getTime() {
		return time;
	}
}
