/*
 * Checks lookups on mpGlobal: the largest number for a digit count, the count of last draws for a
 * digit count and draw count, and the file paths built under the app data folder.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class mpGlobalTest {

	@Test
	void lookups() {
		mpGlobal globals = new mpGlobal();
		assertEquals(99, globals.getMaxValue(2));
		assertEquals(999999, globals.getMaxValue(6));
		assertEquals(100, globals.getFilterLastDrawnDraws(3, 1));
		assertEquals(200, globals.getFilterLastDrawnDraws(4, 3));
		assertEquals(300, globals.getFilterLastDrawnDraws(5, 23));
		assertEquals(mpGlobal.APP_DATA_PATH + "digit2.cfg", globals.getSelectedDigitFilePath(2));
		// A digit count above 6 maps to the digit6 file.
		assertEquals(mpGlobal.APP_DATA_PATH + "digit6.cfg", globals.getSelectedDigitFilePath(9));
		assertEquals(mpGlobal.APP_DATA_PATH + "mPick.cfg", globals.getConfigFilePath());
		// Backslashes become slashes so the check holds whichever separator the path uses.
		assertEquals(System.getenv("AppData") + "/lorbera/lorbera Pick/mpr/", mpGlobal.DB_RESULTS_PATH.replace('\\', '/'));
		assertNull(globals.getIconFilePath());
	}
}
