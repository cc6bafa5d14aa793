/*
 * A singleton one-argument function over a tip context that yields true only when both showTips
 * and allowPremium are false; if either flag is set it yields false.
 */
package app.playlist;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NotLockedPredicate extends Lambda<Boolean> implements Function1<app.playlist.TipSelector.TipContext, Boolean> {
    public static final NotLockedPredicate INSTANCE = new NotLockedPredicate();

    public NotLockedPredicate() {
        super(1);
    }

    public Boolean invoke(@NonNull TipSelector.TipContext obj) {
        boolean result = false;
        if (!obj.showTips && !obj.allowPremium) {
            result = true;
        }
        return result;
    }
}
