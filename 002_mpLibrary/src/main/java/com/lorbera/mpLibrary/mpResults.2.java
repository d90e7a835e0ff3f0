package com.lorbera.mpLibrary;

import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class mpResults {
    
    private static mGlobal mGlobal = new mGlobal();
    private static mpGlobal mpGlobal = new mpGlobal();
    
    private String sFilePath;
    private Path pFilePath;
    private boolean isPathSet = false;
    private List<mpRecord> Record = new ArrayList<>();
    private List<Integer> SearchIndex = new ArrayList<>();
    
    private int iDigits = 0;
    private int iDrawn = 0;
    private Date dateEndAnalysis;
    private int iPrizeAnalyze;
    private int iSTTimeBucket;
    private int iMTTimeBucket;
    private int iLTTimeBucket;
    private int iTotalLapse;
    private int iMaxPattern;
    
    private List<List<Integer>> DigitSTFrequency = new ArrayList<>();
    private List<List<Integer>> DigitMTFrequency = new ArrayList<>();
    private List<List<Integer>> DigitLTFrequency = new ArrayList<>();
    private List<List<List<Integer>>> DigitPattern = new ArrayList<>();
    private List<Integer> DigitPatternRecordIndex = new ArrayList<>();
    private int iDigitsActualST;
    private int iDigitsActualMT;
    private int iDigitsActualLT;
    private List<Integer> DigitSTMin = new ArrayList<>();
    private List<Integer> DigitSTMax = new ArrayList<>();
    private List<Integer> DigitMTMin = new ArrayList<>();
    private List<Integer> DigitMTMax = new ArrayList<>();
    private List<Integer> DigitLTMin = new ArrayList<>();
    private List<Integer> DigitLTMax = new ArrayList<>();
    
    private class mpRecord {
        private Date Draw;
        private int DrawID;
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
    
    public boolean save() {
        
        if(Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) { // Delete file
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        
        BufferedWriter BufferedWriter = null;
            
        try { //Create file
            BufferedWriter = new BufferedWriter(new FileWriter(sFilePath, true));
            mCrypto mCrypto = new mCrypto();
            SimpleDateFormat FormattedDate = new SimpleDateFormat("yyyyMMdd");
            
            for (int i = 0; i < Record.size(); i++) {
                String sStringLine = FormattedDate.format(Record.get(i).Draw);
                sStringLine += ",";
                sStringLine += Integer.toString(i + 1);
                sStringLine += ",";
                for (int j = 0; j < iDrawn; j++) {
                    sStringLine += Record.get(i).Drawn.get(j).toString();
                    sStringLine += ",";
                }
                if(Record.get(i).DrawPerDayID > 0) sStringLine += Integer.toString(Record.get(i).DrawPerDayID);
                    
                final String key = "RESULTS_FILE_KEY_PLACEHOLDER";
                String encryptedString = mCrypto.encrypt(sStringLine, key);
                BufferedWriter.write(encryptedString);
                BufferedWriter.newLine();
                    
            }
            BufferedWriter.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    
    public boolean remove(int iIndex) {
        
        if(iIndex < 0 || iIndex > Record.size() - 1) return false;
        
        if(Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) { // Delete file
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        
        BufferedWriter BufferedWriter = null;
            
        try { //Create file
            BufferedWriter = new BufferedWriter(new FileWriter(sFilePath, true));
            mCrypto mCrypto = new mCrypto();
            SimpleDateFormat FormattedDate = new SimpleDateFormat("yyyyMMdd");
            int iNewDrawID = 0;
            
            for (int i = 0; i < Record.size(); i++) {
                if(i != iIndex) {
                    iNewDrawID++;
                    String sStringLine = FormattedDate.format(Record.get(i).Draw);
                    sStringLine += ",";
                    sStringLine += Integer.toString(iNewDrawID);
                    sStringLine += ",";
                    for (int j = 0; j < iDrawn; j++) {
                        sStringLine += Record.get(i).Drawn.get(j).toString();
                        sStringLine += ",";
                    }
                    if(Record.get(i).DrawPerDayID > 0) sStringLine += Integer.toString(Record.get(i).DrawPerDayID);
                    
                    final String key = "RESULTS_FILE_KEY_PLACEHOLDER";
                    String encryptedString = mCrypto.encrypt(sStringLine, key);
                    BufferedWriter.write(encryptedString);
                    BufferedWriter.newLine();
                }        
            }
            BufferedWriter.close();
        } catch (IOException e) {
            return false;
        }
        
        Record.clear();
        read();
        
        return true;
    }
    
    public boolean delete() {
        
        if(!isPathSet) return false;
        
        if(Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) { // Delete file
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        sFilePath = "";
        pFilePath = null;
        isPathSet = false;
        return true;
    }
    
    public void clearResults() {
        Record.clear();
    }
    
    public boolean add(Date drawDate, int iDrawID, List<Integer> Drawn, int iDrawPerDayID) {
        mpRecord newRecord = new mpRecord();
        
        // Get and set the new Draw
        newRecord.Draw = drawDate;
        
        if(iDrawID < 1) return false;
        
        newRecord.DrawID = iDrawID;
        
        // Set DrawPerDayID
        if(iDrawPerDayID < 1) return false;
        newRecord.DrawPerDayID = iDrawPerDayID;
        
        // Set the Drawn
        int iCheckMaxValue = this.GetMaxValue();
        for(int i = 0; i < iDrawn; i++) {
            if(Drawn.get(i) < 0 || Drawn.get(i) > iCheckMaxValue) return false;
            newRecord.Drawn.add(Drawn.get(i)); 
        }
        
        // Add the new drawn
        this.Record.add(newRecord);
        
        return true;
    }

    public boolean add(Date drawDate, List<Integer> Drawn) {
        mpRecord newRecord = new mpRecord();
        
        // Get and set the new Draw
        newRecord.Draw = drawDate;
        
        // Set the DrawID
        if(Record.size() >= 1) {
            newRecord.DrawID = Record.get(Record.size() - 1).DrawID + 1;
        } else {
            newRecord.DrawID = 1;
        }
        
        // Set DrawPerDayID
        newRecord.DrawPerDayID = 1;
        
        // Set the Drawn
        int iCheckMaxValue = this.GetMaxValue();
        for(int i = 0; i < iDrawn; i++) {
            if(Drawn.get(i) < 0 || Drawn.get(i) > iCheckMaxValue) return false;
            newRecord.Drawn.add(Drawn.get(i)); 
        }
        
        // Add the new drawn
        this.Record.add(newRecord);
        
        return true;
    }
    
    private int GetMaxValue() {
        if(iDigits == 1) return 9;
        if(iDigits == 2) return 99;
        if(iDigits == 3) return 999;
        if(iDigits == 4) return 9999;
        if(iDigits == 5) return 99999;
        return 999999;
    }
    
    public int getTotalDraws() {
        return Record.size();
    }
    
    public Date getDraw(int iDraw) {
        if(iDraw < 0 || iDraw >= Record.size()) return new Date();
        return Record.get(iDraw).Draw;
    }
    
    public String getDrawDate(int iDraw) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= Record.size()) return sResult;
        Date now = Record.get(iDraw).Draw;
        return DateFormat.getDateInstance(DateFormat.SHORT, new Locale(mGlobal.getLocaleLanguage(), mGlobal.getLocaleCountry())).format(now);
    }
    
    public String getDrawDate(int iDraw, String sLocale) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= Record.size()) return sResult;
        DateFormat DrawDate = new SimpleDateFormat(sLocale);
        return DrawDate.format(Record.get(iDraw).Draw);
    }
    
    public String getDrawDay(int iDraw) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= Record.size()) return sResult;
        DateFormat DrawDate = new SimpleDateFormat("EEE");
        String sDrawDay = DrawDate.format(Record.get(iDraw).Draw);
        sResult = sDrawDay;
        return sResult;
    }
    
    public int getDrawDayOfWeek(int iDraw) {
        int iResult = 0;
        if(iDraw < 0 || iDraw >= Record.size()) return iResult;
        Calendar c = Calendar.getInstance();
        c.setTime(Record.get(iDraw).Draw);
        iResult = c.get(Calendar.DAY_OF_WEEK);
        return iResult;
    }
    
    public int getDrawID(int iDraw) {
        int iResult = -1;
        if(iDraw < 0 || iDraw >= Record.size()) return iResult;
        return Record.get(iDraw).DrawID;
    }
    
    public int getDrawPerDayID(int iDraw) {
        int iResult = -1;
        if(iDraw < 0 || iDraw >= Record.size()) return iResult;
        return Record.get(iDraw).DrawPerDayID;
    }
    
    public List<String> getDrawn(int iDraw) {
        List<String> lsResult = new ArrayList<>();
        if(iDraw < 0 || iDraw >= Record.size()) return null;
        for(int i = 0; i < iDrawn; i++) {
            String sValue = "";
            if(this.iDigits == 1) {
                sValue = String.format("%01d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 2) {
                sValue = String.format("%02d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 3) {
                sValue = String.format("%03d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 4) {
                sValue = String.format("%04d", Record.get(iDraw).Drawn.get(i));
            } else if(this.iDigits == 5) {
                sValue = String.format("%05d", Record.get(iDraw).Drawn.get(i));
            } else {
                sValue = String.format("%06d", Record.get(iDraw).Drawn.get(i));
            }
            lsResult.add(sValue); 
        }
        return lsResult;
    }
    
    public boolean isDrawExist(Date CheckDate, int iDrawPerDayID) {
        for(int i = Record.size() - 1; i >= 0; i--) {
            if((iDrawPerDayID > 0) && (CheckDate.compareTo(Record.get(i).Draw) == 0)) {
                if(iDrawPerDayID == Record.get(i).DrawPerDayID) return true;
                continue;
            }
            if(CheckDate.compareTo(Record.get(i).Draw) == 0) return true;
        }
        
        return false;
    }
    
    public int isValidDrawDate(int iYear, int iMonth, int iDay, int iDrawPerDayID) {
        String sDateText = Integer.toString(iYear) + "/" + Integer.toString(iMonth) + "/" + Integer.toString(iDay);
        SimpleDateFormat Format = new SimpleDateFormat("yyyy/M/d");
        try {
            Date strgToDate = Format.parse(sDateText);
            for(int i = Record.size() - 1; i >= 0; i--) {
                if((iDrawPerDayID > 0) && (strgToDate.compareTo(Record.get(i).Draw) == 0)) {
                    if(iDrawPerDayID == Record.get(i).DrawPerDayID) return i;
                    continue;
                }
                if(strgToDate.compareTo(Record.get(i).Draw) == 0) return i;
            }
        } catch (ParseException pe) {
            return -1;
        }
        
        return -1;
    }
    
    public int search(String sDigit) {
        int iDigit = Integer.parseInt(sDigit);
        SearchIndex.clear();
        for(int i = Record.size() - 1; i >= 0; i--) {
            for(int j = 0; j < iDrawn; j++) {
                if(Record.get(i).Drawn.get(j) == iDigit) SearchIndex.add(i);
            }
        }
        
        return SearchIndex.size();
    }
    
    public boolean find(int iDigit, int iLapse, String sYearMonthDay) {
        SimpleDateFormat Format = new SimpleDateFormat("yyyy/M/d");
        try {
            Date strgToDate = Format.parse(sYearMonthDay);
            int iTemp = Record.size() - 1 - iLapse;
            if(iTemp < 0) iTemp = 0;
            
            boolean bFound = false;
            for(int i = Record.size() - 1; i >= iTemp; i--) {
                if(Record.get(i).Draw.compareTo(strgToDate) <= 0) {
                    for(int j = 0; j < iDrawn; j++) {
                        if(Record.get(i).Drawn.get(j) == iDigit) bFound = true;
                    }
                }
            }
            
            return bFound;
            
        } catch (ParseException pe) {
            return false;
        }
    }
    
    public String getSearchDrawDate(int iDraw, String sLocale) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return sResult;
        DateFormat DrawDate = new SimpleDateFormat(sLocale);
        return DrawDate.format(Record.get(SearchIndex.get(iDraw)).Draw);
    }
    
    public int getSearchDrawYear(int iDraw) {
		Calendar c = Calendar.getInstance();
        int iYear = c.get(Calendar.YEAR);
        int iResult = iYear;
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return iResult;
		DateFormat DrawDate = new SimpleDateFormat("yyyy");
        return Integer.parseInt(DrawDate.format(Record.get(SearchIndex.get(iDraw)).Draw));
    }
    
    public String getSearchDrawDay(int iDraw) {
        String sResult = "";
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return sResult;
        DateFormat DrawDate = new SimpleDateFormat("EEE");
        String sDrawDay = DrawDate.format(Record.get(SearchIndex.get(iDraw)).Draw);
        sResult = sDrawDay;
        return sResult;
    }
    
    public int getSearchDrawDayOfWeek(int iDraw) {
        int iResult = 0;
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return iResult;
        Calendar c = Calendar.getInstance();
        c.setTime(Record.get(SearchIndex.get(iDraw)).Draw);
        iResult = c.get(Calendar.DAY_OF_WEEK);
        return iResult;
    }
    
    public int getSearchPrize(int iDraw, String sDigit) {
        int iDigit = Integer.parseInt(sDigit);
        int iPrize = 0;
        if(iDraw < 0 || iDraw >= SearchIndex.size()) return iPrize;
        for(int i = 0; i < iDrawn; i++) {
            if(Record.get(SearchIndex.get(iDraw)).Drawn.get(i) == iDigit) {
                if(i == 0) {
                    iPrize = 1;
                    break;
                } else if(i == 1) {
                    iPrize = 2;
                    break;
                } else if(i == 2) {
                    iPrize = 3;
                    break;
                } else if(i >= 3 && i <= 12) {
                    iPrize = 4;
                    break;
                } else {
                    iPrize = 5;
                    break;
                }
            }
        }
        
        return iPrize;
    }
    
    public boolean setAnalysisParameters(int iAnalyze, int iSHTerm, int iDateYear, int iDateMonth, int iDateDay) {

        if(iAnalyze != 1 && iAnalyze != 3 && iAnalyze != 23) return false;
        if(iSHTerm <= 0 || iSHTerm > 100) return false;

        this.iPrizeAnalyze = iAnalyze;
        
        this.iSTTimeBucket = iSHTerm;
        this.iMTTimeBucket = this.iSTTimeBucket * 2;
        this.iLTTimeBucket = this.iMTTimeBucket * 2;
        this.iTotalLapse = 50;
        
        String sDateText = Integer.toString(iDateYear) + "/" + Integer.toString(iDateMonth) + "/" + Integer.toString(iDateDay);
        SimpleDateFormat Format = new SimpleDateFormat("yyyy/M/d");
        try {
            this.dateEndAnalysis = Format.parse(sDateText);
        } catch (ParseException pe) {
            return false;
        }
        
        return true;

    }
        
    public void analyzeDigits() {
        DigitSTFrequency.clear();
        DigitMTFrequency.clear();
        DigitLTFrequency.clear();
        DigitPattern.clear();
        DigitPatternRecordIndex.clear();
        
        // Set the iMaxPattern: at least 280 draws, capped by the number of records
        if(this.iLTTimeBucket < 280) {
            this.iMaxPattern = 280;
        } else {
            this.iMaxPattern = this.iLTTimeBucket;
        }
        if(this.iMaxPattern > Record.size()) {
            this.iMaxPattern = Record.size();
        }
        
        // Create DigitSTFrequency, DigitMTFrequency, DigitLTFrequency and DigitPattern
        for(int i = 0; i < iDigits; i++) {
            DigitSTFrequency.add(new ArrayList<>());
            DigitMTFrequency.add(new ArrayList<>());
            DigitLTFrequency.add(new ArrayList<>());
            DigitPattern.add(new ArrayList<>());
            for(int j = 0; j <= 9; j++) {
                DigitSTFrequency.get(i).add(0);
                DigitMTFrequency.get(i).add(0);
                DigitLTFrequency.get(i).add(0);
            }
            for(int j = 0; j < Record.size(); j++) {
                DigitPattern.get(i).add(new ArrayList<>());
                for(int k = 0; k <= 9; k++) {
                	DigitPattern.get(i).get(j).add(0);
                }
            }
        }
        
        this.iDigitsActualST = 0;
        this.iDigitsActualMT = 0;
        this.iDigitsActualLT = 0;
        
        for(int i = 0; i < iDigits; i++) {
            DigitSTMin.add(-1);
            DigitSTMax.add(-1);
            DigitMTMin.add(-1);
            DigitMTMax.add(-1);
            DigitLTMin.add(-1);
            DigitLTMax.add(-1);
        }
        
        SetDigitsFrequencyPattern();
        SetDigitsThresholds();
        
    }

}
