/*
 * An X509TrustManager that delegates every check to the platform's default trust manager. That
 * manager is taken once per instance from a TrustManagerFactory initialised with a null key store.
 * Certificate failures from it are rethrown unchanged, even though the overriding methods declare
 * no checked exception, and the accepted issuers are the platform manager's.
 */
package app.settings2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {
    /**
     * Obtained while the instance is built, so construction throws IllegalStateException if the
     * factory fails or offers no X509TrustManager.
     */
    private final X509TrustManager platform = platformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        try {
            platform.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // The CertificateException reaches the caller as itself, not wrapped, so callers
            // catching that type still see it.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // A rejected server chain propagates the platform's CertificateException unchanged.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's list is used, and any later ones are
            // ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T only satisfies the compiler's checked-exception rules; the same object is
        // thrown.
        throw (T) thrown;
    }
}
