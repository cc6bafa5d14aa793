/*
 * Binds rows whose items are Program objects. ViewHolderAdapter inflates them with DelayedTask,
 * which makes ProgramViewHolders, and bindItem sets the title and a short date-and-time line and
 * wires both listeners to the owning CategoryRowPresenter.
 */
package app.channellist;

import android.view.LayoutInflater;

import androidx.leanback.widget.Presenter;

import app.channel.Program;
import app.grid.ViewHolderAdapter;
import app.settings2.TimeFormatter;

/**
 * Binds a programme row of the archive browser: title, episode title and time, and the click and
 * long-click handlers.
 */
public final class ShowItemPresenter extends ViewHolderAdapter<Presenter.ViewHolder, Object> {
    public final CategoryRowPresenter owner;

    public ShowItemPresenter(CategoryRowPresenter owner, LayoutInflater inflater, int layoutId, DelayedTask factory) {
        super(inflater, layoutId, factory);
        this.owner = owner;
    }

    @Override
    public void bindItem(Presenter.ViewHolder holder, Object item) {
        CategoryRowPresenter.ProgramViewHolder row = (CategoryRowPresenter.ProgramViewHolder) holder;
        // The cast requires every item to be a Program; any other item fails here with a
        // ClassCastException.
        Program program = (Program) item;
        if (row.title != null) {
            row.title.setText(program.getTitle());
        }
        if (row.timer != null) {
            // Both parts come from the same start time, joined by two spaces.
            row.timer.setText(TimeFormatter.formatDateShort(program.getStartTime()) + "  "
                    + TimeFormatter.formatTimeDefault(program.getStartTime()));
        }
        row.view.setOnClickListener(new ItemClickListener(owner, item, 0));
        row.view.setOnLongClickListener(new ItemLongClickListener(owner, item, 0));
    }
}
