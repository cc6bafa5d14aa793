/*
 * Option callback for an OptionsDialog: it makes the option visible only when the prefetch service
 * reports no flag for the captured VodItem, and hides it otherwise, so visibility follows the flag
 * each time it is called.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.player2.OptionsDialog;
import kotlin.Unit;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function1;

public final class ReportVisibleAction extends Lambda implements Function1 {
    public final VodItem item;

    public ReportVisibleAction(VodItem vodItem) {
        super(1);
        this.item = vodItem;
    }

    @Override
    public Object invoke(Object obj) {
        OptionsDialog.Option option = (OptionsDialog.Option) obj;
        option.setVisible(!PlaybackManager.prefetchService.hasFlag(this.item));
        return Unit.INSTANCE;
    }
}
