/*
 * Holds the end letters applyTitleParts uses to drop words like 1080p.
 */
package app.media.parse;

public final class PrefixChars {
    public static final char[] prefixChars = {'p', 'P', 'i', 'I'};
}
