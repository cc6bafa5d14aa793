/*
 * Returns one of two decoded strings depending on whether AppUi reports a phone device, asking
 * again on every call rather than caching the answer.
 */
package app.settings;

import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateStatusLabel extends Lambda<String> implements Function0<String> {
    public static final UpdateStatusLabel INSTANCE = new UpdateStatusLabel();

    public UpdateStatusLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return AppUi.INSTANCE.isPhoneDevice() ? StringDecoder.decode(-60806195034524L) : StringDecoder.decode(-60831964838300L);
    }
}
