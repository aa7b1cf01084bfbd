/*
 * Builds the TLS socket factory and matching trust manager that an HTTP client needs. The public
 * entry, getDefaultSslParams, calls createSslParams with no custom trust manager, key store or
 * certificates, so the result trusts the platform's default certificate store. The branches for a
 * client BKS key store or given X.509 certificates are reachable only through the private
 * createSslParams. The static defaultTrustManager is built once during class initialisation, so a
 * failure there surfaces as an initialisation error, not as an ordinary exception.
 */
package com.calrelio.fast.app.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS 工具类，支持自定义SSL证书配置
 */
public class HttpsUtils {

    /**
     * Result holder. Both fields come from the same setup, and trustManager is the one the socket
     * factory's context was initialised with, so a client can be given a consistent pair.
     */
    public static class SSLParams {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 默认信任管理器（使用系统信任的证书）
     */
    public static X509TrustManager defaultTrustManager = createDefaultTrustManager();

    /**
     * 默认主机名校验器（使用系统的主机名校验）
     */
    public static HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * 获取默认的SSL参数（使用系统信任的证书）
     */
    public static SSLParams getDefaultSslParams() {
        // The three nulls fill trustManager, bksFileStream and password, which leaves certificates
        // an empty array. createTrustManagers then returns null and defaultTrustManager is chosen.
        return createSslParams(null, null, null);
    }

    /**
     * 创建自定义的SSL参数
     *
     * @param trustManager   自定义信任管理器
     * @param certificates   证书输入流
     * @param bksFileStream  BKS密钥存储文件流
     * @param password       BKS密码
     */
    private static SSLParams createSslParams(X509TrustManager trustManager,
                                              InputStream bksFileStream,
                                              String password,
                                              InputStream... certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            // Null key managers, returned when the stream or password is absent or loading fails,
            // let SSLContext.init use its defaults.
            KeyManager[] keyManagers = createKeyManagers(bksFileStream, password);
            TrustManager[] trustManagers = createTrustManagers(certificates);

            // Priority: an explicitly passed trust manager, then one built from the given
            // certificates, then the system default.
            X509TrustManager finalTrustManager;
            if (trustManager != null) {
                finalTrustManager = trustManager;
            } else {
                if (trustManagers != null) {
                    finalTrustManager = findX509TrustManager(trustManagers);
                } else {
                    finalTrustManager = defaultTrustManager;
                }
            }

            // A new TLS context is built per call. The null third argument to init lets it use its
            // default source of randomness.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{finalTrustManager}, null);

            sslParams.socketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = finalTrustManager;
            return sslParams;

        } catch (NoSuchAlgorithmException e) {
            // Checked exceptions are rethrown as AssertionError, so callers see no checked
            // exceptions from this method.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 获取系统默认的 X509TrustManager
     */
    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            return findX509TrustManager(tmf.getTrustManagers());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 从信任管理器列表中查找 X509TrustManager
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null when the array holds none.
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    /**
     * 创建密钥管理器（用于客户端证书认证）
     */
    private static KeyManager[] createKeyManagers(InputStream bksFileStream, String password) {
        // The stream and the password are both required; if either is missing, no client key store
        // is loaded.
        if (bksFileStream == null || password == null) {
            return null;
        }
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFileStream, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            // Any load failure, such as a wrong password or a non-BKS stream, is only printed and
            // yields null, so createSslParams continues without client keys.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建信任管理器
     */
    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        // A null or empty certificate list means no custom trust, and the caller falls back to its
        // other choices.
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty key store to receive the certificates.
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions, so three streams become entries "0", "1" and
                // "2".
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                // Each stream is closed after its certificate is read, and a failure to close is
                // only printed.
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            return tmf.getTrustManagers();
        } catch (Exception e) {
            // Any parse or key store error is printed and yields null, which createSslParams
            // treats like having no certificates.
            e.printStackTrace();
        }
        return null;
    }
}
