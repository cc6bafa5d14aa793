/*
 * Opens a bottom sheet listing every playlist menu type from PlayerMenuTypes.MENU_ITEMS, with the
 * currently stored type marked. Picking a row runs SaveFilterAction, which saves the key and
 * rebuilds the channel list widget.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.settings.Settings;
import kotlin.Triple;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;

public final class TypeMenuAction extends Lambda implements Function0 {

    public final Activity activity;
    public final ChannelListWidget widget;

    public TypeMenuAction(Activity activity, ChannelListWidget widget) {
        super(0);
        this.activity = activity;
        this.widget = widget;
    }

    public Object invoke() {
        String menuTitle = AppContext.context().getString(R.string.pla_menu_type);
        ChannelListWidget widget = this.widget;
        Activity hostActivity = this.activity;
        WidgetActionLambda action = new WidgetActionLambda(widget, hostActivity);
        // WidgetActionLambda is passed in the slot where ItemSheet passes its dismiss callback.
        BottomSheet itemSheet = new BottomSheet(menuTitle, action, false, 4);
        ChannelListWidget listWidget = this.widget;
        Activity activity = this.activity;
        // In each triple, the first value is the key and the third supplies the title when
        // invoked. The second value is not used here.
        for (Triple triple : PlayerMenuTypes.MENU_ITEMS) {
            String key = (String) triple.getFirst();
            String title = (String) ((Function0) triple.getThird()).invoke();
            // A row is marked only when the stored setting equals its key exactly, so a stored
            // value not among the keys marks no row.
            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(Settings.getString(Settings.PLAYLIST_MENU_TYPE, false, 1, null), key);
            BottomSheet.addItem$default(itemSheet, title, 0, null, 0, new SaveFilterAction(key, listWidget, activity), null, false, false, null, null, null, null, Boolean.valueOf(selected), false, null, null, null, null, 258030);
        }
        itemSheet.show(this.activity);
        return Unit.INSTANCE;
    }
}
