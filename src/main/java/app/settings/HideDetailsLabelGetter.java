/*
 * Supplies the fixed label "Hide provider details" for the flag entry that ServiceSetupItem
 * builds, whatever state is passed in, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideDetailsLabelGetter extends Lambda<CharSequence> implements Function1<ServiceSetupState, CharSequence> {
        public static final HideDetailsLabelGetter INSTANCE = new HideDetailsLabelGetter();

        public HideDetailsLabelGetter() {
            super(1);
        }

        @Override
        public CharSequence invoke(ServiceSetupState state) {
            ServiceSetupState it = state;
            return "Hide provider details";
        }
    }
