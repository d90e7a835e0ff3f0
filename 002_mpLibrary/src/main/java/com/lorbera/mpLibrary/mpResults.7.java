package com.lorbera.mpLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mpResults
{
  private static mpGlobal mpGlobal = new mpGlobal();

  private List<mpRecord> Record = new ArrayList<>();
  private Date dateEndAnalysis;

  private int iPrizeAnalyze;
  private int iSTTimeBucket; 
  private int iMTTimeBucket; 
  private int iLTTimeBucket; 
  private int iMaxPattern;
  private int iMaxFront2;
  private int iMaxFront3;

  private List<Integer> Front2ST = new ArrayList<>(); // Occurences across input time buckets
  private List<Integer> Front2MT = new ArrayList<>();
  private List<Integer> Front2LT = new ArrayList<>();
  private int Front2STMin;
  private int Front2STMax;
  private int Front2MTMin;
  private int Front2MTMax;
  private int Front2LTMin;
  private int Front2LTMax;
  private List<List<Integer>> Front2Pattern = new ArrayList<>(); // eg. For iMaxPattern = 30 For each sequence of 30 records, how many occurences does 'n' appears.
  private List<Integer> Front2PatternRecordIndex = new ArrayList<>(); // For a given index in Front2Pattern, the corresponding record index
  
  private List<Integer> Front3ST = new ArrayList<>(); // Occurences across input time buckets
  private List<Integer> Front3MT = new ArrayList<>();
  private List<Integer> Front3LT = new ArrayList<>();
  private int Front3STMin;
  private int Front3STMax;
  private int Front3MTMin;
  private int Front3MTMax;
  private int Front3LTMin;
  private int Front3LTMax;
  private List<List<Integer>> Front3Pattern = new ArrayList<>(); // eg. For iMaxPattern = 30 For each sequence of 30 records, how many occurences does 'n' appears.
  private List<Integer> Front3PatternRecordIndex = new ArrayList<>(); // For a given index in Front3Pattern, the corresponding record index

  private void SetFront2Thresholds()
  {
    List<Integer> Front2STMin = new ArrayList<>();
    List<Integer> Front2STMax = new ArrayList<>();
    List<Integer> Front2MTMin = new ArrayList<>();
    List<Integer> Front2MTMax = new ArrayList<>();
    List<Integer> Front2LTMin = new ArrayList<>();
    List<Integer> Front2LTMax = new ArrayList<>();
    List<Integer> ST = new ArrayList<>();
    List<Integer> MT = new ArrayList<>();
    List<Integer> LT = new ArrayList<>();
    List<Integer> Temp = new ArrayList<>();
    int i;

    Front2STMin.clear();
    Front2STMax.clear();
    Front2MTMin.clear();
    Front2MTMax.clear();
    Front2LTMin.clear();
    Front2LTMax.clear();

    // One slot per time bucket (10 buckets)
    for (i = 0; i < 10; i++)
    {
      Front2STMin.add(-1);
      Front2STMax.add(-1);
      Front2MTMin.add(-1);
      Front2MTMax.add(-1);
      Front2LTMin.add(-1);
      Front2LTMax.add(-1);
    } // for (i...)

    ST.clear();
    MT.clear();
    LT.clear();
    for (i = 0; i <= iMaxFront2; i++)
    {
      ST.add(0);
      MT.add(0);
      LT.add(0);
    } // for (i...)

    int freq = 0;
    int k = 0, idx = 0, iLastMin = -1, iLastMax = -1, cnt = 0;

    int jSTMin = 0, jSTCtr = 0;
    int jMTMin = 0, jMTCtr = 0;
    int jLTMin = 0, jLTCtr = 0;

    for (i = Record.size() - 1; i >= 0; i--)
    {
      if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
      {
        for (k = 0; k < Record.get(i).Drawn.size(); k++)
        {
          if (k >= iPrizeAnalyze) break;
          idx = Record.get(i).Front2.get(k);
          if ((idx < 0) || (idx > iMaxFront2)) continue;

          // ST
          if (jSTCtr < iSTTimeBucket)
          {
            freq = ST.get(idx);
            freq++;
            ST.set(idx, freq);
          } // if (jSTCtr...)

          // MT
          if (jMTCtr < iMTTimeBucket)
          {
            freq = MT.get(idx);
            freq++;
            MT.set(idx, freq);
          } // if (jMTCtr...)

          // LT
          if (jLTCtr < iLTTimeBucket)
          {
            freq = LT.get(idx);
            freq++;
            LT.set(idx, freq);
          } //if (jLTCtr...)
        } // for (k...)

        // Process ST
        jSTCtr++;
        if (jSTCtr >= iSTTimeBucket)
        {
          Collections.sort(ST);
          Front2STMin.set(jSTMin, ST.get(0));
          Front2STMax.set(jSTMin, ST.get(iMaxFront2));
          if (jSTMin < (10 - 1))
          {
            ST.clear();
            freq = 0;
            for (k = 0; k <= iMaxFront2; k++) ST.add(freq);
            jSTMin++;
            jSTCtr = 0;
          } // if (jSTMin...)
        } // if (jSTCtr...)

        // Process MT
        jMTCtr++;
        if (jMTCtr >= iMTTimeBucket)
        {
          Collections.sort(MT);
          Front2MTMin.set(jMTMin, MT.get(0));
          Front2MTMax.set(jMTMin, MT.get(iMaxFront2));
          if (jMTMin < (10 - 1))
          {
            MT.clear();
            freq = 0;
            for (k = 0; k <= iMaxFront2; k++) MT.add(freq);
            jMTMin++;
            jMTCtr = 0;
          } // if (jMTMin...)
        } // if (jMTCtr...)

        // Process LT
        jLTCtr++;
        if (jLTCtr >= iLTTimeBucket)
        {
          Collections.sort(LT);
          Front2LTMin.set(jLTMin, LT.get(0));
          Front2LTMax.set(jLTMin, LT.get(iMaxFront2));
          if (jLTMin < (10 - 1))
          {
            LT.clear();
            freq = 0;
            for (k = 0; k <= iMaxFront2; k++) LT.add(freq);
            jLTMin++;
            jLTCtr = 0;
          } // if (jLTMin...)
        } // if (jLTCtr...)
        if (jLTMin >= 10) break;
      } // if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
    } // for (i...)

    // Set Front2STMin
    iLastMin = -1;
    Temp.clear();
    Collections.sort(Front2STMin);
    for (k = 0; k < Front2STMin.size(); k++)
    {
      if (iLastMin == -1)
      {
        if (Front2STMin.get(k) > -1) iLastMin = Front2STMin.get(k);
        Temp.add(iLastMin);
      } // if (iLastMin == -1)
      else
      {
        if ((Front2STMin.get(k) > -1) && (iLastMin != Front2STMin.get(k)))
        {
          iLastMin = Front2STMin.get(k);
          Temp.add(iLastMin);
        } // if ((Front2STMin...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2STMin == -1) this.Front2STMin = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2STMin, (Integer)Temp.get(k));
        if (Collections.frequency(Front2STMin, (Integer)this.Front2STMin) < cnt) this.Front2STMin = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2STMax
    iLastMax = -1;
    Temp.clear();
    Collections.sort(Front2STMax);
    for (k = Front2STMax.size() - 1; k >= 0; k--)
    {
      if (iLastMax == -1)
      {
        if (Front2STMax.get(k) > -1) iLastMax = Front2STMax.get(k);
        Temp.add(iLastMax);
      } // if (iLastMax == -1)
      else
      {
        if ((Front2STMax.get(k) > -1) && (iLastMax != Front2STMax.get(k)))
        {
          iLastMax = Front2STMax.get(k);
          Temp.add(iLastMax);
        } // if ((Front2STMax...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2STMax == -1) this.Front2STMax = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2STMax, (Integer)Temp.get(k));
        if (Collections.frequency(Front2STMax, (Integer)this.Front2STMax) < cnt) this.Front2STMax = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2MTMin
    iLastMin = -1;
    Temp.clear();
    Collections.sort(Front2MTMin);
    for (k = 0; k < Front2MTMin.size(); k++)
    {
      if (iLastMin == -1)
      {
        if (Front2MTMin.get(k) > -1) iLastMin = Front2MTMin.get(k);
        Temp.add(iLastMin);
      } // if (iLastMin == -1)
      else
      {
        if ((Front2MTMin.get(k) > -1) && (iLastMin != Front2MTMin.get(k)))
        {
          iLastMin = Front2MTMin.get(k);
          Temp.add(iLastMin);
        } // if ((Front2MTMin...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2MTMin == -1) this.Front2MTMin = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2MTMin, (Integer)Temp.get(k));
        if (Collections.frequency(Front2MTMin, (Integer)this.Front2MTMin) < cnt) this.Front2MTMin = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2MTMax
    iLastMax = -1;
    Temp.clear();
    Collections.sort(Front2MTMax);
    for (k = Front2MTMax.size() - 1; k >= 0; k--)
    {
      if (iLastMax == -1)
      {
        if (Front2MTMax.get(k) > -1) iLastMax = Front2MTMax.get(k);
        Temp.add(iLastMax);
      } // if (iLastMax == -1)
      else
      {
        if ((Front2MTMax.get(k) > -1) && (iLastMax != Front2MTMax.get(k)))
        {
          iLastMax = Front2MTMax.get(k);
          Temp.add(iLastMax);
        } // if ((Front2MTMax...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2MTMax == -1) this.Front2MTMax = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2MTMax, (Integer)Temp.get(k));
        if (Collections.frequency(Front2MTMax, (Integer)this.Front2MTMax) < cnt) this.Front2MTMax = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2LTMin
    iLastMin = -1;
    Temp.clear();
    Collections.sort(Front2LTMin);
    for (k = 0; k < Front2LTMin.size(); k++)
    {
      if (iLastMin == -1)
      {
        if (Front2LTMin.get(k) > -1) iLastMin = Front2LTMin.get(k);
        Temp.add(iLastMin);
      } // if (iLastMin == -1)
      else
      {
        if ((Front2LTMin.get(k) > -1) && (iLastMin != Front2LTMin.get(k)))
        {
          iLastMin = Front2LTMin.get(k);
          Temp.add(iLastMin);
        } // if ((Front2LTMin...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2LTMin == -1) this.Front2LTMin = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2LTMin, (Integer)Temp.get(k));
        if (Collections.frequency(Front2LTMin, (Integer)this.Front2LTMin) < cnt) this.Front2LTMin = Temp.get(k);
      } // else
    } // for (k...)

    // Set Front2LTMax
    iLastMax = -1;
    Temp.clear();
    Collections.sort(Front2LTMax);
    for (k = Front2LTMax.size() - 1; k >= 0; k--)
    {
      if (iLastMax == -1)
      {
        if (Front2LTMax.get(k) > -1) iLastMax = Front2LTMax.get(k);
        Temp.add(iLastMax);
      } // if (iLastMax == -1)
      else
      {
        if ((Front2LTMax.get(k) > -1) && (iLastMax != Front2LTMax.get(k)))
        {
          iLastMax = Front2LTMax.get(k);
          Temp.add(iLastMax);
        } // if ((Front2LTMax...)
      } // else
    } // for (k...)

    for (k = 0; k < Temp.size(); k++)
    {
      if (this.Front2LTMax == -1) this.Front2LTMax = Temp.get(k);
      else
      {
        cnt = Collections.frequency(Front2LTMax, (Integer)Temp.get(k));
        if (Collections.frequency(Front2LTMax, (Integer)this.Front2LTMax) < cnt) this.Front2LTMax = Temp.get(k);
      } // else
    } // for (k...)
  } // private void SetFront2Thresholds()

  public int getMaxFront2()
  {
    return (iMaxFront2);
  } // public int getMaxFront2()

  public List<Integer> getFront2ST()
  {
    return (Front2ST);
  } // public List<Integer> getFront2ST()

  public List<Integer> getFront2MT()
  {
    return (Front2MT);
  } // public List<Integer> getFront2MT()

  public List<Integer> getFront2LT()
  {
    return (Front2LT);
  } // public List<Integer> getFront2LT()

  public List<Integer> getFront2Pattern(int Idx)
  {
    return (Front2Pattern.get(Idx));
  } // public List<Integer> getFront2Pattern(int Idx)

  public String getFront2PatternDrawDate(int Idx, String DrawDateMask)
  {
    int idx = 0;

    String drawdate = "";

    idx = Front2PatternRecordIndex.get(Idx);
    if ((idx >= 0) && (idx <= Record.size()))
    {
      drawdate = new SimpleDateFormat(DrawDateMask).format(Record.get(idx).Draw);
    } // if ((idx...)

    return (drawdate);
  } // public String getFront2PatternDrawDate(int Idx, String DrawDateMask)

  public int getFront2STMin()
  {
    return (Front2STMin);
  } // public int getFront2STMin()

  public int getFront2STMax()
  {
    return (Front2STMax);
  } // public int getFront2STMax()

  public int getFront2MTMin()
  {
    return (Front2MTMin);
  } // public int getFront2MTMin()

  public int getFront2MTMax()
  {
    return (Front2MTMax);
  } // public int getFront2MTMax()

  public int getFront2LTMin()
  {
    return (Front2LTMin);
  } // public int getFront2LTMin()

  public int getFront2LTMax()
  {
    return (Front2LTMax);
  } // public int getFront2LTMax()

  public void analyzeFront3()
  {
    int i;
    int freq;

    Front3ST.clear();
    Front3MT.clear();
    Front3LT.clear();
    Front3Pattern.clear();
    Front3PatternRecordIndex.clear();
    
    for (i = 0; i <= iMaxFront3; i++)
    {
      Front3ST.add(0);
      Front3MT.add(0);
      Front3LT.add(0);
    } // for (i...)

    for (i = 0; i < Record.size(); i++)
    {
      freq = Front3Pattern.size();
      Front3Pattern.add(new ArrayList<>());
      for (int j = 0; j <= iMaxFront3; j++) Front3Pattern.get(freq).add(0);
    } // for (i...)

    Front3STMin = -1;
    Front3STMax = -1;
    Front3MTMin = -1;
    Front3MTMax = -1;
    Front3LTMin = -1;
    Front3LTMax = -1;

    this.SetFront3FrequencyPattern();
    this.SetFront3Thresholds();
  } // public void analyzeFront3()

  private void SetFront3FrequencyPattern()
  {
    int i, k, idx;
    int ctr = 0, idx2 = 0, freq;
    for (i = Record.size() - 1; i >= 0; i--)
    {
      if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
      {
        Front3PatternRecordIndex.add(i);
        for (k = 0; k < Record.get(i).Drawn.size(); k++)
        {
          if (k >= iPrizeAnalyze) break;
          idx = Record.get(i).Front3.get(k);
          if ((idx < 0) || (idx > iMaxFront3)) continue;

          if (ctr < iSTTimeBucket)
          { 
            freq = Front3ST.get(idx);
            freq += 1;
            Front3ST.set(idx, freq);
          } // if (ctr...)
        
          if (ctr < iMTTimeBucket)
          { 
            freq = Front3MT.get(idx);
            freq += 1;
            Front3MT.set(idx, freq);
          } // if (ctr...)
        
          if (ctr < iLTTimeBucket)
          { 
            freq = Front3LT.get(idx);
            freq += 1;
            Front3LT.set(idx, freq);
          } // if (ctr...)

          freq = Front3Pattern.get(idx2).get(idx);
          freq += 1;
          Front3Pattern.get(idx2).set(idx, freq);
        } // for (k...)

        ctr++;
        idx2++;
        if (ctr >= iMaxPattern) break;
      } // if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
    } // for (i...)
  } // private void SetFront3FrequencyPattern()

} // public class mpResults
