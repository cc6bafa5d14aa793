/*
 * Returns the text after the last dot of a file name, or an empty string if there is none:
 * a.tar.gz gives gz.
 */
package io;

import app.lazy.PairFactory;

import kotlin.text.StringsKt;

import java.io.File;

public class FileUtils extends PairFactory {
    public static final String getExtension(File file) {
        return StringsKt.substringAfterLast(file.getName(), ".", "");
    }
}
