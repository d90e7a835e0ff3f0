/*
 * Checks a game definition kept in a country sub-folder: the two-argument constructor and setPath
 * place the file under that folder, non-ASCII draw names survive on disk and on read, and reading
 * a second game on the same instance replaces the first one's days and draws.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class mpDatabaseTest {

	@BeforeAll
	static void hostFolders() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.DB_DEFINITION_PATH + "USA"));
	}

	/**
	 * sat chooses whether Saturday is a draw day besides Monday and Tuesday; the helper asserts
	 * the save itself.
	 */
	private static void game(String file, boolean sat) {
		mpDatabase db = new mpDatabase(file, "USA");
		db.setCountry("USA");
		db.setState("Texas");
		db.setGame("Pick 3");
		db.setDigits(3);
		db.setDrawn(1);
		db.setDrawDays(false, true, true, false, false, false, sat);
		db.setDrawsPerDay(2);
		db.setDraws("Mañana");
		db.setDraws("Noche");
		assertTrue(db.save());
	}

	@Test
	void aGameInASubFolderRoundTrips() throws Exception {
		game("pick3.mpd", false);
		String path = mpGlobal.DB_DEFINITION_PATH + "USA" + File.separator + "pick3.mpd";
		// The raw file is read to show the draw name is stored with its ñ intact.
		assertTrue(Files.readString(Paths.get(path)).contains("Mañana"));

		mpDatabase db = new mpDatabase("pick3.mpd", "USA");
		assertTrue(db.fileExists());
		assertTrue(db.read());
		assertEquals("Texas", db.getState());
		assertEquals(List.of("Mañana", "Noche"), db.getAllDrawsPerDay());
		assertTrue(db.isDrawMon());
		assertFalse(db.isDrawSat());

		// another game read on the same instance reports its own days and draws
		game("pick3sat.mpd", true);
		assertTrue(db.setPath("pick3sat.mpd", "USA"));
		assertTrue(db.read());
		assertTrue(db.isDrawSat());
		// Still two draws, not four, since read replaces the previous list.
		assertEquals(2, db.getAllDrawsPerDay().size());

		assertTrue(db.delete());
		assertFalse(Files.exists(Paths.get(mpGlobal.DB_DEFINITION_PATH + "USA" + File.separator + "pick3sat.mpd")));
		assertFalse(new mpDatabase("pick3", "USA").fileExists());
		// A name without the .mpd ending gives neither an existing file nor an accepted path.
		assertFalse(db.setPath("pick3", "USA"));
	}
}
