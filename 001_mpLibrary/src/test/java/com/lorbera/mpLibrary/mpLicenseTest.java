/*
 * Checks that registration details written by update are read back by a new mpLicense with the
 * same serials, that the request strings carry the expected number of parameters with the e-mail
 * encrypted, and that deactivation replaces the serials. Keys that are malformed or wrong leave
 * the licence free.
 */
package com.lorbera.mpLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lorbera.mLibrary.mCrypto;

class mpLicenseTest {

	@BeforeAll
	static void hostFolders() throws Exception {
		Files.createDirectories(Paths.get(mpGlobal.APP_DATA_PATH));
	}

	@Test
	void registrationIsKeptAndDeactivationGivesNewSerials() {
		mpLicense license = new mpLicense();
		license.setFirstName("Ann");
		license.setLastName("Lee");
		license.setEmail("ann@example.com");
		license.setCountry("Australia");
		license.setState("WA");
		license.setReferrer(2);
		license.setReceiveEmail(true);
		// Marks the registration as sent, which the next instance reports through isRegistered.
		license.setRegistrationSent();
		assertTrue(license.update());

		mpLicense next = new mpLicense();
		assertTrue(next.isUpdated());
		assertEquals("ann@example.com", next.getEmail());
		assertEquals(2, next.getReferrer());
		assertTrue(next.isReceiveEmail());
		assertTrue(next.isRegistered());
		assertEquals(license.getSerial1(), next.getSerial1());
		assertEquals(license.getSerial4String(), next.getSerial4String());
		assertTrue(next.isFreeLicense());

		String registration = next.getRegistrationParameters("1.0", "lorbera Pick", "0");
		// The third parameter carries the e-mail, decrypted here with the key mCrypto is given.
		String p3 = registration.split("&")[2];
		assertTrue(p3.startsWith("p3="));
		assertEquals("ann@example.com", new mCrypto().decrypt(p3.substring(3), "YOUR_ENCRYPTION_KEY"));
		// Deactivation sends p1 to p5 and a check sends p1 to p6, each with a non-empty value.
		assertTrue(next.getDeactivationParameters().matches("p1=[^&]+(&p[2-5]=[^&]+){4}"));
		assertTrue(next.getCheckParameters("1.0").matches("p1=[^&]+(&p[2-6]=[^&]+){5}"));

		// Copied before deactivation so the new instance's serials can be compared with them.
		int[] serials = { next.getSerial1(), next.getSerial2(), next.getSerial3(), next.getSerial4() };
		assertTrue(next.deactivateLicense());
		mpLicense fresh = new mpLicense();
		// After deactivation a new instance finds no updated record and makes new serials.
		assertFalse(fresh.isUpdated());
		assertNotEquals(serials[0] + "-" + serials[1] + "-" + serials[2] + "-" + serials[3],
				fresh.getSerial1() + "-" + fresh.getSerial2() + "-" + fresh.getSerial3() + "-" + fresh.getSerial4());
	}

	@Test
	void wrongAndMalformedKeysAreRefused() {
		mpLicense license = new mpLicense();
		// Too few parts, parts that are not numbers, and a well-formed but wrong key are all
		// refused.
		assertFalse(license.setKey("1-2"));
		assertFalse(license.setKey("a-b-c-d"));
		assertFalse(license.setKey("0000-0000-0000-0000"));
		assertTrue(license.isFreeLicense());
		assertFalse(license.isProLicense());
		assertFalse(license.isUncleLicense());
		// The refused keys stored nothing, so a new instance is free as well.
		assertTrue(new mpLicense().isFreeLicense());
	}
}
