/*
 * Checks that a game definition written with save is read back field by field, that read and
 * setDrawDays replace earlier values rather than adding to them, and that bad definitions and file
 * names are refused. The game helper builds a three-digit game with two named draws a day.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class mpDatabaseTest {

	@BeforeAll
	static void hostFolders() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.DB_DEFINITION_PATH));
	}

	/**
	 * tue chooses whether Tuesday is the only draw day; false leaves the week with no draw day at
	 * all.
	 */
	private static mpDatabase game(String file, boolean tue) {
		mpDatabase db = new mpDatabase(file);
		db.setCountry("Australia");
		db.setState("WA");
		db.setGame("Cash 3");
		db.setDigits(3);
		db.setDrawn(1);
		db.setMaxDrawn(999);
		db.setDrawDays(false, false, tue, false, false, false, false);
		db.setDrawsPerDay(2);
		db.setDraws("Midday");
		db.setDraws("Evening");
		return db;
	}

	@Test
	void aGameDefinitionRoundTrips() {
		assertTrue(game("cash3.mpd", true).save());

		mpDatabase db = new mpDatabase("cash3.mpd");
		assertTrue(db.fileExists());
		assertTrue(db.read());
		assertEquals("Cash 3", db.getGame());
		assertEquals(3, db.getDigits());
		assertTrue(db.isDrawTue());
		assertFalse(db.isDrawSun());
		assertTrue(db.isMultipleDrawsPerDay());
		assertEquals(List.of("Midday", "Evening"), db.getAllDrawsPerDay());

		// reading again or changing the days replaces what was there
		assertTrue(db.read());
		assertEquals(List.of("Midday", "Evening"), db.getAllDrawsPerDay());
		db.setDrawDays(false, true, false, false, false, false, false);
		assertFalse(db.isDrawTue());
		assertTrue(db.save());
		mpDatabase monday = new mpDatabase("cash3.mpd");
		assertTrue(monday.read());
		assertTrue(monday.isDrawMon());
		assertFalse(monday.isDrawTue());

		// delete removes the file, so a new instance no longer finds it.
		assertTrue(monday.delete());
		assertFalse(new mpDatabase("cash3.mpd").fileExists());
	}

	@Test
	void badDefinitionsAreRefused() {
		// A week with no draw day still saves, but read returns false for it.
		assertTrue(game("nodays.mpd", false).save());
		assertFalse(new mpDatabase("nodays.mpd").read());

		// A name without the .mpd ending cannot be saved, and setPath accepts only .mpd names.
		mpDatabase db = new mpDatabase("cash3");
		assertFalse(db.save());
		assertFalse(db.setPath("cash3.txt"));
		assertTrue(db.setPath("nodays.mpd"));
	}
}
