package com.lorbera.mpLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
	private static mpGlobal mpGlobal = new mpGlobal();

	private List<mpRecord> Record = new ArrayList<>();
	private int iDigits = 0;
	private Date dateEndAnalysis;

	private int iPrizeAnalyze;
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;

	// Straight
	private int iMaxStraight;
	private int iMaxBox;
	private int iCountBox;
	private int iCountWayBox;
	private List<Integer> StraightST = new ArrayList<>();
	private List<Integer> StraightMT = new ArrayList<>();
	private List<Integer> StraightLT = new ArrayList<>();

	private int StraightSTMin;
	private int StraightSTMax;
	private int StraightMTMin;
	private int StraightMTMax;
	private int StraightLTMin;
	private int StraightLTMax;

	private List<List<Integer>> StraightPattern = new ArrayList<>();
	private List<Integer> StraightPatternRecordIndex = new ArrayList<>();

	private List<Integer> WayBox = new ArrayList<>();
	private List<Integer> BoxWayBox = new ArrayList<>();
	private List<Integer> BoxST = new ArrayList<>();
	private List<Integer> BoxMT = new ArrayList<>();
	private List<Integer> BoxLT = new ArrayList<>();
	private List<Integer> BoxSTMin = new ArrayList<>();
	private List<Integer> BoxSTMax = new ArrayList<>();
	private List<Integer> BoxMTMin = new ArrayList<>();
	private List<Integer> BoxMTMax = new ArrayList<>();
	private List<Integer> BoxLTMin = new ArrayList<>();
	private List<Integer> BoxLTMax = new ArrayList<>();

	/**
	 * Set the Straight thresholds
	 */
	private void SetStraightThresholds() {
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
					ListSTMax.set(indexST, CountingST.get(iMaxStraight));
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

		index = -1;

		// Short Term
		Thresholds.clear();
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

	public List<Integer> getStraightPattern(int index) {
		return StraightPattern.get(index);
	}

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
		WayBox.clear();

		BoxST.clear();
		BoxMT.clear();
		BoxLT.clear();

		// Box analysis only for up to 5 digits
		if (iDigits <= 5) {
			GeneratePermutations();
			SetBoxFrequency();
		}
	}

	/**
	 * Generate permutations of prize Box
	 */
	private void GeneratePermutations() {
		List<Integer> Matching = new ArrayList<>();
		int index;
		int i, j, k;
		String[] Values;
		String s;
		mpPermutations oPermutations;

		boolean Assigned;
		int MatchCounter;

		iCountBox = 0;
		iCountWayBox = 0;

		MatchCounter = 0;
		for (i = 0; i <= iMaxStraight; i++) {
			BoxWayBox.add(-1);
			BoxST.add(-1);
			BoxMT.add(-1);
			BoxLT.add(-1);
		}

		for (i = 0; i <= iMaxStraight; i++) {
			s = FormatStringDrawn(i);
			oPermutations = new mpPermutations();
			oPermutations.setPermutations(s, iDigits);
			index = oPermutations.getCountPermutations();
			Assigned = false;
			for (j = 0; j < MatchCounter; j++) {
				if (i == Matching.get(j)) {
					Assigned = true;
					break;
				}
			}
			if (Assigned == false) {
				BoxWayBox.set(i, index);
				BoxST.set(i, 0);
				BoxMT.set(i, 0);
				BoxLT.set(i, 0);
				iCountBox++;
				Assigned = false;
				for (j = 0; j < iCountWayBox; j++) {
					if (index == WayBox.get(j)) {
						Assigned = true;
						break;
					}
				}
				if (Assigned == false) {
					iCountWayBox++;
					WayBox.add(index);

					BoxSTMin.add(-1);
					BoxSTMax.add(-1);
					BoxMTMin.add(-1);
					BoxMTMax.add(-1);
					BoxLTMin.add(-1);
					BoxLTMax.add(-1);
				}
				Values = new String[index];
				Values = oPermutations.getPermutations();
				for (j = 0; j < index; j++) {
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
						int index = Record.get(i).SmallestBox.get(j);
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
				iDrawST++;
				iDrawMT++;
				iDrawLT++;
				if (iDrawLT >= iLTTimeBucket)
					break;
			}
		}
	}
}
