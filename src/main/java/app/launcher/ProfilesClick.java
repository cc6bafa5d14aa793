/*
 * Click action for the profiles tile: it ignores the navigator and shows ProfileManager's profile
 * list in the current activity, passing null as the second argument.
 */
package app.launcher;

import android.app.Activity;

import app.catalog.ProfileManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class ProfilesClick extends Lambda implements Function2 {
    public static final ProfilesClick INSTANCE = new ProfilesClick();

    public ProfilesClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-178703047309724L);
        StringDecoder.decode(-178720227178908L);

        ProfileManager profileManager = ProfileManager.instance;
        profileManager.showProfileList(activity, null);
        return Unit.INSTANCE;
    }
}
