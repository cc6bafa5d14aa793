/*
 * Returns the state's isEnabled flag unchanged; PlayerSettings passes it as the twelfth argument
 * of the root item.
 */
package app.settings;

public final class ReadFieldI extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReadFieldI INSTANCE = new ReadFieldI();

    public ReadFieldI() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(((ServiceSetupState) serviceSetupState).isEnabled);
    }
}
