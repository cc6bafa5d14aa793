/*
 * Lists folders that exist and may hold user files. These are the public Downloads and Documents
 * folders, the app's own external Downloads and Documents folders from API 29 on, and the external
 * storage root below API 29.
 */
package app.settings2;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.config.CrashReporter;
import app.playback.AppContext;
import kotlin.collections.CollectionsKt;

public final class StorageDirs {
   public static final List<File> listDirs() {
      // A LinkedHashSet keeps the order in which folders are added and drops a folder returned
      // twice.
      LinkedHashSet<File> dirs = new LinkedHashSet<>();

      try {
         AppContext context = AppContext.INSTANCE;
         Application application = AppContext.getContext();
         addIfExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), dirs);
         addIfExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), dirs);
         if(Build.VERSION.SDK_INT >= 29) {
            addIfExists(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), dirs);
         }

         if(Build.VERSION.SDK_INT >= 29) {
            addIfExists(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), dirs);
         }

         if(Build.VERSION.SDK_INT < 29) {
            addIfExists(Environment.getExternalStorageDirectory(), dirs);
         }
      } catch (Exception e) {
         CrashReporter.INSTANCE.reportCrash(e, null);
      }

      return CollectionsKt.toList(dirs);
   }

   /**
    * A null folder is ignored. An exception from exists, such as a SecurityException, just leaves
    * the folder out.
    */
   public static final void addIfExists(File dir, Set<File> dirs) {
      if(dir == null) {
         return;
      }

      try {
         if(dir.exists()) {
            dirs.add(dir);
         }
      } catch (Exception e) {
      }
   }
}
