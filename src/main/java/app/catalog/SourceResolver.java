/*
 * Picks a channel's logo file or URL, and matches icon files to name tokens. resolveSource tries
 * the local path from the channel's extras first and then the playlist URL, gated by the static
 * sourceMode and two opt-out flags, so at most one of file and uri is set. findFile scans a
 * name-to-file map for the first key whose words fit the tokens. sourceMode is shared and static,
 * so a change affects every later call.
 */
package app.catalog;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.channel.Channel;

/**
 * Where a channel's logo comes from: the local icon file EpgFileMatcher assigned (extra "if") or
 * the playlist's logo URL. sourceMode is the logo-source setting: 0 prefers the local file and
 * falls back to the URL, 1 uses the URL only, any other value the local file only.
 */
public final class SourceResolver {
    public static final SourceResolver INSTANCE = new SourceResolver();
    public static final SourceResolver instance = INSTANCE;
    /**
     * Read on every resolveSource call. It starts at 0, which allows both sources.
     */
    public static int sourceMode;

    private SourceResolver() {
    }

    /**
     * Value holder whose equals compares all three fields and treats nulls as equal.
     */
    public static final class ResolvedSource {
        public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconType;
        public final File file;
        public final Uri uri;

        public ResolvedSource(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconType, File file, Uri uri) {
            this.iconType = iconType;
            this.file = file;
            this.uri = uri;
        }

        @Override
        public int hashCode() {
            // Fields are combined with factor 31 in field order, null counting as 0, in line with
            // equals, so equal results hash alike.
            int result = iconType == null ? 0 : iconType.hashCode();
            result = result * 31 + (file == null ? 0 : file.hashCode());
            return result * 31 + (uri == null ? 0 : uri.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ResolvedSource)) {
                return false;
            }
            ResolvedSource that = (ResolvedSource) other;
            return java.util.Objects.equals(iconType, that.iconType) && java.util.Objects.equals(file, that.file)
                    && java.util.Objects.equals(uri, that.uri);
        }
    }

    /** The logo of the channel; local and remote turn off the file and the URL respectively. */
    public final ResolvedSource resolveSource(Channel channel, boolean noLocal, boolean noRemote) {
        File file = null;
        Uri uri = null;
        // Mode 1 or noLocal skips the local file. Example: mode 0 with an existing "if" path
        // returns that file and no URL.
        if (sourceMode != 1 && !noLocal) {
            String path = channel.extras.get("if");
            // The path must be non-empty and the file must exist now; otherwise the URL step is
            // tried.
            if (path != null && path.length() != 0 && new File(path).exists()) {
                file = new File(path);
            }
        }
        // Tried only when no file was found. A mode above 1 never uses the URL, so with a missing
        // file both results stay null.
        if (file == null && sourceMode <= 1 && !noRemote) {
            String url = channel.imageUrl;
            if (url != null && url.length() != 0) {
                // Uri.parse does not validate its text, so any non-empty string becomes a Uri.
                uri = Uri.parse(url);
            }
        }
        // iconType is always null from this method.
        return new ResolvedSource(null, file, uri);
    }

    /** Kotlin default-argument form: bits 2 and 4 of mask leave the flags at false. */
    public static ResolvedSource resolveSource(SourceResolver resolver, Channel channel, boolean noLocal, boolean noRemote, int mask) {
        // Example: mask 6 ignores both flags and resolves with noLocal and noRemote both false.
        return resolver.resolveSource(channel, (mask & 2) == 0 && noLocal, (mask & 4) == 0 && noRemote);
    }

    /**
     * Same as resolveSource with the mask.
     */
    public static ResolvedSource resolve(SourceResolver resolver, Channel channel, boolean noLocal, boolean noRemote, int mask) {
        return resolveSource(resolver, channel, noLocal, noRemote, mask);
    }

    /**
     * The icon file whose base name (lowercased, split into words like the tokens) is made of the
     * tokens: exactly those words when whole is set, else all of them in any order among others.
     */
    public static File findFile(List<String> tokens, Map<String, File> files, boolean whole) {
        // With no tokens nothing matches, although every key would contain an empty list.
        if (tokens.isEmpty()) {
            return null;
        }
        // The first key that fits wins, so when several fit, the map's iteration order decides
        // which file is returned.
        for (Map.Entry<String, File> entry : files.entrySet()) {
            List<String> words = new ArrayList<>();
            // Keys are split on runs of blanks and of + / _ - : @ & and backslash, and empty
            // parts, such as one before a leading separator, are dropped. Example: "news_24-hd"
            // gives [news, 24, hd]. Tokens are compared as given, so they must already be
            // lowercase.
            for (String word : entry.getKey().toLowerCase(Locale.getDefault()).split("[ +/_\\-:@&\\\\]+")) {
                if (word.length() != 0) {
                    words.add(word);
                }
            }
            // whole needs the same words in the same order and number; otherwise each token just
            // has to appear. Example: tokens [news, 24] fit "24 News HD" only when whole is off.
            if (whole ? words.equals(tokens) : words.containsAll(tokens)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
