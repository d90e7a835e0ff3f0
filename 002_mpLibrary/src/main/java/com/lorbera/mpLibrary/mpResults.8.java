package com.lorbera.mpLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Analyzes the data 
 * 
 * The methods here do the various analysis of data
 * results.
 *  
 */
public class mpResults
{
	private static mpGlobal mpGlobal_2 = new mpGlobal();

	/**
	 * The set of records to analyze.
	 * 
	 * Each record holds the numbers of one draw.
	 */
	private List<mpRecord> Record = new ArrayList<mpRecord>();
	/**
	 * The last draw date to analyze.
	 * 
	 * Records drawn after this date are left out of the analysis.
	 */
	private Date dateEndAnalysis;
	/**
	 * The maximum number of positions to analyze.
	 * 
	 * When gathering record values for analysis the number of positions to process from the 1st position of the number.
	 */
	private int iPrizeAnalyze;
	/**
	 * The number of short term time buckets.
	 * 
	 * Short term time is measured in number of draws. This is the number of draws to consider for the short term.
	 */
	private int iSTTimeBucket;
	/**
	 * The number of middle term time buckets.
	 * 
	 * Middle term time is measured in number of draws. This is the number of draws to consider for the middle term.
	 */
	private int iMTTimeBucket;
	/**
	 * The number of long term time buckets.
	 * 
	 * Long term time is measured in number of draws. This is the number of draws to consider for the long term.
	 */
	private int iLTTimeBucket;
	/**
	 * The maximum number of draws to gather data for analysis.
	 * 
	 * The maximum number of draws to gather for analysis of possible number results.
	 */
	private int iMaxPattern;
	/**
	 * The maximum Front 3 value to analyze.
	 * 
	 * Front 3 values above this one are left out of the analysis.
	 */
	private int iMaxFront3;
	/**
	 * The maximum Back 2 value to analyze.
	 * 
	 * Back 2 values above this one are left out of the analysis.
	 */
	private int iMaxBack2;

	/**
	 * Frequencies of 3 digit from the first digit record values - short time bucket.
	 * 
	 * List containing how often each 3 digit from the first digit value of the record was drawn.
	 */
	private List<Integer> Front3ST = new ArrayList<Integer>();
	/**
	 * Frequencies of 3 digit from the first digit record values - middle time bucket.
	 * 
	 * List containing how often each 3 digit from the first digit value of the record was drawn.
	 */
	private List<Integer> Front3MT = new ArrayList<Integer>();
	/**
	 * Frequencies of 3 digit from the first digit record values - long time bucket.
	 * 
	 * List containing how often each 3 digit from the first digit value of the record was drawn.
	 */
	private List<Integer> Front3LT = new ArrayList<Integer>();
	/**
	 * 3 digit from the first most significant digit record combinations - most frequently integer for threshold - short time bucket.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for the short time bucket period. 
	 */
	private int Front3STMin;
	/**
	 * 3 digit from the first most significant digit record combinations - most frequently integer for threshold - short time bucket.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for the short time bucket period. 
	 */
	private int Front3STMax;
	/**
	 * 3 digit from the first most significant digit record combinations - most frequently integer for threshold - middle time bucket.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for the middle time bucket period. 
	 */
	private int Front3MTMin;
	/**
	 * 3 digit from the first most significant digit record combinations - most frequently integer for threshold - middle time bucket.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for the middle time bucket period. 
	 */
	private int Front3MTMax;
	/**
	 * 3 digit from the first most significant digit record combinations - most frequently integer for threshold - long time bucket.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for the long time bucket period. 
	 */
	private int Front3LTMin;
	/**
	 * 3 digit from the first most significant digit record combinations - most frequently integer for threshold - long time bucket.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for the long time bucket period. 
	 */
	private int Front3LTMax;

	/**
	 * 3 digit from the first most significant digit record combinations - recent record.
	 * 
	 * Value of the 3 digit from the first most significant digit number of the record, based on the threshold, represents the most frequent for recent record. 
	 */
	private List<List<Integer>> Front3Pattern = new ArrayList<List<Integer>>();
	/**
	 * 3 digit from the first most significant digit record combinations - recent record corresponding record index.
	 * 
	 * Index to the Record set of data, based on the threshold, represents the most frequent for the recent record. 
	 */
	private List<Integer> Front3PatternRecordIndex = new ArrayList<Integer>();
	/**
	 * Frequencies of 2 digit from the least significant digit record values - short time bucket.
	 * 
	 * List containing how often each 2 digit from the least significant digit value of the record was drawn.
	 */
	private List<Integer> Back2ST = new ArrayList<Integer>();
	/**
	 * Frequencies of 2 digit from the least significant digit record values - middle time bucket.
	 * 
	 * List containing how often each 2 digit from the least significant digit value of the record was drawn.
	 */
	private List<Integer> Back2MT = new ArrayList<Integer>();
	/**
	 * Frequencies of 2 digit from the least significant digit record values - long time bucket.
	 * 
	 * List containing how often each 2 digit from the least significant digit value of the record was drawn.
	 */
	private List<Integer> Back2LT = new ArrayList<Integer>();
	/**
	 * 2 digit from the least significant digit record combinations - most frequently integer for threshold - short time bucket.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for the short time bucket period. 
	 */
	private int Back2STMin;
	/**
	 * 2 digit from the least significant digit record combinations - most frequently integer for threshold - short time bucket.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for the short time bucket period. 
	 */
	private int Back2STMax;
	/**
	 * 2 digit from the least significant digit record combinations - most frequently integer for threshold - middle time bucket.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for the middle time bucket period. 
	 */
	private int Back2MTMin;
	/**
	 * 2 digit from the least significant digit record combinations - most frequently integer for threshold - middle time bucket.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for the middle time bucket period. 
	 */
	private int Back2MTMax;
	/**
	 * 2 digit from the least significant digit record combinations - most frequently integer for threshold - long time bucket.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for the long time bucket period. 
	 */
	private int Back2LTMin;
	/**
	 * 2 digit from the least significant digit record combinations - most frequently integer for threshold - long time bucket.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for the long time bucket period. 
	 */
	private int Back2LTMax;

	/**
	 * 2 digit from the least significant digit record combinations - recent record.
	 * 
	 * Value of the 2 digit from the least significant digit number of the record, based on the threshold, represents the most frequent for recent record. 
	 */
	private List<List<Integer>> Back2Pattern = new ArrayList<List<Integer>>();
	/**
	 * 2 digit from the least significant digit record combinations - recent record corresponding record index.
	 * 
	 * Index to the Record set of data, based on the threshold, represents the most frequent for the recent record. 
	 */
	private List<Integer> Back2PatternRecordIndex = new ArrayList<Integer>();

	/**
	 * Set frequency thresholds of 3 digit first most significant place.
	 * 
	 * For each time bucket period the lowest and highest frequencies of up to 10 buckets are gathered, the most common of them become the Front3 Min and Max thresholds.
	 */
	private void SetFront3Thresholds()
	{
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
					MaxST.set(icIndexST, FrequencyST.get(iMaxFront3));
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
				int iFreq1 = Collections.frequency(MinST, Distinct.get(i));
				int iFreq2 = Collections.frequency(MinST, Front3STMin);
				if (iFreq2 < iFreq1)	Front3STMin = Distinct.get(i);
			}  // End if Front3STMin == -1 Else ...
		}  // For i ...

		icLast = -1;
		Distinct.clear();
		Collections.sort(MaxST);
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
		String Date = "";
		int iIndex = Front3PatternRecordIndex.get(draw);
		if (iIndex >= 0 && iIndex <= Record.size())
		{
			SimpleDateFormat MyFormat = new SimpleDateFormat(Format);
			Date = MyFormat.format(Record.get(iIndex).Draw);
		}  // End if iIndex >= 0 && iIndex <= Record.size()
		return Date;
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
		Back2ST.clear();
		Back2MT.clear();
		Back2LT.clear();
		Back2Pattern.clear();
		Back2PatternRecordIndex.clear();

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
		int iDraw = 0;
		for (int iRecord=(Record.size()-1); iRecord >= 0; iRecord--)
		{
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				Back2PatternRecordIndex.add(iRecord);
				for (int iPrize=0; iPrize < Record.get(iRecord).Drawn.size(); iPrize++)
				{
					if (iPrize < iPrizeAnalyze)
					{
						int icValue = Record.get(iRecord).Back2.get(iPrize);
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

}
