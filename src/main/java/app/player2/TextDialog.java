/*
 * show builds an AlertDialog around a scrolling TextView and posts a Poll on the main-thread
 * handler. Each Poll appends whatever list the supplier returns and posts itself again while the
 * dialog is showing. Dismissing the dialog clears the handler's pending polls and then calls
 * onClose. execute and start do exactly what show does.
 */
package app.player2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;

/**
 * A dialog that shows the lines of a running job (a load, a status check) as they come: the
 * supplier hands out the new lines, or null when there are none yet, and is asked again every
 * POLL_MS while the dialog shows. onClose runs when it is closed. Bit 2 of mask leaves onClose out.
 */
public class TextDialog {
    static final long POLL_MS = 500L;

    public final String title;
    public final Function0<?> onClose;
    public final Function0<?> supplier;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;
    private TextView text;

    public TextDialog(String title, Function0<?> onClose, Function0<?> supplier, int mask) {
        this.title = title;
        this.onClose = (mask & 2) != 0 ? null : onClose;
        this.supplier = supplier;
    }

    public final void show(Activity activity) {
        text = new TextView(activity);
        // Converts 16 dp to pixels: at density 2.0 the padding is 32 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(text);
        // The OK button has no listener, so it only dismisses the dialog, and dismissing still
        // runs the dismiss listener.
        dialog = new AlertDialog.Builder(activity).setTitle(title).setView(scroll)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(d -> {
            // Removing every callback and message drops the pending Poll, so the supplier is not
            // asked again once the dialog is gone.
            handler.removeCallbacksAndMessages(null);
            if (onClose != null) {
                onClose.invoke();
            }
        });
        dialog.show();
        // The first poll is posted rather than run, so it happens after show returns.
        handler.post(new Poll(scroll));
    }

    public final void execute(Activity activity) {
        show(activity);
    }

    public final void start(Activity activity) {
        show(activity);
    }

    /** Appends the new lines and asks again while the dialog shows. */
    final class Poll implements Runnable {
        final ScrollView scroll;

        Poll(ScrollView scroll) {
            this.scroll = scroll;
        }

        @Override
        public void run() {
            try {
                // A result that is not a List, null included, adds nothing in this round, but the
                // poll still repeats.
                Object lines = supplier.invoke();
                if (lines instanceof List) {
                    for (Object line : (List<?>) lines) {
                        // A newline goes only between lines: the lines ["a", "b"] on empty text
                        // give "a\nb".
                        if (text.length() > 0) {
                            text.append("\n");
                        }
                        text.append(String.valueOf(line));
                    }
                    // Scrolling is posted so that it runs after the appended text is laid out; run
                    // at once, it would stop at the old bottom.
                    scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
                }
            } catch (Exception e) {
                // A failing supplier is reported and polling carries on.
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
            // A Poll that runs while the dialog is hidden stops here and is not scheduled again.
            if (dialog != null && dialog.isShowing()) {
                handler.postDelayed(this, POLL_MS);
            }
        }
    }
}
