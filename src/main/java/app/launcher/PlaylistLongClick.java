/*
 * Long-click action for a pinned category tile: it finds the slot's category and, unless it is a
 * ChannelGroup, runs a ConfirmEditChannelAction for it. When the restrictEditing setting is on,
 * the license is premium and PermissionRequester reports a lock, the edit is reached only through
 * a permission request carrying an editing_is_restricted prompt.
 */
package app.launcher;

import android.app.Activity;

import app.actions.ConfirmEditChannelAction;
import app.catalog.ChannelManager;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.ChannelGroup;
import app.channel.Ext;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playback.AppContext;
import app.settings.Settings;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import app.settings2.AppUi;
import studio.daldefen.ottnavigator.MainFragment;

public final class PlaylistLongClick extends Lambda implements Function2 {
    public final ConfigValue config;

    public PlaylistLongClick(ConfigValue config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-178436759337372L);
        StringDecoder.decode(-178453939206556L);

        PlaybackManager pbm = PlaybackManager.instance;
        String catId = config.resolve();
        Category category = ChannelManager.findCategory$default(PlaybackManager.sourceService, catId, null, 2);

        if (category != null) {
            StringDecoder.decode(-188671666403740L);
            StringDecoder.decode(-188688846272924L);
            // Categories that are ChannelGroup instances are skipped, so their long click does
            // nothing.
            if (!(category instanceof ChannelGroup)) {
                // Built once up front, so every branch below runs or wraps the same action.
                ConfirmEditChannelAction editAction = new ConfirmEditChannelAction(category, activity, null, null);

                // Outcomes: setting off, not premium, or not locked all run the edit at once; only
                // setting on, premium and locked together go through the request.
                if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
                    AppContext ctx = AppContext.instance;
                    if (AppContext.getLicense().isPremium()) {
                        PermissionRequester requester = PermissionRequester.instance;
                        if (requester.isLocked()) {
                            // The edit action is handed to Ext.prompt, whose result goes to the
                            // request; the edit is not invoked directly on this path.
                            PermissionRequester.request$default(requester, activity, false, Ext.prompt(wl.ztv.R.string.editing_is_restricted, AppUi.INSTANCE, activity, null, editAction), 2);
                        } else {
                            editAction.invoke();
                        }
                    } else {
                        editAction.invoke();
                    }
                } else {
                    editAction.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
