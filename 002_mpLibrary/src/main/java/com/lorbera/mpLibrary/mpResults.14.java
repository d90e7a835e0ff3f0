package com.lorbera.mpLibrary;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
	private static mpGlobal mpGlobal_2 = new mpGlobal();

	private List<mpRecord> Record = new ArrayList<>();

	private Date dateEndAnalysis;
	private int iPrizeAnalyze;
	private int iSTTimeBucket;
	private int iMTTimeBucket;
	private int iLTTimeBucket;
	//handle box data
	private int iMaxBox;
	private int iCountBox;
	private int iCountWayBox;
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

	private void SetBoxThresholds() {
		List<List<Integer>> cDrawnMin = new ArrayList<>();
		List<List<Integer>> cDrawnMax = new ArrayList<>();
		List<List<Integer>> cDrawnMid = new ArrayList<>();
		List<Integer> cDrawnTemp = new ArrayList<>();
		int iDrawnIdx_st = 0;
		int iDrawnIdx_mt = 0;
		int iDrawnIdx_lt = 0;
		int iSTDraw = 0;
		int iMTDraw = 0;
		int iLTDraw = 0;
		int temp;
		int incre;

		cDrawnMin.clear();
		cDrawnMax.clear();
		cDrawnMid.clear();
		// ten time buckets per term, each counting hits per way-box
		for (int w = 0; w < 10; w++) {
			cDrawnMin.add(new ArrayList<Integer>());
			cDrawnMax.add(new ArrayList<Integer>());
			cDrawnMid.add(new ArrayList<Integer>());
			for (int i = 0; i <= iMaxBox; i++) {
				cDrawnMin.get(w).add(0);
				cDrawnMax.get(w).add(0);
				cDrawnMid.get(w).add(0);
			}
		}
		for (int record = (Record.size() - 1); record >= 0; record--) {
			if (Record.get(record).Draw.compareTo(dateEndAnalysis) > 0) {
				continue;
			}
			for (int i = 0; i < Record.get(record).Drawn.size() && i < iPrizeAnalyze; i++) {
				temp = Record.get(record).WayBox.get(i);
				if (temp > 0) {
					incre = -1;
					for (int w = 0; w < iCountWayBox; w++) {
						if (temp == WayBox.get(w)) {
							incre = w;
							break;
						}
					}
					if (incre >= 0) {
						if (iSTDraw < iSTTimeBucket) {
							temp = cDrawnMin.get(iDrawnIdx_st).get(incre);
							temp++;
							cDrawnMin.get(iDrawnIdx_st).set(incre, temp);
						}
						if (iMTDraw < iMTTimeBucket) {
							temp = cDrawnMax.get(iDrawnIdx_mt).get(incre);
							temp++;
							cDrawnMax.get(iDrawnIdx_mt).set(incre, temp);
						}
						if (iLTDraw < iLTTimeBucket) {
							temp = cDrawnMid.get(iDrawnIdx_lt).get(incre);
							temp++;
							cDrawnMid.get(iDrawnIdx_lt).set(incre, temp);
						}
					}
				}
			}
			iSTDraw++;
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
		for (incre = 0; incre < iCountWayBox; incre++) {
			cDrawnTemp.clear();
			for (int w = 0; w < 10; w++) {
				cDrawnTemp.add(cDrawnMin.get(w).get(incre));
			}
			Collections.sort(cDrawnTemp);
			for (int i = 0; i < 10; i++) {
				if (BoxSTMin.get(incre) == -1) {
					BoxSTMin.set(incre, cDrawnTemp.get(i));
				} else {
					if (BoxSTMin.get(incre) > cDrawnTemp.get(i)) {
						break;
					} else if (BoxSTMin.get(incre) < cDrawnTemp.get(i)) {
						if ((cDrawnTemp.get(i) - BoxSTMin.get(incre)) <= 2) {
							BoxSTMin.set(incre, cDrawnTemp.get(i));
							break;
						} else {
							BoxSTMin.set(incre, cDrawnTemp.get(i));
						}
					}
				}
			}
			for (int i = (10 - 1); i >= 0; i--) {
				if (BoxSTMax.get(incre) == -1) {
					BoxSTMax.set(incre, cDrawnTemp.get(i));
				} else {
					if (BoxSTMax.get(incre) < cDrawnTemp.get(i)) {
						break;
					} else if (BoxSTMax.get(incre) > cDrawnTemp.get(i)) {
						if ((BoxSTMax.get(incre) - cDrawnTemp.get(i)) <= 2) {
							BoxSTMax.set(incre, cDrawnTemp.get(i));
							break;
						} else {
							BoxSTMax.set(incre, cDrawnTemp.get(i));
						}
					}
				}
			}

			if (BoxSTMin.get(incre) > BoxSTMax.get(incre)) {
				BoxSTMax.set(incre, BoxSTMin.get(incre));
			}
		}
		for (incre = 0; incre < iCountWayBox; incre++) {
			cDrawnTemp.clear();
			for (int w = 0; w < 10; w++) {
				cDrawnTemp.add(cDrawnMax.get(w).get(incre));
			}
			Collections.sort(cDrawnTemp);
			for (int i = 0; i < 10; i++) {
				if (BoxMTMin.get(incre) == -1) {
					BoxMTMin.set(incre, cDrawnTemp.get(i));
				} else {
					if (BoxMTMin.get(incre) > cDrawnTemp.get(i)) {
						break;
					} else if (BoxMTMin.get(incre) < cDrawnTemp.get(i)) {
						if ((cDrawnTemp.get(i) - BoxMTMin.get(incre)) <= 2) {
							BoxMTMin.set(incre, cDrawnTemp.get(i));
							break;
						} else {
							BoxMTMin.set(incre, cDrawnTemp.get(i));
						}
					}
				}
			}
			for (int i = (10 - 1); i >= 0; i--) {
				if (BoxMTMax.get(incre) == -1) {
					BoxMTMax.set(incre, cDrawnTemp.get(i));
				} else {
					if (BoxMTMax.get(incre) < cDrawnTemp.get(i)) {
						break;
					} else if (BoxMTMax.get(incre) > cDrawnTemp.get(i)) {
						if ((BoxMTMax.get(incre) - cDrawnTemp.get(i)) <= 2) {
							BoxMTMax.set(incre, cDrawnTemp.get(i));
							break;
						} else {
							BoxMTMax.set(incre, cDrawnTemp.get(i));
						}
					}
				}
			}

			if (BoxMTMin.get(incre) > BoxMTMax.get(incre)) {
				BoxMTMax.set(incre, BoxMTMin.get(incre));
			}
		}
		for (incre = 0; incre < iCountWayBox; incre++) {
			cDrawnTemp.clear();
			for (int w = 0; w < 10; w++) {
				cDrawnTemp.add(cDrawnMid.get(w).get(incre));
			}
			Collections.sort(cDrawnTemp);
			for (int i = 0; i < 10; i++) {
				if (BoxLTMin.get(incre) == -1) {
					BoxLTMin.set(incre, cDrawnTemp.get(i));
				} else {
					if (BoxLTMin.get(incre) > cDrawnTemp.get(i)) {
						break;
					} else if (BoxLTMin.get(incre) < cDrawnTemp.get(i)) {
						if ((cDrawnTemp.get(i) - BoxLTMin.get(incre)) <= 2) {
							BoxLTMin.set(incre, cDrawnTemp.get(i));
							break;
						} else {
							BoxLTMin.set(incre, cDrawnTemp.get(i));
						}
					}
				}
			}
			for (int i = (10 - 1); i >= 0; i--) {
				if (BoxLTMax.get(incre) == -1) {
					BoxLTMax.set(incre, cDrawnTemp.get(i));
				} else {
					if (BoxLTMax.get(incre) < cDrawnTemp.get(i)) {
						break;
					} else if (BoxLTMax.get(incre) > cDrawnTemp.get(i)) {
						if ((BoxLTMax.get(incre) - cDrawnTemp.get(i)) <= 2) {
							BoxLTMax.set(incre, cDrawnTemp.get(i));
							break;
						} else {
							BoxLTMax.set(incre, cDrawnTemp.get(i));
						}
					}
				}
			}

			if (BoxLTMin.get(incre) > BoxLTMax.get(incre)) {
				BoxLTMax.set(incre, BoxLTMin.get(incre));
			}
		}
	}

	public int getMaxBox() {
		return iMaxBox;
	}

	public int getBoxCount() {
		return iCountBox;
	}

	public int getWayBoxCount() {
		return iCountWayBox;
	}

	public List<Integer>getWayBox() {
		return  WayBox;
	}

	public List<Integer>getBoxWayBox() {
		return  BoxWayBox;
	}

	public List<Integer> getBoxST() {
		return BoxST;
	}

	public List<Integer> getBoxMT() {
		return BoxMT;
	}

	public List<Integer> getBoxLT() {
		return BoxLT;
	}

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

	private class mpRecord {
		private int DrawID;
		private Date Draw;
		private int DrawPerDayID;
		private List<Integer> Drawn = new ArrayList<>();
		private List<List<Integer>> Digit = new ArrayList<>();
		private List<Integer> Root = new ArrayList<>();
		private List<Integer> Sum = new ArrayList<>();
		private List<Integer> Odd = new ArrayList<>();
		private List<Integer> Low = new ArrayList<>();
		private List<Integer> Front2 = new ArrayList<>();
		private List<Integer> Front3 = new ArrayList<>();
		private List<Integer> Back2 = new ArrayList<>();
		private List<Integer> Back3 = new ArrayList<>();
		private List<Integer> WayBox = new ArrayList<>();
		private List<Integer> SmallestBox = new ArrayList<>();
	}
}
