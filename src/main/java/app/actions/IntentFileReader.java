/*
 * This result handler serves a file-picker activity. It reads the data URI from the returned
 * Intent, opens it through the importer activity's content resolver, and copies the stream into
 * the importer's target file. It then opens the provider editor. Any throwable, checked or not,
 * leaves invoke unchanged through rethrow.
 */
package app.actions;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import app.launcher.BaseActivity;
import app.lazy.Closeables;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.InputStream;

public final class IntentFileReader extends Lambda implements Function1 {

    public final LocalFileImporter importer;

    public IntentFileReader(LocalFileImporter localFileImporter) {
        super(1);
        this.importer = localFileImporter;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            Intent intent = (Intent) obj;
            StringDecoder.decode(-193250101541276L);
            // The importer's activity must be a BaseActivity, or this cast throws
            // ClassCastException.
            ContentResolver contentResolver = ((BaseActivity) this.importer.activity).getContentResolver();
            Uri data = intent.getData();
            // A missing data URI is replaced with Uri.EMPTY so openInputStream gets a non-null
            // argument. A null stream skips the copy, but the editor is still opened.
            InputStream openInputStream = contentResolver.openInputStream(data == null ? Uri.EMPTY : data);
            if (openInputStream != null) {
                LocalFileImporter localFileImporter = this.importer;
                try {
                    LocalFileImporter.copyStream(localFileImporter, openInputStream);
                } catch (Throwable th) {
                    // On failure the stream is closed with the original throwable passed along for
                    // close errors, and that throwable is then rethrown.
                    Closeables.closeSuppressed(openInputStream, th);
                    throw th;
                }
                Closeables.closeSuppressed(openInputStream, (Throwable) null);
            }
            // Passing null makes openEditor fall back to its decoded prefix plus the current
            // formatted date.
            LocalFileImporter.openEditor(this.importer, (String) null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
