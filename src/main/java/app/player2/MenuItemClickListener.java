/*
 * Click handler for one bottom-sheet row. It first closes the sheet when the item has no listener,
 * then follows one of three paths: locked items show a premium-required message, listener-less
 * items post a CancelRunnable, and the rest run the item's action. Last, if the payload item has a
 * listener, the listener receives the payload and the presenter rebinds the row, with failures
 * sent to CrashReporter.
 */
package app.player2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.Presenter;
import app.config.CrashReporter;
import app.settings2.AppUi;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.MessageHelper;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class MenuItemClickListener implements View.OnClickListener {
    public final BottomSheet.Item item;
    public final Object payload;
    public final BottomSheet.ItemPresenter callback;
    public final Presenter.ViewHolder presenterHolder;
    public final BottomSheet owner;

    public MenuItemClickListener(BottomSheet bottomSheet, BottomSheet.Item menuItem, Object object, BottomSheet.ItemPresenter itemPresenter, Presenter.ViewHolder viewHolder) {
        this.owner = bottomSheet;
        this.item = menuItem;
        this.payload = object;
        this.callback = itemPresenter;
        this.presenterHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner.activity;
        // Items without a listener close the sheet
        boolean noListener = this.item.listener == null;
        if (noListener) {
            this.owner.dismiss();
        }
        // Locked items never run their action. The message still appears when the sheet was
        // already dismissed above.
        if (this.item.locked) {
            StringDecoder.decode(-169567651871132L);
            AppContext.instance().refresh();
            if (!AppState.flagEnabled) {
                boolean testBuild = AppState.isTestBuild;
            }
            MessageHelper.show(R.string.feature_requires_premium, AppUi.INSTANCE, activity, null);
        } else if (noListener) {
            // 50 is positive, so postDelayed is used and CancelRunnable runs about 50 ms after the
            // click on the main handler.
            long delay = Integer.valueOf(50).longValue();
            CancelRunnable task = new CancelRunnable(null, null, null, this.item);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        } else {
            BottomSheet.Callback action = this.item.action;
            if (action != null) {
                action.run();
            }
        }
        // This listener comes from the payload, not from item, so payload must be a
        // BottomSheet.Item for the cast to succeed.
        Function1 listener = ((BottomSheet.Item) this.payload).listener;
        if (listener != null) {
            try {
                listener.invoke(this.payload);
                // The rebind happens only after the listener returns normally. If the listener
                // throws, the row keeps its previous binding.
                this.callback.bind(this.presenterHolder, this.payload);
            }
            catch (Exception exception) {
                CrashReporter.INSTANCE.reportCrash(exception, null);
            }
        }
    }
}
