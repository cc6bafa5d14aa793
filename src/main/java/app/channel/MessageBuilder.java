/*
 * Passes every argument straight to ChannelMessages.restrictedMessage; the returned function shows
 * the message first and runs the action after it.
 */
package app.channel;

import android.app.Activity;

import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restricted-editing prompt action under the name some callers use; see ChannelMessages. */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static Function0<Unit> build(int messageRes, AppUi ui, Activity activity, Number duration, Function0<?> action) {
        return ChannelMessages.restrictedMessage(messageRes, ui, activity, duration, action);
    }
}
