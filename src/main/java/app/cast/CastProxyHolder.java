/*
 * Relays the Cast framework's state callbacks to the one CastProxy view it holds.
 */
package app.cast;

import com.google.android.gms.cast.framework.CastStateListener;

import studio.daldefen.ottnavigator.ui.CastProxy;

/**
 * Keeps the VOD player's cast button in step with the cast state: hidden while no device is
 * available (state 1), shown otherwise.
 */
public final class CastProxyHolder implements CastStateListener {
    public final CastProxy proxy;

    public CastProxyHolder(CastProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onCastStateChanged(int newState) {
        // Any state other than 1 shows the button. 8 and 0 are View.GONE and View.VISIBLE, so a
        // hidden button takes no layout space.
        proxy.setVisibility(newState == 1 ? 8 : 0);
    }
}
