/*
 * Callback that first stores the captured sort order in the category's metadata. Then, for
 * categories that are not ChannelGroup, it runs ConfirmEditChannelAction either directly or
 * through a permission request. The request is used only when the PROTECT_EDITING setting is on,
 * the app context reports isLocked, and PermissionRequester.hasPermission is true; in every other
 * case the edit action runs at once. For a ChannelGroup, only the sort order is stored.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.ChannelGroup;
import app.channel.ChannelMessages;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.Unit;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;

public final class OpenEditorIfAllowedAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Category $item;
    public final Function0<Unit> $onDone;
    public final Integer $sortOrder;

    public OpenEditorIfAllowedAction(Category category, Activity activity, Function0<Unit> function0, Integer num) {
        super(0);
        this.$item = category;
        this.$activity = activity;
        this.$onDone = function0;
        this.$sortOrder = num;
    }

    @Override // za.Function0
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        // The sort order is written before any branch, so it is kept for ChannelGroup items too
        // and whether or not the edit action runs afterwards.
        PlaybackManager.syncService.metaFor(this.$item).update(new SetSortOrderAction(this.$sortOrder));
        final Category category = this.$item;
        final Activity activity = this.$activity;
        final Function0<Unit> function0 = this.$onDone;
        StringDecoder.decode(-188671666403740L);
        StringDecoder.decode(-188688846272924L);
        if (!(category instanceof ChannelGroup)) {
            // The same $onDone is passed on to the edit action, with null as its last argument.
            final ConfirmEditChannelAction confirmEditChannelAction = new ConfirmEditChannelAction(category, activity, function0, null);
            // Protection needs both this setting and a locked context. If either is off, execution
            // falls through to the direct call at the end.
            if (Settings.getBoolean$default(Settings.PROTECT_EDITING, false, 1, null)) {
                AppContext appContext = AppContext.INSTANCE;
                if (AppContext.getContext().isLocked()) {
                    PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
                    // When hasPermission is false, the edit action runs immediately; the request
                    // dialog appears only when it is true.
                    if (!permissionRequester.hasPermission()) {
                        confirmEditChannelAction.invoke();
                        return Unit.INSTANCE;
                    }
                    // The restriction message from ChannelMessages.createMessage receives
                    // confirmEditChannelAction, so the edit is reached through the request flow
                    // instead of being run here.
                    PermissionRequester.request$default(permissionRequester, activity, false, ChannelMessages.createMessage(R.string.editing_is_restricted, AppUi.INSTANCE, activity, null, confirmEditChannelAction), 2);
                    return Unit.INSTANCE;
                }
            }
            confirmEditChannelAction.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
