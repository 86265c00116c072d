/*
 * Checks that a value is present. The value is returned, so a constructor can check and assign in
 * one step.
 */
package Validation;

/**
 * Refuses null values.
 */
public class NotNull {

	/**
	 * @return the given value, never null.
	 * @throws IllegalArgumentException with the given message if the value is null.
	 */
	public static <T> T check(T value, String message) {
		if(value == null) {
			throw new IllegalArgumentException(message);
		}
		return value;
	}
}
