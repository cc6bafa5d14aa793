package app.player2;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Loads the captured item into the search dialog's description view when invoked.
 */
public final class ShowDescriptionAction extends ab.i_2 implements za.a_2<oa.j_2> {
    public final SearchDialog owner;
    public final Object argument;

    @Override
    public oa.j_2 invoke() {
        ShowDescriptionView s = owner.views.description;
        ShowDescriptionView.loadShowWithDefaults(s, argument, false, 2, (Object) null);
        return oa.j_2.a;
    }

    public ShowDescriptionAction(SearchDialog owner, Object argument) {
        super(0);
        this.owner = owner;
        this.argument = argument;
    }
}
