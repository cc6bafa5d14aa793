/*
 * Supplies the localized cfg_offer_to_seek_to_last_pos string as the title of the
 * OFFER_SEEK_TO_LAST_POS entry in the archive group.
 */
package app.settings;

import app.playback.AppContext;

public final class OfferSeekTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OfferSeekTitle INSTANCE = new OfferSeekTitle();

    public OfferSeekTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is looked up again on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_offer_to_seek_to_last_pos);
    }
}
