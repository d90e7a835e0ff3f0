package com.lorbera.mpLibrary;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults {
    private static mpGlobal globals = new mpGlobal();

    // Primary data
    private List<mpRecord> Record = new ArrayList<>();              // Data records

    // Temporary
    private int iDigits = 0;                                        // Number of digits
    private Date dateEndAnalysis;                                   // Analyze stops at this date and earlier
    private int iPrizeAnalyze;                                      // Prize rows to analyze
    private int iTotalLapse;                                        // Maximum lapse range
    private int iMaxDigitLapsePattern;                              // Maximum history of lapse frequency by digit in records
    private List<List<Integer>> DigitCurrentLapse = new ArrayList<>();
                                                                    // Current lapse by last record date
                                                                    // .DigitCurrentLapse[0..iDigits-1][0..9]

    // Short term, mid term and long term history (buckets) this number of entries from above history
    private int iSTTimeBucket;
    private int iMTTimeBucket;
    private int iLTTimeBucket;

    // Long lapse patterns and thresholds
    private List<List<Integer>> DigitLapseSTFrequency = new ArrayList<>();    // Frequency for each lapse
    private List<List<Integer>> DigitLapseMTFrequency = new ArrayList<>();    // Frequency for each lapse
    private List<List<Integer>> DigitLapseLTFrequency = new ArrayList<>();    // Frequency for each lapse
                                                                    // Arrays needed so that statistical calculations can be performed later
                                                                    // .DigitLapseSTFrequency[0..iDigits-1][0..iTotalLapse]
                                                                    // .DigitLapseMTFrequency[0..iDigits-1][0..iTotalLapse]
                                                                    // .DigitLapseLTFrequency[0..iDigits-1][0..iTotalLapse]

    private List<List<List<Integer>>> DigitLapsePattern = new ArrayList<>();   // Digit-lapse pattern
                                                                    // .DigitLapsePattern[digit 0-?][Last Record row 0-?][Lapse 0-?]
    private List<Integer> DigitLapsePatternRecordIndex = new ArrayList<>();    // List of record indices corresponding to DigitLapsePattern rows

    private List<List<Integer>> DigitLapseSTMin = new ArrayList<>();           // Minimum lapse frequency threshold for each lapse
    private List<List<Integer>> DigitLapseSTMax = new ArrayList<>();           // Maximum lapse frequency threshold for each lapse
    private List<List<Integer>> DigitLapseMTMin = new ArrayList<>();           // Minimum lapse frequency threshold for each lapse
    private List<List<Integer>> DigitLapseMTMax = new ArrayList<>();           // Maximum lapse frequency threshold for each lapse
    private List<List<Integer>> DigitLapseLTMin = new ArrayList<>();           // Minimum lapse frequency threshold for each lapse
    private List<List<Integer>> DigitLapseLTMax = new ArrayList<>();           // Maximum lapse frequency threshold for each lapse
                                                                               // .DigitLapseSTMin[0..iDigit-1][0..iTotalLapse]
                                                                               // .DigitLapseMTMin[0..iDigit-1][0..iTotalLapse]
                                                                               // .DigitLapseLTMin[0..iDigit-1][0..iTotalLapse]

    // Data analysis functions
    
    // Absolute lapse (how long a digit has not appeared based on last record date)
    private void SetDigitCurrentLapse() {
        boolean bDigitTaken;
        int iLastRecordID = -1;
        int iLapse;

        for (int iDigit = 0; iDigit < iDigits; ++iDigit) {
            for (int iDigitNum = 0; iDigitNum <= 9; ++iDigitNum) {
                bDigitTaken = false;
                for (int j = Record.size() - 1; j >= 0; --j) {
                    if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
                        // Search only records on or before end date
                        if (iLastRecordID == -1) {
                            // Always first record, next draw should be greater
                            iLastRecordID = Record.get(j).DrawID;
                        }
                        // Search for existence of the digit we are checking
                        for (int k = 0; k < Record.get(j).Drawn.size() && k < iPrizeAnalyze; ++k) {
                            if (iDigitNum == Record.get(j).Digit.get(k).get(iDigit)) {
                                // Digit found - do not include duplicates
                                bDigitTaken = true;
                                // Calculate lapse
                                iLapse = iLastRecordID - Record.get(j).DrawID;
                                DigitCurrentLapse.get(iDigit).set(iDigitNum, iLapse);
                                break;
                            }
                        }
                        if (bDigitTaken) {
                            break;
                        }
                    }
                }
                // If not found set lapse to the last record ID
                if (DigitCurrentLapse.get(iDigit).get(iDigitNum) == -1) {
                    DigitCurrentLapse.get(iDigit).set(iDigitNum, iLastRecordID);
                }
            }
        }
    }

    // This looks at data with a history going back a long time (read iMaxDigitLapsePattern number of records starting from newest)
    private void SetDigitLapseFrequencyPattern() {
        boolean bDigitTaken;
        int iLapse;
        int iLapseRow = 0;
        int iLapsePattern = 0;

        // Set max pattern storage limit to long term pattern length (long term includes short and mid term anyway), capped at 280
        iMaxDigitLapsePattern = iLTTimeBucket;
        if (iMaxDigitLapsePattern > 280) {
            iMaxDigitLapsePattern = 280;
        }

        for (int iDigit = 0; iDigit < iDigits; ++iDigit) {
            iLapseRow = 0;
            iLapsePattern = 0;
            for (int j = Record.size() - 1; j >= 0; --j) {
                if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
                    // Append record to pattern record index
                    DigitLapsePatternRecordIndex.add(j);
                    // Search only records on or before end date
                    // This will effectively process all records that have a viable lapse pattern
                    for (int k = 0; k < Record.get(j).Drawn.size() && k < iPrizeAnalyze; ++k) {
                        int y = Record.get(j).Digit.get(k).get(iDigit);
                        if (y >= 0 && y <= 9) {
                            bDigitTaken = false;
                            int z = j-1;
                            for (; z >= 0; --z) {
                                for (int k2 = 0; k2 < Record.get(z).Drawn.size() && k2 < iPrizeAnalyze; ++k2) {
                                    if (y == Record.get(z).Digit.get(k2).get(iDigit)) {
                                        // Digit found in previous drawing
                                        bDigitTaken = true;
                                        break;
                                    }
                                }
                                if (bDigitTaken) {
                                    break;
                                }
                            }
                            // Calculate lapse
                            if (bDigitTaken) {
                                iLapse = j-z-1;
                                if (iLapse > 50) {
                                    // Limit to max lapse
                                    iLapse = 50;
                                }
                            }
                            else {
                                // Digit never found in earlier drawings: use max lapse
                                iLapse = 50;
                            }

                            if (iLapseRow < iSTTimeBucket) {
                                // Store this long lapse pattern
                                int x = DigitLapseSTFrequency.get(iDigit).get(iLapse);
                                ++x;
                                DigitLapseSTFrequency.get(iDigit).set(iLapse, x);
                            }
                            if (iLapseRow < iMTTimeBucket) {
                                int x = DigitLapseMTFrequency.get(iDigit).get(iLapse);
                                ++x;
                                DigitLapseMTFrequency.get(iDigit).set(iLapse, x);
                            }
                            if (iLapseRow < iLTTimeBucket) {
                                int x = DigitLapseLTFrequency.get(iDigit).get(iLapse);
                                ++x;
                                DigitLapseLTFrequency.get(iDigit).set(iLapse, x);
                            }
                            // Store this long lapse pattern (for display on UI if needed)
                            int x = DigitLapsePattern.get(iDigit).get(iLapsePattern).get(iLapse);
                            ++x;
                            DigitLapsePattern.get(iDigit).get(iLapsePattern).set(iLapse, x);
                        }
                    }
                    ++iLapseRow;
                    ++iLapsePattern;
                    if (iLapseRow >= iMaxDigitLapsePattern) {
                        // Collected max past history
                        break;
                    }
                }
            }
        }
    }

    // Function primarily for statistical analysis
    private void SetDigitLapseThresholds() {
        boolean bDigitTaken;
        int iHistoryRowIndexST = 0, iHistoryRowIndexMT = 0, iHistoryRowIndexLT = 0;
        int iHistoryRowGapST = 0, iHistoryRowGapMT = 0, iHistoryRowGapLT = 0;

        // Creating: 3 arrays of past history of frequency for each lapse for each digit (max 10 histories each length of all lapse)
        List<List<Integer>> DigitLapseHistorySTFrequency = new ArrayList<>();
        List<List<Integer>> DigitLapseHistoryMTFrequency = new ArrayList<>();
        List<List<Integer>> DigitLapseHistoryLTFrequency = new ArrayList<>();
        List<Integer> DigitLapseSortedHistoryFrequency = new ArrayList<>();

        for (int iDigit = 0; iDigit < iDigits; ++iDigit) {
            DigitLapseHistorySTFrequency.clear();
            DigitLapseHistoryMTFrequency.clear();
            DigitLapseHistoryLTFrequency.clear();
            for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                // Initialize all history rows to zero
                DigitLapseHistorySTFrequency.add(new ArrayList<>());
                DigitLapseHistoryMTFrequency.add(new ArrayList<>());
                DigitLapseHistoryLTFrequency.add(new ArrayList<>());
                for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                    DigitLapseHistorySTFrequency.get(iHistoryRow).add(0);
                    DigitLapseHistoryMTFrequency.get(iHistoryRow).add(0);
                    DigitLapseHistoryLTFrequency.get(iHistoryRow).add(0);
                }
            }
            // Reset each history for each digit
            iHistoryRowIndexST = iHistoryRowIndexMT = iHistoryRowIndexLT = 0;
            iHistoryRowGapST = iHistoryRowGapMT = iHistoryRowGapLT = 0;

            // Calculate frequency by current history and store in history
            for (int j = Record.size() - 1; j >= 0; --j) {
                if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
                    // Search only records on or before end date
                    // This will effectively process all records that have a viable lapse pattern
                    for (int k = 0; k < Record.get(j).Drawn.size() && k < iPrizeAnalyze; ++k) {
                        int y = Record.get(j).Digit.get(k).get(iDigit);
                        if (y >= 0 && y <= 9) {
                            bDigitTaken = false;
                            int z = j-1;
                            for (; z >= 0; --z) {
                                for (int k2 = 0; k2 < Record.get(z).Drawn.size() && k2 < iPrizeAnalyze; ++k2) {
                                    if (y == Record.get(z).Digit.get(k2).get(iDigit)) {
                                        // Digit found in previous drawing
                                        bDigitTaken = true;
                                        break;
                                    }
                                }
                                if (bDigitTaken) {
                                    break;
                                }
                            }
                            // Calculate lapse
                            int iLapse;
                            if (bDigitTaken) {
                                iLapse = j-z-1;
                                if (iLapse > 50) {
                                    // Limit to max lapse
                                    iLapse = 50;
                                }
                            }
                            else {
                                // Digit never found in earlier drawings: use max lapse
                                iLapse = 50;
                            }

                            if (iHistoryRowGapST < iSTTimeBucket) {
                                int x = DigitLapseHistorySTFrequency.get(iHistoryRowIndexST).get(iLapse);
                                ++x;
                                DigitLapseHistorySTFrequency.get(iHistoryRowIndexST).set(iLapse, x);
                            }
                            if (iHistoryRowGapMT < iMTTimeBucket) {
                                int x = DigitLapseHistoryMTFrequency.get(iHistoryRowIndexMT).get(iLapse);
                                ++x;
                                DigitLapseHistoryMTFrequency.get(iHistoryRowIndexMT).set(iLapse, x);
                            }
                            if (iHistoryRowGapLT < iLTTimeBucket) {
                                int x = DigitLapseHistoryLTFrequency.get(iHistoryRowIndexLT).get(iLapse);
                                ++x;
                                DigitLapseHistoryLTFrequency.get(iHistoryRowIndexLT).set(iLapse, x);
                            }

                        }
                    }

                    // Manage each history row
                    ++iHistoryRowGapST;
                    if (iHistoryRowGapST >= iSTTimeBucket && iHistoryRowIndexST < 10 - 1) {
                        iHistoryRowGapST = 0;
                        ++iHistoryRowIndexST;
                    }
                    ++iHistoryRowGapMT;
                    if (iHistoryRowGapMT >= iMTTimeBucket && iHistoryRowIndexMT < 10 - 1) {
                        iHistoryRowGapMT = 0;
                        ++iHistoryRowIndexMT;
                    }
                    ++iHistoryRowGapLT;
                    if (iHistoryRowGapLT >= iLTTimeBucket && iHistoryRowIndexLT < 10 - 1) {
                        iHistoryRowGapLT = 0;
                        ++iHistoryRowIndexLT;
                    }

                    // Check if all long term history rows have been used
                    if (iHistoryRowIndexLT >= 10)
                    {
                        break;
                    }
                }
            }

            // Sorted history row
            for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                // Reuse history index for each sorted row
                DigitLapseSortedHistoryFrequency.clear();
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    DigitLapseSortedHistoryFrequency.add(DigitLapseHistorySTFrequency.get(iHistoryRow).get(iLapse));
                }
                Collections.sort(DigitLapseSortedHistoryFrequency);

                // Stamp at threshold cutoffs accordingly
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    if (DigitLapseSTMin.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseSTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseSTMin.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get greater than current minimum threshold
                        break;
                    }
                    else if (DigitLapseSTMin.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseSortedHistoryFrequency.get(iHistoryRow) - DigitLapseSTMin.get(iDigit).get(iLapse);
                        // Small gap: take this value and stop
                        if (iGap <= 2) {
                            DigitLapseSTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseSTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max
                for (int iHistoryRow = 10 - 1; iHistoryRow >= 0; --iHistoryRow) {
                    if (DigitLapseSTMax.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseSTMax.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get less than current maximum threshold
                        break;
                    }
                    else if (DigitLapseSTMax.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseSTMax.get(iDigit).get(iLapse) - DigitLapseSortedHistoryFrequency.get(iHistoryRow);
                        // Small gap: take this value and stop
                        if (iGap <= 2) {
                            DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max should never be below min
                if (DigitLapseSTMin.get(iDigit).get(iLapse) > DigitLapseSTMax.get(iDigit).get(iLapse)) {
                    DigitLapseSTMax.get(iDigit).set(iLapse, DigitLapseSTMin.get(iDigit).get(iLapse));
                }
            }

            // Sorted history row
            for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                // Reuse history index for each sorted row
                DigitLapseSortedHistoryFrequency.clear();
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    DigitLapseSortedHistoryFrequency.add(DigitLapseHistoryMTFrequency.get(iHistoryRow).get(iLapse));
                }
                Collections.sort(DigitLapseSortedHistoryFrequency);

                // Stamp at threshold cutoffs accordingly
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    if (DigitLapseMTMin.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseMTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseMTMin.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get greater than current minimum threshold
                        break;
                    }
                    else if (DigitLapseMTMin.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseSortedHistoryFrequency.get(iHistoryRow) - DigitLapseMTMin.get(iDigit).get(iLapse);
                        // Small gap: take this value and stop
                        if (iGap <= 2) {
                            DigitLapseMTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseMTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max
                for (int iHistoryRow = 10 - 1; iHistoryRow >= 0; --iHistoryRow) {
                    if (DigitLapseMTMax.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseMTMax.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get less than current maximum threshold
                        break;
                    }
                    else if (DigitLapseMTMax.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseMTMax.get(iDigit).get(iLapse) - DigitLapseSortedHistoryFrequency.get(iHistoryRow);
                        // Small gap: take this value and stop
                        if (iGap <= 2) {
                            DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max should never be below min
                if (DigitLapseMTMin.get(iDigit).get(iLapse) > DigitLapseMTMax.get(iDigit).get(iLapse)) {
                    DigitLapseMTMax.get(iDigit).set(iLapse, DigitLapseMTMin.get(iDigit).get(iLapse));
                }
            }

            // Sorted history row
            for (int iLapse = 0; iLapse <= iTotalLapse; ++iLapse) {
                // Reuse history index for each sorted row
                DigitLapseSortedHistoryFrequency.clear();
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    DigitLapseSortedHistoryFrequency.add(DigitLapseHistoryLTFrequency.get(iHistoryRow).get(iLapse));
                }
                Collections.sort(DigitLapseSortedHistoryFrequency);

                // Stamp at threshold cutoffs accordingly
                for (int iHistoryRow = 0; iHistoryRow < 10; ++iHistoryRow) {
                    if (DigitLapseLTMin.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseLTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseLTMin.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get greater than current minimum threshold
                        break;
                    }
                    else if (DigitLapseLTMin.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseSortedHistoryFrequency.get(iHistoryRow) - DigitLapseLTMin.get(iDigit).get(iLapse);
                        // Small gap: take this value and stop
                        if (iGap <= 2) {
                            DigitLapseLTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseLTMin.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max
                for (int iHistoryRow = 10 - 1; iHistoryRow >= 0; --iHistoryRow) {
                    if (DigitLapseLTMax.get(iDigit).get(iLapse) == -1) {
                        // Set this one value since nothing yet
                        DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                    }
                    else if (DigitLapseLTMax.get(iDigit).get(iLapse) < DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        // Go till we either exhaust the history array or we get less than current maximum threshold
                        break;
                    }
                    else if (DigitLapseLTMax.get(iDigit).get(iLapse) > DigitLapseSortedHistoryFrequency.get(iHistoryRow)) {
                        int iGap = DigitLapseLTMax.get(iDigit).get(iLapse) - DigitLapseSortedHistoryFrequency.get(iHistoryRow);
                        // Small gap: take this value and stop
                        if (iGap <= 2) {
                            DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                            // Exit now
                            break;
                        }
                        else {
                            // Gap is big: take this value and keep searching
                            DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseSortedHistoryFrequency.get(iHistoryRow));
                        }
                    }
                    else {
                        // Equal so we do not have to set anything
                    }
                }
                // Max should never be below min
                if (DigitLapseLTMin.get(iDigit).get(iLapse) > DigitLapseLTMax.get(iDigit).get(iLapse)) {
                    DigitLapseLTMax.get(iDigit).set(iLapse, DigitLapseLTMin.get(iDigit).get(iLapse));
                }
            }
        }
    }

    // Return results for UI presentation
    public int getMaxDigitLapsePattern() {
        return iMaxDigitLapsePattern;
    }

    public int getTotalLapse() {
        return iTotalLapse;
    }

    public List<List<Integer>> getDigitCurrentLapse() {
        return DigitCurrentLapse;
    }

    public List<List<Integer>> getDigitLapseSTFrequency() {
        return DigitLapseSTFrequency;
    }

    public List<List<Integer>> getDigitLapseMTFrequency() {
        return DigitLapseMTFrequency;
    }

    public List<List<Integer>> getDigitLapseLTFrequency() {
        return DigitLapseLTFrequency;
    }

    public List<Integer> getDigitLapsePattern(int iDigit, int iLastRecord) {
        return DigitLapsePattern.get(iDigit).get(iLastRecord);
    }

}
