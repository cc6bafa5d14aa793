/*
 * Predicate over VodItem that accepts every item; the shared ACCEPT_ALL instance is the default
 * filter used when collecting catalog nodes.
 */
package app.catalog;

import app.media.parse.VodItem;

public final class AcceptAllFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<VodItem, Boolean> {

    public AcceptAllFilter() {
        super(1);
    }

    public static final AcceptAllFilter ACCEPT_ALL = new AcceptAllFilter();

    public final Boolean invoke(VodItem vodItem) {
        return Boolean.TRUE;
    }
}
