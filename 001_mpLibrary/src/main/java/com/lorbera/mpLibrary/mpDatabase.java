package com.lorbera.mpLibrary;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

// Database class
public class mpDatabase
{
    private String                  sFilename;
    private String                  sFilePath;
    private Path                    pFilePath;
    private boolean                 isPathSet;
    private String					sCountry = "";
    private String					sState = "";
    private String					sGame = "";
    private int						iDigits = 0;
    private int						iDrawn = 0;
    private int						iMaxDrawn = 0;
    private String					sPrize4Name = "";
    private String					sPrize5Name = "";
    private List<Boolean>			bDrawDays = new ArrayList<Boolean>();
    private int						iDrawsPerDay = 0;
    private boolean					bSupported = false;
    private List<String>			sDraws = new ArrayList<String>();

    public mpDatabase()
    {
        isPathSet = false;
    }

    // Constructor
    public mpDatabase(String file)
    {
    	// Only names containing ".mpd" set a path; for example, "lotto.mpd" gives filename
    	// "lotto". Without it, isPathSet stays false and save(), read(), delete() and fileExists()
    	// all return false.
    	if ( file.lastIndexOf(".mpd") > -1 ) {
    		sFilename = file.substring(0, file.lastIndexOf(".mpd"));
    		sFilePath = mpGlobal.DB_DEFINITION_PATH + file;		// Default system CONSTANT based directory
        	pFilePath = Paths.get(sFilePath);
    		isPathSet = true;
    	}
    }

    // Define path
    public boolean setPath(String file)
    {
    	if ( file.lastIndexOf(".mpd") > -1 ) {
    		sFilename = file.substring(0, file.lastIndexOf(".mpd"));
    		sFilePath = mpGlobal.DB_DEFINITION_PATH + file;		// Default system CONSTANT based directory
        	pFilePath = Paths.get(sFilePath);
    		isPathSet = true;
    		// Only the draw list is reset. Other fields keep their values from the previous path.
    		sDraws.clear();
    		return true;
    	}
    	return false;
    }
    
    // Filename
    public String getFilename()
    {
    	return sFilename;
    }

    // Return path
    public String getPath()
    {
    	return sFilePath;
    }

    // Set Country
    public void setCountry(String country)
    {
    	sCountry = country;
    }

    // Get country
    public String getCountry()
    {
    	return sCountry;
    }

    // Set State
    public void setState(String state)
    {
    	this.sState = state;
    }

    // Get State
    public String getState()
    {
    	return sState;
    }

    // Set Game
    public void setGame(String game)
    {
    	this.sGame = game;
    }

    // Get Game
    public String getGame()
    {
    	return sGame;
    }

    // Set Digits
    public void setDigits(int digits)
    {
    	this.iDigits = digits;
    }

    // Get Digits
    public int getDigits()
    {
    	return iDigits;
    }

    // Set Drawn
    public void setDrawn(int drawn)
    {
    	this.iDrawn = drawn;
    }

    // Get Drawn
    public int getDrawn()
    {
    	return iDrawn;
    }

    // Set iMaxDrawn
    public void setMaxDrawn(int max)
    {
    	this.iMaxDrawn = max;
    }

    // Get iMaxDrawn
    public int getMaxDrawn()
    {
    	return iMaxDrawn;
    }

    // Set Prize 4 Name
    public void setPrize4Name(String val)
    {
    	// Trimmed here, but read() stores the line as it is.
    	this.sPrize4Name = val.trim();
    }

    // Get Prize 4 Name
    public String getPrize4Name()
    {
    	return sPrize4Name;
    }

    // Set Prize 5 Name
    public void setPrize5Name(String val)
    {
    	this.sPrize5Name = val.trim();
    }

    // Get Prize 5 Name
    public String getPrize5Name()
    {
    	return sPrize5Name;
    }

    // Set Draw Days of the week
    public void setDrawDays(boolean sun, boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat)
    {
    	bDrawDays.clear();
    	bDrawDays.add(sun);
    	bDrawDays.add(mon);
    	bDrawDays.add(tue);
    	bDrawDays.add(wed);
    	bDrawDays.add(thu);
    	bDrawDays.add(fri);
    	bDrawDays.add(sat);
    }

    // Is Draw Sunday?
    public boolean isDrawSun()
    {
    	// Index 0 is Sunday, following the setDrawDays() argument order. The list must hold 7
    	// entries first.
    	return bDrawDays.get(0);
    }

    // Is Draw Monday?
    public boolean isDrawMon()
    {
    	return bDrawDays.get(1);
    }

    // Is Draw Tuesday?
    public boolean isDrawTue()
    {
    	return bDrawDays.get(2);
    }

    // Is Draw Wednesday?
    public boolean isDrawWed()
    {
    	return bDrawDays.get(3);
    }

    // Is Draw Thursday?
    public boolean isDrawThu()
    {
    	return bDrawDays.get(4);
    }

    // Is Draw Friday?
    public boolean isDrawFri()
    {
    	return bDrawDays.get(5);
    }

    // Is Draw Saturday?
    public boolean isDrawSat()
    {
    	return bDrawDays.get(6);
    }

    // Is there multiple draw times per day?
    public boolean isMultipleDrawsPerDay()
    {
    	if(iDrawsPerDay > 1) {
    		return true;
    	}
    	return false;
    }

    // Set Number of draws per day
    public void setDrawsPerDay(int qty)
    {
    	this.iDrawsPerDay = qty;
    }

    // How many draws per day?
    public int getDrawsPerDay()
    {
    	return iDrawsPerDay;
    }

    // Set Database Supported
    public void setSupported(boolean supported)
    {
    	bSupported = supported;
    }

    // Is Database Supported?
    public boolean isSupported()
    {
    	return bSupported;
    }

    // Set draw time
    public void setDraws(String draw)
    {
    	// Appends. Draws accumulate until setPath() or read() clears them.
    	sDraws.add(draw);
    }

    // Return draw time per index
    public String getDraws(int index)
    {
    	return sDraws.get(index);
    }

    // Return all the draws per day
    public List<String> getAllDrawsPerDay()
    {
    	// Returns the internal list itself, so changes made by the caller change this object.
    	return sDraws;
    }
    
    // Save Database
    public boolean save()
    {
        int i;

    	// Are we defined as a valid path name?
        if ( !isPathSet ) return false;

        // Delete file if it exists
        if ( Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) ) {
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

        // Save File
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(sFilePath, true))) {
			bw.write(sCountry);
			bw.newLine();
			bw.write(sState);
			bw.newLine();
			bw.write(sGame);
			bw.newLine();
			bw.write(Integer.toString(iDigits));
			bw.newLine();
			bw.write(Integer.toString(iDrawn));
			bw.newLine();
			bw.write(Integer.toString(iMaxDrawn));
			bw.newLine();
			bw.write(sPrize4Name);
			bw.newLine();
			bw.write(sPrize5Name);
			bw.newLine();
			// Needs setDrawDays() or a successful read() first. An empty day list throws
			// IndexOutOfBoundsException here.
			for(i=0; i<7; i++) {
				if( bDrawDays.get(i) ) {
					bw.write("1");
				} else {
					bw.write("0");
				}
				bw.newLine();
			}
			bw.write(Integer.toString(iDrawsPerDay));
			bw.newLine();
			if (bSupported) {
				bw.write("1");
			} else {
				bw.write("0");
			}
			bw.newLine();
			// Mirrors read(): draw entries are written only when there is more than one draw per
			// day.
			if (iDrawsPerDay > 1) {
				for (i=0; i<sDraws.size(); i++) {
					bw.write(sDraws.get(i));
					bw.newLine();
				}				
			}
		} catch (IOException e) {
			return false;
		}

        return true;        
    }

    // Read Database
    public boolean read()
    {
        String			Line;
        int				iLine = 0;
        boolean			bDaySetFlag = false;
        List<String>	Data = new ArrayList<String>();

    	// Are we defined as a valid path name?
        if ( !isPathSet ) return false;
        
        try (BufferedReader br = new BufferedReader(new FileReader(sFilePath))) {
			// Cleared first so reading again, or reading after setDrawDays(), does not append to
			// older values.
			bDrawDays.clear();
			sDraws.clear();
			while ((Line = br.readLine()) != null) 
			{
				iLine++;
				switch (iLine)
				{
					case 1: sCountry = Line; break;
					case 2: sState = Line; break;
					case 3: sGame = Line; break;
					case 4: iDigits = Integer.parseInt(Line); break;
					case 5: iDrawn = Integer.parseInt(Line); break;
					case 6: iMaxDrawn = Integer.parseInt(Line); break;
					case 7: sPrize4Name = Line; break;
					case 8: sPrize5Name = Line; break;
					case 9: case 10: case 11: case 12: case 13: case 14: case 15: 
						if ( Line.compareTo("1")==0 ){
							bDrawDays.add(true);
						} else {
							bDrawDays.add(false);
						}
						break;
					case 16: iDrawsPerDay = Integer.parseInt(Line); break;
					case 17:  if ( Line.compareTo("1")==0 ) {
						bSupported = true;
					} else {
						bSupported = false;
					} break;
					default: if ( Line.length() > 0 ) Data.add(Line);
				}
			}
		} catch (IOException | NumberFormatException e) {
			return false;
		}

        //
		// Validate data
		//
        
        // Country
        if (sCountry.length() <= 2) return false;
        
        // State
        if (sState.length() <= 0) return false;

        // Game name
        if (sGame.length() <= 0) return false;
        
        // Digits
        if (iDigits < 2) return false;
        // Digits must be 2 to 6. Drawn has only an upper limit and max drawn is not checked.
        if (iDigits > 6) return false;
        
        // Drawn
        if (iDrawn > 23) return false;

        // Is there at least one Draw day set?
        if ( bDrawDays.size() < 7 ) return false;
        for(int i=0; i<7; i++) {
        	if( bDrawDays.get(i) ) bDaySetFlag = true;
        }
        if ( !bDaySetFlag ) return false;
        
        // Draws per day
        if (iDrawsPerDay <= 0) return  false;
        // Draw entries are only required, and only loaded, when there is more than one draw per
        // day. Only the first iDrawsPerDay entries are kept; for example, 2 draws per day with 3
        // entries keeps the first 2.
        if (iDrawsPerDay > 1) {
            if ( Data.size() < iDrawsPerDay ) return false;
            for(int i=0; i<iDrawsPerDay; i++) {
            	if ( Data.get(i).length() <= 0 ) return false;
            	sDraws.add(Data.get(i));
            }
        }
               
        return true;
    }
    
    // Delete database file
    public boolean delete()
    {
    	// Are we defined as a valid path name?
        if ( !isPathSet ) return false;
    	
        // Delete file if it exists
        if ( Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) ) {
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
        // The path is reset even when no file existed, so delete() returns true for a missing
        // file. It must be set again before saving.
        sFilePath = "";
        pFilePath = null;
        isPathSet = false;
		return true;        
    }
    
    // Does Database file exist?
    public boolean fileExists()
    {
    	// Are we defined as a valid path name?
        if ( !isPathSet ) return false;

        // Does the file exist and is it readable?
        if ( Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) ) {
        	return true;
        }
        
        return false;
    }   
}
// End Database class
