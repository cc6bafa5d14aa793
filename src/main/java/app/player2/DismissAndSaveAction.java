/*
 * Handles a program choice in ChannelPickerDialog with three arguments. It dismisses the owner's
 * dialog and only then forwards the program, its channel and its category to onProgramSelected, so
 * that handler runs with the dialog already closed.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DismissAndSaveAction extends Lambda<Unit> implements Function3<Program, Channel, Category, Unit> {
    public final ChannelPickerDialog owner;

    public DismissAndSaveAction(ChannelPickerDialog owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Program selectedProgram, Channel selectedChannel, Category selectedCategory) {
        owner.dialog.dismiss();
        owner.onProgramSelected.invoke(selectedProgram, selectedChannel, selectedCategory);
        return Unit.INSTANCE;
    }
}
