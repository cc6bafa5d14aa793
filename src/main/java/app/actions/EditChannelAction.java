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

/**
 * Opens the category edit menu, asking for permission first when editing is restricted and the
 * context is locked.
 */
public final class EditChannelAction extends ab.i_2 implements za.a_2 {
    public final Category channel;
    public final Activity activity;
    public final za.a_2<oa.j_2> onDone;

    public EditChannelAction(Category channel, Activity activity, za.a_2<oa.j_2> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        Category category = this.channel;
        Activity activity = this.activity;
        za.a_2<oa.j_2> onDone = this.onDone;
        StringDecoder.decode(-188671666403740L);
        StringDecoder.decode(-188688846272924L);
        // Channel groups cannot be edited here; the action returns without doing anything.
        if (category instanceof ChannelGroup) {
            return oa.j_2.a;
        }
        ConfirmEditChannelAction editAction = new ConfirmEditChannelAction(category, activity, onDone, null);
        // The menu opens directly unless RESTRICT_EDITING is set, the context is locked and
        // permission is still needed.
        if (Settings.getBoolean$default(Settings.RESTRICT_EDITING, false, 1, null)) {
            if (AppContext.getContext().isLocked()) {
                PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
                if (permissionRequester.needsPermission()) {
                    // editAction runs only from the permission dialog, after the user has been
                    // told that editing is restricted.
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
        return oa.j_2.a;
    }
}
