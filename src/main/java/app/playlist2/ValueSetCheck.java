/*
 * Reports whether the shared string holder has been filled, returning true once its element is
 * non-null. The reference is read on every call, so writes made later through the same ObjectRef
 * are seen.
 */
package app.playlist2;

public final class ValueSetCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.ObjectRef<String> holder;

    @Override
    public Object invoke() {
        return this.holder.element != null;
    }

    public ValueSetCheck(kotlin.jvm.internal.Ref.ObjectRef<String> holder) {
        super(0);
        this.holder = holder;
    }
}
