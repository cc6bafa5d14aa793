/*
 * Offers a backup menu and starts the backup chosen from it. showBackupMenu builds a bottom sheet
 * with two entries, one passing unsorted = false and one passing true, and each calls
 * scheduleBackup. scheduleBackup opens a delayed progress dialog and hands it, with the state and
 * the flag, to a BackupAction queued on PlaybackManager. The sheet also gets an action that runs
 * whatever state.pendingAction holds at the moment it fires.
 */
package app.settings;

import app.catalog.PlaybackManager;
import app.player2.BottomSheet;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class BackupDialogs {

    public static void scheduleBackup(ServiceSetupState state, boolean unsorted) {
        // The same 10 goes to the progress dialog here and to scheduleCallback below.
        long timeout = 10;
        DelayedProgressDialog backupTask = new DelayedProgressDialog(state.activity, timeout, null);
        // The dialog is not closed here; it goes into BackupAction together with the state and the
        // flag.
        PlaybackManager.instance.scheduleCallback(10, new BackupAction(unsorted, state, backupTask));
    }

    /** The backup menu, under the name the settings entry uses. */
    public static void show(ServiceSetupState state) {
        showBackupMenu(state);
    }

    public static void showBackupMenu(ServiceSetupState state) {
        String label = AppContext.getContext().getString(R.string.btn_backup_data);

        final class BackupSyncAction extends Lambda implements Function0 {
            BackupSyncAction() {
                super(0);
            }

            public Object invoke() {
                // pendingAction is read when the action runs, not when the menu is built, so a
                // later assignment such as the one InstallCallbackAction makes is what gets
                // invoked; null means nothing happens.
                Function0 callback = state.pendingAction;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        final class BackupAllAction extends Lambda implements Function0 {
            BackupAllAction() {
                super(0);
            }

            public Object invoke() {
                BackupDialogs.scheduleBackup(state, false);
                return Unit.INSTANCE;
            }
        }

        final class BackupUnsortedAction extends Lambda implements Function0 {
            BackupUnsortedAction() {
                super(0);
            }

            public Object invoke() {
                BackupDialogs.scheduleBackup(state, true);
                return Unit.INSTANCE;
            }
        }

        BottomSheet menu = new BottomSheet(label, new BackupSyncAction(), false, 4);
        label = AppContext.getContext().getString(R.string.menu_qs_provider_all);
        BottomSheet.addItem$default(menu, label, 0, null, 0, new BackupAllAction(), null, false, false, 52, null, null, null, null, false, null, null, null, null, 261870);
        label = AppContext.getContext().getString(R.string.category_by_unsorted);
        // Same entry shape as the one above, except that it passes unsorted = true to
        // scheduleBackup.
        BottomSheet.addItem$default(menu, label, 0, null, 0, new BackupUnsortedAction(), null, false, false, 53, null, null, null, null, false, null, null, null, null, 261870);
        menu.show(state.activity);
    }
}
