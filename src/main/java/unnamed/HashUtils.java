/*
 * Hashes a string with MessageDigest and formats each digest byte through a pattern. Both the
 * algorithm name and the pattern come from xorToString, which XORs a byte array in place with a
 * repeating key and decodes the result as UTF-8.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

	private static byte[] xorWithKey(byte[] a, byte[] key) {
        // The bound reduces to a.length, and j wraps to 0 so the key repeats: a 5-byte array with
        // a 2-byte key uses key indexes 0, 1, 0, 1, 0.
        for (int i = 0, j = 0; i < HashUtils.class.getName().length() + a.length - HashUtils.class.getName().length(); i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            a[i] ^= key[j];
        }
        return a;
    }

    public static String hash(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance(HashUtils.xorToString(new byte[]{}, new byte[]{}));
            md.update(input.getBytes());
            return formatBytes(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Callers get null instead of an exception when the algorithm is unavailable, so they
            // must handle a null hash.
            return null;
        }
    }

    public static String xorToString(byte[] a, byte[] key) {
        byte[] xorResult = xorWithKey(a, key);
        return new String(xorResult, StandardCharsets.UTF_8);
    }

    private static String formatBytes(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format(xorToString(new byte[]{}, new byte[]{}), b & 0xFF));
        }
        return sb.toString();
    }

}
