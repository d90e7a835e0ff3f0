/*
 * Checks how mpResults keeps draws: adding with and without a draw id and per-day id, saving to an
 * .mpr file in which the dates and numbers do not appear as plain text, reading back and querying
 * each draw, removing one with renumbering, refusing out-of-range values, and searching a number
 * across all positions with the prize it falls in.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class mpResultsDrawsTest {

	private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy/MM/dd");

	@BeforeAll
	static void hostFolders() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.DB_RESULTS_PATH));
		// The short date form and the day names depend on the default locale; US gives English day
		// names and the M/d/yy form.
		Locale.setDefault(Locale.US);
	}

	private static Date day(String s) throws Exception {
		return DAY.parse(s);
	}

	/**
	 * Four draws over three days; the two on the middle day carry draw ids 2 and 3 and per-day ids
	 * 1 and 2.
	 */
	private static mpResults threeDraws(String game) throws Exception {
		mpResults r = new mpResults(game, 3, 3);
		r.clearResults();
		assertTrue(r.add(day("2026/01/05"), List.of(123, 456, 789)));
		assertTrue(r.add(day("2026/01/06"), 2, List.of(111, 222, 333), 1));
		assertTrue(r.add(day("2026/01/06"), 3, List.of(444, 555, 666), 2));
		assertTrue(r.add(day("2026/01/07"), List.of(777, 888, 123)));
		assertTrue(r.save());
		return r;
	}

	@Test
	void drawsAreSavedEncryptedReadBackAndRemoved() throws Exception {
		threeDraws("draws.mpd");
		// The results file takes the game name with .mpr in place of .mpd.
		String onDisk = Files.readString(Paths.get(mpGlobal.DB_RESULTS_PATH + "draws.mpr"));
		// Neither a compact date nor a drawn number appears in the raw file.
		assertFalse(onDisk.contains("20260105") || onDisk.contains("456"));

		mpResults r = new mpResults("draws.mpd", 3, 3);
		assertEquals(4, r.getTotalDraws());
		assertEquals(List.of("444", "555", "666"), r.getDrawn(2));
		assertEquals(day("2026/01/06"), r.getDraw(2));
		assertEquals("2026-01-07", r.getDrawDate(3, "yyyy-MM-dd"));
		// Without a pattern the date comes out in the US short form.
		assertEquals("1/5/26", r.getDrawDate(0));
		assertEquals("Mon", r.getDrawDay(0));
		assertEquals(Calendar.WEDNESDAY, r.getDrawDayOfWeek(3));
		assertEquals(3, r.getDrawID(2));
		assertEquals(2, r.getDrawPerDayID(2));
		assertEquals(1, r.getDrawPerDayID(1));
		// Per-day id 2 exists on the middle day; 3 does not.
		assertTrue(r.isDrawExist(day("2026/01/06"), 2));
		assertFalse(r.isDrawExist(day("2026/01/06"), 3));
		// A date with per-day id 2 that is in the file gives 2 here; a date with no draw gives -1.
		assertEquals(2, r.isValidDrawDate(2026, 1, 6, 2));
		assertEquals(-1, r.isValidDrawDate(2026, 1, 8, 1));

		// Removing index 1 shifts the later draws down and lowers their draw ids, while per-day
		// ids stay as they were.
		assertTrue(r.remove(1));
		mpResults left = new mpResults("draws.mpd", 3, 3);
		assertEquals(3, left.getTotalDraws());
		assertEquals(List.of("444", "555", "666"), left.getDrawn(1));
		assertEquals(2, left.getDrawID(1));
		assertEquals(2, left.getDrawPerDayID(1));

		assertTrue(left.delete());
		assertFalse(Files.exists(Paths.get(mpGlobal.DB_RESULTS_PATH + "draws.mpr")));
		// clearResults empties the list in memory even after the file is gone.
		left.clearResults();
		assertEquals(0, left.getTotalDraws());
	}

	@Test
	void drawsOutOfRangeAreRefused() throws Exception {
		mpResults r = new mpResults("refused.mpd", 3, 3);
		// 1000 does not fit three digits, and a per-day id of 0 is refused.
		assertFalse(r.add(day("2026/01/05"), List.of(1000, 1, 2)));
		assertFalse(r.add(day("2026/01/05"), 1, List.of(1, 2, 3), 0));
		assertEquals(0, r.getTotalDraws());
		// An index past the end gives null, -1 or false rather than an exception.
		assertNull(r.getDrawn(0));
		assertEquals(-1, r.getDrawID(0));
		assertFalse(r.remove(0));
	}

	@Test
	void searchFindsEveryPositionWithItsPrize() throws Exception {
		threeDraws("search.mpd");
		mpResults r = new mpResults("search.mpd", 3, 3);
		// 123 is the first number of the first draw and the third of the last, so two hits, newest
		// first.
		assertEquals(2, r.search("123"));
		assertEquals("2026/01/07", r.getSearchDrawDate(0, "yyyy/MM/dd"));
		// The prize is the position the number was drawn in, counted from 1.
		assertEquals(3, r.getSearchPrize(0, "123"));
		assertEquals("2026/01/05", r.getSearchDrawDate(1, "yyyy/MM/dd"));
		assertEquals(1, r.getSearchPrize(1, "123"));
		assertEquals(2026, r.getSearchDrawYear(1));
		assertEquals("Mon", r.getSearchDrawDay(1));
		assertEquals(Calendar.MONDAY, r.getSearchDrawDayOfWeek(1));

		assertTrue(r.find(123, 0, "2026/1/7"));
		assertFalse(r.find(123, 0, "2026/1/6"));
		assertFalse(r.find(456, 1, "2026/1/7"));
		assertTrue(r.find(456, 3, "2026/1/7"));
	}
}
