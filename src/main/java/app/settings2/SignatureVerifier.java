/*
 * Compares the installed package's signing certificates with an expected checksum, lists them in a
 * dialog, and makes XML pull parsers. Each certificate is hashed with a MessageDigest whose
 * algorithm name is decoded at run time, the hash is Base64-encoded, and StringUtils.checksum
 * reduces it to an int using the app context's hashSeed. matchesSignature passes only when exactly
 * one certificate yields checksums[0], while showSignatures shows every encoded digest with its
 * checksum. startTimeSeconds is set once when the class loads, and a value of -1 makes the check
 * pass.
 */
package app.settings2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Xml;

import androidx.appcompat.app.AlertDialog;

import java.io.Reader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import app.config.CrashReporter;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.strings.StringDecoder;

import wl.ztv.R;

public final class SignatureVerifier {

    public static final SignatureVerifier INSTANCE = null;
    /**
     * Seconds since the epoch, from the device clock plus clockOffset, taken at class load. It is
     * volatile, so a value written later by another thread is seen here; -1 is the value that
     * makes matchesSignature pass.
     */
    public static volatile int startTimeSeconds;

    static {
        startTimeSeconds = (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000);
    }

    /** The start-up signature check: the same test as matchesSignature. */
    public static boolean verify(Context context, int[] checksums) {
        // Gives the same result as matchesSignature for the given checksums.
        return matchesSignature(context, checksums);
    }

    /** The same check against the app's expected signature (as StartupInitializer runs it). */
    public static boolean verify(Context context) {
        return verify(context, app.playback.AppSignature.EXPECTED);
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static boolean matchesSignature(Context context, int[] checksums) {
        StringDecoder.decode(-244596435564956L);
        StringDecoder.decode(-244613615434140L);
        boolean bResult = false;
        // An empty array or a startTimeSeconds of -1 returns true without reading the package.
        // Otherwise only checksums[0] is compared, and any later entries are ignored.
        if (checksums.length == 0) {
            return true;
        } else if (startTimeSeconds == -1) {
            return true;
        } else {
            int expected = checksums[0];
            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // GET_SIGNATURES fills packageInfo.signatures with the package's signing
                // certificates.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                ArrayList matches = new ArrayList();
                Signature[] signatures = packageInfo.signatures;
                StringDecoder.decode(-244639385237916L);
                int count = signatures.length;
                for (int i1 = 0; i1 < count; i1++) {
                    Signature signature = signatures[i1];
                    // A new digest object is made for each certificate, so no bytes carry over
                    // from one certificate to the next.
                    MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(-244738169485724L));
                    instance.update(signature.toByteArray());
                    // Flag 0 is Base64.DEFAULT, which ends the text with a newline; the checksum
                    // is taken over that exact string, newline included.
                    String encodeToString = Base64.encodeToString(instance.digest(), 0);
                    StringDecoder.decode(-244755349354908L);
                    int checksum = StringUtils.checksum(encodeToString, AppContext.context().hashSeed());
                    if (expected == checksum) {
                        Integer it = checksum;
                        matches.add(it);
                    }
                }
                // Exactly one match is needed: none fails, and two certificates with the same
                // checksum fail too. Any exception, such as an unknown package or algorithm,
                // leaves the result false after being reported.
                bResult = matches.size() == 1;
            } catch (Exception exception) {
                CrashReporter.INSTANCE.reportCrash(exception, null);
            }
            if (bResult) {
                return true;
            }
            return false;
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static void showSignatures(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        StringDecoder.decode(-244828363798940L);
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        ArrayList entries = new ArrayList();
        Signature[] signatures = packageInfo.signatures;
        StringDecoder.decode(-244845543668124L);
        int count = signatures.length;
        for (int i0 = 0; i0 < count; i0++) {
            Signature signature = signatures[i0];
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(-244944327915932L));
            instance.update(signature.toByteArray());
            String encodeToString = Base64.encodeToString(instance.digest(), 0);
            StringDecoder.decode(-244961507785116L);
            int checksum = StringUtils.checksum(encodeToString, AppContext.context().hashSeed());
            kotlin.Pair it = new kotlin.Pair(encodeToString, Integer.valueOf(checksum));
            entries.add(it);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String string = AppContext.context().appName();
        builder.setTitle(string);
        // Joins all pairs with a decoded separator, no prefix or postfix and no limit (-1);
        // SignatureFormatter turns each pair into text.
        String join = kotlin.collections.CollectionsKt.joinToString(entries, StringDecoder.decode(-245034522229148L), "", "", -1, "...", SignatureFormatter.INSTANCE);
        // This second setTitle replaces the app name set just above, so the dialog's title is the
        // joined list.
        builder.setTitle(join);
        builder.setNegativeButton(R.string.btn_close, DismissClickListener.INSTANCE).create().show();
    }

    /**
     * Returns a new parser with a decoded feature turned on. Input is set only for a non-null
     * reader, so with null the caller must call setInput before parsing. Any Throwable, checked
     * ones included, is rethrown unchanged.
     */
    public static XmlPullParser createParser(Reader reader) {
        try {
            XmlPullParser newPullParser = Xml.newPullParser();
            String feature = StringDecoder.decode(-243174801389980L);
            newPullParser.setFeature(feature, true);

            if (reader != null) {
                newPullParser.setInput(reader);
            }

            StringDecoder.decode(-243380959820188L);
            return newPullParser;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Turns a (Base64 digest, checksum) pair into the digest text, a decoded separator and then
     * the checksum, for the dialog list.
     */
    public static final class SignatureFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final SignatureFormatter INSTANCE = new SignatureFormatter();

        public SignatureFormatter() {
            super(1);
        }

        @Override
        public Object invoke(Object p) {
            kotlin.Pair pair = (kotlin.Pair) p;
            StringBuilder builder = BuilderFactory.newBuilder(-243140441651612L);
            String first = (String) pair.getFirst();
            builder.append(first);
            String sepText = StringDecoder.decode(-243153326553500L);
            builder.append(sepText);
            int second = ((Number) pair.getSecond()).intValue();
            builder.append(second);
            return builder.toString();
        }
    }
}
