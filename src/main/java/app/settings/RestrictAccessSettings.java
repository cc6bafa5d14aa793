/*
 * Defines the restricted access settings group as a SearchItem with four child rows: setting the
 * restricted code, how long access is kept, locking settings and locking editing. The group's
 * title and summary come from RestrictAccessTitle and LockSettingsSummary. The code row runs
 * RestrictAccessAction and shows RestrictedCodeStatus. The other rows are bound to
 * Settings.keepAccessDuration, lockSettings and lockEditing, and DurationOptions supplies the
 * duration choices.
 */
package app.settings;

import java.util.Arrays;

public final class RestrictAccessSettings
        extends SearchItem {
    public RestrictAccessSettings() {
        super(false,RestrictAccessTitle.INSTANCE,LockSettingsSummary.INSTANCE,null,DefaultLimitForty.INSTANCE,null,null,null,null,null,null,null,Arrays.asList(new SearchItem(false,RestrictedCodeTitle.INSTANCE,null,RestrictedCodeStatus.INSTANCE,DefaultCountForty.INSTANCE,null,null,null,null,null,null,null,null,null,RestrictAccessAction.INSTANCE,false,null,null,false,false,false,false,4177893),new SearchItem(false,KeepAccessDurationTitle.INSTANCE,null,null,RestrictAccessIcon.INSTANCE,null,Settings.keepAccessDuration,null,DurationOptions.INSTANCE,null,null,null,null,null,null,false,null,null,false,false,false,false,4193965),new SearchItem(false,LockSettingsTitle.INSTANCE,null,null,null,null,Settings.lockSettings,null,null,null,null,null,null,null,null,false,null,null,false,false,false,false,4194237),new SearchItem(false,LockEditingTitle.INSTANCE,null,null,null,null,Settings.lockEditing,null,null,null,null,null,null,null,null,false,null,null,false,false,false,false,4194237)),null,null,false,null,null,true,true,false,false,3403753);
    }
}
