/*
 * Builds and shows a bottom sheet of four options for one named entry; ResolveAction posts it with
 * the name it resolved. All four items share a single OptionsCallback bound to that name and the
 * activity. Three items call it through ToggleFirstAction, SelectSecondAction and
 * SelectThirdAction, each setting one flag, and the first item goes through SyncTrigger. Labels
 * are read from string resources through AppContext.get(), and any exception while building or
 * showing the sheet is sent to CrashReporter instead of escaping run.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.player2.BottomSheet;
import app.strings.StringDecoder;
import java.lang.ref.WeakReference;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.ztv.R;

public final class OptionsMenuRunnable implements Runnable {

    public final Activity activity;
    public final String channelName;

    public OptionsMenuRunnable(WeakReference state,
                               WeakReference contextRef,
                               WeakReference dialogRef,
                               Activity act,
                               String name) {
        this.activity = act;
        this.channelName = name;
    }

    @Override
    public final void run() {
        try {
            String channelNameLocal = this.channelName;
            Activity act = this.activity;
            // One callback instance serves every item, so whichever item is tapped, the change
            // applies to channelName and its result is shown on this activity.
            OptionsCallback callback = new OptionsCallback(channelNameLocal, act);

            AppContext appContext = AppContext.INSTANCE;
            Context ctx = AppContext.get();
            String channelLabel = ctx.getString(R.string.pla_act_prop_channel);
            StringDecoder.decode(-93091464198556L);
            MaterialDrawableBuilder.IconValue channelIcon = MaterialDrawableBuilder.IconValue.X;

            ctx = AppContext.get();
            String settingsLabel = ctx.getString(R.string.menu_settings);
            StringDecoder.decode(-93250377988508L);
            MaterialDrawableBuilder.IconValue settingsIcon = MaterialDrawableBuilder.IconValue.y1;

            ctx = AppContext.get();
            String progressLabel = ctx.getString(R.string.provider_generic_list);
            StringDecoder.decode(-93409291778460L);

            ctx = AppContext.get();
            String favLabel = ctx.getString(R.string.category_by_unsorted);
            StringDecoder.decode(-93568205568412L);

            MaterialDrawableBuilder.IconValue favIcon = MaterialDrawableBuilder.IconValue.x2;

            ctx = AppContext.get();
            String restoreLabel = ctx.getString(R.string.restore_state);
            StringDecoder.decode(-93727119358364L);

            // The restore_state text is the first argument of the sheet's constructor.
            BottomSheet sheet = new BottomSheet(restoreLabel, null, false, 6);

            // The item labelled from category_by_unsorted runs SyncTrigger with the shared
            // callback; the flags it passes are decided there.
            BottomSheet.addItem(sheet,
                    favLabel,
                    0, null, 0,
                    new SyncTrigger(callback),
                    null, false, false, null, favIcon,
                    null, null, null, false, null, null, null, null, 261614);

            // This item sets only the first flag, enabled, which in ApplyOptionsAction leads to
            // the provider dialog when the apply succeeds.
            BottomSheet.addItem(sheet,
                    progressLabel,
                    0, null, 0,
                    new ToggleFirstAction(callback),
                    null, false, false, 25, null,
                    null, null, null, false, null, null, null, null, 261870);

            // Only forceRestart is set here, so a successful apply ends with the restart message
            // rather than the dialog.
            BottomSheet.addItem(sheet,
                    settingsLabel,
                    0, null, 0,
                    new SelectSecondAction(callback),
                    null, false, false, null, settingsIcon,
                    null, null, null, false, null, null, null, null, 261614);

            // Only notify is set, which, like forceRestart, ends in the restart message after a
            // successful apply.
            BottomSheet.addItem(sheet,
                    channelLabel,
                    0, null, 0,
                    new SelectThirdAction(callback),
                    null, false, false, null, channelIcon,
                    null, null, null, false, null, null, null, null, 261614);

            sheet.show(this.activity);
        } catch (Exception ex) {
            // Reaching this point means the sheet is not shown; the exception is reported with no
            // extra data.
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            crashReporter.reportCrash(ex, null);
        }
    }
}
