/*
 * No-argument action bound to a PiP controller that calls its reload method each time it runs,
 * while ReloadSelectionAction calls toggleMode.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.launcher.PipController;

public final class RefreshSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ PipController pip;

    public RefreshSelectionAction(PipController pipController) {
        super(0);
        this.pip = pipController;
    }

    public Object invoke() {
        this.pip.reload();
        return kotlin.Unit.INSTANCE;
    }
}
