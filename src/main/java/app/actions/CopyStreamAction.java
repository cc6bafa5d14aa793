/*
 * Gets an input stream from a content Uri if one is given, or else from a local file. It hands the
 * stream to the owning importer, closes it, and then opens the editor for the given name. The
 * stream is closed whether the import succeeds or fails. Any throwable, checked ones included,
 * leaves invoke unchanged through rethrow$.
 */
package app.actions;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lazy.Closeables;

public final class CopyStreamAction extends Lambda implements Function0 {
    public final Uri uri;
    public final LocalFileImporter owner;
    public final File file;
    public final String name;

    @Override
    public Object invoke() {
        try {
            InputStream stream;
            // The Uri wins when both are present; file is only read when uri is null.
            if (uri != null) {
                stream = this.owner.activity.getContentResolver().openInputStream(uri);
            } else {
                stream = new FileInputStream(file);
            }
            // The content resolver can return null. The import is then skipped, but the editor is
            // still opened below.
            if (stream != null) {
                LocalFileImporter owner = this.owner;
                try {
                    LocalFileImporter.importStream(owner, stream);
                } catch (Throwable e1) {
                    // Rethrowing e1 with closeFinally in the finally block closes the stream while
                    // e1 stays the exception that propagates.
                    try {
                        throw e1;
                    } finally {
                        Closeables.closeFinally(stream, e1);
                    }
                }
                Closeables.closeFinally(stream, null);
            }
            // Reached after a successful import or when no stream was opened. Not reached when
            // importStream throws.
            LocalFileImporter.openEditor(this.owner, name);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public CopyStreamAction(Uri uri, LocalFileImporter owner, File file, String name) {
        super(0);
        this.uri = uri;
        this.owner = owner;
        this.file = file;
        this.name = name;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
