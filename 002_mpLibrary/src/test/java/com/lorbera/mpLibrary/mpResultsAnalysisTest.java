/*
 * Checks the analysis in mpResults on a fixed four-digit game written once before the tests, plus
 * a three-digit game with three numbers a draw. setAnalysisParameters sets the prize rows, the
 * short-term length and the end date. Each test runs analyzeDigits first, through analysed, before
 * the other analyze calls, then reads the short-, mid- and long-term lists they fill. The draw
 * after the end date is left out.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A 4-digit game with one drawn: 2026/01/01 to 2026/01/25 draw the repdigits
 * 0000, 1111, ... 9999, 0000, ... 4444; then 4444, 2132, 5678, 1234, 3221 on
 * 01/26 to 01/30, and 9999 on 02/15, after the end of the analysis (01/30).
 * With a short term of 5 the short-term draws are the five newest.
 */
class mpResultsAnalysisTest {

	/**
	 * Date of the newest draw inside the analysis, which the pattern date getters report for index
	 * 0.
	 */
	private static final String NEWEST = "2026/01/30";

	@BeforeAll
	static void gameFile() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.DB_RESULTS_PATH));
		SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
		mpResults r = new mpResults("analysis.mpd", 4, 1);
		// Clears whatever an earlier run left, so the file holds exactly these draws.
		r.clearResults();
		int[] newest = { 4444, 2132, 5678, 1234, 3221 };
		for (int i = 0; i < 30; i++) {
			// The first 25 draws are (i % 10) * 1111, giving the repdigits: i = 12 gives 2 * 1111
			// = 2222; the last five come from newest.
			r.add(day.parse(String.format("2026/01/%02d", i + 1)), List.of(i < 25 ? (i % 10) * 1111 : newest[i - 25]));
		}
		r.add(day.parse("2026/02/15"), List.of(9999));
		assertTrue(r.save());

		mpResults three = new mpResults("three.mpd", 3, 3);
		three.clearResults();
		three.add(day.parse("2026/01/01"), List.of(123, 456, 789));
		three.add(day.parse("2026/01/02"), List.of(111, 222, 333));
		assertTrue(three.save());
	}

	/**
	 * Every test analyses up to the same end date with the single-number prize row, varying only
	 * the short term.
	 */
	private static mpResults analysed(int iShortTerm) {
		mpResults r = new mpResults("analysis.mpd", 4, 1);
		assertTrue(r.setAnalysisParameters(mpResults.PRIZE_ANALYZE_1, iShortTerm, 2026, 1, 30));
		r.analyzeDigits();
		return r;
	}

	@Test
	void digits() {
		mpResults r = analysed(5);
		// Fourth digits of the five newest draws are 4, 2, 8, 4, 1, so 4 counts twice and 1, 2 and
		// 8 once.
		assertEquals(List.of(0, 1, 1, 0, 2, 0, 0, 0, 1, 0), r.getDigitSTFrequency().get(3));
		assertEquals(1, r.getDigitPattern(0, 0).get(3));
		assertEquals(NEWEST, r.getDigitPatternDrawDate(0, "yyyy/MM/dd"));
		// One minimum for each of the four digit positions.
		assertEquals(4, r.getDigitSTMin().size());

		// prize rows: one row counts the first drawn number only, three count all
		mpResults three = new mpResults("three.mpd", 3, 3);
		three.setAnalysisParameters(mpResults.PRIZE_ANALYZE_1, 5, 2026, 1, 30);
		three.analyzeDigits();
		// With one prize row only the first numbers 123 and 111 count: first digit 1, twice.
		assertEquals(List.of(0, 2, 0, 0, 0, 0, 0, 0, 0, 0), three.getDigitSTFrequency().get(0));
		three.setAnalysisParameters(mpResults.PRIZE_ANALYZE_3, 5, 2026, 1, 30);
		three.analyzeDigits();
		// With three rows every number counts: first digits 1, 4, 7, 1, 2, 3.
		assertEquals(List.of(0, 2, 1, 1, 1, 0, 0, 1, 0, 0), three.getDigitSTFrequency().get(0));
	}

	@Test
	void digitsCountEachDrawOnce() {
		mpResults r = analysed(20);
		// The short term is the requested 20 draws, while the mid and long terms cover all 30
		// draws up to the end date.
		assertEquals(20, r.getDigitsActualST());
		assertEquals(30, r.getDigitsActualMT());
		assertEquals(30, r.getDigitsActualLT());
	}

	@Test
	void digitLapse() {
		mpResults r = analysed(5);
		r.analyzeDigitLapse();
		// first digit: 3 drawn on the newest draw, 9 last on 01/20 (the 9999 of 02/15 is left out)
		assertEquals(0, r.getDigitCurrentLapse().get(0).get(3));
		// 4 was last a first digit in 4444, four draws before the newest.
		assertEquals(4, r.getDigitCurrentLapse().get(0).get(4));
		assertEquals(10, r.getDigitCurrentLapse().get(0).get(9));
		// lapses of the first digit over the 5 newest draws: 5, 6, 11, 3, 0
		List<Integer> st = r.getDigitLapseSTFrequency().get(0);
		// Each lapse is an index into the frequency list, so one count sits at each of 0, 3, 5, 6
		// and 11.
		assertEquals(List.of(1, 1, 1, 1, 1), List.of(st.get(0), st.get(3), st.get(5), st.get(6), st.get(11)));
		assertEquals(5, st.stream().mapToInt(Integer::intValue).sum());
		assertEquals(1, r.getDigitLapsePattern(0, 0).get(5));
		assertEquals(NEWEST, r.getDigitLapsePatternDrawDate(0, "yyyy/MM/dd"));
	}

	@Test
	void root() {
		mpResults r = analysed(5);
		r.analyzeRoot();
		// roots 8, 1, 8, 8, 7 (index is root - 1)
		assertEquals(List.of(1, 0, 0, 0, 0, 0, 1, 3, 0), r.getRootST());
		assertEquals(1, r.getRootPattern(0).get(7));
		assertEquals(NEWEST, r.getRootPatternDrawDate(0, "yyyy/MM/dd"));
	}

	@Test
	void sum() {
		mpResults r = analysed(5);
		r.analyzeSum();
		// sums 8, 10, 26, 8, 16 (index is sum - 1)
		assertEquals(2, r.getSumST().get(7));
		assertEquals(1, r.getSumST().get(25));
		assertEquals(5, r.getSumST().stream().mapToInt(Integer::intValue).sum());
		assertEquals(1, r.getSumPattern(0).get(7));
		assertEquals(NEWEST, r.getSumPatternDrawDate(0, "yyyy/MM/dd"));
	}

	@Test
	void front2AndFront3() {
		mpResults r = analysed(5);
		r.analyzeFront2();
		r.analyzeFront3();
		// The front two digits of 3221 give 32.
		assertEquals(1, r.getFront2ST().get(32));
		assertEquals(2, r.getFront2MT().get(44));
		assertEquals(1, r.getFront2Pattern(0).get(32));
		assertEquals(NEWEST, r.getFront2PatternDrawDate(0, "yyyy/MM/dd"));
		// The front three of 2132 give 213; no short-term draw starts with 999.
		assertEquals(1, r.getFront3ST().get(213));
		assertEquals(0, r.getFront3ST().get(999));
		// Pattern 0 is the newest draw, 3221, whose front three are 322.
		assertEquals(1, r.getFront3Pattern(0).get(322));
		assertEquals(NEWEST, r.getFront3PatternDrawDate(0, "yyyy/MM/dd"));
	}

	@Test
	void back2AndBack3() {
		mpResults r = analysed(5);
		r.analyzeBack2();
		r.analyzeBack3();
		// The back two of 2132 give 32 and its back three give 132.
		assertEquals(1, r.getBack2ST().get(32));
		assertEquals(2, r.getBack2MT().get(44));
		// The newest draw 3221 ends in 21, and in 221 for three digits.
		assertEquals(1, r.getBack2Pattern(0).get(21));
		assertEquals(NEWEST, r.getBack2PatternDrawDate(0, "yyyy/MM/dd"));
		assertEquals(1, r.getBack3ST().get(132));
		assertEquals(1, r.getBack3Pattern(0).get(221));
		assertEquals(NEWEST, r.getBack3PatternDrawDate(0, "yyyy/MM/dd"));
	}

	@Test
	void oddEvenAndLowHigh() {
		mpResults r = analysed(5);
		r.analyzeOddEven();
		r.analyzeLowHigh();
		// odd digits 2, 2, 2, 2, 0; low digits 4, 4, 0, 4, 4
		assertEquals(List.of(1, 0, 4, 0, 0), r.getOddEvenST());
		assertEquals(1, r.getOddEvenPattern(0).get(2));
		assertEquals(NEWEST, r.getOddEvenPatternDrawDate(0, "yyyy/MM/dd"));
		assertEquals(List.of(1, 0, 0, 0, 4), r.getLowHighST());
		assertEquals(1, r.getLowHighPattern(0).get(4));
		assertEquals(NEWEST, r.getLowHighPatternDrawDate(0, "yyyy/MM/dd"));
	}

	@Test
	void straight() {
		mpResults r = analysed(5);
		r.analyzeStraight();
		// Straight counts use the whole four-digit number as the index.
		assertEquals(1, r.getStraightST().get(3221));
		assertEquals(2, r.getStraightMT().get(4444));
		assertEquals(3, r.getStraightLT().get(4444));
		assertEquals(1, r.getStraightLT().get(9999));
		assertTrue(r.getStraightSTMax() >= r.getStraightSTMin() && r.getStraightSTMin() >= 0);
	}

	@Test
	void box() {
		mpResults r = analysed(5);
		r.analyzeBox();
		// 3221 and 2132 both count in the box of 1223
		assertEquals(2, r.getBoxST().get(1223));
		// Only the smallest ordering of a box is a valid index; the other orderings read -1.
		assertEquals(-1, r.getBoxST().get(3221));
		assertEquals(2, r.getBoxLT().get(0));
		// There are 715 four-digit boxes, the multisets of four digits from ten: C(13, 4) = 715.
		assertEquals(715, r.getBoxCount());
		// The possible counts of distinct orderings of a four-digit box, in ascending order.
		assertEquals(List.of(1, 4, 6, 12, 24), r.getWayBox());
		// One minimum per ordering count, so five, and -1 appears in neither the minimum nor the
		// maximum list.
		assertEquals(5, r.getBoxSTMin().size());
		assertFalse(r.getBoxSTMin().contains(-1) || r.getBoxLTMax().contains(-1));
	}

	/**
	 * Runs the analyses whose lists secondRunEqualsAFreshRun compares.
	 */
	private static void analyzeLists(mpResults r) {
		r.analyzeDigitLapse();
		r.analyzeSum();
		r.analyzeOddEven();
		r.analyzeLowHigh();
		r.analyzeBox();
	}

	@Test
	void secondRunEqualsAFreshRun() {
		mpResults again = analysed(20);
		analyzeLists(again);
		assertTrue(again.setAnalysisParameters(mpResults.PRIZE_ANALYZE_1, 5, 2026, 1, 30));
		again.analyzeDigits();
		analyzeLists(again);
		mpResults fresh = analysed(5);
		analyzeLists(fresh);
		assertEquals(fresh.getDigitSTMin(), again.getDigitSTMin());
		assertEquals(fresh.getDigitLTMax(), again.getDigitLTMax());
		assertEquals(fresh.getDigitLapseSTMin(), again.getDigitLapseSTMin());
		assertEquals(fresh.getSumSTMin(), again.getSumSTMin());
		assertEquals(fresh.getOddEvenMTMax(), again.getOddEvenMTMax());
		assertEquals(fresh.getLowHighLTMin(), again.getLowHighLTMin());
		assertEquals(fresh.getBoxWayBox(), again.getBoxWayBox());
		assertEquals(fresh.getBoxSTMin(), again.getBoxSTMin());
	}

	@Test
	void analysisParametersAreChecked() {
		mpResults r = new mpResults("analysis.mpd", 4, 1);
		// 2 is not accepted as a prize row, and short terms of 0 and 101 are refused while 100 is
		// accepted.
		assertFalse(r.setAnalysisParameters(2, 5, 2026, 1, 30));
		assertFalse(r.setAnalysisParameters(mpResults.PRIZE_ANALYZE_23, 0, 2026, 1, 30));
		assertFalse(r.setAnalysisParameters(mpResults.PRIZE_ANALYZE_3, 101, 2026, 1, 30));
		assertTrue(r.setAnalysisParameters(mpResults.PRIZE_ANALYZE_23, 100, 2026, 1, 30));
	}
}
