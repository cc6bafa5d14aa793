/*
 * Handles activation of a settings entry. An entry with a long-click handler gets a
 * RefreshServiceAction stored as the state's pending action and then hands the state to that
 * handler. Any other entry opens a BottomSheet picker for its setting: the choices come from
 * extras, the heading from title, status lines from tags, and premium-only keys from keywords.
 * Premium-only choices open ShowServiceDialogAction for non-premium users; every other choice
 * saves through SaveSettingAction.
 */
package app.settings;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ProviderListBuilder extends Lambda implements Function0 {
    public final SearchItem item;
    public final ServiceSetupState state;
    public final SearchItem childItem;
    public final SearchItem parentItem;

    @Override
    public Object invoke() {
        if (item.onLongClick != null) {
            // The pending action is in place before the handler runs; RefreshServiceAction later
            // rebuilds the entries for childItem and parentItem.
            state.pendingAction = new RefreshServiceAction(state, childItem, parentItem);
            item.onLongClick.invoke(state);
        } else {
            SettingsScreen2 settingsScreen = SettingsScreen2.instance;
            ServiceSetupState state = this.state;
            SearchItem childItem = this.childItem;
            Settings setting = item.icon;
            // With no options map there is nothing to pick, so no sheet is built.
            if (item.extras == null) {
                return Unit.INSTANCE;
            }
            String currentValue = Settings.getString$default(setting, false, 1, null);
            Map<String, String> options = item.extras.invoke(state);
            Function1<ServiceSetupState, List<String>> unlockedProvidersGetter = item.keywords;
            List<String> unlockedProviders = unlockedProvidersGetter == null ? null : unlockedProvidersGetter.invoke(state);
            Function1<ServiceSetupState, String> titleGetter = item.title;
            BottomSheet sheet = new BottomSheet(titleGetter == null ? null : titleGetter.invoke(state), new BuildEntriesAction(state, childItem, item), false, 4);
            Function1<ServiceSetupState, List<String>> descriptionGetter = item.tags;
            List<String> statusList = descriptionGetter == null ? null : descriptionGetter.invoke(state);
            // Status lines are joined with newlines and shown only when there are any; a limit of
            // -1 means nothing is truncated.
            if (statusList != null && !statusList.isEmpty()) {
                BottomSheet.addStatus$default(sheet, CollectionsKt.joinToString(statusList, "\n", "", "", -1, "...", null), null, 2);
            }
            String checkedOption = setting.defaultValue();
            for (Map.Entry<String, String> option : options.entrySet()) {
                // An option is premium-only when its key is in the keywords list; a null list
                // restricts no option.
                boolean isPremiumOption = unlockedProviders != null && unlockedProviders.contains(option.getKey());

                // Example: keys a and b, keywords [b], not premium: a saves through
                // SaveSettingAction, while b shows feature_requires_premium and opens
                // ShowServiceDialogAction.
                if (isPremiumOption && !state.isPremium) {
                    BottomSheet.addItem(sheet,option.getValue(), 0,null, R.string.feature_requires_premium, new ShowServiceDialogAction(state, childItem, item), null, false, false, null, null, null, null, null, false, null, null, null, Boolean.TRUE, 131046);
                } else {
                    // Two separate marks: the option equal to the setting's default gets the icon,
                    // and the option equal to the stored value is flagged selected, so they can
                    // fall on different rows.
                    Integer icon = Intrinsics.areEqual(checkedOption, option.getKey()) ? 45 : null;

                    BottomSheet.addItem(sheet,option.getValue(), 0,null, 0, new SaveSettingAction(setting, option, item, state, childItem),
                            null, false, false, null, null, icon, null, Intrinsics.areEqual(option.getKey(), currentValue), false, null, null, null, null, 257006);
                }
            }
            // Shown on the state's activity only after every option has been added.
            sheet.show(state.activity);
        }
        return Unit.INSTANCE;
    }

    public ProviderListBuilder(SearchItem item, ServiceSetupState state, SearchItem childItem, SearchItem parentItem) {
        super(0);
        this.item = item;
        this.state = state;
        this.childItem = childItem;
        this.parentItem = parentItem;
    }

}
