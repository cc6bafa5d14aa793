/*
 * Shows a hint message in the state's activity when the stored list view mode starts with "card";
 * every other mode does nothing and Unit is returned.
 */
package app.settings;

import app.playback.MessageHelper;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings2.AppUi;
import wl.ztv.R;

public final class CardViewHintAction extends Lambda implements Function1 {
    public static final CardViewHintAction INSTANCE = new CardViewHintAction();

    @Override
    public Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        String mode = Settings.getString$default(Settings.listViewMode, false, 1, null);
        // Null is checked first, then a case-sensitive prefix test (false means case is not
        // ignored): "card_s" matches, "list" and null do not.
        if (mode != null && StringsKt.startsWith(mode, "card", false)) {
            MessageHelper.showMessage(R.string.recommend_disabling_item_description, AppUi.INSTANCE, it.activity, null);
        }
        return Unit.INSTANCE;
    }

    public CardViewHintAction() {
        super(1);
    }
}
