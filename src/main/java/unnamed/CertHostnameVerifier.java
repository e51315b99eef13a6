package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

/**
 * 证书和主机名验证实现
 */
public final class CertHostnameVerifier implements HostnameVerifier {

    public static final CertHostnameVerifier DEFAULT = new CertHostnameVerifier();

    public static final int DNS_NAME_TYPE = 2;
    public static final int IP_ADDRESS_TYPE = 7;

    /**
     * Returns {@code true} if {@code hostname} matches the certificate name {@code pattern}.
     *
     * <p>NOTE: If {@code hostname} or {@code pattern} starts with '.' or ends with '..',
     * {@code false} is returned.
     */
    public boolean matchesHostname(String hostname, String pattern) {
        // Reject empty hostnames and those starting with '.' or ending with '..'.
        if (hostname == null || hostname.length() == 0 ||
                hostname.startsWith(".") || hostname.endsWith("..")) {
            return false;
        }

        // Same checks for the pattern.
        if (pattern == null || pattern.length() == 0 ||
                pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }

        // Normalize both to end with '.'; without a wildcard, require an exact match.
        boolean hasTrailingDot = hostname.endsWith(".");
        hostname = hasTrailingDot ? hostname : hostname + ".";
        pattern = pattern.endsWith(".") ? pattern : pattern + ".";
        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }

        // 如果包含通配符但不是 "*." 开头或者出现多个 "*", 则不匹配
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        // Check whether hostname is long enough to contain pattern.
        if (hostname.length() < pattern.length()) {
            return false;
        }
        // 模式仅为 "*." 时不匹配
        if ("*.".equals(pattern)) {
            return false;
        }
        // 检查通配符后面的部分是否一致
        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }
        // 确保通配符匹配不跨多个层级
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        return suffixStartIndexInHostname <= 0 || hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) == -1;
    }

    /**
     * Returns all Subject Alternative Names (SANs) from a certificate that matches the given type
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<String>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType == type) {
                    String altName = (String) subjectAltName.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns all possible Subject Alternative Names (SANs) including both DNS (type 2) and IP (type 7) types
     */
    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        List<String> ipAltNames = getSubjectAltNames(certificate, IP_ADDRESS_TYPE);
        List<String> dnsAltNames = getSubjectAltNames(certificate, DNS_NAME_TYPE);
        List<String> subjectAltNames = new ArrayList<>(ipAltNames.size() + dnsAltNames.size());
        subjectAltNames.addAll(ipAltNames);
        subjectAltNames.addAll(dnsAltNames);
        return subjectAltNames;
    }

    /**
     * Returns {@code true} if {@code certificate} matches {@code ipAddress}.
     */
    public final boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNames = getSubjectAltNames(certificate, IP_ADDRESS_TYPE);
        for (int i = 0, size = altNames.size(); i < size; ++i) {
            if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns {@code true} if {@code certificate} matches {@code hostname}.
     */
    public final boolean verifyDnsName(String hostname, X509Certificate certificate) {
        hostname = hostname.toLowerCase(Locale.US);
        List<String> altNames = getSubjectAltNames(certificate, DNS_NAME_TYPE);
        for (String altName : altNames) {
            if (matchesHostname(hostname, altName)) {
                return true;
            }
        }
        return false;
    }

    public boolean verifyHost(String host, X509Certificate certificate) {
        return Util.canParseAsIpAddress(host)
                ? verifyIpAddress(host, certificate)
                : verifyDnsName(host, certificate);
    }

    // Checks if the host matches the Subject Alternative Names (SANs) of the peer certificate
    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certs = session.getPeerCertificates();
            X509Certificate x509 = (X509Certificate) certs[0];
            return verifyHost(host, x509);
        } catch (SSLException e) {
            return false;
        }
    }
}
