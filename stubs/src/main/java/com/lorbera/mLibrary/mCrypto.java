/*
 * Stand-in for the maker's own mLibrary (com.lorbera.mLibrary.mCrypto), which
 * can't be had. Only the members the library calls: keyed, reversible
 * encryption of one line of text into one line of text.
 */
package com.lorbera.mLibrary;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class mCrypto {

	private static final int IV_LENGTH = 12;
	private static final SecureRandom RANDOM = new SecureRandom();

	// AES-GCM with a key made from the SHA-256 of the key string; the random IV
	// goes in front of the cipher text, and the whole is URL-safe Base64.
	public String encrypt(String text, String key) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			RANDOM.nextBytes(iv);
			byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
			return Base64.getUrlEncoder().withoutPadding().encodeToString(ByteBuffer.allocate(IV_LENGTH + data.length).put(iv).put(data).array());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// Gives back an empty string for a line that can't be decrypted with the key.
	public String decrypt(String text, String key) {
		try {
			byte[] all = Base64.getUrlDecoder().decode(text.trim());
			Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(all, IV_LENGTH));
			return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}

	private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(hash, "AES"), new GCMParameterSpec(128, iv));
		return cipher;
	}
}
