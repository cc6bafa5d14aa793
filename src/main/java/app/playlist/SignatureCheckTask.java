/*
 * Compares a salted hash of the app's first signing certificate with a salted hash of the bytes
 * from nativeLib.e(). When they differ, it clears PlaylistProviderType state, calls nativeLib.h()
 * and empties the NativeCache entries. Each side is a digest encoded with Base64, passed to
 * StringUtils.computeHash with the application salt and multiplied by 13, so both sides go through
 * the same steps. The check runs only once the application is initialized and SignatureVerifier
 * has a start time other than -1.
 */
package app.playlist;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.Signature;
import android.util.Base64;

import app.playback.AppContext;
import app.settings2.PlaylistProviderType;
import app.settings2.SignatureVerifier;
import app.settings2.StringUtils;

import app.strings.StringDecoder;

import java.security.MessageDigest;

import unnamed.NativeCache;
import unnamed.NativeLib;

public final class SignatureCheckTask implements Runnable {

    @Override
    @SuppressLint({"PackageManagerGetSignatures"})
    public void run() {
        try {
            if (!AppContext.getApplication().isInitialized() ||
                    SignatureVerifier.startTimeSeconds == -1) {
                return;
            }
            final Application application = AppContext.getApplication();

            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array.
            final Signature[] signatures = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 64).signatures;

            // h1 stays 0 when the package reports no signatures.
            int h1 = 0;
            StringDecoder.decode(-174343655504284L);

            if (signatures.length > 0) {
                Signature signature = signatures[0];
                final MessageDigest digest1 = MessageDigest.getInstance(
                        StringDecoder.decode(-174412374981020L));
                digest1.update(signature.toByteArray());
                final String signatureHash = Base64.encodeToString(digest1.digest(), 0);
                StringDecoder.decode(-174429554850204L);
                h1 = StringUtils.computeHash(signatureHash,
                        AppContext.getApplication().getSalt()) * 13;
            }

            int h2 = 0;

            final MessageDigest digest2 = MessageDigest.getInstance(
                    StringDecoder.decode(-174451029686684L));
            final NativeLib nativeLib = NativeLib.INSTANCE;
            byte[] digestKey = nativeLib.e();
            if (digestKey != null) {
                digest2.update(digestKey);
                final String keyHash = Base64.encodeToString(digest2.digest(), 0);
                StringDecoder.decode(-174468209555868L);
                h2 = StringUtils.computeHash(keyHash,
                        AppContext.getApplication().getSalt()) * 13;
            }

            // A reset needs a non-zero h2 that differs from h1: with no native bytes, h2 stays 0
            // and nothing happens, while no signature (h1 of 0) together with some native bytes
            // does trigger it.
            if (h1 - h2 != 0 && h2 != 0) {
                if (AppContext.getApplication().isInitialized()) {
                    PlaylistProviderType.INSTANCE.clear();
                }
                nativeLib.h();
                NativeCache.entries.clear();
            }
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, leaves run unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
