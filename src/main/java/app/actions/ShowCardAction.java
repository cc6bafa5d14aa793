package app.actions;

import app.settings.Settings;

/**
 * Switches the display mode to card and reopens the host so it takes effect.
 */
public final class ShowCardAction extends ab.i_2 implements za.a_2 {
    public final SettingsMenuBuilder owner;

    public ShowCardAction(SettingsMenuBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Settings.SettingsDefaults.setValue(Settings.DISPLAY_MODE, "card");
        this.owner.host.reopenLater();
        return oa.j_2.a;
    }
}
