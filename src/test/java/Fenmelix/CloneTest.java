/*
 * Checks Clone.deepClone, which copies the source's fields into a given target of the named class
 * and returns that target. The tests cover a HalfMap whose player id comes through its superclass,
 * final fields, arrays, lists and Cloneable values. They also cover concrete collection types that
 * keep their comparator, a copy that must throw rather than pass when it fails, and a null source.
 */
package Fenmelix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import WelriVia.HalfMap;
import WelriVia.HalfMapNode;
import WelriVia.Terrain;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

public class CloneTest {

	/**
	 * Sample mixes a static final, a final, an array, a list and Date fields, so one copy
	 * exercises each kind.
	 */
	static class Sample {
		static final String KIND = "sample";
		private final String name;
		private int[] numbers;
		private List<Date> dates;
		private Date created;
		private Date seen;

		Sample(String name) {
			this.name = name;
		}
	}

	@Test
	public void deepCloneCopiesHalfMapWithInheritedPlayerId() {
		HalfMap source = new HalfMap("p1", List.of(new HalfMapNode(0, 0, true, Terrain.Grass), new HalfMapNode(1, 0, false, Terrain.Water)));

		HalfMap copy = Clone.deepClone(source, new HalfMap(), HalfMap.class);

		assertEquals("p1", copy.getUniquePlayerID());
		assertEquals(source.getNodes(), copy.getNodes());
	}

	@Test
	public void deepCloneCopiesFinalFieldsArraysListsAndCloneables() {
		Sample source = new Sample("source");
		source.numbers = new int[] {1, 2, 3};
		source.dates = new ArrayList<Date>(List.of(new Date(5)));
		source.created = new Date(7);
		Sample target = new Sample("target");
		// In the source seen stays null, yet after the copy the target still holds Date(9), so a
		// null source field does not overwrite the target's value.
		target.seen = new Date(9);

		Clone.deepClone(source, target, Sample.class);

		assertEquals("source", target.name);
		assertArrayEquals(source.numbers, target.numbers);
		assertNotSame(source.numbers, target.numbers);
		assertEquals(source.dates, target.dates);
		assertNotSame(source.dates.get(0), target.dates.get(0));
		assertEquals(source.created, target.created);
		assertNotSame(source.created, target.created);
		assertEquals(new Date(9), target.seen);
		// KIND is still the same constant afterwards, so static fields are left alone.
		assertSame("sample", Sample.KIND);
	}

	static class Stamp extends Date {
		Stamp(long time) {
			super(time);
		}
	}

	static class Holder {
		private LinkedList<Stamp> stamps = new LinkedList<Stamp>();
		/**
		 * The reverse comparator makes "b" the first name, so the check at 383 only passes if the
		 * copy keeps the TreeSet's comparator and not just its elements.
		 */
		private TreeSet<String> names = new TreeSet<String>(Comparator.reverseOrder());
		private Stamp last;
	}

	static class Moment extends Date {
		private String label;
	}

	@Test
	public void deepCloneKeepsConcreteCollectionsAndInheritedClones() {
		Holder source = new Holder();
		source.stamps.add(new Stamp(5));
		source.names.addAll(List.of("a", "b"));
		source.last = new Stamp(7);

		Holder target = Clone.deepClone(source, new Holder(), Holder.class);

		assertEquals(source.stamps, target.stamps);
		assertNotSame(source.stamps.get(0), target.stamps.get(0));
		assertEquals("b", target.names.first());
		assertEquals(source.last, target.last);
		assertNotSame(source.last, target.last);
	}

	@Test
	public void failedCopyIsNotShownAsSuccess() {
		// Moment is a Date subclass with an added field, and copying it must throw
		// IllegalStateException instead of returning a partial copy.
		assertThrows(IllegalStateException.class, () -> Clone.deepClone(new Moment(), new Moment(), Moment.class));
	}

	@Test
	public void nullSourceIsRefused() {
		// A null source is refused with IllegalArgumentException even though the target and class
		// are valid.
		assertThrows(IllegalArgumentException.class, () -> Clone.deepClone(null, "b", String.class));
	}
}
