package studio.daldefen.ottnavigator.ui.widget;

import app.launcher.PipController;

/**
 * Zero-argument callback that toggles the picture-in-picture mode.
 */
public final class ReloadSelectionAction extends ab.i_2 implements za.a_2 {
    public final /* synthetic */ PipController pip;

    public ReloadSelectionAction(PipController pipController) {
        super(0);
        this.pip = pipController;
    }

    public Object invoke() {
        this.pip.toggleMode();
        return oa.j_2.a;
    }
}
