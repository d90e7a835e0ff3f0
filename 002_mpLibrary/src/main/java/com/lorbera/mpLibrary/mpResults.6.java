package com.lorbera.mpLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
	private static mpGlobal globalSettings = new mpGlobal();	
	private List<mpRecord>	Record = new ArrayList<mpRecord>();
	
	private Date		dateEndAnalysis;
	private int			iPrizeAnalyze;
	private int			iSTTimeBucket;
	private int			iMTTimeBucket;
	private int			iLTTimeBucket;
	private int			iMaxPattern;
	
	private int			iMaxSum;
	private int			iMaxFront2;
	
	private List<Integer> SumST = new ArrayList<Integer>();
	private List<Integer> SumMT = new ArrayList<Integer>();
	private List<Integer> SumLT = new ArrayList<Integer>();
	private List<Integer> SumSTMin = new ArrayList<Integer>();
	private List<Integer> SumSTMax = new ArrayList<Integer>();
	private List<Integer> SumMTMin = new ArrayList<Integer>();
	private List<Integer> SumMTMax = new ArrayList<Integer>();
	private List<Integer> SumLTMin = new ArrayList<Integer>();
	private List<Integer> SumLTMax = new ArrayList<Integer>();

	private	List<List<Integer>> SumPattern = new ArrayList<List<Integer>>();
	private	List<Integer> SumPatternRecordIndex = new ArrayList<Integer>();

	private List<Integer> Front2ST = new ArrayList<Integer>();
	private List<Integer> Front2MT = new ArrayList<Integer>();
	private List<Integer> Front2LT = new ArrayList<Integer>();
	private int Front2STMin;
	private int Front2STMax;
	private int Front2MTMin;
	private int Front2MTMax;
	private int Front2LTMin;
	private int Front2LTMax;

	private	List<List<Integer>> Front2Pattern = new ArrayList<List<Integer>>();
	private	List<Integer> Front2PatternRecordIndex = new ArrayList<Integer>();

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
		int p;
		
		SumST.clear();
		SumMT.clear();
		SumLT.clear();
		
		//Set the buckets in the list (10 time buckets per term)
		for(i=0;i<10;i++)
		{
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
		
		for(i=(Record.size()-1);i>=0;i--)
		{
			p = + Record.get(i).Draw.compareTo(dateEndAnalysis);
			if(p <= 0)
			{
				for(j=0;j<Record.get(i).Drawn.size();j++)
				{
					if(j >= iPrizeAnalyze)	//Exit loop once we've hit the prize limit
						break;
					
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
			SumV.clear();
			
			for(j=0;j<10;j++)
				SumV.add(SumST.get(j).get(i));
			
			Collections.sort(SumV);
			
			for(j=0;j<10;j++)
			{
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
						if (k <= 2)
						{
							SumSTMin.set(i,SumV.get(j));				
							break;
						}
					
						SumSTMin.set(i,SumV.get(j));
					}
				}
			}
			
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
						if (j <= 2)
						{
							SumSTMax.set(i,SumV.get(k));
							break;
						}
					
					    SumSTMax.set(i,SumV.get(k));
					}
				}
			}		
			
			if(SumSTMin.get(i) > SumSTMax.get(i))
				SumSTMax.set(i,SumSTMin.get(i));
		}		
		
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
						if (k <= 2)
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
						if (j <= 2)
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
						if (k <= 2)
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
						if (j <= 2)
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

	public List<Integer> getSumST() {
		return SumST;
	}

	public List<Integer> getSumMT() {
		return SumMT;
	}

	public List<Integer> getSumLT() {
		return SumLT;
	}

	public List<Integer> getSumPattern(int index) {		
		return SumPattern.get(index);
	}
	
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

		Front2STMin = -1;
		Front2STMax = -1;
		Front2MTMin = -1;
		Front2MTMax = -1;
		Front2LTMin = -1;
		Front2LTMax = -1;
		
		SetFront2FrequencyPattern();
		
		SetFront2Thresholds();
	}
	
	private void SetFront2FrequencyPattern() {
		int i;
		int j;
		int iVal;
		int iCounter;
		int iCountAll = 0;
		int iCount = 0;
		
		for(i=(Record.size()-1);i>=0;i--)
		{
			int p = + Record.get(i).Draw.compareTo(dateEndAnalysis);
			if(p > 0)
				continue;
			
			Front2PatternRecordIndex.add(i);
			
			for(j=0;j<Record.get(i).Drawn.size();j++)
			{
				if(j >= iPrizeAnalyze)	//Exit loop once we've hit the prize limit
					break;
				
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

			iCountAll = iCountAll + 1;
			iCount = iCount + 1;
			
			if(iCount >= iMaxPattern)
				break;
		}
	}
}
