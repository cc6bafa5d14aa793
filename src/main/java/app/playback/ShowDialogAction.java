/*
 * No-argument function that opens a TextInputDialog titled with the given text and prefilled with
 * the current extras value stored under key.
 */
package app.playback;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player2.TextInputDialog;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final String title;
    public final ProviderSettings.ProviderConfig item;
    public final String key;
    public final Activity activity;
    public final ProviderSettings<ProviderSettings.ProviderConfig> listener;

    @Override
    public Object invoke() {
        TextInputDialog dialog = new TextInputDialog(title, false, false, 6);
        TextInputDialog.applyText(dialog, item.extras.get(key), null, 2);
        // The QueueFlushAction and the PrefWriter both get the same listener; the PrefWriter
        // stores or removes the entered value under key and then refreshes that listener.
        dialog.showInputDialog(activity, new QueueFlushAction(listener), new PrefWriter(item, key, listener));
        return Unit.INSTANCE;
    }

    public ShowDialogAction(String title, ProviderSettings.ProviderConfig item, String key, Activity activity,
            ProviderSettings<ProviderSettings.ProviderConfig> listener) {
        super(0);
        this.title = title;
        this.item = item;
        this.key = key;
        this.activity = activity;
        this.listener = listener;
    }
}
