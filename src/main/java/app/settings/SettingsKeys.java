/*
 * Declares the ConfigValue entries for these settings as static constants, each built once at
 * class initialization from a decoded key name followed by ten further constructor arguments.
 * listColumns is the one entry that also supplies a choice map (ColumnChoices) and a title
 * (ListColumnsTitle). playerMode is the one entry whose fourth argument is true. The fields after
 * instance add no new entries: each is another name for an earlier ConfigValue object, so reading
 * or writing through either name reaches the same setting.
 */
package app.settings;

import app.storage.ConfigValue;
import app.strings.StringDecoder;

public final class SettingsKeys {
    public static final SettingsKeys INSTANCE = null;

    /**
     * cacheSize and bufferLength are built with identical arguments apart from the key: ninth
     * argument false, final value 764.
     */
    public static final ConfigValue cacheSize = new ConfigValue(StringDecoder.decode(-59809762621852L),
            false, null, false, false, null, false, false,
            false, null, 764
    );
    /**
     * cacheDir and networkTimeout share this argument pattern: ninth argument false and final
     * value 766.
     */
    public static final ConfigValue cacheDir = new ConfigValue(StringDecoder.decode(-59831237458332L),
            false, null, false, false, null, false, false,
            false, null, 766
    );
    /**
     * threeDMode, vodSortOrder and playerMode are the only entries, besides listColumns, that pass a
     * label lambda as the third argument.
     */
    public static final ConfigValue threeDMode = new ConfigValue(StringDecoder.decode(-59844122360220L),
            false, ThreeDModeLabel.INSTANCE, false, false, null, false,
            false, false, null, 762
    );
    /**
     * subtitleSize through sharpness all use this same pattern with the ninth argument true; only
     * the key differs.
     */
    public static final ConfigValue subtitleSize = new ConfigValue(StringDecoder.decode(-59865597196700L),
            false, null, false, false, null, false,
            false, true, null, 766
    );

    public static final ConfigValue audioBoost = new ConfigValue(StringDecoder.decode(-59912841836956L),
            false, null, false, false, null, false,
            false, true, null, 766
    );
    public static final ConfigValue videoScale = new ConfigValue(StringDecoder.decode(-59934316673436L),
            false, null, false, false, null, false, false,
            true, null, 766
    );

    public static final ConfigValue colorTheme = new ConfigValue(StringDecoder.decode(-59960086477212L),
            false, null, false, false, null, false,
            false, true, null, 766
    );
    public static final ConfigValue subtitleStyle = new ConfigValue(StringDecoder.decode(-59985856280988L),
            false, null, false, false, null, false,
            false, true, null, 766
    );
    public static final ConfigValue decoder = new ConfigValue(StringDecoder.decode(-60020216019356L),
            false, null, false, false, null, false,
            false, true, null, 766
    );
    public static final ConfigValue hwAcceleration = new ConfigValue(StringDecoder.decode(-60058870725020L),
            false, null, false, false, null, false,
            false, true, null, 766
    );

    public static final ConfigValue frameRate = new ConfigValue(StringDecoder.decode(-60097525430684L),
            false, null, false, false, null, false,
            false, true, null, 766
    );

    public static final ConfigValue aspectRatio = new ConfigValue(StringDecoder.decode(-60140475103644L),
            false, null, false, false, null, false, false,
            true, null, 766
    );

    public static final ConfigValue deinterlace = new ConfigValue(StringDecoder.decode(-60183424776604L),
            false, null, false, false, null, false, false,
            true, null, 766
    );
    public static final ConfigValue sharpness = new ConfigValue(StringDecoder.decode(-60226374449564L),
            false, null, false, false, null, false, false,
            true, null, 766
    );
    public static final ConfigValue bufferLength = new ConfigValue(StringDecoder.decode(-60252144253340L),
            false, null, false, false, null, false, false,
            false, null, 764
    );
    public static final ConfigValue networkTimeout = new ConfigValue(StringDecoder.decode(-60269324122524L),
            false, null, false, false, null, false, false,
            false, null, 766
    );
    /**
     * Same arguments as threeDMode except the ninth, which is true here.
     */
    public static final ConfigValue vodSortOrder = new ConfigValue(StringDecoder.decode(-60286503991708L),
            false, HdrModeLabel.INSTANCE, false, false, null, false, false,
            true, null, 762
    );
    /**
     * The only entry whose fourth argument is true; its final value is 754.
     */
    public static final ConfigValue playerMode = new ConfigValue(StringDecoder.decode(-60325158697372L),
            false, PlayerModeLabel.INSTANCE, true, false, null, false, false,
            true, null, 754
    );
    /**
     * The only entry with the fifth and eighth arguments true and with a choice map; ColumnChoices
     * supplies the keys 1 to 20.
     */
    public static final ConfigValue listColumns = new ConfigValue(StringDecoder.decode(-60368108370332L),
            false, ListColumnsDefault.INSTANCE, false, true, ColumnChoices.INSTANCE, false, true,
            true, ListColumnsTitle.INSTANCE, 74
    );

    public static final SettingsKeys instance = INSTANCE;

    // The launcher's slots and the main screen's categories: the key of the chosen channel,
    // category or library item, under the keys their writers use (ShowOnMainScreenAction,
    // ShareWithAppsAction, ChannelGroupAction).
    public static final ConfigValue launcherChannel1 = subtitleStyle;
    /**
     * These aliases must stay below the fields they name, since Java rejects a forward reference
     * to a static field by simple name inside an initializer.
     */
    public static final ConfigValue launcherChannel2 = decoder;
    public static final ConfigValue launcherChannel3 = hwAcceleration;
    public static final ConfigValue launcherCategory1 = audioBoost;
    public static final ConfigValue launcherCategory2 = videoScale;
    public static final ConfigValue launcherCategory3 = colorTheme;
    /**
     * frameRate, aspectRatio and deinterlace are reused as is, so each alias carries its target's
     * key and arguments.
     */
    public static final ConfigValue launcherLibrary1 = frameRate;
    public static final ConfigValue launcherLibrary2 = aspectRatio;
    public static final ConfigValue launcherLibrary3 = deinterlace;
    /**
     * firstMainCategory through thirdMainCategory are the same objects as launcherCategory1
     * through 3 (audioBoost, videoScale, colorTheme), so a value stored under one name is read
     * back under the other.
     */
    public static final ConfigValue firstMainCategory = audioBoost;
    public static final ConfigValue secondMainCategory = videoScale;
    public static final ConfigValue thirdMainCategory = colorTheme;
    /** The start channel is the value the channel menu's auto start toggle writes. */
    public static final ConfigValue startChannel = sharpness;
}
