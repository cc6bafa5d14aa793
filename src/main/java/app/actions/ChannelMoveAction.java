/*
 * Handles text entered for a category. When the normalized text equals the category key, nothing
 * happens. Otherwise it fetches that category's programs and opens the provider selector over
 * them. The selector's title names the old key and the trimmed new text, and completion is passed
 * on to the captured onDone through CallbackWrapper.
 */
package app.actions;

import android.app.Activity;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.playback.AppContext;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import java.util.List;
import wl.ztv.R;

public final class ChannelMoveAction extends Lambda implements Function1 {
    public final Activity $activity;
    public final Category $category;
    public final Function0<Unit> $onDone;

    public ChannelMoveAction(Category category, Activity activity, Function0<Unit> function0) {
        super(1);
        this.$category = category;
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument arrives untyped through Function1 and is cast to String, so any other type
        // throws ClassCastException.
        String str = (String) obj;
        StringDecoder.decode(-185175563024796L);
        // The normalized input is compared with the stored key, so input that normalizes to the
        // current key counts as no change and opens nothing.
        if (!Intrinsics.areEqual(StringUtils.normalize(str), this.$category.key)) {
            PlaybackManager playbackManager = PlaybackManager.INSTANCE;
            List programs$default = ChannelManager.getPrograms$default(PlaybackManager.sourceService, this.$category, false, false, false, false, 30);
            StringBuilder sb = new StringBuilder();
            AppContext appContext = AppContext.INSTANCE;
            sb.append(AppContext.getContext().getString(R.string.channel_move_cat));
            StringDecoder.decode(-185201332828572L);
            // The title is built from the move label, decoded text, the old key, more decoded
            // text, the trimmed input and a closing parenthesis.
            sb.append((Object) StringDecoder.decode(-185355951651228L));
            sb.append(this.$category.key);
            sb.append((Object) StringDecoder.decode(-185368836553116L));
            sb.append(StringsKt.trim((CharSequence) str).toString());
            sb.append(')');
            String sb2 = sb.toString();
            AppUi appUi = AppUi.INSTANCE;
            // SetTrimmedStringAction is given the raw input, not the trimmed copy used in the
            // title.
            AppUi.showProviderSelector$default(appUi, this.$activity, programs$default, new SetTrimmedStringAction(str), sb2, new CallbackWrapper(this.$onDone), null, 32);
        }
        return Unit.INSTANCE;
    }
}
