/*
 * Predicate that ignores its argument and returns the result of ProviderRepository's
 * anyActiveReady, a test that ProgramListAvailableCheck also uses together with a non-empty track
 * list.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.provider.ProviderRepository;

public final class FeatureEnabledCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeatureEnabledCheck INSTANCE = new FeatureEnabledCheck();

    public FeatureEnabledCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(ProviderRepository.instance.anyActiveReady());
    }
}
