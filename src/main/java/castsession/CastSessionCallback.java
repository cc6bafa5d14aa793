/*
 * Listens for cast state changes and sets the visibility of the CastProxy button at every change.
 */
package castsession;

import com.google.android.gms.cast.framework.CastStateListener;

import studio.daldefen.ottnavigator.ui.CastProxy;

/**
 * Keeps the player HUD's cast button in step with the cast state: hidden while no device is
 * available (state 1), shown otherwise.
 */
public final class CastSessionCallback implements CastStateListener {
    public final CastProxy proxy;

    public CastSessionCallback(CastProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onCastStateChanged(int newState) {
        // 8 is View.GONE, so the hidden button takes no layout space; 0 is View.VISIBLE.
        proxy.setVisibility(newState == 1 ? 8 : 0);
    }
}
