/*
 * Builds the settings menu on demand and shows it on the given activity. The root entry is titled
 * by SettingsMenuTitle2, and its children are seven settings groups in the listed order.
 */
package app.settings;

import android.app.Activity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Arrays;

public final class OpenTvGuideSettingsAction extends Lambda implements Function0 {
    public final Activity $activity;

    public OpenTvGuideSettingsAction(Activity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override // app.functions.Function0
    public Object invoke() {
        // Each call creates new group instances rather than reusing earlier ones, and the root is
        // passed to show as both receiver and starting entry.
        SearchItem searchItem = new SearchItem(false, SettingsMenuTitle2.INSTANCE, null, null, null, null, null, null, null, null, null, null, Arrays.asList(new SearchItem[]{new SettingsScreen(), new PlayerHudSettings(), new PlayerSettings(), new EpgSettings(), new ChannelSettings(), new MainSettingsGroup(), new SettingsItems()}), null, null, false, null, null, false, false, false, false, 4190205);
        searchItem.show(this.$activity, searchItem);
        return Unit.INSTANCE;
    }
}
