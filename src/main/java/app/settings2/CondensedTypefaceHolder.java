/*
 * Factory run by AppUi.condensedTypeface to create the system condensed sans-serif typeface; the
 * Lazy keeps the result, so later reads reuse one instance.
 */
package app.settings2;

import android.graphics.Typeface;

public final class CondensedTypefaceHolder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final CondensedTypefaceHolder INSTANCE = new CondensedTypefaceHolder();

    public CondensedTypefaceHolder() {
        super(0);
    }

    /**
     * Обычный (0) condensed‑шрифт.
     */
    @Override
    public Object invoke() {
        return Typeface.create("sans-serif-condensed", 0);
    }
}
