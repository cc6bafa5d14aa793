/*
 * Pushes the title of each VodItem it is called with onto the front of a shared LinkedList, and
 * always returns false, so titles end in reverse visit order.
 */
package app.media.parse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.LinkedList;

public final class NameCollector extends Lambda implements Function1 {
    public final LinkedList<String> list;

    @Override
    public Object invoke(Object value) {
        VodItem it = (VodItem) value;
        this.list.addFirst(it.info.title);
        return Boolean.FALSE;
    }

    public NameCollector(LinkedList<String> list) {
        super(1);
        this.list = list;
    }
}
