/*
 * Property read without a receiver, through get, its getter or by calling it as a zero-argument
 * function.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface ReadableProperty<V> extends PropertyInfo<V>, Function0<V> {

    public Getter<V> getGetter();

    public V get();

    public Object getDelegate();

    public interface Getter<V> extends PropertyInfo.AccessorInfo<V>, Function0<V> {

    }
}
