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

    private int iSTTimeBucket, iMTTimeBucket, iLTTimeBucket;
    private int iMaxPattern;
    private int iMaxLowHigh, iMaxStraight;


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


    private List<Integer> StraightST = new ArrayList<Integer>();
    private List<Integer> StraightMT = new ArrayList<Integer>();
    private List<Integer> StraightLT = new ArrayList<Integer>();

    private int StraightSTMin, StraightSTMax;
    private int StraightMTMin, StraightMTMax;
    private int StraightLTMin, StraightLTMax;


    private List<List<Integer>> StraightPattern = new ArrayList<List<Integer>>();
    private List<Integer> StraightPatternRecordIndex = new ArrayList<Integer>();


    /****** set low/high threshold ******/
    private void SetLowHighThresholds() {
        List<List<Integer>> LowCountST = new ArrayList<>();
        List<List<Integer>> LowCountMT = new ArrayList<>();
        List<List<Integer>> LowCountLT = new ArrayList<>();
        List<Integer> LowCount = new ArrayList<>();


        LowCountST.clear();
        LowCountMT.clear();
        LowCountLT.clear();
        // counts per time bucket, 10 buckets per term
        for (int time = 0; time < 10; time++) {
            LowCountST.add(new ArrayList<>());
            LowCountMT.add(new ArrayList<>());
            LowCountLT.add(new ArrayList<>());
            for (int i = 0; i <= iMaxLowHigh; i++) {
                LowCountST.get(time).add(0);
                LowCountMT.get(time).add(0);
                LowCountLT.get(time).add(0);
            }
        }

        int countST = 0;
        int countMT = 0;
        int countLT = 0;
        int timeST = 0;
        int timeMT = 0;
        int timeLT = 0;
        for (int iRecord = Record.size() - 1; iRecord >= 0; iRecord--) {
            // do not process if the record is after end of analysis date
            if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) > 0) continue;

            // within specified prize to analyze for this prize
            for (int pos = 0; pos < Record.get(iRecord).Drawn.size() && pos < iPrizeAnalyze; pos++) {
                int number = Record.get(iRecord).Low.get(pos);
                if ((number >= 0) && (number <= iMaxLowHigh)) {

                    if (countST < iSTTimeBucket) {
                        int count = LowCountST.get(timeST).get(number);
                        count++;
                        LowCountST.get(timeST).set(number, count);
                    }

                    if (countMT < iMTTimeBucket) {
                        int count = LowCountMT.get(timeMT).get(number);
                        count++;
                        LowCountMT.get(timeMT).set(number, count);
                    }

                    if (countLT < iLTTimeBucket) {
                        int count = LowCountLT.get(timeLT).get(number);
                        count++;
                        LowCountLT.get(timeLT).set(number, count);
                    }
                }
            }

            // move to the next bucket; the last bucket is never left
            countST++;
            if (countST >= iSTTimeBucket) {
                if (timeST < 10 - 1) {
                    countST = 0;
                    timeST++;
                }
            }
            countMT++;
            if (countMT >= iMTTimeBucket) {
                if (timeMT < 10 - 1) {
                    countMT = 0;
                    timeMT++;
                }
            }
            countLT++;
            if (countLT >= iLTTimeBucket) {
                if (timeLT < 10 - 1) {
                    countLT = 0;
                    timeLT++;
                }
            }

            if (timeLT >= 10) break;
        }

        for (int number = 0; number <= iMaxLowHigh; number++) {
            //
            // short term low
            LowCount.clear();
            for (int time = 0; time < 10; time++)
                LowCount.add(LowCountST.get(time).get(number));
            Collections.sort(LowCount);

            for (int time = 0; time < 10; time++) {
                if (LowHighSTMin.get(number) == -1) {
                    LowHighSTMin.set(number, LowCount.get(time));
                } else if (LowHighSTMin.get(number) > (LowCount.get(time))) {
                    // lowest is smallest - do nothing
                    break;
                } else if (LowHighSTMin.get(number) < (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowCount.get(time) - LowHighSTMin.get(number)) <= 2) {
                        LowHighSTMin.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighSTMin.set(number, LowCount.get(time));
                }
            }

            // short term high
            for (int time = 10 - 1; time >= 0; time--) {
                if (LowHighSTMax.get(number) == -1) {
                    LowHighSTMax.set(number, LowCount.get(time));
                } else if (LowHighSTMax.get(number) < (LowCount.get(time))) {
                    // highest is biggest - do nothing
                    break;
                } else if (LowHighSTMax.get(number) > (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowHighSTMax.get(number) - LowCount.get(time)) <= 2) {
                        LowHighSTMax.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighSTMax.set(number, LowCount.get(time));
                }
            }

            if (LowHighSTMin.get(number) > LowHighSTMax.get(number))
                LowHighSTMax.set(number, LowHighSTMin.get(number));
        }


        for (int number = 0; number <= iMaxLowHigh; number++) {
            //
            // medium term low
            LowCount.clear();
            for (int time = 0; time < 10; time++)
                LowCount.add(LowCountMT.get(time).get(number));
            Collections.sort(LowCount);

            for (int time = 0; time < 10; time++) {
                if (LowHighMTMin.get(number) == -1) {
                    LowHighMTMin.set(number, LowCount.get(time));
                } else if (LowHighMTMin.get(number) > (LowCount.get(time))) {
                    // lowest is smallest - do nothing
                    break;
                } else if (LowHighMTMin.get(number) < (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowCount.get(time) - LowHighMTMin.get(number)) <= 2) {
                        LowHighMTMin.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighMTMin.set(number, LowCount.get(time));
                }
            }

            // medium term high
            for (int time = 10 - 1; time >= 0; time--) {
                if (LowHighMTMax.get(number) == -1) {
                    LowHighMTMax.set(number, LowCount.get(time));
                } else if (LowHighMTMax.get(number) < (LowCount.get(time))) {
                    // highest is biggest - do nothing
                    break;
                } else if (LowHighMTMax.get(number) > (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowHighMTMax.get(number) - LowCount.get(time)) <= 2) {
                        LowHighMTMax.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighMTMax.set(number, LowCount.get(time));
                }
            }

            if (LowHighMTMin.get(number) > LowHighMTMax.get(number))
                LowHighMTMax.set(number, LowHighMTMin.get(number));
        }


        for (int number = 0; number <= iMaxLowHigh; number++) {
            //
            // long term low
            LowCount.clear();
            for (int time = 0; time < 10; time++)
                LowCount.add(LowCountLT.get(time).get(number));
            Collections.sort(LowCount);

            for (int time = 0; time < 10; time++) {
                if (LowHighLTMin.get(number) == -1) {
                    LowHighLTMin.set(number, LowCount.get(time));
                } else if (LowHighLTMin.get(number) > (LowCount.get(time))) {
                    // lowest is smallest - do nothing
                    break;
                } else if (LowHighLTMin.get(number) < (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowCount.get(time) - LowHighLTMin.get(number)) <= 2) {
                        LowHighLTMin.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighLTMin.set(number, LowCount.get(time));
                }
            }

            // long term high
            for (int time = 10 - 1; time >= 0; time--) {
                if (LowHighLTMax.get(number) == -1) {
                    LowHighLTMax.set(number, LowCount.get(time));
                } else if (LowHighLTMax.get(number) < (LowCount.get(time))) {
                    // highest is biggest - do nothing
                    break;
                } else if (LowHighLTMax.get(number) > (LowCount.get(time))) {
                    // take the next count; stop once the step is at most 2
                    if ((LowHighLTMax.get(number) - LowCount.get(time)) <= 2) {
                        LowHighLTMax.set(number, LowCount.get(time));
                        break;
                    } else
                        LowHighLTMax.set(number, LowCount.get(time));
                }
            }

            if (LowHighLTMin.get(number) > LowHighLTMax.get(number))
                LowHighLTMax.set(number, LowHighLTMin.get(number));
        }
    }

    public int getMaxLowHigh() {
        return iMaxLowHigh;
    }

    public List<Integer> getLowHighST() {
        return LowHighST;
    }

    public List<Integer> getLowHighMT() {
        return LowHighMT;
    }

    public List<Integer> getLowHighLT() {
        return LowHighLT;
    }

    public List<Integer> getLowHighPattern(int index) {
        return LowHighPattern.get(index);
    }

    public String getLowHighPatternDrawDate(int index, String DateFormat) {
        String DrawDate = "";
        int pos = LowHighPatternRecordIndex.get(index);
        if (pos >= 0 && pos < Record.size()) {
            SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
            DrawDate = sdf.format(Record.get(pos).Draw);
        }

        return DrawDate;
    }

    public List<Integer> getLowHighSTMin() {
        return LowHighSTMin;
    }

    public List<Integer> getLowHighSTMax() {
        return LowHighSTMax;
    }

    public List<Integer> getLowHighMTMin() {
        return LowHighMTMin;
    }

    public List<Integer> getLowHighMTMax() {
        return LowHighMTMax;
    }

    public List<Integer> getLowHighLTMin() {
        return LowHighLTMin;
    }

    public List<Integer> getLowHighLTMax() {
        return LowHighLTMax;
    }


    /****** frequency analysis for straight number ******/
    public void analyzeStraight() {
        {
            StraightST.clear();
            StraightMT.clear();
            StraightLT.clear();
            StraightPattern.clear();
            StraightPatternRecordIndex.clear();
            for (int i = 0; i <= iMaxStraight; i++) {
                StraightST.add(0);
                StraightMT.add(0);
                StraightLT.add(0);
            }
            if (iDigits <= 2) {
                for (int time = 0; time < Record.size(); time++) {
                    StraightPattern.add(new ArrayList<>());
                    for (int i = 0; i <= iMaxStraight; i++) {
                        StraightPattern.get(time).add(0);
                    }
                }
            }

            StraightSTMin = -1;
            StraightSTMax = -1;
            StraightMTMin = -1;
            StraightMTMax = -1;
            StraightLTMin = -1;
            StraightLTMax = -1;
        }

        SetStraightFrequencyPattern();

        if (iDigits <= 4)
            SetStraightThresholds();
    }


    // short term mid term long term - frequency and pattern
    private void SetStraightFrequencyPattern() {
        int count, time, iRecord, iNumber;

        count = 0;
        time = 0;
        for (iRecord = Record.size() - 1; iRecord >= 0; iRecord--) {
            // do not process if the record is after end of analysis date
            if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0) {
                // patterns are only kept for games with few digits
                if (iDigits <= 2)
                    StraightPatternRecordIndex.add(iRecord);

                // within specified prize to analyze for this prize
                for (int pos = 0; pos < Record.get(iRecord).Drawn.size() && pos < iPrizeAnalyze; pos++) {
                    iNumber = Record.get(iRecord).Drawn.get(pos);
                    if ((iNumber >= 0) && (iNumber <= iMaxStraight)) {
                        // short term
                        if (count < iSTTimeBucket) {
                            int frequency = StraightST.get(iNumber);
                            frequency++;
                            StraightST.set(iNumber, frequency);
                        }

                        // medium term
                        if (count < iMTTimeBucket) {
                            int frequency = StraightMT.get(iNumber);
                            frequency++;
                            StraightMT.set(iNumber, frequency);
                        }

                        // long term
                        if (count < iLTTimeBucket) {
                            int frequency = StraightLT.get(iNumber);
                            frequency++;
                            StraightLT.set(iNumber, frequency);
                        }

                        if (iDigits <= 2) {
                            int frequency = StraightPattern.get(time).get(iNumber);
                            frequency++;
                            StraightPattern.get(time).set(iNumber, frequency);
                        }
                    }
                }

                count++;
                time++;
                if (count >= iMaxPattern) break;
            }
        }
    }
}
