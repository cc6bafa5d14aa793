/*
 * Writes the held StringSetHolder to FileStore under the name "f_vodfav" through SetWriter. The
 * layout is a leading byte plus an array, which SetReader decodes.
 */
package app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendSetAction extends Lambda implements Function0 {

    public final StringSetHolder set;

    public SendSetAction(StringSetHolder h) {
        super(0);
        this.set = h;
    }

    @Override
    public Object invoke() {
        FileStore fileStore = FileStore.INSTANCE;
        String rawStr = "f_vodfav";
        SetWriter setWriter = new SetWriter(this.set);
        fileStore.writeFile(rawStr, setWriter);
        return Unit.INSTANCE;
    }
}
