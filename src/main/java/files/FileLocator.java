/*
 * Maps a channel key and a day id to a day file: dirFor encodes the key, getFile picks the bucket
 * from that encoded name, and keyFor checks an extension for an eight-digit day id.
 */
package files;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Where the programme guide's day files lie: root/&lt;bucket&gt;/&lt;channel name&gt;.&lt;day id&gt;, one file
 * per channel and day. The channel name is the channel key made safe for a file name, and the
 * bucket spreads the channels over 64 folders.
 */
public final class FileLocator {
    public final File root;

    public FileLocator(File root) {
        this.root = root;
    }

    public File getFile(String key, String dayId) {
        String name = dirFor(key);
        // hashCode & 63 keeps only the low six bits, which gives 0-63 even for a negative hash, so
        // the folder is one of b0 to b63.
        return new File(new File(root, "b" + (name.hashCode() & 63)), name + '.' + dayId);
    }

    /** The part of a day file's name that stands for the channel. */
    public String dirFor(String key) {
        try {
            // URLEncoder leaves dots as they are, so they are replaced as well; the only dot left
            // in the file name is then the one before the day id, e.g. "a.b c" becomes "a%2Eb+c".
            return URLEncoder.encode(key, "UTF-8").replace(".", "%2E").replace("*", "%2A");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The day id a day file's extension holds, or null when it is no day id. */
    public String keyFor(String extension) {
        if (extension.length() != 8) {
            return null;
        }
        // Character.isDigit accepts any Unicode decimal digit, so such digits pass as well as 0-9.
        for (int i = 0; i < 8; i++) {
            if (!Character.isDigit(extension.charAt(i))) {
                return null;
            }
        }
        return extension;
    }
}
