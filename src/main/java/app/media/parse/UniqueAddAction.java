/*
 * Adds a VodItem to the front of a shared LinkedList unless list.contains already finds it. It
 * returns true for a repeat and false after adding, so each item appears at most once.
 */
package app.media.parse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.LinkedList;

public final class UniqueAddAction extends Lambda implements Function1 {
    public final LinkedList<VodItem> list;

    @Override
    public Object invoke(Object value) {
        VodItem it = (VodItem) value;
        boolean skip;
        if (this.list.contains(it)) {
            skip = true;
        }
        else {
            this.list.addFirst(it);
            skip = false;
        }
        return skip;
    }

    public UniqueAddAction(LinkedList<VodItem> list) {
        super(1);
        this.list = list;
    }
}
