/*
 * Turns a ProviderTag into a label through StringUtils.toDisplayName applied to the tag's label,
 * and falls back to the string "unknown" whenever the result is null.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.model.ProviderTag;

import app.settings2.StringUtils;

public final class ContainerLabelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ContainerLabelMapper INSTANCE = new ContainerLabelMapper();

    public ContainerLabelMapper() {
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
