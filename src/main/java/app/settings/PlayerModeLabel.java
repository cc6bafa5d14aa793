/*
 * Decodes and returns one fixed string; SettingsKeys.playerMode passes the shared INSTANCE as its
 * third constructor argument.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerModeLabel extends Lambda<String> implements Function0<String> {
    public static final PlayerModeLabel INSTANCE = new PlayerModeLabel();

    public PlayerModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-59775402883484L);
    }
}
