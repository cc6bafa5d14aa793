/*
 * Collects scanned files into the given list: invoke appends each file, duplicates included, and
 * returns the result of the list's add.
 */
package guide;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adds each file it is given to the list, for deleting after a scan.
 */
public final class FileCollector extends Lambda<Boolean> implements Function1<File, Boolean> {
    public final List<File> files;

    public FileCollector(List<File> files) {
        // 1 is the arity that Kotlin's Lambda base records for a function of one argument.
        super(1);
        this.files = files;
    }

    @Override
    public Boolean invoke(File file) {
        return files.add(file);
    }
}
