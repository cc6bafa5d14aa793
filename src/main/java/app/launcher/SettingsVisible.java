/*
 * Visibility check for the settings tile that returns false on every call, so the tile built at
 * rebuild is removed on the first updateVisibility pass and stays hidden.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class SettingsVisible extends Lambda implements Function1 {
    public static final SettingsVisible INSTANCE = new SettingsVisible();

    public SettingsVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-179373062207900L);

        MainFragment.Section section = MainFragment.Section.Settings;
        return Boolean.FALSE;
    }
}
