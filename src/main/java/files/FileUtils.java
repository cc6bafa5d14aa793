/*
 * Strips a file name's extension at its last dot: "a.b.c" gives "a.b", a name with no dot comes
 * back whole, and ".x" gives an empty string.
 */
package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file's name up to its last dot, e.g. "abc" for "abc.20240101". */
    public static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
