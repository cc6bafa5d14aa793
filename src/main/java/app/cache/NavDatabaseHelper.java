/*
 * Opens the "nav.db" SQLite database at version 8 with write-ahead logging and makes sure its META
 * table exists, holding one JSON text per unique key. onCreate and onUpgrade run the CREATE
 * statement once per element of tables. Any failure goes to AnalyticsLogger.trackError instead of
 * propagating.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.List;

import app.catalog.ChannelCache;
import app.provider.AnalyticsLogger;

public final class NavDatabaseHelper extends SQLiteOpenHelper {
   public final List<ChannelCache.Placeholder> tables;

   public NavDatabaseHelper(Context context) {
      super(context, "nav.db", null, 8);
      // Holds one element, so each loop below runs once; the element itself is not read.
      this.tables = Collections.singletonList(new ChannelCache.Placeholder());
   }

   @Override
   public void onConfigure(SQLiteDatabase database) {
      super.onConfigure(database);
      database.enableWriteAheadLogging();
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      try {
         for (ChannelCache.Placeholder table : this.tables) {
            // IF NOT EXISTS makes repeated runs harmless, and inserting an existing key replaces
            // its row.
            database.execSQL("CREATE TABLE IF NOT EXISTS META (ID INTEGER PRIMARY KEY,key TEXT NOT NULL,json TEXT NOT NULL,UNIQUE (key) ON CONFLICT REPLACE)");
         }
      } catch (Exception e) {
         AnalyticsLogger.trackError(e);
      }

   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      try {
         for (ChannelCache.Placeholder table : this.tables) {
            // Upgrading from version 5 to 8 creates the table; upgrading from 7 to 8 runs nothing.
            if (6 > oldVersion) {
               database.execSQL("CREATE TABLE IF NOT EXISTS META (ID INTEGER PRIMARY KEY,key TEXT NOT NULL,json TEXT NOT NULL,UNIQUE (key) ON CONFLICT REPLACE)");
            }
         }
      } catch (Exception e) {
         AnalyticsLogger.trackError(e);
      }

   }
}
