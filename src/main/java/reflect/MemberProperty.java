/*
 * Property read from a receiver of type T. It is itself a function from T to V, and its getter has
 * the same shape.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface MemberProperty<T, V> extends PropertyInfo<V>, Function1<T, V> {

    public MemberGetter<T, V> getGetter();

    public interface MemberGetter<T, V> extends PropertyInfo.AccessorInfo<V>, Function1<T, V> {

    }
}
