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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/** mpLicence class to store license data to a file
 * 
 */
public class mpLicense {
    
    //************************************************************************    
    //* MEMBERS
    //************************************************************************    
    
    //store data as follows:
    /*
        LAST UPDATED
        EMAIL
        SERIAL 1 TO 4 (one per line)
        SERIAL DATE
        COMPUTERNAME
        OSNAME
        OSVERSION
        OSARCHITECTURE
        PROCESSORS
        JAVAVERSION
        REGISTRATION SENT
    */

    // keys
    private static final String INIT_KEY    = "YOUR_ENCRYPTION_KEY";

    // init data
    private static final int    INIT_1      = 3939;
    private static final int    INIT_2      = 6868;
    private static final int    INIT_3      = 8686;
    private static final int    INIT_4      = 9393;

    // classes
    private static mGlobal      mGlobal     = new mGlobal();
    private static mpGlobal     mpGlobal    = new mpGlobal();
    private String              sInitFilePath;
    private Path                pInitFilePath;
    private String              sResultsFilePath;
    private Path                pResultsFilePath;

    // read data
    private Date                LastUpdated;
    private String              Email;
    private int                 Serial1;
    private int                 Serial2;
    private int                 Serial3;
    private int                 Serial4;
    private Date                SerialDate;
    private String              ComputerName;
    private String              OSName;
    private String              OSVersion;
    private String              OSArchitecture;
    private int                 Processors;
    private String              JavaVersion;
    private boolean             RegistrationSent;
    /**
     * Suspended is never written to either file, so it lasts only as long as this instance.
     */
    private boolean             Suspended;

    // key data
    private int                 KeySerial1;
    /**
     * These are the serials the stored key was issued against. CheckSerial compares them with
     * Serial1 to Serial4 to decide whether the key still applies.
     */
    private int                 KeySerial2;
    private int                 KeySerial3;
    private int                 KeySerial4;
    private Date                KeySerialDate;
    /**
     * -1 marks "no key". isFreeLicense treats any negative part as free.
     */
    private int                 Key1;
    private int                 Key2;
    private int                 Key3;
    private int                 Key4;
    private Date                KeyDate;

    // read data
    private String              SavedComputerName;
    /**
     * These hold what the license file recorded about the computer. The unprefixed fields hold
     * this run's values, and CheckComputer compares the two sets.
     */
    private String              SavedOSName;
    private String              SavedOSVersion;
    private String              SavedOSArchitecture;
    private int                 SavedProcessors;
    private String              SavedJavaVersion;


    //************************************************************************    
    //* CONSTRUCTORS
    //************************************************************************    
    
    /** Default constructor. */
    public mpLicense()
    {
        // set file path
        sInitFilePath = mpGlobal.getInitFilePath();
        // The path is resolved once here. update, updateKey and deactivateLicense delete through
        // these Path fields, while Create, Read, CreateKey and ReadKey open the String paths.
        pInitFilePath = Paths.get(sInitFilePath);
        sResultsFilePath  = mpGlobal.getResultsFilePath();
        pResultsFilePath  = Paths.get(sResultsFilePath);

        // initialise data
        InitData();
        
        // read license file
        if (Files.exists(Paths.get(sInitFilePath))
            && Files.isReadable(Paths.get(sInitFilePath))
            && Files.isWritable(Paths.get(sInitFilePath)))
            {
                // Read overwrites the values InitData set with the stored ones. If it fails
                // partway, the fields read so far are discarded by ResetReadData before update
                // writes a fresh file.
                if (Read())
                    // check that the file is valid
                    {
                        // Only OS name, computer name, architecture and processor count are
                        // compared. On a mismatch ResetReadData draws new serials, so the key
                        // loaded below fails CheckSerial and is reset as well.
                        if (!CheckComputer())
                            // not the registration computer so reset
                            {
                                // ResetReadData has to run before update, because update writes
                                // the current fields and would otherwise write back the serials of
                                // the other computer.
                                ResetReadData();
                                update();
                            }
                    }
                else
                    // delete and create file
                    {
                        // reset read data
                        ResetReadData();

                        // replace file
                        update();
                    }
            }
        else
            // create file
            {
                // A license file that exists but is not both readable and writable also ends up
                // here. The serials written are the random ones ResetReadData drew during
                // InitData.
                Create();
            }
        
        // read results file
        if (Files.exists(Paths.get(sResultsFilePath))
            && Files.isReadable(Paths.get(sResultsFilePath))
            && Files.isWritable(Paths.get(sResultsFilePath)))
            {
                // This has to come after the license file is settled, because ResetKey copies the
                // current Serial1 to Serial4 into the key serials.
                if (!ReadKey())
                    // delete and create file
                    {
                        // reset key data
                        ResetKey();

                        // replace file
                        updateKey();
                    }
            }
        else
            // create file
            {
                // The key serials written here are the ones InitData copied. If the license file
                // was read above, they differ from the current serials, and CheckSerial below
                // rewrites the file.
                CreateKey();
            }
        
        // is a valid key loaded?
        if (!CheckSerial())
            // different serial number so reset key data
            {
                // After ResetKey the key serials equal the current serials and the keys are -1.
                // CheckSerial then holds and isFreeLicense reports a free license.
                ResetKey();
                updateKey();
            }
    }
    

    //************************************************************************    
    //* METHODS
    //************************************************************************    
    
    /** Initialise data. */
    private void InitData()
    {
        // initialise data
        ResetReadData();
        // ResetKey must follow ResetReadData so that the key serials copy the serials just drawn.
        ResetKey();
        ComputerName       = "";
        OSName             = "";
        OSVersion          = "";
        OSArchitecture     = "";
        Processors         = 0;
        JavaVersion        = "";

        // get the computer details
        try
            {
                // get the computer name
                ComputerName = InetAddress.getLocalHost().getHostName();
            }
        catch(Exception e)
            {
                // If the host name cannot be found it stays empty, and Create then writes a blank
                // line for it.
                ComputerName = "";
            }
        // Every character other than a letter, digit, space or hyphen becomes "8", e.g.
        // "my_pc.local" becomes "my8pc8local". The saved name went through the same substitution,
        // so CheckComputer compares like with like.
        ComputerName = ComputerName.replaceAll("[^a-zA-Z0-9 -]", "8");
        OSName = System.getProperty("os.name");
        OSVersion = System.getProperty("os.version");
        OSArchitecture = System.getProperty("os.arch");
        // This count takes part in CheckComputer, so a different processor count reads as a
        // different computer.
        Processors = Runtime.getRuntime().availableProcessors();
        JavaVersion = System.getProperty("java.version");
        RegistrationSent = false;
    }

    
    /** Reset read data. */
    private void ResetReadData()
    {
        // initialise data
        LastUpdated        = new Date();
        Email              = "";
        // Each reset draws fresh serials, which invalidates any key issued for the previous ones.
        Random rand = new Random();
        // nextInt(n) gives 0 to n-1, so Serial1 is 0..3938, Serial2 0..6867, Serial3 0..8685 and
        // Serial4 0..9392. Each key part that satisfies setKey is therefore positive and at most
        // four digits.
        Serial1            = rand.nextInt(INIT_1);
        Serial2            = rand.nextInt(INIT_2);
        Serial3            = rand.nextInt(INIT_3);
        Serial4            = rand.nextInt(INIT_4);
        // The date is stored as yyyyMMdd, so the time of day is lost when it is read back.
        SerialDate         = new Date();
        // Clearing the saved details means a following CheckComputer would fail until the file is
        // rewritten and read again.
        SavedComputerName       = "";
        SavedOSName             = "";
        SavedOSVersion          = "";
        SavedOSArchitecture     = "";
        SavedProcessors         = 0;
        SavedJavaVersion        = "";
        RegistrationSent   = false;
    }


    /** Reset key data. */
    private void ResetKey()
    {
        // serial
        KeySerial1         = Serial1;
        // The key serials follow the current serials, so CheckSerial holds right after a reset.
        KeySerial2         = Serial2;
        KeySerial3         = Serial3;
        KeySerial4         = Serial4;
        KeySerialDate      = SerialDate;
        
        // key
        Key1               = -1;
        Key2               = -1;
        Key3               = -1;
        Key4               = -1;
        // KeyDate gets the reset time even though no key is held.
        KeyDate            = new Date();
    }

    
    /** Check that the current serial matches the one in the current key.
     * 
     * @return true if serial matches
     */
    private boolean CheckSerial()
    {
        // Only the four numbers are compared. The serial dates in the two files are not checked.
        if (KeySerial1 == Serial1
            && KeySerial2 == Serial2
            && KeySerial3 == Serial3
            && KeySerial4 == Serial4)
            return true;
        else
            return false;
    }

    
    /** Check the computer name and operating system matches.
     * 
     * @return true if the saved computer details match this computer
     */
    private boolean CheckComputer()
    {
        // OS version and Java version are left out, so upgrading either keeps the license file.
        if (SavedOSName.compareTo(OSName) == 0
            && SavedComputerName.compareTo(ComputerName) == 0
            && SavedOSArchitecture.compareTo(OSArchitecture) == 0
            && SavedProcessors == Processors)
            return true;
        else
            return false;
    }


    /** Create the initial license file.
     * 
     * @return true if the file is created
     */
    private boolean Create()
    {
        try
            // write file
            {
                // open the file for writing
                // The true will append the new data
                BufferedWriter bw = new BufferedWriter(new FileWriter(sInitFilePath, true));
                
                // encrypter
                mCrypto mCrypto = new mCrypto ();
                
                // last updated
                DateFormat dfConfigDate = new SimpleDateFormat("yyyyMMdd");
                // The record order must match the case numbers in Read. Adding or moving a line
                // means changing both methods and the count of 14.
                bw.write(mCrypto.encrypt(dfConfigDate.format(LastUpdated), INIT_KEY));
                bw.newLine();
                
                // email
                if (Email.length() > 0)
                    {
                        // Empty strings are written as a blank line and are not encrypted. Read
                        // maps a blank line back to "" without decrypting, so the two must stay in
                        // step.
                        bw.write(mCrypto.encrypt(Email, INIT_KEY));
                        bw.newLine();
                    }
                else
                    // no email stored so write a blank line
                    {
                        bw.newLine();
                    }
                
                // serial
                bw.write(mCrypto.encrypt(Integer.toString(Serial1), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(Serial2), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(Serial3), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(Serial4), INIT_KEY));
                bw.newLine();
                    
                // serial date
                bw.write(mCrypto.encrypt(dfConfigDate.format(SerialDate), INIT_KEY));
                bw.newLine();
                
                // ComputerName
                if (ComputerName.length() > 0)
                    {
                        bw.write(mCrypto.encrypt(ComputerName, INIT_KEY));
                        bw.newLine();
                    }
                else
                    // write a blank line
                    {
                        bw.newLine();
                    }
                
                // OSName
                if (OSName.length() > 0)
                    {
                        bw.write(mCrypto.encrypt(OSName, INIT_KEY));
                        bw.newLine();
                    }
                else
                    // write a blank line
                    {
                        bw.newLine();
                    }
                
                // OSVersion
                if (OSVersion.length() > 0)
                    {
                        bw.write(mCrypto.encrypt(OSVersion, INIT_KEY));
                        bw.newLine();
                    }
                else
                    // write a blank line
                    {
                        bw.newLine();
                    }
                
                // OSArchitecture
                if (OSArchitecture.length() > 0)
                    {
                        bw.write(mCrypto.encrypt(OSArchitecture, INIT_KEY));
                        bw.newLine();
                    }
                else
                    // write a blank line
                    {
                        bw.newLine();
                    }
                
                // Processors
                bw.write(mCrypto.encrypt(Integer.toString(Processors), INIT_KEY));
                bw.newLine();
                
                // JavaVersion
                if (JavaVersion.length() > 0)
                    {
                        bw.write(mCrypto.encrypt(JavaVersion, INIT_KEY));
                        bw.newLine();
                    }
                else
                    // write a blank line
                    {
                        bw.newLine();
                    }
                
                // registration sent
                String sRegistrationSent;
                // The flag is stored as "1" or "0". Read treats anything but "1" as false.
                if (RegistrationSent)
                    sRegistrationSent = "1";
                else
                    sRegistrationSent = "0";
                bw.write(mCrypto.encrypt(sRegistrationSent, INIT_KEY));
                bw.newLine();

                // close the file
                bw.close();
                
                // The writer is closed before returning true, so the data is flushed by the time
                // update returns.
                return true;
            }
        catch (IOException e)
            // missing file or NA error
            {
                // update passes this false on to its caller. The constructor and deactivateLicense
                // ignore it.
                return false;
            }
    }


    /** Read data from the initial license file.
     * 
     * @return true if the file is read
     */
    private boolean Read()
    {
        // date format
        DateFormat dfConfigDate = new SimpleDateFormat("yyyyMMdd");

        // run through the file checking all expected records are there
        int iCount = 0;
        // The file is read line by line, and iCount gives the record number of each line.
        try
            // read file
            {
                // open the file for reading
                BufferedReader br = new BufferedReader(new FileReader(sInitFilePath));
                
                // decrypter
                mCrypto mCrypto = new mCrypto ();
                
                // read file
                String sLine;
                String sLineDecrypted;
                // Lines after the 14th are counted but ignored. Fewer than 14 lines makes Read
                // return false, even if every line present parsed.
                while ((sLine = br.readLine()) != null)
                    {
                        // set a counter
                        iCount++;

                        // decrypt line
                        if (sLine.length() > 0)
                                sLineDecrypted = mCrypto.decrypt(sLine, INIT_KEY);
                        else
                            sLineDecrypted = "";

                        // parse information for record
                        switch(iCount)
                            {
                                // Date records need at least the eight characters of yyyyMMdd. A
                                // shorter or unparsable value fails the whole read.
                                case 1:	// last updated
                                    if (sLineDecrypted.length() >= 8)
                                        {
                                            try
                                            {
                                                LastUpdated = dfConfigDate.parse(sLineDecrypted);
                                            }
                                            catch (ParseException e)
                                            {
                                                br.close();
                                                return false;
                                            }
                                        }
                                        else
                                            {
                                                br.close();
                                                return false;
                                            }
                                break;
                            
                                case 2:	// email
                                    // A blank line gives an empty email, which isUpdated reports
                                    // as not updated.
                                    Email = sLineDecrypted;
                                    break;
                            
                                case 3:	// serial 1
                                    // The serials read here replace those drawn in InitData.
                                    // CheckSerial later compares the key serials against these.
                                    Serial1 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 4:	// serial 2
                                    Serial2 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 5:	// serial 3
                                    Serial3 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 6:	// serial 4
                                    Serial4 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 7:	// serial date
                                    if (sLineDecrypted.length() >= 8)
                                        {
                                            try
                                            {
                                                SerialDate = dfConfigDate.parse(sLineDecrypted);
                                            }
                                            catch (ParseException e)
                                            {
                                                br.close();
                                                return false;
                                            }
                                        }
                                        else
                                            {
                                                br.close();
                                                return false;
                                            }
                                    break;
                            
                                case 8:	// computer name
                                    SavedComputerName = sLineDecrypted;
                                    break;
                            
                                case 9:	// OS name
                                    SavedOSName = sLineDecrypted;
                                    break;
                            
                                case 10:	// OS version
                                    SavedOSVersion = sLineDecrypted;
                                    break;
                            
                                case 11:	// OS architecture
                                    SavedOSArchitecture = sLineDecrypted;
                                    break;
                            
                                case 12:	// processors
                                    // The processor count is compared as a number in
                                    // CheckComputer, not as text.
                                    SavedProcessors = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 13:	// java version
                                    SavedJavaVersion = sLineDecrypted;
                                    break;
                            
                                case 14:	// registration sent
                                    // Only an exact "1" counts as sent.
                                    if (sLineDecrypted.compareTo("1") == 0)
                                            RegistrationSent = true;
                                        else
                                            RegistrationSent = false;
                                    break;
                            }
                    }

                // close the file
                br.close();
            }
        catch (IOException e)
            // missing file or NA error
            {
                // Any I/O failure is reported as an unreadable file, and the constructor then
                // rewrites it from reset data.
                return false;
            }

        // check that the file is complete
        if (iCount < 14)
            return false;
        else
            return true;
    }


    /** Update the initial license file.
     * 
     * @return true if the update is successful
     */
    public boolean update()
    {
        // delete old file (ignore errors)
        try
            {
                // This delete must succeed for Create, which appends, to start a new file. Errors
                // are ignored, and a file that could not be deleted is appended to.
                Files.delete(pInitFilePath);
            }
        catch (NoSuchFileException x)
            {
            }
        catch (DirectoryNotEmptyException x)
            {
            }
        catch (IOException x)
            {
                // File permission problems are caught here.
            }
        
        // create new file
        if (Create())
            return true;
        else
            return false;
    }


    /** Create the results file.
     * 
     * @return true if the file is created
     */
    private boolean CreateKey()
    {
        // The writer appends, so updateKey and deactivateLicense delete the file first. The record
        // order must match the case numbers in ReadKey, and there are 10 records.
        try
            // write file
            {
                // open the file for writing
                // The true will append the new data
                BufferedWriter bw = new BufferedWriter(new FileWriter(sResultsFilePath, true));
                
                // encrypter
                mCrypto mCrypto = new mCrypto ();
                
                // date format
                DateFormat dfConfigDate = new SimpleDateFormat("yyyyMMdd");

                // serial
                bw.write(mCrypto.encrypt(Integer.toString(KeySerial1), INIT_KEY));
                // Key serials and keys are written even when they are -1, so ReadKey never meets a
                // blank line in this file.
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(KeySerial2), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(KeySerial3), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(KeySerial4), INIT_KEY));
                bw.newLine();
                    
                // serial date
                bw.write(mCrypto.encrypt(dfConfigDate.format(KeySerialDate), INIT_KEY));
                bw.newLine();

                // key
                bw.write(mCrypto.encrypt(Integer.toString(Key1), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(Key2), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(Key3), INIT_KEY));
                bw.newLine();
                bw.write(mCrypto.encrypt(Integer.toString(Key4), INIT_KEY));
                bw.newLine();
                    
                // key date
                bw.write(mCrypto.encrypt(dfConfigDate.format(KeyDate), INIT_KEY));
                bw.newLine();

                // close the file
                bw.close();
                
                // The file is closed before returning true.
                return true;
            }
        catch (IOException e)
            // missing file or NA error
            {
                return false;
            }
    }
    
    
    /** Read data from the results file.
     * 
     * @return true if the file is read
     */
    private boolean ReadKey()
    {
        // date format
        DateFormat dfConfigDate = new SimpleDateFormat("yyyyMMdd");

        // run through the file checking all expected records are there
        int iCount = 0;
        // As in Read, a missing record or a bad date fails the whole read. Lines after the 10th
        // are counted but ignored.
        try
            // read file
            {
                // open the file for reading
                BufferedReader br = new BufferedReader(new FileReader(sResultsFilePath));
                
                // decrypter
                mCrypto mCrypto = new mCrypto ();
                
                // read file
                String sLine;
                String sLineDecrypted;
                // The count of 10 must match the number of records CreateKey writes.
                while ((sLine = br.readLine()) != null)
                    {
                        // set a counter
                        iCount++;

                        // decrypt line
                        if (sLine.length() > 0)
                                sLineDecrypted = mCrypto.decrypt(sLine, INIT_KEY);
                        else
                            sLineDecrypted = "";

                        // parse information for record
                        switch(iCount)
                            {
                                // The key serials read here are compared with the license file's
                                // serials in the constructor.
                                case 1:	// key serial 1
                                    KeySerial1 = Integer.parseInt(sLineDecrypted);
                                    break;

                                case 2:	// key serial 2
                                    KeySerial2 = Integer.parseInt(sLineDecrypted);
                                    break;

                                case 3:	// key serial 3
                                    KeySerial3 = Integer.parseInt(sLineDecrypted);
                                    break;

                                case 4:	// key serial 4
                                    KeySerial4 = Integer.parseInt(sLineDecrypted);
                                    break;

                                case 5:	// key serial date
                                    if (sLineDecrypted.length() >= 8)
                                        {
                                            try
                                            {
                                                KeySerialDate = dfConfigDate.parse(sLineDecrypted);
                                            }
                                            catch (ParseException e)
                                            {
                                                br.close();
                                                return false;
                                            }
                                        }
                                        else
                                            {
                                                br.close();
                                                return false;
                                            }
                                    break;

                                // Keys are stored as written, so -1 comes back as -1 and still
                                // means free.
                                case 6:	// key 1
                                    Key1 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 7:	// key 2
                                    Key2 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 8:	// key 3
                                    Key3 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                case 9:	// key 4
                                    Key4 = Integer.parseInt(sLineDecrypted);
                                    break;
                            
                                // KeyDate is read back but never used in any check.
                                case 10:	// key date
                                    if (sLineDecrypted.length() >= 8)
                                        {
                                            try
                                            {
                                                KeyDate = dfConfigDate.parse(sLineDecrypted);
                                            }
                                            catch (ParseException e)
                                            {
                                                br.close();
                                                return false;
                                            }
                                        }
                                        else
                                            {
                                                br.close();
                                                return false;
                                            }
                                    break;
                            }
                    }

                // close the file
                br.close();
            }
        catch (IOException e)
            // missing file or NA error
            {
                return false;
            }

        // check that the file is complete
        if (iCount < 10)
            return false;
        else
            return true;
    }


    /** Update the results file.
     * 
     * @return true if the update is successful
     */
    public boolean updateKey()
    {
        // delete old file (ignore errors)
        try
            {
                // CreateKey appends, so the delete must come first. Errors are ignored here as in
                // update.
                Files.delete(pResultsFilePath);
            }
        catch (NoSuchFileException x)
            {
            }
        catch (DirectoryNotEmptyException x)
            {
            }
        catch (IOException x)
            {
                // File permission problems are caught here.
            }
        
        // create new file
        if (CreateKey())
            return true;
        else
            return false;
    }
    
    
    /** Indicate if the license file has been updated.
     * 
     * @return true if the file has been updated
     */
    public boolean isUpdated()
    {
        // check for email
        if (Email.length() > 0)
            return true;
        else
            return false;
    }
    
    
    /** Get the email.
     * 
     * @return email address
     */
    public String getEmail()
    {
        // The email only reaches the file through Create, so after setEmail the caller has to call
        // update.
        return Email;
    }
    
    
    /** Get serial 1.
     * 
     * @return serial 1
     */
    public int getSerial1()
    {
        return Serial1;
    }
    
    
    /** Get serial 1 as a string.
     * 
     * @return serial 1
     */
    public String getSerial1String()
    {
        return Integer.toString(Serial1);
    }
    
    
    /** Get serial 2.
     * 
     * @return serial 2
     */
    public int getSerial2()
    {
        return Serial2;
    }
    
    
    /** Get serial 2 as a string.
     * 
     * @return serial 2
     */
    public String getSerial2String()
    {
        return Integer.toString(Serial2);
    }
    
    
    /** Get serial 3.
     * 
     * @return serial 3
     */
    public int getSerial3()
    {
        return Serial3;
    }
    
    
    /** Get serial 3 as a string.
     * 
     * @return serial 3
     */
    public String getSerial3String()
    {
        return Integer.toString(Serial3);
    }
    
    
    /** Get serial 4.
     * 
     * @return serial 4
     */
    public int getSerial4()
    {
        return Serial4;
    }
    
    
    /** Get serial 4 as a string.
     * 
     * @return serial 4
     */
    public String getSerial4String()
    {
        return Integer.toString(Serial4);
    }
    
    
    /** Get the serial create date.
     * 
     * @return serial date
     */
    public Date getSerialDate()
    {
        return SerialDate;
    }
    
    
    /** Get the serial create date as a string.
     * 
     * @return serial date
     */
    public String getSerialDateString()
    {
        // This uses the same yyyyMMdd format as the files and the registration parameters.
        return new SimpleDateFormat("yyyyMMdd").format(SerialDate);
    }
    
    
    /** Get the computer name.
     * 
     * @return computer name
     */
    public String getComputerName()
    {
        return ComputerName;
    }
    
    
    /** Get the OS name.
     * 
     * @return OS name
     */
    public String getOSName()
    {
        return OSName;
    }
    
    
    /** Get the OS version.
     * 
     * @return OS version
     */
    public String getOSVersion()
    {
        return OSVersion;
    }
    
    
    /** Get the OS architecture.
     * 
     * @return OS architecture
     */
    public String getOSArcthitecture()
    {
        return OSArchitecture;
    }
    
    
    /** Get the processors.
     * 
     * @return processors
     */
    public int getProcessors()
    {
        return Processors;
    }
    
    
    /** Get the java version.
     * 
     * @return java version
     */
    public String getJavaVersion()
    {
        return JavaVersion;
    }
    
    
    /** Check if the license has been suspended.
     * 
     * @return suspended
     */
    public boolean isSuspended()
    {
        return Suspended;
    }
    
    
    /** Check if the registration has been sent.
     * 
     * @return registration sent
     */
    public boolean isRegistered()
    {
        return RegistrationSent;
    }
    
    
    /** Set email.
     * 
     * @param Email email to set
     */
    public void setEmail(String Email)
    {
        // This is not saved until update is called. A non-empty value makes isUpdated return true.
        this.Email = Email;
    }
    
    
    /** Set the registration sent property.
     * 
     */
    public void setRegistrationSent()
    {
        // The change only reaches the license file when update is called.
        RegistrationSent = true;
    }
    
    
    /** Set the suspended property.
     * 
     */
    public void setSuspended()
    {
        Suspended = true;
    }
    
    
    /** Unset the registration sent property.
     * 
     */
    public void unsetRegistrationSent()
    {
        RegistrationSent = false;
    }
    
    
    /** Set keys from key.
     * 
     * @param key to set
     * @return true if the key is set
     */
    public boolean setKey(String key)
    {
        // split the key into an array
        String[] KeySplit = key.split("-");
        
        // check that there are four entries
        if (KeySplit.length < 4)
            return false;
        
        // populate keys
        try
        {
            // The key is split on "-", so a part can never be negative here. Parts after the
            // fourth are ignored, e.g. "2739-5000-100-9000-x" uses the first four. If a later part
            // fails to parse, the earlier parts stay set.
            Key1 = Integer.parseInt(KeySplit[0]);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        try
        {
            Key2 = Integer.parseInt(KeySplit[1]);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        try
        {
            Key3 = Integer.parseInt(KeySplit[2]);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        try
        {
            Key4 = Integer.parseInt(KeySplit[3]);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        // Keys and KeyDate are set before the check, so a key that fails stays in memory and is
        // not saved. The key passes when all four sums hit one of two sets: INIT_1 to INIT_4, or
        // INIT_2, INIT_3, 8888, 9999. For example, with Serial1 = 1200, Key1 must be 2739 for the
        // first set or 5668 for the second. isFreeLicense, isProLicense and isUncleLicense repeat
        // these sums and must be kept in step.
        KeyDate = new Date();
        
        // check the key is valid
        if (Key1 + Serial1 == INIT_1
            && Key2 + Serial2 == INIT_2
            && Key3 + Serial3 == INIT_3
            && Key4 + Serial4 == INIT_4)
            return true;
        else if (Key1 + Serial1 == INIT_2
            && Key2 + Serial2 == INIT_3
            && Key3 + Serial3 == 8888
            && Key4 + Serial4 == 9999)
            return true;
        else
            return false;
    }
    
    
    /** Delete license files and create new files.
     * 
     * @return deactivation successful
     */
    public boolean deactivateLicense()
    {
        // delete old config file (ignore errors)
        try
            {
                // New serials are drawn after this delete, so any key issued for the old ones
                // stops matching.
                Files.delete(pInitFilePath);
            }
        catch (NoSuchFileException x)
            {
            }
        catch (DirectoryNotEmptyException x)
            {
            }
        catch (IOException x)
            {
                // File permission problems are caught here.
            }
        
        // reset read data
        ResetReadData();

        // create file
        Create();
        
        // delete old results file (ignore errors)
        try
            {
                // ResetKey runs after ResetReadData, so the new results file carries the new
                // serials and -1 keys.
                Files.delete(pResultsFilePath);
            }
        catch (NoSuchFileException x)
            {
            }
        catch (DirectoryNotEmptyException x)
            {
            }
        catch (IOException x)
            {
                // File permission problems are caught here.
            }
        
        // reset key data
        ResetKey();

        // create file
        CreateKey();
        
        // true is returned whatever Create and CreateKey report.
        return true;
    }
    
    
    /** Check if the license is a free one.
     * 
     * @return free license
     */
    public boolean isFreeLicense()
    {
        // keys less than zero are a free key
        if (Key1 < 0 || Key2 < 0 || Key3 < 0 || Key4 < 0)
            return true;
        
        // check if the key is valid
        if (Key1 + Serial1 == INIT_1
            && Key2 + Serial2 == INIT_2
            && Key3 + Serial3 == INIT_3
            && Key4 + Serial4 == INIT_4)
            return false;
        else if (Key1 + Serial1 == INIT_2
            && Key2 + Serial2 == INIT_3
            && Key3 + Serial3 == 8888
            && Key4 + Serial4 == 9999)
            return false;
        else
            // delete key and return free license
            {
                // A key that matches neither set is dropped and the results file is rewritten, so
                // this check has a side effect on disk.
                ResetKey();
                updateKey();
                return true;
            }
    }
    
    
    /** Check if the license is pro.
     * 
     * @return pro
     */
    public boolean isProLicense()
    {
        // check the key is valid
        if (Key1 + Serial1 == INIT_1
            && Key2 + Serial2 == INIT_2
            && Key3 + Serial3 == INIT_3
            && Key4 + Serial4 == INIT_4)
            return true;
        else
            return false;
    }
    
    
    /** Check if the license is uncle.
     * 
     * @return uncle
     */
    public boolean isUncleLicense()
    {
        // check the key is valid
        if (Key1 + Serial1 == INIT_2
            && Key2 + Serial2 == INIT_3
            && Key3 + Serial3 == 8888
            && Key4 + Serial4 == 9999)
            return true;
        else
            return false;
    }
    
    
    /** Get the key as a string.
     * 
     * @return string
     */
    public String getKeyString()
    {
        // Each part is padded to four digits, e.g. 203 gives "0203". A free key of -1 gives
        // "-001", so a free key prints as "-001--001--001--001".
        String KeyString;
        
        // create string
        KeyString  = String.format("%04d", Key1) + "-";
        // Keys that pass setKey are at most 9999, so each part stays four characters.
        KeyString += String.format("%04d", Key2) + "-";
        KeyString += String.format("%04d", Key3) + "-";
        KeyString += String.format("%04d", Key4);
        
        return KeyString;
    }
    
    
    /** Get the registration string.
     * 
     * @return parameters
     */
    public String getRegistrationParameters(String Type, String SaveTimestamp, String SaveUrlpp)
    {
        // encode the different data items
        mCrypto mCrypto = new mCrypto ();
        
        // encode details to send
        String Parameters = "p1=";
        // The parameter names are positional. p1 to p5 carry email and the four serials in the
        // same order in the registration, deactivation and check strings.
        Parameters += mCrypto.encrypt(Email, INIT_KEY);
        Parameters += "&p2=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial1), INIT_KEY);
        Parameters += "&p3=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial2), INIT_KEY);
        Parameters += "&p4=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial3), INIT_KEY);
        Parameters += "&p5=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial4), INIT_KEY);
        Parameters += "&p6=";
        // The date uses yyyyMMdd, the same as in the license file.
        DateFormat dfConfigDate = new SimpleDateFormat("yyyyMMdd");
        Parameters += mCrypto.encrypt(dfConfigDate.format(SerialDate), INIT_KEY);
        Parameters += "&p7=";
        Parameters += mCrypto.encrypt(ComputerName, INIT_KEY);
        Parameters += "&p8=";
        Parameters += mCrypto.encrypt(OSName, INIT_KEY);
        Parameters += "&p9=";
        Parameters += mCrypto.encrypt(OSVersion, INIT_KEY);
        Parameters += "&p10=";
        Parameters += mCrypto.encrypt(OSArchitecture, INIT_KEY);
        Parameters += "&p11=";
        Parameters += mCrypto.encrypt(Integer.toString(Processors), INIT_KEY);
        Parameters += "&p12=";
        Parameters += mCrypto.encrypt(JavaVersion, INIT_KEY);
        Parameters += "&p13=";
        Parameters += mCrypto.encrypt(Type, INIT_KEY);
        Parameters += "&p14=";
        Parameters += mCrypto.encrypt(SaveTimestamp, INIT_KEY);
        Parameters += "&p15=";
        Parameters += mCrypto.encrypt(SaveUrlpp, INIT_KEY);
        
        return Parameters;
    }
    
    
    /** Get the deactivation string.
     * 
     * @return string
     */
    public String getDeactivationParameters()
    {
        // encode the different data items
        mCrypto mCrypto = new mCrypto ();
        
        // encode details to send
        String Parameters = "p1=";
        // Only the email and serials are sent, and they are read from the fields, so this has to
        // be built before deactivateLicense draws new serials.
        Parameters += mCrypto.encrypt(Email, INIT_KEY);
        Parameters += "&p2=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial1), INIT_KEY);
        Parameters += "&p3=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial2), INIT_KEY);
        Parameters += "&p4=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial3), INIT_KEY);
        Parameters += "&p5=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial4), INIT_KEY);
        
        return Parameters;
    }
    
    
    /** Get the check string.
     * 
     * @return string
     */
    public String getCheckParameters(String Type)
    {
        // encode the different data items
        mCrypto mCrypto = new mCrypto ();
        
        // encode details to send
        String Parameters = "p1=";
        // Type is appended as p6 after the same five leading parameters.
        Parameters += mCrypto.encrypt(Email, INIT_KEY);
        Parameters += "&p2=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial1), INIT_KEY);
        Parameters += "&p3=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial2), INIT_KEY);
        Parameters += "&p4=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial3), INIT_KEY);
        Parameters += "&p5=";
        Parameters += mCrypto.encrypt(Integer.toString(Serial4), INIT_KEY);
        Parameters += "&p6=";
        Parameters += mCrypto.encrypt(Type, INIT_KEY);
        
        return Parameters;
    }
}
