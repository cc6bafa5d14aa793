/*
 * Restricted-editing gate that the multiple-channels sheet takes as its second argument, with the
 * same body as EditRestrictedGuard. It ignores ChannelGroup categories. For any other it builds
 * ConfirmEditChannelAction from all four captured values and runs it directly, except when editing
 * is restricted, the app is locked and needsPin returns true. Then the action goes inside a
 * PromptFactory notice passed to PermissionRequester.request.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.channel.Category;
import app.channel.ChannelGroup;
import app.channel.PromptFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.playback.AppState;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class MultiChannelGuard extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;
    public final Function0<Unit> capturedOnDone;
    public final Function1<Category, Unit> capturedOnPicked;


    /**
     * Unchecked cast narrows the wildcard callback, which still accepts any Category.
     */
    @SuppressWarnings("unchecked")
    public MultiChannelGuard(Category category, Activity activity, Function0<Unit> onDone, Function1<? super Category, Unit> onPicked) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
        this.capturedOnDone = onDone;
        this.capturedOnPicked = (Function1<Category, Unit>) onPicked;
    }

    @Override
    public Object invoke() {
        Category category = capturedCategory;
        Activity activity = capturedActivity;
        Function0<Unit> onDone = this.capturedOnDone;
        Function1<Category, Unit> onPicked = this.capturedOnPicked;
        StringDecoder.decode(-188671666403740L);
        StringDecoder.decode(-188688846272924L);
        if (!(category instanceof ChannelGroup)) {
            // An unrestricted setting or an unlocked app skips straight to the edit at the end of
            // the block.
            ConfirmEditChannelAction confirmEdit = new ConfirmEditChannelAction(category, activity, onDone, onPicked);
            // editing may be locked behind the access check
            if (Settings.getBoolean(Settings.restrictEditing, false, 1, null)) {
                AppState appState = AppState.INSTANCE;
                if (AppState.get().isLocked()) {
                    PermissionRequester requester = PermissionRequester.INSTANCE;
                    if (requester.needsPin()) {
                        // The request is the last step on this path; confirmEdit is reached here
                        // only through the notice.
                        PermissionRequester.request(requester, activity, false, PromptFactory.restrictedNotice(R.string.editing_is_restricted, AppUi.INSTANCE, activity, null, confirmEdit), 2);
                        return Unit.INSTANCE;
                    }
                    // Locked but with no PIN needed, the edit runs at once.
                    confirmEdit.invoke();
                    return Unit.INSTANCE;
                }
            }

            confirmEdit.invoke();
        }

        return Unit.INSTANCE;
    }
}
