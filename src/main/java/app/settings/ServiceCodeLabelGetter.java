/*
 * Returns the fixed label "Service code" for the code entry in ServiceSetupItem, whatever state is
 * passed, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceCodeLabelGetter extends Lambda<CharSequence> implements Function1<ServiceSetupState, CharSequence> {
        public static final ServiceCodeLabelGetter INSTANCE = new ServiceCodeLabelGetter();

        public ServiceCodeLabelGetter() {
            super(1);
        }

        @Override
        public CharSequence invoke(ServiceSetupState state) {
            ServiceSetupState it = state;
            return "Service code";
        }
    }
