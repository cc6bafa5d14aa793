/*
 * A posted task that adds a status line to a ProviderWidget's statusView. run first checks the
 * weakly held view, then builds a new string from the current text, the suffix and a newline and
 * sets it. Any exception, including a missing status view, goes to CrashReporter instead of
 * leaving run.
 */
package app.player2;

import android.view.View;
import android.widget.TextView;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

/**
 * Main-thread task that appends one line to the holder's status text, unless the watched view is
 * gone.
 */
public final class StatusMessageRunnable implements Runnable {
    public final ProviderWidget holder;
    public final String suffix;
    public final WeakReference viewRef;

    /**
     * Only the second reference is kept; the first and third are ignored.
     */
    public StatusMessageRunnable(WeakReference firstRef, WeakReference viewRef, WeakReference thirdRef, ProviderWidget holder, String suffix) {
        this.viewRef = viewRef;
        this.holder = holder;
        this.suffix = suffix;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // A null reference means no view to watch, so the text is always appended.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }

                // A collected or detached view means the screen is gone, so the update is dropped.
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }

            // Example: the text "Loading\n" with suffix "Done" becomes "Loading\nDone\n", so every
            // line ends with a newline.
            StringBuilder builder = new StringBuilder();
            TextView statusView = this.holder.statusView;
            if (statusView == null) {
                // A missing status view throws and ends up in the crash report below, not in a
                // crash.
                throw null;
            }

            builder.append(statusView.getText());
            builder.append(this.suffix);
            builder.append('\n');
            statusView.setText(builder.toString());
        } catch (Exception e) {
            // Reporting instead of rethrowing keeps a failure here from stopping the main looper
            // that runs this task.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

    }
}
