/*
 * Captures a provider settings screen, an activity and provider arguments so the form can be built
 * later. invoke passes them unchanged to ProviderSettings.buildForm and returns Unit. Nothing is
 * built until invoke is called, and each call builds the form again.
 */
package app.playback;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.provider.Provider;
import kotlin.jvm.functions.Function0;

public final class DeferredLoadAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> launcher;
    public final Activity activity;
    public final ProviderSettings.ProviderConfig channel;
    public final Provider program;
    public final List<Provider> items;

    public DeferredLoadAction(ProviderSettings<ProviderSettings.ProviderConfig> launcher,
                              Activity activity,
                              ProviderSettings.ProviderConfig channel,
                              Provider program,
                              List<Provider> items) {
        super(0);
        this.launcher = launcher;
        this.activity = activity;
        this.channel = channel;
        this.program = program;
        this.items = items;
    }

    @Override
    public Object invoke() {
        launcher.buildForm(activity, channel, program, items);
        return kotlin.Unit.INSTANCE;
    }
}
