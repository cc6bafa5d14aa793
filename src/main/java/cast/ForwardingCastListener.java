/*
 * Cast listener that fans each event out to every listener in castContext.d with the same
 * arguments. Method b first calls a_2.l and castContext.c with the code; the other five methods
 * only forward.
 */
package cast;

import java.util.HashSet;
import java.util.Iterator;

public final class ForwardingCastListener extends com.google.android.gms.cast.a_2.c_2 {
    public final com.google.android.gms.cast.framework.a_2 castContext;

    public ForwardingCastListener(com.google.android.gms.cast.framework.a_2 castContext) {
        this.castContext = castContext;
    }

    @Override
    public final void b(int i) {
        // Ordering: a_2.l and castContext.c receive the code before any forwarded listener does.
        com.google.android.gms.cast.framework.a_2.l(castContext, i);
        castContext.c(i);
        // Iterates over a HashSet copy, so listeners added or removed during a callback cannot
        // cause ConcurrentModificationException, and any duplicate in castContext.d is notified
        // once.
        Iterator it = new HashSet(castContext.d).iterator();
        while (it.hasNext()) {
            ((com.google.android.gms.cast.a_2.c_2) it.next()).b(i);
        }
    }

    @Override
    public final void a(int i) {
        Iterator it = new HashSet(castContext.d).iterator();
        while (it.hasNext()) {
            ((com.google.android.gms.cast.a_2.c_2) it.next()).a(i);
        }
    }

    @Override
    public final void c(castsdk.AppMetadata metadata) {
        Iterator it = new HashSet(castContext.d).iterator();
        while (it.hasNext()) {
            ((com.google.android.gms.cast.a_2.c_2) it.next()).c(metadata);
        }
    }

    @Override
    public final void d() {
        Iterator it = new HashSet(castContext.d).iterator();
        while (it.hasNext()) {
            ((com.google.android.gms.cast.a_2.c_2) it.next()).d();
        }
    }

    @Override
    public final void e(int i) {
        Iterator it = new HashSet(castContext.d).iterator();
        while (it.hasNext()) {
            ((com.google.android.gms.cast.a_2.c_2) it.next()).e(i);
        }
    }

    @Override
    public final void f() {
        Iterator it = new HashSet(castContext.d).iterator();
        while (it.hasNext()) {
            ((com.google.android.gms.cast.a_2.c_2) it.next()).f();
        }
    }
}
