/*
 * Checks ArrayHelper: building, joining and searching arrays, reading the first, last and next
 * values, testing for content, and cloning each element into a new array. Empty or null arrays
 * give null or false. An element type without a public clone method makes clone throw
 * IllegalStateException.
 */
package RalveVo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ArrayHelperTest {

	@Test
	public void arrayHelpers() {
		String[] values = ArrayHelper.concatenate(ArrayHelper.toArray("a", "b"), new String[] {"c"});

		assertArrayEquals(new String[] {"a", "b", "c"}, values);
		assertTrue(ArrayHelper.contains(values, "b"));
		assertFalse(ArrayHelper.contains(values, "d"));
		assertEquals("a", ArrayHelper.firstValue(values));
		assertEquals("c", ArrayHelper.lastValue(values));
		assertEquals("b", ArrayHelper.sucessiveValue(values, "a"));
		assertNull(ArrayHelper.sucessiveValue(values, "d"));
		// Replacing with "b", a value already in the array, leaves a result equal to values.
		assertArrayEquals(values, ArrayHelper.replace(values, "b"));
		assertTrue(ArrayHelper.hasValues(values));
		// A nested array has values when any inner array has one; at 477 the only inner array is
		// empty, so the answer is false.
		assertTrue(ArrayHelper.hasValues(new String[][] {{}, {"a"}}));
	}

	@Test
	public void emptyArraysHaveNoValues() {
		assertFalse(ArrayHelper.hasValues(new String[0]));
		assertFalse(ArrayHelper.hasValues(new String[][] {{}}));
		assertNull(ArrayHelper.firstValue(new String[0]));
		assertNull(ArrayHelper.lastValue(null));
	}

	@Test
	public void cloneCopiesEachElement() {
		Date date = new Date(5);

		Date[] fromList = ArrayHelper.clone(List.of(date), Date.class);
		// A null element stays null in the copy, while the Date becomes a new but equal object.
		Date[] fromArray = ArrayHelper.clone(new Date[] {null, date}, Date.class);

		assertArrayEquals(new Date[] {date}, fromList);
		assertNotSame(date, fromList[0]);
		assertArrayEquals(new Date[] {null, date}, fromArray);
		assertNotSame(date, fromArray[1]);
	}

	/**
	 * Plain is Cloneable but keeps Object's protected clone, so there is no public clone for
	 * ArrayHelper.clone to call.
	 */
	static class Plain implements Cloneable {
	}

	@Test
	public void cloneWithoutPublicCloneFails() {
		assertThrows(IllegalStateException.class, () -> ArrayHelper.clone(new Plain[] {new Plain()}, Plain.class));
	}
}
