/*
 * Checks that choosing a language copies that language's installed file into the language folder,
 * removes the one chosen before, and that a new mpLanguages reports the choice. With no chosen
 * file present, English is reported.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class mpLanguagesTest {

	private static List<String> chosen() throws Exception {
		try (Stream<Path> files = Files.list(Paths.get(mpGlobal.LANGUAGE_PATH))) {
			return files.map(p -> p.getFileName().toString()).collect(Collectors.toList());
		}
	}

	@Test
	void theChosenLanguageReplacesThePreviousOne() throws Exception {
		// the app installs its language files and the language folder
		mpGlobal globals = new mpGlobal();
		Files.createDirectories(Paths.get(mpGlobal.LANGUAGE_PATH));
		// The folder is emptied so the final listing shows only what the choices left there.
		for (String file : chosen()) {
			Files.delete(Paths.get(mpGlobal.LANGUAGE_PATH + file));
		}
		Files.writeString(Paths.get(globals.getESFilePath()), "hola");
		Files.writeString(Paths.get(globals.getFRFilePath()), "bonjour");

		mpLanguages languages = new mpLanguages();
		assertEquals("en", languages.getLanguage());
		languages.setLanguageES();
		assertEquals("es", languages.getLanguage());
		assertEquals("hola", Files.readString(Paths.get(globals.getLanguageESFilePath())));

		languages.setLanguageFR();
		assertEquals("fr", new mpLanguages().getLanguage());
		// Only the French copy remains; the Spanish one went when French was chosen.
		assertEquals(List.of("lang_fr.cfg"), chosen());
	}
}
