/*
 * No-argument action bound to a PiP controller that calls toggleMode on each run, while
 * RefreshSelectionAction calls reload.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.launcher.PipController;

public final class ReloadSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ PipController pip;

    public ReloadSelectionAction(PipController pipController) {
        super(0);
        this.pip = pipController;
    }

    public Object invoke() {
        this.pip.toggleMode();
        return kotlin.Unit.INSTANCE;
    }
}
