/*
 * Bound to the Settings.FLAG_KEY entry in ServiceSetupItem; each call copies the stored flag into
 * PlaybackManager.started so playback code reads the current choice.
 */
package app.settings;

import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderDetailsToggle extends Lambda<Unit> implements Function1<ServiceSetupState, Unit> {
        public static final ProviderDetailsToggle INSTANCE = new ProviderDetailsToggle();

        public ProviderDetailsToggle() {
            super(1);
        }

        @Override
        public Unit invoke(ServiceSetupState state) {
            ServiceSetupState it = state;
            // The state argument is not used; the value comes only from the stored setting.
            PlaybackManager.started = Settings.getBoolean$default(Settings.FLAG_KEY, false, 1, null);
            return Unit.INSTANCE;
        }
    }
