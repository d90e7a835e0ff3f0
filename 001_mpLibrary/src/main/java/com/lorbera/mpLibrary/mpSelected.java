/*
 * Keeps ten on/off flags, one per digit 0 to 9, for a single digit position, and mirrors them to
 * that position's file from mpGlobal. Each change through resetSelected, selectAll or set rewrites
 * the whole file as one "1" or "0" line per flag. read loads the file back into the flags.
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
import java.util.List;

/**
 * <h1>mpSelected</h1>
 *
 * <p>
 * This contains methods to save/retrieve the selected numbers of each digit. 
 * <p>
 * 
 *
 */
public class mpSelected {

    /**
     * A static field named like its class, so the mpGlobal.getSelectedDigitFilePath call in the
     * constructor goes through this instance.
     */
    private static mpGlobal mpGlobal = new mpGlobal();
    
	private String sFilePath;
    private Path pFilePath;
    private List<Boolean> Selected = new ArrayList<>();

	/**
	 * Starts with all ten flags false; the file is read only when read() is called.
	 */
	public mpSelected(int digit) {
    	this.sFilePath = mpGlobal.getSelectedDigitFilePath(digit);
    	this.pFilePath = Paths.get(this.sFilePath);

        // Initialize
        for(int i = 0; i <= 9; i++) {
	        Selected.add(false);
        }
	}

	/**
	 * Deletes the file first so the append-mode writer starts from an empty file. Any I/O failure
	 * returns false.
	 */
	private boolean save() {
    	// delete the file if it exists
    	if(Files.exists(Paths.get(this.sFilePath)) == true && Files.isReadable(Paths.get(this.sFilePath)) == true && Files.isWritable(Paths.get(this.sFilePath)) == true) {
    		try {
    			Files.delete(this.pFilePath);
			} catch (NoSuchFileException ex) {
				return false;
			} catch (DirectoryNotEmptyException ex) {
				return false;
			} catch (IOException ex) {
				return false;
			}
    	}

		// write to the file
		try (FileWriter fw = new FileWriter(this.sFilePath, true);
			BufferedWriter bw = new BufferedWriter(fw)) {
			for(int i = 0; i < Selected.size(); i++) {
				if(Selected.get(i)) {
					bw.write("1");
				} else {
					bw.write("0");
				}
  				bw.newLine();
			}
    	} catch (IOException ex) {
			return false;
		}

    	return true;
	}

	/**
	 * Returns false and keeps the current flags when the file is missing or not both readable and
	 * writable. Any line other than "1" clears its flag, lines past the tenth are skipped, and a
	 * shorter file leaves the remaining flags unchanged.
	 */
	public boolean read() {
    	if(Files.exists(Paths.get(this.sFilePath)) == true && Files.isReadable(Paths.get(this.sFilePath)) == true && Files.isWritable(Paths.get(this.sFilePath)) == true) {
			String line;
			int iIndex = 0;

    		try (BufferedReader reader = new BufferedReader(new FileReader(this.sFilePath))) {
      			while ((line = reader.readLine()) != null) {
					if(iIndex < Selected.size()) {
            			if(line.compareTo("1") == 0) {
                			Selected.set(iIndex, true);
            			} else {
                			Selected.set(iIndex, false);
						}
						iIndex++;
					}
      			}
    		} catch (IOException ex) {
				return false;
			}

			return true;
		}

		return false;
	}

    public void resetSelected() {
        for(int i = 0; i < Selected.size(); i++) {
            Selected.set(i, false);
        }

        this.save();
	}

    public void selectAll() {
        for(int i = 0; i < Selected.size(); i++) {
            Selected.set(i, true);
        }

        this.save();
	}

	/**
	 * An index at or beyond the list size is ignored and nothing is saved.
	 */
	public void set(int index, boolean state) {
		if(index < Selected.size()) {
    		Selected.set(index, state);
			this.save();				
		}
	}

	/**
	 * An index at or beyond the list size reads as false.
	 */
	public boolean get(int index) {
		if(index < Selected.size()) {
			return Selected.get(index);
		}

		return false;
	}
}
