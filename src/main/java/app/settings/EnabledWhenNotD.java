/*
 * Returns the negation of the state's expiresSoon flag; PlayerSettings pairs it with
 * ExtendedSettingsTitle in a ToggleItem inside the archive group.
 */
package app.settings;

public final class EnabledWhenNotD extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EnabledWhenNotD INSTANCE = new EnabledWhenNotD();

    public EnabledWhenNotD() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        return Boolean.valueOf(!((ServiceSetupState) serviceSetupState).expiresSoon);
    }
}
