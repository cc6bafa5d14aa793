/*
 * Finishes a provider apply in ProviderWidget on the main handler. If the status view is still
 * attached, it refreshes the registered providers screen when there is one, appends a success or
 * error line to the status text, then shows and focuses the close button. Any exception from these
 * steps goes to CrashReporter instead of propagating out of run.
 */
package app.player2;

import android.view.View;
import android.widget.TextView;
import app.actions.ProvidersScreen;
import app.config.CrashReporter;
import app.playback.AppContext;
import java.lang.ref.WeakReference;
import androidx.core.view.ViewCompat;
import studio.daldefen.ottnavigator.EditProviderActivity;
import wl.ztv.R;

/**
 * Runs after a provider action completes to update the UI.
 */
public final class PostStatusRunnable implements Runnable {
    public final ProviderWidget providerWidget;
    /**
     * Only viewRef from the constructor is kept; the view it holds decides whether run updates
     * anything.
     */
    public final WeakReference reference;
    public final boolean isSuccess;

    public PostStatusRunnable(WeakReference leadingRef, WeakReference viewRef, WeakReference trailingRef, ProviderWidget widget, boolean success) {
        this.reference = viewRef;
        this.providerWidget = widget;
        this.isSuccess = success;
    }

    @Override
    public final void run() {
        try {
            final View view;
            // A null reference skips the check; otherwise a cleared reference or a view that is no
            // longer attached makes run do nothing.
            if (reference == null || ((view  = (View) reference.get()) != null && ViewCompat.isAttachedToWindow(view))) {
                if (EditProviderActivity.providerRef != null) {
                    ProvidersScreen screen = EditProviderActivity.providerRef.get();
                    if (screen != null) {
                        screen.refreshList();
                    }
                }

                TextView statusText1 = providerWidget.statusView;
                StringBuilder sb = new StringBuilder();
                Object currentText = providerWidget.statusView.getText();
                // The result line is added after the existing status lines, and each line ends in
                // a newline.
                sb.append(currentText);
                sb.append(AppContext.getContext().getString(this.isSuccess
                   ? R.string.settings_provider_select_status_success : R.string.settings_provider_select_status_error));
                sb.append('\n');
                statusText1.setText(sb.toString());

                providerWidget.closeButton.setVisibility(View.VISIBLE);
                providerWidget.closeButton.requestFocus();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
