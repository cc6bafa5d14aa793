package studio.daldefen.ottnavigator.ui.widget;

import app.launcher.PipController;

/**
 * Zero-argument callback that reloads the picture-in-picture controller.
 */
public final class RefreshSelectionAction extends ab.i_2 implements za.a_2 {
    public final /* synthetic */ PipController pip;

    public RefreshSelectionAction(PipController pipController) {
        super(0);
        this.pip = pipController;
    }

    public Object invoke() {
        this.pip.reload();
        return oa.j_2.a;
    }
}
