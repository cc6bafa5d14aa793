/*
 * Wraps an action so the message is shown before it runs. Nothing happens until the returned
 * function is invoked, and the string is resolved from the activity only at that moment. The other
 * three builders forward every argument unchanged.
 */
package app.channel;

import android.app.Activity;

import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the action handed to the lock prompt when editing is restricted: once access is granted
 * it tells the user, with the given message, that editing is restricted, then runs the action.
 */
public final class ChannelMessages {

    private ChannelMessages() {
    }

    public static Function0<Unit> restrictedMessage(int messageRes, AppUi ui, Activity activity, Number duration, Function0<?> action) {
        // The lambda captures ui and activity, so it keeps them reachable until the function
        // itself is dropped.
        return () -> {
            ui.showMessage(activity, activity.getString(messageRes), duration);
            // The action's own result is discarded; the wrapper always returns Unit.
            action.invoke();
            return Unit.INSTANCE;
        };
    }

    public static Function0<Unit> createMessage(int messageRes, AppUi ui, Activity activity, Number duration, Function0<?> action) {
        return restrictedMessage(messageRes, ui, activity, duration, action);
    }

    public static Function0<Unit> buildMessage(int messageRes, AppUi ui, Activity activity, Number duration, Function0<?> action) {
        return restrictedMessage(messageRes, ui, activity, duration, action);
    }

    public static Function0<Unit> restricted(int messageRes, AppUi ui, Activity activity, Number duration, Function0<?> action) {
        return restrictedMessage(messageRes, ui, activity, duration, action);
    }
}
