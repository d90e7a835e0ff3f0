package com.lorbera.mpLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
	//reference to the Global class
	private static mpGlobal mpGlobal = new com.lorbera.mpLibrary.mpGlobal();
	
	//list of all records
	private List<mpRecord> Record = new ArrayList<mpRecord>();
	
	//last draw date for analysis i.e. ignore all data draw after this date
	private Date dateEndAnalysis;
	
	//number of prizes to include in analysis
	private int iPrizeAnalyze;
	
	//short-middle-long term time buckets size
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;
	
	//max pattern model
	private int iMaxPattern;
	
	//properties to hold analysis results for back2
	private int iMaxBack2;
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
	
	//properties to hold analysis results for back3
	private int iMaxBack3;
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
	
	private void SetBack2Thresholds() {
		//create min and max list for each time bucket
		List<Integer> Back2STMins = new ArrayList<Integer>();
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
		for (int i = 0; i <= iMaxBack2; i++) {
			Back2STBuffer.add(0);
			Back2MTBuffer.add(0);
			Back2LTBuffer.add(0);
		}
		
		//initialize the current record identities
		int STProperty = 0;
		int MTProperty = 0;
		int LTProperty = 0;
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
					Back2STMins.set(STProperty, Back2STBuffer.get(0));
					//get the maximum
					Back2STMaxs.set(STProperty, Back2STBuffer.get(iMaxBack2));
					
					//go to next frequency pattern
					if (STProperty < (10 - 1)) {
						//set the frequencies for the frequency pattern model
						Back2STBuffer.clear();
						for (int j = 0; j <= iMaxBack2; j++) {
							Back2STBuffer.add(0);
						}
						
						//set counter back to 0
						STCounter = 0;
						STProperty = STProperty + 1;
					}
				}
				
				//increase property counter for middle-term
				MTCounter = MTCounter + 1;
				
				//set current counters for middle-term
				if (MTCounter >= iMTTimeBucket) {
					//sort the buffer
					Collections.sort(Back2MTBuffer);
					
					//get the minimum
					Back2MTMins.set(MTProperty, Back2MTBuffer.get(0));
					//get the maximum
					Back2MTMaxs.set(MTProperty, Back2MTBuffer.get(iMaxBack2));
					
					//go to next frequency pattern
					if (MTProperty < (10 - 1)) {
						//set the frequencies for the frequency pattern model
						Back2MTBuffer.clear();
						for (int j = 0; j <= iMaxBack2; j++) {
							Back2MTBuffer.add(0);
						}
						
						//set counter back to 0
						MTCounter = 0;
						MTProperty = MTProperty + 1;
					}
				}
				
				//increase property counter for long-term
				LTCounter = LTCounter + 1;
				
				//set current counters for long-term
				if (LTCounter >= iLTTimeBucket) {
					//sort the buffer
					Collections.sort(Back2LTBuffer);
					
					//get the minimum
					Back2LTMins.set(LTProperty, Back2LTBuffer.get(0));
					//get the maximum
					Back2LTMaxs.set(LTProperty, Back2LTBuffer.get(iMaxBack2));
					
					//go to next frequency pattern
					if (LTProperty < (10 - 1)) {
						//set the frequencies for the frequency pattern model
						Back2LTBuffer.clear();
						for (int j = 0; j <= iMaxBack2; j++) {
							Back2LTBuffer.add(0);
						}
						
						//set counter back to 0
						LTCounter = 0;
						LTProperty = LTProperty + 1;
					}
				}
				
				//check if all frequency pattern models have been set, if yes then exit
				if (LTProperty >= 10) {
					break;
				}
			}
		}
		
		//set short-term thresholds
		//get the uniques from the minimum list
		Back2Uniques.clear();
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
	public List<Integer> getBack2Pattern(int Index) {
		return Back2Pattern.get(Index);
	}	
	public String getBack2PatternDrawDate(int Index, String strFormat) {
		String res = "";
		int Model = Back2PatternRecordIndex.get(Index);
		if (Model >= 0 && Model <= Record.size()) {
			SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
			res = formatter.format(Record.get(Model).Draw);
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
						if (CurrentCounter < iSTTimeBucket) Back3ST.set(temp, Back3ST.get(temp) + 1);
						if (CurrentCounter < iMTTimeBucket) Back3MT.set(temp, Back3MT.get(temp) + 1);
						if (CurrentCounter < iLTTimeBucket) Back3LT.set(temp, Back3LT.get(temp) + 1);
						
						//set the frequency pattern number
						Back3Pattern.get(iPatternIndex).set(temp, Back3Pattern.get(iPatternIndex).get(temp) + 1);
					}
				}
				
				//increase counter
				CurrentCounter = CurrentCounter + 1;
				iPatternIndex = iPatternIndex + 1;
				
				//check if it has got enough records for analysis, then exit
				if (CurrentCounter >= iMaxPattern) {
					break;
				}
			}
		}
	}
}
