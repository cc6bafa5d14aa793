/*
 * Handler for a menu-type row: it saves the chosen key as the playlist menu type and closes the
 * current channel list widget. It then posts the showing of a fresh widget on the same parent to
 * the shared handler. TypeMenuAction marks a row selected when this stored key equals the row's
 * key.
 */
package app.player2;

import android.app.Activity;
import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.settings.Settings;
import kotlin.Lazy;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import kotlin.jvm.functions.Function0;

public final class SaveFilterAction extends Lambda implements Function0 {

    public final Activity activity;
    public final String settingKey;
    public final ChannelListWidget widget;

    public SaveFilterAction(String str, ChannelListWidget widget, Activity activity) {
        super(0);
        this.settingKey = str;
        this.widget = widget;
        this.activity = activity;
    }

    public Object invoke() {
        // The key is stored before the widget is rebuilt, so the new widget is created after the
        // setting has changed.
        Settings.store.put(Settings.PLAYLIST_MENU_TYPE, this.settingKey);
        this.widget.close();
        // The new widget reuses the old widget's parent and is created right away, but it is shown
        // only when the posted runnable runs.
        final ChannelListWidget toLoad = new ChannelListWidget(this.widget.parent);
        Activity activity = this.activity;
        // The delay is always -1, so the post branch below is always taken.
        long delay = Integer.valueOf(-1).longValue();
        WidgetShowRunnable showRunnable = new WidgetShowRunnable(null, null, null, toLoad, activity);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.handler).getValue()).post(showRunnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.handler).getValue()).postDelayed(showRunnable, delay);
        }
        return Unit.INSTANCE;
    }
}
