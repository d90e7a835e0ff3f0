/*
 * Checks that settings written by one mpConfig are seen by later instances, that a stored value
 * the loader refuses sends every setting back to its default, and that a few flags are read back
 * from what was stored. Each test starts with the app folder present and neither the config file
 * nor the ini file, so each instance reads only what earlier steps of the same test wrote.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.lorbera.mLibrary.mGlobal;

class mpConfigTest {

	/**
	 * Shared by all tests only to build the config and ini file paths.
	 */
	private static final mpGlobal globals = new mpGlobal();

	// Each test is a first start: the app's folder is there, no settings yet.
	@BeforeEach
	void firstStart() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.APP_DATA_PATH));
		Files.deleteIfExists(Paths.get(globals.getConfigFilePath()));
		Files.deleteIfExists(Paths.get(globals.getIniFilePath()));
	}

	@Test
	void settingsComeBackOnTheNextStarts() {
		mpConfig first = new mpConfig();
		// Constructing alone must create the ini file, before any save.
		assertTrue(Files.exists(Paths.get(globals.getIniFilePath())));
		first.setPosition(2);
		first.setDateFormat("dd/MM/yyyy");
		first.setProxy(true, "proxy.local", "8080");
		first.setDatabase("x.mpd");
		assertTrue(first.save());

		// Two starts in a row, so a load that rewrote or shifted the stored values would show on
		// the second pass.
		for (int start = 0; start < 2; start++) {
			mpConfig next = new mpConfig();
			assertEquals(2, next.getPosition());
			assertEquals("dd/MM/yyyy", next.getDateFormat());
			assertTrue(next.isProxy());
			assertEquals("proxy.local", next.getProxyHost());
			assertEquals("8080", next.getProxyPort());
			assertEquals("x.mpd", next.getDatabase());
		}
	}

	@Test
	void aRejectedSettingResetsEverything() {
		mpConfig first = new mpConfig();
		first.setPosition(3);
		first.setDateFormat("yyyy/M/d");
		// The saved date format is one the loader does not accept, so the next start falls back to
		// the defaults for all settings, position included.
		first.save();

		mpConfig next = new mpConfig();
		assertEquals(0, next.getPosition());
		assertEquals("yyyy/MM/dd", next.getDateFormat());

		next.setPosition(4);
		next.setDatabase("y.mpd");
		// reset must restore the defaults in memory and also store them, since a new instance then
		// reads position 0.
		next.reset();
		assertEquals(0, new mpConfig().getPosition());
		assertEquals("au_wa_cash3.mpd", next.getDatabase());
	}

	@Test
	void lastSavedDirAndOpenDatabase() {
		mpConfig config = new mpConfig();
		// A folder that does not exist is not kept; the user data folder from mGlobal is returned
		// instead.
		config.setLastSavedDir(mpGlobal.APP_DATA_PATH + "missing");
		assertEquals(mGlobal.USER_DATA_PATH, config.getLastSavedDir());

		// isOpenDatabase reads the saved value back
		config.setOpenDatabase();
		// The first set has not been saved yet, so the stored value still reads false.
		assertFalse(config.isOpenDatabase());
		config.setOpenDatabase();
		config.save();
		assertTrue(config.isOpenDatabase());
	}

	@Test
	void updateCheckAndUnlock() {
		mpConfig config = new mpConfig();
		config.setCheckDate();
		assertTrue(config.isCheckDate());
		assertFalse(config.isShow());

		// Two zero arguments turn both flags off.
		config.setShow("0", "0");
		assertFalse(config.isShow());
		assertFalse(config.isShowUnc());
		// The test expects a new instance to see these values even though save was never called.
		mpConfig next = new mpConfig();
		assertFalse(next.isShow());
		assertFalse(next.isShowUnc());
		assertTrue(next.isCheckDate());
	}
}
