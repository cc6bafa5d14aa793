/*
 * Splits the stored path at its last '/' and fills two text views of the fragment. The trimmed
 * part before the slash, followed by a fixed decoded suffix, goes to urlInput. The trimmed part
 * after the slash goes to tokenInput.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class BindPathLabelsAction extends Lambda implements Function1 {

    public final ProviderEditFragment fragment;

    public final String path;

    public BindPathLabelsAction(ProviderEditFragment fragment, String path) {
        super(1);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-199507868891548L);
        // If urlInput is null, invoke throws NullPointerException before either field is set.
        TextView textView = this.fragment.urlInput;
        if (textView == null) {
            StringDecoder.decode(-199520753793436L);
            throw null;
        }
        // With no '/' in the path, both substring calls fall back to the whole path, so "abc"
        // fills both fields with "abc". For " host/x/tok ", head is " host/x" and is trimmed to
        // "host/x", while tail is "tok " and is trimmed to "tok".
        String head = StringsKt.substringBeforeLast(this.path, '/', this.path);
        if (head == null) {
            throw new NullPointerException(StringDecoder.decode(-199559408499100L));
        }
        textView.setText(Intrinsics.stringPlus(StringsKt.trim((CharSequence) head).toString(), StringDecoder.decode(-199804221634972L)));
        TextView textView2 = this.fragment.tokenInput;
        if (textView2 == null) {
            StringDecoder.decode(-199812811569564L);
            throw null;
        }
        String tail = StringsKt.substringAfterLast(this.path, '/', this.path);
        if (tail == null) {
            throw new NullPointerException(StringDecoder.decode(-199860056209820L));
        }
        textView2.setText(StringsKt.trim((CharSequence) tail).toString());
        return Unit.INSTANCE;
    }
}
