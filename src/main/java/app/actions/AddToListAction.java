/*
 * Appends each channel passed to it to the list the caller supplied, so that list gathers every
 * call's argument.
 */
package app.actions;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddToListAction extends Lambda implements Function1 {
    public final ArrayList<Channel> list;

    public AddToListAction(ArrayList<Channel> list) {
        super(1);
        this.list = list;
    }

    @Override
    public Object invoke(Object object) {
        // The list is the caller's own object, so the caller sees each added channel.
        this.list.add((Channel) object);
        return Unit.INSTANCE;
    }
}
