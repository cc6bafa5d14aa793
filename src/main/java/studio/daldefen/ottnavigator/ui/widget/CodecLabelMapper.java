/*
 * Maps a ProviderTag to display text by passing its label through StringUtils.toDisplayName, and
 * returns the literal "unknown" when that call gives null.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.model.ProviderTag;

import app.settings2.StringUtils;

public final class CodecLabelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CodecLabelMapper INSTANCE = new CodecLabelMapper();

    public CodecLabelMapper() {
        super(1);
    }

    public Object invoke(Object obj) {
        String text = StringUtils.toDisplayName(((ProviderTag) obj).label);
        if (text == null) {
            return "unknown";
        }
        return text;
    }
}
