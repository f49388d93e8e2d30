package predictor.utilies;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (ECB, PKCS5 padding) over UTF-8 text, written as hex: encrypt and decrypt are inverse, so a
 * key file written with encrypt reads back with decrypt. The key is the first 8 bytes of the key
 * string, zero-padded.
 */
public class DesUtils {
	private static final String DEFAULT_KEY = "predictor";
	private Cipher encryptCipher;
	private Cipher decryptCipher;

	public DesUtils() throws Exception {
		Key key = getKey(DEFAULT_KEY.getBytes("utf-8"));
		encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		encryptCipher.init(Cipher.ENCRYPT_MODE, key);
		decryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		decryptCipher.init(Cipher.DECRYPT_MODE, key);
	}

	public String encrypt(String str) throws Exception {
		byte[] data = encryptCipher.doFinal(str.getBytes("utf-8"));
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	public String decrypt(String str) throws Exception {
		byte[] data = new byte[str.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(decryptCipher.doFinal(data), "utf-8");
	}

	private static Key getKey(byte[] keyBytes) {
		byte[] key = new byte[8];
		System.arraycopy(keyBytes, 0, key, 0, Math.min(8, keyBytes.length));
		return new SecretKeySpec(key, "DES");
	}
}
