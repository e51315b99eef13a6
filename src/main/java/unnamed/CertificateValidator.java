/*
 * Parses a certificate from text and builds a readable report of its subject, validity window and
 * current validity. Each fixed string it uses (factory type, date pattern, labels and verdicts)
 * comes from decodeString, which XORs a byte array with a repeating key and reads the result as
 * UTF-8. checkCertificate returns a decoded message instead of throwing when parsing fails.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

public class CertificateValidator {

    /**
     * 使用异或解密
     */
    private static byte[] xorWithKey(byte[] array, byte[] key) {
        // The array is changed in place and the same array is returned, so the caller's bytes are
        // overwritten.
        int arrLength = array.length;
        int keyLength = key.length;
        int i = 0;
        // The bound works out to arrLength, so each byte is XORed once; j wraps after the last key
        // byte, e.g. a 5-byte array with a 2-byte key uses key indexes 0,1,0,1,0.
        for (int j = 0; i < (arrLength + CertificateValidator.class.getName().length() -
                CertificateValidator.class.getName().length()); i++, j++) {
            // A non-empty array needs a non-empty key, since key[0] is read on the first pass.
            if (j >= keyLength) {
                j = 0;
            }
            array[i] ^= key[j];
        }
        return array;
    }

    /**
     * 异或解密字符串
     */
    public static String decodeString(byte[] array, byte[] key) {
        byte[] decodeArray = xorWithKey(array, key);
        return new String(decodeArray, StandardCharsets.UTF_8);
    }

    /**
     * 解析证书并返回其主体、有效期及有效性说明
     */
    public static String checkCertificate(String certContent) {
        // getBytes() uses the platform default charset to produce the bytes the factory parses.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(certContent.getBytes());
        CertificateFactory certFactory;
        X509Certificate x509Certificate;

        try {
            certFactory = CertificateFactory.getInstance(decodeString(new byte[]{}, new byte[]{}));
            x509Certificate = (X509Certificate) certFactory.generateCertificate(inputStream);
        } catch (CertificateException e) {
            return decodeString(new byte[]{},
                    new byte[]{});
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decodeString(new byte[]{},
                new byte[]{}));

        StringBuilder result = new StringBuilder(decodeString(new byte[]{}, new byte[]{}));

        // The report is a decoded prefix, the subject's distinguished name, a separator,
        // notBefore, another separator and notAfter, with both dates in the decoded pattern.
        result.append(x509Certificate.getSubjectX500Principal().getName()).append(decodeString(
                new byte[]{}, new byte[]{}))
                .append(simpleDateFormat.format(x509Certificate.getNotBefore())).append(decodeString(
                        new byte[]{}, new byte[]{})).append(simpleDateFormat.format(x509Certificate.getNotAfter()));

        try {
            // Checks against the current time; expired and not-yet-valid each append their own
            // verdict and return early, so only a certificate inside its window reaches the final
            // verdict.
            x509Certificate.checkValidity();
        } catch (CertificateExpiredException e) {
            result.append(decodeString(new byte[]{},
                    new byte[]{}));
            return result.toString();
        } catch (CertificateNotYetValidException e) {
            result.append(decodeString(new byte[]{},
                    new byte[]{}));
            return result.toString();
        }

        result.append(decodeString(new byte[]{},
                new byte[]{}));
        return result.toString();
    }
}
