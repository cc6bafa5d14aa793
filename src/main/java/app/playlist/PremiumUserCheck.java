/*
 * Reads the premium-user setting once per TipSelector through a lazy; when it is true, getHintText
 * shows no tips.
 */
package app.playlist;

import app.settings.Settings;

public final class PremiumUserCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	public static final PremiumUserCheck INSTANCE = new PremiumUserCheck();

	public PremiumUserCheck() {
		super( 0 );
	}

	@Override
	public final Object invoke() {
		return Boolean.valueOf( Settings.getBoolean( Settings.PREMIUM_USER_KEY, false, 1, null ) );
	}
}
