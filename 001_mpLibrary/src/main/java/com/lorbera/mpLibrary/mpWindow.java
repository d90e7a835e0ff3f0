/*
 * Tracks whether each of five windows (settings, game, draw, analyze, generate) is shown, keeping
 * the flags in memory and mirroring them to a text file whose path comes from mpGlobal. Each set
 * or reset method changes one flag and rewrites the whole file. Each is...Shown method rereads the
 * file before answering, so a value saved by another instance using the same file is seen. I/O
 * errors are swallowed.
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

/**
 * Remembers which windows are open.
 *
 * The flags are saved one per line ("1" or "0") in the window file.
 */
public class mpWindow {

	/**
	 * Shared by all instances and used only to look up the window file path.
	 */
	private static mpGlobal mpGlobal = new mpGlobal();
	private String sFilePath;
	private Path pFilePath;

	private boolean bSettings = false;
	private boolean bGame = false;
	private boolean bDraw = false;
	private boolean bAnalyze = false;
	private boolean bGenerate = false;

	/**
	 * Loads the saved flags at once; with no file present all five stay false.
	 */
	public mpWindow() {
		sFilePath = mpGlobal.getWindowFilePath();
		pFilePath = Paths.get(sFilePath);
		this.read();
	}

	public void setSettings() {
		bSettings = true;
		this.save();
	}

	public void resetSettings() {
		bSettings = false;
		this.save();
	}

	public boolean isSettingsShown() {
		this.read();
		return bSettings;
	}

	public void setGame() {
		bGame = true;
		this.save();
	}

	public void resetGame() {
		bGame = false;
		this.save();
	}

	public boolean isGameShown() {
		this.read();
		return bGame;
	}

	public void setDraw() {
		bDraw = true;
		this.save();
	}

	public void resetDraw() {
		bDraw = false;
		this.save();
	}

	public boolean isDrawShown() {
		this.read();
		return bDraw;
	}

	public void setAnalyze() {
		bAnalyze = true;
		this.save();
	}

	public void resetAnalyze() {
		bAnalyze = false;
		this.save();
	}

	public boolean isAnalyzeShown() {
		this.read();
		return bAnalyze;
	}

	public void setGenerate() {
		bGenerate = true;
		this.save();
	}

	public void resetGenerate() {
		bGenerate = false;
		this.save();
	}

	public boolean isGenerateShown() {
		this.read();
		return bGenerate;
	}

	/**
	 * Deletes the file while ignoring any error, clears all flags, then saves, so the file ends up
	 * as five lines of "0".
	 */
	public void resetWindows() {

		try {
			Files.delete(pFilePath);
		} catch (NoSuchFileException e) {
		} catch (DirectoryNotEmptyException e) {
		} catch (IOException e) {
		}

		bSettings = false;
		bGame = false;
		bDraw = false;
		bAnalyze = false;
		bGenerate = false;

		this.save();
	}

	private boolean save() {

		// The writer below opens in append mode, so the old file is deleted first; otherwise new
		// lines would follow the old ones and read would still see the old first five. A failed
		// delete returns false and leaves the file untouched.
		if (Files.exists(pFilePath) && (Files.isReadable(pFilePath)) && Files.isWritable(pFilePath)) {
			try {
				Files.delete(pFilePath);
			} catch (NoSuchFileException e) {
				return false;
			} catch (DirectoryNotEmptyException e) {
				return false;
			} catch (IOException e) {
				return false;
			}
		}

		try {
			BufferedWriter w_File = new BufferedWriter(new FileWriter(sFilePath, true));

			// The line order must match the cases in read. For example, with only bGame true the
			// file becomes 0, 1, 0, 0, 0 on five lines.
			if (bSettings) {
				w_File.write("1");
			} else {
				w_File.write("0");
			}
			w_File.newLine();

			if (bGame) {
				w_File.write("1");
			} else {
				w_File.write("0");
			}
			w_File.newLine();

			if (bDraw) {
				w_File.write("1");
			} else {
				w_File.write("0");
			}
			w_File.newLine();

			if (bAnalyze) {
				w_File.write("1");
			} else {
				w_File.write("0");
			}
			w_File.newLine();

			if (bGenerate) {
				w_File.write("1");
			} else {
				w_File.write("0");
			}
			w_File.newLine();

			w_File.close();

		} catch (IOException e) {
			return false;
		}
		return true;
	}

	private boolean read() {

		// If the file is missing, or is not both readable and writable, the flags keep their
		// current values and true is returned.
		if (Files.exists(pFilePath) && (Files.isReadable(pFilePath)) && Files.isWritable(pFilePath)) {
			int lineNumber = 0;
			try {
				String sCurrentLine;
				BufferedReader r_File = new BufferedReader(new FileReader(sFilePath));

				while ((sCurrentLine = r_File.readLine()) != null) {
					lineNumber++;

					// Only an exact "1" sets a flag and any other text clears it. Lines after the
					// fifth are ignored, and flags for lines a short file lacks keep their
					// previous values.
					switch (lineNumber) {

					case 1:
						if (sCurrentLine.compareTo("1") == 0) {
							bSettings = true;
						} else {
							bSettings = false;
						}
						break;

					case 2:
						if (sCurrentLine.compareTo("1") == 0) {
							bGame = true;
						} else {
							bGame = false;
						}
						break;

					case 3:
						if (sCurrentLine.compareTo("1") == 0) {
							bDraw = true;
						} else {
							bDraw = false;
						}
						break;

					case 4:
						if (sCurrentLine.compareTo("1") == 0) {
							bAnalyze = true;
						} else {
							bAnalyze = false;
						}
						break;

					case 5:
						if (sCurrentLine.compareTo("1") == 0) {
							bGenerate = true;
						} else {
							bGenerate = false;
						}
						break;
					}
				}
				r_File.close();

			} catch (IOException e) {
				return false;
			}

		}
		return true;
	}
}
