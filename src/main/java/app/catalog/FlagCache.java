/*
 * Non-instantiable holder of twenty static boxed flags with no code of their own.
 */
package app.catalog;

/**
 * Settings read once and then kept: each field is null until its first reader fills it from
 * Settings, and later changes to the setting are not seen.
 */
public final class FlagCache {
    /**
     * A Boolean field has three states, and null means the setting has not been read yet. Unboxing
     * a null field throws NullPointerException, so readers must check it first. Nothing here sets
     * a field, so all of them start as null.
     */
    public static Boolean categoryMenuDisabled;
    public static Boolean hideChannelMenu;
    public static Boolean channelMenuDisabled;
    public static Boolean parentalControl;
    public static Boolean altHost;
    public static Boolean firstRun;
    public static Boolean tvGuideSetupDone;
    public static Boolean mappingEnabled;
    public static Boolean secondaryCategoryDefault;
    public static Boolean premiumFlag;
    public static Boolean flagSetting;
    public static Boolean startupPending;
    public static Boolean useFallbackCategory;
    public static Boolean hudMinimal;
    public static Boolean restrictedMode;
    public static Boolean pending;
    public static Boolean hideEmpty;
    public static Boolean showChannelGroups;
    public static Boolean adultLock;
    public static Boolean childModeEnabled;

    private FlagCache() {
    }
}
