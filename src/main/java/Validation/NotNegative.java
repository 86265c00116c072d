/*
 * Checks that a number is zero or above. The number is returned, so a constructor can check and
 * assign in one step.
 */
package Validation;

/**
 * Refuses negative numbers.
 */
public class NotNegative {

	/**
	 * @return the given value, never below 0.
	 * @throws IllegalArgumentException with the given message if the value is below 0.
	 */
	public static int check(int value, String message) {
		if(value < 0) {
			throw new IllegalArgumentException(message);
		}
		return value;
	}
}
