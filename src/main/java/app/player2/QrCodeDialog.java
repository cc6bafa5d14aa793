/*
 * Dialog that shows a title and a block of text in its own layout and copies the text to the
 * clipboard when shown.
 */
package app.player2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import wl.ztv.R;

public final class QrCodeDialog extends BaseDialog {

    public final String title;
    public final String text;

    @Override
    public void show(Activity activity) {
        // The base show runs first so the dialog exists before its views are looked up; it becomes
        // visible only at the end.
        super.show(activity);
        ((TextView) this.dialog.findViewById(R.id.qr_code_title)).setText(this.title);
        ((TextView) this.dialog.findViewById(R.id.qr_code_text)).setText(kotlin.text.StringsKt.replace(this.text, "  ", "\n", false));
        // Double spaces turn into line breaks on screen, but the clipboard gets the unchanged text
        // labelled with the title; without a clipboard service the copy is skipped.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(this.title, this.text));
        }
        this.dialog.show();
    }

    public QrCodeDialog(final String title, final String text) {
        super(13);
        this.title = title;
        this.text = text;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.w_qr;
    }
}
