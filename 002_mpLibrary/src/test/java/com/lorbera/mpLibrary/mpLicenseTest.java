/*
 * Checks the licence file: update writes it and a new instance reads the e-mail and serials back,
 * the request strings carry encrypted values at fixed positions, deactivation empties it and gives
 * new serials, and a file cut short is rewritten in full.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lorbera.mLibrary.mCrypto;

class mpLicenseTest {

	/**
	 * The key passed to mCrypto to decrypt the parameter values.
	 */
	private static final String KEY = "YOUR_ENCRYPTION_KEY";

	@BeforeAll
	static void hostFolders() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.APP_DATA_PATH));
	}

	/**
	 * Joins the four serials so two licences can be compared in one assertion.
	 */
	private static String serials(mpLicense license) {
		return license.getSerial1() + "-" + license.getSerial2() + "-" + license.getSerial3() + "-" + license.getSerial4();
	}

	@Test
	void theLicenceFileIsKeptAndDeactivationGivesNewSerials() {
		mpLicense license = new mpLicense();
		license.setEmail("ann@example.com");
		assertTrue(license.update());

		mpLicense next = new mpLicense();
		assertEquals("ann@example.com", next.getEmail());
		assertEquals(serials(license), serials(next));
		assertTrue(next.isFreeLicense());

		mCrypto crypto = new mCrypto();
		// Fifteen parameters: p1 is the e-mail, p3 the second serial and p15 the last argument
		// passed in.
		String[] registration = next.getRegistrationParameters("pro", "20261210", "lorbera.example/pp").split("&");
		assertEquals(15, registration.length);
		assertEquals("ann@example.com", crypto.decrypt(registration[0].substring("p1=".length()), KEY));
		assertEquals(next.getSerial2String(), crypto.decrypt(registration[2].substring("p3=".length()), KEY));
		assertEquals("lorbera.example/pp", crypto.decrypt(registration[14].substring("p15=".length()), KEY));
		assertEquals("ann@example.com", crypto.decrypt(next.getDeactivationParameters().split("&")[0].substring(3), KEY));
		String[] check = next.getCheckParameters("free").split("&");
		// The argument of getCheckParameters comes back, encrypted, as the sixth parameter.
		assertEquals("free", crypto.decrypt(check[5].substring("p6=".length()), KEY));

		assertTrue(next.deactivateLicense());
		mpLicense fresh = new mpLicense();
		// Deactivation clears the stored e-mail as well as the serials.
		assertEquals("", fresh.getEmail());
		assertNotEquals(serials(license), serials(fresh));
	}

	@Test
	void wrongKeysAreRefusedAndTheLicenceStaysFree() {
		mpLicense license = new mpLicense();
		assertFalse(license.setKey("1-2"));
		assertFalse(license.setKey("0000-0000-0000-0000"));
		assertTrue(license.isFreeLicense());
		assertFalse(license.isProLicense() || license.isUncleLicense());
	}

	@Test
	void aLicenceFileCutShortIsReplaced() throws Exception {
		mpLicense license = new mpLicense();
		license.setEmail("cut@example.com");
		license.update();
		Path file = Paths.get(new mpGlobal().getInitFilePath());
		// Keeps only the first five lines so the file is too short to load.
		Files.write(file, Files.readAllLines(file).subList(0, 5));

		mpLicense fresh = new mpLicense();
		assertEquals("", fresh.getEmail());
		// The new instance drops the short file's contents and writes a full file of 14 lines.
		assertEquals(14, Files.readAllLines(file).size());
		assertTrue(fresh.isFreeLicense());
	}
}
