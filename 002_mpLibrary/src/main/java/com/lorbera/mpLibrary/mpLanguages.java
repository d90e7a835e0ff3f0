/*
 * Records the selected language as a marker file on disk. getLanguage reports the first of eight
 * non-English marker paths that exists, and falls back to "en". Each setLanguage method replaces
 * the marker: it deletes the current one, then copies a source file named by mpGlobal to its own
 * target path. The file system is the only state the calls and instances share. Copy and delete
 * errors are ignored, so a failed switch can leave no marker, which then reads as "en".
 */
package com.lorbera.mpLibrary;

import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class mpLanguages {

	/**
	 * The field has the same name as its type, and Java resolves a variable before a type in an
	 * expression. So every mpGlobal.getX() call in this class goes through this shared static
	 * instance, which is created once when the class loads.
	 */
	private static mpGlobal mpGlobal = new mpGlobal();
	/**
	 * Each path is read once, when the instance is built, and kept as a String. A later change to
	 * what mpGlobal returns is not seen by an existing object.
	 */
	private String sFileENPath = mpGlobal.getLanguageENFilePath();
	private String sFileESPath = mpGlobal.getLanguageESFilePath();
	private String sFilePTPath = mpGlobal.getLanguagePTFilePath();
	private String sFileZHSPath = mpGlobal.getLanguageZHSFilePath();
	private String sFileFRPath = mpGlobal.getLanguageFRFilePath();
	private String sFileDEPath = mpGlobal.getLanguageDEFilePath();
	private String sFileJPPath = mpGlobal.getLanguageJPFilePath();
	private String sFileKRPath = mpGlobal.getLanguageKRFilePath();
	private String sFileZHTPath = mpGlobal.getLanguageZHTFilePath();

	public  mpLanguages() {
	}

	//*************************************************************
	//*
	//* getLanguage() : Method to return language code
	//*
	//*************************************************************	
	public String getLanguage() {
		// The order of these checks sets the priority. If both the pt and fr markers exist, "pt"
		// is returned. The EN path is never tested here: "en" is only the result when none of the
		// eight other markers exists.
		if (Files.exists(Paths.get(sFileESPath))) {
			return "es";
		} else if (Files.exists(Paths.get(sFilePTPath))) {
			return "pt";
		} else if (Files.exists(Paths.get(sFileZHSPath))) {
			return "zhs";
		} else if (Files.exists(Paths.get(sFileFRPath))) {
			return "fr";
		} else if (Files.exists(Paths.get(sFileDEPath))) {
			return "de";
		} else if (Files.exists(Paths.get(sFileJPPath))) {
			return "jp";
		} else if (Files.exists(Paths.get(sFileKRPath))) {
			return "kr";
		} else if (Files.exists(Paths.get(sFileZHTPath))) {
			return "zht";
        } else {
            return "en";
        }
	}	

	//*************************************************************
	//*
	//* setLanguageEN() : Method to set language to EN
	//*
	//*************************************************************	
	public void setLanguageEN() {
		// The method does nothing when the EN marker already exists. Otherwise it removes the
		// current marker first, so getLanguage stops reporting the old language.
		if (!Files.exists(Paths.get(sFileENPath))) {
			// If the delete were skipped, an older es marker would still win over the new one,
			// because getLanguage checks es first.
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getENFilePath());
			Path target = Paths.get(sFileENPath);
			try {
				// Files.copy without options throws if the target exists, but the check above has
				// just ruled that out. A missing source throws as well. The error is swallowed,
				// which leaves no marker, and the language then reads as "en".
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}
	
	//*************************************************************
	//*
	//* setLanguageES() : Method to set language to ES
	//*
	//*************************************************************	
	public void setLanguageES() {
		// The method follows the same check, delete and copy steps as setLanguageEN, with the ES
		// source and target.
		if (!Files.exists(Paths.get(sFileESPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getESFilePath());
			Path target = Paths.get(sFileESPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguagePT() : Method to set language to PT
	//*
	//*************************************************************	
	public void setLanguagePT() {
		// The delete runs before the copy, so getLanguage no longer sees the previous marker,
		// which may come earlier in its order.
		if (!Files.exists(Paths.get(sFilePTPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getPTFilePath());
			Path target = Paths.get(sFilePTPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguageZHS() : Method to set language to ZHS
	//*
	//*************************************************************	
	public void setLanguageZHS() {
		if (!Files.exists(Paths.get(sFileZHSPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getZHSFilePath());
			Path target = Paths.get(sFileZHSPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguageFR() : Method to set language to FR
	//*
	//*************************************************************	
	public void setLanguageFR() {
		if (!Files.exists(Paths.get(sFileFRPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getFRFilePath());
			Path target = Paths.get(sFileFRPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguageDE() : Method to set language to DE
	//*
	//*************************************************************	
	public void setLanguageDE() {
		if (!Files.exists(Paths.get(sFileDEPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getDEFilePath());
			Path target = Paths.get(sFileDEPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguageJP() : Method to set language to JP
	//*
	//*************************************************************	
	public void setLanguageJP() {
		if (!Files.exists(Paths.get(sFileJPPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getJPFilePath());
			Path target = Paths.get(sFileJPPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguageKR() : Method to set language to KR
	//*
	//*************************************************************	
	public void setLanguageKR() {
		if (!Files.exists(Paths.get(sFileKRPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getKRFilePath());
			Path target = Paths.get(sFileKRPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}

	//*************************************************************
	//*
	//* setLanguageZHT() : Method to set language to ZHT
	//*
	//*************************************************************	
	public void setLanguageZHT() {
		// This is the last marker in getLanguage's order, so it only takes effect if every other
		// non-EN marker is gone.
		if (!Files.exists(Paths.get(sFileZHTPath))) {
			DeleteLanguageFile();
			Path source = Paths.get(mpGlobal.getZHTFilePath());
			Path target = Paths.get(sFileZHTPath);
			try {
				Files.copy(source, target);
			} catch (IOException e) {
			}
		}
	}
	
	//*************************************************************
	//*
	//* DeleteLanguageFile() : Method to delete current language file
	//*
	//*************************************************************	
	private void DeleteLanguageFile() {
		Path pFileRemove;

		// The checks mirror getLanguage's order, so the file removed is the one getLanguage would
		// report. Only that one file is deleted: if es and fr both exist, es is removed and fr is
		// then reported.
		if (Files.exists(Paths.get(sFileESPath))) {
			pFileRemove = Paths.get(sFileESPath);
		} else if (Files.exists(Paths.get(sFilePTPath))) {
			pFileRemove = Paths.get(sFilePTPath);
		} else if (Files.exists(Paths.get(sFileZHSPath))) {
			pFileRemove = Paths.get(sFileZHSPath);
		} else if (Files.exists(Paths.get(sFileFRPath))) {
			pFileRemove = Paths.get(sFileFRPath);
		} else if (Files.exists(Paths.get(sFileDEPath))) {
			pFileRemove = Paths.get(sFileDEPath);
		} else if (Files.exists(Paths.get(sFileJPPath))) {
			pFileRemove = Paths.get(sFileJPPath);
		} else if (Files.exists(Paths.get(sFileKRPath))) {
			pFileRemove = Paths.get(sFileKRPath);
		} else if (Files.exists(Paths.get(sFileZHTPath))) {
			pFileRemove = Paths.get(sFileZHTPath);
        } else {
            // Default to EN anyway...
        	pFileRemove = Paths.get(sFileENPath);
        }

		try {
            // Files.delete throws NoSuchFileException for a missing path and
            // DirectoryNotEmptyException for a non-empty directory. Every IOException is ignored,
            // so the caller goes on to its copy regardless.
            Files.delete(pFileRemove);
        } catch (NoSuchFileException x) {
        } catch (DirectoryNotEmptyException x) {
        } catch (IOException x) {
        }
	}
}
