/*
 * Checks that per-digit selections and open-window flags set on one instance are read back by the
 * next, with each change stored as it is made and no save call.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class mpSelectedAndWindowTest {

	@BeforeAll
	static void hostFolders() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.APP_DATA_PATH));
	}

	@Test
	void selectedNumbersAreKept() {
		mpSelected selected = new mpSelected(2);
		// Starts from nothing selected, since the file outlives earlier runs.
		selected.resetSelected();
		selected.set(3, true);
		// 10 is outside the digits 0 to 9, and the test expects it not to be kept.
		selected.set(10, true);

		mpSelected next = new mpSelected(2);
		assertTrue(next.read());
		assertTrue(next.get(3));
		assertFalse(next.get(4));
		assertFalse(next.get(10));

		next.selectAll();
		mpSelected all = new mpSelected(2);
		all.read();
		assertTrue(all.get(0) && all.get(9));
		// The instance for 1 keeps its own selections, unaffected by the changes made for 2.
		assertFalse(new mpSelected(1).get(3));
	}

	@Test
	void openWindowsAreKept() {
		mpWindow window = new mpWindow();
		window.resetWindows();
		window.setGame();
		window.setAnalyze();
		window.setDraw();
		// resetDraw clears the draw window again, so only game and analyze stay shown.
		window.resetDraw();

		mpWindow next = new mpWindow();
		assertTrue(next.isGameShown());
		assertTrue(next.isAnalyzeShown());
		assertFalse(next.isDrawShown());
		assertFalse(next.isSettingsShown());
		assertFalse(next.isGenerateShown());

		next.resetWindows();
		assertFalse(new mpWindow().isGameShown());
	}
}
