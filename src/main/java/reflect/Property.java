/*
 * Marker for a suspend-capable callable that returns Unit; it declares no members of its own.
 */
package reflect;

import kotlin.Unit;

public interface Property<V> extends SuspendCallable<Unit> {

}
