/*
 * Gates a file scan on the read-storage permission. On API 23 and up, it checks every permission
 * in its array. If any is missing, it shows an error message and asks for the permissions. When
 * reading is allowed, it schedules a FileScanner with a DelayedProgressDialog through
 * PlaybackManager.
 */
package app.settings;

import android.app.Activity;
import android.os.Build;
import app.catalog.PlaybackManager;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ReadStoragePermissionAction extends Lambda implements Function1 {
    public static final ReadStoragePermissionAction INSTANCE = new ReadStoragePermissionAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        Activity activity = receiver.activity;
        boolean readAllowed = false;
        // Runtime permissions exist only from API 23 on
        if (Build.VERSION.SDK_INT >= 23) {
            String[] strings = {"android.permission.READ_EXTERNAL_STORAGE"};
            boolean permissionsGranted = true;
            for (String permission : strings) {
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, and the &= keeps the flag
                // true only if every permission is granted.
                permissionsGranted &= activity.checkSelfPermission(permission) == 0;
            }
            if (!permissionsGranted) {
                AppUi appUi = AppUi.INSTANCE;
                AppContext appContext = AppContext.INSTANCE;
                MessageHelper.showStringMessage(R.string.error_require_file_permission_grant_and_try_again, appUi, activity, null);
                // The request is sent with code 1001, and the scan is not started on this call.
                // The user must trigger the action again after granting.
                activity.requestPermissions(strings, 1001);
                permissionsGranted = false;
            }
            readAllowed = permissionsGranted;
        } else {
            // Before API 23 the permission is granted at install, so reading is always allowed.
            readAllowed = true;
        }
        if (readAllowed) {
            DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog(receiver.activity, 0L, 2);
            // The dialog and the state are handed to FileScanner, which PlaybackManager runs after
            // 10.
            PlaybackManager.instance.scheduleCallback((Integer) 10, new FileScanner(delayedProgressDialog, receiver));
        }
        return Unit.INSTANCE;
    }

    public ReadStoragePermissionAction() {
        super(1);
    }
}
