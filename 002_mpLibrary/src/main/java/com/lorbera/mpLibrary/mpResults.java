/*
 * Loads a game's draw history from an encrypted, comma-separated results file into a list of draw
 * records, lets callers add, remove, save and search draws, and computes frequency statistics over
 * the history for display. The constructor that takes digit and prize counts sets the value ranges
 * and calls read, which decrypts each line and derives per-prize digits, root, sum, odd count, low
 * count, front and back parts and box values. setAnalysisParameters must run before any analyze
 * method, because it fixes the end date, the number of prize positions read and the short, medium
 * and long window lengths that every analysis shares. analyzeDigits also sets the pattern row
 * limit that the later frequency passes reuse, so it should run first. Each analyze method clears
 * and resizes its own result lists, runs a frequency pass (usually with one pattern row per
 * analysed draw) and a threshold pass, and its getters return those same lists.
 */
package com.lorbera.mpLibrary;

import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*****************************************************************************
 * This is the main class used to hold draw results and perform the search. * 
 *****************************************************************************
 * mpResults
 *
 **/

public class mpResults {

	/**
	 * One draw as held in memory. read fills every list with one entry per prize position, while
	 * the add methods fill only Draw, DrawID, DrawPerDayID and Drawn, so the derived lists of an
	 * added record stay empty until the file is written and read back, as remove does.
	 */
	private class mpRecord {
		
		/**
		 * Parsed with the yyyyMMdd pattern, so it holds midnight in the default time zone; the
		 * existence checks and searches compare it with Date.compareTo, which needs an exact
		 * millisecond match.
		 */
		private Date Draw;  		
		/**
		 * In read this is the number of lines whose date parsed so far, so a line later dropped by
		 * the per-day check still uses up a number and the IDs can have gaps; SetDigitCurrentLapse
		 * measures lapses as differences of these IDs.
		 */
		private int DrawID;	
		/**
		 * Taken from the field after the prize values, or 1 when that field is absent; read keeps
		 * a record only when this lies between 1 and MAX_DRAWS_PER_DAY.
		 */
		private int DrawPerDayID;							
		
		/**
		 * Prize values in file order; getSearchPrize turns a position in this list into a prize
		 * tier, and the analyses read only the first iPrizeAnalyze positions.
		 */
		private List<Integer> Drawn 			= new ArrayList<Integer>();						
		/**
		 * One inner list per prize holding the zero-padded value split into single digits from the
		 * left, e.g. 546 with four digits gives 0, 5, 4, 6; a position that failed to parse, and
		 * every position after it, holds -1, which the digit analyses skip.
		 */
		private List<List<Integer>> Digit 		= new ArrayList<List<Integer>>();
		/**
		 * Digital root of each prize from RootDigits, 1 to 9, or 0 when the value is 0 or a digit
		 * was bad; the root analyses ignore 0.
		 */
		private List<Integer> Root 				= new ArrayList<Integer>();
		/**
		 * Digit sum of each prize, e.g. 546 gives 15; a bad digit stores 0, which is also the real
		 * sum of an all-zero value, and analyzeSum skips both.
		 */
		private List<Integer> Sum 				= new ArrayList<Integer>();
		/**
		 * Number of odd digits per prize, from 0 to iDigits, e.g. 546 has one; -1 marks a bad
		 * digit.
		 */
		private List<Integer> Odd 				= new ArrayList<Integer>();
		/**
		 * Number of digits below 5 per prize, e.g. 546 has one (the 4); -1 marks a bad digit.
		 */
		private List<Integer> Low 				= new ArrayList<Integer>();
		/**
		 * Leading two digits of the padded value; read appends it for a well-formed prize only
		 * when iDigits exceeds 2, so the Front2 analysis needs more than two digits.
		 */
		private List<Integer> Front2 			= new ArrayList<Integer>();
		/**
		 * Leading three digits; appended for a well-formed prize only when iDigits exceeds 3.
		 */
		private List<Integer> Front3 			= new ArrayList<Integer>();
		/**
		 * Value modulo 100, e.g. 3546 gives 46; appended under the same more-than-two-digits rule
		 * as Front2.
		 */
		private List<Integer> Back2  			= new ArrayList<Integer>();
		/**
		 * Value modulo 1000; appended only when iDigits exceeds 3.
		 */
		private List<Integer> Back3 			= new ArrayList<Integer>();
		/**
		 * Permutation count that mpPermutations reports for the padded digit string;
		 * SetBoxThresholds groups prizes by this count, and -1 marks a bad digit.
		 */
		private List<Integer> WayBox 			= new ArrayList<Integer>();
		/**
		 * Smallest permutation that mpPermutations reports for the digit string; SetBoxFrequency
		 * uses it as the index into the Box count lists.
		 */
		private List<Integer> SmallestBox 		= new ArrayList<Integer>();
		
	}
	
    // Key used for decrypting results
	private static final String RESULTS_KEY = "RESULTS_KEY_PLACEHOLDER";

	// Contains global information
	private static mGlobal mGlobal = new mGlobal();
	
    // Prize Analyze numbers
	public static final int PRIZE_ANALYZE_1 = 1;
	/**
	 * The three values setAnalysisParameters accepts as iAnalyze; the chosen one becomes
	 * iPrizeAnalyze, the number of leading prize positions per draw the analyses read, so 1 reads
	 * only position 0 and 23 reads positions 0 to 22.
	 */
	public static final int PRIZE_ANALYZE_3 = 3;
	public static final int PRIZE_ANALYZE_23 = 23;	
	
	// String and Path variables for file location
	private String sFilePath;
	/**
	 * The same location as sFilePath held as a Path; the deletions use it, while the existence and
	 * access checks build a fresh Path from sFilePath.
	 */
	private Path pFilePath;
	/**
	 * Set only when a constructor saw ".mpd" in its file name; read and delete return false
	 * without it.
	 */
	private boolean isPathSet = false;
	
	// Contains the draw results record set
	private List<mpRecord> Record = new ArrayList<mpRecord>();
	/**
	 * Filled by search with record indexes, newest draw first and once per matching prize, so a
	 * number drawn twice in one draw appears twice; every getSearch method takes a position in
	 * this list, not a record index.
	 */
	private List<Integer> SearchIndex = new ArrayList<Integer>();
	
	// Variables
	private int iDigits = 0;
	/**
	 * Number of prize values per results line, between 0 and MAX_DRAWN; it stays 0 with the
	 * one-argument constructor, which leaves every per-prize loop empty.
	 */
	private int iDrawn = 0;
	/**
	 * Records dated after this are skipped by every analysis; it stays null until
	 * setAnalysisParameters succeeds, and the analyses compare against it without a null check.
	 */
	private Date dateEndAnalysis;
	/**
	 * Number of leading prize positions each analysis reads per draw; one of the PRIZE_ANALYZE
	 * values once setAnalysisParameters has run.
	 */
	private int iPrizeAnalyze;	

	// Variables used to store time quantum
	private int iSTTimeBucket;
	/**
	 * Medium and long window lengths in draws; setAnalysisParameters sets them to twice and four
	 * times the short one, e.g. a short window of 10 gives 20 and 40.
	 */
	private int iMTTimeBucket;
	private int iLTTimeBucket;

	// Variables
	private int iTotalLapse;
	/**
	 * Number of analysed draws stored as pattern rows; only analyzeDigits sets it, and the root,
	 * sum, front, back, odd-even, low-high and straight passes stop at it, so with its default of
	 * 0 they stop after the first eligible draw.
	 */
	private int iMaxPattern;
	/**
	 * Number of pattern rows the lapse pass collects: the long window, capped at
	 * MAX_DIGIT_LAPSE_BREAK.
	 */
	private int iMaxDigitLapsePattern;
	/**
	 * Value ranges fixed by the second constructor; they size the frequency lists, e.g. three
	 * digits give iMaxSum 27 and iMaxOddEven 3.
	 */
	private int iMaxRoot;
	private int iMaxSum;
	private int iMaxOddEven;
	private int iMaxLowHigh;			
	private int iMaxFront2;
	private int iMaxFront3;
	private int iMaxBack2;
	private int iMaxBack3;
	
	/**
	 * Largest value with iDigits digits, e.g. 999 for three; the Straight and Box lists get
	 * iMaxStraight + 1 entries, over a million for six digits.
	 */
	private int iMaxStraight;
	private int iMaxBox;
	/**
	 * Filled by GeneratePermutations: iCountBox counts box representatives, iCountWayBox the
	 * distinct permutation counts held in WayBox.
	 */
	private int iCountBox;
	private int iCountWayBox;
	
	// Temporary variables
	private List<List<Integer>> DigitSTFrequency = new ArrayList<List<Integer>>();
	/**
	 * Per digit position, ten counters for the values 0 to 9 over the short, medium and long
	 * windows; the outer index is the position counted from the left.
	 */
	private List<List<Integer>> DigitMTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLTFrequency = new ArrayList<List<Integer>>();
	/**
	 * Indexed by digit position, then analysed-draw row (0 is the newest draw on or before the end
	 * date), then value 0 to 9.
	 */
	private List<List<List<Integer>>> DigitPattern = new ArrayList<List<List<Integer>>>();
	/**
	 * Maps a pattern row to its record index; it is appended once per digit position, each time
	 * with the same sequence, so row n still maps to the n-th analysed draw.
	 */
	private List<Integer> DigitPatternRecordIndex = new ArrayList<Integer>();
		
	// Digits variables
	private int iDigitsActualST;
	/**
	 * How many draws each digit window actually covered, at most the window length and fewer when
	 * not enough draws precede the end date; analyzeDigitLapse sizes its pattern rows from the
	 * long one.
	 */
	private int iDigitsActualMT;
	private int iDigitsActualLT;

	/**
	 * Per digit position, the window minimum or maximum count that recurs most across up to ten
	 * windows, or -1 when no window filled.
	 */
	private List<Integer> DigitSTMin = new ArrayList<Integer>();
	private List<Integer> DigitSTMax = new ArrayList<Integer>();
	private List<Integer> DigitMTMin = new ArrayList<Integer>();
	private List<Integer> DigitMTMax = new ArrayList<Integer>();
	private List<Integer> DigitLTMin = new ArrayList<Integer>();
	private List<Integer> DigitLTMax = new ArrayList<Integer>();	
	
	/**
	 * Per digit position and value 0 to 9, the DrawID distance since that value last appeared
	 * there, from SetDigitCurrentLapse.
	 */
	private List<List<Integer>> DigitCurrentLapse = new ArrayList<List<Integer>>();
	/**
	 * Per digit position, counts of each lapse length 0 to iTotalLapse over the three windows; the
	 * pattern list adds an analysed-draw row level between position and lapse.
	 */
	private List<List<Integer>> DigitLapseSTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTFrequency = new ArrayList<List<Integer>>();
	private List<List<List<Integer>>> DigitLapsePattern = new ArrayList<List<List<Integer>>>();
	private List<Integer> DigitLapsePatternRecordIndex = new ArrayList<Integer>();
	/**
	 * Per digit position and lapse length, the gap-limited low and high counts from
	 * SetDigitLapseThresholds.
	 */
	private List<List<Integer>> DigitLapseSTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseSTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMax = new ArrayList<List<Integer>>();	
	
	// Root variables
	private List<Integer> RootST = new ArrayList<Integer>();
	/**
	 * Counts of roots 1 to 9 stored at index root minus 1 over the three windows.
	 */
	private List<Integer> RootMT = new ArrayList<Integer>();
	private List<Integer> RootLT = new ArrayList<Integer>();	
	/**
	 * Root thresholds: the most recurring window minimum and maximum per term, -1 when no window
	 * filled.
	 */
	private int RootSTMin;
	private int RootSTMax;	
	private int RootMTMin;
	private int RootMTMax;	
	private int RootLTMin;
	private int RootLTMax;
	/**
	 * One row per record with nine root counters; only the first iMaxPattern rows receive counts,
	 * in analysed-draw order.
	 */
	private List<List<Integer>> RootPattern = new ArrayList<List<Integer>>();
	private List<Integer> RootPatternRecordIndex = new ArrayList<Integer>(); 
	
	// Sum variables
	private List<Integer> SumST = new ArrayList<Integer>();
	/**
	 * Counts of digit sums 1 to iMaxSum stored at index sum minus 1.
	 */
	private List<Integer> SumMT = new ArrayList<Integer>();
	private List<Integer> SumLT = new ArrayList<Integer>();
	/**
	 * Per sum value, the gap-limited low and high counts across ten windows, from
	 * SetSumThresholds.
	 */
	private List<Integer> SumSTMin = new ArrayList<Integer>();
	private List<Integer> SumSTMax = new ArrayList<Integer>();
	private List<Integer> SumMTMin = new ArrayList<Integer>();
	private List<Integer> SumMTMax = new ArrayList<Integer>();
	private List<Integer> SumLTMin = new ArrayList<Integer>();	
	private List<Integer> SumLTMax = new ArrayList<Integer>();	
	private List<List<Integer>> SumPattern = new ArrayList<List<Integer>>();	
	private List<Integer> SumPatternRecordIndex = new ArrayList<Integer>();
	
	// Odd-Even variables	
	private List<Integer> OddEvenST = new ArrayList<Integer>();
	/**
	 * Counts indexed by the number of odd digits, 0 to iMaxOddEven.
	 */
	private List<Integer> OddEvenMT = new ArrayList<Integer>();
	private List<Integer> OddEvenLT = new ArrayList<Integer>();
	/**
	 * Per odd count, the gap-limited thresholds from SetOddEvenThresholds.
	 */
	private List<Integer> OddEvenSTMin = new ArrayList<Integer>();
	private List<Integer> OddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> OddEvenMTMin = new ArrayList<Integer>();
	private List<Integer> OddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> OddEvenLTMin = new ArrayList<Integer>();	
	private List<Integer> OddEvenLTMax = new ArrayList<Integer>();	
	private List<List<Integer>> OddEvenPattern = new ArrayList<List<Integer>>();	
	private List<Integer> OddEvenPatternRecordIndex = new ArrayList<Integer>();
	
	private int OddEvenMaxLapse;
	private int OddEvenMaxConsecutive;
	
	// Low-High variables	
	private List<Integer> LowHighST = new ArrayList<Integer>();
	/**
	 * Counts indexed by the number of digits below 5, 0 to iMaxLowHigh.
	 */
	private List<Integer> LowHighMT = new ArrayList<Integer>();
	private List<Integer> LowHighLT = new ArrayList<Integer>();
	private List<Integer> LowHighSTMin = new ArrayList<Integer>();
	private List<Integer> LowHighSTMax = new ArrayList<Integer>();
	private List<Integer> LowHighMTMin = new ArrayList<Integer>();
	private List<Integer> LowHighMTMax = new ArrayList<Integer>();
	private List<Integer> LowHighLTMin = new ArrayList<Integer>();	
	private List<Integer> LowHighLTMax = new ArrayList<Integer>();	
	private List<List<Integer>> LowHighPattern = new ArrayList<List<Integer>>();	
	private List<Integer> LowHighPatternRecordIndex = new ArrayList<Integer>();
	
	private int LowHighMaxLapse;
	private int LowHighMaxConsecutive;
		
	// Front2 variables
	private List<Integer> Front2ST = new ArrayList<Integer>();
	/**
	 * Counts indexed directly by the two-digit front value, 0 to 99.
	 */
	private List<Integer> Front2MT = new ArrayList<Integer>();
	private List<Integer> Front2LT = new ArrayList<Integer>();
	private int Front2STMin;
	private int Front2STMax;	
	private int Front2MTMin;
	private int Front2MTMax;	
	private int Front2LTMin;
	private int Front2LTMax;	
	private List<List<Integer>> Front2Pattern = new ArrayList<List<Integer>>();
	private List<Integer> Front2PatternRecordIndex = new ArrayList<Integer>(); 
	
	// Front3 variables
	private List<Integer> Front3ST = new ArrayList<Integer>();
	/**
	 * Counts indexed directly by the three-digit front value, 0 to 999.
	 */
	private List<Integer> Front3MT = new ArrayList<Integer>();
	private List<Integer> Front3LT = new ArrayList<Integer>();
	private int Front3STMin;
	private int Front3STMax;	
	private int Front3MTMin;
	private int Front3MTMax;	
	private int Front3LTMin;
	private int Front3LTMax;	
	private List<List<Integer>> Front3Pattern = new ArrayList<List<Integer>>();
	private List<Integer> Front3PatternRecordIndex = new ArrayList<Integer>(); 
	
	// Back2 variables
	private List<Integer> Back2ST = new ArrayList<Integer>();
	/**
	 * Counts indexed directly by the last two digits, 0 to 99.
	 */
	private List<Integer> Back2MT = new ArrayList<Integer>();
	private List<Integer> Back2LT = new ArrayList<Integer>();
	private int Back2STMin;
	private int Back2STMax;	
	private int Back2MTMin;
	private int Back2MTMax;	
	private int Back2LTMin;
	private int Back2LTMax;	
	private List<List<Integer>> Back2Pattern = new ArrayList<List<Integer>>();
	private List<Integer> Back2PatternRecordIndex = new ArrayList<Integer>(); 

	// Back3 variables
	private List<Integer> Back3ST = new ArrayList<Integer>();
	/**
	 * Counts indexed directly by the last three digits, 0 to 999.
	 */
	private List<Integer> Back3MT = new ArrayList<Integer>();
	private List<Integer> Back3LT = new ArrayList<Integer>();
	private int Back3STMin;
	private int Back3STMax;	
	private int Back3MTMin;
	private int Back3MTMax;	
	private int Back3LTMin;
	private int Back3LTMax;	
	private List<List<Integer>> Back3Pattern = new ArrayList<List<Integer>>();
	private List<Integer> Back3PatternRecordIndex = new ArrayList<Integer>(); 	
	
	// Straight variables
	private List<Integer> StraightST = new ArrayList<Integer>();
	/**
	 * Counts indexed by the whole prize value, 0 to iMaxStraight.
	 */
	private List<Integer> StraightMT = new ArrayList<Integer>();
	private List<Integer> StraightLT = new ArrayList<Integer>();
	private int StraightSTMin;
	private int StraightSTMax;	
	private int StraightMTMin;
	private int StraightMTMax;	
	private int StraightLTMin;
	private int StraightLTMax;	
	/**
	 * Pattern rows exist only when iDigits is 2 or less; otherwise this list stays empty.
	 */
	private List<List<Integer>> StraightPattern = new ArrayList<List<Integer>>();
	private List<Integer> StraightPatternRecordIndex = new ArrayList<Integer>();
	
	// Boxed variables
	private List<Integer> WayBox = new ArrayList<Integer>();
	/**
	 * Per value 0 to iMaxStraight, its permutation count if the value is a box representative,
	 * else -1.
	 */
	private List<Integer> BoxWayBox = new ArrayList<Integer>();
	/**
	 * Per value, hit counts for box representatives starting at 0, and -1 for other values.
	 */
	private List<Integer> BoxST = new ArrayList<Integer>();
	private List<Integer> BoxMT = new ArrayList<Integer>();
	private List<Integer> BoxLT = new ArrayList<Integer>();
	
	/**
	 * One entry per WayBox slot, i.e. per distinct permutation count, not per value.
	 */
	private List<Integer> BoxSTMin = new ArrayList<Integer>();
	private List<Integer> BoxSTMax = new ArrayList<Integer>();
	private List<Integer> BoxMTMin = new ArrayList<Integer>();
	private List<Integer> BoxMTMax = new ArrayList<Integer>();
	private List<Integer> BoxLTMin = new ArrayList<Integer>();	
	private List<Integer> BoxLTMax = new ArrayList<Integer>();
			
	/** 
	 * Public constructor
	 */
	public mpResults(String sFilename) {
		
		// Only a name containing ".mpd" sets a path: every ".mpd" in it becomes ".mpr" and the
		// result is appended to DB_RESULTS_PATH by plain concatenation, e.g. "game.mpd" becomes
		// DB_RESULTS_PATH + "game.mpr". Nothing is read here and iDigits and iDrawn stay 0, so
		// Record stays empty.
		if (sFilename.lastIndexOf(".mpd") > -1) {
			String sDataFile = sFilename.replace(".mpd", ".mpr");
			sFilePath = mpGlobal.DB_RESULTS_PATH+sDataFile;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;			
		}
		
	}
	
	/** 
	 * Public constructor
	 */
	public mpResults(String sFilename, int iDigits, int iDrawn) {
		
		// Path rules are those of the one-argument constructor; the counts are checked only when a
		// path was set, and if any check fails the path stays set while nothing is read and every
		// maximum stays 0.
		if (sFilename.lastIndexOf(".mpd") > -1) {
			String sDataFile = sFilename.replace(".mpd", ".mpr");
			sFilePath = mpGlobal.DB_RESULTS_PATH+sDataFile;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;			
			
			boolean isSetOk = true;			
			if (iDigits < mpGlobal.MIN_DIGITS) { isSetOk = false; }
			if (iDigits > mpGlobal.MAX_DIGITS) { isSetOk = false; }
			if (iDrawn < 0) { isSetOk = false; }
			if (iDrawn > mpGlobal.MAX_DRAWN) { isSetOk = false; }				
			
			if (isSetOk) {
				this.iDigits = iDigits;
				this.iDrawn = iDrawn;
				
				iMaxRoot = 9;
				// Highest digit sum is nine per digit, e.g. 27 for three digits.
				iMaxSum = this.iDigits * 9;
				// Odd and low counts run from 0 to iDigits, so their lists get iDigits + 1
				// entries.
				iMaxOddEven = this.iDigits;
				iMaxLowHigh = this.iDigits;			
				// Fixed two- and three-digit ranges, independent of iDigits.
				iMaxFront2 = 99;
				iMaxFront3 = 999;
				iMaxBack2 = 99;
				iMaxBack3 = 999;
				
				// Any iDigits other than 1 to 5 gets the six-digit maximum.
				if (this.iDigits == 1) { iMaxStraight = 9; }
				else if (this.iDigits == 2) { iMaxStraight = 99; }
				else if (this.iDigits == 3) { iMaxStraight = 999; }
				else if (this.iDigits == 4) { iMaxStraight = 9999; }
				else if (this.iDigits == 5) { iMaxStraight = 99999; }
				else { iMaxStraight = 999999; }
		
				// Box values share the straight value range, since a box representative is itself
				// a prize value.
				iMaxBox = iMaxStraight;
								
				// The boolean result of read is dropped, so a missing or unreadable file leaves
				// Record empty without any signal to the caller.
				this.read();
			}
				
		}
		
	}
	
	/**
	 * Formats the value into a string with un-used digits replaced with 0's
	 */
	private String FormatStringDrawn(int iValue) {

		// Zero-pads to the digit count so each character is one digit position, e.g. 46 with
		// iDigits 4 gives "0046"; iDigits values other than 2 to 5 take six-digit padding, and a
		// value wider than the padding is returned as is.
		String sReturn; 
		
		if (this.iDigits == 2) {
			sReturn = String.format("%02d", iValue);
		}
		else if (this.iDigits == 3) {
			sReturn = String.format("%03d", iValue);
		}
		else if (this.iDigits == 4) {
			sReturn = String.format("%04d", iValue);
		}	
		else if (this.iDigits == 5) {
			sReturn = String.format("%05d", iValue);
		}	
		else {
			sReturn = String.format("%06d", iValue);			
		}		
		return sReturn;		
	}
	
	/** 
	 * Returns the ROOT of a number 
	 * 
	 * Parameter(s) =
	 * 
	 *  int iValue - number to process
	 * 
	 * Notes =
	 * 
	 * Returns ROOT of a number 
	 * 
	 * Example =
	 * 
	 *  RootDigits(546) = 6
	 *
	 **/		
	private int RootDigits(int iValue) {
		
		int iRootDigits;
		
		// Uses value mod 9 as the digital root: a nonzero multiple of 9 gives 9 and only 0 gives
		// 0, e.g. 18 gives 9 and 546 gives 6 since 5+4+6 = 15 and 1+5 = 6.
		if ((iValue % 9) != 0) {
			iRootDigits = iValue % 9;
		}
		else {
			if (iValue == 0) {
				iRootDigits = 0;
			}
			else {
				iRootDigits = 9;
			}
		}
		return iRootDigits;
	}
	
	/** 
	 * Returns the SUM a number 
	 * 
	 * Parameter(s) =
	 * 
	 *  int iValue - number to process
	 * 
	 * Notes =
	 * 
	 * Returns SUM of a number 
	 * 
	 * Example =
	 * 
	 *  SumDigits(546) = 6
	 *
	 **/		
	private int SumDigits(int iValue) {
		
		int iSumDigits;
		
		// Same digital root by formula: (v-1)/9 is the number of whole nines below v, e.g. 546 -
		// 9*60 = 6; for 0 Java truncates -1/9 to 0, so the result is 0.
		iSumDigits = (iValue-9*((iValue-1)/9));

		return iSumDigits;
	}
	
	/** 
	 * Returns the FRONT digits of a number 
	 * 
	 * Parameter(s) =
	 * 
	 *  int iValue	- number to process
	 *  int iFront	- how many to return from FRONT 
	 * 
	 * Notes =
	 * 
	 * Returns FRONT digits of a number 
	 * 
	 * Example =
	 * 
	 *  FrontDigits(123456,3) = 123
	 *
	 **/		
	private int FrontDigits(int iValue, int iFront) {
		
		int iFrontDigits;
		
		// Pads first so leading zeros count as digits: with iDigits 4, 725 becomes "0725" and
		// FrontDigits(725, 2) is 7, from "07".
		String sValue = FormatStringDrawn(iValue);
		sValue = sValue.substring(0,iFront);			
		iFrontDigits = Integer.parseInt(sValue);

		return iFrontDigits;
		
	}
	
	/** 
	 * Returns the BACK digits of a number 
	 * 
	 * Parameter(s) =
	 * 
	 *  int iValue	- number to process
	 *  int iBack	- how many to return from BACK
	 * 
	 * Notes =
	 * 
	 * Returns BACK digits of a number 
	 * 
	 * Example =
	 * 
	 *  BackDigits(123456,2) = 56
	 *
	 **/		
	private int BackDigits(int iValue, int iBack) {
		
		int iTens = 1;
		int iBackDigits;
							
		// Builds 10 to the power iBack and keeps the remainder, e.g. iBack 3 gives 1000 and 123456
		// % 1000 = 456; leading zeros need no padding since they vanish in the int anyway.
		for (int x = 0; x < iBack; x++) {
			iTens = iTens * 10;
		}		
		iBackDigits = iValue % iTens;
		
		return iBackDigits;
	}	
		
	/** 
	 * Returns whether the digit is ODD or EVEN
	 * 
	 * Parameter(s) =
	 * 
	 *  int iDigit - digit to process
	 * 
	 * Notes =
	 * 
	 * Check where the digit is odd (true) or even (false) 
	 * 
	 * Example =
	 * 
	 *  isOdd(5) = true
	 *  isOdd(4) = false
	 *
	 **/		
	private boolean isOdd(int iDigit) {
		
		boolean isOdd = true;
		
		// Any nonzero remainder, including -1 for a negative odd input, counts as odd.
		if ((iDigit % 2 ) == 0) {
			isOdd = false;
		}
		return isOdd;
	}	
	
	/** 
	 * Returns whether the digit is LOW or HIGH
	 * 
	 * Parameter(s) =
	 * 
	 *  int iDigit - digit to process
	 * 
	 * Notes =
	 * 
	 * Check where the digit is low (true) or high (false) 
	 * 
	 * Example =
	 * 
	 *  isLow(4) = true
	 *  isLow(5) = false
	 *
	 **/		
	private boolean isLow(int iDigit) {
		
		boolean isLow = true;
		
		// Digits 0 to 4 count as low and 5 to 9 as high.
		if (iDigit >= 5) {
			isLow = false;
		}
		return isLow;
	}		
	
	/** 
	 * Reads the drawn items
	 * 
	 * Parameter(s) =
	 * 
	 *  N/A 
	 * 
	 * Notes =
	 * 
	 * Reads the drawn items
	 *
	 **/		
	private boolean read() {

		// Returns false without touching Record when no path was set or the file is missing,
		// unreadable or not writable; Record is not cleared here, so a caller that re-reads clears
		// it first, as remove does.
		if (!isPathSet) { return false; }
		
		// Check that the file exists
		if ( !Files.exists(Paths.get(sFilePath)) ) { return false; }
		
		// Check that file is readable and writable
		if ( !Files.isReadable(Paths.get(sFilePath)) ) { return false;	}
		if ( !Files.isWritable(Paths.get(sFilePath)) ) { return false;	}

		String sLine;
		String sField;				
		String[] sFieldArray;			
		String sDigit;
		int iDigit;
		int iRoot;
		int iSum;
		int iOdd;
		int iLow;		
		int iFront2;
		int iFront3;
		int iBack2;
		int iBack3;
		boolean isDigitError;
		boolean isFieldOk;
		boolean isDrawPerDayOk;
		
		// iLine counts every line read; iLineValid counts lines whose date parsed and becomes each
		// record's DrawID.
		int iLine = 0; // Contains the Line Count
		int iLineValid = 0;  // Contains the Line Count of valid line
			
		try {
			
			// FileReader decodes with the platform default charset.
			BufferedReader oReader = new BufferedReader(new FileReader(sFilePath));
			
			// One decrypter and one permutation helper serve every line of the file.
			mCrypto mCrypto = new mCrypto();

			mpPermutations mpPermutations = new mpPermutations();

			// Process while there are lines left
			while((sLine=oReader.readLine()) != null) {			
				// Each non-empty line holds one record encrypted with RESULTS_KEY; the decrypted
				// text is split on commas into fields.
				iLine++;
				
				// Check if line is not empty
				if (sLine.length() > 0) {	
			
					// Decrypt the line
					sField = mCrypto.decrypt(sLine, RESULTS_KEY);				
					
					// Split the field into array, each separated by comma	 
					sFieldArray = sField.split(",");
					
					// Check there is sufficient number of items in the row
					isFieldOk = true;
					// Fields are the date, a sequence number that read ignores, then iDrawn prize
					// values and an optional per-day number; a line with fewer than iDrawn + 2
					// fields is skipped without a message.
					if (!(sFieldArray.length >= iDrawn + 2)) { isFieldOk = false; } // Amount of digits with date field and drawn number		
						
					// Process only if field is OK
					if (isFieldOk) {
						
						// Date format
						DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
						
						// A date that does not parse as yyyyMMdd throws ParseException, caught
						// below, which prints the decrypted line and skips it without using a
						// DrawID; parsing is lenient by default, so 20200230 becomes 1 March 2020
						// rather than failing.
						try {								
							Date date = dateFormat.parse(sFieldArray[0]);
							
							// Counted before the per-day check, so a record discarded there still
							// uses up this ID.
							iLineValid++;							
							 
							mpRecord mpRecord = new mpRecord();
							
							mpRecord.Draw = date;	
							mpRecord.DrawID = iLineValid;	
						
							// Add each drawn value into the drawn list
							for (int iDrawn = 0; iDrawn < this.iDrawn; iDrawn++) {
								
								// Prize values start at field 2; the loop variable iDrawn hides
								// the field, which is why the bound is this.iDrawn. A non-numeric
								// field throws NumberFormatException, which neither catch block
								// here handles, so it propagates out of read.
								iDigit = Integer.parseInt(sFieldArray[iDrawn+2]);
								
								// Drawn 
								mpRecord.Drawn.add(iDigit);	
								
								// Digit 
								mpRecord.Digit.add(new ArrayList<Integer>());
								
								// Per-prize accumulators start from zero for each prize.
								isDigitError = false;				
								iRoot = 0;
								iSum = 0;
								iOdd = 0;
								iLow = 0;
								iFront2 = 0;
								iFront3 = 0;
								iBack2 = 0;
								iBack3 = 0;
								
								// Add each digit of the drawn list				
								sDigit = FormatStringDrawn(mpRecord.Drawn.get(iDrawn));							
								// The stored value is re-padded by FormatStringDrawn so each digit
								// position, including leading zeros, is one character of sDigit.
								for (int x = 0; x < this.iDigits; x++) {
									
									try {
										// Once one character fails to parse, isDigitError stays
										// set for the rest of this prize, so later positions are
										// stored as -1 while earlier ones keep their digits.
										iDigit = Integer.parseInt(sDigit.substring(x,x+1));
									} 
									catch (Exception e) {
										isDigitError = true;										
										iDigit = -1;
									}
									
									if (!isDigitError) {
										mpRecord.Digit.get(iDrawn).add(iDigit);
										// Sum, odd count and low count are built digit by digit
										// and only kept when the whole prize parsed.
										iSum += iDigit;
										if (this.isOdd(iDigit)) { iOdd++; }
										if (this.isLow(iDigit)) { iLow++; }											
									}
									else {
										mpRecord.Digit.get(iDrawn).add(-1);
									}
									
								}

								if (!isDigitError) {
										
									// Root, front and back parts come from the whole stored value
									// rather than from the digit list.
									iDigit = mpRecord.Drawn.get(iDrawn);
														
									iRoot = RootDigits(iDigit);
									mpRecord.Root.add(iRoot);
									
									mpRecord.Sum.add(iSum);
									mpRecord.Odd.add(iOdd);
									mpRecord.Low.add(iLow);
	
									// Front2 and Back2 entries are appended only for more than two
									// digits, so with two or fewer digits those lists stay empty
									// for well-formed prizes and their index matches Drawn only
									// when iDigits exceeds 2.
									if (this.iDigits > 2) {
										iFront2 = FrontDigits(iDigit,2);
										mpRecord.Front2.add(iFront2);
										iBack2 = BackDigits(iDigit,2);
										mpRecord.Back2.add(iBack2);
									}
									
									// Same rule for the three-digit parts, which need more than
									// three digits.
									if (this.iDigits > 3) {
										iFront3 = FrontDigits(iDigit,3);
										mpRecord.Front3.add(iFront3);
										iBack3 = BackDigits(iDigit,3);
										mpRecord.Back3.add(iBack3);
									}
									
									// The helper is reused for every prize, so its count and
									// smallest permutation are read right after this prize's
									// setPermutations call.
									mpPermutations.setPermutations(sDigit, this.iDigits);
									mpRecord.WayBox.add(mpPermutations.getCountPermutations());
									mpRecord.SmallestBox.add(mpPermutations.getSmallestPermutation());
									
								}
								else {
									// A bad prize gets placeholders in every derived list,
									// including the front and back ones whatever iDigits is; root
									// and sum get 0, which their analyses skip as out of range,
									// and the rest -1.
									mpRecord.Root.add(0);
									mpRecord.Sum.add(0);
									mpRecord.Odd.add(-1);
									mpRecord.Low.add(-1);
									mpRecord.Front2.add(-1);
									mpRecord.Front3.add(-1);
									mpRecord.Back2.add(-1);
									mpRecord.Back3.add(-1);
									mpRecord.WayBox.add(-1);	
									mpRecord.SmallestBox.add(-1);	
								}								
								
							} // End for (int iDrawn = 0; iDrawn < this.iDrawn; iDrawn++)								
							
							// The per-day number is the field right after the prize values, e.g.
							// with iDrawn 3 it is field 5; a missing field means one draw that
							// day, and a non-numeric one throws NumberFormatException out of read.
							if (sFieldArray.length > this.iDrawn + 2) {
								mpRecord.DrawPerDayID = Integer.parseInt(sFieldArray[this.iDrawn + 2]);
							}
							else {
								mpRecord.DrawPerDayID = 1;
							}
									
							isDrawPerDayOk = true;
							// A per-day number outside 1 to MAX_DRAWS_PER_DAY drops the record
							// with a console message; its DrawID stays used.
							if ( !(mpRecord.DrawPerDayID > 0) || !(mpRecord.DrawPerDayID <= mpGlobal.MAX_DRAWS_PER_DAY ) )	{
								isDrawPerDayOk = false;									
								System.out.println("Draws per day check failed - "+date);															
							}
			
							if (isDrawPerDayOk) {
								Record.add(mpRecord);
							}
								
						} 
						catch (ParseException pe) {
							// Invalid date
							System.out.println("Invalid date: "+sField);
						}
						
					} // End if(isFieldOk)

					
				}
								
			} // End while((sLine=oReader.readLine()) != null)
			
			
			// Reached only when the whole file was read; an IOException returns false and keeps
			// the records read so far in Record.
			oReader.close();
			
		}
		catch(IOException e) {
			return false;
	    }	

		// True even when no line produced a record.
		return true;
	}
		

    /**
     * Rewrites the whole results file from Record: the old file is deleted when present, readable
     * and writable, then each record is written as one encrypted line. Any deletion or write
     * failure returns false. The in-memory records and their DrawIDs are not changed here.
     */
    public boolean save() {
        
        if(Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) { // Delete file
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        
        BufferedWriter bWriter = null;
            
        try { //Create file
            // Opened in append mode, which after the delete starts from an empty file.
            bWriter = new BufferedWriter(new FileWriter(sFilePath, true));
            mCrypto mCrypto = new mCrypto();
            // The same yyyyMMdd pattern read parses, so a saved date reads back to the same
            // midnight.
            SimpleDateFormat FormattedDate = new SimpleDateFormat("yyyyMMdd");
            
            for (int i = 0; i < Record.size(); i++) {
                // Line layout matches what read expects: date, sequence number, each prize
                // followed by a comma, then the per-day number.
                String sStringLine = FormattedDate.format(Record.get(i).Draw);
                sStringLine += ",";
                // The sequence number written is the position plus one, not the stored DrawID;
                // read ignores this field anyway and renumbers DrawIDs from 1 as it goes.
                sStringLine += Integer.toString(i + 1);
                sStringLine += ",";
                for (int j = 0; j < iDrawn; j++) {
                    sStringLine += Record.get(i).Drawn.get(j).toString();
                    sStringLine += ",";
                }
                // With a per-day number of 0 or less the line ends in a comma; String.split drops
                // that trailing empty field, so read finds no per-day field and uses 1.
                if(Record.get(i).DrawPerDayID > 0) sStringLine += Integer.toString(Record.get(i).DrawPerDayID);
                    
                // Encrypted with the same RESULTS_KEY that read decrypts with, one line per
                // record.
                String encryptedString = mCrypto.encrypt(sStringLine, RESULTS_KEY);
                bWriter.write(encryptedString);
                bWriter.newLine();
                    
            }
            bWriter.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    
    /**
     * Rewrites the file without the record at iIndex, numbering the remaining lines from 1, then
     * clears Record and reads the file again, so the remaining records get fresh DrawIDs and
     * derived lists. Returns false for an index outside Record or a failed delete or write; the
     * result of the re-read is not checked, and earlier analysis results stay as they were until
     * the analyze methods run again.
     */
    public boolean remove(int iIndex) {
        
        // Valid indexes run from 0 to Record.size() - 1; an empty Record rejects every index.
        if(iIndex < 0 || iIndex > Record.size() - 1) return false;
        
        if(Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) { // Delete file
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        
        BufferedWriter bWriter = null;
            
        try { //Create file
            bWriter = new BufferedWriter(new FileWriter(sFilePath, true));
            mCrypto mCrypto = new mCrypto();
            SimpleDateFormat FormattedDate = new SimpleDateFormat("yyyyMMdd");
            // Sequence numbers close the gap left by the removed record, e.g. removing index 1 of
            // three records writes 1 and 2.
            int iNewDrawID = 0;
            
            for (int i = 0; i < Record.size(); i++) {
                if(i != iIndex) {
                    iNewDrawID++;
                    String sStringLine = FormattedDate.format(Record.get(i).Draw);
                    sStringLine += ",";
                    sStringLine += Integer.toString(iNewDrawID);
                    sStringLine += ",";
                    for (int j = 0; j < iDrawn; j++) {
                        sStringLine += Record.get(i).Drawn.get(j).toString();
                        sStringLine += ",";
                    }
                    if(Record.get(i).DrawPerDayID > 0) sStringLine += Integer.toString(Record.get(i).DrawPerDayID);
                    
                    String encryptedString = mCrypto.encrypt(sStringLine, RESULTS_KEY);
                    bWriter.write(encryptedString);
                    bWriter.newLine();
                }        
            }
            bWriter.close();
        } catch (IOException e) {
            return false;
        }
        
        // Record is rebuilt from the new file, so records made by add that were in Record when it
        // was written now also get their derived lists.
        Record.clear();
        read();
        
        return true;
    }
    
    /**
     * Removes the results file when it exists and is readable, then clears the path fields so read
     * and delete return false afterwards; records in memory are kept.
     */
    public boolean delete() {
        
        if(!isPathSet) return false;
        
        // Unlike save, writability is not required before deleting.
        if(Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) { // Delete file
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        // The path is cleared even when no file existed, which still counts as success.
        sFilePath = "";
        pFilePath = null;
        isPathSet = false;
        return true;
    }
    
    /**
     * Empties only the in-memory records; the file and any analysis results are left untouched.
     */
    public void clearResults() {
        Record.clear();
    }
    
    /**
     * Builds a record from caller values and appends it to Record only after every check passes,
     * so a rejected call adds nothing; nothing reaches the file until save. iDrawID and
     * iDrawPerDayID must be at least 1, with no upper bound and no duplicate check; isDrawExist is
     * the way to test for an existing draw first.
     */
    public boolean add(Date drawDate, int iDrawID, List<Integer> Drawn, int iDrawPerDayID) {
        mpRecord newRecord = new mpRecord();
        
        // Get and set the new Draw
        newRecord.Draw = drawDate;
        
        if(iDrawID < 1) return false;
        
        newRecord.DrawID = iDrawID;
        
        // Set DrawPerDayID
        if(iDrawPerDayID < 1) return false;
        newRecord.DrawPerDayID = iDrawPerDayID;
        
        // Set the Drawn
        int iCheckMaxValue = this.GetMaxValue();
        // The first iDrawn entries of Drawn must each lie between 0 and the largest iDigits-digit
        // value, e.g. 0 to 999 for three digits; Drawn needs at least iDrawn entries or get
        // throws, and extra entries are ignored.
        for(int i = 0; i < iDrawn; i++) {
            if(Drawn.get(i) < 0 || Drawn.get(i) > iCheckMaxValue) return false;
            newRecord.Drawn.add(Drawn.get(i)); 
        }
        
        // Add the new drawn
        this.Record.add(newRecord);
        
        return true;
    }

    /**
     * Appends a draw numbered one past the last record's DrawID, or 1 for an empty list, with
     * per-day number 1; e.g. after a record with DrawID 57 the new one gets 58. The prize checks
     * match the other add.
     */
    public boolean add(Date drawDate, List<Integer> Drawn) {
        mpRecord newRecord = new mpRecord();
        
        // Get and set the new Draw
        newRecord.Draw = drawDate;
        
        // Set the DrawID
        if(Record.size() >= 1) {
            // Uses the last record's ID rather than the list size, so gaps left by dropped lines
            // carry forward.
            newRecord.DrawID = Record.get(Record.size() - 1).DrawID + 1;
        } else {
            newRecord.DrawID = 1;
        }
        
        // Set DrawPerDayID
        newRecord.DrawPerDayID = 1;
        
        // Set the Drawn
        int iCheckMaxValue = this.GetMaxValue();
        for(int i = 0; i < iDrawn; i++) {
            if(Drawn.get(i) < 0 || Drawn.get(i) > iCheckMaxValue) return false;
            newRecord.Drawn.add(Drawn.get(i)); 
        }
        
        // Add the new drawn
        this.Record.add(newRecord);
        
        return true;
    }
    
    /**
     * Same mapping as iMaxStraight in the constructor but computed from iDigits on each call, so
     * an object whose counts failed validation, with iDigits 0, gets 999999.
     */
    private int GetMaxValue() {
        if(iDigits == 1) return 9;
        if(iDigits == 2) return 99;
        if(iDigits == 3) return 999;
        if(iDigits == 4) return 9999;
        if(iDigits == 5) return 99999;
        return 999999;
    }
    
    /**
     * Counts records in memory, including ones added since the last save.
     */
    public int getTotalDraws() {
        return Record.size();
    }
    
    public Date getDraw(int iDraw) {
        // An out-of-range index returns the current time rather than null.
        if(iDraw < 0 || iDraw >= Record.size()) return new Date();
        return Record.get(iDraw).Draw;
    }
    
    /**
     * Formats with the short date style of the locale that the shared mGlobal reports; "" for an
     * out-of-range index.
     */
    public String getDrawDate(int iDraw) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= Record.size()) return sResult;
        Date now = Record.get(iDraw).Draw;
        return DateFormat.getDateInstance(DateFormat.SHORT, new Locale(mGlobal.getLocaleLanguage(), mGlobal.getLocaleCountry())).format(now);
    }
    
    public String getDrawDate(int iDraw, String sLocale) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= Record.size()) return sResult;
        // Despite its name, sLocale is used as a SimpleDateFormat pattern such as "yyyy-MM-dd"; an
        // invalid pattern throws IllegalArgumentException.
        DateFormat DrawDate = new SimpleDateFormat(sLocale);
        return DrawDate.format(Record.get(iDraw).Draw);
    }
    
    public String getDrawDay(int iDraw) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= Record.size()) return sResult;
        // "EEE" gives the abbreviated day name in the default locale, e.g. "Mon".
        DateFormat DrawDate = new SimpleDateFormat("EEE");
        String sDrawDay = DrawDate.format(Record.get(iDraw).Draw);
        sResult = sDrawDay;
        return sResult;
    }
    
    public int getDrawDayOfWeek(int iDraw) {
        int iResult = 0;
        if(iDraw < 0 || iDraw >= Record.size()) return iResult;
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the 0 returned for a
        // bad index cannot be mistaken for a day.
        Calendar c = Calendar.getInstance();
        c.setTime(Record.get(iDraw).Draw);
        iResult = c.get(Calendar.DAY_OF_WEEK);
        return iResult;
    }
    
    /**
     * -1 marks an out-of-range index; IDs from read and add start at 1.
     */
    public int getDrawID(int iDraw) {
        int iResult = -1;
        if(iDraw < 0 || iDraw >= Record.size()) return iResult;
        return Record.get(iDraw).DrawID;
    }
    
    /**
     * -1 marks an out-of-range index; stored per-day numbers are at least 1.
     */
    public int getDrawPerDayID(int iDraw) {
        int iResult = -1;
        if(iDraw < 0 || iDraw >= Record.size()) return iResult;
        return Record.get(iDraw).DrawPerDayID;
    }
    
    /**
     * Returns the prizes of one draw as zero-padded strings, e.g. 46 with four digits gives
     * "0046"; unlike the other getters it returns null for a bad index, and iDigits 1 uses %01d,
     * so single digits print unpadded.
     */
    public List<String> getDrawn(int iDraw) {
        List<String> lsResult = new ArrayList<>();
        if(iDraw < 0 || iDraw >= Record.size()) return null;
        for(int i = 0; i < iDrawn; i++) {
            String sValue = "";
            if(this.iDigits == 1) {
                sValue = String.format("%01d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 2) {
                sValue = String.format("%02d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 3) {
                sValue = String.format("%03d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 4) {
                sValue = String.format("%04d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 5) {
                sValue = String.format("%05d", Record.get(iDraw).Drawn.get(i));
            } else {
                sValue = String.format("%06d", Record.get(iDraw).Drawn.get(i));
            }
            lsResult.add(sValue); 
        }
        return lsResult;
    }
    
    /**
     * Looks for a record with exactly this date, newest first. With a positive iDrawPerDayID a
     * date match counts only when the per-day number also matches, e.g. a day holding draws 1 and
     * 2 answers true for 2 and false for 3; with 0 or less any record on that date counts.
     * CheckDate must carry the stored time of day, midnight from yyyyMMdd, to match.
     */
    public boolean isDrawExist(Date CheckDate, int iDrawPerDayID) {
        for(int i = Record.size() - 1; i >= 0; i--) {
            if((iDrawPerDayID > 0) && (CheckDate.compareTo(Record.get(i).Draw) == 0)) {
                if(iDrawPerDayID == Record.get(i).DrawPerDayID) return true;
                continue;
            }
            if(CheckDate.compareTo(Record.get(i).Draw) == 0) return true;
        }
        
        return false;
    }
    
    /**
     * Returns the index of the matching record, or -1 when none matches or the text fails to
     * parse, with the same per-day rule as isDrawExist. The y/M/d text is parsed leniently, so
     * month 13 of one year reads as January of the next.
     */
    public int isValidDrawDate(int iYear, int iMonth, int iDay, int iDrawPerDayID) {
        String sDateText = Integer.toString(iYear) + "/" + Integer.toString(iMonth) + "/" + Integer.toString(iDay);
        SimpleDateFormat Format = new SimpleDateFormat("yyyy/M/d");
        try {
            Date strgToDate = Format.parse(sDateText);
            for(int i = Record.size() - 1; i >= 0; i--) {
                if((iDrawPerDayID > 0) && (strgToDate.compareTo(Record.get(i).Draw) == 0)) {
                    if(iDrawPerDayID == Record.get(i).DrawPerDayID) return i;
                    continue;
                }
                if(strgToDate.compareTo(Record.get(i).Draw) == 0) return i;
            }
        } catch (ParseException pe) {
            return -1;
        }
        
        return -1;
    }
    
    /**
     * Collects into SearchIndex every record whose prizes contain the number and returns how many
     * entries were added, counting a record once per matching prize. sDigit goes through
     * Integer.parseInt, so leading zeros are ignored and non-numeric text throws
     * NumberFormatException before the old results are cleared.
     */
    public int search(String sDigit) {
        int iDigit = Integer.parseInt(sDigit);
        SearchIndex.clear();
        for(int i = Record.size() - 1; i >= 0; i--) {
            for(int j = 0; j < iDrawn; j++) {
                // The Integer from Drawn is unboxed because iDigit is an int, so this compares
                // values, not references.
                if(Record.get(i).Drawn.get(j) == iDigit) SearchIndex.add(i);
            }
        }
        
        return SearchIndex.size();
    }
    
    /**
     * Reports whether the number appears among the newest iLapse + 1 records that fall on or
     * before the y/M/d date. The window is counted in record positions before the date filter, so
     * records after the date inside it are skipped without being replaced, e.g. with 100 records
     * and iLapse 5 only indexes 99 to 94 are examined. An unparseable date returns false.
     */
    public boolean find(int iDigit, int iLapse, String sYearMonthDay) {
        SimpleDateFormat Format = new SimpleDateFormat("yyyy/M/d");
        try {
            Date strgToDate = Format.parse(sYearMonthDay);
            // Clamped at 0 so a lapse longer than the history examines every record.
            int iTemp = Record.size() - 1 - iLapse;
            if(iTemp < 0) iTemp = 0;
            
            boolean bFound = false;
            for(int i = Record.size() - 1; i >= iTemp; i--) {
                if(Record.get(i).Draw.compareTo(strgToDate) <= 0) {
                    for(int j = 0; j < iDrawn; j++) {
                        // The loops keep running after a match; only the flag matters.
                        if(Record.get(i).Drawn.get(j) == iDigit) bFound = true;
                    }
                }
            }
            
            return bFound;
            
        } catch (ParseException pe) {
            return false;
        }
    }
    
    /**
     * iDraw is a position in SearchIndex from the last search; sLocale is a SimpleDateFormat
     * pattern as in getDrawDate.
     */
    public String getSearchDrawDate(int iDraw, String sLocale) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return sResult;
        DateFormat DrawDate = new SimpleDateFormat(sLocale);
        return DrawDate.format(Record.get(SearchIndex.get(iDraw)).Draw);
    }
    
    /**
     * A bad index returns the current year rather than an error value.
     */
    public int getSearchDrawYear(int iDraw) {
		Calendar c = Calendar.getInstance();
        int iYear = c.get(Calendar.YEAR);
        int iResult = iYear;
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return iResult;
		DateFormat DrawDate = new SimpleDateFormat("yyyy");
        // The year is obtained by formatting with "yyyy" and parsing the text back.
        return Integer.parseInt(DrawDate.format(Record.get(SearchIndex.get(iDraw)).Draw));
    }
    
    /**
     * Abbreviated day name of the searched draw in the default locale, "" for a bad index.
     */
    public String getSearchDrawDay(int iDraw) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return sResult;
        DateFormat DrawDate = new SimpleDateFormat("EEE");
        String sDrawDay = DrawDate.format(Record.get(SearchIndex.get(iDraw)).Draw);
        sResult = sDrawDay;
        return sResult;
    }
    
    /**
     * Day number 1 (Sunday) to 7 (Saturday) of the searched draw, 0 for a bad index.
     */
    public int getSearchDrawDayOfWeek(int iDraw) {
        int iResult = 0;
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return iResult;
        Calendar c = Calendar.getInstance();
        c.setTime(Record.get(SearchIndex.get(iDraw)).Draw);
        iResult = c.get(Calendar.DAY_OF_WEEK);
        return iResult;
    }
    
    /**
     * Finds the first prize position in the searched draw that equals the number and maps it to a
     * tier: position 0 gives 1, 1 gives 2, 2 gives 3, 3 to 12 give 4 and any later position 5,
     * e.g. a match only at position 7 returns 4. 0 means no match or a bad index; sDigit parsing
     * throws on non-numeric text.
     */
    public int getSearchPrize(int iDraw, String sDigit) {
        int iDigit = Integer.parseInt(sDigit);
        int iPrize = 0;
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return iPrize;
        for(int i = 0; i < iDrawn; i++) {
            if(Record.get(SearchIndex.get(iDraw)).Drawn.get(i) == iDigit) {
                if(i == 0) {
                    iPrize = 1;
                    break;
                } else if(i == 1) {
                    iPrize = 2;
                    break;
                } else if(i == 2) {
                    iPrize = 3;
                    break;
                } else if(i >= 3 && i <= 12) {
                    iPrize = 4;
                    break;
                } else {
                    iPrize = 5;
                    break;
                }
            }
        }
        
        return iPrize;
    }
    
    /**
     * Validates and stores the settings shared by every analyze method. iSHTerm is the short
     * window in draws, from 1 to MAX_TIME_BUCKET, and the medium and long windows are derived from
     * it. Returns false for an unknown iAnalyze, a window out of range or an unparseable date;
     * when only the date fails, the prize depth and windows have already been changed.
     */
    public boolean setAnalysisParameters(int iAnalyze, int iSHTerm, int iDateYear, int iDateMonth, int iDateDay) {

        if(iAnalyze != PRIZE_ANALYZE_1 && iAnalyze != PRIZE_ANALYZE_3 && iAnalyze != PRIZE_ANALYZE_23) return false;
        if(iSHTerm <= 0 || iSHTerm > mpGlobal.MAX_TIME_BUCKET) return false;

        this.iPrizeAnalyze = iAnalyze;
        
        this.iSTTimeBucket = iSHTerm;
        this.iMTTimeBucket = this.iSTTimeBucket * 2;
        this.iLTTimeBucket = this.iMTTimeBucket * 2;
        // The lapse lists get iTotalLapse + 1 entries, matching lapses that the lapse passes cap
        // at MAX_LAPSE.
        this.iTotalLapse = mpGlobal.MAX_LAPSE;
        
        // Parsed leniently, so day 31 of a 30-day month moves into the next month instead of
        // failing.
        String sDateText = Integer.toString(iDateYear) + "/" + Integer.toString(iDateMonth) + "/" + Integer.toString(iDateDay);
        SimpleDateFormat Format = new SimpleDateFormat("yyyy/M/d");
        try {
            this.dateEndAnalysis = Format.parse(sDateText);
        } catch (ParseException pe) {
            return false;
        }
        
        return true;

    }
        
    /**
     * Resets every digit-position result and recomputes frequencies, patterns and thresholds from
     * Record; setAnalysisParameters must have run. It also sets iMaxPattern and the iDigitsActual
     * counts that later analyses rely on.
     */
    public void analyzeDigits() {
        DigitSTFrequency.clear();
        DigitMTFrequency.clear();
        DigitLTFrequency.clear();
        DigitPattern.clear();
        DigitPatternRecordIndex.clear();
        DigitSTMin.clear();
        DigitSTMax.clear();
        DigitMTMin.clear();
        DigitMTMax.clear();
        DigitLTMin.clear();
        DigitLTMax.clear();
        
        // Set the iMaxPattern: at least 280 draws, capped by the number of records
        if(this.iLTTimeBucket < mpGlobal.MAX_PATTERN) {
            // The pattern row limit is the larger of MAX_PATTERN and the long window.
            this.iMaxPattern = mpGlobal.MAX_PATTERN;
        } else {
            this.iMaxPattern = this.iLTTimeBucket;
        }
        // Then cut to the record count so pattern rows never outnumber Record.
        if(this.iMaxPattern > Record.size()) {
            this.iMaxPattern = Record.size();
        }
        
        // Create DigitSTFrequency, DigitMTFrequency, DigitLTFrequency and DigitPattern
        for(int i = 0; i < iDigits; i++) {
            // One list per digit position, each with ten counters for the values 0 to 9.
            DigitSTFrequency.add(new ArrayList<>());
            DigitMTFrequency.add(new ArrayList<>());
            DigitLTFrequency.add(new ArrayList<>());
            DigitPattern.add(new ArrayList<>());
            for(int j = 0; j <= 9; j++) {
                DigitSTFrequency.get(i).add(0);
                DigitMTFrequency.get(i).add(0);
                DigitLTFrequency.get(i).add(0);
            }
            // A zeroed pattern row is allocated per record, although only the first iMaxPattern
            // rows are written.
            for(int j = 0; j < Record.size(); j++) {
                DigitPattern.get(i).add(new ArrayList<>());
                for(int k = 0; k <= 9; k++) {
                	DigitPattern.get(i).get(j).add(0);
                }
            }
        }
        
        // Reset so SetDigitsFrequencyPattern can count them from zero on its first digit position.
        this.iDigitsActualST = 0;
        this.iDigitsActualMT = 0;
        this.iDigitsActualLT = 0;
        
        // -1 means no threshold yet; SetDigitsThresholds overwrites these once at least one window
        // fills.
        for(int i = 0; i < iDigits; i++) {
            DigitSTMin.add(-1);
            DigitSTMax.add(-1);
            DigitMTMin.add(-1);
            DigitMTMax.add(-1);
            DigitLTMin.add(-1);
            DigitLTMax.add(-1);
        }
        
        // The threshold pass recounts from Record rather than reusing the frequencies, so the two
        // calls can run in either order.
        SetDigitsFrequencyPattern();
        SetDigitsThresholds();
        
    }

	/**
	 * For each digit position, walks records from newest to oldest, skipping those after the end
	 * date, and counts each value at that position across the first iPrizeAnalyze prizes. A draw's
	 * values count toward a window while fewer than that window's length of draws have been
	 * analysed, and toward the draw's own pattern row. The walk stops after iMaxPattern analysed
	 * draws.
	 */
	private void SetDigitsFrequencyPattern(){
		// variables
		int iDrawCount = 0;	    
		int i1, i2, iNo;		
		// populate the digits (array index means each digit, eg, 0 = first digit from left, and the value inside either frequency or pattern refers to the occurence count)
		for(i1 = 0; i1 < iDigits; ++i1){
			// Each digit position restarts the walk from the newest record with a fresh draw
			// counter.
			iDrawCount = 0;
			iNo = 0;
			for(i2 = Record.size() - 1; i2 >= 0; --i2){
				if(Record.get(i2).Draw.compareTo(dateEndAnalysis) <= 0){
					// Appended for every digit position, giving iDigits copies of the same
					// row-to-record sequence.
					DigitPatternRecordIndex.add(i2);
					for (int b1 = 0; b1 < Record.get(i2).Drawn.size() && b1 < iPrizeAnalyze; b1++) {
						int iDigitValue = Record.get(i2).Digit.get(b1).get(i1);
						// -1 from a bad digit falls outside 0 to 9 and is skipped.
						if(iDigitValue >= 0 && iDigitValue <= 9){	
							// iDrawCount is the analysed-draw number, e.g. with a short window of
							// 10 the draws numbered 0 to 9 count toward ST.
							if(iDrawCount < iSTTimeBucket){
								//frequencies										
								iNo = DigitSTFrequency.get(i1).get(iDigitValue);
								++iNo;
								DigitSTFrequency.get(i1).set(iDigitValue, iNo);
							}
							if(iDrawCount < iMTTimeBucket){
								iNo = DigitMTFrequency.get(i1).get(iDigitValue);
								++iNo;
								DigitMTFrequency.get(i1).set(iDigitValue, iNo);
							}
							if(iDrawCount < iLTTimeBucket){
								iNo = DigitLTFrequency.get(i1).get(iDigitValue);
								++iNo;
								DigitLTFrequency.get(i1).set(iDigitValue, iNo);
							}
							//pattern
							iNo = DigitPattern.get(i1).get(iDrawCount).get(iDigitValue);
							++iNo;
							DigitPattern.get(i1).get(iDrawCount).set(iDigitValue, iNo);
						}
					}
					//Increment the total analyzed records
					++iDrawCount;	
					//Increment the total caption displayed
					if(i1 == 0 && iDigitsActualST < iSTTimeBucket){
						// Counted only on the first digit position since every position walks the
						// same draws; each count stops at its window, e.g. 15 eligible draws with
						// windows 10, 20 and 40 give 10, 15 and 15.
						++iDigitsActualST;
					}
					if(i1 == 0 && iDigitsActualMT < iMTTimeBucket){
						++iDigitsActualMT;
					}
					if(i1 == 0 && iDigitsActualLT < iLTTimeBucket){
						++iDigitsActualLT;
					}
					//Compare the total analyzed records with iMaxPattern
					if(iDrawCount >= iMaxPattern){
						// Stopping at iMaxPattern keeps pattern row indexes inside the allocated
						// rows.
						break;
					}					
				}				
			}
		}											
	}
	
	/**
	 * For each digit position, splits the analysed draws into up to ten consecutive windows per
	 * term and, for each full window, stores the lowest and highest count among the values 0 to 9.
	 * The threshold is the window minimum, or maximum, that recurs most often across those
	 * windows, ties going to the smaller minimum and the larger maximum; slots of windows that
	 * never filled stay -1 and are ignored.
	 */
	private void SetDigitsThresholds(){
		// variables
		int i1, i2, iNo;			
		List<Integer> DigitSTArray = new ArrayList<Integer>();
		List<Integer> DigitMTArray = new ArrayList<Integer>();
		List<Integer> DigitLTArray = new ArrayList<Integer>();
		List<Integer> DigitST_MIN = new ArrayList<Integer>();
		List<Integer> DigitST_MAX = new ArrayList<Integer>();
		List<Integer> DigitMT_MIN = new ArrayList<Integer>();
		List<Integer> DigitMT_MAX = new ArrayList<Integer>();
		List<Integer> DigitLT_MIN = new ArrayList<Integer>();
		List<Integer> DigitLT_MAX = new ArrayList<Integer>();
		//Used for sorting the frequency
		List<Integer> freq_ST_MIN_ASC = new ArrayList<Integer>();
		List<Integer> freq_ST_MAX_DESC = new ArrayList<Integer>();
		List<Integer> freq_MT_MIN_ASC = new ArrayList<Integer>();
		List<Integer> freq_MT_MAX_DESC = new ArrayList<Integer>();
		List<Integer> freq_LT_MIN_ASC = new ArrayList<Integer>();
		List<Integer> freq_LT_MAX_DESC = new ArrayList<Integer>();
		for (i1 = 0; i1 < iDigits; ++i1) {
			//initialize the temporary storage
			DigitST_MIN.clear();
			// Ten slots per term, one per window; -1 marks a window that never filled.
			DigitST_MAX.clear();
			DigitMT_MIN.clear();
			DigitMT_MAX.clear();
			DigitLT_MIN.clear();
			DigitLT_MAX.clear();
			for (i2 = 0; i2 < 10; ++i2) {
				DigitST_MIN.add(-1);
				DigitST_MAX.add(-1);
				DigitMT_MIN.add(-1);
				DigitMT_MAX.add(-1);
				DigitLT_MIN.add(-1);
				DigitLT_MAX.add(-1);
			}
			//initialize the temporary frequency storage
			DigitSTArray.clear();
			// Per-window counters for the values 0 to 9.
			DigitMTArray.clear();
			DigitLTArray.clear();
			for(i2 = 0; i2 <= 9; ++i2){
				DigitSTArray.add(0);
				DigitMTArray.add(0);
				DigitLTArray.add(0);
			}
			//draw counts within the current ST, MT, and LT bucket
			int ct_iDigitsActualST = 0, ct_iDigitsActualMT = 0, ct_iDigitsActualLT = 0;
			//sequential index of ST, MT, and LT
			int iIndexST = 0, iIndexMT = 0, iIndexLT = 0;
			// Same newest-first walk as the frequency pass, but over all eligible records rather
			// than iMaxPattern of them.
			for (i2 = Record.size() - 1; i2 >= 0; --i2) {
				if (Record.get(i2).Draw.compareTo(dateEndAnalysis) <= 0) {
					for (int b1 = 0; b1 < Record.get(i2).Drawn.size() && b1 < iPrizeAnalyze; b1++) {
						int iDigitValue = Record.get(i2).Digit.get(b1).get(i1);
						if (iDigitValue >= 0 && iDigitValue <= 9) {
							//Increment the occurrence
							if(ct_iDigitsActualST < iSTTimeBucket){
								// Counts stop once the current window is full and resume when the
								// next window starts.
								iNo = DigitSTArray.get(iDigitValue);
								++iNo;
								DigitSTArray.set(iDigitValue, iNo);
							}
							if(ct_iDigitsActualMT < iMTTimeBucket){
								iNo = DigitMTArray.get(iDigitValue);
								++iNo;
								DigitMTArray.set(iDigitValue, iNo);
							}
							if(ct_iDigitsActualLT < iLTTimeBucket){
								iNo = DigitLTArray.get(iDigitValue);
								++iNo;
								DigitLTArray.set(iDigitValue, iNo);
							}
						}
					}
					// increment the total analyzed records
					++ct_iDigitsActualST;
					// Every analysed draw advances all three window counters together.
					++ct_iDigitsActualMT;
					++ct_iDigitsActualLT;
					// compare the total analyzed records with given threshold
					if (ct_iDigitsActualST >= iSTTimeBucket) {
						// Sort the occurrence from low to high
						Collections.sort(DigitSTArray);
						// Sets the minimum list
						DigitST_MIN.set(iIndexST, DigitSTArray.get(0));
						// Sets the maximum list
						DigitST_MAX.set(iIndexST, DigitSTArray.get(9));
						// After the tenth slot the counter is not reset, so later draws add no
						// counts and the last slot is rewritten with unchanged values.
						if (iIndexST < 10 - 1) {
							//reset the array storage for next set
							DigitSTArray.clear();
							// Sorting the counters lost which value had which count, which is fine
							// because only the lowest and highest were wanted; fresh zeros start
							// the next window.
							for (int i3 = 0; i3 <= 9; i3++) {
								DigitSTArray.add(0);
							}
							// reset the count
							ct_iDigitsActualST = 0;
							// increment to next index
							++iIndexST;
						}
					}
					// Same handling for the medium window.
					if (ct_iDigitsActualMT >= iMTTimeBucket) {
						Collections.sort(DigitMTArray);
						DigitMT_MIN.set(iIndexMT, DigitMTArray.get(0));
						DigitMT_MAX.set(iIndexMT, DigitMTArray.get(9));
						if (iIndexMT < 10 - 1) {
							//reset the array storage for next set
							DigitMTArray.clear();
							for (int i3 = 0; i3 <= 9; i3++) {
								DigitMTArray.add(0);
							}
							// reset the count
							ct_iDigitsActualMT = 0;
							// increment to next index
							++iIndexMT;
						}
					}
					// Same handling for the long window.
					if (ct_iDigitsActualLT >= iLTTimeBucket) {
						Collections.sort(DigitLTArray);
						DigitLT_MIN.set(iIndexLT, DigitLTArray.get(0));
						DigitLT_MAX.set(iIndexLT, DigitLTArray.get(9));
						if (iIndexLT < 10 - 1) {
							//reset the array storage for next set
							DigitLTArray.clear();
							for (int i3 = 0; i3 <= 9; i3++) {
								DigitLTArray.add(0);
							}
							// reset the count
							ct_iDigitsActualLT = 0;
							// increment to next index
							++iIndexLT;
						}
					}
					//Exit this loop upon reaching the last LT index
					if(iIndexLT >= 10){
						break;
					}
				}				
			}
			
			freq_ST_MIN_ASC.clear();
			freq_ST_MAX_DESC.clear();
			
			// Builds an ascending distinct list of the filled minima; while no filled slot has
			// been seen, each leading -1 is also copied in, and the selection below replaces it
			// with the first real value.
			iNo = -1;
			// Sorting puts unfilled -1 slots first.
			Collections.sort(DigitST_MIN);//Sort from low to high		
			for(i2 = 0; i2 < DigitST_MIN.size(); ++i2){
				if(iNo == -1){
					if(DigitST_MIN.get(i2) > -1){//Avoid -1 value, which is the default unused value
						iNo = DigitST_MIN.get(i2);
					}
					freq_ST_MIN_ASC.add(iNo);
				}else{
					if(DigitST_MIN.get(i2) > -1){
						if(iNo != DigitST_MIN.get(i2)){
							iNo = DigitST_MIN.get(i2);
							freq_ST_MIN_ASC.add(iNo);
						}
					}
				}
			}			
			for(i2 = 0; i2 < freq_ST_MIN_ASC.size(); ++i2){					
				// The first entry seeds the result; a later value replaces it only with a strictly
				// higher count, e.g. minima 2,2,3,3,3 give 3, while 2,2,3,3 keep 2.
				if(DigitSTMin.get(i1) == -1){
					DigitSTMin.set(i1, freq_ST_MIN_ASC.get(i2));//Assigns the value while it is still -1 ("Not Set")
				}else{
					int freq_count = 0;
					//Gets the frequency of this frquency value within DigitST_MIN list
					freq_count = Collections.frequency(DigitST_MIN, freq_ST_MIN_ASC.get(i2));
					//Replaces the current value if this value occurs more often
					if(Collections.frequency(DigitST_MIN, DigitSTMin.get(i1)) < freq_count){
						DigitSTMin.set(i1, freq_ST_MIN_ASC.get(i2));
					}
				}				
			}			
			// Same selection over the window maxima.
			iNo = -1;
			freq_ST_MAX_DESC.clear();
			
			// Walking the sorted maxima downward makes the distinct list descending, so ties keep
			// the larger maximum.
			Collections.sort(DigitST_MAX);//Sort from low to high
			for(i2 = DigitST_MAX.size() - 1; i2 >= 0; --i2){//Descends from high to low				
				if(iNo == -1){
					if(DigitST_MAX.get(i2) > -1){//Avoid -1 value, which is the default unused value
						iNo = DigitST_MAX.get(i2);
					}
					freq_ST_MAX_DESC.add(iNo);
				}else{
					if(DigitST_MAX.get(i2) > -1){
						if(iNo != DigitST_MAX.get(i2)){
							iNo = DigitST_MAX.get(i2);
							freq_ST_MAX_DESC.add(iNo);
						}
					}					
				}				
			}
			for(i2 = 0; i2 < freq_ST_MAX_DESC.size(); ++i2){					
				if(DigitSTMax.get(i1) == -1){
					DigitSTMax.set(i1, freq_ST_MAX_DESC.get(i2));//Assigns the value while it is still -1 ("Not Set")
				}else{				
					int freq_count = 0;
					freq_count = Collections.frequency(DigitST_MAX, freq_ST_MAX_DESC.get(i2));
					if(Collections.frequency(DigitST_MAX, DigitSTMax.get(i1)) < freq_count){
						DigitSTMax.set(i1, freq_ST_MAX_DESC.get(i2));
					}
				}			
			}		
			// Same distinct-then-most-recurring selection for the medium-term minima.
			iNo = -1;	
			freq_MT_MIN_ASC.clear();
			
			Collections.sort(DigitMT_MIN);
			for(i2 = 0; i2 < DigitMT_MIN.size(); ++i2){
				if(iNo == -1){
					if(DigitMT_MIN.get(i2) > -1){
						iNo = DigitMT_MIN.get(i2);
					}
					freq_MT_MIN_ASC.add(iNo);
				}else{
					if(DigitMT_MIN.get(i2) > -1){
						if(iNo != DigitMT_MIN.get(i2)){ 
							iNo = DigitMT_MIN.get(i2);
							freq_MT_MIN_ASC.add(iNo);
						}
					}			
				}				
			}
			for(i2 = 0; i2 < freq_MT_MIN_ASC.size(); ++i2){					
				if(DigitMTMin.get(i1) == -1){
					DigitMTMin.set(i1, freq_MT_MIN_ASC.get(i2));
				}else{	
					int freq_count = 0;
					freq_count = Collections.frequency(DigitMT_MIN, freq_MT_MIN_ASC.get(i2));
					if(Collections.frequency(DigitMT_MIN, DigitMTMin.get(i1)) < freq_count){
						DigitMTMin.set(i1, freq_MT_MIN_ASC.get(i2));
					}
				}
			}
			// Medium-term maxima, descending so ties keep the larger value.
			iNo = -1;
			freq_MT_MAX_DESC.clear();
			
			Collections.sort(DigitMT_MAX);
			for(i2 = DigitMT_MAX.size() - 1; i2 >= 0; --i2){
				if(iNo == -1){
					if(DigitMT_MAX.get(i2) > -1){
						iNo = DigitMT_MAX.get(i2);
					}
					freq_MT_MAX_DESC.add(iNo);
				}else{
					if(DigitMT_MAX.get(i2) > -1){
						if(iNo != DigitMT_MAX.get(i2)){
							iNo = DigitMT_MAX.get(i2);
							freq_MT_MAX_DESC.add(iNo);
						}
					}					
				}				
			}
			for(i2 = 0; i2 < freq_MT_MAX_DESC.size(); ++i2){					
				if(DigitMTMax.get(i1) == -1){
					DigitMTMax.set(i1, freq_MT_MAX_DESC.get(i2));
				}else{
					int freq_count = 0;
					freq_count = Collections.frequency(DigitMT_MAX, freq_MT_MAX_DESC.get(i2));
					if(Collections.frequency(DigitMT_MAX, DigitMTMax.get(i1)) < freq_count){
						DigitMTMax.set(i1, freq_MT_MAX_DESC.get(i2));
					}
				}
			}
			// Long-term minima, ties to the smaller value.
			iNo = -1;
			freq_LT_MIN_ASC.clear();
			
			Collections.sort(DigitLT_MIN);
			for(i2 = 0; i2 < DigitLT_MIN.size(); ++i2){
				if(iNo == -1){
					if(DigitLT_MIN.get(i2) > -1){
						iNo = DigitLT_MIN.get(i2);
					}
					freq_LT_MIN_ASC.add(iNo);
				}else{
					if(DigitLT_MIN.get(i2) > -1){
						if(iNo != DigitLT_MIN.get(i2)){ 
							iNo = DigitLT_MIN.get(i2);
							freq_LT_MIN_ASC.add(iNo);
						}
					}			
				}				
			}
			for(i2 = 0; i2 < freq_LT_MIN_ASC.size(); ++i2){					
				if(DigitLTMin.get(i1) == -1){
					DigitLTMin.set(i1, freq_LT_MIN_ASC.get(i2));
				}else{	
					int freq_count = 0;
					freq_count = Collections.frequency(DigitLT_MIN, freq_LT_MIN_ASC.get(i2));
					if(Collections.frequency(DigitLT_MIN, DigitLTMin.get(i1)) < freq_count){
						DigitLTMin.set(i1, freq_LT_MIN_ASC.get(i2));
					}
				}
			}
			// Long-term maxima, ties to the larger value.
			iNo = -1;
			freq_LT_MAX_DESC.clear();
			
			Collections.sort(DigitLT_MAX);
			for(i2 = DigitLT_MAX.size() - 1; i2 >= 0; --i2){
				if(iNo == -1){
					if(DigitLT_MAX.get(i2) > -1){
						iNo = DigitLT_MAX.get(i2);
					}
					freq_LT_MAX_DESC.add(iNo);
				}else{
					if(DigitLT_MAX.get(i2) > -1){
						if(iNo != DigitLT_MAX.get(i2)){
							iNo = DigitLT_MAX.get(i2);
							freq_LT_MAX_DESC.add(iNo);
						}
					}					
				}				
			}
			for(i2 = 0; i2 < freq_LT_MAX_DESC.size(); ++i2){					
				if(DigitLTMax.get(i1) == -1){
					DigitLTMax.set(i1, freq_LT_MAX_DESC.get(i2));
				}else{
					int freq_count = 0;
					freq_count = Collections.frequency(DigitLT_MAX, freq_LT_MAX_DESC.get(i2));
					if(Collections.frequency(DigitLT_MAX, DigitLTMax.get(i1)) < freq_count){
						DigitLTMax.set(i1, freq_LT_MAX_DESC.get(i2));
					}
				}
			}
		}				
	}
	
	/**
	 * Number of pattern rows the last analyzeDigits could fill.
	 */
	public int getMaxPattern(){
		return iMaxPattern;
	}
	
	// digit frequency, one list per digit holding the counts of the numbers 0-9
	public List<List<Integer>> getDigitSTFrequency(){
		// The internal lists are returned, not copies, so caller changes alter this object and the
		// next analyzeDigits clears the lists the caller holds.
		return DigitSTFrequency;
	}
	
	public List<List<Integer>> getDigitMTFrequency(){
		return DigitMTFrequency;
	}
	
	public List<List<Integer>> getDigitLTFrequency(){
		return DigitLTFrequency;
	}	
	
	/**
	 * One entry per digit position; -1 where no short window filled.
	 */
	public List<Integer> getDigitSTMin(){
		return DigitSTMin;
	}
	
	public List<Integer> getDigitSTMax(){
		return DigitSTMax;
	}
	
	public List<Integer> getDigitMTMin(){
		return DigitMTMin;
	}
		
	public List<Integer> getDigitMTMax(){
		return DigitMTMax;
	}
	
	public List<Integer> getDigitLTMin(){
		return DigitLTMin;
	}
	
	public List<Integer> getDigitLTMax(){
		return DigitLTMax;
	}
	
	/**
	 * Number of draws behind the short-term counts, at most the short window length.
	 */
	public int getDigitsActualST(){
		return iDigitsActualST;
	}
		
	/**
	 * Number of draws behind the medium-term counts.
	 */
	public int getDigitsActualMT(){
		return iDigitsActualMT;
	}
	
	/**
	 * Number of draws behind the long-term counts; analyzeDigitLapse uses it as its pattern row
	 * count.
	 */
	public int getDigitsActualLT(){
		return iDigitsActualLT;
	}
	
	//The number of pattern rows is limited by iMaxPattern
	public List<Integer> getDigitPattern(int iIndex, int iRow){		
		// iIndex is the digit position and iRow the analysed-draw row, 0 being the newest on or
		// before the end date; rows past iMaxPattern hold zeros.
		return DigitPattern.get(iIndex).get(iRow);
	}
		
	/**
	 * Formats the date of the draw behind pattern row iIndex with a SimpleDateFormat pattern;
	 * returns "" when the stored index fails the range check, and an iIndex past the stored rows
	 * throws IndexOutOfBoundsException.
	 */
	public String getDigitPatternDrawDate(int iIndex, String pattern){		
		String sMPDraw = "";
		int i = DigitPatternRecordIndex.get(iIndex);
		if(i >= 0 && i <= Record.size()){
			sMPDraw = new SimpleDateFormat(pattern).format(Record.get(i).Draw);		
		}				
		return sMPDraw;
	}
	
	/**
	 * Resets and recomputes current lapses, lapse frequencies, patterns and thresholds. Pattern
	 * rows are sized from iDigitsActualLT, so analyzeDigits must have run with the same parameters
	 * for the rows the lapse pass writes to exist.
	 */
	public void analyzeDigitLapse(){
		DigitCurrentLapse.clear();
		DigitLapseSTFrequency.clear();
		DigitLapseMTFrequency.clear();
		DigitLapseLTFrequency.clear();
		DigitLapsePattern.clear();
		DigitLapsePatternRecordIndex.clear();
		DigitLapseSTMin.clear();
		DigitLapseSTMax.clear();
		DigitLapseMTMin.clear();
		DigitLapseMTMax.clear();
		DigitLapseLTMin.clear();
		DigitLapseLTMax.clear();
		//Build the digit current lapse arraylist
		for(int i1 = 0; i1 < iDigits; ++i1){
			DigitCurrentLapse.add(new ArrayList<Integer>());
			DigitLapseSTFrequency.add(new ArrayList<Integer>());
			DigitLapseMTFrequency.add(new ArrayList<Integer>());
			DigitLapseLTFrequency.add(new ArrayList<Integer>());
			DigitLapsePattern.add(new ArrayList<List<Integer>>());			
			DigitLapseSTMin.add(new ArrayList<Integer>());
			DigitLapseSTMax.add(new ArrayList<Integer>());
			DigitLapseMTMin.add(new ArrayList<Integer>());
			DigitLapseMTMax.add(new ArrayList<Integer>());
			DigitLapseLTMin.add(new ArrayList<Integer>());
			DigitLapseLTMax.add(new ArrayList<Integer>());			
			for(int i2 = 0; i2 <= 9; ++i2){
				// -1 means not found yet; SetDigitCurrentLapse replaces each entry when an
				// eligible record exists.
				DigitCurrentLapse.get(i1).add(-1);
			}																					
			// iTotalLapse + 1 entries cover lapse lengths 0 to MAX_LAPSE inclusive.
			for(int i3 = 0; i3 <= iTotalLapse; ++i3){				
				DigitLapseSTFrequency.get(i1).add(0);
				DigitLapseMTFrequency.get(i1).add(0);
				DigitLapseLTFrequency.get(i1).add(0);
				DigitLapseSTMin.get(i1).add(-1);
				DigitLapseSTMax.get(i1).add(-1);
				DigitLapseMTMin.get(i1).add(-1);
				DigitLapseMTMax.get(i1).add(-1);
				DigitLapseLTMin.get(i1).add(-1);
				DigitLapseLTMax.get(i1).add(-1);
			}
			//One pattern row per draw counted for the long-term bucket
			for(int i4 = 0; i4 < iDigitsActualLT; ++i4){
				// One zeroed lapse row per draw counted in the long window.
				DigitLapsePattern.get(i1).add(new ArrayList<Integer>());
				for(int i5 = 0; i5 <= iTotalLapse; ++i5){
					DigitLapsePattern.get(i1).get(i4).add(0);
				}
			}			
		}
		//Sets the current lapse values
		SetDigitCurrentLapse();		
		//Sets the lapse frequencies and pattern
		SetDigitLapseFrequencyPattern();		
		//Sets the lapse digit thresholds
		SetDigitLapseThresholds();		
	}

    // Data analysis functions
    
    // Absolute lapse (how long a digit has not appeared based on last record date)
    private void SetDigitCurrentLapse() {
        // For every digit position and value 0 to 9, finds the newest draw on or before the end
        // date whose first iPrizeAnalyze prizes hold that value at that position, and stores how
        // many DrawIDs back it lies from the newest eligible draw; e.g. newest DrawID 120 and last
        // seen in DrawID 115 gives 5, and a value in the newest draw gives 0.
        boolean bDigitTaken;
        // Set once from the first eligible record and kept for every digit and value, so all
        // lapses are measured from the same draw; with no eligible record it stays -1 and so does
        // every entry.
        int iLastRecordID = -1;
        int iLapse;

        for (int iDigit = 0; iDigit < iDigits; ++iDigit) {
            for (int iDigitNum = 0; iDigitNum <= 9; ++iDigitNum) {
                bDigitTaken = false;
                // Newest first, so the first match found is the most recent appearance.
                for (int j = Record.size() - 1; j >= 0; --j) {
                    if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
                        // Search only records on or before end date
                        if (iLastRecordID == -1) {
                            // Always first record, next draw should be greater
                            iLastRecordID = Record.get(j).DrawID;
                        }
                        // Search for existence of the digit we are checking
                        for (int k = 0; k < Record.get(j).Drawn.size() && k < iPrizeAnalyze; ++k) {
                            if (iDigitNum == Record.get(j).Digit.get(k).get(iDigit)) {
                                // Digit found - do not include duplicates
                                bDigitTaken = true;
                                // Calculate lapse
                                iLapse = iLastRecordID - Record.get(j).DrawID;
                                // Uses DrawIDs, so numbers skipped by dropped lines count as draws
                                // in the lapse.
                                DigitCurrentLapse.get(iDigit).set(iDigitNum, iLapse);
                                break;
                            }
                        }
                        if (bDigitTaken) {
                            break;
                        }
                    }
                }
                // If not found set lapse to the last record ID
                if (DigitCurrentLapse.get(iDigit).get(iDigitNum) == -1) {
                    // A value never seen gets the newest DrawID itself, e.g. 120, one more than a
                    // value last seen in DrawID 1 would get.
                    DigitCurrentLapse.get(iDigit).set(iDigitNum, iLastRecordID);
                }
            }
        }
    }

    // This looks at data with a history going back a long time (read iMaxDigitLapsePattern number of records starting from newest)
    private void SetDigitLapseFrequencyPattern() {
        // For each digit position, walks eligible draws newest first and, for each value in the
        // first iPrizeAnalyze prizes, measures how many records lie between it and the nearest
        // older record holding the same value at that position. Each lapse is counted into the
        // windows by analysed-draw number and into that draw's pattern row. The walk stops after
        // iMaxDigitLapsePattern draws.
        boolean bDigitTaken;
        int iLapse;
        int iLapseRow = 0;
        int iLapsePattern = 0;

        // Set max pattern storage limit to long term pattern length (long term includes short and mid term anyway), capped at 280
        iMaxDigitLapsePattern = iLTTimeBucket;
        // Caps pattern storage at MAX_DIGIT_LAPSE_BREAK rows even for long windows.
        if (iMaxDigitLapsePattern > mpGlobal.MAX_DIGIT_LAPSE_BREAK) {
            iMaxDigitLapsePattern = mpGlobal.MAX_DIGIT_LAPSE_BREAK;
        }

        // Row counters restart for each digit position so every position fills rows from 0.
        for (int iDigit = 0; iDigit < iDigits; ++iDigit) {
            iLapseRow = 0;
            iLapsePattern = 0;
            for (int j = Record.size() - 1; j >= 0; --j) {
                if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
                    // Append record to pattern record index
                    DigitLapsePatternRecordIndex.add(j);
                    // Search only records on or before end date
                    // This will effectively process all records that have a viable lapse pattern
                    for (int k = 0; k < Record.get(j).Drawn.size() && k < iPrizeAnalyze; ++k) {
                        // y is the digit at this position of prize k; -1 from a bad digit is
                        // skipped.
                        int y = Record.get(j).Digit.get(k).get(iDigit);
                        if (y >= 0 && y <= 9) {
                            bDigitTaken = false;
                            // The backward search scans every older position z without the
                            // end-date check and looks in the first iPrizeAnalyze prizes of each.
                            int z = j-1;
                            for (; z >= 0; --z) {
                                for (int k2 = 0; k2 < Record.get(z).Drawn.size() && k2 < iPrizeAnalyze; ++k2) {
                                    if (y == Record.get(z).Digit.get(k2).get(iDigit)) {
                                        // Digit found in previous drawing
                                        bDigitTaken = true;
                                        break;
                                    }
                                }
                                if (bDigitTaken) {
                                    break;
                                }
                            }
                            // Calculate lapse
                            if (bDigitTaken) {
                                // Records strictly between the two, e.g. j = 50 and a match at z =
                                // 47 give 2, and a match in the record just before gives 0; a gap
                                // beyond MAX_LAPSE, or no match at all, becomes MAX_LAPSE, so
                                // every lapse is a valid list index.
                                iLapse = j-z-1;
                                if (iLapse > mpGlobal.MAX_LAPSE) {
                                    // Limit to max lapse
                                    iLapse = mpGlobal.MAX_LAPSE;
                                }
                            }
                            else {
                                // Digit never found in earlier drawings: use max lapse
                                iLapse = mpGlobal.MAX_LAPSE;
                            }

                            // iLapseRow is the analysed-draw number, so the first iSTTimeBucket
                            // draws feed the short-term counts.
                            if (iLapseRow < iSTTimeBucket) {
                                // Store this long lapse pattern
                                int x = DigitLapseSTFrequency.get(iDigit).get(iLapse);
                                ++x;
                                DigitLapseSTFrequency.get(iDigit).set(iLapse, x);
                            }
                            if (iLapseRow < iMTTimeBucket) {
                                int x = DigitLapseMTFrequency.get(iDigit).get(iLapse);
                                ++x;
                                DigitLapseMTFrequency.get(iDigit).set(iLapse, x);
                            }
                            if (iLapseRow < iLTTimeBucket) {
                                int x = DigitLapseLTFrequency.get(iDigit).get(iLapse);
                                ++x;
                                DigitLapseLTFrequency.get(iDigit).set(iLapse, x);
                            }
                            // Store this long lapse pattern (for display on UI if needed)
                            int x = DigitLapsePattern.get(iDigit).get(iLapsePattern).get(iLapse);
                            // The pattern row index must stay below iDigitsActualLT, the rows
                            // allocated in analyzeDigitLapse.
                            ++x;
                            DigitLapsePattern.get(iDigit).get(iLapsePattern).set(iLapse, x);
                        }
                    }
                    // Both counters advance together; one governs the windows, the other the
                    // pattern row.
                    ++iLapseRow;
                    ++iLapsePattern;
                    // Stopping here keeps pattern rows within the cap.
                    if (iLapseRow >= iMaxDigitLapsePattern) {
                        // Collected max past history
                        break;
                    }
                }
            }
        }
    }

    // Function primarily for statistical analysis
    private void SetDigitLapseThresholds() {
        // For each digit position, counts lapse lengths in ten consecutive history rows per term,
        // each one window long, then derives per-lapse thresholds from the spread of those ten
        // counts. Rows beyond the available draws stay at zero and take part in the thresholds, so
        // a short history pulls minimums toward 0.
        boolean bDigitTaken;
        // Current history row per term and how many draws that row has taken so far.
        int iHistoryRowIndexST = 0, iHistoryRowIndexMT = 0, iHistoryRowIndexLT = 0;
        int iHistoryRowGapST = 0, iHistoryRowGapMT = 0, iHistoryRowGapLT = 0;

        // Creating: 3 arrays of past history of frequency for each lapse for each digit (max 10 histories each length of all lapse)
        List<List<Integer>> DigitLapseHistorySTFrequency = new ArrayList<>();
        // Ten rows per term, each with one counter per lapse length; rebuilt for every digit
        // position.
        List<List<Integer>> DigitLapseHistoryMTFrequency = new ArrayList<>();
        List<List<Integer>> DigitLapseHistoryLTFrequency = new ArrayList<>();
        List<Integer> DigitLapseSortedHistoryFrequency = new ArrayList<>();

        // Each digit position gets fresh history rows and counters.
        for (int iDigit = 0; iDigit < iDigits; ++iDigit) {
            DigitLapseHistorySTFrequency.clear();
            DigitLapseHistoryMTFrequency.clear();
            DigitLapseHistoryLTFrequency.clear();
            for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                // Initialize all history rows to zero
                DigitLapseHistorySTFrequency.add(new ArrayList<>());
                // Rows start at zero, not -1, which is why unfilled rows count as zero counts
                // later.
                DigitLapseHistoryMTFrequency.add(new ArrayList<>());
                DigitLapseHistoryLTFrequency.add(new ArrayList<>());
                for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                    DigitLapseHistorySTFrequency.get(iHistoryRow).add(0);
                    DigitLapseHistoryMTFrequency.get(iHistoryRow).add(0);
                    DigitLapseHistoryLTFrequency.get(iHistoryRow).add(0);
                }
            }
            // Reset each history for each digit
            iHistoryRowIndexST = iHistoryRowIndexMT = iHistoryRowIndexLT = 0;
            // Counters restart so each digit position begins at row 0.
            iHistoryRowGapST = iHistoryRowGapMT = iHistoryRowGapLT = 0;

            // Calculate frequency by current history and store in history
            for (int j = Record.size() - 1; j >= 0; --j) {
                // Lapses are measured exactly as in SetDigitLapseFrequencyPattern, but over all
                // eligible records.
                if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
                    // Search only records on or before end date
                    // This will effectively process all records that have a viable lapse pattern
                    for (int k = 0; k < Record.get(j).Drawn.size() && k < iPrizeAnalyze; ++k) {
                        int y = Record.get(j).Digit.get(k).get(iDigit);
                        if (y >= 0 && y <= 9) {
                            bDigitTaken = false;
                            int z = j-1;
                            for (; z >= 0; --z) {
                                for (int k2 = 0; k2 < Record.get(z).Drawn.size() && k2 < iPrizeAnalyze; ++k2) {
                                    if (y == Record.get(z).Digit.get(k2).get(iDigit)) {
                                        // Digit found in previous drawing
                                        bDigitTaken = true;
                                        break;
                                    }
                                }
                                if (bDigitTaken) {
                                    break;
                                }
                            }
                            // Calculate lapse
                            int iLapse;
                            if (bDigitTaken) {
                                iLapse = j-z-1;
                                if (iLapse > mpGlobal.MAX_LAPSE) {
                                    // Limit to max lapse
                                    iLapse = mpGlobal.MAX_LAPSE;
                                }
                            }
                            else {
                                // Digit never found in earlier drawings: use max lapse
                                iLapse = mpGlobal.MAX_LAPSE;
                            }

                            // A row stops counting once it holds a full window of draws; row 9
                            // never advances, so it also keeps exactly one window.
                            if (iHistoryRowGapST < iSTTimeBucket) {
                                int x = DigitLapseHistorySTFrequency.get(iHistoryRowIndexST).get(iLapse);
                                ++x;
                                DigitLapseHistorySTFrequency.get(iHistoryRowIndexST).set(iLapse, x);
                            }
                            if (iHistoryRowGapMT < iMTTimeBucket) {
                                int x = DigitLapseHistoryMTFrequency.get(iHistoryRowIndexMT).get(iLapse);
                                ++x;
                                DigitLapseHistoryMTFrequency.get(iHistoryRowIndexMT).set(iLapse, x);
                            }
                            if (iHistoryRowGapLT < iLTTimeBucket) {
                                int x = DigitLapseHistoryLTFrequency.get(iHistoryRowIndexLT).get(iLapse);
                                ++x;
                                DigitLapseHistoryLTFrequency.get(iHistoryRowIndexLT).set(iLapse, x);
                            }

                        }
                    }

                    // Manage each history row
                    ++iHistoryRowGapST;
                    // Moves to the next row after each full window, stopping at row 9.
                    if (iHistoryRowGapST >= iSTTimeBucket && iHistoryRowIndexST < 10 - 1) {
                        iHistoryRowGapST = 0;
                        ++iHistoryRowIndexST;
                    }
                    ++iHistoryRowGapMT;
                    if (iHistoryRowGapMT >= iMTTimeBucket && iHistoryRowIndexMT < 10 - 1) {
                        iHistoryRowGapMT = 0;
                        ++iHistoryRowIndexMT;
                    }
                    ++iHistoryRowGapLT;
                    if (iHistoryRowGapLT >= iLTTimeBucket && iHistoryRowIndexLT < 10 - 1) {
                        iHistoryRowGapLT = 0;
                        ++iHistoryRowIndexLT;
                    }

                    // Check if all long term history rows have been used
                    if (iHistoryRowIndexLT >= 10)
                    {
                        // The history walk ends here or when the records run out.
                        break;
                    }
                }
            }

            // Sorted history row
            for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                // Reuse history index for each sorted row
                DigitLapseSortedHistoryFrequency.clear();
                // The ten short-term row counts for this lapse length, sorted ascending.
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    DigitLapseSortedHistoryFrequency.add(DigitLapseHistorySTFrequency.get(iHistoryRow).get(iLapse));
                }
                Collections.sort(DigitLapseSortedHistoryFrequency);

                // Stamp at threshold cutoffs accordingly
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    // Minimum: start at the smallest count and climb while each step exceeds
                    // MAX_LAPSE_THRESHOLD_GAP, stopping at the first step within it; equal counts
                    // are passed over. E.g. counts 0,0,5,6 with a limit between 1 and 4 go 0, stay
                    // 0, take 5 because that step is too big, then take 6 and stop.
                    if (DigitLapseSTMin.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseSTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseSTMin.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get greater than current minimum threshold
                        break;
                    }
                    else if (DigitLapseSTMin.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Step from the current minimum to the next larger count.
                        int iGap = DigitLapseSortedHistoryFrequency.get(iHistoryRow) - DigitLapseSTMin.get(iDigit).get(iLapse);
                        // Small gap: take this value and stop
                        if (iGap <= mpGlobal.MAX_LAPSE_THRESHOLD_GAP) {
                            DigitLapseSTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseSTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max
                for (int iHistoryRow = 10 - 1; iHistoryRow >= 0; --iHistoryRow) {
                    // Maximum mirrors the climb from the largest count downward, stopping at the
                    // first step within the limit.
                    if (DigitLapseSTMax.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseSTMax.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get less than current maximum threshold
                        break;
                    }
                    else if (DigitLapseSTMax.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Step from the current maximum down to the next smaller count.
                        int iGap = DigitLapseSTMax.get(iDigit).get(iLapse) - DigitLapseSortedHistoryFrequency.get(iHistoryRow);
                        // Small gap: take this value and stop
                        if (iGap <= mpGlobal.MAX_LAPSE_THRESHOLD_GAP) {
                            DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max should never be below min
                if (DigitLapseSTMin.get(iDigit).get(iLapse) > DigitLapseSTMax.get(iDigit).get(iLapse)) {
                    // Keeps the range from inverting when the two climbs cross.
                    DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSTMin.get(iDigit).get(iLapse));
                }
            }

            // Sorted history row
            for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                // Reuse history index for each sorted row
                DigitLapseSortedHistoryFrequency.clear();
                // Same procedure over the medium-term history rows.
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    DigitLapseSortedHistoryFrequency.add(DigitLapseHistoryMTFrequency.get(iHistoryRow).get(iLapse));
                }
                Collections.sort(DigitLapseSortedHistoryFrequency);

                // Stamp at threshold cutoffs accordingly
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    // Medium-term minimum climb.
                    if (DigitLapseMTMin.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseMTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseMTMin.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get greater than current minimum threshold
                        break;
                    }
                    else if (DigitLapseMTMin.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseSortedHistoryFrequency.get(iHistoryRow) - DigitLapseMTMin.get(iDigit).get(iLapse);
                        // Small gap: take this value and stop
                        if (iGap <= mpGlobal.MAX_LAPSE_THRESHOLD_GAP) {
                            DigitLapseMTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseMTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max
                for (int iHistoryRow = 10 - 1; iHistoryRow >= 0; --iHistoryRow) {
                    // Medium-term maximum climb from the top.
                    if (DigitLapseMTMax.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseMTMax.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get less than current maximum threshold
                        break;
                    }
                    else if (DigitLapseMTMax.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseMTMax.get(iDigit).get(iLapse) - DigitLapseSortedHistoryFrequency.get(iHistoryRow);
                        // Small gap: take this value and stop
                        if (iGap <= mpGlobal.MAX_LAPSE_THRESHOLD_GAP) {
                            DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max should never be below min
                if (DigitLapseMTMin.get(iDigit).get(iLapse) > DigitLapseMTMax.get(iDigit).get(iLapse)) {
                    // Keeps the medium-term range from inverting.
                    DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseMTMin.get(iDigit).get(iLapse));
                }
            }

            // Sorted history row
            for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                // Reuse history index for each sorted row
                DigitLapseSortedHistoryFrequency.clear();
                // Same procedure over the long-term history rows.
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    DigitLapseSortedHistoryFrequency.add(DigitLapseHistoryLTFrequency.get(iHistoryRow).get(iLapse));
                }
                Collections.sort(DigitLapseSortedHistoryFrequency);

                // Stamp at threshold cutoffs accordingly
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    // Long-term minimum climb.
                    if (DigitLapseLTMin.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseLTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseLTMin.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get greater than current minimum threshold
                        break;
                    }
                    else if (DigitLapseLTMin.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseSortedHistoryFrequency.get(iHistoryRow) - DigitLapseLTMin.get(iDigit).get(iLapse);
                        // Small gap: take this value and stop
                        if (iGap <= mpGlobal.MAX_LAPSE_THRESHOLD_GAP) {
                            DigitLapseLTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseLTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max
                for (int iHistoryRow = 10 - 1; iHistoryRow >= 0; --iHistoryRow) {
                    // Long-term maximum climb from the top.
                    if (DigitLapseLTMax.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseLTMax.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get less than current maximum threshold
                        break;
                    }
                    else if (DigitLapseLTMax.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseLTMax.get(iDigit).get(iLapse) - DigitLapseSortedHistoryFrequency.get(iHistoryRow);
                        // Small gap: take this value and stop
                        if (iGap <= mpGlobal.MAX_LAPSE_THRESHOLD_GAP) {
                            DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max should never be below min
                if (DigitLapseLTMin.get(iDigit).get(iLapse) > DigitLapseLTMax.get(iDigit).get(iLapse)) {
                    // Keeps the long-term range from inverting.
                    DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseLTMin.get(iDigit).get(iLapse));
                }
            }
        }
    }

    // Return results for UI presentation
    public int getMaxDigitLapsePattern() {
        // Rows the last lapse pass could fill, the long window capped at MAX_DIGIT_LAPSE_BREAK.
        return iMaxDigitLapsePattern;
    }

    public int getTotalLapse() {
        // Highest lapse index; each lapse list holds one more entry.
        return iTotalLapse;
    }

    /**
     * Indexed by digit position, then value 0 to 9; the internal list itself is returned.
     */
    public List<List<Integer>> getDigitCurrentLapse() {
        return DigitCurrentLapse;
    }

    /**
     * Indexed by digit position, then lapse length 0 to iTotalLapse.
     */
    public List<List<Integer>> getDigitLapseSTFrequency() {
        return DigitLapseSTFrequency;
    }

    public List<List<Integer>> getDigitLapseMTFrequency() {
        return DigitLapseMTFrequency;
    }

    public List<List<Integer>> getDigitLapseLTFrequency() {
        return DigitLapseLTFrequency;
    }

    /**
     * iDigit is the digit position and iLastRecord the analysed-draw row, 0 newest; rows exist up
     * to iDigitsActualLT.
     */
    public List<Integer> getDigitLapsePattern(int iDigit, int iLastRecord) {
        return DigitLapsePattern.get(iDigit).get(iLastRecord);
    }

	/**
	 * Same lookup as getDigitPatternDrawDate, through the lapse pass's own row-to-record list.
	 */
	public String getDigitLapsePatternDrawDate(int iPatternIndex
			, String szDateFormat)
	{
		String szDate = "";
		
		int RecordIndex =
				DigitLapsePatternRecordIndex.get(iPatternIndex);
		
		if (RecordIndex >= 0
				&& RecordIndex <= Record.size()
			)
		{
			SimpleDateFormat sdf = new SimpleDateFormat(szDateFormat);
		
			szDate = sdf.format(Record.get(RecordIndex).Draw);
			
		}
		
		return szDate;
	}
	
	/**
	 * Indexed by digit position, then lapse length; each value is a gap-limited low count over ten
	 * history rows.
	 */
	public List<List<Integer>> getDigitLapseSTMin()
	{
		return DigitLapseSTMin;
	}
	
	public List<List<Integer>> getDigitLapseSTMax()
	{
		return DigitLapseSTMax;
	}
	
	public List<List<Integer>> getDigitLapseMTMin()
	{
		return DigitLapseMTMin;
	}
	
	public List<List<Integer>> getDigitLapseMTMax()
	{
		return DigitLapseMTMax;
	}
	
	public List<List<Integer>> getDigitLapseLTMin()
	{
		return DigitLapseLTMin;
	}
	
	public List<List<Integer>> getDigitLapseLTMax()
	{
		return DigitLapseLTMax;
	}
	
	/**
	 * Resets root results and recomputes them; the pattern pass reuses iMaxPattern from
	 * analyzeDigits.
	 */
	public void analyzeRoot()
	{
		RootST.clear();
		RootMT.clear();
		RootLT.clear();
		
		RootPattern.clear();
		RootPatternRecordIndex.clear();
		
		// Nine slots for roots 1 to 9 at index root minus 1.
		for (int i=0; i<iMaxRoot; i++)
		{
			RootST.add(0);
			RootMT.add(0);
			RootLT.add(0);
		}
		
		// One zeroed pattern row per record.
		for (int i=0; i<Record.size(); i++) 
		{
			RootPattern.add(new ArrayList<Integer>());
			for (int j=0; j<iMaxRoot; j++)
			{
				RootPattern.get(i).add(0);
			}
		}
		
		// -1 until a threshold window fills.
		RootSTMin=-1;
		RootSTMax=-1;
		
		RootMTMin=-1;
		RootMTMax=-1;
		
		RootLTMin=-1;
		RootLTMax=-1;
		
		SetRootFrequencyPattern();
		SetRootThresholds();
	}
	
	/**
	 * Walks eligible draws newest first, counting each prize root into the windows by
	 * analysed-draw number and into its pattern row, then stops after iMaxPattern draws; e.g. root
	 * 6 from 546 increments index 5.
	 */
	private void SetRootFrequencyPattern()
	{
		// loop backwards from latest draw date
		
		int iNumDrawn = 0;
		int iPatternCount = 0;
		
		for (int i=Record.size()-1; i>=0; i--)
		{
			if ( Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0 )
			{
				// Pattern row n maps to record index entry n.
				RootPatternRecordIndex.add(i);
				
				for (int j=0
						; j<Record.get(i).Drawn.size()
							&& j<iPrizeAnalyze
							; j++) 
				{
					int iRoot = Record.get(i).Root.get(j);
					
					// Root 0 from a zero value or a bad digit falls outside 1 to 9 and is skipped.
					if ( iRoot > 0
							&& iRoot <= iMaxRoot )
					{
						if ( iNumDrawn < iSTTimeBucket )
						{
							RootST.set(iRoot-1
									, RootST.get(iRoot-1)+1);
						}
						
						if ( iNumDrawn < iMTTimeBucket )
						{
							RootMT.set(iRoot-1
									, RootMT.get(iRoot-1)+1);
						}
						
						if ( iNumDrawn < iLTTimeBucket )
						{
							RootLT.set(iRoot-1
									, RootLT.get(iRoot-1)+1);
						}
						
						RootPattern.get(iPatternCount)
							.set(iRoot-1, RootPattern.get(iPatternCount)
									.get(iRoot-1) + 1
									);
					}
				}
				
				// Both counters advance once per analysed draw, whether or not any root was
				// counted.
				iNumDrawn++;
				iPatternCount++;
				
				if (iNumDrawn >= iMaxPattern)
				{
					break;
				}
			}
		}
		
	}
	
	/**
	 * Same window-minimum and window-maximum selection as SetDigitsThresholds, applied to the nine
	 * root counts over up to ten windows per term.
	 */
	private void SetRootThresholds()
	{
		List<Integer> listSTMin = new ArrayList<Integer>();
		List<Integer> listSTMax = new ArrayList<Integer>();
		List<Integer> listMTMin = new ArrayList<Integer>();
		List<Integer> listMTMax = new ArrayList<Integer>();
		List<Integer> listLTMin = new ArrayList<Integer>();
		List<Integer> listLTMax = new ArrayList<Integer>();
		
		List<Integer> rootfrequencyST = new ArrayList<Integer>();
		List<Integer> rootfrequencyMT = new ArrayList<Integer>();
		List<Integer> rootfrequencyLT = new ArrayList<Integer>();

		listSTMin.clear();
		listSTMax.clear();
		listMTMin.clear();
		listMTMax.clear();
		listLTMin.clear();
		listLTMax.clear();
		
		// one slot per sampled time bucket (10 samples)
		for (int h=0; h<10; h++)
		{
			// One slot per window, -1 until that window fills.
			listSTMin.add(-1);
			listSTMax.add(-1);
			
			listMTMin.add(-1);
			listMTMax.add(-1);
			
			listLTMin.add(-1);
			listLTMax.add(-1);
		}

		rootfrequencyST.clear();
		rootfrequencyMT.clear();
		rootfrequencyLT.clear();
		
		// Per-window root counters, rebuilt after each full window.
		for (int i=0; i<iMaxRoot; i++)
		{
			rootfrequencyST.add(0);
			rootfrequencyMT.add(0);
			rootfrequencyLT.add(0);
		}

		int iNumDrawnST = 0;
		int iNumDrawnMT = 0;
		int iNumDrawnLT = 0;

		int iPatternCountST = 0;
		int iPatternCountMT = 0;
		int iPatternCountLT = 0;

		// Walks every eligible record newest first, not just iMaxPattern of them.
		for (int i=Record.size()-1; i>=0; i--)
		{
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
			
			{
				
				for (int j=0
									; j<Record.get(i).Drawn.size()
										&& j<iPrizeAnalyze
										; j++) 
				{
					int iRoot = Record.get(i).Root.get(j);
					
					if ( iRoot > 0
							&& iRoot <= iMaxRoot )
					{
						if ( iNumDrawnST < iSTTimeBucket)  {
							rootfrequencyST.set(iRoot-1
									, rootfrequencyST.get(iRoot-1)+1);
						}

						if ( iNumDrawnMT < iMTTimeBucket)  {
							rootfrequencyMT.set(iRoot-1
									, rootfrequencyMT.get(iRoot-1)+1);
						}

						if ( iNumDrawnLT < iLTTimeBucket)  {
							rootfrequencyLT.set(iRoot-1
									, rootfrequencyLT.get(iRoot-1)+1);
						}
					}
				}
				
				// Every analysed draw advances all three window counters.
				iNumDrawnST++;
				iNumDrawnMT++;
				iNumDrawnLT++;
				
				if (iNumDrawnST >= iSTTimeBucket) {
					// Sorting the nine counts puts the lowest at index 0 and the highest at
					// iMaxRoot - 1.
					Collections.sort(rootfrequencyST);
					listSTMin.set(iPatternCountST, rootfrequencyST.get(0));
					listSTMax.set(iPatternCountST, rootfrequencyST.get(iMaxRoot-1));
				
					// After the tenth window no reset happens, so later draws add nothing and the
					// slot is rewritten unchanged.
					if (iPatternCountST<10-1) {
						rootfrequencyST.clear();	
						for (int l=0; l<iMaxRoot; l++) {
							rootfrequencyST.add(0);
						}
						
						iNumDrawnST=0;
						iPatternCountST++;
					}
				}
				
				if (iNumDrawnMT >= iMTTimeBucket) {
					Collections.sort(rootfrequencyMT);
					listMTMin.set(iPatternCountMT, rootfrequencyMT.get(0));
					listMTMax.set(iPatternCountMT, rootfrequencyMT.get(iMaxRoot-1));
				
					if (iPatternCountMT<10-1) {
						rootfrequencyMT.clear();	
						for (int l=0; l<iMaxRoot; l++) {
							rootfrequencyMT.add(0);
						}
						
						iNumDrawnMT=0;
						iPatternCountMT++;
					}
				}

				if (iNumDrawnLT >= iLTTimeBucket) {
					Collections.sort(rootfrequencyLT);
					listLTMin.set(iPatternCountLT, rootfrequencyLT.get(0));
					listLTMax.set(iPatternCountLT, rootfrequencyLT.get(iMaxRoot-1));
				
					if (iPatternCountLT<10-1) {
						rootfrequencyLT.clear();	
						for (int l=0; l<iMaxRoot; l++) {
							rootfrequencyLT.add(0);
						}
						
						iNumDrawnLT=0;
						iPatternCountLT++;
					}
				}

				if ((iPatternCountLT) >= (10))
				{
					break;
				}
			}

		}

		// for each list, pick the distinct value that occurs most often across the samples
		int cnt=-1;
		// Holds the distinct window values reused for each of the six selections.
		List<Integer> data = new ArrayList<Integer>();

		
		{
			
			// Distinct ascending minima, then the most recurring one with ties to the smaller
			// value, as in SetDigitsThresholds.
			cnt=-1;
			data.clear();
			Collections.sort(listSTMin);
			for (int i=0; i<listSTMin.size(); i++) {
				if (cnt==-1){
					if (listSTMin.get(i)>-1) {
						cnt = listSTMin.get(i);
					}
					data.add(cnt);
				} 
				else {
					if (listSTMin.get(i)>-1 && cnt!=listSTMin.get(i)) {
						cnt = listSTMin.get(i);
						data.add(cnt);
					}
				}
			}

			// A later value replaces the current pick only with a strictly higher recurrence
			// count.
			for (int i=0; i<data.size(); i++) {
				if ( RootSTMin == -1) {
					RootSTMin = data.get(i);
				} else {
					
					int rootExisting = Collections.frequency(listSTMin, RootSTMin);
					int rootIndex = Collections.frequency(listSTMin, data.get(i));
					if (rootExisting < rootIndex) {
						RootSTMin = data.get(i);
					}
				}
			}


			cnt=-1;
			data.clear();
			Collections.sort(listSTMax);
			// Descending walk over the sorted maxima so ties keep the larger value.
			for (int i=listSTMax.size()-1; i>=0; i--) {
				if (cnt==-1){
					if (listSTMax.get(i) > -1) {
						cnt = listSTMax.get(i);
					}
					data.add(cnt);
				} 
				else {
					if (listSTMax.get(i) > -1 && cnt!=listSTMax.get(i)) {
						cnt = listSTMax.get(i);
						data.add(cnt);
					}
				}
			}

			for (int i=0; i<data.size(); i++) {
				if ( RootSTMax == -1) {
					RootSTMax = data.get(i);
				} else {
					
					int rootExisting = Collections.frequency(listSTMax, RootSTMax);
					int rootIndex = Collections.frequency(listSTMax, data.get(i));
					if (rootExisting < rootIndex) {
						RootSTMax = data.get(i);
					}
				}
			}

			// MT

			cnt=-1;
			// Medium-term minimum selection.
			data.clear();
			Collections.sort(listMTMin);
			for (int i=0; i<listMTMin.size(); i++) {
				if (cnt==-1){
					if (listMTMin.get(i)>-1) {
						cnt = listMTMin.get(i);
					}
					data.add(cnt);
				} 
				else {
					if (listMTMin.get(i)>-1 && cnt!=listMTMin.get(i)) {
						cnt = listMTMin.get(i);
						data.add(cnt);
					}
				}
			}

			for (int i=0; i<data.size(); i++) {
				if ( RootMTMin == -1) {
					RootMTMin = data.get(i);
				} else {
					
					int rootExisting = Collections.frequency(listMTMin, RootMTMin);
					int rootIndex = Collections.frequency(listMTMin, data.get(i));
					if (rootExisting < rootIndex) {
						RootMTMin = data.get(i);
					}
				}
			}


			// Medium-term maximum selection.
			cnt=-1;
			data.clear();
			Collections.sort(listMTMax);
			for (int i=listMTMax.size()-1; i>=0; i--) {
				if (cnt==-1){
					if (listMTMax.get(i)>-1) {
						cnt = listMTMax.get(i);
					}
					data.add(cnt);
				} 
				else {
					if (listMTMax.get(i)>-1 && cnt!=listMTMax.get(i)) {
						cnt = listMTMax.get(i);
						data.add(cnt);
					}
				}
			}

			for (int i=0; i<data.size(); i++) {
				if ( RootMTMax == -1) {
					RootMTMax = data.get(i);
				} else {
					
					int rootExisting = Collections.frequency(listMTMax, RootMTMax);
					int rootIndex = Collections.frequency(listMTMax, data.get(i));
					if (rootExisting < rootIndex) {
						RootMTMax = data.get(i);
					}
				}
			}

			// LT

			cnt=-1;
			// Long-term minimum selection.
			data.clear();
			Collections.sort(listLTMin);
			for (int i=0; i<listLTMin.size(); i++) {
				if (cnt==-1){
					if (listLTMin.get(i)>-1) {
						cnt = listLTMin.get(i);
					}
					data.add(cnt);
				} 
				else {
					if (listLTMin.get(i)>-1 && cnt!=listLTMin.get(i)) {
						cnt = listLTMin.get(i);
						data.add(cnt);
					}
				}
			}

			for (int i=0; i<data.size(); i++) {
				if ( RootLTMin == -1) {
					RootLTMin = data.get(i);
				} else {
					
					int rootExisting = Collections.frequency(listLTMin, RootLTMin);
					int rootIndex = Collections.frequency(listLTMin, data.get(i));
					if (rootExisting < rootIndex) {
						RootLTMin = data.get(i);
					}
				}
			}


			// Long-term maximum selection.
			cnt=-1;
			data.clear();
			Collections.sort(listLTMax);
			for (int i=listLTMax.size()-1; i>=0; i--) {
				if (cnt==-1){
					if (listLTMax.get(i)>-1) {
						cnt = listLTMax.get(i);
					}
					data.add(cnt);
				} 
				else {
					if (listLTMax.get(i)>-1 && cnt!=listLTMax.get(i)) {
						cnt = listLTMax.get(i);
						data.add(cnt);
					}
				}
			}

			for (int i=0; i<data.size(); i++) {
				if ( RootLTMax == -1) {
					RootLTMax = data.get(i);
				} else {
					
					int rootExisting = Collections.frequency(listLTMax, RootLTMax);
					int rootIndex = Collections.frequency(listLTMax, data.get(i));
					if (rootExisting < rootIndex) {
						RootLTMax = data.get(i);
					}
				}
			}
		}
	}
	
	public int getMaxRoot()
	{
		return iMaxRoot;
	}
	
	/**
	 * Short-term root counts at index root minus 1; the internal list is returned.
	 */
	public List<Integer> getRootST()
	{
		return RootST;
	}
	
	public List<Integer> getRootMT()
	{
		return RootMT;
	}
	
	public List<Integer> getRootLT()
	{
		return RootLT;
	}
	
	/**
	 * Pattern row for analysed draw iPatternIndex, 0 newest, with nine root counters.
	 */
	public List<Integer> getRootPattern(int iPatternIndex)
	{
		return RootPattern.get(iPatternIndex);
	}
	
	/**
	 * Formats the date behind a root pattern row with a SimpleDateFormat pattern, "" when the
	 * stored index fails the range check.
	 */
	public String getRootPatternDrawDate(int iPatternIndex
			, String szDateFormat)
	{
		
		String szDate = "";
		
		int RecordIndex =
				RootPatternRecordIndex.get(iPatternIndex);
		
		if (RecordIndex >= 0
				&& RecordIndex <= Record.size()

			)
		{
			SimpleDateFormat sdf = new SimpleDateFormat(szDateFormat);
		
			szDate = sdf.format(Record.get(RecordIndex).Draw);
			
		}
		
		return szDate;
	}
	
	public int getRootSTMin()
	{
		return RootSTMin;
	}
	
	public int getRootSTMax()
	{
		return RootSTMax;
	}
	
	public int getRootMTMin()
	{
		return RootMTMin;
	}
	
	public int getRootMTMax()
	{
		return RootMTMax;
	}

	public int getRootLTMin()
	{
		return RootLTMin;
	}
	
	public int getRootLTMax()
	{
		return RootLTMax;
	}

	/**
	 * Resets and recomputes digit-sum results; sums run 1 to iMaxSum, e.g. 1 to 27 for three
	 * digits, stored at sum minus 1.
	 */
	public void analyzeSum()
	{
		SumST.clear();
		SumMT.clear();
		SumLT.clear();

		SumPattern.clear();
		SumPatternRecordIndex.clear();
		SumSTMin.clear();
		SumSTMax.clear();
		SumMTMin.clear();
		SumMTMax.clear();
		SumLTMin.clear();
		SumLTMax.clear();

		// -1 until SetSumThresholds fills each sum's thresholds.
		for (int i=0; i<iMaxSum; i++)
		{
			SumST.add(0);
			SumMT.add(0);
			SumLT.add(0);
			
			SumSTMin.add(-1);
			SumSTMax.add(-1);
			
			SumMTMin.add(-1);
			SumMTMax.add(-1);

			SumLTMin.add(-1);
			SumLTMax.add(-1);
		}

		// One zeroed pattern row per record.
		for (int i=0; i<Record.size(); i++) 
		{
			SumPattern.add(new ArrayList<Integer>());
			
			for (int j=0; j<iMaxSum; j++)
			{
				SumPattern.get(i).add(0);
			}
		}

		SetSumFrequencyPattern();
		SetSumThresholds();

	}
	
	/**
	 * Same walk as the root pass with digit sums, stopping after iMaxPattern analysed draws; e.g.
	 * sum 15 from 546 increments index 14.
	 */
	private void SetSumFrequencyPattern()
	{
		// loop backwards from latest draw date
		
		int iNumDrawn = 0;
		int iPatternCount = 0;

		for (int i=Record.size()-1; i>=0; i--)
		{
			if ( Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0 )
			{
				// Pattern row n maps to record index entry n.
				SumPatternRecordIndex.add(i);
				
				for (int j=0
						; j<Record.get(i).Drawn.size()
							&& j<iPrizeAnalyze
							; j++) 
				{
					int iSum = Record.get(i).Sum.get(j);
					
					// Sum 0 belongs to an all-zero value or a bad digit, and neither is counted.
					if ( iSum > 0
							&& iSum <= iMaxSum )
					{
						if ( iNumDrawn < iSTTimeBucket )
						{
							SumST.set(iSum-1
									, SumST.get(iSum-1)+1);
						}
						
						if ( iNumDrawn < iMTTimeBucket )
						{
							SumMT.set(iSum-1
									, SumMT.get(iSum-1)+1);
						}
						
						if ( iNumDrawn < iLTTimeBucket )
						{
							SumLT.set(iSum-1
									, SumLT.get(iSum-1)+1);
						}
						
						SumPattern.get(iPatternCount)
							.set(iSum-1, 
									SumPattern.get(iPatternCount)
									.get(iSum-1) + 1);
					}
					
				}
				
				iNumDrawn ++;
				iPatternCount++;
				
				if (iNumDrawn >= iMaxPattern)
				{
					break;
				}
			}
		}
		
	}

	/**
	 * Counts sums in ten consecutive windows per term, then derives per-sum low and high counts
	 * with the same gap-limited climb as SetDigitLapseThresholds, using MAX_SUM_THRESHOLD_GAP;
	 * windows without draws stay zero and take part. The locals SumST, SumMT and SumLT hide the
	 * fields of the same name, so this method never touches the lists SetSumFrequencyPattern
	 * filled.
	 */
	private void SetSumThresholds()
	{
		List<List<Integer>> SumST = new ArrayList<List<Integer>>();
		List<List<Integer>> SumMT = new ArrayList<List<Integer>>();
		List<List<Integer>> SumLT = new ArrayList<List<Integer>>();
		List<Integer>		SumV = new ArrayList<Integer>();
		int i;
		int j;
		int	iST;
		int	iMT;
		int	iLT;
		int iSTIndex;
		int iMTIndex;
		int iLTIndex;
		int iVal;
		int iCounter;
		int k;		
		
		SumST.clear();
		SumMT.clear();
		SumLT.clear();
		
		//Set the buckets in the list (10 time buckets per term)
		for(i=0;i<10;i++)
		{
			// Ten window rows per term, each with one counter per sum value, all starting at zero.
			SumST.add(new ArrayList<Integer>());
			SumMT.add(new ArrayList<Integer>());
			SumLT.add(new ArrayList<Integer>());
			
			for(j=0;j<iMaxSum;j++)
			{
				SumST.get(i).add(0);
				SumMT.get(i).add(0);
				SumLT.get(i).add(0);				
			}
		}
		
		iST = 0;
		iSTIndex = 0;
		iMT = 0;
		iMTIndex = 0;
		iLT = 0;
		iLTIndex = 0;
		
		// Walks every eligible record newest first.
		for(i=(Record.size()-1);i>=0;i--)
		{
			if(Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				for(j=0;j<Record.get(i).Drawn.size();j++)
				{
					if(j >= iPrizeAnalyze)	//Exit loop once we've hit the prize limit
						break;
					
					// Sum of prize j; index iVal - 1 below.
					iVal = Record.get(i).Sum.get(j);
					
					//If value is 0 Or it's beyond the max, we don't count it
					if(iVal <= 0 || iVal > iMaxSum)
						continue;
					
					if(iST < iSTTimeBucket)
					{
						iCounter = SumST.get(iSTIndex).get(iVal - 1);
						iCounter = iCounter + 1;
						SumST.get(iSTIndex).set(iVal - 1,iCounter);
					}
					
					if(iMT < iMTTimeBucket)
					{
						iCounter = SumMT.get(iMTIndex).get(iVal - 1);
						iCounter = iCounter + 1;
						SumMT.get(iMTIndex).set(iVal - 1,iCounter);
					}
					
					if(iLT < iLTTimeBucket)
					{
						iCounter = SumLT.get(iLTIndex).get(iVal - 1);
						iCounter = iCounter + 1;
						SumLT.get(iLTIndex).set(iVal - 1,iCounter);
					}				
				}
				iST = iST + 1;
				// Moves to the next window row after a full window, stopping at row 9, which then
				// takes no further counts.
				if(iST >= iSTTimeBucket && iSTIndex < 10 - 1)
				{
					iST = 0;
					iSTIndex = iSTIndex + 1;
				}
				iMT = iMT + 1;
				if(iMT >= iMTTimeBucket && iMTIndex < 10 - 1)
				{
					iMT = 0;
					iMTIndex = iMTIndex + 1;
				}
				iLT = iLT + 1;
				if(iLT >= iLTTimeBucket && iLTIndex < 10 - 1)
				{
					iLT = 0;
					iLTIndex = iLTIndex + 1;
				}		
				
				if(iLTIndex >= 10)
					break;
			}
		}
		
		//Now I've collected all the data for the frequencies
		//Analyze the frequencies		
		for(i=0;i<iMaxSum;i++)
		{
			// The ten short-term window counts for one sum value, sorted ascending.
			SumV.clear();
			
			for(j=0;j<10;j++)
				SumV.add(SumST.get(j).get(i));
			
			Collections.sort(SumV);
			
			for(j=0;j<10;j++)
			{
				// Minimum climb: take larger counts while steps exceed the limit, stop at the
				// first step within it.
				if(SumSTMin.get(i) == -1)
					SumSTMin.set(i,SumV.get(j));
				else
				{
					if (SumSTMin.get(i) > SumV.get(j))
						break;
				
					if (SumSTMin.get(i) < SumV.get(j))
					{
						//Allow at most 2 more from the lowest
						k = SumV.get(j) - SumSTMin.get(i);
						if (k <= mpGlobal.MAX_SUM_THRESHOLD_GAP)
						{
							SumSTMin.set(i,SumV.get(j));				
							break;
						}
					
						SumSTMin.set(i,SumV.get(j));
					}
				}
			}
			
			// Here k is the index and j is reused for the step size, which is safe because the j
			// loop above has finished.
			for(k=(10 - 1);k>=0;k--)
			{
				if(SumSTMax.get(i) == -1)
					SumSTMax.set(i,SumV.get(k));
				else
				{
					if (SumSTMax.get(i) < SumV.get(k))
						break;

					if (SumSTMax.get(i) > SumV.get(k))
					{
						//Allow at most 2 less from the highest
						j = SumSTMax.get(i) - SumV.get(k);
						if (j <= mpGlobal.MAX_SUM_THRESHOLD_GAP)
						{
							SumSTMax.set(i,SumV.get(k));
							break;
						}
					
					    SumSTMax.set(i,SumV.get(k));
					}
				}
			}		
			
			// Keeps the range from inverting.
			if(SumSTMin.get(i) > SumSTMax.get(i))
				SumSTMax.set(i,SumSTMin.get(i));
		}		
		
		// Same climbs over the medium-term windows.
		for(i=0;i<iMaxSum;i++)
		{
			SumV.clear();
			
			for(j=0;j<10;j++)
				SumV.add(SumMT.get(j).get(i));
			
			Collections.sort(SumV);
			
			for(j=0;j<10;j++)
			{
				if(SumMTMin.get(i) == -1)
					SumMTMin.set(i,SumV.get(j));
				else
				{
					if (SumMTMin.get(i) > SumV.get(j))
						break;
				
					if (SumMTMin.get(i) < SumV.get(j))
					{
						//Allow at most 2 more from the lowest
						k = SumV.get(j) - SumMTMin.get(i);
						if (k <= mpGlobal.MAX_SUM_THRESHOLD_GAP)
						{
							SumMTMin.set(i,SumV.get(j));				
							break;
						}
					
						SumMTMin.set(i,SumV.get(j));
					}
				}
			}
			
			for(k=(10 - 1);k>=0;k--)
			{
				if(SumMTMax.get(i) == -1)
					SumMTMax.set(i,SumV.get(k));
				else
				{
					if (SumMTMax.get(i) < SumV.get(k))
						break;

					if (SumMTMax.get(i) > SumV.get(k))
					{
						//Allow at most 2 less from the highest
						j = SumMTMax.get(i) - SumV.get(k);
						if (j <= mpGlobal.MAX_SUM_THRESHOLD_GAP)
						{
							SumMTMax.set(i,SumV.get(k));
							break;
						}
					
					    SumMTMax.set(i,SumV.get(k));
					}
				}
			}		
			
			if(SumMTMin.get(i) > SumMTMax.get(i))
				SumMTMax.set(i,SumMTMin.get(i));
		}
		
		// Same climbs over the long-term windows.
		for(i=0;i<iMaxSum;i++)
		{
			SumV.clear();
			
			for(j=0;j<10;j++)
				SumV.add(SumLT.get(j).get(i));
			
			Collections.sort(SumV);
			
			for(j=0;j<10;j++)
			{
				if(SumLTMin.get(i) == -1)
					SumLTMin.set(i,SumV.get(j));
				else
				{
					if (SumLTMin.get(i) > SumV.get(j))
						break;
				
					if (SumLTMin.get(i) < SumV.get(j))
					{
						//Allow at most 2 more from the lowest
						k = SumV.get(j) - SumLTMin.get(i);
						if (k <= mpGlobal.MAX_SUM_THRESHOLD_GAP)
						{
							SumLTMin.set(i,SumV.get(j));				
							break;
						}
					
						SumLTMin.set(i,SumV.get(j));
					}
				}
			}
			
			for(k=(10 - 1);k>=0;k--)
			{
				if(SumLTMax.get(i) == -1)
					SumLTMax.set(i,SumV.get(k));
				else
				{
					if (SumLTMax.get(i) < SumV.get(k))
						break;

					if (SumLTMax.get(i) > SumV.get(k))
					{
						//Allow at most 2 less from the highest
						j = SumLTMax.get(i) - SumV.get(k);
						if (j <= mpGlobal.MAX_SUM_THRESHOLD_GAP)
						{
							SumLTMax.set(i,SumV.get(k));
							break;
						}
					
					    SumLTMax.set(i,SumV.get(k));
					}
				}
			}		
			
			if(SumLTMin.get(i) > SumLTMax.get(i))
				SumLTMax.set(i,SumLTMin.get(i));
		}
	}
	
	public int getMaxSum()
	{
		return iMaxSum;
	}

	/**
	 * The field list filled by SetSumFrequencyPattern, a different object from the window table
	 * SetSumThresholds keeps locally.
	 */
	public List<Integer> getSumST() {
		return SumST;
	}

	public List<Integer> getSumMT() {
		return SumMT;
	}

	public List<Integer> getSumLT() {
		return SumLT;
	}

	/**
	 * Pattern row for analysed draw index, with one counter per sum at sum minus 1.
	 */
	public List<Integer> getSumPattern(int index) {		
		return SumPattern.get(index);
	}
	
	/**
	 * Formats the date behind a sum pattern row, "" when the stored index fails the range check.
	 */
	public String getSumPatternDrawDate(int index, String sDateFormat)
	{
		String result = "";
		int i = SumPatternRecordIndex.get(index);
		
		if(i >= 0 && i <= Record.size())	//To prevent index error
		{
			SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
			
			result = sdf.format(Record.get(i).Draw);
		}
		
		return result;
	}
	
	public List<Integer> getSumSTMin() {
		return SumSTMin;
	}
	
	public List<Integer> getSumSTMax() {
		return SumSTMax;
	}


	public List<Integer> getSumMTMin() {
		return SumMTMin;
	}
	
	public List<Integer> getSumMTMax() {
		return SumMTMax;
	}

	public List<Integer> getSumLTMin() {
		return SumLTMin;
	}
	
	public List<Integer> getSumLTMax() {
		return SumLTMax;
	}
	
	/**
	 * Resets Front2 results, 100 counters indexed by the two-digit front, so 07 goes to index 7.
	 * It needs iDigits above 2, because only then does read put a Front2 entry in each record for
	 * every prize.
	 */
	public void analyzeFront2()
	{
		int i;
		int j;
		
		Front2ST.clear();
		Front2MT.clear();
		Front2LT.clear();
		
		Front2Pattern.clear();
		Front2PatternRecordIndex.clear();
		
		for(i=0;i<=iMaxFront2;i++)
		{
			Front2ST.add(0);
			Front2MT.add(0);	
			Front2LT.add(0);	
		}
		
		for(i=0;i<Record.size();i++)
		{
			Front2Pattern.add(new ArrayList<Integer>());
			
			for(j=0;j<=iMaxFront2;j++)
				Front2Pattern.get(i).add(0);
		}

		// -1 until a threshold window fills.
		Front2STMin = -1;
		Front2STMax = -1;
		Front2MTMin = -1;
		Front2MTMax = -1;
		Front2LTMin = -1;
		Front2LTMax = -1;
		
		SetFront2FrequencyPattern();
		
		SetFront2Thresholds();
	}
	
	/**
	 * Same walk as the root pass using Front2 values; records after the end date are passed over
	 * with continue, and the walk stops after iMaxPattern analysed draws.
	 */
	private void SetFront2FrequencyPattern() {
		int i;
		int j;
		int iVal;
		int iCounter;
		int iCountAll = 0;
		int iCount = 0;
		
		for(i=(Record.size()-1);i>=0;i--)
		{
			if(Record.get(i).Draw.compareTo(dateEndAnalysis) > 0)
				continue;
			
			// Pattern row n maps to record index entry n.
			Front2PatternRecordIndex.add(i);
			
			for(j=0;j<Record.get(i).Drawn.size();j++)
			{
				if(j >= iPrizeAnalyze)	//Exit loop once we've hit the prize limit
					break;
				
				// -1 from a bad digit is outside 0 to 99 and skipped.
				iVal = Record.get(i).Front2.get(j);
				
				//If value is negative Or it's beyond the max, we don't count that
				if(iVal < 0 || iVal > iMaxFront2)
					continue;
				
				if(iCountAll < iSTTimeBucket)
				{
					iCounter = Front2ST.get(iVal);
					iCounter = iCounter + 1;
					Front2ST.set(iVal,iCounter);
				}
				
				if(iCountAll < iMTTimeBucket)
				{
					iCounter = Front2MT.get(iVal);
					iCounter = iCounter + 1;
					Front2MT.set(iVal,iCounter);
				}
				
				if(iCountAll < iLTTimeBucket)
				{
					iCounter = Front2LT.get(iVal);
					iCounter = iCounter + 1;
					Front2LT.set(iVal,iCounter);
				}
			
				iCounter = Front2Pattern.get(iCount).get(iVal);
				iCounter = iCounter + 1;					
				Front2Pattern.get(iCount).set(iVal,iCounter);
			}

			// Both counters advance once per analysed draw.
			iCountAll = iCountAll + 1;
			iCount = iCount + 1;
			
			if(iCount >= iMaxPattern)
				break;
		}
	}

  /**
   * Same window and most-recurring selection as SetRootThresholds, over 100 counts per window. The
   * local lists Front2STMin to Front2LTMax hide the int fields of the same names, which is why the
   * results are written through this.Front2STMin and the others.
   */
  private void SetFront2Thresholds()
  {
    List<Integer> Front2STMin = new ArrayList<>();
    List<Integer> Front2STMax = new ArrayList<>();
    List<Integer> Front2MTMin = new ArrayList<>();
    List<Integer> Front2MTMax = new ArrayList<>();
    List<Integer> Front2LTMin = new ArrayList<>();
    List<Integer> Front2LTMax = new ArrayList<>();
    List<Integer> ST = new ArrayList<>();
    List<Integer> MT = new ArrayList<>();
    List<Integer> LT = new ArrayList<>();
    List<Integer> Temp = new ArrayList<>();
    int i;

    Front2STMin.clear();
    Front2STMax.clear();
    Front2MTMin.clear();
    Front2MTMax.clear();
    Front2LTMin.clear();
    Front2LTMax.clear();

    // One slot per time bucket (10 buckets)
    for (i = 0; i < 10; i++)
    {
      // One slot per window, -1 until that window fills.
      Front2STMin.add(-1);
      Front2STMax.add(-1);
      Front2MTMin.add(-1);
      Front2MTMax.add(-1);
      Front2LTMin.add(-1);
      Front2LTMax.add(-1);
    } // for (i...)

    ST.clear();
    MT.clear();
    LT.clear();
    for (i = 0; i <= iMaxFront2; i++)
    {
      // Per-window counters for front values 0 to 99.
      ST.add(0);
      MT.add(0);
      LT.add(0);
    } // for (i...)

    int freq = 0;
    int k = 0, idx = 0, iLastMin = -1, iLastMax = -1, cnt = 0;

    int jSTMin = 0, jSTCtr = 0;
    int jMTMin = 0, jMTCtr = 0;
    int jLTMin = 0, jLTCtr = 0;

    // Walks every eligible record newest first.
    for (i = Record.size() - 1; i >= 0; i--)
    {
      if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
      {
        for (k = 0; k < Record.get(i).Drawn.size(); k++)
        {
          if (k >= iPrizeAnalyze) break;
          idx = Record.get(i).Front2.get(k);
          if ((idx < 0) || (idx > iMaxFront2)) continue;

          // ST
          if (jSTCtr < iSTTimeBucket)
          {
            freq = ST.get(idx);
            freq++;
            ST.set(idx, freq);
          } // if (jSTCtr...)

          // MT
          if (jMTCtr < iMTTimeBucket)
          {
            freq = MT.get(idx);
            freq++;
            MT.set(idx, freq);
          } // if (jMTCtr...)

          // LT
          if (jLTCtr < iLTTimeBucket)
          {
            freq = LT.get(idx);
            freq++;
            LT.set(idx, freq);
          } //if (jLTCtr...)
        } // for (k...)

        // Process ST
        jSTCtr++;
        if (jSTCtr >= iSTTimeBucket)
        {
          Collections.sort(ST);
          Front2STMin.set(jSTMin, ST.get(0));
          // After sorting, index iMaxFront2 holds the highest of the 100 counts.
          Front2STMax.set(jSTMin, ST.get(iMaxFront2));
          // After the tenth window no reset happens, so later draws add nothing and the slot is
          // rewritten unchanged.
          if (jSTMin < (10 - 1))
          {
            ST.clear();
            freq = 0;
            for (k = 0; k <= iMaxFront2; k++) ST.add(freq);
            jSTMin++;
            jSTCtr = 0;
          } // if (jSTMin...)
        } // if (jSTCtr...)

        // Process MT
        jMTCtr++;
        if (jMTCtr >= iMTTimeBucket)
        {
          Collections.sort(MT);
          Front2MTMin.set(jMTMin, MT.get(0));
          Front2MTMax.set(jMTMin, MT.get(iMaxFront2));
          if (jMTMin < (10 - 1))
          {
            MT.clear();
            freq = 0;
            for (k = 0; k <= iMaxFront2; k++) MT.add(freq);
            jMTMin++;
            jMTCtr = 0;
          } // if (jMTMin...)
        } // if (jMTCtr...)

        // Process LT
        jLTCtr++;
        if (jLTCtr >= iLTTimeBucket)
        {
          Collections.sort(LT);
          Front2LTMin.set(jLTMin, LT.get(0));
          Front2LTMax.set(jLTMin, LT.get(iMaxFront2));
          if (jLTMin < (10 - 1))
          {
            LT.clear();
            freq = 0;
            for (k = 0; k <= iMaxFront2; k++) LT.add(freq);
            jLTMin++;
            jLTCtr = 0;
          } // if (jLTMin...)
        } // if (jLTCtr...)
        // Window index stops at 9.
        if (jLTMin >= 10) break;
      } // if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
    } // for (i...)

    // Set Front2STMin
    iLastMin = -1;
    // Distinct ascending window minima, with leading -1 entries while nothing filled has been
    // seen.
    Temp.clear();
    Collections.sort(Front2STMin);
    for (k = 0; k < Front2STMin.size(); k++)
    {
      if (iLastMin == -1)
      {
        if (Front2STMin.get(k) > -1) iLastMin = Front2STMin.get(k);
        Temp.add(iLastMin);
      } // if (iLastMin == -1)
      else
      {
        if ((Front2STMin.get(k) > -1) && (iLastMin != Front2STMin.get(k)))
        {
          iLastMin = Front2STMin.get(k);
          Temp.add(iLastMin);
        } // if ((Front2STMin...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      // this. selects the int field over the local list of the same name; ties keep the smaller
      // minimum.
      if (this.Front2STMin == -1) this.Front2STMin = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2STMin, Temp.get(k));
        if (Collections.frequency(Front2STMin, this.Front2STMin) < cnt) this.Front2STMin = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2STMax
    iLastMax = -1;
    // Distinct window maxima walked downward so ties keep the larger value.
    Temp.clear();
    Collections.sort(Front2STMax);
    for (k = Front2STMax.size() - 1; k >= 0; k--)
    {
      if (iLastMax == -1)
      {
        if (Front2STMax.get(k) > -1) iLastMax = Front2STMax.get(k);
        Temp.add(iLastMax);
      } // if (iLastMax == -1)
      else
      {
        if ((Front2STMax.get(k) > -1) && (iLastMax != Front2STMax.get(k)))
        {
          iLastMax = Front2STMax.get(k);
          Temp.add(iLastMax);
        } // if ((Front2STMax...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2STMax == -1) this.Front2STMax = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2STMax, Temp.get(k));
        if (Collections.frequency(Front2STMax, this.Front2STMax) < cnt) this.Front2STMax = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2MTMin
    iLastMin = -1;
    // Medium-term minimum selection.
    Temp.clear();
    Collections.sort(Front2MTMin);
    for (k = 0; k < Front2MTMin.size(); k++)
    {
      if (iLastMin == -1)
      {
        if (Front2MTMin.get(k) > -1) iLastMin = Front2MTMin.get(k);
        Temp.add(iLastMin);
      } // if (iLastMin == -1)
      else
      {
        if ((Front2MTMin.get(k) > -1) && (iLastMin != Front2MTMin.get(k)))
        {
          iLastMin = Front2MTMin.get(k);
          Temp.add(iLastMin);
        } // if ((Front2MTMin...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2MTMin == -1) this.Front2MTMin = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2MTMin, Temp.get(k));
        if (Collections.frequency(Front2MTMin, this.Front2MTMin) < cnt) this.Front2MTMin = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2MTMax
    iLastMax = -1;
    // Medium-term maximum selection.
    Temp.clear();
    Collections.sort(Front2MTMax);
    for (k = Front2MTMax.size() - 1; k >= 0; k--)
    {
      if (iLastMax == -1)
      {
        if (Front2MTMax.get(k) > -1) iLastMax = Front2MTMax.get(k);
        Temp.add(iLastMax);
      } // if (iLastMax == -1)
      else
      {
        if ((Front2MTMax.get(k) > -1) && (iLastMax != Front2MTMax.get(k)))
        {
          iLastMax = Front2MTMax.get(k);
          Temp.add(iLastMax);
        } // if ((Front2MTMax...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2MTMax == -1) this.Front2MTMax = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2MTMax, Temp.get(k));
        if (Collections.frequency(Front2MTMax, this.Front2MTMax) < cnt) this.Front2MTMax = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2LTMin
    iLastMin = -1;
    // Long-term minimum selection.
    Temp.clear();
    Collections.sort(Front2LTMin);
    for (k = 0; k < Front2LTMin.size(); k++)
    {
      if (iLastMin == -1)
      {
        if (Front2LTMin.get(k) > -1) iLastMin = Front2LTMin.get(k);
        Temp.add(iLastMin);
      } // if (iLastMin == -1)
      else
      {
        if ((Front2LTMin.get(k) > -1) && (iLastMin != Front2LTMin.get(k)))
        {
          iLastMin = Front2LTMin.get(k);
          Temp.add(iLastMin);
        } // if ((Front2LTMin...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2LTMin == -1) this.Front2LTMin = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2LTMin, Temp.get(k));
        if (Collections.frequency(Front2LTMin, this.Front2LTMin) < cnt) this.Front2LTMin = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2LTMax
    iLastMax = -1;
    // Long-term maximum selection.
    Temp.clear();
    Collections.sort(Front2LTMax);
    for (k = Front2LTMax.size() - 1; k >= 0; k--)
    {
      if (iLastMax == -1)
      {
        if (Front2LTMax.get(k) > -1) iLastMax = Front2LTMax.get(k);
        Temp.add(iLastMax);
      } // if (iLastMax == -1)
      else
      {
        if ((Front2LTMax.get(k) > -1) && (iLastMax != Front2LTMax.get(k)))
        {
          iLastMax = Front2LTMax.get(k);
          Temp.add(iLastMax);
        } // if ((Front2LTMax...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2LTMax == -1) this.Front2LTMax = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2LTMax, Temp.get(k));
        if (Collections.frequency(Front2LTMax, this.Front2LTMax) < cnt) this.Front2LTMax = Temp.get(k);
      } // else
    } // for (k...)
  } // private void SetFront2Thresholds()

  public int getMaxFront2()
  {
    return (iMaxFront2);
  } // public int getMaxFront2()

  /**
   * Short-term counts indexed by front value 0 to 99.
   */
  public List<Integer> getFront2ST()
  {
    return (Front2ST);
  } // public List<Integer> getFront2ST()

  public List<Integer> getFront2MT()
  {
    return (Front2MT);
  } // public List<Integer> getFront2MT()

  public List<Integer> getFront2LT()
  {
    return (Front2LT);
  } // public List<Integer> getFront2LT()

  /**
   * Pattern row for analysed draw Idx, 0 newest.
   */
  public List<Integer> getFront2Pattern(int Idx)
  {
    return (Front2Pattern.get(Idx));
  } // public List<Integer> getFront2Pattern(int Idx)

  /**
   * Formats the date behind a Front2 pattern row, "" when the stored index fails the range check.
   */
  public String getFront2PatternDrawDate(int Idx, String DrawDateMask)
  {
    int idx = 0;

    String drawdate = "";

    idx = Front2PatternRecordIndex.get(Idx);
    if ((idx >= 0) && (idx <= Record.size()))
    {
      drawdate = new SimpleDateFormat(DrawDateMask).format(Record.get(idx).Draw);
    } // if ((idx...)

    return (drawdate);
  } // public String getFront2PatternDrawDate(int Idx, String DrawDateMask)

  public int getFront2STMin()
  {
    return (Front2STMin);
  } // public int getFront2STMin()

  public int getFront2STMax()
  {
    return (Front2STMax);
  } // public int getFront2STMax()

  public int getFront2MTMin()
  {
    return (Front2MTMin);
  } // public int getFront2MTMin()

  public int getFront2MTMax()
  {
    return (Front2MTMax);
  } // public int getFront2MTMax()

  public int getFront2LTMin()
  {
    return (Front2LTMin);
  } // public int getFront2LTMin()

  public int getFront2LTMax()
  {
    return (Front2LTMax);
  } // public int getFront2LTMax()

  /**
   * Resets Front3 results, 1000 counters for front values 000 to 999; it needs iDigits above 3,
   * because only then does read store a Front3 entry for each well-formed prize.
   */
  public void analyzeFront3()
  {
    int i;
    int freq;

    Front3ST.clear();
    Front3MT.clear();
    Front3LT.clear();
    Front3Pattern.clear();
    Front3PatternRecordIndex.clear();
    
    for (i = 0; i <= iMaxFront3; i++)
    {
      Front3ST.add(0);
      Front3MT.add(0);
      Front3LT.add(0);
    } // for (i...)

    for (i = 0; i < Record.size(); i++)
    {
      // freq is reused as the index of the row being added, equal to i.
      freq = Front3Pattern.size();
      Front3Pattern.add(new ArrayList<>());
      for (int j = 0; j <= iMaxFront3; j++) Front3Pattern.get(freq).add(0);
    } // for (i...)

    Front3STMin = -1;
    Front3STMax = -1;
    Front3MTMin = -1;
    Front3MTMax = -1;
    Front3LTMin = -1;
    Front3LTMax = -1;

    this.SetFront3FrequencyPattern();
    this.SetFront3Thresholds();
  } // public void analyzeFront3()

  /**
   * Same walk as the Front2 pass using Front3 values; ctr and idx2 advance together and the walk
   * stops after iMaxPattern analysed draws.
   */
  private void SetFront3FrequencyPattern()
  {
    int i, k, idx;
    int ctr = 0, idx2 = 0, freq;
    for (i = Record.size() - 1; i >= 0; i--)
    {
      if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
      {
        // Pattern row n maps to record index entry n.
        Front3PatternRecordIndex.add(i);
        for (k = 0; k < Record.get(i).Drawn.size(); k++)
        {
          if (k >= iPrizeAnalyze) break;
          idx = Record.get(i).Front3.get(k);
          if ((idx < 0) || (idx > iMaxFront3)) continue;

          if (ctr < iSTTimeBucket)
          { 
            freq = Front3ST.get(idx);
            freq += 1;
            Front3ST.set(idx, freq);
          } // if (ctr...)
        
          if (ctr < iMTTimeBucket)
          { 
            freq = Front3MT.get(idx);
            freq += 1;
            Front3MT.set(idx, freq);
          } // if (ctr...)
        
          if (ctr < iLTTimeBucket)
          { 
            freq = Front3LT.get(idx);
            freq += 1;
            Front3LT.set(idx, freq);
          } // if (ctr...)

          // Every in-range value counts toward its draw's pattern row, independent of the windows.
          freq = Front3Pattern.get(idx2).get(idx);
          freq += 1;
          Front3Pattern.get(idx2).set(idx, freq);
        } // for (k...)

        ctr++;
        idx2++;
        if (ctr >= iMaxPattern) break;
      } // if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
    } // for (i...)
  } // private void SetFront3FrequencyPattern()

	/**
	 * Set frequency thresholds of 3 digit first most significant place.
	 * 
	 * For each time bucket period the lowest and highest frequencies of up to 10 buckets are gathered, the most common of them become the Front3 Min and Max thresholds.
	 */
	private void SetFront3Thresholds()
	{
		// Lowest and highest count per window, ten slots per term, -1 until a window fills.
		List<Integer> MinST = new ArrayList<Integer>();
		List<Integer> MaxST = new ArrayList<Integer>();
		List<Integer> MinMT = new ArrayList<Integer>();
		List<Integer> MaxMT = new ArrayList<Integer>();
		List<Integer> MinLT = new ArrayList<Integer>();
		List<Integer> MaxLT = new ArrayList<Integer>();
		List<Integer> FrequencyST = new ArrayList<Integer>();
		List<Integer> FrequencyMT = new ArrayList<Integer>();
		List<Integer> FrequencyLT = new ArrayList<Integer>();
		List<Integer> Distinct = new ArrayList<Integer>();


		MinST.clear();
		MaxST.clear();
		MinMT.clear();
		MaxMT.clear();
		MinLT.clear();
		MaxLT.clear();
		for (int i=0; i < 10; i++) 
		{
			MinST.add(-1);
			MaxST.add(-1);
			MinMT.add(-1);
			MaxMT.add(-1);
			MinLT.add(-1);
			MaxLT.add(-1);
		}  // For i ...
		FrequencyST.clear();
		FrequencyMT.clear();
		FrequencyLT.clear();
		// Per-window counters for values 0 to 999.
		for (int i=0; i <= iMaxFront3; i++)
		{
			FrequencyST.add(0);
			FrequencyMT.add(0);
			FrequencyLT.add(0);
		}  // For i ...
		int icIndexST = 0;
		int icIndexMT = 0;
		int icIndexLT = 0;
		
		int icFrequencyST = 0;
		int icFrequencyMT = 0;
		int icFrequencyLT = 0;
		// Walks every eligible record newest first.
		for (int iRecord=(Record.size()-1); iRecord >= 0; iRecord--)
		{
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				for (int iPrize=0; iPrize < Record.get(iRecord).Drawn.size() && iPrize < iPrizeAnalyze; iPrize++)
				{
					int iValue = Record.get(iRecord).Front3.get(iPrize);
					if (iValue >= 0 && iValue <= iMaxFront3)
					{
						if (icFrequencyST < iSTTimeBucket)
						{
							int icFrequency = FrequencyST.get(iValue);
							icFrequency++;
							FrequencyST.set(iValue, icFrequency);
						}  // End if icFrequencyST < iSTTimeBucket
						if (icFrequencyMT < iMTTimeBucket)
						{
							int icFrequency = FrequencyMT.get(iValue);
							icFrequency++;
							FrequencyMT.set(iValue, icFrequency);
						}  // End if icFrequencyMT < iMTTimeBucket
						if (icFrequencyLT < iLTTimeBucket)
						{
							int icFrequency = FrequencyLT.get(iValue);
							icFrequency++;
							FrequencyLT.set(iValue, icFrequency);
						}  // End if icFrequencyLT < iLTTimeBucket
					}  // End if iValue >= 0 && iValue <= iMaxFront3
				}  // For iPrize ...
				icFrequencyST++;
				if (icFrequencyST >= iSTTimeBucket)
				{
					Collections.sort(FrequencyST);
					MinST.set(icIndexST, FrequencyST.get(0));
					// After sorting, index iMaxFront3 holds the highest of the 1000 counts.
					MaxST.set(icIndexST, FrequencyST.get(iMaxFront3));
					// After the tenth window no reset happens, so later draws add nothing and the
					// slot is rewritten unchanged.
					if (icIndexST < (10-1))
					{
						FrequencyST.clear();
						for (int i=0; i <= iMaxFront3; i++)	FrequencyST.add(0);
						icFrequencyST = 0;
						icIndexST++;
					}  // End if icIndexST < (10-1)
				}  // End if icFrequencyST >= iSTTimeBucket
				icFrequencyMT++;
				if (icFrequencyMT >= iMTTimeBucket)
				{
					Collections.sort(FrequencyMT);
					MinMT.set(icIndexMT, FrequencyMT.get(0));
					MaxMT.set(icIndexMT, FrequencyMT.get(iMaxFront3));
					if (icIndexMT < (10-1))
					{
						FrequencyMT.clear();
						for (int i=0; i <= iMaxFront3; i++)	FrequencyMT.add(0);
						icFrequencyMT = 0;
						icIndexMT++;
					}  // End if icIndexMT < (10-1)
				}  // End if icFrequencyMT >= iMTTimeBucket
				icFrequencyLT++;
				if (icFrequencyLT >= iLTTimeBucket)
				{
					Collections.sort(FrequencyLT);
					MinLT.set(icIndexLT, FrequencyLT.get(0));
					MaxLT.set(icIndexLT, FrequencyLT.get(iMaxFront3));
					if (icIndexLT < (10-1))
					{
						FrequencyLT.clear();
						for (int i=0; i <= iMaxFront3; i++)	FrequencyLT.add(0);
						icFrequencyLT = 0;
						icIndexLT++;
					}  // End if icIndexLT < (10-1)
				}  // End if icFrequencyLT >= iLTTimeBucket
				if (icIndexLT >= 10)	break;
			}  // End if Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0
		}  // For iRecord ...
		
		// Distinct ascending minima; leading -1 entries are kept while nothing filled has been
		// seen.
		int icLast = -1;
		Distinct.clear();
		Collections.sort(MinST);
		for (int i=0; i < MinST.size(); i++)
		{
			if (icLast == -1)
			{
				if (MinST.get(i) > -1)	icLast = MinST.get(i);
				Distinct.add(icLast);
			}  // End if icLast == -1
			else
			{
				if (MinST.get(i) > -1 && icLast != MinST.get(i))
				{
					icLast = MinST.get(i);
					Distinct.add(icLast);
				}  // End if MinST.get(i) > -1 && icLast != MinST.get(i)
			}  // End if icLast == -1 Else ...
		}  // For i ...
		for (int i=0; i < Distinct.size(); i++)
		{
			if (Front3STMin == -1)	Front3STMin = Distinct.get(i);
			else
			{
				// A later distinct value wins only with a strictly higher recurrence count, so
				// ties keep the smaller minimum.
				int iFreq1 = Collections.frequency(MinST, Distinct.get(i));
				int iFreq2 = Collections.frequency(MinST, Front3STMin);
				if (iFreq2 < iFreq1)	Front3STMin = Distinct.get(i);
			}  // End if Front3STMin == -1 Else ...
		}  // For i ...

		icLast = -1;
		Distinct.clear();
		Collections.sort(MaxST);
		// Descending walk so ties keep the larger maximum.
		for (int i=(MaxST.size()-1); i >= 0; i--)
		{
			if (icLast == -1)
			{
				if (MaxST.get(i) > -1)	icLast = MaxST.get(i);
				Distinct.add(icLast);
			}  // End if icLast == -1
			else
			{
				if (MaxST.get(i) > -1 && icLast != MaxST.get(i))
				{
					icLast = MaxST.get(i);
					Distinct.add(icLast);
				}  // End if MaxST.get(i) > -1 && icLast != MaxST.get(i)
			}  // End if icLast == -1 Else ...
		}  // For i ...
		for (int i=0; i < Distinct.size(); i++)
		{
			if (Front3STMax == -1)	Front3STMax = Distinct.get(i);
			else
			{
				int iFreq1 = Collections.frequency(MaxST, Distinct.get(i));
				int iFreq2 = Collections.frequency(MaxST, Front3STMax);
				if (iFreq2 < iFreq1)	Front3STMax = Distinct.get(i);
			}  // End if Front3STMax == -1 Else ...
		}  // For i ...

		// Medium-term minimum selection.
		icLast = -1;
		Distinct.clear();
		Collections.sort(MinMT);
		for (int i=0; i < MinMT.size(); i++)
		{
			if (icLast == -1)
			{
				if (MinMT.get(i) > -1)	icLast = MinMT.get(i);
				Distinct.add(icLast);
			}  // End if icLast == -1
			else
			{
				if (MinMT.get(i) > -1 && icLast != MinMT.get(i))
				{
					icLast = MinMT.get(i);
					Distinct.add(icLast);
				}  // End if MinMT.get(i) > -1 && icLast != MinMT.get(i)
			}  // End if icLast == -1 Else ...
		}  // For i ...
		for (int i=0; i < Distinct.size(); i++)
		{
			if (Front3MTMin == -1)	Front3MTMin = Distinct.get(i);
			else
			{
				int iFreq1 = Collections.frequency(MinMT, Distinct.get(i));
				int iFreq2 = Collections.frequency(MinMT, Front3MTMin);
				if (iFreq2 < iFreq1)	Front3MTMin = Distinct.get(i);
			}  // End if Front3MTMin == -1 Else ...
		}  // For i ...

		// Medium-term maximum selection.
		icLast = -1;
		Distinct.clear();
		Collections.sort(MaxMT);
		for (int i=(MaxMT.size()-1); i >= 0; i--)
		{
			if (icLast == -1)
			{
				if (MaxMT.get(i) > -1)	icLast = MaxMT.get(i);
				Distinct.add(icLast);
			}  // End if icLast == -1
			else
			{
				if (MaxMT.get(i) > -1 && icLast != MaxMT.get(i))
				{
					icLast = MaxMT.get(i);
					Distinct.add(icLast);
				}  // End if MaxMT.get(i) > -1 && icLast != MaxMT.get(i)
			}  // End if icLast == -1 Else ...
		}  // For i ...
		for (int i=0; i < Distinct.size(); i++)
		{
			if (Front3MTMax == -1)	Front3MTMax = Distinct.get(i);
			else
			{
				int iFreq1 = Collections.frequency(MaxMT, Distinct.get(i));
				int iFreq2 = Collections.frequency(MaxMT, Front3MTMax);
				if (iFreq2 < iFreq1)	Front3MTMax = Distinct.get(i);
			}  // End if Front3MTMax == -1 Else ...
		}  // For i ...

		// Long-term minimum selection.
		icLast = -1;
		Distinct.clear();
		Collections.sort(MinLT);
		for (int i=0; i < MinLT.size(); i++)
		{
			if (icLast == -1)
			{
				if (MinLT.get(i) > -1)	icLast = MinLT.get(i);
				Distinct.add(icLast);
			}  // End if icLast == -1
			else
			{
				if (MinLT.get(i) > -1 && icLast != MinLT.get(i))
				{
					icLast = MinLT.get(i);
					Distinct.add(icLast);
				}  // End if MinLT.get(i) > -1 && icLast != MinLT.get(i)
			}  // End if icLast == -1 Else ...
		}  // For i ...
		for (int i=0; i < Distinct.size(); i++)
		{
			if (Front3LTMin == -1)	Front3LTMin = Distinct.get(i);
			else
			{
				int iFreq1 = Collections.frequency(MinLT, Distinct.get(i));
				int iFreq2 = Collections.frequency(MinLT, Front3LTMin);
				if (iFreq2 < iFreq1)	Front3LTMin = Distinct.get(i);
			}  // End if Front3LTMin == -1 Else ...
		}  // For i ...

		// Long-term maximum selection.
		icLast = -1;
		Distinct.clear();
		Collections.sort(MaxLT);
		for (int i=(MaxLT.size()-1); i >= 0; i--)
		{
			if (icLast == -1)
			{
				if (MaxLT.get(i) > -1)	icLast = MaxLT.get(i);
				Distinct.add(icLast);
			}  // End if icLast == -1
			else
			{
				if (MaxLT.get(i) > -1 && icLast != MaxLT.get(i))
				{
					icLast = MaxLT.get(i);
					Distinct.add(icLast);
				}  // End if MaxLT.get(i) > -1 && icLast != MaxLT.get(i)
			}  // End if icLast == -1 Else ...
		}  // For i ...
		for (int i=0; i < Distinct.size(); i++)
		{
			if (Front3LTMax == -1)	Front3LTMax = Distinct.get(i);
			else
			{
				int iFreq1 = Collections.frequency(MaxLT, Distinct.get(i));
				int iFreq2 = Collections.frequency(MaxLT, Front3LTMax);
				if (iFreq2 < iFreq1)	Front3LTMax = Distinct.get(i);
			}  // End if Front3LTMax == -1 Else ...
		}  // For i ...
	}  // End of SetFront3Thresholds

	/**
	 * The maximum value of 3 digit the first most significant digit.
	 * 
	 * The number of positions of 3 digit the first most significant digit.
	 * 
	 * @return Number of positions of 3 digit the first most significant digit.
	 */
	public int getMaxFront3()
	{
		return iMaxFront3;
	}
	/**
	 * List of 3 digit the first most significant digit short period.
	 * 
	 * List containing frequencies of the 3 digit the first most significant digit short period.
	 * 
	 * @return List of 3 digit the first most significant digit short period.
	 */
	public List<Integer> getFront3ST()
	{
		return Front3ST;
	}
	/**
	 * List of 3 digit the first most significant digit middle period.
	 * 
	 * List containing frequencies of 3 digit the first most significant digit middle period.
	 * 
	 * @return List of 3 digit the first most significant digit the first most significant digit middle period.
	 */
	public List<Integer> getFront3MT()
	{
		return Front3MT;
	}
	/**
	 * List of 3 digit the first most significant digit long period.
	 * 
	 * List containing frequencies of 3 digit the first most significant digit long period.
	 * 
	 * @return List of 3 digit the first most significant digit long period.
	 */
	public List<Integer> getFront3LT()
	{
		return Front3LT;
	}
	/**
	 * Pattern of 3 digit the first most significant digit within a set number of draws.
	 * 
	 * Returns frequency pattern of Front3 within a set number of draws with 0 as its starting position, meaning the 0 position represents the most recent analyzed draw, up to the iMaxPattern limit.
	 * 
	 * @param draw Draw index into record.
	 * @return List of values of Front3 for draw.
	 */
	public List<Integer> getFront3Pattern(int draw)
	{
		return Front3Pattern.get(draw);
	}
	/**
	 * Draw date of 3 digit the first most significant digit frequency pattern.
	 * 
	 * Returns Draw date for a particular frequency pattern of Front3 within a set number of draws with 0 as its starting position, meaning the 0 position represents the most recent analyzed draw, up to the iMaxPattern limit.
	 * 
	 * @param draw Draw index into record.
	 * @param Format Date format pattern.
	 * @return Date of Draw, or an empty string when the record index is out of range.
	 */
	public String getFront3PatternDrawDate(int draw,String Format)
	{
		String sDate = "";
		// An index past the stored rows throws IndexOutOfBoundsException from this lookup.
		int iIndex = Front3PatternRecordIndex.get(draw);
		if (iIndex >= 0 && iIndex <= Record.size())
		{
			SimpleDateFormat MyFormat = new SimpleDateFormat(Format);
			sDate = MyFormat.format(Record.get(iIndex).Draw);
		}  // End if iIndex >= 0 && iIndex <= Record.size()
		return sDate;
	}
	/**
	 * 3 digit the first most significant digit position most frequently minimum boundary value short period.
	 * 
	 * Most minimized boundary representing only one most minimized boundary.
	 * 
	 * @return 3 digit the first most significant digit of number.
	 */
	public int getFront3STMin()
	{
		return Front3STMin;
	}
	/**
	 * 3 digit the first most significant digit position most frequently maximum boundary value short period.
	 * 
	 * Most maximized boundary representing only one most maximized boundary value.
	 * 
	 * @return 3 digit the first most significant digit of number.
	 */
	public int getFront3STMax()
	{
		return Front3STMax;
	}
	/**
	 * 3 digit the first most significant digit position most frequently minimum boundary value middle period.
	 * 
	 * Most minimized boundary representing only one most minimized boundary.
	 * 
	 * @return 3 digit the first most significant digit of number.
	 */
	public int getFront3MTMin()
	{
		return Front3MTMin;
	}
	/**
	 * 3 digit the first most significant digit position most frequently maximum boundary value middle period.
	 * 
	 * Most maximized boundary representing only one most maximized boundary value.
	 * 
	 * @return 3 digit the first most significant digit of number.
	 */
	public int getFront3MTMax()
	{
		return Front3MTMax;
	}
	/**
	 * 3 digit the first most significant digit position most frequently minimum boundary value long period.
	 * 
	 * Most minimized boundary representing only one most minimized boundary.
	 * 
	 * @return 3 digit the first most significant digit of number.
	 */
	public int getFront3LTMin()
	{
		return Front3LTMin;
	}
	/**
	 * 3 digit the first most significant digit position most frequently maximum boundary value long period.
	 * 
	 * Most maximized boundary representing only one most maximized boundary value.
	 * 
	 * @return 3 digit the first most significant digit of number.
	 */
	public int getFront3LTMax()
	{
		return Front3LTMax;
	}

	/**
	 * Perform the analysis on Back2.
	 * 
	 * Builds the Back2 frequencies, frequency patterns and thresholds.
	 */
	public void analyzeBack2()
	{
		// Needs iDigits above 2, because read appends a Back2 entry for a well-formed prize only
		// then.
		Back2ST.clear();
		Back2MT.clear();
		Back2LT.clear();
		Back2Pattern.clear();
		Back2PatternRecordIndex.clear();

		// Counters for last-two-digit values 0 to 99, indexed by value.
		for (int i=0; i <= iMaxBack2; i++)
		{
			Back2ST.add(0);
			Back2MT.add(0);
			Back2LT.add(0);
		}  // For i ...
		for (int i=0; i < Record.size(); i++)
		{
			Back2Pattern.add(new ArrayList<Integer>());
			for (int j=0; j <= iMaxBack2; j++)	Back2Pattern.get(i).add(0);
		}  // For i ...
		// -1 until a threshold window fills.
		Back2STMin = -1;
		Back2STMax = -1;
		Back2MTMin = -1;
		Back2MTMax = -1;
		Back2LTMin = -1;
		Back2LTMax = -1;
		SetBack2FrequencyPattern();
		SetBack2Thresholds();
	}  // End of analyzeBack2
	/**
	 * Frequency pattern for Back2 within specific timeframe.
	 * 
	 * Fills the frequencies and the frequency pattern for Back2 from the most recent analyzed draws, up to the iMaxPattern limit.
	 * 
	 */
	private void SetBack2FrequencyPattern()
	{
		// iDraw is both the window position and the pattern row; the method returns once
		// iMaxPattern analysed draws are done.
		int iDraw = 0;
		for (int iRecord=(Record.size()-1); iRecord >= 0; iRecord--)
		{
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				// Pattern row n maps to record index entry n.
				Back2PatternRecordIndex.add(iRecord);
				for (int iPrize=0; iPrize < Record.get(iRecord).Drawn.size(); iPrize++)
				{
					if (iPrize < iPrizeAnalyze)
					{
						int icValue = Record.get(iRecord).Back2.get(iPrize);
						// -1 from a bad digit is outside 0 to 99 and skipped.
						if (icValue >= 0 && icValue <= iMaxBack2)
						{
							if (iDraw < iSTTimeBucket)
							{
								int icFrequencyST = Back2ST.get(icValue);
								icFrequencyST++;
								Back2ST.set(icValue, icFrequencyST);
							}  // End if iDraw < iSTTimeBucket
							if (iDraw < iMTTimeBucket)
							{
								int icFrequencyMT = Back2MT.get(icValue);
								icFrequencyMT++;
								Back2MT.set(icValue, icFrequencyMT);
							}  // End if iDraw < iMTTimeBucket
							if (iDraw < iLTTimeBucket)
							{
								int icFrequencyLT = Back2LT.get(icValue);
								icFrequencyLT++;
								Back2LT.set(icValue, icFrequencyLT);
							}  // End if iDraw < iLTTimeBucket
							int icFrequencyPattern = Back2Pattern.get(iDraw).get(icValue);
							icFrequencyPattern++;
							Back2Pattern.get(iDraw).set(icValue, icFrequencyPattern);
						}  // End if icValue >= 0 && icValue <= iMaxBack2
					}  // End if iPrize < iPrizeAnalyze
				}  // For iPrize ...
				iDraw++;
				if (iDraw >= iMaxPattern)	return;
			}  // End if Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0
		}  // For iRecord ...
	}  // End of SetBack2FrequencyPattern

	/**
	 * Same window and most-recurring selection as SetRootThresholds, applied to the 100 Back2
	 * counts per window over up to ten windows per term.
	 */
	private void SetBack2Thresholds() {
		//create min and max list for each time bucket
		List<Integer> Back2STMins = new ArrayList<Integer>();
		// One slot per window, -1 until that window fills.
		List<Integer> Back2STMaxs = new ArrayList<Integer>();
		List<Integer> Back2MTMins = new ArrayList<Integer>();
		List<Integer> Back2MTMaxs = new ArrayList<Integer>();
		List<Integer> Back2LTMins = new ArrayList<Integer>();
		List<Integer> Back2LTMaxs = new ArrayList<Integer>();
		
		//create a buffer list for each time bucket
		List<Integer> Back2STBuffer = new ArrayList<Integer>();
		List<Integer> Back2MTBuffer = new ArrayList<Integer>();
		List<Integer> Back2LTBuffer = new ArrayList<Integer>();
		List<Integer> Back2Uniques = new ArrayList<Integer>();
		
		//clean up
		Back2STMins.clear();
		Back2STMaxs.clear();
		Back2MTMins.clear();
		Back2MTMaxs.clear();
		Back2LTMins.clear();
		Back2LTMaxs.clear();
		
		//initialize the lists, one entry per frequency pattern model (10 models)
		for (int i = 0; i < 10; i++) {
			Back2STMins.add(-1);
			Back2STMaxs.add(-1);
			Back2MTMins.add(-1);
			Back2MTMaxs.add(-1);
			Back2LTMins.add(-1);
			Back2LTMaxs.add(-1);
		}
		
		//set the frequencies for the frequency pattern model
		Back2STBuffer.clear();
		Back2MTBuffer.clear();
		Back2LTBuffer.clear();
		// Per-window counters for values 0 to 99.
		for (int i = 0; i <= iMaxBack2; i++) {
			Back2STBuffer.add(0);
			Back2MTBuffer.add(0);
			Back2LTBuffer.add(0);
		}
		
		//initialize the current record identities
		int STBucket = 0;
		// Current window slot and draws taken so far per term.
		int MTBucket = 0;
		int LTBucket = 0;
		int STCounter = 0;
		int MTCounter = 0;
		int LTCounter = 0;
		
		//get thresholds for all properties
		for (int i = Record.size() - 1; i >= 0; i--) {
			//check for last draw date if it exceed the end of analysis date
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				//go through all the drawn numbers for analysis
				for (int x = 0; x < Record.get(i).Drawn.size() && x < iPrizeAnalyze; x++) {
					//count back2 numbers for the current frequency pattern
					int temp = Record.get(i).Back2.get(x);
					// Out-of-range values, including -1 for bad digits, are skipped.
					if (temp >= 0 && temp <= iMaxBack2) {
						if (STCounter < iSTTimeBucket) {
							//short-term - counts for each number
							int elm = Back2STBuffer.get(temp);
							elm = elm + 1;
							Back2STBuffer.set(temp, elm);
						}
						if (MTCounter < iMTTimeBucket) {
							//middle-term - counts for each number
							int elm = Back2MTBuffer.get(temp);
							elm = elm + 1;
							Back2MTBuffer.set(temp, elm);
						}
						if (LTCounter < iLTTimeBucket) {
							//long-term - counts for each number
							int elm = Back2LTBuffer.get(temp);
							elm = elm + 1;
							Back2LTBuffer.set(temp, elm);
						}
					}
				}
				
				//increase property counter for short-term
				STCounter = STCounter + 1;
				
				//set current counters for short-term
				if (STCounter >= iSTTimeBucket) {
					//sort the buffer
					Collections.sort(Back2STBuffer);
					
					//get the minimum
					Back2STMins.set(STBucket, Back2STBuffer.get(0));
					//get the maximum
					Back2STMaxs.set(STBucket, Back2STBuffer.get(iMaxBack2));
					
					//go to next frequency pattern
					if (STBucket < (10 - 1)) {
						//set the frequencies for the frequency pattern model
						Back2STBuffer.clear();
						// Fresh zeros for the next short window; after the tenth slot this is
						// skipped, so later draws add nothing.
						for (int j = 0; j <= iMaxBack2; j++) {
							Back2STBuffer.add(0);
						}
						
						//set counter back to 0
						STCounter = 0;
						STBucket = STBucket + 1;
					}
				}
				
				//increase property counter for middle-term
				MTCounter = MTCounter + 1;
				
				//set current counters for middle-term
				if (MTCounter >= iMTTimeBucket) {
					//sort the buffer
					Collections.sort(Back2MTBuffer);
					
					//get the minimum
					Back2MTMins.set(MTBucket, Back2MTBuffer.get(0));
					//get the maximum
					Back2MTMaxs.set(MTBucket, Back2MTBuffer.get(iMaxBack2));
					
					//go to next frequency pattern
					if (MTBucket < (10 - 1)) {
						//set the frequencies for the frequency pattern model
						Back2MTBuffer.clear();
						// Fresh zeros for the next medium window.
						for (int j = 0; j <= iMaxBack2; j++) {
							Back2MTBuffer.add(0);
						}
						
						//set counter back to 0
						MTCounter = 0;
						MTBucket = MTBucket + 1;
					}
				}
				
				//increase property counter for long-term
				LTCounter = LTCounter + 1;
				
				//set current counters for long-term
				if (LTCounter >= iLTTimeBucket) {
					//sort the buffer
					Collections.sort(Back2LTBuffer);
					
					//get the minimum
					Back2LTMins.set(LTBucket, Back2LTBuffer.get(0));
					//get the maximum
					Back2LTMaxs.set(LTBucket, Back2LTBuffer.get(iMaxBack2));
					
					//go to next frequency pattern
					if (LTBucket < (10 - 1)) {
						//set the frequencies for the frequency pattern model
						Back2LTBuffer.clear();
						// Fresh zeros for the next long window.
						for (int j = 0; j <= iMaxBack2; j++) {
							Back2LTBuffer.add(0);
						}
						
						//set counter back to 0
						LTCounter = 0;
						LTBucket = LTBucket + 1;
					}
				}
				
				//check if all frequency pattern models have been set, if yes then exit
				if (LTBucket >= 10) {
					break;
				}
			}
		}
		
		//set short-term thresholds
		//get the uniques from the minimum list
		Back2Uniques.clear();
		// Distinct ascending minima; leading -1 entries are kept while nothing filled has been
		// seen.
		int UniqueTemp = -1;
		Collections.sort(Back2STMins);
		for (int i = 0; i < Back2STMins.size(); i++) {
			if (UniqueTemp == -1) {
				if (Back2STMins.get(i) > -1) UniqueTemp = Back2STMins.get(i);
				Back2Uniques.add(UniqueTemp);
			} else {
				if (Back2STMins.get(i) > -1 && UniqueTemp != Back2STMins.get(i)){
					UniqueTemp = Back2STMins.get(i);
					Back2Uniques.add(UniqueTemp);
				}
			}
		}
		
		//then with unique minimums, find most frequent min
		for (int i = 0; i < Back2Uniques.size(); i++)
		{
			// The first entry seeds the pick; later ones win only with a strictly higher
			// recurrence count.
			if (Back2STMin == -1){
				Back2STMin = Back2Uniques.get(i);
			} else {
				int tFreq = Collections.frequency(Back2STMins, Back2Uniques.get(i));
				if (Collections.frequency(Back2STMins, Back2STMin) < tFreq){
					Back2STMin = Back2Uniques.get(i);
				}
			}
		}
		
		//get the uniques from the maximum list
		Back2Uniques.clear();
		UniqueTemp = -1;
		Collections.sort(Back2STMaxs);
		// Descending walk so ties keep the larger maximum.
		for (int i = Back2STMaxs.size() - 1; i >= 0; i--){
			if (UniqueTemp == -1) {
				if (Back2STMaxs.get(i) > -1) UniqueTemp = Back2STMaxs.get(i);
				Back2Uniques.add(UniqueTemp);
			} else {
				if (Back2STMaxs.get(i) > -1 && UniqueTemp != Back2STMaxs.get(i)) {
					UniqueTemp = Back2STMaxs.get(i);
					Back2Uniques.add(UniqueTemp);
				}
			}
		}
		
		//then with unique maximums, find most frequent max
		for (int i = 0; i < Back2Uniques.size(); i++) {
			if (Back2STMax == -1) {
				Back2STMax = Back2Uniques.get(i);
			} else {
				int tFreq = Collections.frequency(Back2STMaxs, Back2Uniques.get(i));
				if (Collections.frequency(Back2STMaxs, Back2STMax) < tFreq) {
					Back2STMax = Back2Uniques.get(i);
				}
			}
		}
		
		//set middle-term thresholds
		//get the uniques from the minimum list
		Back2Uniques.clear();
		// Medium-term minimum selection.
		UniqueTemp = -1;
		Collections.sort(Back2MTMins);
		for (int i = 0; i < Back2MTMins.size(); i++){
			if (UniqueTemp == -1) {
				if (Back2MTMins.get(i) > -1) UniqueTemp = Back2MTMins.get(i);
				Back2Uniques.add(UniqueTemp);
			} else {
				if (Back2MTMins.get(i) > -1 && UniqueTemp != Back2MTMins.get(i)) {
					UniqueTemp = Back2MTMins.get(i);
					Back2Uniques.add(UniqueTemp);
				}
			}
		}
		
		//then with unique minimums, find most frequent min
		for (int i = 0; i < Back2Uniques.size(); i++) {
			if (Back2MTMin == -1) {
				Back2MTMin = Back2Uniques.get(i);
			} else {
				int tFreq = Collections.frequency(Back2MTMins, Back2Uniques.get(i));
				if (Collections.frequency(Back2MTMins, Back2MTMin) < tFreq) {
					Back2MTMin = Back2Uniques.get(i);
				}
			}
		}
		
		//get the uniques from the maximum list
		Back2Uniques.clear();
		// Medium-term maximum selection.
		UniqueTemp = -1;
		Collections.sort(Back2MTMaxs);
		for (int i = Back2MTMaxs.size() - 1; i >= 0; i--) {
			if (UniqueTemp == -1) {
				if (Back2MTMaxs.get(i) > -1) UniqueTemp = Back2MTMaxs.get(i);
				Back2Uniques.add(UniqueTemp);
			} else {
				if (Back2MTMaxs.get(i) > -1 && UniqueTemp != Back2MTMaxs.get(i)) {
					UniqueTemp = Back2MTMaxs.get(i);
					Back2Uniques.add(UniqueTemp);
				}
			}
		}
		
		//then with unique maximums, find most frequent max
		for (int i = 0; i < Back2Uniques.size(); i++) {
			if (Back2MTMax == -1) {
				Back2MTMax = Back2Uniques.get(i);
			} else {
				int tFreq = Collections.frequency(Back2MTMaxs, Back2Uniques.get(i));
				if (Collections.frequency(Back2MTMaxs, Back2MTMax) < tFreq) {
					Back2MTMax = Back2Uniques.get(i);
				}
			}
		}
		
		//set long-term thresholds
		//get the uniques from the minimum list
		Back2Uniques.clear();
		// Long-term minimum selection.
		UniqueTemp = -1;
		Collections.sort(Back2LTMins);
		for (int i = 0; i < Back2LTMins.size(); i++) {
			if (UniqueTemp == -1) {
				if (Back2LTMins.get(i) > -1) UniqueTemp = Back2LTMins.get(i);
				Back2Uniques.add(UniqueTemp);
			} else {
				if (Back2LTMins.get(i) > -1 && UniqueTemp != Back2LTMins.get(i)) {
					UniqueTemp = Back2LTMins.get(i);
					Back2Uniques.add(UniqueTemp);
				}
			}
		}
		
		//then with unique minimums, find most frequent min
		for (int i = 0; i < Back2Uniques.size(); i++){
			if (Back2LTMin == -1){
				Back2LTMin = Back2Uniques.get(i);
			} else {
				int tFreq = Collections.frequency(Back2LTMins, Back2Uniques.get(i));
				if (Collections.frequency(Back2LTMins, Back2LTMin) < tFreq){
					Back2LTMin = Back2Uniques.get(i);
				}
			}
		}
		
		//get the uniques from the maximum list
		Back2Uniques.clear();
		// Long-term maximum selection.
		UniqueTemp = -1;
		Collections.sort(Back2LTMaxs);
		for (int i = Back2LTMaxs.size() - 1; i >= 0; i--) {
			if (UniqueTemp == -1) {
				if (Back2LTMaxs.get(i) > -1) UniqueTemp = Back2LTMaxs.get(i);
				Back2Uniques.add(UniqueTemp);
			} else {
				if (Back2LTMaxs.get(i) > -1 && UniqueTemp != Back2LTMaxs.get(i)) {
					UniqueTemp = Back2LTMaxs.get(i);
					Back2Uniques.add(UniqueTemp);
				}
			}
		}
		
		//then with unique maximums, find most frequent max
		for (int i = 0; i < Back2Uniques.size(); i++) {
			if (Back2LTMax == -1) {
				Back2LTMax = Back2Uniques.get(i);
			} else {
				int tFreq = Collections.frequency(Back2LTMaxs, Back2Uniques.get(i));
				if (Collections.frequency(Back2LTMaxs, Back2LTMax) < tFreq) {
					Back2LTMax = Back2Uniques.get(i);
				}
			}
		}
	}
	
	//getters
	public int getMaxBack2() {
		return iMaxBack2;
	}
	//getters
	public List<Integer> getBack2ST() {
		return Back2ST;
	}	
	//getters
	public List<Integer> getBack2MT() {
		return Back2MT;
	}	
	//getters
	public List<Integer> getBack2LT() {
		return Back2LT;
	}	
	/**
	 * Pattern row for analysed draw Index, 0 newest.
	 */
	public List<Integer> getBack2Pattern(int Index) {
		return Back2Pattern.get(Index);
	}	
	/**
	 * Formats the date behind a Back2 pattern row, "" when the stored index fails the range check.
	 */
	public String getBack2PatternDrawDate(int Index, String strFormat) {
		String res = "";
		int iRecordIndex = Back2PatternRecordIndex.get(Index);
		if (iRecordIndex >= 0 && iRecordIndex <= Record.size()) {
			SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
			res = formatter.format(Record.get(iRecordIndex).Draw);
		}
		return res;
	}
	public int getBack2STMin() {
		return Back2STMin;
	}
	public int getBack2STMax() {
		return Back2STMax;
	}
	public int getBack2MTMin() {
		return Back2MTMin;
	}
	public int getBack2MTMax() {
		return Back2MTMax;
	}
	public int getBack2LTMin() {
		return Back2LTMin;
	}
	public int getBack2LTMax() {
		return Back2LTMax;
	}

	/**
	 * Resets and recomputes Back3 results over values 0 to 999; needs iDigits above 3, because
	 * only then does read store a Back3 entry for each well-formed prize.
	 */
	public void analyzeBack3() {
		//clean up
		Back3ST.clear();
		Back3MT.clear();
		Back3LT.clear();
		Back3Pattern.clear();
		Back3PatternRecordIndex.clear();
		
		//initialize the lists
		for (int i = 0; i <= iMaxBack3; i++) {
			Back3ST.add(0);
			Back3MT.add(0);
			Back3LT.add(0);
		}
		// One zeroed pattern row per record.
		for (int i = 0; i < Record.size(); i++){
			Back3Pattern.add(new ArrayList<Integer>());
			for (int j = 0; j <= iMaxBack3; j++) {
				Back3Pattern.get(i).add(0);
			}
		}
		
		//initialize min, max
		Back3STMin = -1;
		Back3STMax = -1;
		Back3MTMin = -1;
		Back3MTMax = -1;
		Back3LTMin = -1;
		Back3LTMax = -1;
		
		//get the frequency pattern
		SetBack3FrequencyPattern();
	
	    //now set thresholds for each frequency pattern list
	    //the lowest pattern count and the highest pattern count
	    //then from the list determine the minimum and highest
	    //thresholds of range for pattern frequencies
		SetBack3Thresholds();
	}
	
	/**
	 * Same walk as the Back2 pass using Back3 values, stopping after iMaxPattern analysed draws.
	 */
	private void SetBack3FrequencyPattern() {
		// set the frequencies for each patterns
		int CurrentCounter = 0;
		int iPatternIndex = 0;
		for (int i = Record.size() - 1; i >= 0; i--) {
			//check for last draw date if it exceed the end of analysis date
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
		        //the model record id used for date display
		        Back3PatternRecordIndex.add(i);
				
		        //get all the drawn numbers for analysis
				for (int x = 0; x < Record.get(i).Drawn.size() && x < iPrizeAnalyze; x++) {
					//count back3 numbers for the current frequency pattern
					int temp = Record.get(i).Back3.get(x);

					//check if the drawn is within min and max
					if (temp >= 0 && temp <= iMaxBack3) {
						// A value counts toward a window while fewer than that window's length of
						// draws have been analysed.
						if (CurrentCounter < iSTTimeBucket) Back3ST.set(temp, Back3ST.get(temp) + 1);
						if (CurrentCounter < iMTTimeBucket) Back3MT.set(temp, Back3MT.get(temp) + 1);
						if (CurrentCounter < iLTTimeBucket) Back3LT.set(temp, Back3LT.get(temp) + 1);
						
						//set the frequency pattern number
						Back3Pattern.get(iPatternIndex).set(temp, Back3Pattern.get(iPatternIndex).get(temp) + 1);
					}
				}
				
				//increase counter
				CurrentCounter = CurrentCounter + 1;
				// Both counters advance once per analysed draw.
				iPatternIndex = iPatternIndex + 1;
				
				//check if it has got enough records for analysis, then exit
				if (CurrentCounter >= iMaxPattern) {
					break;
				}
			}
		}
	}

	/**
	 * Same window and most-recurring selection as SetRootThresholds, applied to the 1000 Back3
	 * counts per window over up to ten windows per term.
	 */
	private void SetBack3Thresholds() {
		List<Integer> TrackSTMin = new ArrayList<Integer>();
		List<Integer> TrackSTMax = new ArrayList<Integer>();
		List<Integer> TrackMTMin = new ArrayList<Integer>();
		List<Integer> TrackMTMax = new ArrayList<Integer>();
		List<Integer> TrackLTMin = new ArrayList<Integer>();
		List<Integer> TrackLTMax = new ArrayList<Integer>();
		List<Integer> ListFrequencyST = new ArrayList<Integer>();
		List<Integer> ListFrequencyMT = new ArrayList<Integer>();
		List<Integer> ListFrequencyLT = new ArrayList<Integer>();
		List<Integer> Temp = new ArrayList<Integer>();
		int iST;
		int iMT;
		int iLT;
		int iRecord;
		int iPrize;
		int iBack3;
		int iCtrST;
		int iCtrMT;
		int iCtrLT;
		int iFreq;
		int iLastValue;


		TrackSTMin.clear();
		TrackSTMax.clear();
		TrackMTMin.clear();
		TrackMTMax.clear();
		TrackLTMin.clear();
		TrackLTMax.clear();

		// One min/max slot per time bucket, -1 means not filled
		for (iST=0; iST < 10; iST++) {
			// One slot per window, -1 until that window fills.
			TrackSTMin.add(-1);
			TrackSTMax.add(-1);
			TrackMTMin.add(-1);
			TrackMTMax.add(-1);
			TrackLTMin.add(-1);
			TrackLTMax.add(-1);
		}


		ListFrequencyST.clear();
		ListFrequencyMT.clear();
		ListFrequencyLT.clear();

		for (iBack3 = 0; iBack3 <= iMaxBack3; iBack3++) {
			// Per-window counters for values 0 to 999.
			ListFrequencyST.add(0);
			ListFrequencyMT.add(0);
			ListFrequencyLT.add(0);
		}



		iCtrST = 0;
		iCtrMT = 0;
		iCtrLT = 0;

		iST = 0;
		iMT = 0;
		iLT = 0;

		// Walks every eligible record newest first.
		for (iRecord = Record.size()-1; iRecord >= 0; iRecord--) {
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0) {
				for (iPrize = 0; iPrize < Record.get(iRecord).Drawn.size(); iPrize++) {

					if (iPrize >= iPrizeAnalyze) break;

					iBack3 = Record.get(iRecord).Back3.get(iPrize);

					if ((iBack3 >= 0) && (iBack3 <= iMaxBack3)) {
						if (iCtrST< iSTTimeBucket) {
							iFreq = ListFrequencyST.get(iBack3) + 1;
							ListFrequencyST.set(iBack3, iFreq);
						}

						if (iCtrMT< iMTTimeBucket) {
							iFreq = ListFrequencyMT.get(iBack3) + 1;
							ListFrequencyMT.set(iBack3, iFreq);
						}

						if (iCtrLT< iLTTimeBucket) {
							iFreq = ListFrequencyLT.get(iBack3) + 1;
							ListFrequencyLT.set(iBack3, iFreq);
						}

					}
				}

				// Bucket full: store lowest and highest frequency, then start the next bucket
				iCtrST++;

				if (iCtrST >= iSTTimeBucket) {
					Collections.sort(ListFrequencyST);
					TrackSTMin.set(iST, ListFrequencyST.get(0));
					// After sorting, index iMaxBack3 holds the highest of the 1000 counts.
					TrackSTMax.set(iST, ListFrequencyST.get(iMaxBack3));
					// After the tenth window no reset happens, so later draws add nothing and the
					// slot is rewritten unchanged.
					if (iST < (10 - 1)) {
						ListFrequencyST.clear();
						for (iBack3 = 0; iBack3 <= iMaxBack3; iBack3++) {
							ListFrequencyST.add(0);
						}
						iST++;
						iCtrST = 0;
					}
				}


				iCtrMT++;

				if (iCtrMT >= iMTTimeBucket) {
					Collections.sort(ListFrequencyMT);
					TrackMTMin.set(iMT, ListFrequencyMT.get(0));
					TrackMTMax.set(iMT, ListFrequencyMT.get(iMaxBack3));
					if (iMT < (10 - 1)) {
						ListFrequencyMT.clear();
						for (iBack3 = 0; iBack3 <= iMaxBack3; iBack3++) {
							ListFrequencyMT.add(0);
						}
						iMT++;
						iCtrMT = 0;
					}
				}


				iCtrLT++;

				if (iCtrLT >= iLTTimeBucket) {
					Collections.sort(ListFrequencyLT);
					TrackLTMin.set(iLT, ListFrequencyLT.get(0));
					TrackLTMax.set(iLT, ListFrequencyLT.get(iMaxBack3));
					if (iLT < (10 - 1)) {
						ListFrequencyLT.clear();
						for (iBack3 = 0; iBack3 <= iMaxBack3; iBack3++) {
							ListFrequencyLT.add(0);
						}
						iLT++;
						iCtrLT = 0;
					}
				}


				if (iLT >= 10) {
					break;
				}
			}

		}


		// Distinct values of the bucket minimums, then pick the most frequent one
		iLastValue = -1;

		Temp.clear();

		// Sorting puts unfilled -1 slots first; they are copied in only until the first filled
		// value appears.
		Collections.sort(TrackSTMin);

		for (iST = 0; iST < TrackSTMin.size(); iST++) {
			if (iLastValue == -1) {
				if (TrackSTMin.get(iST) > -1){
					iLastValue = TrackSTMin.get(iST);
				}
				Temp.add(iLastValue);
			} else {
				if (TrackSTMin.get(iST) > -1) {
					if (iLastValue != TrackSTMin.get(iST)) {
						iLastValue = TrackSTMin.get(iST);
						Temp.add(iLastValue);
					}
				}
			}
		}


		// iCtrST is reused here as a recurrence count; a later value wins only with a strictly
		// higher count, so ties keep the smaller minimum.
		for (iST=0; iST < Temp.size(); iST++) {
			if (Back3STMin == -1) {
				Back3STMin = Temp.get(iST);
			} else {
				iCtrST = Collections.frequency(TrackSTMin, Temp.get(iST));
				if (Collections.frequency(TrackSTMin, Back3STMin) < iCtrST) {
					Back3STMin = Temp.get(iST);
				}
			}
		}



		iLastValue = -1;

		Temp.clear();

		Collections.sort(TrackSTMax);

		// Descending walk so ties keep the larger maximum.
		for (iST = TrackSTMax.size()-1; iST >=0; iST--) {
			if (iLastValue == -1) {
				if (TrackSTMax.get(iST) > -1){
					iLastValue = TrackSTMax.get(iST);
				}
				Temp.add(iLastValue);
			} else {
				if (TrackSTMax.get(iST) > -1) {
					if (iLastValue != TrackSTMax.get(iST)) {
						iLastValue = TrackSTMax.get(iST);
						Temp.add(iLastValue);
					}
				}
			}
		}


		for (iST=0; iST < Temp.size(); iST++) {
			if (Back3STMax == -1) {
				Back3STMax = Temp.get(iST);
			} else {
				iCtrST = Collections.frequency(TrackSTMax, Temp.get(iST));
				if (Collections.frequency(TrackSTMax, Back3STMax) < iCtrST) {
					Back3STMax = Temp.get(iST);
				}
			}
		}




		// Medium-term minimum selection.
		iLastValue = -1;

		Temp.clear();

		Collections.sort(TrackMTMin);

		for (iMT = 0; iMT < TrackMTMin.size(); iMT++) {
			if (iLastValue == -1) {
				if (TrackMTMin.get(iMT) > -1){
					iLastValue = TrackMTMin.get(iMT);
				}
				Temp.add(iLastValue);
			} else {
				if (TrackMTMin.get(iMT) > -1) {
					if (iLastValue != TrackMTMin.get(iMT)) {
						iLastValue = TrackMTMin.get(iMT);
						Temp.add(iLastValue);
					}
				}
			}
		}


		for (iMT=0; iMT < Temp.size(); iMT++) {
			if (Back3MTMin == -1) {
				Back3MTMin = Temp.get(iMT);
			} else {
				iCtrMT = Collections.frequency(TrackMTMin, Temp.get(iMT));
				if (Collections.frequency(TrackMTMin, Back3MTMin) < iCtrMT) {
					Back3MTMin = Temp.get(iMT);
				}
			}
		}



		// Medium-term maximum selection.
		iLastValue = -1;

		Temp.clear();

		Collections.sort(TrackMTMax);

		for (iMT = TrackMTMax.size()-1; iMT >=0; iMT--) {
			if (iLastValue == -1) {
				if (TrackMTMax.get(iMT) > -1){
					iLastValue = TrackMTMax.get(iMT);
				}
				Temp.add(iLastValue);
			} else {
				if (TrackMTMax.get(iMT) > -1) {
					if (iLastValue != TrackMTMax.get(iMT)) {
						iLastValue = TrackMTMax.get(iMT);
						Temp.add(iLastValue);
					}
				}
			}
		}


		for (iMT=0; iMT < Temp.size(); iMT++) {
			if (Back3MTMax == -1) {
				Back3MTMax = Temp.get(iMT);
			} else {
				iCtrMT = Collections.frequency(TrackMTMax, Temp.get(iMT));
				if (Collections.frequency(TrackMTMax, Back3MTMax) < iCtrMT) {
					Back3MTMax = Temp.get(iMT);
				}
			}
		}




		// Long-term minimum selection.
		iLastValue = -1;

		Temp.clear();

		Collections.sort(TrackLTMin);

		for (iLT = 0; iLT < TrackLTMin.size(); iLT++) {
			if (iLastValue == -1) {
				if (TrackLTMin.get(iLT) > -1){
					iLastValue = TrackLTMin.get(iLT);
				}
				Temp.add(iLastValue);
			} else {
				if (TrackLTMin.get(iLT) > -1) {
					if (iLastValue != TrackLTMin.get(iLT)) {
						iLastValue = TrackLTMin.get(iLT);
						Temp.add(iLastValue);
					}
				}
			}
		}


		for (iLT=0; iLT < Temp.size(); iLT++) {
			if (Back3LTMin == -1) {
				Back3LTMin = Temp.get(iLT);
			} else {
				iCtrLT = Collections.frequency(TrackLTMin, Temp.get(iLT));
				if (Collections.frequency(TrackLTMin, Back3LTMin) < iCtrLT) {
					Back3LTMin = Temp.get(iLT);
				}
			}
		}



		// Long-term maximum selection.
		iLastValue = -1;

		Temp.clear();

		Collections.sort(TrackLTMax);

		for (iLT = TrackLTMax.size()-1; iLT >=0; iLT--) {
			if (iLastValue == -1) {
				if (TrackLTMax.get(iLT) > -1){
					iLastValue = TrackLTMax.get(iLT);
				}
				Temp.add(iLastValue);
			} else {
				if (TrackLTMax.get(iLT) > -1) {
					if (iLastValue != TrackLTMax.get(iLT)) {
						iLastValue = TrackLTMax.get(iLT);
						Temp.add(iLastValue);
					}
				}
			}
		}


		for (iLT=0; iLT < Temp.size(); iLT++) {
			if (Back3LTMax == -1) {
				Back3LTMax = Temp.get(iLT);
			} else {
				iCtrLT = Collections.frequency(TrackLTMax, Temp.get(iLT));
				if (Collections.frequency(TrackLTMax, Back3LTMax) < iCtrLT) {
					Back3LTMax = Temp.get(iLT);
				}
			}
		}

	}


	public int getMaxBack3() {
		return iMaxBack3;
	}

	public List<Integer> getBack3ST() {
		return Back3ST;
	}

	public List<Integer> getBack3MT() {
		return Back3MT;
	}

	public List<Integer> getBack3LT() {
		return Back3LT;
	}

	public List<Integer> getBack3Pattern(int iIndex) {
		return Back3Pattern.get(iIndex);
	}

	/**
	 * Formats the date behind a Back3 pattern row; "" when the stored index fails the range check.
	 */
	public String getBack3PatternDrawDate(int iIndex, String FormatDate) {
		String sTemp = "";
		int iTemp;

		iTemp = Back3PatternRecordIndex.get(iIndex);
		if ((iTemp < 0) || (iTemp > Record.size())) return sTemp;
		SimpleDateFormat formatter = new SimpleDateFormat(FormatDate);
		sTemp = formatter.format(Record.get(iTemp).Draw);
		return sTemp;
	}

	public int getBack3STMin() {
		return Back3STMin;
	}

	public int getBack3STMax() {
		return Back3STMax;
	}

	public int getBack3MTMin() {
		return Back3MTMin;
	}

	public int getBack3MTMax() {
		return Back3MTMax;
	}

	public int getBack3LTMin() {
		return Back3LTMin;
	}

	public int getBack3LTMax() {
		return Back3LTMax;
	}

	/**
	 * Resets and recomputes odd-digit-count results; index n counts prizes with n odd digits, from
	 * 0 to iMaxOddEven.
	 */
	public void analyzeOddEven() {
		int iOddEven;
		int iRecord;


		OddEvenST.clear();
		OddEvenMT.clear();
		OddEvenLT.clear();
		OddEvenPattern.clear();
		OddEvenPatternRecordIndex.clear();
		OddEvenSTMin.clear();
		OddEvenSTMax.clear();
		OddEvenMTMin.clear();
		OddEvenMTMax.clear();
		OddEvenLTMin.clear();
		OddEvenLTMax.clear();

		// One counter and one pair of thresholds per odd count, thresholds starting at -1.
		for (iOddEven = 0; iOddEven <= iMaxOddEven; iOddEven++) {
			OddEvenST.add(0);
			OddEvenMT.add(0);
			OddEvenLT.add(0);
			OddEvenSTMin.add(-1);
			OddEvenSTMax.add(-1);
			OddEvenMTMin.add(-1);
			OddEvenMTMax.add(-1);
			OddEvenLTMin.add(-1);
			OddEvenLTMax.add(-1);
		}


		// One zeroed frequency row per record
		for (iRecord = 0; iRecord < Record.size(); iRecord++) {
			// One zeroed pattern row per record.
			OddEvenPattern.add(new ArrayList<Integer>());
			for (iOddEven = 0; iOddEven <= iMaxOddEven; iOddEven++) {
				OddEvenPattern.get(iRecord).add(0);
			}
		}


		SetOddEvenFrequencyPattern();
		SetOddEvenThresholds();
	}

	/**
	 * Walks eligible draws newest first, counting each prize's odd-digit count into the windows
	 * and into its pattern row; e.g. 546 has one odd digit and increments index 1. Stops after
	 * iMaxPattern analysed draws.
	 */
	private void SetOddEvenFrequencyPattern() {
		int iPatternIndex;
		int iRecord;
		int iPrize;
		int iOddEven;
		int iCtrST;
		int iCtrMT;
		int iCtrLT;
		int iFreq;


		iCtrST = 0;
		iCtrMT = 0;
		iCtrLT = 0;
		iPatternIndex = 0;

		for (iRecord = Record.size()-1; iRecord >= 0; iRecord--) {
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0) {


				// Pattern row n maps to record index entry n.
				OddEvenPatternRecordIndex.add(iRecord);

				for (iPrize = 0; iPrize < Record.get(iRecord).Drawn.size(); iPrize++) {

					if (iPrize >= iPrizeAnalyze) break;

					iOddEven = Record.get(iRecord).Odd.get(iPrize);

					// -1 from a bad digit is skipped.
					if ((iOddEven >= 0) && (iOddEven <= iMaxOddEven)) {
						if (iCtrST< iSTTimeBucket) {
							iFreq = OddEvenST.get(iOddEven) + 1;
							OddEvenST.set(iOddEven, iFreq);
						}

						if (iCtrMT< iMTTimeBucket) {
							iFreq = OddEvenMT.get(iOddEven) + 1;
							OddEvenMT.set(iOddEven, iFreq);
						}

						if (iCtrLT< iLTTimeBucket) {
							iFreq = OddEvenLT.get(iOddEven) + 1;
							OddEvenLT.set(iOddEven, iFreq);
						}


						iFreq = OddEvenPattern.get(iPatternIndex).get(iOddEven) + 1;
						OddEvenPattern.get(iPatternIndex).set(iOddEven, iFreq);

					}
				}


				// The three window counters and the pattern row advance together once per analysed
				// draw.
				iCtrST++;

				iCtrMT++;

				iCtrLT++;

				iPatternIndex++;


				if (iPatternIndex >= iMaxPattern) {
					break;
				}
			}

		}
	}

	/**
	 * Counts odd-digit counts in ten consecutive windows per term, then derives per-count low and
	 * high values with the same gap-limited climb as SetSumThresholds, using
	 * MAX_ODD_EVEN_THRESHOLD_GAP; windows without draws stay zero and take part.
	 */
	private void SetOddEvenThresholds() {
		List<List<Integer>> OddEvenRawST = new ArrayList<List<Integer>>();
		List<List<Integer>> OddEvenRawMT = new ArrayList<List<Integer>>();
		List<List<Integer>> OddEvenRawLT = new ArrayList<List<Integer>>();
		List<Integer> aSortedBuckets = new ArrayList<Integer>();
		int iSTBucketIndex = 0;
		int iMTBucketIndex = 0;
		int iLTBucketIndex = 0;
		int iSTRecordCount = 0;
		int iMTRecordCount = 0;
		int iLTRecordCount = 0;
		
		OddEvenRawST.clear();
		OddEvenRawMT.clear();
		OddEvenRawLT.clear();
		
		//setup bucket
		for (iSTBucketIndex = 0; iSTBucketIndex < 10; iSTBucketIndex++) {
			// Ten window rows per term, each with iMaxOddEven + 1 zeroed counters.
			OddEvenRawST.add(new ArrayList<Integer>());
			OddEvenRawMT.add(new ArrayList<Integer>());
			OddEvenRawLT.add(new ArrayList<Integer>());
			
			for (int i = 0; i <= iMaxOddEven; i++) {
				OddEvenRawST.get(iSTBucketIndex).add(0);
				OddEvenRawMT.get(iSTBucketIndex).add(0);
				OddEvenRawLT.get(iSTBucketIndex).add(0);
			}
		}
		
		// Reused as the current short window after serving as the setup loop variable.
		iSTBucketIndex = 0;
		
		// Walks every eligible record newest first.
		for (int record = Record.size() - 1; record >= 0; record--) {
			if (Record.get(record).Draw.compareTo(dateEndAnalysis) > 0)
				continue;
			
			for (int j = 0; j < Record.get(record).Drawn.size() && j < iPrizeAnalyze; j++) {
				int count = 0;
				// Bad-digit -1 and out-of-range counts are skipped.
				if (Record.get(record).Odd.get(j) < 0 || Record.get(record).Odd.get(j) > iMaxOddEven)
					continue;
				
				//short term
				if (iSTRecordCount < iSTTimeBucket) {
					count = OddEvenRawST.get(iSTBucketIndex).get(Record.get(record).Odd.get(j));
					count++;

					OddEvenRawST.get(iSTBucketIndex).set(Record.get(record).Odd.get(j), count);
				}
				
				//mid term
				if (iMTRecordCount < iMTTimeBucket) {
					count = OddEvenRawMT.get(iMTBucketIndex).get(Record.get(record).Odd.get(j));
					count++;

					OddEvenRawMT.get(iMTBucketIndex).set(Record.get(record).Odd.get(j), count);
				}

				//long term
				if (iLTRecordCount < iLTTimeBucket) {
					count = OddEvenRawLT.get(iLTBucketIndex).get(Record.get(record).Odd.get(j));
					count++;

					OddEvenRawLT.get(iLTBucketIndex).set(Record.get(record).Odd.get(j), count);
				}
			}
			
			iSTRecordCount++;
			/**
			 * Moves to the next window after a full one, stopping at window 9, which then takes no
			 * further counts.
			 */
			if (iSTRecordCount >= iSTTimeBucket && iSTBucketIndex < 10 - 1) {
				iSTRecordCount = 0;
				iSTBucketIndex++;
			}
			
			iMTRecordCount++;
			if (iMTRecordCount >= iMTTimeBucket && iMTBucketIndex < 10 - 1) {
				iMTRecordCount = 0;
				iMTBucketIndex++;
			}
			
			iLTRecordCount++;
			if (iLTRecordCount >= iLTTimeBucket && iLTBucketIndex < 10 - 1) {
				iLTRecordCount = 0;
				iLTBucketIndex++;
			}
			
			if (iLTBucketIndex >= 10)
				break;
		}
		
		for (int i = 0; i <= iMaxOddEven; i++) {
			aSortedBuckets.clear();
			for (int j = 0; j < 10; j++) {
				aSortedBuckets.add(OddEvenRawST.get(j).get(i));
			}
			// Ten window counts for one odd count, sorted ascending.
			Collections.sort(aSortedBuckets);
			
			// The last branch covers both an equal count, which changes nothing, and a step beyond
			// the limit, which is taken before continuing the climb.
			for (int j = 0; j < 10; j++) {
				if (OddEvenSTMin.get(i) == -1) {
					OddEvenSTMin.set(i, aSortedBuckets.get(j));
				} else if (OddEvenSTMin.get(i) > aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenSTMin.get(i) < aSortedBuckets.get(j)
						&& (aSortedBuckets.get(j) - OddEvenSTMin.get(i) <= mpGlobal.MAX_ODD_EVEN_THRESHOLD_GAP)) {
					OddEvenSTMin.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenSTMin.set(i, aSortedBuckets.get(j));
				}
			}
				
			// Maximum climb from the largest count downward.
			for (int j = 10 - 1; j >= 0; j--) {
				if (OddEvenSTMax.get(i) == -1) {
					OddEvenSTMax.set(i, aSortedBuckets.get(j));
				} else if (OddEvenSTMax.get(i) < aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenSTMax.get(i) > aSortedBuckets.get(j)
						&& (OddEvenSTMax.get(i) - aSortedBuckets.get(j) <= mpGlobal.MAX_ODD_EVEN_THRESHOLD_GAP)) {
					OddEvenSTMax.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenSTMax.set(i, aSortedBuckets.get(j));
				}
			}
			
			// Keeps the range from inverting.
			if (OddEvenSTMin.get(i) > OddEvenSTMax.get(i))
				OddEvenSTMax.set(i, OddEvenSTMin.get(i));
		}
		
		// Same climbs over the medium-term windows.
		for (int i = 0; i <= iMaxOddEven; i++) {
			aSortedBuckets.clear();
			for (int j = 0; j < 10; j++) {
				aSortedBuckets.add(OddEvenRawMT.get(j).get(i));
			}
			Collections.sort(aSortedBuckets);
			
			for (int j = 0; j < 10; j++) {
				if (OddEvenMTMin.get(i) == -1) {
					OddEvenMTMin.set(i, aSortedBuckets.get(j));
				} else if (OddEvenMTMin.get(i) > aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenMTMin.get(i) < aSortedBuckets.get(j)
						&& (aSortedBuckets.get(j) - OddEvenMTMin.get(i) <= mpGlobal.MAX_ODD_EVEN_THRESHOLD_GAP)) {
					OddEvenMTMin.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenMTMin.set(i, aSortedBuckets.get(j));
				}
			}
				
			for (int j = 10 - 1; j >= 0; j--) {
				if (OddEvenMTMax.get(i) == -1) {
					OddEvenMTMax.set(i, aSortedBuckets.get(j));
				} else if (OddEvenMTMax.get(i) < aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenMTMax.get(i) > aSortedBuckets.get(j)
						&& (OddEvenMTMax.get(i) - aSortedBuckets.get(j) <= mpGlobal.MAX_ODD_EVEN_THRESHOLD_GAP)) {
					OddEvenMTMax.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenMTMax.set(i, aSortedBuckets.get(j));
				}
			}
			
			if (OddEvenMTMin.get(i) > OddEvenMTMax.get(i))
				OddEvenMTMax.set(i, OddEvenMTMin.get(i));
		}
		
		// Same climbs over the long-term windows.
		for (int i = 0; i <= iMaxOddEven; i++) {
			aSortedBuckets.clear();
			for (int j = 0; j < 10; j++) {
				aSortedBuckets.add(OddEvenRawLT.get(j).get(i));
			}
			Collections.sort(aSortedBuckets);
			
			for (int j = 0; j < 10; j++) {
				if (OddEvenLTMin.get(i) == -1) {
					OddEvenLTMin.set(i, aSortedBuckets.get(j));
				} else if (OddEvenLTMin.get(i) > aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenLTMin.get(i) < aSortedBuckets.get(j)
						&& (aSortedBuckets.get(j) - OddEvenLTMin.get(i) <= mpGlobal.MAX_ODD_EVEN_THRESHOLD_GAP)) {
					OddEvenLTMin.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenLTMin.set(i, aSortedBuckets.get(j));
				}
			}
				
			for (int j = 10 - 1; j >= 0; j--) {
				if (OddEvenLTMax.get(i) == -1) {
					OddEvenLTMax.set(i, aSortedBuckets.get(j));
				} else if (OddEvenLTMax.get(i) < aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenLTMax.get(i) > aSortedBuckets.get(j)
						&& (OddEvenLTMax.get(i) - aSortedBuckets.get(j) <= mpGlobal.MAX_ODD_EVEN_THRESHOLD_GAP)) {
					OddEvenLTMax.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenLTMax.set(i, aSortedBuckets.get(j));
				}
			}
			
			if (OddEvenLTMin.get(i) > OddEvenLTMax.get(i))
				OddEvenLTMax.set(i, OddEvenLTMin.get(i));
		}
	}
	
	public int getMaxOddEven() {
		return iMaxOddEven;
	}
	
	public List<Integer> getOddEvenST() {
		return OddEvenST;
	}

	public List<Integer> getOddEvenMT() {
		return OddEvenMT;
	}
	
	public List<Integer> getOddEvenLT() {
		return OddEvenLT;
	}
	
	/**
	 * Pattern row for analysed draw index, indexed by odd-digit count.
	 */
	public List<Integer> getOddEvenPattern(int index) {
		return OddEvenPattern.get(index);
	}
	
	/**
	 * Formats the date behind an odd-even pattern row, "" when the stored index fails the range
	 * check.
	 */
	public String getOddEvenPatternDrawDate(int index, String sDateFormat) {
		String sDrawDate = "";
		SimpleDateFormat simpleDateformat = null;
		int iRecordIndex = OddEvenPatternRecordIndex.get(index);
		
		if (iRecordIndex < 0 || iRecordIndex > Record.size())
			return sDrawDate;
			
		simpleDateformat = new SimpleDateFormat(sDateFormat);
		sDrawDate = simpleDateformat.format(Record.get(iRecordIndex).Draw);
		
		return sDrawDate;
	}
	
	public List<Integer> getOddEvenSTMin() {
		return OddEvenSTMin;
	}
	
	public List<Integer> getOddEvenSTMax() {
		return OddEvenSTMax;
	}
	
	public List<Integer> getOddEvenMTMin() {
		return OddEvenMTMin;
	}
	
	public List<Integer> getOddEvenMTMax() {
		return OddEvenMTMax;
	}
	
	public List<Integer> getOddEvenLTMin() {
		return OddEvenLTMin;
	}
	
	public List<Integer> getOddEvenLTMax() {
		return OddEvenLTMax;
	}
	
	/**
	 * Resets and recomputes low-digit-count results; index n counts prizes with n digits below 5,
	 * from 0 to iMaxLowHigh.
	 */
	public void analyzeLowHigh() {
		LowHighST.clear();
		LowHighMT.clear();
		LowHighLT.clear();
		LowHighPattern.clear();
		LowHighPatternRecordIndex.clear();
		LowHighSTMin.clear();
		LowHighSTMax.clear();
		LowHighMTMin.clear();
		LowHighMTMax.clear();
		LowHighLTMin.clear();
		LowHighLTMax.clear();
		
		// One counter and one pair of thresholds per low count, thresholds starting at -1.
		for (int i = 0; i <= iMaxLowHigh; i++) {
			LowHighST.add(0);
			LowHighMT.add(0);
			LowHighLT.add(0);
			LowHighSTMin.add(-1);
			LowHighSTMax.add(-1);
			LowHighMTMin.add(-1);
			LowHighMTMax.add(-1);
			LowHighLTMin.add(-1);
			LowHighLTMax.add(-1);
		}
		
		// One zeroed pattern row per record.
		for (int record = 0; record < Record.size(); record++) {
			LowHighPattern.add(new ArrayList<Integer>());
			for (int i = 0; i <= iMaxLowHigh; i++) {
				LowHighPattern.get(record).add(0);
			}
		}
		
		SetLowHighFrequencyPattern();
		SetLowHighThresholds();
	}
	
	/**
	 * Walks eligible draws newest first, counting each prize's low-digit count into the windows
	 * and its pattern row; e.g. 546 has one low digit and increments index 1. Stops after
	 * iMaxPattern analysed draws.
	 */
	private void SetLowHighFrequencyPattern() {
		int iSTRecordCount = 0;
		int iMTRecordCount = 0;
		int iLTRecordCount = 0;
		int iPatternRecordIndex = 0;
		
		for (int record = Record.size() - 1; record >= 0; record--) {
			if (Record.get(record).Draw.compareTo(dateEndAnalysis) > 0)
				continue;
			
			/**
			 * Pattern row n maps to record index entry n.
			 */
			LowHighPatternRecordIndex.add(record);

			for (int j = 0; j < Record.get(record).Drawn.size() && j < iPrizeAnalyze; j++) {
				// -1 from a bad digit is skipped.
				if (Record.get(record).Low.get(j) < 0 || Record.get(record).Low.get(j) > iMaxLowHigh)
					continue;
				
				//short term
				if (iSTRecordCount < iSTTimeBucket) {
					int count = LowHighST.get(Record.get(record).Low.get(j));
					count++;
					LowHighST.set(Record.get(record).Low.get(j), count);
				}

				//mid term
				if (iMTRecordCount < iMTTimeBucket) {
					int count = LowHighMT.get(Record.get(record).Low.get(j));
					count++;
					LowHighMT.set(Record.get(record).Low.get(j), count);
				}

				//long term
				if (iLTRecordCount < iLTTimeBucket) {
					int count = LowHighLT.get(Record.get(record).Low.get(j));
					count++;
					LowHighLT.set(Record.get(record).Low.get(j), count);
				}
				
				//pattern
				int count = LowHighPattern.get(iPatternRecordIndex).get(Record.get(record).Low.get(j));
				count++;
				LowHighPattern.get(iPatternRecordIndex).set(Record.get(record).Low.get(j), count);
			}
			
			/**
			 * All counters advance once per analysed draw.
			 */
			iSTRecordCount++;
			iMTRecordCount++;
			iLTRecordCount++;
			iPatternRecordIndex++;
			
			if (iPatternRecordIndex >= iMaxPattern)
				break;
		}
	}

    /****** set low/high threshold ******/
    private void SetLowHighThresholds() {
        // Counts low-digit counts in ten consecutive windows per term, then derives per-count low
        // and high values with the same gap-limited climb as SetOddEvenThresholds, using
        // MAX_LOW_HIGH_THRESHOLD_GAP; windows without draws stay zero and take part.
        List<List<Integer>> LowCountST = new ArrayList<>();
        List<List<Integer>> LowCountMT = new ArrayList<>();
        List<List<Integer>> LowCountLT = new ArrayList<>();
        List<Integer> LowCount = new ArrayList<>();


        LowCountST.clear();
        LowCountMT.clear();
        LowCountLT.clear();
        // counts per time bucket, 10 buckets per term
        for (int time = 0; time < 10; time++) {
            LowCountST.add(new ArrayList<>());
            LowCountMT.add(new ArrayList<>());
            LowCountLT.add(new ArrayList<>());
            // Each window row holds iMaxLowHigh + 1 zeroed counters.
            for (int i = 0; i <= iMaxLowHigh; i++) {
                LowCountST.get(time).add(0);
                LowCountMT.get(time).add(0);
                LowCountLT.get(time).add(0);
            }
        }

        // Draws taken by the current window and the current window index per term.
        int countST = 0;
        int countMT = 0;
        int countLT = 0;
        int timeST = 0;
        int timeMT = 0;
        int timeLT = 0;
        // Walks every eligible record newest first.
        for (int iRecord = Record.size() - 1; iRecord >= 0; iRecord--) {
            // do not process if the record is after end of analysis date
            if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) > 0) continue;

            // within specified prize to analyze for this prize
            for (int pos = 0; pos < Record.get(iRecord).Drawn.size() && pos < iPrizeAnalyze; pos++) {
                int number = Record.get(iRecord).Low.get(pos);
                // Bad-digit -1 and out-of-range counts are skipped.
                if ((number >= 0) && (number <= iMaxLowHigh)) {

                    if (countST < iSTTimeBucket) {
                        int count = LowCountST.get(timeST).get(number);
                        count++;
                        LowCountST.get(timeST).set(number, count);
                    }

                    if (countMT < iMTTimeBucket) {
                        int count = LowCountMT.get(timeMT).get(number);
                        count++;
                        LowCountMT.get(timeMT).set(number, count);
                    }

                    if (countLT < iLTTimeBucket) {
                        int count = LowCountLT.get(timeLT).get(number);
                        count++;
                        LowCountLT.get(timeLT).set(number, count);
                    }
                }
            }

            // move to the next bucket; the last bucket is never left
            countST++;
            if (countST >= iSTTimeBucket) {
                // Window 9 is never left, so once it is full its counts stop growing.
                if (timeST < 10 - 1) {
                    countST = 0;
                    timeST++;
                }
            }
            countMT++;
            if (countMT >= iMTTimeBucket) {
                if (timeMT < 10 - 1) {
                    countMT = 0;
                    timeMT++;
                }
            }
            countLT++;
            if (countLT >= iLTTimeBucket) {
                if (timeLT < 10 - 1) {
                    countLT = 0;
                    timeLT++;
                }
            }

            if (timeLT >= 10) break;
        }

        for (int number = 0; number <= iMaxLowHigh; number++) {
            //
            // short term low
            LowCount.clear();
            // Ten short-term window counts for one low count, sorted ascending.
            for (int time = 0; time < 10; time++)
                LowCount.add(LowCountST.get(time).get(number));
            Collections.sort(LowCount);

            // Minimum climb from the smallest count; equal counts are passed over.
            for (int time = 0; time < 10; time++) {
                if (LowHighSTMin.get(number) == -1) {
                    LowHighSTMin.set(number, LowCount.get(time));
                } else if (LowHighSTMin.get(number) > (LowCount.get(time))) {
                    // lowest is smallest - do nothing
                    break;
                } else if (LowHighSTMin.get(number) < (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowCount.get(time) - LowHighSTMin.get(number)) <= mpGlobal.MAX_LOW_HIGH_THRESHOLD_GAP) {
                        LowHighSTMin.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighSTMin.set(number, LowCount.get(time));
                }
            }

            // short term high
            for (int time = 10 - 1; time >= 0; time--) {
                // Maximum climb from the largest count downward.
                if (LowHighSTMax.get(number) == -1) {
                    LowHighSTMax.set(number, LowCount.get(time));
                } else if (LowHighSTMax.get(number) < (LowCount.get(time))) {
                    // highest is biggest - do nothing
                    break;
                } else if (LowHighSTMax.get(number) > (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowHighSTMax.get(number) - LowCount.get(time)) <= mpGlobal.MAX_LOW_HIGH_THRESHOLD_GAP) {
                        LowHighSTMax.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighSTMax.set(number, LowCount.get(time));
                }
            }

            // Keeps the range from inverting.
            if (LowHighSTMin.get(number) > LowHighSTMax.get(number))
                LowHighSTMax.set(number, LowHighSTMin.get(number));
        }


        // Same climbs over the medium-term windows.
        for (int number = 0; number <= iMaxLowHigh; number++) {
            //
            // medium term low
            LowCount.clear();
            for (int time = 0; time < 10; time++)
                LowCount.add(LowCountMT.get(time).get(number));
            Collections.sort(LowCount);

            for (int time = 0; time < 10; time++) {
                if (LowHighMTMin.get(number) == -1) {
                    LowHighMTMin.set(number, LowCount.get(time));
                } else if (LowHighMTMin.get(number) > (LowCount.get(time))) {
                    // lowest is smallest - do nothing
                    break;
                } else if (LowHighMTMin.get(number) < (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowCount.get(time) - LowHighMTMin.get(number)) <= mpGlobal.MAX_LOW_HIGH_THRESHOLD_GAP) {
                        LowHighMTMin.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighMTMin.set(number, LowCount.get(time));
                }
            }

            // medium term high
            for (int time = 10 - 1; time >= 0; time--) {
                if (LowHighMTMax.get(number) == -1) {
                    LowHighMTMax.set(number, LowCount.get(time));
                } else if (LowHighMTMax.get(number) < (LowCount.get(time))) {
                    // highest is biggest - do nothing
                    break;
                } else if (LowHighMTMax.get(number) > (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowHighMTMax.get(number) - LowCount.get(time)) <= mpGlobal.MAX_LOW_HIGH_THRESHOLD_GAP) {
                        LowHighMTMax.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighMTMax.set(number, LowCount.get(time));
                }
            }

            if (LowHighMTMin.get(number) > LowHighMTMax.get(number))
                LowHighMTMax.set(number, LowHighMTMin.get(number));
        }


        // Same climbs over the long-term windows.
        for (int number = 0; number <= iMaxLowHigh; number++) {
            //
            // long term low
            LowCount.clear();
            for (int time = 0; time < 10; time++)
                LowCount.add(LowCountLT.get(time).get(number));
            Collections.sort(LowCount);

            for (int time = 0; time < 10; time++) {
                if (LowHighLTMin.get(number) == -1) {
                    LowHighLTMin.set(number, LowCount.get(time));
                } else if (LowHighLTMin.get(number) > (LowCount.get(time))) {
                    // lowest is smallest - do nothing
                    break;
                } else if (LowHighLTMin.get(number) < (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowCount.get(time) - LowHighLTMin.get(number)) <= mpGlobal.MAX_LOW_HIGH_THRESHOLD_GAP) {
                        LowHighLTMin.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighLTMin.set(number, LowCount.get(time));
                }
            }

            // long term high
            for (int time = 10 - 1; time >= 0; time--) {
                if (LowHighLTMax.get(number) == -1) {
                    LowHighLTMax.set(number, LowCount.get(time));
                } else if (LowHighLTMax.get(number) < (LowCount.get(time))) {
                    // highest is biggest - do nothing
                    break;
                } else if (LowHighLTMax.get(number) > (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowHighLTMax.get(number) - LowCount.get(time)) <= mpGlobal.MAX_LOW_HIGH_THRESHOLD_GAP) {
                        LowHighLTMax.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighLTMax.set(number, LowCount.get(time));
                }
            }

            if (LowHighLTMin.get(number) > LowHighLTMax.get(number))
                LowHighLTMax.set(number, LowHighLTMin.get(number));
        }
    }

    public int getMaxLowHigh() {
        return iMaxLowHigh;
    }

    public List<Integer> getLowHighST() {
        return LowHighST;
    }

    public List<Integer> getLowHighMT() {
        return LowHighMT;
    }

    public List<Integer> getLowHighLT() {
        return LowHighLT;
    }

    /**
     * Pattern row for analysed draw index, indexed by low-digit count.
     */
    public List<Integer> getLowHighPattern(int index) {
        return LowHighPattern.get(index);
    }

    /**
     * Formats the date behind a low-high pattern row, "" when the stored index is outside Record.
     */
    public String getLowHighPatternDrawDate(int index, String sDateFormat) {
        String DrawDate = "";
        int pos = LowHighPatternRecordIndex.get(index);
        if (pos >= 0 && pos < Record.size()) {
            SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
            DrawDate = sdf.format(Record.get(pos).Draw);
        }

        return DrawDate;
    }

    public List<Integer> getLowHighSTMin() {
        return LowHighSTMin;
    }

    public List<Integer> getLowHighSTMax() {
        return LowHighSTMax;
    }

    public List<Integer> getLowHighMTMin() {
        return LowHighMTMin;
    }

    public List<Integer> getLowHighMTMax() {
        return LowHighMTMax;
    }

    public List<Integer> getLowHighLTMin() {
        return LowHighLTMin;
    }

    public List<Integer> getLowHighLTMax() {
        return LowHighLTMax;
    }


    /****** frequency analysis for straight number ******/
    public void analyzeStraight() {
        {
            // Straight results count whole prize values; lists hold iMaxStraight + 1 counters, so
            // six digits need a million entries each.
            StraightST.clear();
            StraightMT.clear();
            StraightLT.clear();
            StraightPattern.clear();
            StraightPatternRecordIndex.clear();
            for (int i = 0; i <= iMaxStraight; i++) {
                StraightST.add(0);
                StraightMT.add(0);
                StraightLT.add(0);
            }
            // Pattern rows are built only for two or fewer digits, where each row has at most 100
            // counters; otherwise getStraightPattern has no rows.
            if (iDigits <= 2) {
                for (int time = 0; time < Record.size(); time++) {
                    StraightPattern.add(new ArrayList<>());
                    for (int i = 0; i <= iMaxStraight; i++) {
                        StraightPattern.get(time).add(0);
                    }
                }
            }

            // -1 until a threshold window fills; they stay -1 when thresholds are skipped.
            StraightSTMin = -1;
            StraightSTMax = -1;
            StraightMTMin = -1;
            StraightMTMax = -1;
            StraightLTMin = -1;
            StraightLTMax = -1;
        }

        SetStraightFrequencyPattern();

        // Thresholds are computed only for four or fewer digits; with five or six digits every
        // Straight threshold stays -1.
        if (iDigits <= 4)
            SetStraightThresholds();
    }


    // short term mid term long term - frequency and pattern
    private void SetStraightFrequencyPattern() {
        // Walks eligible draws newest first, counting each whole prize value into the windows and,
        // for two or fewer digits, into its pattern row; stops after iMaxPattern analysed draws.
        int count, time, iRecord, iNumber;

        count = 0;
        time = 0;
        for (iRecord = Record.size() - 1; iRecord >= 0; iRecord--) {
            // do not process if the record is after end of analysis date
            if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0) {
                // patterns are only kept for games with few digits
                if (iDigits <= 2)
                    StraightPatternRecordIndex.add(iRecord);

                // within specified prize to analyze for this prize
                for (int pos = 0; pos < Record.get(iRecord).Drawn.size() && pos < iPrizeAnalyze; pos++) {
                    // The stored value itself is the index, e.g. 546 increments index 546.
                    iNumber = Record.get(iRecord).Drawn.get(pos);
                    if ((iNumber >= 0) && (iNumber <= iMaxStraight)) {
                        // short term
                        if (count < iSTTimeBucket) {
                            int frequency = StraightST.get(iNumber);
                            frequency++;
                            StraightST.set(iNumber, frequency);
                        }

                        // medium term
                        if (count < iMTTimeBucket) {
                            int frequency = StraightMT.get(iNumber);
                            frequency++;
                            StraightMT.set(iNumber, frequency);
                        }

                        // long term
                        if (count < iLTTimeBucket) {
                            int frequency = StraightLT.get(iNumber);
                            frequency++;
                            StraightLT.set(iNumber, frequency);
                        }

                        // Pattern counts only exist for small games, matching the allocation in
                        // analyzeStraight.
                        if (iDigits <= 2) {
                            int frequency = StraightPattern.get(time).get(iNumber);
                            frequency++;
                            StraightPattern.get(time).set(iNumber, frequency);
                        }
                    }
                }

                // Both counters advance once per analysed draw.
                count++;
                time++;
                if (count >= iMaxPattern) break;
            }
        }
    }

	/**
	 * Set the Straight thresholds
	 */
	private void SetStraightThresholds() {
		// Same window and most-recurring selection as SetRootThresholds, applied to counts of
		// whole prize values over up to ten windows per term; each full window is sorted, which
		// for four digits sorts 10000 counters.
		int i, j, index;
		int indexST, indexMT, indexLT;
		// Thresholds
		List<Integer> ListSTMin = new ArrayList<>();
		List<Integer> ListSTMax = new ArrayList<>();
		List<Integer> ListMTMin = new ArrayList<>();
		List<Integer> ListMTMax = new ArrayList<>();
		List<Integer> ListLTMin = new ArrayList<>();
		List<Integer> ListLTMax = new ArrayList<>();

		// Frequency of 0 - iMaxStraight that occurred within Threshold in each
		// Frequency category
		List<Integer> CountingST = new ArrayList<>();
		List<Integer> CountingMT = new ArrayList<>();
		List<Integer> CountingLT = new ArrayList<>();

		// Possible threshold
		List<Integer> Thresholds = new ArrayList<>();

		int CountST = 0;
		int CountMT = 0;
		int CountLT = 0;
		int iDrawST = 0;
		int iDrawMT = 0;
		int iDrawLT = 0;

		ListSTMin.clear();
		ListSTMax.clear();
		ListMTMin.clear();
		ListMTMax.clear();
		ListLTMin.clear();
		ListLTMax.clear();

		// Up to 10 samples for each time bucket
		for (index = 0; index < 10; index++) {
			// One slot per window, -1 until that window fills.
			ListSTMin.add(-1);
			ListSTMax.add(-1);
			ListMTMin.add(-1);
			ListMTMax.add(-1);
			ListLTMin.add(-1);
			ListLTMax.add(-1);
		}

		CountingST.clear();
		CountingMT.clear();
		CountingLT.clear();

		// Per-window counters for every value 0 to iMaxStraight.
		for (i = 0; i <= iMaxStraight; i++) {
			CountingST.add(0);
			CountingMT.add(0);
			CountingLT.add(0);
		}

		indexST = 0;
		indexMT = 0;
		indexLT = 0;
		iDrawST = 0;
		iDrawMT = 0;
		iDrawLT = 0;

		// Walks every eligible record newest first.
		for (i = Record.size() - 1; i >= 0; i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				for (j = 0; j < Record.get(i).Drawn.size(); j++) {
					if (j < iPrizeAnalyze) {
						index = Record.get(i).Drawn.get(j);
						if (index >= 0 && index <= iMaxStraight) {
							if (iDrawST < iSTTimeBucket) {
								CountST = CountingST.get(index);
								CountST++;
								CountingST.set(index, CountST);
							}
							if (iDrawMT < iMTTimeBucket) {
								CountMT = CountingMT.get(index);
								CountMT++;
								CountingMT.set(index, CountMT);
							}
							if (iDrawLT < iLTTimeBucket) {
								CountLT = CountingLT.get(index);
								CountLT++;
								CountingLT.set(index, CountLT);
							}
						}
					}
				}
				iDrawST++;
				if (iDrawST >= iSTTimeBucket) {
					Collections.sort(CountingST);
					ListSTMin.set(indexST, CountingST.get(0));
					// After sorting, index iMaxStraight holds the highest count in the window.
					ListSTMax.set(indexST, CountingST.get(iMaxStraight));
					// After the tenth window no reset happens, so later draws add nothing and the
					// slot is rewritten unchanged.
					if (indexST < 10 - 1) {
						CountingST.clear();
						for (j = 0; j <= iMaxStraight; j++) {
							CountingST.add(0);
						}
						iDrawST = 0;
						indexST++;
					}
				}
				iDrawMT++;
				if (iDrawMT >= iMTTimeBucket) {
					Collections.sort(CountingMT);
					ListMTMin.set(indexMT, CountingMT.get(0));
					ListMTMax.set(indexMT, CountingMT.get(iMaxStraight));
					if (indexMT < 10 - 1) {
						CountingMT.clear();
						for (j = 0; j <= iMaxStraight; j++) {
							CountingMT.add(0);
						}
						iDrawMT = 0;
						indexMT++;
					}
				}
				iDrawLT++;
				if (iDrawLT >= iLTTimeBucket) {
					Collections.sort(CountingLT);
					ListLTMin.set(indexLT, CountingLT.get(0));
					ListLTMax.set(indexLT, CountingLT.get(iMaxStraight));
					if (indexLT < 10 - 1) {
						CountingLT.clear();
						for (j = 0; j <= iMaxStraight; j++) {
							CountingLT.add(0);
						}
						iDrawLT = 0;
						indexLT++;
					}
				}
				if (indexLT >= 10)
					break;
			}
		}

		// index is reused first as the last distinct value and later as a recurrence count.
		index = -1;

		// Short Term
		Thresholds.clear();
		// Sorting puts unfilled -1 slots first; they are copied only until the first filled value
		// appears.
		Collections.sort(ListSTMin);
		for (i = 0; i < ListSTMin.size(); i++) {
			if (index == -1) {
				if (ListSTMin.get(i) > -1)
					index = ListSTMin.get(i);
				Thresholds.add(index);
			} else {
				if (ListSTMin.get(i) > -1 && index != ListSTMin.get(i)) {
					index = ListSTMin.get(i);
					Thresholds.add(index);
				}
			}
		}
		// A later value wins only with a strictly higher recurrence count, so ties keep the
		// smaller minimum.
		for (i = 0; i < Thresholds.size(); i++) {
			if (this.StraightSTMin == -1) {
				this.StraightSTMin = Thresholds.get(i);
			} else {
				index = Collections.frequency(ListSTMin, Thresholds.get(i));
				if (Collections.frequency(ListSTMin, this.StraightSTMin) < index) {
					this.StraightSTMin = Thresholds.get(i);
				}
			}
		}

		index = -1;
		Thresholds.clear();
		Collections.sort(ListSTMax);
		// Descending walk so ties keep the larger maximum.
		for (i = ListSTMax.size() - 1; i >= 0; i--) {
			if (index == -1) {
				if (ListSTMax.get(i) > -1)
					index = ListSTMax.get(i);
				Thresholds.add(index);
			} else {
				if (ListSTMax.get(i) > -1 && index != ListSTMax.get(i)) {
					index = ListSTMax.get(i);
					Thresholds.add(index);
				}
			}
		}
		for (i = 0; i < Thresholds.size(); i++) {
			if (this.StraightSTMax == -1) {
				this.StraightSTMax = Thresholds.get(i);
			} else {
				index = Collections.frequency(ListSTMax, Thresholds.get(i));
				if (Collections.frequency(ListSTMax, this.StraightSTMax) < index) {
					this.StraightSTMax = Thresholds.get(i);
				}
			}
		}

		// Medium Term
		index = -1;
		// Medium-term minimum selection.
		Thresholds.clear();
		Collections.sort(ListMTMin);
		for (i = 0; i < ListMTMin.size(); i++) {
			if (index == -1) {
				if (ListMTMin.get(i) > -1)
					index = ListMTMin.get(i);
				Thresholds.add(index);
			} else {
				if (ListMTMin.get(i) > -1 && index != ListMTMin.get(i)) {
					index = ListMTMin.get(i);
					Thresholds.add(index);
				}
			}
		}
		for (i = 0; i < Thresholds.size(); i++) {
			if (StraightMTMin == -1) {
				StraightMTMin = Thresholds.get(i);
			} else {
				index = Collections.frequency(ListMTMin, Thresholds.get(i));
				if (Collections.frequency(ListMTMin, this.StraightMTMin) < index) {
					StraightMTMin = Thresholds.get(i);
				}
			}
		}

		// Medium-term maximum selection.
		index = -1;
		Thresholds.clear();
		Collections.sort(ListMTMax);
		for (i = ListMTMax.size() - 1; i >= 0; i--) {
			if (index == -1) {
				if (ListMTMax.get(i) > -1)
					index = ListMTMax.get(i);
				Thresholds.add(index);
			} else {
				if (ListMTMax.get(i) > -1 && index != ListMTMax.get(i)) {
					index = ListMTMax.get(i);
					Thresholds.add(index);
				}
			}
		}
		for (i = 0; i < Thresholds.size(); i++) {
			if (StraightMTMax == -1) {
				StraightMTMax = Thresholds.get(i);
			} else {
				index = Collections.frequency(ListMTMax, Thresholds.get(i));
				if (Collections.frequency(ListMTMax, this.StraightMTMax) < index) {
					StraightMTMax = Thresholds.get(i);
				}
			}
		}

		// Long Term
		index = -1;
		// Long-term minimum selection.
		Thresholds.clear();
		Collections.sort(ListLTMin);
		for (i = 0; i < ListLTMin.size(); i++) {
			if (index == -1) {
				if (ListLTMin.get(i) > -1)
					index = ListLTMin.get(i);
				Thresholds.add(index);
			} else {
				if (ListLTMin.get(i) > -1 && index != ListLTMin.get(i)) {
					index = ListLTMin.get(i);
					Thresholds.add(index);
				}
			}
		}
		for (i = 0; i < Thresholds.size(); i++) {
			if (StraightLTMin == -1) {
				StraightLTMin = Thresholds.get(i);
			} else {
				index = Collections.frequency(ListLTMin, Thresholds.get(i));
				if (Collections.frequency(ListLTMin, this.StraightLTMin) < index) {
					StraightLTMin = Thresholds.get(i);
				}
			}
		}

		// Long-term maximum selection.
		index = -1;
		Thresholds.clear();
		Collections.sort(ListLTMax);
		for (i = ListLTMax.size() - 1; i >= 0; i--) {
			if (index == -1) {
				if (ListLTMax.get(i) > -1)
					index = ListLTMax.get(i);
				Thresholds.add(index);
			} else {
				if (ListLTMax.get(i) > -1 && index != ListLTMax.get(i)) {
					index = ListLTMax.get(i);
					Thresholds.add(index);
				}
			}
		}
		for (i = 0; i < Thresholds.size(); i++) {
			if (StraightLTMax == -1) {
				StraightLTMax = Thresholds.get(i);
			} else {
				index = Collections.frequency(ListLTMax, Thresholds.get(i));
				if (Collections.frequency(ListLTMax, this.StraightLTMax) < index) {
					StraightLTMax = Thresholds.get(i);
				}
			}
		}
	}

	public int getMaxStraight() {
		return iMaxStraight;
	}

	public List<Integer> getStraightST() {
		return StraightST;
	}

	public List<Integer> getStraightMT() {
		return StraightMT;
	}

	public List<Integer> getStraightLT() {
		return StraightLT;
	}

	/**
	 * Pattern row for analysed draw index; rows exist only for two or fewer digits.
	 */
	public List<Integer> getStraightPattern(int index) {
		return StraightPattern.get(index);
	}

	/**
	 * Formats the date behind a straight pattern row, "" when the stored index is outside Record.
	 */
	public String getStraightPatternDrawDate(int index, String strDateFormat) {
		String Result = "";

		// Draw date
		int i = StraightPatternRecordIndex.get(index);
		if (i >= 0 && i < Record.size()) {
			SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
			Result = sdf.format(Record.get(i).Draw);
		}

		return Result;
	}

	public int getStraightSTMin() {
		return StraightSTMin;
	}

	public int getStraightSTMax() {
		return StraightSTMax;
	}

	public int getStraightMTMin() {
		return StraightMTMin;
	}

	public int getStraightMTMax() {
		return StraightMTMax;
	}

	public int getStraightLTMin() {
		return StraightLTMin;
	}

	public int getStraightLTMax() {
		return StraightLTMax;
	}

	/**
	 * Analyze prize Boxs
	 */
	public void analyzeBox() {
		// Every box list is cleared first, so with six digits they stay empty after this call.
		WayBox.clear();
		BoxWayBox.clear();

		BoxST.clear();
		BoxMT.clear();
		BoxLT.clear();
		BoxSTMin.clear();
		BoxSTMax.clear();
		BoxMTMin.clear();
		BoxMTMax.clear();
		BoxLTMin.clear();
		BoxLTMax.clear();

		// Box analysis only for up to 5 digits
		if (iDigits <= 5) {
			// The three steps run in this order because the frequency and threshold passes index
			// lists that GeneratePermutations sizes and fills.
			GeneratePermutations();
			SetBoxFrequency();
			SetBoxThresholds();
		}
	}

	/**
	 * Generate permutations of prize Box
	 */
	private void GeneratePermutations() {
		// Scans every value from 0 to iMaxStraight in ascending order and makes a value a box
		// representative unless it was already listed as a permutation of an earlier
		// representative. Each representative gets its permutation count in BoxWayBox and zeroed
		// window counts; each new distinct count is appended to WayBox with -1 threshold slots.
		List<Integer> Matching = new ArrayList<>();
		int iCountPermutations;
		int i, j, k;
		String[] Values;
		String s;
		mpPermutations oPermutations;

		boolean Assigned;
		int MatchCounter;

		// Counters restart so repeated calls do not accumulate.
		iCountBox = 0;
		iCountWayBox = 0;

		MatchCounter = 0;
		// Every value starts as a non-representative, -1 in all four lists.
		for (i = 0; i <= iMaxStraight; i++) {
			BoxWayBox.add(-1);
			BoxST.add(-1);
			BoxMT.add(-1);
			BoxLT.add(-1);
		}

		for (i = 0; i <= iMaxStraight; i++) {
			// Padded so mpPermutations sees the leading zeros as digits.
			s = FormatStringDrawn(i);
			oPermutations = new mpPermutations();
			oPermutations.setPermutations(s, iDigits);
			iCountPermutations = oPermutations.getCountPermutations();
			Assigned = false;
			// Linear search through Matching, which grows with every representative's
			// permutations, so the cost rises steeply with iMaxStraight.
			for (j = 0; j < MatchCounter; j++) {
				if (i == Matching.get(j)) {
					Assigned = true;
					break;
				}
			}
			if (Assigned == false) {
				// Zero counts mark this value as a representative that SetBoxFrequency can
				// increment.
				BoxWayBox.set(i, iCountPermutations);
				BoxST.set(i, 0);
				BoxMT.set(i, 0);
				BoxLT.set(i, 0);
				iCountBox++;
				Assigned = false;
				// WayBox keeps each permutation count once, in first-seen order.
				for (j = 0; j < iCountWayBox; j++) {
					if (iCountPermutations == WayBox.get(j)) {
						Assigned = true;
						break;
					}
				}
				if (Assigned == false) {
					iCountWayBox++;
					// The slot index of this count in WayBox is also its index in the six
					// threshold lists.
					WayBox.add(iCountPermutations);

					BoxSTMin.add(-1);
					BoxSTMax.add(-1);
					BoxMTMin.add(-1);
					BoxMTMax.add(-1);
					BoxLTMin.add(-1);
					BoxLTMax.add(-1);
				}
				// Every permutation returned is recorded so later values equal to one of them are
				// skipped; getPermutations must return at least iCountPermutations entries.
				Values = oPermutations.getPermutations();
				for (j = 0; j < iCountPermutations; j++) {
					k = Integer.parseInt(Values[j]);
					Matching.add(k);
					MatchCounter++;
				}
			}
		}
	}

	/**
	 * Set freqency of prize Box
	 */
	private void SetBoxFrequency() {
		// Counts each prize under its smallest permutation over the three windows; there are no
		// pattern rows. The walk stops once the long window is full.
		int i, j;

		int CountST = 0;
		int CountMT = 0;
		int CountLT = 0;
		int iDrawST = 0;
		int iDrawMT = 0;
		int iDrawLT = 0;

		iDrawST = 0;
		iDrawMT = 0;
		iDrawLT = 0;

		for (i = Record.size() - 1; i >= 0; i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				for (j = 0; j < Record.get(i).Drawn.size(); j++) {
					if (j < iPrizeAnalyze) {
						// SmallestBox is used directly as the index into the per-value Box lists.
						int index = Record.get(i).SmallestBox.get(j);
						// -1 from a bad digit is skipped.
						if (index >= 0 && index <= iMaxBox) {
							if (iDrawST < iSTTimeBucket) {
								CountST = BoxST.get(index);
								CountST++;
								BoxST.set(index, CountST);
							}
							if (iDrawMT < iMTTimeBucket) {
								CountMT = BoxMT.get(index);
								CountMT++;
								BoxMT.set(index, CountMT);
							}
							if (iDrawLT < iLTTimeBucket) {
								CountLT = BoxLT.get(index);
								CountLT++;
								BoxLT.set(index, CountLT);
							}
						}
					}
				}
				// All three window counters advance once per analysed draw.
				iDrawST++;
				iDrawMT++;
				iDrawLT++;
				if (iDrawLT >= iLTTimeBucket)
					break;
			}
		}
	}

	/**
	 * Counts prizes per WayBox slot in ten consecutive windows per term, then derives per-slot low
	 * and high counts with the same gap-limited climb as SetSumThresholds, using
	 * MAX_BOX_THRESHOLD_GAP; windows without draws stay zero and take part.
	 */
	private void SetBoxThresholds() {
		List<List<Integer>> cDrawnST = new ArrayList<>();
		List<List<Integer>> cDrawnMT = new ArrayList<>();
		List<List<Integer>> cDrawnLT = new ArrayList<>();
		List<Integer> cDrawnTemp = new ArrayList<>();
		int iDrawnIdx_st = 0;
		int iDrawnIdx_mt = 0;
		int iDrawnIdx_lt = 0;
		int iSTDraw = 0;
		int iMTDraw = 0;
		int iLTDraw = 0;
		int temp;
		int iWayBox;

		cDrawnST.clear();
		cDrawnMT.clear();
		cDrawnLT.clear();
		// ten time buckets per term, each counting hits per way-box
		for (int w = 0; w < 10; w++) {
			cDrawnST.add(new ArrayList<Integer>());
			cDrawnMT.add(new ArrayList<Integer>());
			cDrawnLT.add(new ArrayList<Integer>());
			// Rows are sized iMaxBox + 1 although only the first iCountWayBox entries are used.
			for (int i = 0; i <= iMaxBox; i++) {
				cDrawnST.get(w).add(0);
				cDrawnMT.get(w).add(0);
				cDrawnLT.get(w).add(0);
			}
		}
		// Walks every eligible record newest first.
		for (int record = (Record.size() - 1); record >= 0; record--) {
			if (Record.get(record).Draw.compareTo(dateEndAnalysis) > 0) {
				continue;
			}
			for (int i = 0; i < Record.get(record).Drawn.size() && i < iPrizeAnalyze; i++) {
				temp = Record.get(record).WayBox.get(i);
				// temp first holds the prize's permutation count; 0 or less, including -1 for a
				// bad digit, is skipped, and below it is reused as a counter.
				if (temp > 0) {
					iWayBox = -1;
					// Finds the WayBox slot whose count matches; a count not in WayBox leaves
					// iWayBox at -1 and the prize uncounted.
					for (int w = 0; w < iCountWayBox; w++) {
						if (temp == WayBox.get(w)) {
							iWayBox = w;
							break;
						}
					}
					if (iWayBox >= 0) {
						if (iSTDraw < iSTTimeBucket) {
							temp = cDrawnST.get(iDrawnIdx_st).get(iWayBox);
							temp++;
							cDrawnST.get(iDrawnIdx_st).set(iWayBox, temp);
						}
						if (iMTDraw < iMTTimeBucket) {
							temp = cDrawnMT.get(iDrawnIdx_mt).get(iWayBox);
							temp++;
							cDrawnMT.get(iDrawnIdx_mt).set(iWayBox, temp);
						}
						if (iLTDraw < iLTTimeBucket) {
							temp = cDrawnLT.get(iDrawnIdx_lt).get(iWayBox);
							temp++;
							cDrawnLT.get(iDrawnIdx_lt).set(iWayBox, temp);
						}
					}
				}
			}
			iSTDraw++;
			/**
			 * Moves to the next window after a full one, stopping at window 9, which then takes no
			 * further counts.
			 */
			if (iSTDraw >= iSTTimeBucket && iDrawnIdx_st < (10 - 1)) {
				iSTDraw = 0;
				iDrawnIdx_st++;
			}
			iMTDraw++;
			if (iMTDraw >= iMTTimeBucket && iDrawnIdx_mt < (10 - 1)) {
				iMTDraw = 0;
				iDrawnIdx_mt++;
			}
			iLTDraw++;
			if (iLTDraw >= iLTTimeBucket && iDrawnIdx_lt < (10 - 1)) {
				iLTDraw = 0;
				iDrawnIdx_lt++;
			}
			if (iDrawnIdx_lt >= 10) {
				break;
			}
		}
		// Ten short-term window counts for one WayBox slot, sorted ascending, then the minimum and
		// maximum climbs.
		for (iWayBox = 0; iWayBox < iCountWayBox; iWayBox++) {
			cDrawnTemp.clear();
			for (int w = 0; w < 10; w++) {
				cDrawnTemp.add(cDrawnST.get(w).get(iWayBox));
			}
			Collections.sort(cDrawnTemp);
			// Minimum climb: take larger counts while steps exceed the limit, stop at the first
			// step within it.
			for (int i = 0; i < 10; i++) {
				if (BoxSTMin.get(iWayBox) == -1) {
					BoxSTMin.set(iWayBox, cDrawnTemp.get(i));
				} else {
					if (BoxSTMin.get(iWayBox) > cDrawnTemp.get(i)) {
						break;
					} else if (BoxSTMin.get(iWayBox) < cDrawnTemp.get(i)) {
						if ((cDrawnTemp.get(i) - BoxSTMin.get(iWayBox)) <= mpGlobal.MAX_BOX_THRESHOLD_GAP) {
							BoxSTMin.set(iWayBox, cDrawnTemp.get(i));
							break;
						} else {
							BoxSTMin.set(iWayBox, cDrawnTemp.get(i));
						}
					}
				}
			}
			// Maximum climb from the largest count downward.
			for (int i = (10 - 1); i >= 0; i--) {
				if (BoxSTMax.get(iWayBox) == -1) {
					BoxSTMax.set(iWayBox, cDrawnTemp.get(i));
				} else {
					if (BoxSTMax.get(iWayBox) < cDrawnTemp.get(i)) {
						break;
					} else if (BoxSTMax.get(iWayBox) > cDrawnTemp.get(i)) {
						if ((BoxSTMax.get(iWayBox) - cDrawnTemp.get(i)) <= mpGlobal.MAX_BOX_THRESHOLD_GAP) {
							BoxSTMax.set(iWayBox, cDrawnTemp.get(i));
							break;
						} else {
							BoxSTMax.set(iWayBox, cDrawnTemp.get(i));
						}
					}
				}
			}

			// Keeps the range from inverting.
			if (BoxSTMin.get(iWayBox) > BoxSTMax.get(iWayBox)) {
				BoxSTMax.set(iWayBox, BoxSTMin.get(iWayBox));
			}
		}
		// Same climbs over the medium-term windows.
		for (iWayBox = 0; iWayBox < iCountWayBox; iWayBox++) {
			cDrawnTemp.clear();
			for (int w = 0; w < 10; w++) {
				cDrawnTemp.add(cDrawnMT.get(w).get(iWayBox));
			}
			Collections.sort(cDrawnTemp);
			for (int i = 0; i < 10; i++) {
				if (BoxMTMin.get(iWayBox) == -1) {
					BoxMTMin.set(iWayBox, cDrawnTemp.get(i));
				} else {
					if (BoxMTMin.get(iWayBox) > cDrawnTemp.get(i)) {
						break;
					} else if (BoxMTMin.get(iWayBox) < cDrawnTemp.get(i)) {
						if ((cDrawnTemp.get(i) - BoxMTMin.get(iWayBox)) <= mpGlobal.MAX_BOX_THRESHOLD_GAP) {
							BoxMTMin.set(iWayBox, cDrawnTemp.get(i));
							break;
						} else {
							BoxMTMin.set(iWayBox, cDrawnTemp.get(i));
						}
					}
				}
			}
			for (int i = (10 - 1); i >= 0; i--) {
				if (BoxMTMax.get(iWayBox) == -1) {
					BoxMTMax.set(iWayBox, cDrawnTemp.get(i));
				} else {
					if (BoxMTMax.get(iWayBox) < cDrawnTemp.get(i)) {
						break;
					} else if (BoxMTMax.get(iWayBox) > cDrawnTemp.get(i)) {
						if ((BoxMTMax.get(iWayBox) - cDrawnTemp.get(i)) <= mpGlobal.MAX_BOX_THRESHOLD_GAP) {
							BoxMTMax.set(iWayBox, cDrawnTemp.get(i));
							break;
						} else {
							BoxMTMax.set(iWayBox, cDrawnTemp.get(i));
						}
					}
				}
			}

			if (BoxMTMin.get(iWayBox) > BoxMTMax.get(iWayBox)) {
				BoxMTMax.set(iWayBox, BoxMTMin.get(iWayBox));
			}
		}
		// Same climbs over the long-term windows.
		for (iWayBox = 0; iWayBox < iCountWayBox; iWayBox++) {
			cDrawnTemp.clear();
			for (int w = 0; w < 10; w++) {
				cDrawnTemp.add(cDrawnLT.get(w).get(iWayBox));
			}
			Collections.sort(cDrawnTemp);
			for (int i = 0; i < 10; i++) {
				if (BoxLTMin.get(iWayBox) == -1) {
					BoxLTMin.set(iWayBox, cDrawnTemp.get(i));
				} else {
					if (BoxLTMin.get(iWayBox) > cDrawnTemp.get(i)) {
						break;
					} else if (BoxLTMin.get(iWayBox) < cDrawnTemp.get(i)) {
						if ((cDrawnTemp.get(i) - BoxLTMin.get(iWayBox)) <= mpGlobal.MAX_BOX_THRESHOLD_GAP) {
							BoxLTMin.set(iWayBox, cDrawnTemp.get(i));
							break;
						} else {
							BoxLTMin.set(iWayBox, cDrawnTemp.get(i));
						}
					}
				}
			}
			for (int i = (10 - 1); i >= 0; i--) {
				if (BoxLTMax.get(iWayBox) == -1) {
					BoxLTMax.set(iWayBox, cDrawnTemp.get(i));
				} else {
					if (BoxLTMax.get(iWayBox) < cDrawnTemp.get(i)) {
						break;
					} else if (BoxLTMax.get(iWayBox) > cDrawnTemp.get(i)) {
						if ((BoxLTMax.get(iWayBox) - cDrawnTemp.get(i)) <= mpGlobal.MAX_BOX_THRESHOLD_GAP) {
							BoxLTMax.set(iWayBox, cDrawnTemp.get(i));
							break;
						} else {
							BoxLTMax.set(iWayBox, cDrawnTemp.get(i));
						}
					}
				}
			}

			if (BoxLTMin.get(iWayBox) > BoxLTMax.get(iWayBox)) {
				BoxLTMax.set(iWayBox, BoxLTMin.get(iWayBox));
			}
		}
	}

	public int getMaxBox() {
		return iMaxBox;
	}

	/**
	 * Number of box representatives found by the last analyzeBox.
	 */
	public int getBoxCount() {
		return iCountBox;
	}

	/**
	 * Number of distinct permutation counts, the length of WayBox and of each Box threshold list.
	 */
	public int getWayBoxCount() {
		return iCountWayBox;
	}

	/**
	 * Distinct permutation counts in first-seen order; a position here is the slot used by the Box
	 * threshold lists.
	 */
	public List<Integer>getWayBox() {
		return  WayBox;
	}

	/**
	 * Per value 0 to iMaxStraight, the permutation count of a representative or -1.
	 */
	public List<Integer>getBoxWayBox() {
		return  BoxWayBox;
	}

	/**
	 * Per value, short-term hit counts for representatives and -1 for other values.
	 */
	public List<Integer> getBoxST() {
		return BoxST;
	}

	public List<Integer> getBoxMT() {
		return BoxMT;
	}

	public List<Integer> getBoxLT() {
		return BoxLT;
	}

	/**
	 * Per WayBox slot, the gap-limited short-term low count.
	 */
	public List<Integer> getBoxSTMin() {
		return BoxSTMin;
	}

	public List<Integer> getBoxSTMax() {
		return BoxSTMax;
	}

	public List<Integer> getBoxMTMin() {
		return BoxMTMin;
	}

	public List<Integer> getBoxMTMax() {
		return BoxMTMax;
	}

	public List<Integer> getBoxLTMin() {
		return BoxLTMin;
	}

	public List<Integer> getBoxLTMax() {
		return BoxLTMax;
	}
}
