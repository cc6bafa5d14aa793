/*
 * Orders strings naturally and without regard to case, so that embedded numbers compare by value
 * and "file2" sorts before "file10". compare walks both strings with its own index for each,
 * skipping spaces and leading zeros before each step. Where both sides reach a digit, it compares
 * the whole number runs, by length first and then by the first differing digit; elsewhere it
 * compares lowercased chars one at a time. When both strings end together, ties fall to the last
 * zero count, then length, then compareToIgnoreCase. INSTANCE is a shared instance holding no
 * state.
 */
package app.settings2;

import java.util.Comparator;

public class NaturalOrderComparator implements Comparator<String> {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    /**
     * Gives char 0 for any index past the end, and compare reads a 0 char as the end of that
     * string.
     */
    public static char charAtLower(String str, int i) {
        int length = str.length();
        char c = i >= length ? (char) 0 : str.charAt(i);
        return Character.toLowerCase(c);
    }

    /**
     * '.' and ',' count as part of a number run, so "1.5" scans as one run; both sort below '0'
     * when compared with digits.
     */
    public static boolean isNumberChar(char c) {
        boolean zIsDigit = Character.isDigit(c);
        return zIsDigit || c == '.' || c == ',';
    }

    @Override
    public int compare(String str, String str2) {
        int i = 0;
        int i2 = 0;

        while (true) {
            char cCharAtLower = charAtLower(str, i);
            char cCharAtLower2 = charAtLower(str2, i2);

            // Skip spaces and leading zeros, counting the zeros
            int zeros1 = 0;
            // A space resets the count, so only the zeros directly before the next char are
            // counted: " 007" leaves zeros1 at 2 with i on '7'.
            for (; Character.isSpaceChar(cCharAtLower) || cCharAtLower == '0'; cCharAtLower = charAtLower(str, i)) {
                zeros1 = cCharAtLower == '0' ? zeros1 + 1 : 0;
                i++;
            }

            int zeros2 = 0;
            for (; Character.isSpaceChar(cCharAtLower2) || cCharAtLower2 == '0'; cCharAtLower2 = charAtLower(str2, i2)) {
                zeros2 = cCharAtLower2 == '0' ? zeros2 + 1 : 0;
                i2++;
            }

            // Both sides stand on a digit, so the rest of each string is scanned as a number run
            // from here.
            if (Character.isDigit(cCharAtLower) && Character.isDigit(cCharAtLower2)) {
                String strSubstring = str.substring(i);
                String strSubstring2 = str2.substring(i2);
                int position = 0;
                int iCompare = 0;

                // Compare the digit runs; the longer run wins, else the first differing digit
                while (true) {
                    char digit1 = charAtLower(strSubstring, position);
                    char digit2 = charAtLower(strSubstring2, position);
                    // If only one side is still numeric, that run is longer and so the larger
                    // number; this overrides any earlier digit difference. For "12" against "9",
                    // '1'<'9' first sets -1, then "9" ends and the result becomes 1.
                    if (isNumberChar(digit1) || isNumberChar(digit2)) {
                        if (!isNumberChar(digit1)) {
                            iCompare = -1;
                        } else if (!isNumberChar(digit2)) {
                            iCompare = 1;
                        } else if (digit1 != 0 || digit2 != 0) {
                            // Only the first differing char is kept; scanning goes on only to
                            // learn whether the runs differ in length.
                            if (iCompare == 0) {
                                if (digit1 < digit2) {
                                    iCompare = -1;
                                } else if (digit1 > digit2) {
                                    iCompare = 1;
                                }
                            }
                            position++;
                            continue;
                        }
                    }
                    // Equal runs return nothing here; the outer loop then steps one char at a time
                    // through the rest of each run.
                    if (iCompare != 0) {
                        return iCompare;
                    }
                    break;
                }
            }

            // Both strings are used up with no difference found. The zero counts come only from
            // the last pass, so "x " sorts before "x0", and "7" against "007" is decided by length
            // (-2).
            if (cCharAtLower == 0 && cCharAtLower2 == 0) {
                int result = zeros1 - zeros2;
                if (result == 0) {
                    if (str.length() == str2.length()) {
                        result = str.compareToIgnoreCase(str2);
                    } else {
                        result = str.length() - str2.length();
                    }
                }
                return result;
            }

            // A string that ends first has char 0 here, so a prefix sorts before any longer
            // string.
            if (cCharAtLower < cCharAtLower2) {
                return -1;
            }
            if (cCharAtLower > cCharAtLower2) {
                return 1;
            }
            i++;
            i2++;
        }
    }
}
