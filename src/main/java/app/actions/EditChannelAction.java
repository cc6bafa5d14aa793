/*
 * Opens the category edit menu unless the category is a channel group, checking first whether
 * editing is restricted. When the RESTRICT_EDITING setting is on, the app context reports it is
 * locked and PermissionRequester says permission is needed, the edit is handed as the action of a
 * restriction message built for the permission request. In every other case the menu opens at
 * once.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.channel.Category;
import app.channel.ChannelGroup;
import app.channel.MessageBuilder;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class EditChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public EditChannelAction(Category channel, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        Category category = this.channel;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
        StringDecoder.decode(-188671666403740L);
        StringDecoder.decode(-188688846272924L);
        // Channel groups are skipped entirely: no menu opens and onDone is not called.
        if (category instanceof ChannelGroup) {
            return kotlin.Unit.INSTANCE;
        }
        // Built with a null edit callback; the same instance is either run directly or handed to
        // MessageBuilder as the message's action.
        ConfirmEditChannelAction editAction = new ConfirmEditChannelAction(category, activity, onDone, null);
        if (Settings.getBoolean$default(Settings.RESTRICT_EDITING, false, 1, null)) {
            if (AppContext.getContext().isLocked()) {
                PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
                if (permissionRequester.needsPermission()) {
                    PermissionRequester.requestPermission$default(permissionRequester, activity, false, MessageBuilder.build(R.string.editing_is_restricted, AppUi.INSTANCE, activity, null, editAction), 2);
                } else {
                    editAction.invoke();
                }
            } else {
                editAction.invoke();
            }
        } else {
            editAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
