/*
 * Builds the Service menu entry from ServiceTitleGetter and ServiceIconGetter, with two child
 * entries. One is bound to Settings.FLAG_KEY and runs ProviderDetailsToggle; the other is bound to
 * Settings.CODE_KEY and runs ServiceCodeValidator. ServiceCodeMatcher opens a new instance when a
 * code matches.
 */
package app.settings;

import java.util.Arrays;

public final class ServiceSetupItem extends SearchItem {
        public ServiceSetupItem() {
            super(false, ServiceTitleGetter.INSTANCE, null, null, ServiceIconGetter.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new SearchItem[]{new SearchItem(false, HideDetailsLabelGetter.INSTANCE, null, null, null, null, Settings.FLAG_KEY, null, null, null, null, null, null, ProviderDetailsToggle.INSTANCE, null, false, null, null, false, false, false, false, 4186045), new SearchItem(false, ServiceCodeLabelGetter.INSTANCE, null, null, null, null, Settings.CODE_KEY, null, null, null, null, null, null, ServiceCodeValidator.INSTANCE, null, false, null, null, false, false, false, false, 4186045)}), null, null, false, null, null, false, false, false, false, 4190189);
        }
    }
