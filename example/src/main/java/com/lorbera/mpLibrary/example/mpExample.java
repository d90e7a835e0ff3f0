/*
 * Runs the library end to end from main: it saves a three-digit game definition, enters twelve
 * daily draws through one mpResults and reopens them with a second one to list, search and analyse
 * them. Analysis lists come back indexed by position, digit, root or box value, and print turns
 * each set of nine values into a short-, mid- and long-term row. mpPermutations finds the box of
 * the newest draw, and mpConfig stores and reads back the game and end date.
 */
package com.lorbera.mpLibrary.example;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import com.lorbera.mpLibrary.mpConfig;
import com.lorbera.mpLibrary.mpDatabase;
import com.lorbera.mpLibrary.mpGlobal;
import com.lorbera.mpLibrary.mpPermutations;
import com.lorbera.mpLibrary.mpResults;
import com.lorbera.mpLibrary.mpTableStatistics;

/**
 * Uses the library as the lorbera Pick app does: defines a 3-digit game, enters
 * its draws, opens the game again, searches and analyses the draws and keeps
 * the settings. Run it with the AppData environment variable set.
 */
public class mpExample {

	/**
	 * The game's file name, also given to mpResults and mpConfig, so the draws and settings belong
	 * to this definition.
	 */
	private static final String GAME = "example3.mpd";
	/**
	 * Twelve numbers, one a day; 123 appears twice, and 321, 231 and 213 share its box.
	 */
	private static final int[] DRAWN = { 123, 456, 789, 321, 112, 908, 123, 555, 231, 640, 777, 213 };

	public static void main(String[] args) throws Exception {

		// The app's part: its folders under AppData
		for (String sDir : new String[] { "mpd", "mpr", "mpw", "language" }) {
			Files.createDirectories(Paths.get(mpGlobal.APP_DATA_PATH + sDir));
		}
		// The definition goes in a sub-folder named after the second mpDatabase argument.
		Files.createDirectories(Paths.get(mpGlobal.DB_DEFINITION_PATH + "Example"));

		// Define the game
		mpDatabase db = new mpDatabase(GAME, "Example");
		db.setCountry("Example");
		db.setState("Any");
		db.setGame("Pick 3");
		db.setDigits(3);
		db.setDrawn(1);
		db.setMaxDrawn(999);
		db.setDrawDays(true, true, true, true, true, true, true);
		db.setDrawsPerDay(1);
		System.out.println("Game saved: " + db.save() + " (" + db.getPath() + ")");

		// Enter a dozen draws, one a day
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		Calendar day = Calendar.getInstance();
		day.setTime(dateFormat.parse("2026/11/01"));
		// The digit count and numbers drawn come from the definition so the results match the
		// game.
		mpResults entry = new mpResults(GAME, db.getDigits(), db.getDrawn());
		// Clears draws left by an earlier run, so the twelve below are the whole file.
		entry.clearResults();
		for (int iDrawn : DRAWN) {
			// Each draw takes the calendar's current day, which then moves on by one.
			entry.add(day.getTime(), List.of(iDrawn));
			day.add(Calendar.DATE, 1);
		}
		System.out.println("Draws saved: " + entry.save());

		// Open the game again
		mpResults results = new mpResults(GAME, db.getDigits(), db.getDrawn());
		System.out.println("Draws read back: " + results.getTotalDraws());
		for (int i = 0; i < results.getTotalDraws(); i++) {
			System.out.println("  #" + results.getDrawID(i) + " " + results.getDrawDate(i, "yyyy/MM/dd") + " "
					+ results.getDrawDay(i) + " " + results.getDrawn(i).get(0));
		}

		// Search a number
		String sNumber = results.getDrawn(0).get(0);
		int iFound = results.search(sNumber);
		System.out.println("Search " + sNumber + ": drawn " + iFound + " time(s)");
		for (int i = 0; i < iFound; i++) {
			System.out.println("  " + results.getSearchDrawDate(i, "yyyy/MM/dd") + " " + results.getSearchDrawDay(i)
					+ ", prize " + results.getSearchPrize(i, sNumber));
		}

		// Analyse up to the newest draw with a short term of 3 draws
		int iNewest = results.getTotalDraws() - 1;
		day.setTime(results.getDraw(iNewest));
		results.setAnalysisParameters(mpResults.PRIZE_ANALYZE_1, 3, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
				day.get(Calendar.DAY_OF_MONTH));
		results.analyzeDigits();
		results.analyzeRoot();
		results.analyzeBox();

		System.out.println("First digit                ST min/freq/max  MT min/freq/max  LT min/freq/max");
		// Index 0 of each list is the first digit, and the frequency lists inside are indexed by
		// digit.
		for (int iDigit = 0; iDigit <= 9; iDigit++) {
			print("  digit " + iDigit, results.getDigitSTMin().get(0), results.getDigitSTFrequency().get(0).get(iDigit),
					results.getDigitSTMax().get(0), results.getDigitMTMin().get(0), results.getDigitMTFrequency().get(0).get(iDigit),
					results.getDigitMTMax().get(0), results.getDigitLTMin().get(0), results.getDigitLTFrequency().get(0).get(iDigit),
					results.getDigitLTMax().get(0));
		}
		System.out.println("Root");
		// Root lists are indexed by root - 1, so roots 1 to getMaxRoot map to indexes 0 onward.
		for (int iRoot = 1; iRoot <= results.getMaxRoot(); iRoot++) {
			print("  root " + iRoot, results.getRootSTMin(), results.getRootST().get(iRoot - 1), results.getRootSTMax(),
					results.getRootMTMin(), results.getRootMT().get(iRoot - 1), results.getRootMTMax(),
					results.getRootLTMin(), results.getRootLT().get(iRoot - 1), results.getRootLTMax());
		}

		// The box of the newest draw and its permutations
		mpPermutations permutations = new mpPermutations();
		// The newest draw is 213, whose box is 123 with 6 orderings.
		permutations.setPermutations(results.getDrawn(iNewest).get(0), db.getDigits());
		int iBox = permutations.getSmallestPermutation();
		// For three digits the ordering counts are 1, 3, 6, so a 6-way box gives index 2 for the
		// min and max lists, while the box value 123 indexes the frequencies.
		int iWay = results.getWayBox().indexOf(permutations.getCountPermutations());
		System.out.println("Box of the newest draw " + results.getDrawn(iNewest).get(0) + ": "
				+ String.join(", ", permutations.getPermutations()));
		print("  " + permutations.getCountPermutations() + "-way box " + iBox, results.getBoxSTMin().get(iWay),
				results.getBoxST().get(iBox), results.getBoxSTMax().get(iWay), results.getBoxMTMin().get(iWay),
				results.getBoxMT().get(iBox), results.getBoxMTMax().get(iWay), results.getBoxLTMin().get(iWay),
				results.getBoxLT().get(iBox), results.getBoxLTMax().get(iWay));

		// Keep the settings and read them back
		mpConfig config = new mpConfig();
		config.setDatabase(GAME);
		// The end date is written as year/month/day without zero padding.
		config.setEndAnalysisDate(results.getDrawDate(iNewest, "yyyy/M/d"));
		System.out.println("Settings saved: " + config.save());
		// A new instance reads back what save wrote.
		mpConfig saved = new mpConfig();
		System.out.println("Settings read back: game " + saved.getDatabase() + ", analysis up to " + saved.getEndAnalysisDate());
	}

	// Fills a statistics row as the app's tables do and prints it
	private static void print(String sStat, int... values) {
		mpTableStatistics row = new mpTableStatistics();
		row.setStat(sStat);
		row.setSTMin(values[0]);
		row.setSTFreq(values[1]);
		row.setSTMax(values[2]);
		row.setMTMin(values[3]);
		row.setMTFreq(values[4]);
		row.setMTMax(values[5]);
		row.setLTMin(values[6]);
		row.setLTFreq(values[7]);
		row.setLTMax(values[8]);
		// Fixed widths line the columns up under the header printed in main.
		System.out.printf("%-26s %4d %4d %4d     %4d %4d %4d     %4d %4d %4d%n", row.getStat(), row.getSTMin(),
				row.getSTFreq(), row.getSTMax(), row.getMTMin(), row.getMTFreq(), row.getMTMax(), row.getLTMin(),
				row.getLTFreq(), row.getLTMax());
	}
}
