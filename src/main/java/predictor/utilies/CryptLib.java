/*
 * Encrypts UTF-8 text with AES-256 in CBC mode into Base64 text, and hashes text with SHA-256 into
 * lowercase hex.
 */
package predictor.utilies;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 加密：密钥取 key 的 UTF-8 字节（最多 32 字节，不足补 0，即 AES-256），
 * 向量取 iv 的 UTF-8 字节（最多 16 字节，不足补 0），结果为 Base64 文本
 */
public class CryptLib {
    /**
     * One cipher serves every encrypt call and each call re-initialises it, so calls on one
     * instance must not overlap across threads.
     */
    private final Cipher cipher;

    public CryptLib() throws Exception {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public String encrypt(String plainText, String key, String iv) throws Exception {
        byte[] keyBytes = new byte[32];
        byte[] ivBytes = new byte[16];
        byte[] k = key.getBytes("UTF-8");
        byte[] v = iv.getBytes("UTF-8");
        // A longer key is cut and a shorter one zero-filled: key "abc" gives bytes 61 62 63
        // followed by 29 zeros.
        System.arraycopy(k, 0, keyBytes, 0, Math.min(k.length, keyBytes.length));
        System.arraycopy(v, 0, ivBytes, 0, Math.min(v.length, ivBytes.length));
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
        // Base64.DEFAULT wraps long output into lines and ends the text with a newline.
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);
    }

    /**
     * text 的 SHA-256 的小写十六进制，截取前 length 个字符
     */
    public static String SHA256(String text, int length) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        // A length above 64 returns all 64 hex digits; a length of 8 returns the first eight.
        return length > hex.length() ? hex.toString() : hex.substring(0, length);
    }
}
