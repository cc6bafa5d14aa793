/*
 * Holds a state and two items captured at construction and, each time it is invoked, rebuilds the
 * settings entries through SettingsScreen2.buildEntries on the shared instance, in the same way as
 * RefreshServiceAction.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryServiceAction extends Lambda implements Function0 {
            public final ServiceSetupState state;
            public final SearchItem item;
            public final SearchItem childItem;

            @Override
            public Object invoke() {
                SettingsScreen2.buildEntries(SettingsScreen2.instance, state, item, childItem, null, 8);
                return Unit.INSTANCE;
            }

            public RetryServiceAction(ServiceSetupState state, SearchItem item, SearchItem childItem) {
                super(0);
                this.state = state;
                this.item = item;
                this.childItem = childItem;
            }

        }
