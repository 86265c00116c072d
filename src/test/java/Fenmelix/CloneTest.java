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
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

public class CloneTest {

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
		assertSame("sample", Sample.KIND);
	}

	@Test
	public void nullSourceIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> Clone.deepClone(null, "b", String.class));
	}
}
