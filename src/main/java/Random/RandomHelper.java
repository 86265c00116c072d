/*
 * Static helpers for random numbers, drawn from the current thread's generator.
 */
package Random;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Helps with random numbers.
 */
public class RandomHelper {

	/**
	 * @return a random int between @param{min} and @param{max}, both included.
	 */
	public static int randomInt(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}
}
