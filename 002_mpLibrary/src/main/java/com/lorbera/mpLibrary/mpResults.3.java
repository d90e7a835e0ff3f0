package com.lorbera.mpLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {					
	
	private static mpGlobal mpGlobal = new mpGlobal();		
	private List<mpRecord> Record = new ArrayList<mpRecord>();	
	private int iDigits = 0;		
			
	private Date dateEndAnalysis;	
	private int iPrizeAnalyze;
	private int iSTTimeBucket;	
	private int iMTTimeBucket;			
	private int iLTTimeBucket;			
	private int iTotalLapse;
	private int iMaxPattern;//The size of the pattern list is determined by the lower of the total records and iMaxPattern		
		
	private List<List<Integer>> DigitSTFrequency = new ArrayList<List<Integer>>();//In order of digit 1 to digit n
		//which records the total occurrence of each of the number (0-9) in each of digit.
	private List<List<Integer>> DigitMTFrequency = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLTFrequency = new ArrayList<List<Integer>>();		
	private List<List<List<Integer>>> DigitPattern = new ArrayList<List<List<Integer>>>();//Per digit, per analyzed draw,
		//the occurrence of each of the number (0-9).
	private List<Integer> DigitPatternRecordIndex = new ArrayList<Integer>();//Record indexes of the analyzed draws.	
	
	private int iDigitsActualST = 0;//Number of draws counted for the short-term bucket
	private int iDigitsActualMT = 0;//Number of draws counted for the mid-term bucket
	private int iDigitsActualLT = 0;//Number of draws counted for the long-term bucket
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
	private List<List<List<Integer>>> DigitLapsePattern = new ArrayList<List<List<Integer>>>();//Per digit, per analyzed draw,
		//the occurrence of each lapse value (0 to iTotalLapse).
	private List<Integer> DigitLapsePatternRecordIndex = new ArrayList<Integer>();	
	
	private List<List<Integer>> DigitLapseSTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseSTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMax = new ArrayList<List<Integer>>();
	
	private void SetDigitsFrequencyPattern(){
		// variables
		int iDrawCount = 0;	    
		int i1, i2, iNo;		
		// populate the digits (array index means each digit, eg, 0 = first digit from left, and the value inside either frequency or pattern refers to the occurence count)
		for(i1 = 0; i1 < iDigits; ++i1){
			iDrawCount = 0;
			iNo = 0;
			for(i2 = Record.size() - 1; i2 >= 0; --i2){
				if(Record.get(i2).Draw.compareTo(dateEndAnalysis) <= 0){
					DigitPatternRecordIndex.add(i2);
					for (int b1 = 0; b1 < Record.get(i2).Drawn.size() && b1 < iPrizeAnalyze; b1++) {
						int iDigitValue = Record.get(i2).Digit.get(b1).get(i1);
						if(iDigitValue >= 0 && iDigitValue <= 9){	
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
					if(iDigitsActualST < iSTTimeBucket){
						++iDigitsActualST;
					}
					if(iDigitsActualMT < iMTTimeBucket){
						++iDigitsActualMT;
					}
					if(iDigitsActualLT < iLTTimeBucket){
						++iDigitsActualLT;
					}
					//Compare the total analyzed records with iMaxPattern
					if(iDrawCount >= iMaxPattern){
						break;
					}					
				}				
			}
		}											
	}
	
	private void SetDigitsThresholds(){
		// variables
		int i1, i2, iNo;			
		List<Integer> DigitTTArray = new ArrayList<Integer>();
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
			DigitTTArray.clear();
			DigitMTArray.clear();
			DigitLTArray.clear();
			for(i2 = 0; i2 <= 9; ++i2){
				DigitTTArray.add(0);
				DigitMTArray.add(0);
				DigitLTArray.add(0);
			}
			//draw counts within the current ST, MT, and LT bucket
			int ct_iDigitsActualST = 0, ct_iDigitsActualMT = 0, ct_iDigitsActualLT = 0;
			//sequential index of ST, MT, and LT
			int iIndexST = 0, iIndexMT = 0, iIndexLT = 0;
			for (i2 = Record.size() - 1; i2 >= 0; --i2) {
				if (Record.get(i2).Draw.compareTo(dateEndAnalysis) <= 0) {
					for (int b1 = 0; b1 < Record.get(i2).Drawn.size() && b1 < iPrizeAnalyze; b1++) {
						int iDigitValue = Record.get(i2).Digit.get(b1).get(i1);
						if (iDigitValue >= 0 && iDigitValue <= 9) {
							//Increment the occurrence
							if(ct_iDigitsActualST < iSTTimeBucket){
								iNo = DigitTTArray.get(iDigitValue);
								++iNo;
								DigitTTArray.set(iDigitValue, iNo);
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
					++ct_iDigitsActualMT;
					++ct_iDigitsActualLT;
					// compare the total analyzed records with given threshold
					if (ct_iDigitsActualST >= iSTTimeBucket) {
						// Sort the occurrence from low to high
						Collections.sort(DigitTTArray);
						// Sets the minimum list
						DigitST_MIN.set(iIndexST, DigitTTArray.get(0));
						// Sets the maximum list
						DigitST_MAX.set(iIndexST, DigitTTArray.get(9));
						if (iIndexST < 10 - 1) {
							//reset the array storage for next set
							DigitTTArray.clear();
							for (int i3 = 0; i3 <= 9; i3++) {
								DigitTTArray.add(0);
							}
							// reset the count
							ct_iDigitsActualST = 0;
							// increment to next index
							++iIndexST;
						}
					}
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
			
			iNo = -1;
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
			iNo = -1;
			freq_ST_MAX_DESC.clear();
			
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
	
	public int getMaxPattern(){
		return iMaxPattern;
	}
	
	// digit frequency, one list per digit holding the counts of the numbers 0-9
	public List<List<Integer>> getDigitSTFrequency(){
		return DigitSTFrequency;
	}
	
	public List<List<Integer>> getDigitMTFrequency(){
		return DigitMTFrequency;
	}
	
	public List<List<Integer>> getDigitLTFrequency(){
		return DigitLTFrequency;
	}	
	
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
	
	public int getDigitsActualST(){
		return iDigitsActualST;
	}
		
	public int getDigitsActualMT(){
		return iDigitsActualMT;
	}
	
	public int getDigitsActualLT(){
		return iDigitsActualLT;
	}
	
	//The number of pattern rows is limited by iMaxPattern
	public List<Integer> getDigitPattern(int iIndex, int iRow){		
		return DigitPattern.get(iIndex).get(iRow);
	}
		
	public String getDigitPatternDrawDate(int iIndex, String pattern){		
		String sMPDraw = "";
		int i = DigitPatternRecordIndex.get(iIndex);
		if(i >= 0 && i <= Record.size()){
			sMPDraw = new SimpleDateFormat(pattern).format(Record.get(i).Draw);		
		}				
		return sMPDraw;
	}
	
	public void analyzeDigitLapse(){
		DigitCurrentLapse.clear();
		DigitLapseSTFrequency.clear();
		DigitLapseMTFrequency.clear();
		DigitLapseLTFrequency.clear();
		DigitLapsePattern.clear();
		DigitLapsePatternRecordIndex.clear();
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
				DigitCurrentLapse.get(i1).add(-1);
			}																					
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
}
