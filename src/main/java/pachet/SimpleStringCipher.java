package pachet;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Encrypts the mysql user and password that the program keeps in the file mysql_user,
 * one per line: AES-GCM with the key below, a random IV before the text, written in Base64.
 */
public class SimpleStringCipher {

    private static final byte[] cheie = "Evidenta-Biseric".getBytes(StandardCharsets.US_ASCII);

    public static String encrypt(String text) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cheie, "AES"), new GCMParameterSpec(128, iv));
        byte[] criptat = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + criptat.length).put(iv).put(criptat).array());
    }

    public static String decrypt(String text) throws Exception {
        byte[] date = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cheie, "AES"), new GCMParameterSpec(128, date, 0, 12));
        return new String(cipher.doFinal(date, 12, date.length - 12), StandardCharsets.UTF_8);
    }
}
