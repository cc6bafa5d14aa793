/*
 * Opens the editor for one setting entry. It either hands control to the entry's own long-click
 * handler or shows a text input dialog seeded with the entry's current value. The shared state
 * object carries a follow-up action to the handler through its pendingAction field.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.player2.TextInputDialog;

public final class OpenConfigDialogAction extends Lambda implements Function0 {
    /**
     * The entry being edited; its onLongClick, title and owner decide which path runs and what
     * text is shown.
     */
    public final SearchItem $setting;
    public final ServiceSetupState $state;
    public final SearchItem $setting2;
    public final SearchItem $setting3;

    public OpenConfigDialogAction(SearchItem searchItem, ServiceSetupState serviceSetupState, SearchItem searchItem2, SearchItem searchItem3) {
        super(0);
        this.$setting = searchItem;
        this.$state = serviceSetupState;
        this.$setting2 = searchItem2;
        this.$setting3 = searchItem3;
    }

    @Override // app.functions.Function0
    public Object invoke() {
        String stringRepresentation;
        // A click handler takes precedence; otherwise the value is edited in a text input dialog.
        if (this.$setting.onLongClick != null) {
            final ServiceSetupState serviceSetupState = this.$state;
            final SearchItem searchItem = this.$setting2;
            final SearchItem searchItem2 = this.$setting3;
            // pendingAction must be set before the handler runs, because a handler such as
            // TvGuideOnChangeInvoker reads it from this same state and would otherwise find null
            // or an older action.
            serviceSetupState.pendingAction = new RunSettingAction(serviceSetupState, searchItem, searchItem2);
            this.$setting.onLongClick.invoke(this.$state);
            return Unit.INSTANCE;
        }
        Function1 function1 = this.$setting.title;
        if (function1 == null) {
            stringRepresentation = null;
        } else {
            stringRepresentation = (String) function1.invoke(this.$state);
        }
        // The initial text falls back in order: the title function's result, then the owner's
        // lazyFallback result, then an empty string, so the dialog is never given null.
        if (stringRepresentation == null) {
            Function0 function0 = this.$setting.owner.lazyFallback;
            if (function0 == null) {
                stringRepresentation = "";
            } else {
                String string = (String) function0.invoke();
                stringRepresentation = string == null ? "" : string;
            }
        }
        TextInputDialog textInputDialog = new TextInputDialog(stringRepresentation, this.$setting.owner.readOnly, false, 4);
        // Applies the owner's getText() result to the dialog separately from the initial value
        // chosen above.
        TextInputDialog.applyText(textInputDialog, this.$setting.owner.getText(), null, 2);
        // Edits go to SettingChangeHandler2 with the entry, the state and $setting2; $setting3 is
        // used only on the handler path.
        textInputDialog.showInputDialog(this.$state.activity, null, new SettingChangeHandler2(this.$setting, this.$state, this.$setting2));
        return Unit.INSTANCE;
    }
}
