/*
 * Queries MediaStore's Downloads collection and turns each row into a Triple of a string column, a
 * content Uri built from the row id, and null. It then cancels the progress dialog and posts the
 * list to the main handler in a SaveChannelsTask for the LocalFileImporter. It parallels
 * CollectFilesTask, which fills the third slot with a File and leaves the Uri slot null.
 */
package app.actions;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.player2.DelayedProgressDialog;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadDownloadsTask extends Lambda implements Function0 {
    public final LocalFileImporter $host;
    public final DelayedProgressDialog $loader;

    public LoadDownloadsTask(LocalFileImporter localFileImporter, DelayedProgressDialog delayedProgressDialog) {
        super(0);
        this.$host = localFileImporter;
        this.$loader = delayedProgressDialog;
    }

    @Override // za.Function0
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        // Two-column projection passed to the query, so only those columns are fetched for each
        // row.
        String[] strArr = {StringDecoder.decode(-194452692384156L), StringDecoder.decode(-194469872253340L)};
        Cursor query = this.$host.activity.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, strArr, StringDecoder.decode(-194530001795484L), new String[0], StringDecoder.decode(-194534296762780L));
        // query can return null. In that case no rows are read and an empty list is still posted
        // after the dialog is cancelled.
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    long j10 = query.getLong(query.getColumnIndexOrThrow(StringDecoder.decode(-194538591730076L)));
                    String string = query.getString(query.getColumnIndexOrThrow(StringDecoder.decode(-194590131337628L)));
                    // Appends the row id to the Downloads collection Uri. For example, id 42
                    // yields that collection Uri ending in /42.
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, j10);
                    StringDecoder.decode(-194650260879772L);
                    arrayList.add(new Triple(string, withAppendedId, null));
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed with the failure passed along, and the
                // throwable is rethrown. In that case the dialog is not cancelled here and nothing
                // is posted.
                Closeables.close(query, th);
                throw th;
            }
            // On the normal path the cursor is closed once every row has been read.
            Closeables.close(query, null);
        }
        this.$loader.cancel();
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        LocalFileImporter localFileImporter = this.$host;
        // delay is always -1, so the immediate post branch runs.
        long delay = Integer.valueOf(-1).longValue();
        SaveChannelsTask saveChannelsTask = new SaveChannelsTask(null, null, null, localFileImporter, arrayList);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(saveChannelsTask);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(saveChannelsTask, delay);
        }
        return Unit.INSTANCE;
    }
}
