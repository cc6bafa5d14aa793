/*
 * Readable property that also exposes a setter, a function that takes the new value and returns
 * Unit.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface MutableProperty<V> extends ReadableProperty<V>, PropertyInfo<V> {

    public Setter<V> getSetter();

    public interface Setter<V> extends Property<V>, Function1<V, Unit> {

    }
}
