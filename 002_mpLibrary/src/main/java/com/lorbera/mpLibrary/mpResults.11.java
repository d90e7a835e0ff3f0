package com.lorbera.mpLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
	private static mpGlobal mpGlobal = new mpGlobal();
	private List<mpRecord> Record = new ArrayList<mpRecord>();
	private Date dateEndAnalysis;
	private int iPrizeAnalyze;
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;
	private int iMaxPattern;
	private int iMaxOddEven;
	private int iMaxLowHigh;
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
			OddEvenRawST.add(new ArrayList<Integer>());
			OddEvenRawMT.add(new ArrayList<Integer>());
			OddEvenRawLT.add(new ArrayList<Integer>());
			
			for (int i = 0; i <= iMaxOddEven; i++) {
				OddEvenRawST.get(iSTBucketIndex).add(0);
				OddEvenRawMT.get(iSTBucketIndex).add(0);
				OddEvenRawLT.get(iSTBucketIndex).add(0);
			}
		}
		
		iSTBucketIndex = 0;
		
		for (int record = Record.size() - 1; record >= 0; record--) {
			if (Record.get(record).Draw.compareTo(dateEndAnalysis) > 0)
				continue;
			
			for (int j = 0; j < Record.get(record).Drawn.size() && j < iPrizeAnalyze; j++) {
				int count = 0;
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
			Collections.sort(aSortedBuckets);
			
			for (int j = 0; j < 10; j++) {
				if (OddEvenSTMin.get(i) == -1) {
					OddEvenSTMin.set(i, aSortedBuckets.get(j));
				} else if (OddEvenSTMin.get(i) > aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenSTMin.get(i) < aSortedBuckets.get(j)
						&& (aSortedBuckets.get(j) - OddEvenSTMin.get(i) <= 2)) {
					OddEvenSTMin.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenSTMin.set(i, aSortedBuckets.get(j));
				}
			}
				
			for (int j = 10 - 1; j >= 0; j--) {
				if (OddEvenSTMax.get(i) == -1) {
					OddEvenSTMax.set(i, aSortedBuckets.get(j));
				} else if (OddEvenSTMax.get(i) < aSortedBuckets.get(j)) {
					break;
				} else if (OddEvenSTMax.get(i) > aSortedBuckets.get(j)
						&& (OddEvenSTMax.get(i) - aSortedBuckets.get(j) <= 2)) {
					OddEvenSTMax.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenSTMax.set(i, aSortedBuckets.get(j));
				}
			}
			
			if (OddEvenSTMin.get(i) > OddEvenSTMax.get(i))
				OddEvenSTMax.set(i, OddEvenSTMin.get(i));
		}
		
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
						&& (aSortedBuckets.get(j) - OddEvenMTMin.get(i) <= 2)) {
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
						&& (OddEvenMTMax.get(i) - aSortedBuckets.get(j) <= 2)) {
					OddEvenMTMax.set(i, aSortedBuckets.get(j));
					break;
				} else {
					OddEvenMTMax.set(i, aSortedBuckets.get(j));
				}
			}
			
			if (OddEvenMTMin.get(i) > OddEvenMTMax.get(i))
				OddEvenMTMax.set(i, OddEvenMTMin.get(i));
		}
		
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
						&& (aSortedBuckets.get(j) - OddEvenLTMin.get(i) <= 2)) {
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
						&& (OddEvenLTMax.get(i) - aSortedBuckets.get(j) <= 2)) {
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
	
	public List<Integer> getOddEvenPattern(int index) {
		return OddEvenPattern.get(index);
	}
	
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
	
	public void analyzeLowHigh() {
		LowHighST.clear();
		LowHighMT.clear();
		LowHighLT.clear();
		LowHighPattern.clear();
		LowHighPatternRecordIndex.clear();
		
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
		
		for (int record = 0; record < Record.size(); record++) {
			LowHighPattern.add(new ArrayList<Integer>());
			for (int i = 0; i <= iMaxLowHigh; i++) {
				LowHighPattern.get(record).add(0);
			}
		}
		
		SetLowHighFrequencyPattern();
		SetLowHighThresholds();
	}
	
	private void SetLowHighFrequencyPattern() {
		int iSTRecordCount = 0;
		int iMTRecordCount = 0;
		int iLTRecordCount = 0;
		int iPatternRecordIndex = 0;
		
		for (int record = Record.size() - 1; record >= 0; record--) {
			if (Record.get(record).Draw.compareTo(dateEndAnalysis) > 0)
				continue;
			
			LowHighPatternRecordIndex.add(record);

			for (int j = 0; j < Record.get(record).Drawn.size() && j < iPrizeAnalyze; j++) {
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
			
			iSTRecordCount++;
			iMTRecordCount++;
			iLTRecordCount++;
			iPatternRecordIndex++;
			
			if (iPatternRecordIndex >= iMaxPattern)
				break;
		}
	}
}
