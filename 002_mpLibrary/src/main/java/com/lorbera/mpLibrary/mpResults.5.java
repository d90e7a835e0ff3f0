package com.lorbera.mpLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
	private static mpGlobal mpGlobal_2 = new mpGlobal();

	private List<mpRecord> Record = new ArrayList<mpRecord>();

	private Date dateEndAnalysis;
	
	private int iPrizeAnalyze;
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;
	private int iMaxPattern;

	private int iMaxRoot;
	private int iMaxSum;

	private List<Integer> DigitLapsePatternRecordIndex = new ArrayList<Integer>();
	private List<List<Integer>> DigitLapseSTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseSTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseMTMax = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMin = new ArrayList<List<Integer>>();
	private List<List<Integer>> DigitLapseLTMax = new ArrayList<List<Integer>>();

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
			
		};
		
		return szDate;
	}
	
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
	
	private List<Integer> RootST =
			new ArrayList<Integer>();
	
	private List<Integer> RootMT =
			new ArrayList<Integer>();
	
	private List<Integer> RootLT =
			new ArrayList<Integer>();
	
	private int RootSTMin;
	private int RootSTMax;
	
	private int RootMTMin;
	private int RootMTMax;
	
	private int RootLTMin;
	private int RootLTMax;
	
	private List<List<Integer>> RootPattern =
			new ArrayList<List<Integer>>();
	
	private List<Integer> RootPatternRecordIndex =
			new ArrayList<Integer>();
	
	public void analyzeRoot()
	{
		RootST.clear();
		RootMT.clear();
		RootLT.clear();
		
		RootPattern.clear();
		RootPatternRecordIndex.clear();
		
		for (int i=0; i<iMaxRoot; i++)
		{
			RootST.add(0);
			RootMT.add(0);
			RootLT.add(0);
		}
		
		for (int i=0; i<Record.size(); i++) 
		{
			RootPattern.add(new ArrayList<Integer>());
			for (int j=0; j<iMaxRoot; j++)
			{
				RootPattern.get(i).add(0);
			}
		}
		
		RootSTMin=-1;
		RootSTMax=-1;
		
		RootMTMin=-1;
		RootMTMax=-1;
		
		RootLTMin=-1;
		RootLTMax=-1;
		
		SetRootFrequencyPattern();
		SetRootThresholds();
	}
	
	private void SetRootFrequencyPattern()
	{
		// loop backwards from latest draw date
		
		int iNumDrawn = 0;
		int iPatternCount = 0;
		
		for (int i=Record.size()-1; i>=0; i--)
		{
			if ( Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0 )
			{
				RootPatternRecordIndex.add(i);
				
				for (int j=0
						; j<Record.get(i).Drawn.size()
							&& j<iPrizeAnalyze
							; j++) 
				{
					int iRoot = (Integer) Record.get(i).Root.get(j);
					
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
					};
				};
				
				iNumDrawn++;
				iPatternCount++;
				
				if (iNumDrawn >= iMaxPattern)
				{
					break;
				}
			}
		}
		
	}
	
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

		for (int i=Record.size()-1; i>=0; i--)
		{
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
			
			{
				
				for (int j=0
									; j<Record.get(i).Drawn.size()
										&& j<iPrizeAnalyze
										; j++) 
				{
					int iRoot = (Integer) Record.get(i).Root.get(j);
					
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
					};
				};
				
				iNumDrawnST++;
				iNumDrawnMT++;
				iNumDrawnLT++;
				
				if (iNumDrawnST >= iSTTimeBucket) {
					Collections.sort(rootfrequencyST);
					listSTMin.set(iPatternCountST, rootfrequencyST.get(0));
					listSTMax.set(iPatternCountST, rootfrequencyST.get(iMaxRoot-1));
				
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
		List<Integer> data = new ArrayList<Integer>();

		
		{
			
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
	
	public List<Integer> getRootPattern(int iPatternIndex)
	{
		return RootPattern.get(iPatternIndex);
	}
	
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
			
		};
		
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

	private List<Integer> SumST =
			new ArrayList<Integer>();
	
	private List<Integer> SumMT =
			new ArrayList<Integer>();
	
	private List<Integer> SumLT =
			new ArrayList<Integer>();
	
	private List<Integer> SumSTMin =
			new ArrayList<Integer>();

	private List<Integer> SumSTMax =
			new ArrayList<Integer>();

	private List<Integer> SumMTMin =
			new ArrayList<Integer>();

	private List<Integer> SumMTMax =
			new ArrayList<Integer>();

	private List<Integer> SumLTMin =
			new ArrayList<Integer>();

	private List<Integer> SumLTMax =
			new ArrayList<Integer>();
	
	private List<List<Integer>> SumPattern =
			new ArrayList<List<Integer>>();
	
	private List<Integer> SumPatternRecordIndex =
			new ArrayList<Integer>();
	
	public void analyzeSum()
	{
		SumST.clear();
		SumMT.clear();
		SumLT.clear();

		SumPattern.clear();
		SumPatternRecordIndex.clear();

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
	
	private void SetSumFrequencyPattern()
	{
		// loop backwards from latest draw date
		
		int iNumDrawn = 0;
		int iPatternCount = 0;

		for (int i=Record.size()-1; i>=0; i--)
		{
			if ( Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0 )
			{
				SumPatternRecordIndex.add(i);
				
				for (int j=0
						; j<Record.get(i).Drawn.size()
							&& j<iPrizeAnalyze
							; j++) 
				{
					int iSum = (Integer) Record.get(i).Sum.get(j);
					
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
					};
					
				};
				
				iNumDrawn ++;
				iPatternCount++;
				
				if (iNumDrawn >= iMaxPattern)
				{
					break;
				}
			}
		}
		
	}

}
