/*
 * Decides whether editing a channel entry runs at once or must first pass a permission request.
 * Groups get no action at all. For any other category a ConfirmEditChannelAction is built, and it
 * is either invoked directly or handed to the requester as part of the restriction message.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.channel.Category;
import app.channel.ChannelGroup;
import app.channel.MessageBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;

public final class EditGuardAction extends Lambda implements Function0 {
    public final Category channel;
    public final Activity activity;

    @Override
    public Object invoke() {
        Category category = this.channel;
        Activity activity = this.activity;
        StringDecoder.decode(-188671666403740L);
        StringDecoder.decode(-188688846272924L);
        // ChannelGroup instances are skipped, and invoke still returns Unit.
        if (!(category instanceof ChannelGroup)) {
            Function0 block = new ConfirmEditChannelAction(category, activity, null, null);
            // The permission path is taken only when all three checks hold: the guard setting is
            // on, the app context is locked, and the requester reports hasPermission. If any check
            // fails, the edit runs directly.
            if (Settings.getBoolean$default(Settings.editGuardEnabled, false, 1, null)) {
                AppContext appContext = AppContext.INSTANCE;
                if (AppContext.getContext().isLocked()) {
                    PermissionRequester requester = PermissionRequester.INSTANCE;
                    if (requester.hasPermission()) {
                        // The restriction message is built with block among its arguments, so the
                        // edit is tied to the request rather than run here.
                        PermissionRequester.request$default(requester, activity, false, MessageBuilder.build(wl.ztv.R.string.editing_is_restricted, AppUi.INSTANCE, activity, null, block), 2);
                    } else {
                        block.invoke();
                    }
                } else {
                    block.invoke();
                }
            } else {
                block.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public EditGuardAction(Category channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }
}
