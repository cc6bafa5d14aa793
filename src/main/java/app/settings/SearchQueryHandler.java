/*
 * Receives the text entered in the wallpaper URL dialog and stores it as the wallpaper URL
 * setting. When the state's activity is the main activity and has a fragment, it then reapplies
 * that fragment's background.
 */
package app.settings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final /* synthetic */ ServiceSetupState state;

    public SearchQueryHandler(ServiceSetupState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // The input is stored exactly as entered, without trimming or checking.
        Settings.defaults.put(Settings.wallpaperUrl, str);
        Activity activity = this.state.activity;
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            MainFragment mainFragment = mainActivity.getFragment();
            if (mainFragment != null) {
                MainFragment current = MainFragment.current;
                // The fragment's own current background value is passed back in, rather than a
                // newly built one.
                mainFragment.applyBackground(mainFragment.background);
            }
        }
        return Unit.INSTANCE;
    }
}
