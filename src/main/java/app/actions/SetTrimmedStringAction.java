/*
 * A one-argument function that assigns the stored string, with surrounding whitespace trimmed, to
 * each channel it is applied to, through the source service.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SetTrimmedStringAction extends Lambda implements Function1 {
    public final String value;

    public SetTrimmedStringAction(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object object) {
        Channel item = (Channel) object;
        // Trimming happens on every call. For example, "  News " is assigned as "News".
        PlaybackManager.sourceService.assignChannel(item, StringsKt.trim(this.value).toString());
        return Unit.INSTANCE;
    }
}
