/*
 * Checks that a string holds at least one character. The string is returned, so a constructor can
 * check and assign in one step.
 */
package Validation;

/**
 * Refuses null and empty strings.
 */
public class NotNullOrEmpty {

	/**
	 * @return the given value, never null nor empty.
	 * @throws IllegalArgumentException with the given message if the value is null or empty.
	 */
	public static String check(String value, String message) {
		if(NotNull.check(value, message).isEmpty()) {
			throw new IllegalArgumentException(message);
		}
		return value;
	}
}
