/*
 * Static helpers for span replacement, range checks, a permission and app-op check, null-first
 * comparison, tagged logging, URI reference resolution, Okio streams and unchecked rethrowing. The
 * class has no fields, and most methods stand alone. URI resolution is the one chain. resolveUri
 * parses what resolveReference returns, and resolveReference splits both strings into index
 * positions with parseUriComponents. It then joins the needed pieces in a StringBuilder and has
 * normalizePath remove dot segments from that builder in place. fileSink and rethrowIfFailure end
 * in sneakyThrow, so checked exceptions leave them without a throws clause.
 */
package app.lazy;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.logging.Logger;

import kotlin.text.StringsKt;

import com.google.common.base.Preconditions;

import kotlin.Result.Failure;

import okio.Okio;
import okio.Sink;
import okio.Source;

public class CompareStrings {
    /**
     * Before setting, removes each span of obj's class with exactly the same start, end and flags,
     * so repeated calls replace rather than stack; overlapping spans with other bounds stay.
     */
    public static void replaceSpan(Spannable spannable, Object obj, int i, int i2, int i3) {
        for (Object obj2 : spannable.getSpans(i, i2, obj.getClass())) {
            if (spannable.getSpanStart(obj2) == i && spannable.getSpanEnd(obj2) == i2 && spannable.getSpanFlags(obj2) == i3) {
                spannable.removeSpan(obj2);
            }
        }
        spannable.setSpan(obj, i, i2, i3);
    }

    public static int clamp(int i, int i2, int i3) {
        // Gives i3 - i bounded to 0..i2; e.g. with i = 10 and i2 = 5, i3 = 12 gives 2, i3 = 30
        // gives 5 and i3 = 4 gives 0.
        return Math.min(Math.max(0, i3 - i), i2);
    }

    public static void checkBounds(int i, int i2, int i3, int i4, int i5) {
        // Guava throws IllegalArgumentException at the first failed check: an i4-long range
        // starting at i must fit within i5, and one starting at i3 must fit within i2.
        Preconditions.checkArgument(i4 >= 0);
        Preconditions.checkArgument(i >= 0);
        Preconditions.checkArgument(i3 >= 0);
        Preconditions.checkArgument(i + i4 <= i5);
        Preconditions.checkArgument(i3 + i4 <= i2);
    }

    /**
     * Returns 0 when granted, and -1 when the permission is denied or the uid has no package. It
     * returns -2 when the app op is refused.
     */
    public static int checkOpPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        // With no app op for the permission, or below API 23, the permission check alone decides.
        String permissionToOpCode = Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(str) : null;
        if (permissionToOpCode == null) {
            return 0;
        }
        // Falls back to the first package the uid owns when the context gives none.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        if ((Build.VERSION.SDK_INT >= 23 ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOpCode, packageName) : 1) != 0) {
            return -2;
        }
        return 0;
    }

    public static final <T extends Comparable<?>> int compareNullable(T t, T t2) {
        // The same reference, both null included, compares equal; otherwise null sorts before any
        // value.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return ((Comparable) t).compareTo(t2);
    }

    /** compareNullable under the names the comparators call (null first). */
    public static <T extends Comparable<?>> int compare(T t, T t2) {
        return compareNullable(t, t2);
    }

    public static <T extends Comparable<?>> int compareValues(T t, T t2) {
        return compareNullable(t, t2);
    }

    public static void logFormatted(String str, String str2, Object obj) {
        getLogTag(str);
        String.format(str2, obj);
    }

    public static void logError(String str, String str2, Throwable th) {
        Log.e(getLogTag(str), str2, th);
    }

    public static String getLogTag(String str) {
        return LogTag.join("TransportRuntime.", str);
    }

    // Returns {scheme colon, path start, query start, fragment start}; the first is -1 when there is no scheme.
    public static int[] parseUriComponents(String str) {
        int[] iArr = new int[4];
        if (TextUtils.isEmpty(str)) {
            iArr[0] = -1;
            return iArr;
        }
        int length = str.length();
        int indexOf = str.indexOf(35);
        if (indexOf != -1) {
            length = indexOf;
        }
        int indexOf2 = str.indexOf(63);
        if (indexOf2 == -1 || indexOf2 > length) {
            indexOf2 = length;
        }
        int indexOf3 = str.indexOf(47);
        if (indexOf3 == -1 || indexOf3 > indexOf2) {
            indexOf3 = indexOf2;
        }
        // A ':' after the first '/' or after the query start belongs to the path, so "a/b:c" has
        // no scheme.
        int schemeColon = str.indexOf(58);
        if (schemeColon > indexOf3) {
            schemeColon = -1;
        }
        int i3 = schemeColon + 2;
        int pathStart;
        // Only "//" right after the scheme, or at the start, marks an authority; the path then
        // begins at the next '/', or at the query start if there is none.
        if (i3 >= indexOf2 || str.charAt(schemeColon + 1) != '/' || str.charAt(i3) != '/') {
            pathStart = schemeColon + 1;
        } else {
            pathStart = str.indexOf(47, schemeColon + 3);
            if (pathStart == -1 || pathStart > indexOf2) {
                pathStart = indexOf2;
            }
        }
        iArr[0] = schemeColon;
        iArr[1] = pathStart;
        iArr[2] = indexOf2;
        iArr[3] = length;
        return iArr;
    }

    public static void logInfo(String str, String str2) {
        Log.i(getLogTag(str), str2);
    }

    public static final boolean isGetsockNameFailure(AssertionError assertionError) {
        // True only when the error has a cause and its message contains "getsockname failed",
        // matched case-sensitively.
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null ? StringsKt.contains(message, "getsockname failed", false) : false;
    }

    // Removes "." and ".." segments from the path between start and end.
    public static String normalizePath(StringBuilder sb, int start, int end) {
        // Edits sb in place and shrinks end by each deletion so the scan stays in range; e.g.
        // "/a/./b/../c" over its whole length becomes "/a/c".
        if (start >= end) {
            return sb.toString();
        }
        int i = start;
        if (sb.charAt(i) == '/') {
            i++;
        }
        int i2 = i;
        int pos = i2;
        while (pos <= end) {
            if (pos == end || sb.charAt(pos) == '/') {
                int i3 = pos == end ? pos : pos + 1;
                // A lone "." segment is deleted with its trailing '/', and the scan restarts at
                // the same place.
                if (pos == i2 + 1 && sb.charAt(i2) == '.') {
                    sb.delete(i2, i3);
                    end -= i3 - i2;
                    pos = i2;
                } else if (pos != i2 + 2 || sb.charAt(i2) != '.' || sb.charAt(i2 + 1) != '.') {
                    i2 = pos + 1;
                    pos = i2;
                } else {
                    // For "..", the deletion reaches back to the start of the previous segment,
                    // dropping both.
                    int prevStart = sb.lastIndexOf("/", i2 - 2) + 1;
                    int removeFrom = prevStart;
                    // Never deletes before i, so a ".." with nothing before it removes only
                    // itself, never the leading '/' or text before start.
                    if (removeFrom <= i) {
                        removeFrom = i;
                    }
                    sb.delete(removeFrom, i3);
                    end -= i3 - removeFrom;
                    i2 = prevStart;
                    pos = prevStart;
                }
            } else {
                pos++;
            }
        }
        return sb.toString();
    }

    /**
     * Null base or reference counts as empty. Each branch copies the needed prefix of the base and
     * appends the reference. It then normalizes only the reference's path, with offsets shifted by
     * the prefix length.
     */
    public static String resolveReference(String str, String str2) {
        int i;
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            str = "";
        }
        if (str2 == null) {
            str2 = "";
        }
        int[] parseUriComponents = parseUriComponents(str2);
        // A reference with its own scheme is used whole; normalizePath edits sb in place, so its
        // return value isn't needed here.
        if (parseUriComponents[0] != -1) {
            sb.append(str2);
            normalizePath(sb, parseUriComponents[1], parseUriComponents[2]);
            return sb.toString();
        }
        int[] parseUriComponents2 = parseUriComponents(str);
        // An empty reference or one starting with '#' gives the base without its fragment,
        // followed by the reference.
        if (parseUriComponents[3] == 0) {
            sb.append(str, 0, parseUriComponents2[3]);
            sb.append(str2);
            return sb.toString();
        } else if (parseUriComponents[2] == 0) {
            // A reference starting with '?' gives the base up to its query, followed by the
            // reference.
            sb.append(str, 0, parseUriComponents2[2]);
            sb.append(str2);
            return sb.toString();
        } else if (parseUriComponents[1] != 0) {
            // A reference starting with "//" keeps only the base's scheme and ':', or nothing when
            // the base has no scheme, since -1 + 1 is 0.
            sb.append(str, 0, parseUriComponents2[0] + 1);
            sb.append(str2);
            int i2 = parseUriComponents2[0] + 1;
            return normalizePath(sb, i2 + parseUriComponents[1], i2 + parseUriComponents[2]);
        } else if (parseUriComponents[1] == parseUriComponents[2] || str2.charAt(parseUriComponents[1]) != '/') {
            int i3 = parseUriComponents2[0] + 2;
            if (i3 >= parseUriComponents2[1] || parseUriComponents2[1] != parseUriComponents2[2]) {
                int lastSlash = str.lastIndexOf(47, parseUriComponents2[2] - 1);
                if (lastSlash == -1) {
                    i = parseUriComponents2[1];
                } else {
                    i = lastSlash + 1;
                }
                sb.append(str, 0, i);
                sb.append(str2);
                return normalizePath(sb, parseUriComponents2[1], i + parseUriComponents[2]);
            }
            sb.append(str, 0, parseUriComponents2[1]);
            sb.append('/');
            sb.append(str2);
            return normalizePath(sb, parseUriComponents2[1], parseUriComponents2[1] + parseUriComponents[2] + 1);
        } else {
            // A path starting with '/' replaces the base path, keeping the base's scheme and
            // authority.
            sb.append(str, 0, parseUriComponents2[1]);
            sb.append(str2);
            return normalizePath(sb, parseUriComponents2[1], parseUriComponents2[1] + parseUriComponents[2]);
        }
    }

    public static Uri resolveUri(String str, String str2) {
        return Uri.parse(resolveReference(str, str2));
    }

    public static final Sink openSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static Sink fileSink(File file, boolean append, int i, Object obj) {
        try {
            // Bit 0 of i set makes append false, whatever was passed; any failure is rethrown as
            // is, without being declared.
            if ((i & 1) != 0) {
                append = false;
            }
            return Okio.sink(file, append);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final Source openSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static final void rethrowIfFailure(Object obj) {
        // A failed Result value has its exception rethrown; any other object returns normally.
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
    }

    public static int exifOrientationToDegrees(int exifOrientation) {
        // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees; any other value gives 0.
        return exifOrientation != 3 ? exifOrientation != 6 ? exifOrientation != 8 ? 0 : 270 : 90 : 180;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones by XOR, as Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the cast is unchecked and the checked exception
        // escapes undeclared; the RuntimeException return type exists only so callers can write
        // throw sneakyThrow(x), as it never returns.
        throw (T) thrown;
    }
}
