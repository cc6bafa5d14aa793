/*
 * Shows a confirmation bottom sheet for deleting a provider. The prompt is the localized delete
 * label, a space, the provider's name and a question mark, and the sheet's action is a
 * ScheduleRefreshTask built for that provider and screen.
 */
package app.actions;

import android.app.Activity;

import app.player2.BottomSheet;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import wl.ztv.R;

public final class ConfirmDeleteProviderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final ProviderRepository.Provider provider;
    public final ProvidersScreen context;

    public ConfirmDeleteProviderAction(Activity activity, ProviderRepository.Provider provider, ProvidersScreen context) {
        super(0);
        this.activity = activity;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public Object invoke() {
        BottomSheet.Companion companion = BottomSheet.Companion;
        Activity activity = this.activity;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppContext.getContext().getString(R.string.btn_provider_delete));
        stringBuilder.append(' ');
        stringBuilder.append(this.provider.name);
        stringBuilder.append('?');
        // Nothing is removed here; removal happens only when the sheet invokes the
        // ScheduleRefreshTask.
        BottomSheet.Companion.show$default(companion, activity, stringBuilder.toString(), null, null, new ScheduleRefreshTask(this.provider, this.context), 12);
        return kotlin.Unit.INSTANCE;
    }
}
