/*
 * A no-argument action that starts the provider editing activity for the stored provider. It
 * passes the provider's type definition and the providers screen as the callback holder.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.EditProviderActivity;

public final class OpenProviderEditorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ProviderRepository.Provider listener;
    public final ProvidersScreen callbackHolder;

    public OpenProviderEditorAction(Activity activity, ProviderRepository.Provider listener, ProvidersScreen callbackHolder) {
        super(0);
        this.activity = activity;
        this.listener = listener;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public Object invoke() {
        // requireNonNull throws NullPointerException when the provider has no type definition, so
        // the editor is never started without one.
        EditProviderActivity.start(this.activity, Objects.requireNonNull(this.listener.typeDefinition), this.listener, this.callbackHolder);
        return Unit.INSTANCE;
    }
}
