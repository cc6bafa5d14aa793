/*
 * Lazy check that TipSelector uses to give no tips to a user judged new.
 */
package app.playlist;

import app.settings.Settings;

public final class NewUserCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	public static final NewUserCheck INSTANCE = new NewUserCheck();

	public NewUserCheck() {
		super( 0 );
	}

	@Override
	public final Object invoke() {
		int launchCount = Settings.getInt( Settings.NEW_USER_KEY, false, 1, null );
		// Only a negative stored value counts as new.
		boolean isNew = launchCount < 0;
		return Boolean.valueOf( isNew );
	}
}
