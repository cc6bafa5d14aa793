/*
 * Walks the storage roots from StorageDirs breadth-first on the calling thread and collects
 * regular files whose names end with a fixed suffix, compared without regard to case. When the
 * queue runs dry it cancels the progress dialog and posts the result to the main handler in a
 * NotifyScanResultTask, which passes it to LocalFileImporter.handleFiles. Each hit becomes a
 * Triple of file name, null and the File. Directories whose names start with a dot are not
 * entered. An error while listing one directory is reported to CrashReporter, and the walk goes on
 * with the next queued entry.
 */
package app.actions;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.player2.DelayedProgressDialog;
import app.settings2.StorageDirs;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectFilesTask extends Lambda implements Function0 {
    public final LocalFileImporter $host;
    public final DelayedProgressDialog $loader;

    public CollectFilesTask(DelayedProgressDialog delayedProgressDialog, LocalFileImporter localFileImporter) {
        super(0);
        this.$loader = delayedProgressDialog;
        this.$host = localFileImporter;
    }

    @Override // za.Function0
    public Object invoke() {
        // Result list of triples. The middle slot, which LoadDownloadsTask fills with a content
        // Uri, stays null here because scanned files are carried as File objects.
        ArrayList arrayList = new ArrayList();
        List dirs = StorageDirs.listDirs();
        // FIFO queue seeded with the roots. Polling from the head while appending subdirectories
        // at the tail gives breadth-first order, so shallow files are found first.
        LinkedList linkedList = new LinkedList(dirs);
        // Matching files in discovery order. They are turned into triples only once the whole walk
        // has finished.
        ArrayList<File> arrayList2 = new ArrayList<>();
        // Visited paths. If a directory is queued twice, for example because a root appears twice
        // in the list, it is listed only once.
        Set linkedHashSet = new LinkedHashSet();
        while (true) {
            File file = (File) linkedList.poll();
            // poll returns null only when the queue is empty, so this branch is the loop's single
            // exit.
            if (file == null) {
                for (File file2 : arrayList2) {
                    arrayList.add(new Triple(file2.getName(), null, file2));
                }
                // The dialog is cancelled before the result is posted, so it closes even if
                // handleFiles later fails on the main thread.
                this.$loader.cancel();
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                LocalFileImporter localFileImporter = this.$host;
                // delay is always -1, so the post branch below is taken and the task is queued on
                // the main thread with no delay.
                long delay = Integer.valueOf(-1).longValue();
                // The three null references are passed only to match the constructor;
                // NotifyScanResultTask keeps just the host and the list.
                NotifyScanResultTask notifyScanResultTask = new NotifyScanResultTask(null, null, null, localFileImporter, arrayList);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(notifyScanResultTask);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(notifyScanResultTask, delay);
                }
                return Unit.INSTANCE;
            }
            // The visited check uses the path string, so a second queue entry for the same path is
            // dropped before listFiles is called.
            if (linkedHashSet.contains(file.getPath())) {
                continue;
            }
            linkedHashSet.add(file.getPath());
            try {
                // listFiles returns null for unreadable paths or for paths that are not
                // directories; using an empty array lets such entries fall through harmlessly.
                File[] listFiles = file.listFiles();
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                for (File child : listFiles) {
                    // A child for which neither isDirectory nor isFile is true is ignored.
                    if (child.isDirectory()) {
                        // hidden directories are skipped
                        if (!StringsKt.startsWith(child.getName(), ".", false)) {
                            linkedList.addLast(child);
                        }
                        continue;
                    }
                    if (child.isFile()) {
                        StringDecoder.decode(-194916548852124L);
                        String name = child.getName();
                        StringDecoder.decode(-194929433754012L);
                        // endsWith is called with ignoreCase true, so the suffix matches in upper,
                        // lower or mixed case.
                        if (Boolean.valueOf(StringsKt.endsWith(name, StringDecoder.decode(-194963793492380L), true))) {
                            arrayList2.add(child);
                        }
                    }
                }
            } catch (Exception e10) {
                // A failure in one directory is only reported. Its path stays in the visited set,
                // so it is not retried, and the loop continues with the next queued entry.
                CrashReporter.INSTANCE.reportCrash(e10, null);
            }
        }
    }
}
