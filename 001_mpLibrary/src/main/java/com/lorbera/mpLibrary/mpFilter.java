/*
 * Keeps a list of number strings in memory and mirrors it to a text file under the application
 * data directory, one entry per line. The constructor loads the file. add, remove, setDefault and
 * setDefaultZaro change the list and then rewrite the whole file through Save. clearFilter empties
 * the list and deletes the file. find and the two getters read only the in-memory list.
 */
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
import java.util.Collections;
import java.util.List;

// Filter class
public class mpFilter
{
    private String                  sFilePath;
    private Path                    pFilePath;
    /**
     * getFilterIndex hands out this same list, so a caller's edits to it reach the file only when
     * a later call runs Save.
     */
    private List<String>	        FilterIndex = new ArrayList<String>();

    // Constructor
    public mpFilter(String file)
    {
        sFilePath = mpGlobal.APP_DATA_PATH + file;
        pFilePath = Paths.get(sFilePath);
        // Read loads only when the file exists and is readable and writable; otherwise the list
        // starts empty and the false result is ignored.
        Read();
    }
    
    // Clear Filter
    public void clearFilter()
    {
    	FilterIndex.clear();
        // The list is already emptied, so a missing file or failed delete leaves memory cleared
        // either way.
        try {
            Files.delete(pFilePath);
        } catch (NoSuchFileException x) {
            return; 
        } catch (DirectoryNotEmptyException x) {
            return;
        } catch (IOException x) {
            return;
        }
    }
    
    
    // Add to filter
    public void add(String number)
    {
    	if ( FilterIndex.size() > 0 ) {
    		// A duplicate returns at once, without sorting or saving.
    		if ( FilterIndex.indexOf(number) != -1 ) return;
    		FilterIndex.add(number);
    	} else {
    		FilterIndex.add(number);
    	}
    	// The sort compares strings, so "10" comes before "9".
    	Collections.sort(FilterIndex);
    	Save();
    }

    // Remove from filter
    public void remove(String number)
    {
    	if ( FilterIndex.size() > 0 ) {
    		FilterIndex.remove(number);
    	}
    	Collections.sort(FilterIndex);
    	Save();
    }

    // Save
    private boolean Save()
    {
    	int i;

        // The old file is removed first because the writer below appends; without this, earlier
        // lines would stay in front of the new ones.
        if ( Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath)) ) {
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
			for (i=0; i<FilterIndex.size(); i++) {
	        	bw.write(FilterIndex.get(i));
	        	bw.newLine();
	        }
		} catch (IOException e) {
			return false;
		}

        return true;
    }    
    
    // Read
    private boolean Read()
    {
        String			Line;
        
        if ( Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath)) ) {
        	try (BufferedReader br = new BufferedReader(new FileReader(sFilePath))) {
    			while ((Line = br.readLine()) != null) 
    			{
    				FilterIndex.add(Line);
    			}
    		} catch (IOException e) {
    			return false;
    		}
    		return true;
        }
        return false;
    }

    // Return Filter index
    public List<String> getFilterIndex()
    {
    	return FilterIndex;
    }
    
    // Return Filter index (Integer)
    public List<Integer> getFilterIndexInteger()
    {
    	List<Integer> List = new ArrayList<Integer>();
    	// Each entry must be plain integer text, or parseInt throws NumberFormatException out of
    	// this method.
    	for (int i=0; i<FilterIndex.size(); i++) List.add(Integer.parseInt(FilterIndex.get(i)));
    	return List;
    }
    
    // Any numbers in Filter?
    public boolean isFilter()
    {
    	if ( FilterIndex.size() <= 0 ) return false;
    	return true;
    }

    // Load in-built defaults
    public void setDefault(int maxNumber)
    {
    	FilterIndex.clear();
    	// For example, maxNumber 3 stores "0", "1" and "2"; maxNumber itself is left out, unlike
    	// setDefaultZaro.
    	for (int i=0; i<maxNumber; i++) {
    		FilterIndex.add(Integer.toString(i));
    	}
    	Save();
    }
    
    // Load in-built defaults (Zaro Game [0..MaxNumber])
    public void setDefaultZaro(int maxNumber)
    {
    	FilterIndex.clear();
		FilterIndex.add("0");
    	FilterIndex.add(Integer.toString(maxNumber));
    	Save();
    }

    // Is number in filter?
    public boolean find(String number)
    {
    	if ( FilterIndex.size() > 0  ){
    		if ( FilterIndex.indexOf(number) > -1 ) return true;
    	}
    	return false;
    }
}
// End Filter class
