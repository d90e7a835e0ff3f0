/*
 * Collects the program's fixed settings in one place: folder paths built from the working
 * directory and the AppData environment variable, file names and extensions, numeric limits and
 * filter thresholds, date patterns, table cell widths, and two JavaFX ball gradients. Every field
 * is static final and is computed once when the class loads, so no state changes at run time. The
 * instance methods join a base folder with a file name, or choose a number or file by digit count
 * or position through if chains. Any input the chain does not test falls through to the final
 * branch.
 */
package com.lorbera.mpLibrary;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;

/**
 * Stores global constant data.
 */
public class mpGlobal {
    /**
     * Display names for languages. They pair with the private LANGUAGE_*_FILE names below only by
     * suffix; nothing in this class maps one to the other.
     */
    public static final String LANGUAGE_STRING_EN = "English";
    public static final String LANGUAGE_STRING_ES = "Español";
    public static final String LANGUAGE_STRING_PT = "Portugués";
    public static final String LANGUAGE_STRING_ZHS = "简体中文";
    public static final String LANGUAGE_STRING_DE = "Deutsche";
    public static final String LANGUAGE_STRING_FR = "Français";
    public static final String LANGUAGE_STRING_ZHT = "繁體中文";
    public static final String LANGUAGE_STRING_JP = "日本語";
    public static final String LANGUAGE_STRING_KR = "한국어";

    /**
     * Taken from the working directory at class load, not from where the jar lives, so
     * getIconFilePath finds the icon only when the program is started from the folder that holds
     * it.
     */
    public static final String APP_PATH = System.getProperty("user.dir") + File.separator;
    /**
     * Every AppData-based path is fixed once at class load from the environment variable. The
     * trailing separator lets callers append a bare file name. If AppData is unset, string
     * concatenation puts the text null at the start of each of these paths.
     */
    public static final String APP_DATA_PATH = System.getenv("AppData") + File.separator +
                                               "lorbera" + File.separator + "lorbera Pick" + File.separator;
    /**
     * The three *_PATH folders end with a separator for building file paths. The matching *_DIR
     * constants below name the same folders without it.
     */
    public static final String DB_DEFINITION_PATH = System.getenv("AppData") + File.separator +
                                                    "lorbera" + File.separator + "lorbera Pick" +
                                                    File.separator + "mpd" + File.separator;
    public static final String DB_RESULTS_PATH = System.getenv("AppData") + File.separator +
                                                 "lorbera" + File.separator + "lorbera Pick" +
                                                 File.separator + "mpr" + File.separator;
    public static final String WHEELS_PATH = System.getenv("AppData") + File.separator +
                                             "lorbera" + File.separator + "lorbera Pick" +
                                             File.separator + "mpw" + File.separator;
    /**
     * Same folder as DB_DEFINITION_PATH but with no trailing separator, for code that names the
     * folder itself rather than a file inside it.
     */
    public static final String DB_DEFINITION_DIR = System.getenv("AppData") + File.separator +
                                                    "lorbera" + File.separator + "lorbera Pick" +
                                                    File.separator + "mpd";
    public static final String DB_RESULTS_DIR = System.getenv("AppData") + File.separator +
                                                 "lorbera" + File.separator + "lorbera Pick" +
                                                 File.separator + "mpr";
    public static final String WHEELS_DIR = System.getenv("AppData") + File.separator +
                                             "lorbera" + File.separator + "lorbera Pick" +
                                             File.separator + "mpw";
    /**
     * Folder for language files. The getLanguage*FilePath methods join it with the private names
     * below, while the get*FilePath methods join the same names with APP_DATA_PATH, so each
     * language file has two candidate locations.
     */
    public static final String LANGUAGE_PATH = System.getenv("AppData") + File.separator +
                                               "lorbera" + File.separator + "lorbera Pick" +
                                               File.separator + "language" + File.separator;

    /**
     * Private, so other classes reach these names only through the language getters at the end of
     * the class.
     */
    private static final String LANGUAGE_EN_FILE = "lang_en.cfg";
    private static final String LANGUAGE_ES_FILE = "lang_es.cfg";
	private static final String LANGUAGE_PT_FILE = "lang_pt.cfg";
	private static final String LANGUAGE_ZHS_FILE = "lang_zhs.cfg";
	private static final String LANGUAGE_ZHT_FILE = "lang_zht.cfg";
    private static final String LANGUAGE_FR_FILE = "lang_fr.cfg";
    private static final String LANGUAGE_DE_FILE = "lang_de.cfg";
    private static final String LANGUAGE_JP_FILE = "lang_jp.cfg";
    private static final String LANGUAGE_KR_FILE = "lang_kr.cfg";

	/**
	 * Bare file names. The getters below join all of them with APP_DATA_PATH except ICON_FILE,
	 * which getIconFilePath joins with APP_PATH.
	 */
	public static final String LOG_FILE = "mPick.log";
	public static final String WINDOW_FILE = "mPick.win";
    public static final String CONFIG_FILE = "mPick.cfg";
    public static final String ICON_FILE = "mPick.png";
    public static final String INIT_FILE = "mpick.mli";
    public static final String INI_FILE = "mpick.ini";
    public static final String RESULTS_FILE = "results.cfg";
    public static final String NOTIFY_FILE = "notification.cfg";

    /**
     * Icon image names only; no folder is attached to them in this class.
     */
    public static final String ICON_MPICK = "lorberaPick.png";
    public static final String ICON_EXIT = "iconExit.png";
    public static final String ICON_SUPPORT = "iconSupport.png";
    public static final String ICON_SETTINGS = "iconSettings.png";
    public static final String ICON_CLOSE = "iconClose.png";
    public static final String ICON_HELP = "iconHelp.png";
    public static final String ICON_OPEN = "iconOpen.png";
    public static final String ICON_NEW_GAME ="iconNewGame.png";
    public static final String ICON_FIRST = "iconFirst.png";
    public static final String ICON_PREVIOUS = "iconPrevious.png";
    public static final String ICON_NEXT = "iconNext.png";
    public static final String ICON_LAST = "iconLast.png";

	/**
	 * One file per digit position. getSelectedDigitFilePath picks among them for positions 1 to 6.
	 */
	public static final String SELECTED_DIGIT_1_FILE = "digit1.cfg";
	public static final String SELECTED_DIGIT_2_FILE = "digit2.cfg";
	public static final String SELECTED_DIGIT_3_FILE = "digit3.cfg";
	public static final String SELECTED_DIGIT_4_FILE = "digit4.cfg";
	public static final String SELECTED_DIGIT_5_FILE = "digit5.cfg";
	public static final String SELECTED_DIGIT_6_FILE = "digit6.cfg";

	/**
	 * Filter configuration names, numbered 01 to 09 in the order declared.
	 */
	public static final String FILTER_ODD_EVEN_FILE = "filter01.cfg";
	public static final String FILTER_LOW_HIGH_FILE = "filter02.cfg";
    public static final String FILTER_ROOT_FILE = "filter03.cfg";
    public static final String FILTER_SUM_FILE = "filter04.cfg";
	public static final String FILTER_FRONT_2_FILE = "filter05.cfg";
	public static final String FILTER_BACK_2_FILE = "filter06.cfg";
	public static final String FILTER_FRONT_3_FILE = "filter07.cfg";
	public static final String FILTER_BACK_3_FILE = "filter08.cfg";
	public static final String FILTER_OTHERS_FILE = "filter09.cfg";

	/**
	 * Each extension matches the name of one AppData subfolder above: mpd, mpr and mpw.
	 */
	public static final String EXT_DATABASE = ".mpd";
    public static final String EXT_RESULT = ".mpr";
    public static final String EXT_WHEEL = ".mpw";

	public static final String TICKETS_FILENAME = "_tickets";
	public static final String FILTERED_TICKETS_FILENAME = "_filtered";
    public static final String OPTIMIZED_TICKETS_FILENAME = "_optimized";

    /**
     * Same pattern as DATE_FORMAT_SLASH_YYYMMDD. In Java date pattern letters, MM is month and dd
     * is day; lowercase mm would mean minutes.
     */
    public static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
    /**
     * Colors as six hexadecimal RRGGBB digits with no leading # sign.
     */
    public static final String DEFAULT_COLOR = "FA5858";
    public static final String DEFAULT_MIN_THRESHOLD_COLOR = "80FF00";
    public static final String DEFAULT_MAX_THRESHOLD_COLOR = "BDBDBD";
    /**
     * Default database file name; its extension matches EXT_DATABASE.
     */
    public static final String DEFAULT_DATABASE = "au_wa_cash3.mpd";

    public static final String DATE_FORMAT_SLASH_YYYMMDD = "yyyy/MM/dd";
    public static final String DATE_FORMAT_SLASH_MMDDYYYY = "MM/dd/yyyy";
    public static final String DATE_FORMAT_SLASH_DDMMYYYY = "dd/MM/yyyy";
    public static final String DATE_FORMAT_HYPHEN_YYYMMDD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_HYPHEN_MMDDYYYY = "MM-dd-yyyy";
    public static final String DATE_FORMAT_HYPHEN_DDMMYYYY = "dd-MM-yyyy";

	/**
	 * MIN_DIGITS and MAX_DIGITS give a range of 2 to 6. getMaxValue and getSelectedDigitFilePath
	 * both handle counts up to 6.
	 */
	public static final int MAX_DRAWN_SHOWN = 3;
    public static final int MIN_DIGITS = 2;
    public static final int MAX_DIGITS = 6;
    public static final int MAX_DRAWN = 23;
    public static final int MAX_DRAWS_PER_DAY = 6;
    public static final int MAX_PATTERN = 280;
	public static final int MAX_DIGIT_LAPSE_BREAK = 280;
    public static final int MAX_LAPSE = 50;
    public static final int MAX_LAPSE_THRESHOLD_GAP = 2;
    public static final int MAX_SUM_THRESHOLD_GAP = 2;
    public static final int MAX_ODD_EVEN_THRESHOLD_GAP = 2;
    public static final int MAX_LOW_HIGH_THRESHOLD_GAP = 2;
    public static final int MAX_BOX_THRESHOLD_GAP = 2;
    public static final int MAX_TIME_BUCKET = 100;
    public static final int MAX_ITERATIONS = 10;

    public static final int RECOMMENDED_TIME_BUCKET_1 = 50;
    public static final int RECOMMENDED_TIME_BUCKET_3 = 20;
    public static final int RECOMMENDED_TIME_BUCKET_23 = 3;
    /**
     * Both values are negative, unlike every other integer limit in this class.
     */
    public static final int MAX_RECOMMENDED = -2;
    public static final int MAX_RECOMMENDED_DRAWN_ONE = -3;

	public static final int MAX_DIGIT_STRAIGHT_PATTERN = 2;
	public static final int MAX_DIGIT_STRAIGHT_THRESHOLD = 4;
	public static final int MAX_DIGIT_BOX = 5;

    public static final int MAX_FREE_TICKETS = 100;
    public static final int MAX_OPTIMIZED = 30;
    public static final int MAX_TICKETS = 50000;
    public static final int MAX_FILTERED = 10000;

    public static final int MAX_FILTER_THRESHOLD_ROOT = 3;
	public static final int MAX_FILTER_THRESHOLD_SUM = 2;
    public static final int MAX_FILTER_THRESHOLD_ODD_EVEN = 3;
    public static final int MAX_FILTER_THRESHOLD_LOW_HIGH = 3;
    public static final int MAX_FILTER_THRESHOLD_FRONT_2 = 2;
    public static final int MAX_FILTER_THRESHOLD_BACK_2 = 2;
    public static final int MAX_FILTER_THRESHOLD_FRONT_3 = 1;
    public static final int MAX_FILTER_THRESHOLD_BACK_3 = 1;

    /**
     * One divisor per digit count, from two digits (2D) up to six digits (6D).
     */
    public static final int MAX_FILTER_SUM_2D_DIVISOR = 9;
    public static final int MAX_FILTER_SUM_3D_DIVISOR = 9;
    public static final int MAX_FILTER_SUM_4D_DIVISOR = 6;
    public static final int MAX_FILTER_SUM_5D_DIVISOR = 5;
    public static final int MAX_FILTER_SUM_6D_DIVISOR = 4;

    /**
     * COUNT_FILTER_OTHERS equals the number of indices below, 0 through 6. Adding an index means
     * raising the count as well, or anything sized by the count will be one short.
     */
    public static final int COUNT_FILTER_OTHERS = 7;
    public static final int FILTER_OTHERS_PREVIOUS_DRAWN = 0;
    public static final int FILTER_OTHERS_PREVIOUS_DRAWN_BOX = 1;
    public static final int FILTER_OTHERS_REPDIGIT = 2;
    public static final int FILTER_OTHERS_ASCENDING = 3;
    public static final int FILTER_OTHERS_DESCENDING = 4;
    public static final int FILTER_OTHERS_CONSECUTIVE_ODD = 5;
    public static final int FILTER_OTHERS_CONSECUTIVE_EVEN = 6;

    /**
     * Thresholds keyed by digit count and by the value of drawn. getFilterLastDrawnDraws returns
     * some of these directly and literal numbers for other cases.
     */
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_2_DRAWN_1 = 30;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_2_DRAWN_3 = 10;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_3_DRAWN_1 = 100;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_3_DRAWN_3 = 30;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_3_DRAWN_23 = 10;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_4_DRAWN_1 = 500;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_4_DRAWN_3 = 150;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_4_DRAWN_23 = 30;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_5_DRAWN_1 = 1000;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_5_DRAWN_3 = 300;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_6_DRAWN_1 = 2000;
    public static final int FILTER_PREVIOUS_DRAWN_DIGIT_6_DRAWN_3 = 600;

    /**
     * Box variants of the thresholds above. Nothing in this class reads them.
     */
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_2_DRAWN_1 = 20;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_2_DRAWN_3 = 5;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_3_DRAWN_1 = 20;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_3_DRAWN_3 = 10;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_3_DRAWN_23 = 3;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_4_DRAWN_1 = 50;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_4_DRAWN_3 = 15;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_4_DRAWN_23 = 3;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_5_DRAWN_1 = 100;
    public static final int FILTER_PREVIOUS_DRAWN_BOX_DIGIT_5_DRAWN_3 = 30;

    /**
     * Table column widths in JavaFX layout units.
     */
    public static final double PREFERRED_DATE_CELL_WIDTH = 120.0;
    public static final double MIN_DRAWN_CELL_WIDTH = 80.0;
    public static final double PRE_DRAWN_CELL_WIDTH = 100.0;
    public static final double MAX_DRAWN_CELL_WIDTH = 150.0;
	public static final double MIN_PATTERN_CELL_WIDTH = 30.0;
	public static final double MID_PATTERN_CELL_WIDTH = 50.0;
	public static final double MAX_PATTERN_CELL_WIDTH = 150.0;
	public static final double LAST_DIGIT_PATTERN_CELL_WIDTH = 90.0;
    /**
     * Font size written as a CSS size string, for use in a style rather than as a number.
     */
    public static final String PATTERN_FONT_SIZE = "8pt";
    /**
     * Two-stop color ramps, each going from white at offset 0 to gray or red at offset 1.
     */
    public static final Stop[] STOPS_DROP = new Stop[] { new Stop(0, Color.WHITE), new Stop(1, Color.DARKGRAY)};
    public static final Stop[] STOPS_PICK = new Stop[] {new Stop(0, Color.WHITE), new Stop(1, Color.RED)};
    /**
     * Focus angle 45 degrees, focus distance 0.35, centre (0,0), radius 1. Proportional is true,
     * so these values are fractions of the painted shape's bounds. No cycling, so the end colors
     * hold beyond the radius.
     */
    public static final RadialGradient BALL_DROP = new RadialGradient(45, 0.35f, 0, 0, 1, true, CycleMethod.NO_CYCLE, STOPS_DROP);
    public static final RadialGradient BALL_PICK = new RadialGradient(45, 0.35f, 0, 0, 1, true, CycleMethod.NO_CYCLE, STOPS_PICK);

    /**
     * Holds no state; an instance is needed only because the getters below are not static.
     */
    public mpGlobal() {

    }

    /**
     * Returns null when the file is missing or unreadable, so callers must check for null before
     * loading the icon.
     */
    public String getIconFilePath() {
        String iconFilePath = mpGlobal.APP_PATH + mpGlobal.ICON_FILE;
        if (!Files.exists(Paths.get(iconFilePath)) || !Files.isReadable(Paths.get(iconFilePath))) {
            iconFilePath = null;
        }

        return iconFilePath;
    }

    /**
     * Builds the path only; unlike getIconFilePath, it does not check that the file exists.
     */
    public String getLogFilePath() {
        return mpGlobal.APP_DATA_PATH + mpGlobal.LOG_FILE;
    }

	public String getConfigFilePath() {
		return mpGlobal.APP_DATA_PATH + mpGlobal.CONFIG_FILE;
	}

    public String getInitFilePath() {
        return mpGlobal.APP_DATA_PATH + mpGlobal.INIT_FILE;
    }

    public String getIniFilePath() {
        return mpGlobal.APP_DATA_PATH + mpGlobal.INI_FILE;
    }

	public String getResultsFilePath() {
		return mpGlobal.APP_DATA_PATH + mpGlobal.RESULTS_FILE;
	}

	public String getWindowFilePath() {
		return mpGlobal.APP_DATA_PATH + mpGlobal.WINDOW_FILE;
	}

    public String getNotifyFilePath() {
        return mpGlobal.APP_DATA_PATH + mpGlobal.NOTIFY_FILE;
    }

    /**
     * Returns the largest value with the given number of digits, for example 3 gives 999. Counts 1
     * to 6 give 10^digits minus 1. Any other value, such as 0, 7 or a negative number, falls to
     * the last branch and gives 999999.
     */
    public int getMaxValue(int digits) {
        int max;

        if (digits == 1) {
            max = 9;
        } else if (digits == 2) {
            max = 99;
        } else if (digits == 3) {
            max = 999;
        } else if (digits == 4) {
            max = 9999;
        } else if (digits == 5) {
            max = 99999;
        } else {
            max = 999999;
        }

        return max;
    }

	/**
	 * Positions 1 to 5 map to their own files. Any other value, including 0 or negatives, falls
	 * through to digit6.cfg.
	 */
	public String getSelectedDigitFilePath(int digitPosition) {
		String selectedDigitFile;

		if (digitPosition == 1) {
            selectedDigitFile = mpGlobal.APP_DATA_PATH + mpGlobal.SELECTED_DIGIT_1_FILE;
        } else if (digitPosition == 2) {
            selectedDigitFile = mpGlobal.APP_DATA_PATH + mpGlobal.SELECTED_DIGIT_2_FILE;
        } else if (digitPosition == 3) {
            selectedDigitFile = mpGlobal.APP_DATA_PATH + mpGlobal.SELECTED_DIGIT_3_FILE;
        } else if (digitPosition == 4) {
            selectedDigitFile = mpGlobal.APP_DATA_PATH + mpGlobal.SELECTED_DIGIT_4_FILE;
        } else if (digitPosition == 5) {
            selectedDigitFile = mpGlobal.APP_DATA_PATH + mpGlobal.SELECTED_DIGIT_5_FILE;
        } else {
            selectedDigitFile = mpGlobal.APP_DATA_PATH + mpGlobal.SELECTED_DIGIT_6_FILE;
        }

		return selectedDigitFile;
	}

    /**
     * Returns a count of draws chosen by digit count and by drawn. For digits 2: drawn 1 gives 50,
     * drawn 3 gives 15, anything else gives 2. For digits 3: 100, 30, otherwise 5. For digits 4:
     * 600, 200, otherwise 30.
     */
    public int getFilterLastDrawnDraws(int digits, int drawn) {
        int draws;

        if (digits == 2) {
            if (drawn == 1) {
                draws = 50;
            } else if (drawn == 3) {
                draws = 15;
            } else {
                draws = 2;
            }
        } else if (digits == 3) {
            if (drawn == 1) {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_3_DRAWN_1;
            } else if (drawn == 3) {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_3_DRAWN_3;
            } else {
                draws = 5;
            }
        } else if (digits == 4) {
            if (drawn == 1) {
                draws = 600;
            } else if (drawn == 3) {
                draws = 200;
            } else {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_4_DRAWN_23;
            }
        } else if (digits == 5) {
            // Five digits only tell drawn 1 apart from the rest, so drawn 23 or any other value
            // also gets 300.
            if (drawn == 1) {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_5_DRAWN_1;
            } else {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_5_DRAWN_3;
            }
        } else {
            // Any digit count other than 2 to 5 lands here and takes the six-digit values: 2000
            // for drawn 1, 600 otherwise.
            if (drawn == 1) {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_6_DRAWN_1;
            } else {
                draws = mpGlobal.FILTER_PREVIOUS_DRAWN_DIGIT_6_DRAWN_3;
            }
        }

        return draws;
    }

    /**
     * Language files come in pairs of getters. This form uses LANGUAGE_PATH, and the
     * get<code>FilePath form uses APP_DATA_PATH with the same file name.
     */
    public String getLanguageENFilePath() {
        return LANGUAGE_PATH + LANGUAGE_EN_FILE;
    }

    public String getLanguageESFilePath() {
        return LANGUAGE_PATH + LANGUAGE_ES_FILE;
    }

	public String getLanguagePTFilePath() {
		return LANGUAGE_PATH + LANGUAGE_PT_FILE;
	}

	public String getLanguageZHSFilePath() {
		return LANGUAGE_PATH + LANGUAGE_ZHS_FILE;
	}

    /**
     * Same lang_en.cfg name as getLanguageENFilePath, but in the AppData program folder instead of
     * the language subfolder.
     */
    public String getENFilePath() {
        return APP_DATA_PATH + LANGUAGE_EN_FILE;
    }

    public String getESFilePath() {
        return APP_DATA_PATH + LANGUAGE_ES_FILE;
    }

	public String getPTFilePath() {
		return APP_DATA_PATH + LANGUAGE_PT_FILE;
	}

	public String getZHSFilePath() {
		return APP_DATA_PATH + LANGUAGE_ZHS_FILE;
	}

    public String getLanguageFRFilePath() {
        return LANGUAGE_PATH + LANGUAGE_FR_FILE;
    }

    /**
     * French file in APP_DATA_PATH; the LANGUAGE_PATH version is getLanguageFRFilePath.
     */
    public String getFRFilePath() { return APP_DATA_PATH + LANGUAGE_FR_FILE; }

    public String getLanguageDEFilePath() {
        return LANGUAGE_PATH + LANGUAGE_DE_FILE;
    }

    public String getDEFilePath() {
        return APP_DATA_PATH + LANGUAGE_DE_FILE;
    }

    public String getLanguageJPFilePath() {
        return LANGUAGE_PATH + LANGUAGE_JP_FILE;
    }

    public String getJPFilePath() {
        return APP_DATA_PATH + LANGUAGE_JP_FILE;
    }

    public String getLanguageKRFilePath() {
        return LANGUAGE_PATH + LANGUAGE_KR_FILE;
    }

    public String getKRFilePath() {
        return APP_DATA_PATH + LANGUAGE_KR_FILE;
    }

	/**
	 * Traditional Chinese file in LANGUAGE_PATH; getZHTFilePath returns the APP_DATA_PATH version.
	 */
	public String getLanguageZHTFilePath() {
		return LANGUAGE_PATH + LANGUAGE_ZHT_FILE;
	}

	public String getZHTFilePath() {
		return APP_DATA_PATH + LANGUAGE_ZHT_FILE;
	}

}
