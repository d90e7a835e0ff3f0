package com.lorbera.mpLibrary;

import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class mpConfig {

  // Do not change this or else all saved objects will not 
  // load properly.
  private final static String CONFIG_KEY = "pMFLnrVutPqGkcYrAifwbVzJkAyglMDjkyHQFphIadnRNTPiqfNxLnqTMjuiEArRmUHxRsOaHNsCtdzfjNDslPbjIcQUYBhoPyfv";
  // Do not change this or else all saved objects will not 
  // load properly.
  private static final String SHOW = "E6gVTv1JsIYL90wskcOAeiMvbMFdveGFN57Cj8GV488i5XXU1oJO88blI1foatTr3bzJZvLYN3VFZbxrfKnJYsrEWT0fGnlLFrOw";
  
  /**
   * Shared by all mpConfig instances.
   */
  private static mGlobal mGlobalInstance = new mGlobal();
  private static mpGlobal mpGlobalInstance = new mpGlobal();
  
  // Session
  private int iPosition = 0;
  // Settings
  private String sDateFormat;
  private boolean bDefaultColors;
  private String sColorSearchResults;
  private String sColorMinThreshold;
  private String sColorMaxThreshold;
  private String sColorCharts;
  private String sColorPatterns;
  // Proxy
  private boolean bProxy;
  private String sProxyHost;
  private String sProxyPort;
  // Database
  private boolean bOpenDatabase;
  private String sDefaultDatabase;
  // Directories
  private String sLastSavedDir;
  private String sEndAnalysisDate;
  private String sRunDate;
  // Show
  private String sHide1;
  private String sHide2;
  // Computer
  private String sSavedRunDate;
  private String sComputer;
  private String sArchitecture;
  private String sProcessors;
  private String sSavedComputer;
  private String sSavedArchitecture;
  private String sSavedProcessors;
  // Calculated
  private String sShow1;
  private String sShow2;
  private String sCheckDate;
  
  // Config file
  private String sFilePath;
  private Path pFilePath;
  
  // Show / Ini file
  private String sIniFilePath;
  private Path pIniFilePath;
  
  /**
   * True only after ReadShow accepts the ini file or setShow is called; while false, isShow and
   * isShowUnc return false without parsing.
   */
  private boolean showFlag;
  
  public mpConfig() {
    
    // Set defaults.
    sDateFormat = mpGlobal.DEFAULT_DATE_FORMAT;
    bDefaultColors = true;
    sColorSearchResults = mpGlobal.DEFAULT_COLOR;
    sColorMinThreshold = mpGlobal.DEFAULT_MIN_THRESHOLD_COLOR;
    sColorMaxThreshold = mpGlobal.DEFAULT_MAX_THRESHOLD_COLOR;
    sColorCharts = mpGlobal.DEFAULT_COLOR;
    sColorPatterns = mpGlobal.DEFAULT_COLOR;
    
    bProxy = false;
    sProxyHost = "";
    sProxyPort = "";
    
    bOpenDatabase = false;
    sDefaultDatabase = mpGlobal.DEFAULT_DATABASE;
    sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
    sEndAnalysisDate = "";
    sRunDate = "";
    sHide1 = "";
    sHide2 = "";
    
    // Computer
    sSavedRunDate = "";
    sComputer = "";
    sArchitecture = "";
    sProcessors = "";
    sSavedComputer = "";
    sSavedArchitecture = "";
    sSavedProcessors = "";
    
    // Show
    sShow1 = "";
    sShow2 = ""; 
    
    // Check Date
    sCheckDate = "";
    
    // Set config file paths.
    sFilePath = mpGlobalInstance.getConfigFilePath();
    pFilePath = Paths.get(sFilePath);
    sIniFilePath = mpGlobalInstance.getIniFilePath();
    pIniFilePath = Paths.get(sIniFilePath);
   
    showFlag = false;
    
    if ( (! Files.exists(Paths.get(sFilePath))) || (! Files.isReadable(Paths.get(sFilePath))) ) {
      InitConfig();
      // InitConfig creates a new run date, so the ini file is rewritten after the config file to
      // keep both run dates equal; otherwise the next ReadShow would fail.
      save(); // Create config file with default values.
      SaveShow();
    } else {
      // Attempt to load user configuration.
      if (! read()) {
        // Could not load config file properly, reset to default.
        InitConfig();
        save();
        SaveShow();
      } else {
        // The host name, architecture and processor count must be computed before ReadShow, which
        // rejects the ini file unless its saved values equal these and the run date just read from
        // the config file.
        ResetComputer();
        if (! ReadShow()) {
          // Show file does not match this configuration. Reset to default.
          InitConfig();
          save();
          SaveShow();
        } else
          showFlag = true;
      }
    }
  }
  
  // Method: InitConfig
  // Purpose: InitConfig is used to set all memory variables to default.
  // Arguments:
  //    None
  // Results:
  //    Working memory variables are reset to default values.
  // Notes:
  //    Used when configuration file is modified or corrupted.
  private void InitConfig() {
    iPosition = 0;
    sDateFormat = mpGlobal.DEFAULT_DATE_FORMAT;
    bDefaultColors = true;
    sColorSearchResults = mpGlobal.DEFAULT_COLOR;
    sColorMinThreshold = mpGlobal.DEFAULT_MIN_THRESHOLD_COLOR;
    sColorMaxThreshold = mpGlobal.DEFAULT_MAX_THRESHOLD_COLOR;
    sColorCharts = mpGlobal.DEFAULT_COLOR;
    sColorPatterns = mpGlobal.DEFAULT_COLOR;
    
    bProxy = false;
    sProxyHost = "";
    sProxyPort = "";
    bOpenDatabase = false;
    sDefaultDatabase = mpGlobal.DEFAULT_DATABASE;
    sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
    
    SimpleDateFormat ft = new SimpleDateFormat ("yyyy/M/d");
    sEndAnalysisDate = ft.format(new Date());
    // M, d, H and m are not zero-padded, so five past nine formats as "9:5".
    ft = new SimpleDateFormat ("yyyy/M/d H:m");
    sRunDate = ft.format(new Date());
    // The check date starts at the run date, so isCheckDate suppresses update checks for the first
    // 7 days after a reset.
    sCheckDate = sRunDate;
    
    ResetHide();
    ResetComputer();
    ResetShow();
  }
  
  // Method: setPosition
  // Purpose: setPosition is used to set the iPosition configuration variable.
  public void setPosition(int in_iPosition) {
    iPosition = in_iPosition;
  }
  // Method: getPosition
  // Purpose: getPosition is used to get the iPosition configuration variable.
  public int getPosition() {
    return iPosition;
  }
  
  // Method: setDateFormat
  // Purpose: setDateFormat is used to set the sDateFormat configuration variable.
  public void setDateFormat(String sDate) {
    this.sDateFormat = sDate;
  }
  // Method: getDateFormat
  // Purpose: getDateFormat is used to get the sDateFormat configuration variable.
  public String getDateFormat () {
    return this.sDateFormat;
  }
  
  // Method: isDefaultColors
  // Purpose: isDefaultColors is used to get the bDefaultColors configuration
  //          variable.
  public boolean isDefaultColors() {
    return bDefaultColors;
  }
  // Method: setDefaultColors
  // Purpose: setDefaultColors is used to set the bDefaultColors configuration
  //          variable and restore the default colors.
  public void setDefaultColors() {
           
    bDefaultColors = true;
    sColorSearchResults = mpGlobal.DEFAULT_COLOR;
    sColorMinThreshold = mpGlobal.DEFAULT_MIN_THRESHOLD_COLOR;
    sColorMaxThreshold = mpGlobal.DEFAULT_MAX_THRESHOLD_COLOR;
    sColorCharts = mpGlobal.DEFAULT_COLOR;
    sColorPatterns = mpGlobal.DEFAULT_COLOR;
  }
  // Method: unsetDefaultColors
  // Purpose: unsetDefaultColors is used to reset the bDefaultColors
  //          configuration variable.
  public void unsetDefaultColors() {
    bDefaultColors = false;
  }
  
  // Method: setColorSearchResults
  // Purpose: setColorSearchResults is used to set the sColorSearchResults
  //          configuration variable.
  public void setColorSearchResults(String sColor) {
    this.sColorSearchResults = sColor;
  }
  // Method: getColorSearchResults
  // Purpose: getColorSearchResults is used to get the sColorSearchResults
  //          configuration variable.
  public String getColorSearchResults() {
    return this.sColorSearchResults;
  }
  
  // Method: setColorCharts
  // Purpose: setColorCharts is used to set the sColorCharts configuration
  //          variable.
  public void setColorCharts(String sColor) {
    this.sColorCharts = sColor;
  }
  // Method: getColorCharts
  // Purpose: getColorCharts is used to get the sColorCharts configuration
  //          variable.
  public String getColorCharts() {
    return this.sColorCharts;
  }
  
  // Method: setColorMinThreshold
  // Purpose: setColorMinThreshold is used to set the sColorMinThreshold
  //          variable.
  public void setColorMinThreshold(String sColor) {
    this.sColorMinThreshold = sColor;
  }
  // Method: getColorMinThreshold
  // Purpose: getColorMinThreshold is used to get the sColorMinThreshold
  //          variable.
  public String getColorMinThreshold() {
    return this.sColorMinThreshold;
  }
  // Method: setColorMaxThreshold
  // Purpose: setColorMaxThreshold is used to set the sColorMaxThreshold
  //          variable.
  public void setColorMaxThreshold(String sColor) {
    this.sColorMaxThreshold = sColor;
  }
  // Method: getColorMaxThreshold
  // Purpose: getColorMaxThreshold is used to get the sColorMaxThreshold
  //          variable.
  public String getColorMaxThreshold() {
    return this.sColorMaxThreshold;
  }
  
  // Method: setColorPatterns
  // Purpose: setColorPatterns is used to set the sColorPatterns variable.
  public void setColorPatterns(String sColor) {
    this.sColorPatterns = sColor;
  } 
  // Method: getColorPatterns
  // Purpose: getColorPatterns is used to get the sColorPatterns variable.
  public String getColorPatterns() {
    return this.sColorPatterns;
  }
  
  // Method: setProxy
  // Purpose: setProxy is used to set the proxy flag, host and port variables.
  public void setProxy(boolean in_bProxy, String in_sProxyHost,
                       String in_sProxyPort) {
    bProxy = in_bProxy;
    sProxyHost = in_sProxyHost;
    sProxyPort = in_sProxyPort;
  }
  // Method: isProxy
  // Purpose: isProxy is used to get the configuration variable bProxy. 
  public boolean isProxy() {
    return bProxy;
  }
  // Method: getProxyHost
  // Purpose: getProxyHost is used to get the sProxyHost variable.
  public String getProxyHost() {
    return sProxyHost;
  }
  // Method: getProxyPort
  // Purpose: getProxyPort is used to get the sProxyPort variable.
  public String getProxyPort() {
    return sProxyPort;
  }
  
  // Method: setDatabase
  // Purpose: setDatabase is used to set the sDefaultDatabase configuration
  //          variable.
  public void setDatabase(String sDatabase) {
    this.sDefaultDatabase = sDatabase;
  }
  // Method: getDatabase
  // Purpose: getDatabase is used to get the sDefaultDatabase configuration
  //          variable.
  public String getDatabase() {
    return sDefaultDatabase;
  }
  // Method: isDatabaseSet
  // Purpose: isDatabaseSet is used to verify if sDefaultDatabase configuration
  //          variable is set.
  public boolean isDatabaseSet() {
    // True only for a non-empty name.
    if (sDefaultDatabase.compareTo("") == 0)
      return false;
    else if (sDefaultDatabase.length() <= 0)
      return false;
    else
      return true;
  }

  // Method: isOpenDatabase
  // Purpose: isOpenDatabase is used to get the configuration value in
  //          bOpenDatabase.
  public boolean isOpenDatabase() {
    // Ensures we have the latest value.
    read();
    return bOpenDatabase;
  }
  // Method: setOpenDatabase
  // Purpose: setOpenDatabase is used to set configuration value bOpenDatabase.
  public void setOpenDatabase() {
    bOpenDatabase = true;
  }
  // Method: resetOpenDatabase
  // Purpose: resetOpenDatabase is used to reset the configuration value 
  //          bOpenDatabase.
  public void resetOpenDatabase() {
    bOpenDatabase = false;
  }

  // Method: setLastSavedDir
  // Purpose: setLastSavedDir is used to set the sLastSavedDir configuration
  //          variable.
  public void setLastSavedDir(String sDir) {
    this.sLastSavedDir = sDir;
  }
  // Method: getLastSavedDir
  // Purpose: getLastSavedDir is used to get the sLastSavedDir configuration
  //          variable. If the directory is not accessible the default is
  //          returned.
  public String getLastSavedDir() {
    // A directory that has vanished or lost read or write access is replaced by the user data
    // path, and the field itself is updated.
    if ((Files.exists(Paths.get(sLastSavedDir))) &&
        (Files.isReadable(Paths.get(sLastSavedDir))) &&
        (Files.isWritable(Paths.get(sLastSavedDir))))
      return sLastSavedDir;
    else {
      sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
      return sLastSavedDir;
    }
  }
  
  // Method: setEndAnalysisDate
  // Purpose: setEndAnalysisDate is used to set the sEndAnalysisDate 
  //          configuration variable.
  public void setEndAnalysisDate(String sDate) {
    this.sEndAnalysisDate = sDate;
  }
  // Method: getEndAnalysisDate
  // Purpose: getEndAnalysisDate is used to retrieve the sEndAnalysisDate 
  //          configuration variable.
  public String getEndAnalysisDate() {
    return this.sEndAnalysisDate;  
  }
  
  // Method: setRunDate
  // Purpose: setRunDate is used to set the sRunDate configuration variable.
  public void setRunDate(String sDate) {
    this.sRunDate = sDate;
  }
  
  // Method: ResetHide
  // Purpose: ResetHide is used to reset the hide variables to  random values.
  private void ResetHide() {
    Random r = new Random();
    // Values range from 0 to 9681 and 0 to 8212, so each stays below the total that isShow checks
    // against.
    sHide1 = Integer.toString(r.nextInt(9682));
    sHide2 = Integer.toString(r.nextInt(8213));
  }
  
  // Method: getHide1
  // Purpose: getHide1 is used to get the random generated hide variable one.
  public String getHide1() {
    return sHide1;
  }
  // Method: getHide2
  // Purpose: getHide2 is used to get the random generated hide variable two.
  public String getHide2() {
    return sHide2;
  }
  
  /**
   * Writes the ini file immediately; the config file is not saved here.
   */
  public void setShow(String sVar1, String sVar2) {
    showFlag = true;
    sShow1 = sVar1;
    sShow2 = sVar2;
    SaveShow();
  }
  
  private void ResetShow() {
    Random r = new Random();
    // Drawn independently of the hide values, so after a reset isShow is true only by chance until
    // setShow supplies matching values.
    sShow1 = Integer.toString(r.nextInt(9682));
    sShow2 = Integer.toString(r.nextInt(8213));
  }
  
  // Method: ResetComputer
  // Purpose: ResetComputer is used to calculate the computer variables.
  private void ResetComputer() {
    
    try {
      // A failed lookup stores an empty name, so the same failure on the next start still matches
      // the saved value.
      sComputer = InetAddress.getLocalHost().getHostName();
    } catch (Exception e) {
      sComputer = "";
    }
    sArchitecture = System.getProperty("os.arch");
    sProcessors = Integer.toString(Runtime.getRuntime().availableProcessors());
  }
  
  // Method: reset
  // Purpose: reset is used to reset the user configuration files and commit to disk.
  public void reset() {
    InitConfig();
    save();
    SaveShow();
  }
  
  // Method: isShow
  // Purpose: isShow is used to determine whether to display the Show variables.
  public boolean isShow() {
    
    if (! showFlag)
      return false;
    
    // Each value must parse as an integer, or NumberFormatException reaches the caller. The check
    // passes only when each show value complements its hide value, e.g. hide1 1200 needs show1
    // 8482 to reach 9682.
    int i1 = Integer.parseInt(sShow1);
    int i2 = Integer.parseInt(sShow2);
    int h1 = Integer.parseInt(sHide1);
    int h2 = Integer.parseInt(sHide2);
    
    if ((i1 + h1) == 9682) {
      if ((i2 + h2) == 8213) 
      return true;
    }
    
    return false;
  }
  
  // Method: isShowUnc
  // Purpose: isShowUnc checks the show and hide variables against the
  //          alternate totals.
  public boolean isShowUnc() {
    
    if (! showFlag)
      return false;
    
    // Same test as isShow with other totals, e.g. hide2 500 needs show2 8472 to reach 8972.
    // Because the totals differ, isShow and isShowUnc are never both true.
    int i1 = Integer.parseInt(sShow1);
    int i2 = Integer.parseInt(sShow2);
    int h1 = Integer.parseInt(sHide1);
    int h2 = Integer.parseInt(sHide2);
    
    if ((i1 + h1) == 9836) {
      if ((i2 + h2) == 8972) 
        return true;
    }
    
    return false;
  }
  
  // Method: setCheckDate
  // Purpose: setCheckDate is used to set the check date to the current time
  //          and write it to disk.
  public void setCheckDate() {
    SimpleDateFormat ft = new SimpleDateFormat ("yyyy/M/d H:m");
    sCheckDate = ft.format(new Date());
    // Only the ini file is rewritten; it also stores the current run date and machine values.
    SaveShow();
  }
  
  // Method: getCheckDate
  // Purpose: getCheckDate is used to retrieve the sCheckDate variable.
  public String getCheckDate() {
    return sCheckDate;
  }
  
  // Method: isCheckDate
  // Purpose: isCheckDate is used determine if we should check for update. When
  //          a check has been executed, then it will not check for an update
  //          within 7 days.
  public boolean isCheckDate() {
    final SimpleDateFormat ft = new SimpleDateFormat ("yyyy/M/d H:m");
    
    Date dateCheck = null;
    try {
      // An empty or malformed date fails to parse and returns false, so a check runs.
      dateCheck = ft.parse(sCheckDate);
    } catch (ParseException e) {
      // Even if it fails, a check for update will be executed.
      return false;
    }
    Date date = new Date();
    
    long diff = date.getTime() - dateCheck.getTime();
    // Integer division truncates to whole days, so a check made 7 days and 23 hours ago gives 7
    // and still suppresses the next check; only 8 or more full days return false. A check date in
    // the future gives a negative count and also returns true.
    int diffDays = (int) (diff / (24 * 60 * 60 * 1000));
    
    if (diffDays > 7)
      return false;
    
    return true;
  }
  
  // Method: save
  // Purpose: save is used to write user configuration settings to disk.
  public boolean save()
  {
    String line = "", encryptedLine = "";
    
    if ( (Files.exists(Paths.get(sFilePath))) && (Files.isReadable(Paths.get(sFilePath))) && 
         (Files.isWritable(Paths.get(sFilePath))) )  
      try {
        // The writer below appends, so the old file must be removed first or the new lines would
        // follow the old ones. If deletion fails nothing is written.
        Files.delete(pFilePath);
      } catch (NoSuchFileException e) {
        return false;
      } catch (DirectoryNotEmptyException e) {
        return false;
      } catch (IOException e) {
        return false;
      }
    
    // The line order written here is the file format: read maps each line by its position, 1 to
    // 18, so adding, removing or reordering a line needs the same change in read's switch.
    try (BufferedWriter bWriter = new BufferedWriter(new FileWriter(sFilePath, true))) {
      mCrypto crypto = new mCrypto();
           
      encryptedLine = crypto.encrypt(Integer.toString(iPosition), CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Date format
      line = sDateFormat;
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Default colors.
      if (bDefaultColors) {
        line = "1";
      } else {
        line = "0";
      }
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Color preference. Will always be set. However, if default colors
      // is selected, these colors will be ignored.
      line = sColorSearchResults;
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();

      line = sColorMinThreshold;
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();

      line = sColorMaxThreshold;
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();

      line = sColorCharts;
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      line = sColorPatterns;
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();

      // Proxy
      if (bProxy)
        line = "1";
      else line = "0";
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Proxy values are saved even if proxy is false. Empty values are
      // written as empty lines.
      if (sProxyHost.length() <= 0)
        bWriter.newLine(); 
      else {
        encryptedLine = crypto.encrypt(sProxyHost, CONFIG_KEY);
        bWriter.write(encryptedLine);  
        bWriter.newLine();
      }
      
      if (sProxyPort.length() <= 0)
        bWriter.newLine();
      else { 
        encryptedLine = crypto.encrypt(sProxyPort, CONFIG_KEY);
        bWriter.write(encryptedLine);
        bWriter.newLine();
      }
      
      // Opendatabase
      if (bOpenDatabase)
        line = "1";
      else line = "0";
      encryptedLine = crypto.encrypt(line, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Database
      if (sDefaultDatabase.length() <= 0) {
        sDefaultDatabase = mpGlobal.DEFAULT_DATABASE;
      }
      encryptedLine = crypto.encrypt(sDefaultDatabase, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Directories
      if (sLastSavedDir.length() <= 0)
        sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
      encryptedLine = crypto.encrypt(sLastSavedDir, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      if (sEndAnalysisDate.length() <= 0) {
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy/M/d");
        sEndAnalysisDate = ft.format(new Date());
      }
      encryptedLine = crypto.encrypt(sEndAnalysisDate, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sRunDate, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      // Show
      encryptedLine = crypto.encrypt(sHide1, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sHide2, CONFIG_KEY);
      bWriter.write(encryptedLine);
      bWriter.newLine();
    } catch (IOException e) {
      return false;
    }
    
    return true;
  }
  
  // Method: read
  // Purpose: read is used to read user configuration settings
  //          previously saved to disk.
  public boolean read()
  {
    String line = "", decryptedLine = "";
    int iLine = 0;
    
    // Unlike the constructor's check, a file that is not writable also makes read fail.
    if ( (! Files.exists(Paths.get(sFilePath))) || (! Files.isReadable(Paths.get(sFilePath))) || 
         (! Files.isWritable(Paths.get(sFilePath))) )
      return false;
    else {
      try (BufferedReader bReader = new BufferedReader(new FileReader(sFilePath))) {
        mCrypto crypto = new mCrypto();
        
        // A file shorter than 18 lines leaves the remaining fields with their current values;
        // lines beyond 18 are read but ignored.
        while ((line = bReader.readLine()) != null)
        {
          iLine++;
          if (line.length() > 0)
            decryptedLine = crypto.decrypt(line, CONFIG_KEY);
          else decryptedLine = "";
          
          switch (iLine)
          {
            case 1:
              // A non-numeric first line throws NumberFormatException, which is caught below as a
              // failed read.
              iPosition = Integer.parseInt(decryptedLine);
              break;
            case 2:
              sDateFormat = decryptedLine;
              break;
            case 3:
              if (decryptedLine.compareTo("1") == 0)
                bDefaultColors = true;
              else
                bDefaultColors = false;
              break;
            case 4:
              sColorSearchResults = decryptedLine;
              break;
            case 5:
              sColorMinThreshold = decryptedLine;
              break;
            case 6:
              sColorMaxThreshold = decryptedLine;
              break;
            case 7:
              sColorCharts = decryptedLine;                
              break;
            case 8:
              sColorPatterns = decryptedLine;
              break;
            case 9:
              if (decryptedLine.compareTo("1") == 0)
                bProxy = true;
              else bProxy = false;
              break;
            case 10:
              sProxyHost = decryptedLine;
              break;
            case 11:
              sProxyPort = decryptedLine;
              break;
            case 12:
              if (decryptedLine.compareTo("1") == 0)
                bOpenDatabase = true;
              else bOpenDatabase = false;
              break;
            case 13:
              sDefaultDatabase = decryptedLine;
              break;
            case 14:
              sLastSavedDir = decryptedLine;
              break;
            case 15:
              sEndAnalysisDate = decryptedLine;
              break;
            case 16:
              sRunDate = decryptedLine;
              break;
            case 17:
              sHide1 = decryptedLine;
              break;
            case 18:
              sHide2 = decryptedLine;
              break;
          }
        }
      } catch (IOException | NumberFormatException e) {
        return false;
      }
      
      // Fields have already been overwritten when any of these checks fails; the constructor then
      // resets them with InitConfig. Position must be 0 to 4, the date format exactly 10
      // characters, each colour exactly 6, the end date at least 8 and the run date at least 10.
      if ((iPosition < 0) || (iPosition > 4))
        return false;
      
      if (sDateFormat.length() != 10)
        return false;
      if (sColorSearchResults.length() != 6)
        return false;
      if (sColorMinThreshold.length() != 6)
        return false;
      if (sColorMaxThreshold.length() != 6)
        return false;
      if (sColorCharts.length() != 6)
        return false;  
      if (sColorPatterns.length() != 6)
        return false;
      
      if (sEndAnalysisDate.length() < 8)
        return false;
      
      if (sRunDate.length() < 10)
        return false;
       
      return true;
    }
  }
  
  // Method: SaveShow
  // Purpose: SaveShow is used to write to disk configuration settings.
  private boolean SaveShow()
  {
    String line = "", encryptedLine = "";
    
    if ( (Files.exists(Paths.get(sIniFilePath))) && (Files.isReadable(Paths.get(sIniFilePath))) && 
         (Files.isWritable(Paths.get(sIniFilePath))) )  
      try {
        Files.delete(pIniFilePath);
      } catch (NoSuchFileException e) {
        return false;
      } catch (DirectoryNotEmptyException e) {
        return false;
      } catch (IOException e) {
        return false;
      }
    
    try {
      BufferedWriter bWriter = new BufferedWriter(new FileWriter(sIniFilePath, true));
      mCrypto crypto = new mCrypto();
           
      // SaveShow writes seven lines, and ReadShow maps them back by position in this order.
      encryptedLine = crypto.encrypt(sRunDate, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();

      encryptedLine = crypto.encrypt(sComputer, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sArchitecture, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sProcessors, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sShow1, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sShow2, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      encryptedLine = crypto.encrypt(sCheckDate, SHOW);
      bWriter.write(encryptedLine);
      bWriter.newLine();
      
      bWriter.close();
    } catch (IOException e) {
      return false;
    }
    
    return true;
  }
  
  // Method: ReadShow
  // Purpose: ReadShow is used to read user configuration settings
  //          previously saved to disk.
  private boolean ReadShow()
  {
    String line = "", decryptedLine = "";
    BufferedReader bReader = null;
    int iLine = 0;
    
    // The ini file must also be writable, as read requires for the config file.
    if ( (! Files.exists(Paths.get(sIniFilePath))) || (! Files.isReadable(Paths.get(sIniFilePath))) || 
      (! Files.isWritable(Paths.get(sIniFilePath))) )
    return false;
    else {
      try {
        bReader = new BufferedReader(new FileReader(sIniFilePath));
        mCrypto crypto = new mCrypto();
      
        // Show values and the check date are loaded even when the comparison below fails; the
        // constructor then overwrites them through InitConfig.
        while ((line = bReader.readLine()) != null)
        {
          iLine++;
          if (line.length() > 0)
            decryptedLine = crypto.decrypt(line, SHOW);
          else decryptedLine = "";
        
          switch (iLine)
          {
            case 1:
              sSavedRunDate = decryptedLine;
              break;
            case 2:
              sSavedComputer = decryptedLine;
              break;
            case 3:
              sSavedArchitecture = decryptedLine;
              // falls through
            case 4:
              sSavedProcessors = decryptedLine;
              break;
            case 5:
              sShow1 = decryptedLine;
              break;
            case 6:
              sShow2 = decryptedLine;                
              break;
            case 7:
              sCheckDate = decryptedLine;                
              break;
          }
        }
      
        bReader.close();
      } catch (IOException e) {
        return false;
      }
      
      // Verify that all input is the same.
      if (sSavedRunDate.compareTo(sRunDate) != 0)
        return false;
      
      if (sSavedComputer.compareTo(sComputer) != 0)
        return false;
      
      if (sSavedArchitecture.compareTo(sArchitecture) != 0)
        return false;
      
      if (sSavedProcessors.compareTo(sProcessors) != 0)
        return false;
       
      return true;
    }
  }
}
