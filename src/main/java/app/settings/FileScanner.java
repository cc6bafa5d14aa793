/*
 * Walks the storage directories breadth-first, looking for folders that hold many images, then
 * hands the folders it finds to the main thread. Each directory path is visited at most once,
 * tracked in a set, and subfolders whose names start with a dot are not queued. After the walk the
 * progress dialog is cancelled. A SearchResultsPoster is then posted to the main handler with the
 * list of folders and a weak reference to the activity.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.player2.DelayedProgressDialog;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import app.playlist2.StreamPatterns;
import app.settings2.StorageDirs;
import kotlin.jvm.functions.Function0;

public final class FileScanner
        extends Lambda implements Function0 {
    public final DelayedProgressDialog progressDialog;
    public final ServiceSetupState context;

    public FileScanner(DelayedProgressDialog delayedProgressDialog, ServiceSetupState serviceSetupState) {
        super(0);
        this.progressDialog = delayedProgressDialog;
        this.context = serviceSetupState;
    }

    public final Object invoke() {
        WeakReference weakReference;
        List dirs = StorageDirs.listDirs();
        // Queue of directories still to visit. It starts with the storage roots and grows at the
        // tail as subfolders are found, which makes the walk breadth-first.
        LinkedList linkedList = new LinkedList(dirs);
        ArrayList arrayList = new ArrayList();
        Set linkedHashSet = new LinkedHashSet();
        while (true) {
            File dir = (File) linkedList.poll();
            if (dir == null) {
                break;
            }
            // A path that has already been seen is skipped, so a folder reached twice is scanned
            // only once.
            if (linkedHashSet.contains(dir.getPath())) {
                continue;
            }
            linkedHashSet.add(dir.getPath());
            try {
                File[] listFiles = dir.listFiles();
                // A folder with at least 50 entries, more than 30 of them images, is a result
                boolean manyImages = false;
                if (listFiles != null && listFiles.length >= 50) {
                    int length = listFiles.length;
                    int imageCount = 0;
                    for (int index = 0; index < length; index++) {
                        // The extension is taken after the last dot, with a dot put back in front.
                        // "pic.png" is tested as ".png", and a name with no dot is tested as ".".
                        if (StreamPatterns.imageExtensions.contains(Intrinsics.stringPlus(".", StringsKt.substringAfterLast(listFiles[index].getName(), '.', "")))) {
                            ++imageCount;
                        }
                    }
                    // Example: 60 entries with 31 images qualify, but 60 entries with exactly 30
                    // do not. A folder with 49 entries never qualifies.
                    if (imageCount > 30) {
                        manyImages = true;
                    }
                }
                if (Boolean.valueOf(manyImages).booleanValue()) {
                    arrayList.add(dir);
                }
                File[] children = dir.listFiles();
                // listFiles returns null when the folder cannot be read. Using an empty array lets
                // the child loop run zero times instead of failing.
                if (children == null) {
                    children = new File[0];
                }
                int childCount = children.length;
                int childIndex = 0;
                while (childIndex < childCount) {
                    File child = children[childIndex];
                    childIndex++;
                    // Hidden folders are skipped
                    if (child.isDirectory() && !StringsKt.startsWith(child.getName(), '.', false)) {
                        linkedList.add(child);
                    }
                }
            } catch (Exception e) {
                // A failure in one folder is reported, and the walk goes on with the next queued
                // folder.
                CrashReporter.INSTANCE.reportCrash((Throwable) e, null);
            }
        }
        // The dialog is closed before any result is shown, whether or not anything was found.
        this.progressDialog.cancel();
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        ServiceSetupState serviceSetupState = this.context;
        Activity activity = serviceSetupState.activity;
        if (activity == null) {
            weakReference = null;
        } else {
            // Only a weak reference is held, so the posted task does not keep a closed activity
            // alive.
            weakReference = new WeakReference(activity);
        }
        SearchResultsPoster searchResultsPoster = new SearchResultsPoster(null, null, weakReference, arrayList, serviceSetupState);
        // With a delay of -1 the first branch is taken, and the task is posted to run as soon as
        // the main thread is free.
        if (-1 <= 0) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(searchResultsPoster);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(searchResultsPoster, -1);
        }
        return Unit.INSTANCE;
    }
}
