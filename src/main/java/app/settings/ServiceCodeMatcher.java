/*
 * Compares a candidate code with the code captured at construction. On an exact match it opens a
 * new ServiceSetupItem on the state's activity and returns true; otherwise it shows nothing and
 * returns false.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceCodeMatcher extends Lambda implements Function1 {
        public final String code;
        public final ServiceSetupState state;

        @Override
        public Boolean invoke(Object actualCode) {
            String actual = (String) actualCode;
            StringDecoder.decode(-27047752087964L);
            // a matching code opens the service settings
            if (kotlin.jvm.internal.Intrinsics.areEqual(actual, code)) {
                SearchItem.show$default(new ServiceSetupItem(), state.activity, null, 2, null);
                return Boolean.valueOf(true);
            }
            return Boolean.valueOf(false);
        }

        public ServiceCodeMatcher(String code, ServiceSetupState state) {
            super(1);
            this.code = code;
            this.state = state;
        }
    }
