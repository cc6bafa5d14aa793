/*
 * Walks every provider from getProviderList(true) and, for each one the shared
 * Provider.settingsFilter rejects, schedules ResetStateAction on PlaybackManager with a 2000
 * delay. When no filter is set, nothing is scheduled.
 */
package app.playback;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.provider.Provider;
import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduleCheckAction extends Lambda implements Function0 {
    public static final ScheduleCheckAction INSTANCE = new ScheduleCheckAction();

    @Override
    public Object invoke() {
        List providerList = ProviderRepository.instance.getProviderList(true);
        Iterator iterator = providerList.iterator();
        while (iterator.hasNext()) {
            ProviderRepository.Provider client = (ProviderRepository.Provider) iterator.next();
            Objects.requireNonNull(Provider.Companion);
            Function1 filter = Provider.settingsFilter;
            boolean isServiceDisabled = false;
            if (filter != null) {
                // The filter must return a Boolean: true keeps the provider and false marks it
                // disabled.
                if (!((Boolean) filter.invoke(client)).booleanValue()) {
                    isServiceDisabled = true;
                }
            }
            if (isServiceDisabled) {
                // This schedules once per rejected provider, so three rejections queue three
                // resets.
                PlaybackManager.instance.scheduleCallback(2000, ResetStateAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    public ScheduleCheckAction() {
        super(0);
    }
}
