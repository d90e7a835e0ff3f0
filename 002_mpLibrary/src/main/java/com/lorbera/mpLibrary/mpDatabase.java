/*
 * Keeps a game definition (country, state, game, number settings, prize names, draw days, draws
 * per day, support flag and draw names) in memory and stores it as a UTF-8 text file with one
 * field per line. A path must be set first, by the two-argument constructor or setPath; save,
 * read, delete and fileExists return false until then. save writes seventeen fixed lines and then
 * the draw names, and read parses the same lines by position and then validates the result. The
 * setters only assign, so values are checked only when read loads a file.
 */
package com.lorbera.mpLibrary;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class mpDatabase {

	private String sFilePath;
	private String sFilename;
	private Path pFilePath;
	/**
	 * Becomes true only when a filename containing ".mpd" is accepted, and delete sets it back to
	 * false.
	 */
	private boolean isPathSet;
	
	
	///////////////////
	// Database attributes
	private String sCountry = "";
	private String sState = "";
	private String sGame = "";
	
	private int	 iDigits = 0;
	private int	 iDrawn = 0;
	private int	 iMaxDrawn = 0;
	
	private String sPrize4Name = "";
	private String sPrize5Name = "";
	
	/**
	 * Holds the day flags with Sunday at index 0 and Saturday at index 6. It stays empty until
	 * setDrawDays or read fills it, so the isDraw methods and save throw IndexOutOfBoundsException
	 * before then.
	 */
	private List<Boolean> bDrawDays = new ArrayList<Boolean> ();
	
	private int iDrawsPerDay = 0;
	private boolean bSupported = false;
	
	/**
	 * Draw names in file order, filled by setDraws or read and emptied by setPath and read.
	 */
	private List<String> sDraws = new ArrayList<String>();
	///////////////////

	
	// constructor
	public mpDatabase() {
		isPathSet = false;
	}
	

	// constructor with parameters
	public mpDatabase( String sNewFilename, String sCurrentPath) {
		
		// lastIndexOf matches ".mpd" anywhere in the name. For example "pick3.mpd" gives filename
		// "pick3" and a path of DB_DEFINITION_PATH + sCurrentPath + separator + "pick3.mpd". With
		// no match, the fields stay null and isPathSet stays false.
		if ( sNewFilename.lastIndexOf(".mpd") > -1) {
			this.sFilename = sNewFilename.substring(0, sNewFilename.lastIndexOf(".mpd")); //remove the extension
			this.sFilePath = mpGlobal.DB_DEFINITION_PATH +  sCurrentPath + File.separator + sNewFilename;
			
			this.pFilePath = Paths.get(this.sFilePath);
			
			this.isPathSet = true;
		}
	}

	
	// sets the file and its path
	public boolean setPath(String sNewFilename, String sCurrentPath) {
		
		if ( sNewFilename.lastIndexOf(".mpd") > -1) {
			this.sFilename = sNewFilename.substring(0, sNewFilename.lastIndexOf(".mpd")); //remove the extension
			this.sFilePath = mpGlobal.DB_DEFINITION_PATH +  sCurrentPath + File.separator + sNewFilename;
			
			this.pFilePath = Paths.get(this.sFilePath);
			
			this.isPathSet = true;
			
			// Draw names from the previous file are dropped, but the other attributes keep their
			// values until read replaces them.
			this.sDraws.clear();

			return true;
		}
		else 
			return false;
			
	}
	
	// returns the file name
	public String getFilename() {
		return this.sFilename;
	}

	// returns the path of the DB file
	public String getPath() {
		return this.sFilePath;
	}

	
	public void setCountry( String country) {
		this.sCountry = country;
	}

	public String getCountry( ) {
		return this.sCountry;
	}

	
	public void setState( String newState) {
		this.sState = newState;
	}

	public String getState() {
		return this.sState;
	}

	// current game
	public void setGame( String newGame) {
		this.sGame = newGame;
	}

	public String getGame() {
		return this.sGame;
	}

	
	// e.g. 120: 3 digits
	public void setDigits( int digits) {
		this.iDigits = digits;
	}

	public int getDigits() {
		return this.iDigits;
	}

	
	// e.g. 6/55: 6 numbers selected
	public void setDrawn( int drawn) {
		this.iDrawn = drawn;
	}

	public int getDrawn() {
		return this.iDrawn;
	}

	
	// maximum number for lotteries
	public void setMaxDrawn( int maxDrawn) {
		this.iMaxDrawn = maxDrawn;
	}

	public int getMaxDrawn() {
		return this.iMaxDrawn;
	}


	public void setPrize4Name( String name) {
		// Prize names are trimmed here, but read stores lines from the file exactly as they are.
		this.sPrize4Name = name.trim();
	}

	public String getPrize4Name() {
		return this.sPrize4Name;
	}
	
	public void setPrize5Name( String name) {
		this.sPrize5Name = name.trim();
	}

	public String getPrize5Name() {
		return this.sPrize5Name;
	}
	

	public void setDrawDays( boolean sun, boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat) {
		// Clearing first makes a second call replace the flags instead of appending, so the list
		// holds exactly seven.
		this.bDrawDays.clear();
		this.bDrawDays.add(sun);  // sun
		this.bDrawDays.add(mon);  // mon
		this.bDrawDays.add(tue);  // tue
		this.bDrawDays.add(wed);  // wed
		this.bDrawDays.add(thu);  // thu
		this.bDrawDays.add(fri);  // fri
		this.bDrawDays.add(sat);  // sat		
	}
	
	public boolean isDrawSun() {
		return this.bDrawDays.get(0);
	}
	public boolean isDrawMon() {
		return this.bDrawDays.get(1);
	} 
	public boolean isDrawTue() {
		return this.bDrawDays.get(2);
	} 
	public boolean isDrawWed() {
		return this.bDrawDays.get(3);
	} 
	public boolean isDrawThu() {
		return this.bDrawDays.get(4);
	} 
	public boolean isDrawFri() {
		return this.bDrawDays.get(5);
	} 
	public boolean isDrawSat() {
		return this.bDrawDays.get(6);
	}
	
	/**
	 * Only a count of 2 or more counts as multiple; 0, 1 and negative values give false.
	 */
	public boolean isMultipleDrawsPerDay( ) {
		if ( this.iDrawsPerDay > 1)
			return true;
		else
			return false;		
	}
	
	
	public void setDrawsPerDay( int draws) {
		this.iDrawsPerDay = draws;
	}

	public int getDrawsPerDay() {
		return this.iDrawsPerDay;
	}
	
	
	public void setSupported( boolean supported) {
		this.bSupported = supported;
	}

	public boolean isSupported() {
		return this.bSupported;
	}

	
	/**
	 * Appends to the list rather than replacing it, so repeated calls add duplicates.
	 */
	public void setDraws( String draw) {
		this.sDraws.add( draw );
	}

	public String getDraws( int index) {
		return this.sDraws.get( index );
	}
	
	/**
	 * Returns the internal list itself, so changes made by the caller alter this object.
	 */
	public List<String> getAllDrawsPerDay() {
		return this.sDraws;
	}
	

	public boolean save() {
		
		if ( !this.isPathSet)
			return false;
		
		// delete existing file
		Path pFileToDelete = Paths.get( this.sFilePath);
		// Deletes the old file only when it exists and is readable. FileOutputStream below creates
		// the file or truncates it in any case.
		if ( Files.exists( pFileToDelete) && Files.isReadable( pFileToDelete)) {
			try {
				  Files.delete( this.pFilePath);
			} catch (NoSuchFileException x) {
				return false;
			} catch (DirectoryNotEmptyException x) {
				return false;
			} catch (IOException x) {
			    // File permission problems are caught here.
			    return false;
			}				
		}
		
		// write on new file
		try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
					  new FileOutputStream( this.sFilePath), "UTF-8"))) {
			writer.write( this.sCountry);
			writer.newLine();
		    writer.write(this.sState);
			writer.newLine();
			writer.write(this.sGame);
			writer.newLine();
		    writer.write( Integer.toString(this.iDigits));
			writer.newLine();
		    writer.write( Integer.toString(this.iDrawn));
			writer.newLine();
		    writer.write( Integer.toString(this.iMaxDrawn));
			writer.newLine();
			writer.write( this.sPrize4Name);
			writer.newLine();
			writer.write( this.sPrize5Name);
			writer.newLine();
			
			// write each day on each line
			for ( int i = 0; i < 7; i++ ) {
				if (this.bDrawDays.get(i) == true)
					writer.write( "1");
				else
					writer.write( "0");
				writer.newLine();				
			}

			// write number of draws for the day
			writer.write( Integer.toString(this.iDrawsPerDay));
			writer.newLine();			
			
			// supported?
			if ( this.bSupported == true)
				writer.write( "1");
			else
				writer.write( "0");
			writer.newLine();			
			
			// write draws
			if ( this.iDrawsPerDay > 1) {
				for ( int i = 0; i < this.sDraws.size(); i++ ) {
					writer.write( this.sDraws.get(i));
					writer.newLine();				
				}
			}
			
		} catch (IOException e) {
			return false;
		}
		
		return true;
	}
	
	
	// read db from file: returns true (db is OK) or false (db has errors)
	public boolean read() {
		
		// Counts the lines read; the switch uses it to decide which field each line fills.
		int lineNumber = 0;
		String sLine = null;

		List<String>lstDraws = new ArrayList<String> ();		

		if ( !this.isPathSet)
			return false;
		
		try (BufferedReader reader = new BufferedReader(
					new InputStreamReader( new FileInputStream( this.sFilePath), "UTF8"))) {
			// Cleared before parsing so a new read replaces the old values. A read that fails
			// midway leaves the fields partly updated.
			this.bDrawDays.clear();
			this.sDraws.clear();

			while ((sLine = reader.readLine()) != null) {
				lineNumber++;
				switch ( lineNumber) {
					case 1:
						this.sCountry = sLine;
						break;
					case 2:
						this.sState = sLine;
						break;
					case 3:
						this.sGame = sLine;
						break;
					case 4:
						this.iDigits = Integer.parseInt(sLine);
						break;
					case 5:
						this.iDrawn = Integer.parseInt(sLine);
						break;
					case 6:
						this.iMaxDrawn = Integer.parseInt(sLine);
						break;
					case 7:
						this.sPrize4Name = sLine;
						break;
					case 8:
						this.sPrize5Name = sLine;
						break;
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:	
						// Only the exact text "1" sets a day flag; any other text, including
						// "true", gives false.
						if ( sLine.compareTo( "1") == 0)
							this.bDrawDays.add( true);
						else
							this.bDrawDays.add( false);
						break;
					case 16:
						this.iDrawsPerDay = Integer.parseInt(sLine);
						break;
					case 17:
						if ( sLine.compareTo( "1") == 0)
							this.bSupported = true;
						else
							this.bSupported = false;
						break;
					default:
						if ( sLine.length() > 0 ) {
							lstDraws.add( sLine);
						}
						break;
				}
			}
			
		} catch (IOException | NumberFormatException e) {
			return false;
		}

		// Check db definition for errors
		if ( this.sCountry.length() <= 1)
			return false;
		if ( this.sState.length() <= 0)
			return false;
		if ( this.sGame.length() <= 0)
			return false;
		
		if ( this.iDigits < 2)
			return false;
		if ( this.iDigits > 6)
			return false;

		if ( this.iDrawn > 23)
			return false;

		boolean bOK = false;
		if ( this.bDrawDays.size() < 7)
			return false;
		for (int iCounter = 0; iCounter < 7; iCounter++) {
			if ( this.bDrawDays.get( iCounter) == true)
				bOK = true;
		}
		if ( !bOK)
			return false;
		
		if ( this.iDrawsPerDay <= 0)
			return false;

		if  ( this.iDrawsPerDay > 1) {
			if  ( lstDraws.size() < this.iDrawsPerDay)
				return false;

			for (int iCounter = 0; iCounter < this.iDrawsPerDay; iCounter++) {
				if ( lstDraws.get( iCounter).length() <= 0)
					return false;
				else
					this.sDraws.add( lstDraws.get( iCounter));
			}
		}

		return true;
	}
	
	
	// deletes the current file
	public boolean delete() {
		if ( !this.isPathSet)
			return false;
		
		// delete existing file
		Path pFileToDelete = Paths.get( this.sFilePath);
		if ( Files.exists( pFileToDelete) && Files.isReadable( pFileToDelete)) {
			try {
				  Files.delete( this.pFilePath);
			} catch (NoSuchFileException x) {
				return false;
			} catch (DirectoryNotEmptyException x) {
				return false;
			} catch (IOException x) {
			    return false;
			}				
		}
		
		// clear file path
		this.sFilePath = "";
		this.pFilePath = null;
		
		this.isPathSet = false;
		
		return true;
	}
	
	
	// checks if the file exists
	public boolean fileExists() {
		if ( !this.isPathSet)
			return false;
		
		Path pFileToCheck = Paths.get( this.sFilePath);
		// A file that exists but cannot be read counts as not existing.
		if ( Files.exists( pFileToCheck) && Files.isReadable( pFileToCheck))
			return true;
		else
			return false;
		
	}
	
}
