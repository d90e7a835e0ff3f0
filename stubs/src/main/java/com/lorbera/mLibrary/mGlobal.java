/*
 * Stand-in for the maker's own mLibrary (com.lorbera.mLibrary.mGlobal), which
 * can't be had. Only the members the library calls: the user's own folder and
 * the default locale's language and country.
 */
package com.lorbera.mLibrary;

import java.util.Locale;

public class mGlobal {

	public static final String USER_DATA_PATH = System.getProperty("user.home");

	public String getLocaleLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public String getLocaleCountry() {
		return Locale.getDefault().getCountry();
	}
}
