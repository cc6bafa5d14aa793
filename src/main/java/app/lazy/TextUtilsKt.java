/*
 * Static helpers for strings, numbers, random ranges, colors, theme attributes and exception
 * printing, most of them independent of one another. The string splitters that take a list clear
 * it before refilling it, so one list can be reused across calls. splitInto is the core behind
 * split, splitBy and splitSegments, while splitOnPunctuation backs splitWords and splitUnless. The
 * ASCII case helpers return the same String instance when nothing needs changing. printCauseChain
 * walks a throwable and its causes, prints one summarised frame per level through printTrace, and
 * relies on a caller-supplied mutable set of visited throwables to stop at cycles.
 */
package app.lazy;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;


import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.functions.Function1;
import graphics.ColorUtils;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import theme.ThemeResolver;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TextUtilsKt {
    /**
     * Throws IllegalArgumentException whose message is String.valueOf(obj), so a null obj gives
     * the message "null".
     */
    public static void requireMessage(boolean condition, Object obj) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    /**
     * Accepts only the ASCII digits '0' to '9', not other Unicode digits.
     */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same test as require, but throws IllegalStateException instead of IllegalArgumentException.
     */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Index of the highest set bit, e.g. 8 gives 31 - 28 = 3; 0 gives -1, and any negative input
     * gives 31.
     */
    public static final int log2Floor(int i) {
        return 31 - Integer.numberOfLeadingZeros(i);
    }

    // Rotates the value, widened to int, left by the given number of bits.
    public static short rotateLeft(short s, int i) {
        // The cast keeps only the low 16 bits of the 32-bit rotation of the sign-extended value.
        return (short) ((s << i) | (s >>> (32 - i)));
    }

    /**
     * An empty string has no non-digit, so it returns true.
     */
    public static boolean isAllDigits(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always returns true; when skip is true the list is left exactly as passed in.
     */
    public static boolean splitUnless(String str, List<String> list, boolean skip) {
        if (!skip) {
            splitOnPunctuation(str, list);
        }
        return true;
    }

    public static boolean isPunctuation(char c) {
        // Matches space, period, comma, hyphen, colon, exclamation mark, question mark and double
        // quote, so splitting on these also splits at word gaps.
        return " .,-:!?\"".indexOf(c) != -1;
    }

    /**
     * Only tests characters one at a time, so a string like "+-1" passes every character.
     */
    public static boolean isNumericChar(char c) {
        return isDigit(c) || c == '-' || c == '+';
    }

    /**
     * Returns the default for null, for text Integer.parseInt rejects, and for values outside the
     * int range, since those also throw NumberFormatException.
     */
    public static int parseIntOrDefault(String str, int i) {
        if (str == null) {
            return i;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            return i;
        }
    }

    public static int countChar(char c, String str) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            if (str.charAt(i2) == c) {
                i++;
            }
        }
        return i;
    }

    public static List<String> split(String str, char c) {
        // Passing null makes splitInto return an immutable list.
        return splitInto(str, c, null);
    }

    /**
     * Reuses sb after clearing it, or sizes a new one at ten chars per element; indices listed in
     * set are skipped, so [a, b, c] with {1} gives "a. c".
     */
    public static String joinExcluding(List<String> list, Set<Integer> set, StringBuilder sb) {
        if (sb == null) {
            sb = new StringBuilder(list.size() * 10);
        } else {
            sb.delete(0, sb.length());
        }
        for (int i = 0; i < list.size(); i++) {
            if (set == null || !set.contains(Integer.valueOf(i))) {
                // The separator is added only once something is in the buffer, so an empty first
                // element suppresses the separator before the next one.
                if (sb.length() != 0) {
                    sb.append(". ");
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Scans until the first lowercase letter and returns str itself if none is found; otherwise
     * copies once and converts from that point, e.g. "abC" becomes "ABC".
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        // XOR with 0x20 clears the bit that separates ASCII lower case from upper
                        // case.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toUpperAscii: returns str itself when it has no ASCII capitals, otherwise a copy
     * with them lowered.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Null or empty input gives null; surrounding whitespace is trimmed and one enclosing pair of
     * double quotes removed, but the content inside the quotes is not trimmed again.
     */
    public static String unquote(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        String trim = str.trim();
        if (trim.length() >= 2 && trim.charAt(0) == '\"' && trim.charAt(trim.length() - 1) == '\"') {
            trim = trim.substring(1, trim.length() - 1);
        }
        // A result that ends up empty, such as for the input of two quote marks alone, is reported
        // as null.
        if (!trim.isEmpty()) {
            return trim;
        }
        return null;
    }

    // Scrambles the two 16-bit halves of the low 32 bits of the input.
    public static long mixLong(long j) {
        // Only the low 32 bits of j are read, as two signed 16-bit halves.
        short s = (short) (j & 65535);
        short s2 = (short) ((j >>> 16) & 65535);
        short s3 = (short) (rotateLeft((short) (s + s2), 9) + s);
        short s4 = (short) (s2 ^ s);
        short s5 = (short) ((short) (rotateLeft(s, 13) ^ s4) ^ (s4 << 5));
        return ((rotateLeft(s4, 10) | ((long) s3 << 16)) << 16) | s5;
    }

    /**
     * A non-null function1 decides the text; otherwise null and CharSequence values go in
     * directly, a Character as one char, and anything else via String.valueOf.
     */
    public static final <T> void appendElement(Appendable appendable, T t, Function1<? super T, ? extends CharSequence> function1)
            throws IOException {
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(t));
        } else if (t != null ? t instanceof CharSequence : true) {
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            appendable.append(((Character) t).charValue());
        } else {
            appendable.append((CharSequence) String.valueOf(t));
        }
    }

    public static final String emptyRangeMessage(Object obj, Object obj2) {
        // Written in half-open form, with the second bound excluded.
        return "Random range is empty: [" + obj + ", " + obj2 + ").";
    }

    /**
     * nextInt takes an exclusive upper bound, so last + 1 is used while it cannot overflow.
     */
    public static final int randomInt(Random randomSource, IntRange intRange) {
        if (intRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
        }
        int i = intRange.getLast();
        if (i < Integer.MAX_VALUE) {
            return randomSource.nextInt(intRange.getFirst(), i + 1);
        }
        // With last at Integer.MAX_VALUE, both bounds shift down by one and the result shifts
        // back, e.g. [5, MAX] draws from [4, MAX) and adds 1; the full int range uses plain
        // nextInt().
        int i2 = intRange.getFirst();
        return i2 > Integer.MIN_VALUE ? randomSource.nextInt(i2 - 1, i) + 1 : randomSource.nextInt();
    }

    /**
     * Same overflow handling as randomInt, applied to long bounds.
     */
    public static final long randomLong(Random randomSource, LongRange longRange) {
        if (longRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + longRange);
        }
        long j = longRange.getLast();
        if (j < Long.MAX_VALUE) {
            return randomSource.nextLong(longRange.getFirst(), j + 1);
        }
        long j2 = longRange.getFirst();
        return j2 > Long.MIN_VALUE ? randomSource.nextLong(j2 - 1, j) + 1 : randomSource.nextLong();
    }

    public static int scaleColorAlpha(int i, int i2, float f) {
        // The alpha of i2 is multiplied by f and rounded, e.g. alpha 200 with f 0.5 becomes 100,
        // before being passed with i to ColorUtils.composite.
        return ColorUtils.composite(ColorUtils.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * Throws if the first argument is null; the identity check comes after reading its length.
     */
    public static boolean equalsIgnoreAsciiCase(CharSequence charSequence, CharSequence charSequence2) {
        int c;
        int length = charSequence.length();
        if (charSequence == charSequence2) {
            return true;
        }
        if (length != charSequence2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            char charAt2 = charSequence2.charAt(i);
            if (charAt != charAt2) {
                // OR with 0x20 lowers an ASCII capital; the unsigned char subtraction then wraps
                // any non-letter to 26 or more, so only letters differing in case count as equal,
                // e.g. 'A' and 'a'.
                c = charAt | ' ';
                if (((char) (c - 'a')) >= 26 || c != (charAt2 | ' ')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Prints th with the prefix str, one summarised frame, then recurses into its cause with
     * "Caused by: "; set2 must be mutable because every printed throwable is added to it.
     */
    public static final void printCauseChain(PrintWriter printWriter, Set<String> set, Throwable th, String str, Set<Throwable> set2) {
        if (th != null) {
            if (set2.contains(th)) {
                printWriter.println("\t[CIRCULAR REFERENCE:" + th + "]");
                return;
            }
            set2.add(th);
            printWriter.println(str + th);
            printTrace(printWriter, set, th.getStackTrace());
            printCauseChain(printWriter, set, th.getCause(), "Caused by: ", set2);
        }
    }

    /**
     * Prints one line for the whole trace: the first frame whose class name starts,
     * case-sensitively, with any prefix in set, or frame 0 if none does or set is empty; an empty
     * array prints nothing.
     */
    public static final void printTrace(PrintWriter printWriter, Set<String> set, StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length == 0) {
            return;
        }
        int i2 = 0;
        int length = stackTraceElementArr.length;
        int i3 = 0;
        while (true) {
            if (i3 >= length) {
                i3 = -1;
                break;
            }
            StackTraceElement stackTraceElement = stackTraceElementArr[i3];
            boolean matches = false;
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.startsWith(stackTraceElement.getClassName(), iterator.next(), false)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                break;
            }
            i3++;
        }
        if (i3 >= 0) {
            i2 = i3;
        }
        // Counts frames skipped before and after the chosen one, e.g. five frames matching at
        // index 2 print "2 more ... at <frame 2> ... 2 more".
        printWriter.print(i2 > 0 ? i2 + " more ... " : "\t");
        printWriter.print("at " + stackTraceElementArr[i2]);
        int length2 = (stackTraceElementArr.length - 1) - i2;
        if (length2 > 0) {
            printWriter.println(" ... " + length2 + " more");
            return;
        }
        printWriter.println();
    }

    public static int resolveViewAttrData(View view, int i) {
        // Passes the view's context and its canonical class name, which Java reports as null for
        // anonymous and local classes.
        return ThemeResolver.resolveData(view.getContext(), i, view.getClass().getCanonicalName());
    }

    public static int resolveThemeAttrData(Context context, int i, int i2) {
        TypedValue value = ThemeResolver.resolveAttribute(context, i);
        // Falls back to i2 when the attribute could not be resolved.
        return value != null ? value.data : i2;
    }

    /**
     * Maps a primitive class such as int to its boxed wrapper Integer; non-primitive classes are
     * returned unchanged.
     */
    public static final <T> Class<T> wrapperClass(KClass<T> classRef) {
        // The cast assumes classRef is a class-based KClass, and throws ClassCastException for any
        // other kind.
        Class javaClass = ((ClassBasedDeclarationContainer) classRef).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "double":
                javaClass = Double.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    // Only accepts the kinds 2 and 3 for a non-null target; neither is supported.
    public static void applyFloatValue(Object obj, int i, float f) {
        if (obj != null) {
            int sign = f < 0.0f ? -1 : f == 0.0f ? 0 : 1;
            if (i == 2) {
                Object target = obj;
                throw null;
            }
            if (i == 3) {
                Object target = obj;
                throw null;
            }
        }
    }

    /**
     * Splits at '.', '!', '?' and the ellipsis character, except inside double quotes or
     * guillemets, e.g. "Hi. Go!" gives [Hi, Go].
     */
    public static void splitSentences(String str, List<String> list) {
        list.clear();
        int i = 0;
        int i2 = 0;
        boolean inQuotes = false;
        boolean inGuillemets = false;
        while (i2 < str.length()) {
            char charAt = str.charAt(i2);
            if (charAt == '\"') {
                // Double quotes toggle, so an unclosed quote disables splitting for the rest of
                // the text.
                inQuotes = !inQuotes;
            }
            // Code points 171 and 187 are « and », which open and close a quoted span without
            // nesting.
            if (charAt == 171) {
                inGuillemets = true;
            }
            if (charAt == 187) {
                inGuillemets = false;
            }
            if (!inQuotes && !inGuillemets && (charAt == '.' || charAt == '!' || charAt == '?' || charAt == 8230)) {
                int i3 = i2 + 1;
                // A terminator followed directly by ':' does not end a sentence.
                if (i3 >= str.length() || str.charAt(i3) != ':') {
                    // A terminator at the segment start only moves the start past it, so "a...b"
                    // yields [a, b] with no empty pieces.
                    if (i == i2) {
                        i++;
                    } else {
                        String trim = str.substring(i, i2).trim();
                        if (!trim.isEmpty()) {
                            list.add(trim);
                        }
                        i = i3;
                    }
                }
            }
            i2++;
        }
        // Text after the last terminator becomes the final sentence.
        if (i < i2) {
            String trim2 = str.substring(i, i2).trim();
            if (!trim2.isEmpty()) {
                list.add(trim2);
            }
        }
    }

    /**
     * Moves the text of each top-level (...) or [...] group into the list and puts the remaining
     * text first, e.g. "foo (bar) [baz]" gives [foo, bar, baz].
     */
    public static void splitBracketed(String str, List<String> list) {
        list.clear();
        boolean hasParens = str.indexOf(40) != -1 && str.indexOf(41) != -1;
        boolean hasBrackets = str.indexOf(91) != -1 && str.indexOf(93) != -1;
        if (!hasParens && !hasBrackets) {
            list.add(str.trim());
            return;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char charAt = str.charAt(i3);
            if (charAt == '(') {
                i++;
            }
            if (charAt == '[') {
                i2++;
            }
        }
        // More than one '(' or more than one '[' keeps the whole text as a single entry.
        if (i > 1 || i2 > 1) {
            list.add(str.trim());
            return;
        }
        while (true) {
            int indexOf = str.indexOf(40);
            int indexOf2 = str.indexOf(91);
            if (indexOf == -1) {
                indexOf = indexOf2;
            } else if (indexOf2 != -1) {
                indexOf = Math.min(indexOf, indexOf2);
            }
            int i4 = indexOf + 1;
            int i5 = 0;
            int i6 = i4;
            while (true) {
                if (i6 >= str.length()) {
                    i6 = -1;
                    break;
                }
                if (str.charAt(i6) == '(' || str.charAt(i6) == '[') {
                    i5++;
                } else if ((str.charAt(i6) == ')' || str.charAt(i6) == ']') && (i5 = i5 + (-1)) < 0) {
                    break;
                }
                i6++;
            }
            if (indexOf != -1 && i6 != -1 && indexOf < i6) {
                list.add(str.substring(i4, i6));
                // The text after the group is trimmed before being joined back, so removed groups
                // leave no extra gaps at the end.
                str = str.substring(0, indexOf) + str.substring(i6 + 1).trim();
            } else {
                // Once no complete group remains, the leftover text is inserted at index 0 ahead
                // of the extracted groups.
                list.add(0, str.trim());
                return;
            }
        }
    }

    /**
     * Keeps empty pieces, so "a,,b" gives [a, , b] and a trailing separator gives a trailing empty
     * string; with a null list the results for empty input or no separator are immutable.
     */
    public static List<String> splitInto(String str, char c, List<String> list) {
        if (list != null) {
            list.clear();
        }
        if (str == null || str.isEmpty()) {
            if (list == null) {
                return Collections.emptyList();
            }
            return list;
        }
        int i = 0;
        while (true) {
            int indexOf = str.indexOf(c, i);
            if (indexOf != -1) {
                if (list == null) {
                    // The ArrayList is created only once a separator is found.
                    list = new ArrayList<>();
                }
                list.add(str.substring(i, indexOf));
                i = indexOf + 1;
            } else {
                String substring = str.substring(i);
                if (list == null) {
                    return Collections.singletonList(substring);
                }
                list.add(substring);
                return list;
            }
        }
    }

    /**
     * Leading punctuation is skipped, then each punctuation char ends a piece; pieces are trimmed
     * and empty ones dropped, e.g. "Hi, you!" gives [Hi, you].
     */
    public static void splitOnPunctuation(String str, List<String> list) {
        list.clear();
        int i = 0;
        int i2 = 0;
        while (i < str.length() && isPunctuation(str.charAt(i))) {
            i++;
            i2++;
        }
        int i3 = i2;
        for (int i4 = i; i4 < str.length(); i4++) {
            if (isPunctuation(str.charAt(i4))) {
                if (i3 != i4) {
                    String trim = str.substring(i3, i4).trim();
                    if (!trim.isEmpty()) {
                        list.add(trim);
                    }
                }
                i3 = i4 + 1;
            }
        }
        if (i3 < str.length()) {
            String trim2 = str.substring(i3, str.length()).trim();
            if (!trim2.isEmpty()) {
                list.add(trim2);
            }
        }
    }

    public static boolean isDigits(String str) {
        return isAllDigits(str);
    }

    public static boolean isDigitsOnly(String str) {
        return isAllDigits(str);
    }

    public static int toInt(String str, int i) {
        return parseIntOrDefault(str, i);
    }

    public static List<String> splitBy(String str, char c, List<String> list) {
        return splitInto(str, c, list);
    }

    /** The comma-separated segments of the text, into the cleared list. */
    public static List<String> splitSegments(String str, List<String> list) {
        return splitInto(str, ',', list);
    }

    /** The words of the text, split at spaces and punctuation, into the cleared list. */
    public static void splitWords(String str, List<String> list) {
        splitOnPunctuation(str, list);
    }
}
