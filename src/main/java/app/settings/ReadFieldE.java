/*
 * Returns the state's expired flag unchanged; PlayerSettings uses it as the check of the network
 * group's ToggleItem.
 */
package app.settings;

public final class ReadFieldE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReadFieldE INSTANCE = new ReadFieldE();

    public ReadFieldE() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(((ServiceSetupState) serviceSetupState).expired);
    }
}
