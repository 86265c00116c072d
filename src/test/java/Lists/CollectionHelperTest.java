/*
 * Checks CollectionHelper: hasValue across a list, a set and a deque, then firstValue and
 * randomValue, where empty or null input gives false or null instead of throwing.
 */
package Lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class CollectionHelperTest {

	@Test
	public void hasValueAndFirstValue() {
		assertTrue(CollectionHelper.hasValue(List.of("a")));
		assertTrue(CollectionHelper.hasValue(Set.of("a")));
		assertTrue(CollectionHelper.hasValue(new ArrayDeque<String>(List.of("a"))));
		assertFalse(CollectionHelper.hasValue(List.of()));
		assertFalse(CollectionHelper.hasValue((Set<String>) null));
		assertEquals("a", CollectionHelper.firstValue(List.of("a", "b")));
		assertNull(CollectionHelper.firstValue(List.of()));
	}

	@Test
	public void randomValueReachesEveryElement() {
		List<String> values = List.of("a", "b", "c");
		Set<String> picked = new HashSet<String>();

		// With 300 draws from three values, the chance that one value is never picked is 3 times
		// (2/3)^300, so a failure here almost surely means a value can never be drawn.
		for(int i = 0; i < 300; i++) {
			picked.add(CollectionHelper.randomValue(values));
		}

		assertEquals(Set.copyOf(values), picked);
		assertNull(CollectionHelper.randomValue(List.of()));
		assertNull(CollectionHelper.randomValue(null));
	}
}
