package com.lorbera.mpLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults{
	private static mpGlobal mpGlobal = new mpGlobal();		// Global consts var
	private List<mpRecord> Record = new ArrayList<mpRecord>();

	private Date dateEndAnalysis;
	private int iPrizeAnalyze;
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;

	private int iMaxPattern;
	private int iMaxOddEven;
	private int iMaxBack3;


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
					TrackSTMax.set(iST, ListFrequencyST.get(iMaxBack3));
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

	public void analyzeOddEven() {
		int iBack3;
		int iRecord;


		OddEvenST.clear();
		OddEvenMT.clear();
		OddEvenLT.clear();
		OddEvenPattern.clear();
		OddEvenPatternRecordIndex.clear();

		for (iBack3 = 0; iBack3 <= iMaxOddEven; iBack3++) {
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
			OddEvenPattern.add(new ArrayList<Integer>());
			for (iBack3 = 0; iBack3 <= iMaxOddEven; iBack3++) {
				OddEvenPattern.get(iRecord).add(0);
			}
		}


		SetOddEvenFrequencyPattern();
		SetOddEvenThresholds();
	}

	private void SetOddEvenFrequencyPattern() {
		int iST;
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
		iST = 0;

		for (iRecord = Record.size()-1; iRecord >= 0; iRecord--) {
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0) {


				OddEvenPatternRecordIndex.add(iRecord);

				for (iPrize = 0; iPrize < Record.get(iRecord).Drawn.size(); iPrize++) {

					if (iPrize >= iPrizeAnalyze) break;

					iOddEven = Record.get(iRecord).Odd.get(iPrize);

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


						iFreq = OddEvenPattern.get(iST).get(iOddEven) + 1;
						OddEvenPattern.get(iST).set(iOddEven, iFreq);

					}
				}


				iCtrST++;

				iCtrMT++;

				iCtrLT++;

				iST++;


				if (iST >= iMaxPattern) {
					break;
				}
			}

		}
	}

}
