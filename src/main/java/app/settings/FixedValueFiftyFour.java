/*
 * Supplier that returns the boxed integer 54 for any state; MenuConfig passes it to the list
 * columns item.
 */
package app.settings;

public final class FixedValueFiftyFour extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final FixedValueFiftyFour INSTANCE = new FixedValueFiftyFour();

    public FixedValueFiftyFour() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return 54;
    }
}
