/*
 * Keeps a machine-bound registration record and an activation key in two files, with each
 * non-blank line encrypted on its own by mCrypto under one fixed key. The constructor loads or
 * rebuilds the 20-line registration file, and the 10-line key file whose serial copies must match
 * the registration serials. When the saved host name, OS name, architecture or processor count
 * differ from the current machine, it draws new random serials and drops the profile. Callers edit
 * the profile through setters and save it with update(), or enter a key with setKey() and save it
 * with updateKey(). A key is judged by adding each of its four parts to the matching serial and
 * comparing the sums with fixed targets.
 */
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

public class mpLicense {
	private static final String INIT_KEY = "YOUR_ENCRYPTION_KEY";
	/**
	 * These four bounds serve twice: as the exclusive upper bounds for the random serials and as
	 * the target sums a pro key must reach, so changing one changes both.
	 */
	private static final int INIT_1 = 3939;
	private static final int INIT_2 = 6868;
	private static final int INIT_3 = 8686;
	private static final int INIT_4 = 9393;
	/**
	 * Static, so every instance shares the same global helpers, and the field names shadow their
	 * class names inside this class.
	 */
	private static mGlobal mGlobal = new mGlobal();
	private static mpGlobal mpGlobal = new mpGlobal();
	/**
	 * Instance initializers run before the constructor body, so both paths are already set when
	 * InitData and Read use them.
	 */
	private String sInitFilePath = mpGlobal.getInitFilePath();
	private Path pInitFilePath = Paths.get(sInitFilePath);
	private String sResultsFilePath = mpGlobal.getResultsFilePath();
	private Path pResultsFilePath = Paths.get(sResultsFilePath);
	private Date LastUpdated;
	private String FirstName;
	private String LastName;
	private String Email;
	private String Country;
	private String State;
	private int Referrer;
	private boolean ReceiveEmail;
	private int Serial1;
	private int Serial2;
	private int Serial3;
	private int Serial4;
	private Date SerialDate;
	/**
	 * The unprefixed machine fields hold what this run detects, while the Saved fields hold what
	 * the file recorded; CheckComputer compares the two.
	 */
	private String ComputerName;
	private String OSName;
	private String OSVersion;
	private String OSArchitecture;
	private int Processors;
	private String JavaVersion;
	private boolean RegistrationSent;
	/**
	 * Only ever held in memory: it starts false, setSuspended sets it, and no file write includes
	 * it.
	 */
	private boolean Suspended;
	/**
	 * The serials as they stood when the key file was written; CheckSerial compares them with the
	 * current serials.
	 */
	private int KeySerial1;
	private int KeySerial2;
	private int KeySerial3;
	private int KeySerial4;
	private Date KeySerialDate;
	/**
	 * A value of -1 means no key has been entered, which is what ResetKey sets.
	 */
	private int Key1;
	private int Key2;
	private int Key3;
	private int Key4;
	private Date KeyDate;
	private String SavedComputerName;
	private String SavedOSName;
	private String SavedOSVersion;
	private String SavedOSArchitecture;
	private int SavedProcessors;
	private String SavedJavaVersion;
	public mpLicense() {
		InitData();
		// A file that is missing, unreadable or unwritable is replaced with one built from the
		// defaults and fresh serials that InitData set.
		if( !Files.exists( Paths.get(sInitFilePath) ) || !Files.isReadable( Paths.get(sInitFilePath) ) || !Files.isWritable( Paths.get(sInitFilePath) ) ) {
			Create();
		}
		else {
			if( Read() ) {
				// Read succeeded but the machine differs, so the profile is discarded and new
				// serials are drawn and written.
				if( !CheckComputer() ) {
					ResetReadData();
					Create();
				}
			}
			else {
				// ResetReadData is needed here because a failed Read may have already overwritten
				// some fields before it stopped.
				ResetReadData();
				Create();
			}
		}
		if( !Files.exists( Paths.get(sResultsFilePath) ) || !Files.isReadable( Paths.get(sResultsFilePath) ) || !Files.isWritable( Paths.get(sResultsFilePath) ) ) {
			CreateKey();
		}
		else {
			if( !ReadKey() ) {
				ResetKey();
				CreateKey();
			}
		}
		// When the registration file was just regenerated, the key file still holds the old
		// serials; this resets the key to -1 parts under the new serials and rewrites the key
		// file.
		if( !CheckSerial() ) {
			ResetKey();
			updateKey();
		}
	}
	private void InitData() {
		// ResetReadData must run before ResetKey so the key serials copy the serials that were
		// just drawn, not the zero defaults.
		ResetReadData();
		ResetKey();
		ComputerName = "";
		OSName = "";
		OSVersion = "";
		OSArchitecture = "";
		Processors = 0;
		JavaVersion = "";
		// If the host name lookup fails, the name stays empty, and Create writes it as a blank
		// line.
		try {
			ComputerName = InetAddress.getLocalHost().getHostName();
		}
		catch(Exception e) {
			ComputerName = "";
		}
		OSName = System.getProperty("os.name");
		OSVersion = System.getProperty("os.version");
        OSArchitecture = System.getProperty("os.arch");
        Processors = Runtime.getRuntime().availableProcessors();
        JavaVersion = System.getProperty("java.version");
        RegistrationSent = false;
	}
	private void ResetReadData() {
		LastUpdated = new Date();
		FirstName = "";
		LastName = "";
		Email = "";
		Country = "";
		State = "";
		Referrer = -1;
		ReceiveEmail = false;
		// nextInt(bound) returns 0 to bound minus one, so Serial1 lies in 0..3938 and the Key1
		// that reaches the first target sum lies in 1..3939.
		Random random = new Random();
		Serial1 = random.nextInt(INIT_1);
		Serial2 = random.nextInt(INIT_2);
		Serial3 = random.nextInt(INIT_3);
		Serial4 = random.nextInt(INIT_4);
		SerialDate = new Date();
		// Clearing these is harmless because Create writes the current machine values in their
		// place, so the next Read loads a matching machine.
		SavedComputerName = "";
		SavedOSName = "";
		SavedOSVersion = "";
		SavedOSArchitecture = "";
		SavedProcessors = 0;
		SavedJavaVersion = "";
		RegistrationSent = false;
	}
	private void ResetKey() {
		KeySerial1 = Serial1;
		KeySerial2 = Serial2;
		KeySerial3 = Serial3;
		KeySerial4 = Serial4;
		KeySerialDate = SerialDate;
		Key1 = -1;
		Key2 = -1;
		Key3 = -1;
		Key4 = -1;
		KeyDate = new Date();
	}
	/**
	 * Only the four numbers are compared; a difference in the serial dates alone still passes.
	 */
	private boolean CheckSerial() {
		if( KeySerial1 == Serial1
			&& KeySerial2 == Serial2
			&& KeySerial3 == Serial3
			&& KeySerial4 == Serial4
		) {
			return( true );
		}
		else {
			return( false );
		}
	}
	/**
	 * OS version and Java version are stored but not compared, so updating either keeps the
	 * registration and serials.
	 */
	private boolean CheckComputer() {
		if( SavedOSName.compareTo(OSName) == 0
			&& SavedComputerName.compareTo(ComputerName) == 0
			&& SavedOSArchitecture.compareTo(OSArchitecture) == 0
			&& SavedProcessors == Processors
		) {
			return( true );
		}
		else {
			return( false );
		}
	}
	/**
	 * Writes exactly 20 lines in the order Read expects. Empty text fields are written as blank
	 * lines rather than encrypted, and the machine lines use the current values, not the Saved
	 * ones.
	 */
	private boolean Create() {
		try {
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(sInitFilePath,false));
			mCrypto mCrypto = new mCrypto();
			// yyyyMMdd always gives eight characters, which is the minimum length Read requires
			// for its date lines.
			DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
			bufferedWriter.write(mCrypto.encrypt(dateFormat.format(LastUpdated),INIT_KEY) );	bufferedWriter.newLine();
			if( FirstName.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(FirstName,INIT_KEY) ); bufferedWriter.newLine();			
			}
			if( LastName.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(LastName,INIT_KEY) ); bufferedWriter.newLine();
			}
			if( Email.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(Email,INIT_KEY) ); bufferedWriter.newLine();
			}
			if( Country.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(Country,INIT_KEY) ); bufferedWriter.newLine();
			}
			if( State.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(State,INIT_KEY) ); bufferedWriter.newLine();
			}
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Referrer),INIT_KEY) );	bufferedWriter.newLine();
			String sReceiveEmail = "0";
			if( ReceiveEmail ) {
				sReceiveEmail = "1";
			}
			bufferedWriter.write(mCrypto.encrypt(sReceiveEmail,INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Serial1),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Serial2),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Serial3),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Serial4),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(dateFormat.format(SerialDate),INIT_KEY) );	bufferedWriter.newLine();
			if( ComputerName.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(ComputerName,INIT_KEY) ); bufferedWriter.newLine();	
			}
			if( OSName.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(OSName,INIT_KEY) ); bufferedWriter.newLine();	
			}
			if( OSVersion.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(OSVersion,INIT_KEY) ); bufferedWriter.newLine();	
			}
			if( OSArchitecture.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(OSArchitecture,INIT_KEY) ); bufferedWriter.newLine();	
			}
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Processors),INIT_KEY) );	bufferedWriter.newLine();
			if( JavaVersion.length() <= 0 ) {
				bufferedWriter.newLine();
			}
			else {
				bufferedWriter.write(mCrypto.encrypt(JavaVersion,INIT_KEY) ); bufferedWriter.newLine();	
			}
			String sRegistrationSent = "0";
			if( RegistrationSent ) {
				sRegistrationSent = "1";
			}
			bufferedWriter.write(mCrypto.encrypt(sRegistrationSent,INIT_KEY) );	bufferedWriter.newLine();
			// Returns false on any IOException; the constructor and deactivateLicense ignore this
			// result.
			bufferedWriter.close();
			return( true );					
		}
		catch(IOException e) {
			return( false );
		}
	}
	/**
	 * Maps each line to a field by its position. Lines past 20 are ignored, and fewer than 20
	 * lines counts as failure.
	 */
	private boolean Read() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		int iCounter = 0;
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(sInitFilePath));
			mCrypto mCrypto = new mCrypto();
			String line = "";
			while( (line=bufferedReader.readLine()) != null ) {
				iCounter++;
				// Blank lines are not decrypted, which matches Create writing empty fields as
				// blank lines.
				if( line.length() > 0 ) {
					line = mCrypto.decrypt(line,INIT_KEY);
				}
				else {
					line = "";
				}
				switch(iCounter) {
				case 1:
					// A date line shorter than eight characters, or one that does not parse, makes
					// the whole read fail.
					if( line.length() >= 8 ) {
						try {
							LastUpdated = dateFormat.parse(line);
						} catch (ParseException e) {
							bufferedReader.close();
							return( false );
						}
					}
					else {
						bufferedReader.close();
						return( false );
					}
					break;
				case 2:
					FirstName = line;
					break;
				case 3:
					LastName = line;
					break;
				case 4:
					Email = line;
					break;
				case 5:
					Country = line;
					break;
				case 6:
					State = line;
					break;
				case 7:
					Referrer = Integer.parseInt(line);
					break;
				case 8:
					if( line.compareTo("1") == 0 ) {
						ReceiveEmail = true;
					}
					else {
						ReceiveEmail = false;
					}
					break;
				case 9:
					Serial1 = Integer.parseInt(line);
					break;
				case 10:
					Serial2 = Integer.parseInt(line);
					break;
				case 11:
					Serial3 = Integer.parseInt(line);
					break;
				case 12:
					Serial4 = Integer.parseInt(line);
					break;
				case 13:
					if( line.length() >= 8 ) {
						try {
							SerialDate = dateFormat.parse(line);
						} catch (ParseException e) {
							bufferedReader.close();
							return( false );
						}
					}
					else {
						bufferedReader.close();
						return( false );
					}
					break;
				case 14:
					SavedComputerName = line;
					break;
				case 15:
					SavedOSName = line;
					break;
				case 16:
					SavedOSVersion = line;
					break;
				case 17:
					SavedOSArchitecture = line;
					break;
				case 18:
					SavedProcessors = Integer.parseInt(line);
					break;
				case 19:
					SavedJavaVersion = line;
					break;
				case 20:
					if( line.compareTo("1") == 0 ) {
						RegistrationSent = true;
					}
					else {
						RegistrationSent = false;
					}
					break;
				default:
					break;
				}
			}
			bufferedReader.close();
		}
		catch(IOException e) {
			return( false );
		}
		// A truncated file returns false even though the fields for the lines already read keep
		// their new values.
		if( iCounter < 20 ) {
			return( false );
		}
		return( true );
	}
	/**
	 * Saves the current in-memory profile. Delete errors are ignored because Create opens the file
	 * with overwrite anyway, and the result is whatever Create returns.
	 */
	public boolean update() {
		try {
			Files.delete(pInitFilePath);
		}
		catch(NoSuchFileException x) {
			
		}
		catch(DirectoryNotEmptyException x) {
			
		}
		catch(IOException x) {
			
		}
		if( Create() ) {
			return( true );
		}
		else {
			return( false );
		}
	}
	/**
	 * Writes 10 lines in the order ReadKey expects; unentered key parts are written as the text
	 * -1.
	 */
	private boolean CreateKey() {
		try {
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(sResultsFilePath,false));
			mCrypto mCrypto = new mCrypto();
			DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(KeySerial1),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(KeySerial2),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(KeySerial3),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(KeySerial4),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(dateFormat.format(KeySerialDate),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Key1),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Key2),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Key3),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(Integer.toString(Key4),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.write(mCrypto.encrypt(dateFormat.format(KeyDate),INIT_KEY) );	bufferedWriter.newLine();
			bufferedWriter.close();
			return( true );
		}
		catch(IOException e) {
			return( false );			
		}
	}
	/**
	 * Reads the key file by line position, like Read; fewer than 10 lines, or a date line that is
	 * too short or fails to parse, returns false.
	 */
	private boolean ReadKey() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		int iCounter = 0;
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(sResultsFilePath));
			mCrypto mCrypto = new mCrypto();
			String line = "";
			while( (line=bufferedReader.readLine()) != null ) {
				iCounter++;
				if( line.length() > 0 ) {
					line = mCrypto.decrypt(line,INIT_KEY);
				}
				else {
					line = "";
				}
				switch(iCounter) {
				case 1:
					KeySerial1 = Integer.parseInt(line);
					break;
				case 2:
					KeySerial2 = Integer.parseInt(line);
					break;
				case 3:
					KeySerial3 = Integer.parseInt(line);
					break;
				case 4:
					KeySerial4 = Integer.parseInt(line);
					break;
				case 5:
					if( line.length() >= 8 ) {
						try {
							KeySerialDate = dateFormat.parse(line);
						} catch (ParseException e) {
							bufferedReader.close();
							return( false );
						}
					}
					else {
						bufferedReader.close();
						return( false );
					}
					break;
				case 6:
					Key1 = Integer.parseInt(line);
					break;
				case 7:
					Key2 = Integer.parseInt(line);
					break;
				case 8:
					Key3 = Integer.parseInt(line);
					break;
				case 9:
					Key4 = Integer.parseInt(line);
					break;
				case 10:
					if( line.length() >= 8 ) {
						try {
							KeyDate = dateFormat.parse(line);
						} catch (ParseException e) {
							bufferedReader.close();
							return( false );
						}
					}
					else {
						bufferedReader.close();
						return( false );
					}
					break;
				default:
					break;
				}
			}
			bufferedReader.close();
		}
		catch(IOException e) {
			return( false );
		}
		if( iCounter < 10 ) {
			return( false );
		}
		return( true );
	}
	/**
	 * Saves the in-memory key fields, replacing any existing key file; returns whether CreateKey
	 * succeeded.
	 */
	public boolean updateKey() {
		try {
			Files.delete(pResultsFilePath);
		}
		catch(NoSuchFileException x) {
			
		}
		catch(DirectoryNotEmptyException x) {
			
		}
		catch(IOException x) {
			
		}
		if( CreateKey() ) {
			return( true );
		}
		else {
			return( false );
		}
	}
	/**
	 * True only when all five text fields are non-empty; Referrer and ReceiveEmail play no part.
	 */
	public boolean isUpdated() {
		if( FirstName.length() > 0
			&& LastName.length() > 0
			&& Email.length() > 0
			&& Country.length() > 0
			&& State.length() > 0
		) {
			return( true );
		}
		else {
			return( false );
		}
	}
	public String getFirstName() {
		return( FirstName );
	}
	public String getLastName() {
		return( LastName );
	}
	public String getEmail() {
		return( Email );
	}
	public String getCountry() {
		return( Country );
	}
	public String getState() {
		return( State );
	}
	public int getReferrer() {
		return( Referrer );
	}
	public boolean isReceiveEmail() {
		return( ReceiveEmail );
	}
	public int getSerial1() {
		return( Serial1 );
	}
	/**
	 * Plain decimal with no padding, so 42 gives "42", unlike the four-digit parts in
	 * getKeyString.
	 */
	public String getSerial1String() {
		return( Integer.toString(Serial1) );
	}
	public int getSerial2() {
		return( Serial2 );
	}
	public String getSerial2String() {
		return( Integer.toString(Serial2) );
	}
	public int getSerial3() {
		return( Serial3 );
	}
	public String getSerial3String() {
		return( Integer.toString(Serial3) );
	}
	public int getSerial4() {
		return( Serial4 );
	}
	public String getSerial4String() {
		return( Integer.toString(Serial4) );
	}
	public Date getSerialDate() {
		return( SerialDate );
	}
	/**
	 * Formats the date as yyyyMMdd, the same pattern used in both files.
	 */
	public String getSerialDateString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return( dateFormat.format(SerialDate) );
	}
	public String getComputerName() {
		return( ComputerName );
	}
	public String getOSName() {
		return( OSName );
	}
	public String getOSVersion() {
		return( OSVersion );
	}
	public String getOSArcthitecture() {
		return( OSArchitecture );
	}
	public int getProcessors() {
		return( Processors );
	}
	public String getJavaVersion() {
		return( JavaVersion );
	}
	public boolean isSuspended() {
		return( Suspended );
	}
	public boolean isRegistered() {
		return( RegistrationSent );
	}
	public void setFirstName( String sFirstName ) {
		FirstName = sFirstName;
	}
	public void setLastName( String sLastName ) {
		LastName = sLastName;
	}
	public void setEmail( String sEmail ) {
		Email = sEmail;
	}
	public void setCountry( String sCountry ) {
		Country = sCountry;
	}
	public void setState( String sState ) {
		State = sState;
	}
	public void setReferrer( int iReferrer ) {
		Referrer = iReferrer;
	}
	public void setReceiveEmail( boolean bReceiveEmail ) {
		ReceiveEmail = bReceiveEmail;
	}
	/**
	 * Changes memory only; update() must follow for the flag to reach the file.
	 */
	public void setRegistrationSent() {
		RegistrationSent = true;	
	}
	public void setSuspended() {
		Suspended = true;
	}
	public void unsetRegistrationSent() {
		RegistrationSent = false;	
	}
	/**
	 * Splits on hyphens and uses the first four parts, ignoring any extra. If a part fails to
	 * parse, false is returned, but the parts parsed before it keep their new values.
	 */
	public boolean setKey( String sKey ) {
		String aKey[] = sKey.split("-");
		if( aKey.length < 4 ) {
			return( false );
		}
		try {
			Key1 = Integer.parseInt(aKey[0]);
		}
		catch( NumberFormatException e ) {
			return( false );
		}
		try {
			Key2 = Integer.parseInt(aKey[1]);
		}
		catch( NumberFormatException e ) {
			return( false );
		}
		try {
			Key3 = Integer.parseInt(aKey[2]);
		}
		catch( NumberFormatException e ) {
			return( false );
		}
		try {
			Key4 = Integer.parseInt(aKey[3]);
		}
		catch( NumberFormatException e ) {
			return( false );
		}
		// KeyDate is refreshed even when the key does not match, and nothing reaches the disk
		// until updateKey is called.
		KeyDate = new Date();
		// Pro pattern: each part plus its serial must equal its bound. For example, with Serial1 =
		// 1000, Key1 must be 3939 - 1000 = 2939.
		if( Key1+Serial1 == INIT_1
			&& Key2+Serial2 == INIT_2
			&& Key3+Serial3 == INIT_3
			&& Key4+Serial4 == INIT_4
		) {
			return( true );
		}
		// Second accepted pattern, with target sums INIT_2, INIT_3, 8888 and 9999; with Serial1 =
		// 1000, Key1 must be 6868 - 1000 = 5868.
		if( Key1+Serial1 == INIT_2
			&& Key2+Serial2 == INIT_3
			&& Key3+Serial3 == 8888
			&& Key4+Serial4 == 9999
		) {
			return( true );
		}
		return( false );
	}
	/**
	 * Rewrites both files with an empty profile, fresh serials and a -1 key. It returns true
	 * whatever the file operations did.
	 */
	public boolean deactivateLicense() {
		try {
			Files.delete(pInitFilePath);
		}
		catch(NoSuchFileException x) {
			
		}
		catch(DirectoryNotEmptyException x) {
			
		}
		catch(IOException x) {
			
		}
		ResetReadData();
		Create();
		try {
			Files.delete(pResultsFilePath);
		}
		catch(NoSuchFileException x) {
			
		}
		catch(DirectoryNotEmptyException x) {
			
		}
		catch(IOException x) {
			
		}
		// ResetKey runs after ResetReadData so the new key file carries the newly drawn serials.
		ResetKey();
		CreateKey();
		return(  true );
	}
	/**
	 * Any negative part means no key has been entered. A key that matches either accepted pattern
	 * is not free.
	 */
	public boolean isFreeLicense() {
		if( Key1 < 0
			|| Key2 < 0			
			|| Key3 < 0
			|| Key4 < 0
		) {
			return( true );
		}
		if( Key1+Serial1 == INIT_1
			&& Key2+Serial2 == INIT_2
			&& Key3+Serial3 == INIT_3
			&& Key4+Serial4 == INIT_4
		) {
			return( false );
		}
		if( Key1+Serial1 == INIT_2
			&& Key2+Serial2 == INIT_3
			&& Key3+Serial3 == 8888
			&& Key4+Serial4 == 9999
		) {
			return( false );
		}
		// Side effect: a key that is entered but invalid is cleared and the cleared key is written
		// to disk before this returns true.
		ResetKey();
		updateKey();
		return( true );
	}
	/**
	 * With no key entered, the parts are -1 and each serial is below its bound, so each sum is at
	 * most bound minus two and this returns false.
	 */
	public boolean isProLicense() {
		if( Key1+Serial1 == INIT_1
			&& Key2+Serial2 == INIT_2
			&& Key3+Serial3 == INIT_3
			&& Key4+Serial4 == INIT_4
		) {
			return( true );
		}
		else {
			return( false );
		}
	}
	public boolean isUncleLicense() {
		if( Key1+Serial1 == INIT_2
			&& Key2+Serial2 == INIT_3
			&& Key3+Serial3 == 8888
			&& Key4+Serial4 == 9999
		) {
			return( true );
		}
		else {
			return( false );
		}
	}
	/**
	 * %04d pads each part to width four, sign included, so -1 becomes "-001" and an unentered key
	 * reads "-001--001--001--001".
	 */
	public String getKeyString() {
		String sKey = String.format("%04d", Key1)
					  + "-" + String.format("%04d", Key2)
					  + "-" + String.format("%04d", Key3)
					  + "-" + String.format("%04d", Key4)
		  ;
		return( sKey );
	}
	/**
	 * Builds an ampersand-joined query of 21 encrypted values. The positions p1 to p21 are fixed,
	 * and p19 to p21 come from the caller's arguments.
	 */
	public String getRegistrationParameters(String sCurrentVersion,String sName,String sProLicense) {
		mCrypto mCrypto = new mCrypto();
		String sEncrypted	=	 ""
					+ "p1=" + mCrypto.encrypt(FirstName,INIT_KEY)
					+ "&p2=" + mCrypto.encrypt(LastName,INIT_KEY)
					+ "&p3=" + mCrypto.encrypt(Email,INIT_KEY)
					+ "&p4=" + mCrypto.encrypt(Country,INIT_KEY)
					+ "&p5=" + mCrypto.encrypt(State,INIT_KEY)
					+ "&p6=" + mCrypto.encrypt(Integer.toString(Referrer),INIT_KEY)
					+ "&p7=" + mCrypto.encrypt((ReceiveEmail?"1":"0"),INIT_KEY)
					+ "&p8=" + mCrypto.encrypt(Integer.toString(Serial1),INIT_KEY)
					+ "&p9=" + mCrypto.encrypt(Integer.toString(Serial2),INIT_KEY)
					+ "&p10=" + mCrypto.encrypt(Integer.toString(Serial3),INIT_KEY)
					+ "&p11=" + mCrypto.encrypt(Integer.toString(Serial4),INIT_KEY)
					+ "&p12=" + mCrypto.encrypt((new SimpleDateFormat("yyyyMMdd")).format(SerialDate),INIT_KEY)
					+ "&p13=" + mCrypto.encrypt(ComputerName,INIT_KEY)
					+ "&p14=" + mCrypto.encrypt(OSName,INIT_KEY)
					+ "&p15=" + mCrypto.encrypt(OSVersion,INIT_KEY)
					+ "&p16=" + mCrypto.encrypt(OSArchitecture,INIT_KEY)
					+ "&p17=" + mCrypto.encrypt(Integer.toString(Processors),INIT_KEY)
					+ "&p18=" + mCrypto.encrypt(JavaVersion,INIT_KEY)
					+ "&p19=" + mCrypto.encrypt(sCurrentVersion,INIT_KEY)
					+ "&p20=" + mCrypto.encrypt(sName,INIT_KEY)
					+ "&p21=" + mCrypto.encrypt(sProLicense,INIT_KEY)
				;
		return( sEncrypted );
	}
	/**
	 * Sends the email and the four serials, which together identify this installation.
	 */
	public String getDeactivationParameters() {
		mCrypto mCrypto = new mCrypto();
		String sEncrypted	=	 ""
				+ "p1=" + mCrypto.encrypt(Email,INIT_KEY)
				+ "&p2=" + mCrypto.encrypt(Integer.toString(Serial1),INIT_KEY)
				+ "&p3=" + mCrypto.encrypt(Integer.toString(Serial2),INIT_KEY)
				+ "&p4=" + mCrypto.encrypt(Integer.toString(Serial3),INIT_KEY)
				+ "&p5=" + mCrypto.encrypt(Integer.toString(Serial4),INIT_KEY)
			;
		return( sEncrypted );
	}
	/**
	 * Same fields as getDeactivationParameters, plus the caller's version string as p6.
	 */
	public String getCheckParameters(String sCurrentVersion) {
		mCrypto mCrypto = new mCrypto();
		String sEncrypted	=	 ""
				+ "p1=" + mCrypto.encrypt(Email,INIT_KEY)
				+ "&p2=" + mCrypto.encrypt(Integer.toString(Serial1),INIT_KEY)
				+ "&p3=" + mCrypto.encrypt(Integer.toString(Serial2),INIT_KEY)
				+ "&p4=" + mCrypto.encrypt(Integer.toString(Serial3),INIT_KEY)
				+ "&p5=" + mCrypto.encrypt(Integer.toString(Serial4),INIT_KEY)
				+ "&p6=" + mCrypto.encrypt(sCurrentVersion,INIT_KEY)
			;
		return( sEncrypted );
	}
}
