/*
 * Callable that describes a property, adding const and lateinit flags and an accessor subtype.
 */
package reflect;

public interface PropertyInfo<V> extends Callable<V> {

    public boolean isConst();

    public boolean isLateinit();

    public interface AccessorInfo<V> extends SuspendCallable<V> {

    }
}
