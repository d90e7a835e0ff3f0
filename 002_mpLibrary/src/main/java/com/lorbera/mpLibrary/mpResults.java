package com.lorbera.mpLibrary;

import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*****************************************************************************
 * This is the main class used to hold draw results and perform the search. * 
 *****************************************************************************
 * mpResults
 *
 **/

public class mpResults {

	private class mpRecord {
		
		private Date Draw;  		
		private int DrawID;	
		private int DrawPerDayID;							
		
		private List<Integer> Drawn 			= new ArrayList<Integer>();						
		private List<List<Integer>> Digit 		= new ArrayList<List<Integer>>();
		private List<Integer> Root 				= new ArrayList<Integer>();
		private List<Integer> Sum 				= new ArrayList<Integer>();
		private List<Integer> Odd 				= new ArrayList<Integer>();
		private List<Integer> Low 				= new ArrayList<Integer>();
		private List<Integer> Front2 			= new ArrayList<Integer>();
		private List<Integer> Front3 			= new ArrayList<Integer>();
		private List<Integer> Back2  			= new ArrayList<Integer>();
		private List<Integer> Back3 			= new ArrayList<Integer>();
		private List<Integer> WayBox 			= new ArrayList<Integer>();
		private List<Integer> SmallestBox 		= new ArrayList<Integer>();
		
	}
	
    // Key used for decrypting results
	private static final String RESULTS_KEY = "RESULTS_KEY_PLACEHOLDER";

	// Contains global information
	private static mGlobal mGlobal = new mGlobal();
	private static mpGlobal mpGlobal = new mpGlobal();
	
    // Prize Analyze numbers
	public static final int PRIZE_ANALYZE_1 = 1;
	public static final int PRIZE_ANALYZE_3 = 3;
	public static final int PRIZE_ANALYZE_23 = 23;	
	
	// String and Path variables for file location
	private String sFilePath;
	private Path pFilePath;
	private boolean isPathSet = false;
	
	// Contains the draw results record set
	private List<mpRecord> Record = new ArrayList<mpRecord>();
	private List<Integer> SearchIndex = new ArrayList<Integer>();
	
	// Variables
	private int iDigits = 0;
	private int iDrawn = 0;
	private Date dateEndAnalysis;
	private int iPrizeAnalyze;	

	// Variables used to store time quantum
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;

	// Variables
	private int iTotalLapse;
	private int iMaxPattern;
	private int iMaxDigitLapsePattern;
	private int iMaxRoot;
	private int iMaxSum;
	private int iMaxOddEven;
	private int iMaxLowHigh;			
	private int iMaxFront2;
	private int iMaxFront3;
	private int iMaxBack2;
	private int iMaxBack3;
	
	private int iMaxStraight;
	private int iMaxBox;
	private int iCountBox;
	private int iCountWayBox;
	
	// Temporary variables
	private List<List<Integer>> DigitSTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitMTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLTFrequency = new ArrayList<List<Integer>>();
	private List<List<List<Integer>>> DigitPattern = new ArrayList<List<List<Integer>>>();
	private List<Integer> DigitPatternRecordIndex = new ArrayList<Integer>();
		
	// Digits variables
	private int iDigitsActualST;
	private int iDigitsActualMT;
	private int iDigitsActualLT;

	private List<Integer> DigitSTMin = new ArrayList<Integer>();
	private List<Integer> DigitSTMax = new ArrayList<Integer>();
	private List<Integer> DigitMTMin = new ArrayList<Integer>();
	private List<Integer> DigitMTMax = new ArrayList<Integer>();
	private List<Integer> DigitLTMin = new ArrayList<Integer>();
	private List<Integer> DigitLTMax = new ArrayList<Integer>();	
	
	private List<List<Integer>> DigitCurrentLapse = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseSTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTFrequency = new ArrayList<List<Integer>>();
	private List<List<List<Integer>>> DigitLapsePattern = new ArrayList<List<List<Integer>>>();
	private List<Integer> DigitLapsePatternRecordIndex = new ArrayList<Integer>();
	private List<List<Integer>> DigitLapseSTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseSTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMax = new ArrayList<List<Integer>>();	
	
	// Root variables
	private List<Integer> RootST = new ArrayList<Integer>();
	private List<Integer> RootMT = new ArrayList<Integer>();
	private List<Integer> RootLT = new ArrayList<Integer>();	
	private int RootSTMin;
	private int RootSTMax;	
	private int RootMTMin;
	private int RootMTMax;	
	private int RootLTMin;
	private int RootLTMax;
	private List<List<Integer>> RootPattern = new ArrayList<List<Integer>>();
	private List<Integer> RootPatternRecordIndex = new ArrayList<Integer>(); 
	
	// Sum variables
	private List<Integer> SumST = new ArrayList<Integer>();
	private List<Integer> SumMT = new ArrayList<Integer>();
	private List<Integer> SumLT = new ArrayList<Integer>();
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
	private List<Integer> OddEvenMT = new ArrayList<Integer>();
	private List<Integer> OddEvenLT = new ArrayList<Integer>();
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
	private List<Integer> StraightMT = new ArrayList<Integer>();
	private List<Integer> StraightLT = new ArrayList<Integer>();
	private int StraightSTMin;
	private int StraightSTMax;	
	private int StraightMTMin;
	private int StraightMTMax;	
	private int StraightLTMin;
	private int StraightLTMax;	
	private List<List<Integer>> StraightPattern = new ArrayList<List<Integer>>();
	private List<Integer> StraightPatternRecordIndex = new ArrayList<Integer>();
	
	// Boxed variables
	private List<Integer> WayBox = new ArrayList<Integer>();
	private List<Integer> BoxWayBox = new ArrayList<Integer>();
	private List<Integer> BoxST = new ArrayList<Integer>();
	private List<Integer> BoxMT = new ArrayList<Integer>();
	private List<Integer> BoxLT = new ArrayList<Integer>();
	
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
		
		if (sFilename.lastIndexOf(".mpd") > -1) {
			String sDataFile = sFilename.replace(".mpd", ".mpr");
			sFilePath = mpGlobal.DB_RESULTS_PATH+sDataFile;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;			
			
			boolean isSetOk = true;			
			if (iDigits < 2) { isSetOk = false; }
			if (iDigits > 6) { isSetOk = false; }
			if (iDrawn < 0) { isSetOk = false; }
			if (iDrawn > 23) { isSetOk = false; }				
			
			if (isSetOk) {
				this.iDigits = iDigits;
				this.iDrawn = iDrawn;
				
				iMaxRoot = 9;
				iMaxSum = this.iDigits * 9;
				iMaxOddEven = this.iDigits;
				iMaxLowHigh = this.iDigits;			
				iMaxFront2 = 99;
				iMaxFront3 = 999;
				iMaxBack2 = 99;
				iMaxBack3 = 999;
				
				if (this.iDigits == 1) { iMaxStraight = 9; }
				else if (this.iDigits == 2) { iMaxStraight = 99; }
				else if (this.iDigits == 3) { iMaxStraight = 999; }
				else if (this.iDigits == 4) { iMaxStraight = 9999; }
				else if (this.iDigits == 5) { iMaxStraight = 99999; }
				else { iMaxStraight = 999999; }
		
				iMaxBox = iMaxStraight;
								
				this.read();
			}
				
		}
		
	}
	
	/**
	 * Formats the value into a string with un-used digits replaced with 0's
	 */
	private String FormatStringDrawn(int iValue) {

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
		
		int iLine = 0; // Contains the Line Count
		int iLineValid = 0;  // Contains the Line Count of valid line
			
		try {
			
			BufferedReader oReader = new BufferedReader(new FileReader(sFilePath));
			
			mCrypto mCrypto = new mCrypto();

			mpPermutations mpPermutations = new mpPermutations();

			// Process while there are lines left
			while((sLine=oReader.readLine()) != null) {			
				iLine++;
				
				// Check if line is not empty
				if (sLine.length() > 0) {	
			
					// Decrypt the line
					sField = mCrypto.decrypt(sLine, RESULTS_KEY);				
					
					// Split the field into array, each separated by comma	 
					sFieldArray = sField.split(",");
					
					// Check there is sufficient number of items in the row
					isFieldOk = true;
					if (!(sFieldArray.length >= iDrawn + 2)) { isFieldOk = false; } // Amount of digits with date field and drawn number		
						
					// Process only if field is OK
					if (isFieldOk) {
						
						// Date format
						DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
						
						try {								
							Date date = dateFormat.parse(sFieldArray[0]);
							
							iLineValid++;							
							 
							mpRecord mpRecord = new mpRecord();
							
							mpRecord.Draw = date;	
							mpRecord.DrawID = iLineValid;	
						
							// Add each drawn value into the drawn list
							for (int iDrawn = 0; iDrawn < this.iDrawn; iDrawn++) {
								
								iDigit = Integer.parseInt(sFieldArray[iDrawn+2]);
								
								// Drawn 
								mpRecord.Drawn.add(iDigit);	
								
								// Digit 
								mpRecord.Digit.add(new ArrayList<Integer>());
								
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
								for (int x = 0; x < this.iDigits; x++) {
									
									try {
										iDigit = Integer.parseInt(sDigit.substring(x,x+1));
									} 
									catch (Exception e) {
										isDigitError = true;										
										iDigit = -1;
									}
									
									if (!isDigitError) {
										mpRecord.Digit.get(iDrawn).add(iDigit);
										iSum += iDigit;
										if (this.isOdd(iDigit)) { iOdd++; }
										if (this.isLow(iDigit)) { iLow++; }											
									}
									else {
										mpRecord.Digit.get(iDrawn).add(-1);
									}
									
								}

								if (!isDigitError) {
										
									iDigit = mpRecord.Drawn.get(iDrawn);
														
									iRoot = RootDigits(iDigit);
									mpRecord.Root.add(iRoot);
									
									mpRecord.Sum.add(iSum);
									mpRecord.Odd.add(iOdd);
									mpRecord.Low.add(iLow);
	
									if (this.iDigits > 2) {
										iFront2 = FrontDigits(iDigit,2);
										mpRecord.Front2.add(iFront2);
										iBack2 = BackDigits(iDigit,2);
										mpRecord.Back2.add(iBack2);
									}
									
									if (this.iDigits > 3) {
										iFront3 = FrontDigits(iDigit,3);
										mpRecord.Front3.add(iFront3);
										iBack3 = BackDigits(iDigit,3);
										mpRecord.Back3.add(iBack3);
									}
									
									mpPermutations.setPermutations(sDigit, this.iDigits);
									mpRecord.WayBox.add(mpPermutations.getCountPermutations());
									mpRecord.SmallestBox.add(mpPermutations.getSmallestPermutation());
									
								}
								else {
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
							
							if (sFieldArray.length > this.iDrawn + 2) {
								mpRecord.DrawPerDayID = Integer.parseInt(sFieldArray[this.iDrawn + 2]);
							}
							else {
								mpRecord.DrawPerDayID = 1;
							}
									
							isDrawPerDayOk = true;
							if ( !(mpRecord.DrawPerDayID > 0) || !(mpRecord.DrawPerDayID <= 6 ) )	{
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
			
			
			oReader.close();
			
		}
		catch(IOException e) {
			return false;
	    }	

		return true;
	}
		
}
