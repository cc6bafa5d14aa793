package app.player;

import java.util.Collections;

import app.channel.Category;
import app.channel.Channel;
import app.playlist.ProviderSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A channel was chosen for the second stream: a source of it that can play beside the main one
 * goes to the picture-in-picture window; without one the chooser opens again (retry holds it).
 */
public final class RetryCallback extends Lambda implements Function2 {
    public final PlayerKeyHandler handler;
    public final ObjectRef retry;

    public RetryCallback(PlayerKeyHandler handler, ObjectRef retry) {
        super(2);
        this.handler = handler;
        this.retry = retry;
    }

    @Override
    public Object invoke(Object category, Object channel) {
        Channel main = handler.playerState.channel;
        Channel picked = ProviderSelector.pickProvider(handler.activity, (Channel) channel,
                main == null ? Collections.<Channel>emptyList() : Collections.singletonList(main));
        if (picked != null) {
            handler.activity.pip.getValue().show(picked);
        } else if (retry.element instanceof Function2) {
            ((Function2) retry.element).invoke((Category) category, channel);
        }
        return Unit.INSTANCE;
    }
}
