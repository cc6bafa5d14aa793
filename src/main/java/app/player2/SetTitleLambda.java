/*
 * No-argument callback that puts the given text in the search dialog's title and runs a search
 * with that text as its only term.
 */
package app.player2;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTitleLambda extends Lambda implements Function0 {
    public final SearchDialog this$0;
    public final String $text;

    public SetTitleLambda(SearchDialog searchDialog, String str) {
        super(0);
        this.this$0 = searchDialog;
        this.$text = str;
    }

    @Override
    public Object invoke() {
        this.this$0.views.title.setText(this.$text);
        this.this$0.search(Collections.singletonList(this.$text));
        return Unit.INSTANCE;
    }
}
