/*
 * One long-click listener type shared by several screens. Each constructor stores a fixed kind
 * code, a target and an argument, and onLongClick switches on the kind to call back into the
 * matching launcher menu, bottom sheet, search dialog, channel browser or presenter. The
 * RecentStreamsPresenter constructor sets kind 6, which has no case of its own and is handled by
 * the default branch.
 */
package app.launcher;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.player2.BottomSheet;
import app.player2.CallbackRunnable;
import app.player2.ChannelBrowser;
import app.player2.SearchDialog;

import app.channellist.CategoryRowPresenter;
import app.channellist.RecentStreamsPresenter;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;

import app.settings.Settings;

import app.catalog.PermissionRequester;

import app.config.CrashReporter;

import studio.daldefen.ottnavigator.MainFragment;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.strings.StringDecoder;

public final class ClickListener implements View.OnLongClickListener {

    /**
     * Chooses the switch branch in onLongClick. Only the constructors set it, and it never changes
     * afterwards.
     */
    public final int kind;
    /**
     * Cast according to kind. For kind 1 the target is a BottomSheet.Item and the argument is the
     * sheet, the reverse of the other kinds.
     */
    public final Object target;
    public final Object argument;

    // LauncherMenu:
    public ClickListener(LauncherMenu param, LauncherMenu.LauncherItem param2) {
        this.kind = 0;
        this.target = param;
        this.argument = param2;
    }

    // BottomSheet:
    public ClickListener(Object param, BottomSheet param2) {
        // In this constructor the item is the target and the owning sheet is the argument.
        this.kind = 1;
        this.target = param;
        this.argument = param2;
    }

    // SearchDialog:
    public ClickListener(SearchDialog param, Object param2) {
        this.kind = 2;
        this.target = param;
        this.argument = param2;
    }

    // ChannelBrowser:
    public ClickListener(ChannelBrowser param, Category param2) {
        this.kind = 3;
        this.target = param;
        this.argument = param2;
    }
    // ChannelBrowser:
    public ClickListener(ChannelBrowser param, Channel param2) {
        this.kind = 4;
        this.target = param;
        this.argument = param2;
    }

    // RecentStreamsPresenter:
    public ClickListener(RecentStreamsPresenter param, Object param2) {
        this.kind = 6;
        this.target = param;
        this.argument = param2;
    }

    // CategoryRowPresenter:
    public ClickListener(CategoryRowPresenter param, Program param2) {
        this.kind = 5;
        this.target = param;
        this.argument = param2;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object obj = this.target;

        boolean tmp = true;

        switch (kind) {
            case 0: {
                LauncherMenu menu = (LauncherMenu) obj;
                LauncherMenu.LauncherItem item = (LauncherMenu.LauncherItem) this.argument;
                StringDecoder.decode(-181786833828252L);
                StringDecoder.decode(-181816898599324L);
                // Nothing happens once the activity is finishing, but the event is still consumed.
                if (!menu.activity.isFinishing()) {
                    Function2<Activity, MainFragment, Unit> onLongClick = item.onLongClick;
                    // The item's own long-click action wins. Without one, a negative
                    // LONG_PRESS_ACTION disables the default, and a value of 0 or more passes a
                    // DispatchAction for the menu to PermissionRequester.
                    if (onLongClick != null) {
                        onLongClick.invoke(menu.activity, menu.navigator);
                    } else if (Settings.getInt$default(Settings.LONG_PRESS_ACTION, false, 1, null) >= 0) {
                        PermissionRequester.INSTANCE.request(menu.activity, new DispatchAction(menu));
                    }
                }
                return true;
            }
            case 1: {
                BottomSheet sheet = (BottomSheet) this.argument;
                // Only items with an extraAction consume the long click. The sheet is dismissed
                // first, and the item's callback is posted to the main handler.
                if (((BottomSheet.Item) obj).extraAction != null) {
                    sheet.dismiss();

                    // The delay is always -1, so the immediate post branch is taken and the
                    // callback runs on a later main-loop pass, after the dismiss.
                    long delay = Integer.valueOf(-1).longValue();
                    CallbackRunnable func = new CallbackRunnable(null, null, null, obj);
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(func);
                    } else {
                        ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(func, delay);
                    }
                } else {
                    // Returning false leaves the long click unconsumed, so normal click handling
                    // can go on.
                    tmp = false;
                }
                return tmp;
            }
            case 2:
                SearchDialog.access$openItem((SearchDialog) obj, this.argument);
                return true;
            // The channel-browser kinds return the browser's own result rather than always true.
            case 3:
                return ((ChannelBrowser) obj).onLongClick((Category) this.argument);
            case 4:
                return ((ChannelBrowser) obj).onLongClick((Channel) this.argument);
            case 5:
                ((CategoryRowPresenter) obj).onProgramSelected((Program) this.argument);
                return true;
            // Reached by kind 6, which the RecentStreamsPresenter constructor sets.
            default:
                ((RecentStreamsPresenter) obj).onLongClick(this.argument);
                return true;
        }
    }
}
