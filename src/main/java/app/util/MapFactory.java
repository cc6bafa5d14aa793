/*
 * Stateless static helpers: throwable suppression, a short identity text for an object, a view
 * ancestry test, single-entry maps and hash map capacity sizing.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public class MapFactory {
    public static final void addSuppressedIfDistinct(Throwable th, Throwable th2) {
        // Throwable.addSuppressed rejects a throwable suppressing itself, so that case is skipped.
        if (th != th2) {
            kotlin.ExceptionsKt.addSuppressed(th, th2);
        }
    }

    public static void appendIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last '.' of the full
        // name is used, e.g. "a.b.Outer$1" gives "Outer$1".
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        // The result reads like Foo{1b6d3586, with the identity hash in hex.
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static boolean isDescendantOf(ViewGroup viewGroup, View view) {
        // Walks up from view and is true also when view is the group itself; it stops with false
        // at a parent that is not a View.
        while (view != null) {
            if (view == viewGroup) {
                return true;
            }
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return false;
            }
            view = (View) parent;
        }
        return false;
    }

    public static final <K, V> Map<K, V> singletonMapOf(Pair<? extends K, ? extends V> pair) {
        Map<K, V> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        return singletonMap;
    }

    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        // Only the first entry the iterator yields is kept; an empty map throws
        // NoSuchElementException.
        Map.Entry<? extends K, ? extends V> entry = (Map.Entry) map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }

    // Capacity for a hash map that is to hold the given number of entries.
    public static final int tableSizeFor(int i) {
        // Negatives come back unchanged and values below 3 gain one; up to 2^30 the count is
        // divided by the 0.75 load factor plus one, e.g. 12 gives 17; larger counts give
        // Integer.MAX_VALUE.
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((((float) i) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
