/*
 * Reflection-style contract for a callable member. It exposes the member's parameters, return
 * type, type parameters, visibility and modifier flags, and can invoke it with positional
 * arguments or an argument map.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface Callable<R> extends Annotated {

    public List<Object> getParameters();

    public TypeInfo getReturnType();

    public List<Object> getTypeParameters();

    public Visibility getVisibility();

    public boolean isFinal();

    public boolean isOpen();

    public boolean isAbstract();

    public boolean isSuspend();

    public R call(Object... args);

    public R callBy(Map<Object, ? extends Object> args);
}
