/*
 * Picks a random tip text for display, rarely and only for users who pass several gates.
 * getHintText checks the new-user and premium settings and the cached PREMIUM_FLAG setting. It
 * then lets about one call in twenty through, filters the shared tip list by each item's condition
 * against a TipContext built from the caller's flags, and returns a titled random pick. tipsFor
 * only delegates to it.
 */
package app.playlist;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.catalog.FlagCache;
import app.settings.Settings;
import wl.ztv.R;

public final class TipSelector {

	/**
	 * Static, so the tip list is built once and shared by every TipSelector.
	 */
	public static final kotlin.Lazy<List<TipItem>> tipItems$delegate = kotlin.LazyKt.lazy( TipListProvider.INSTANCE );
	public final kotlin.Lazy<Boolean> isNewUser$delegate = kotlin.LazyKt.lazy( NewUserCheck.INSTANCE );
	public final kotlin.Lazy<Boolean> isPremium$delegate = kotlin.LazyKt.lazy( PremiumUserCheck.INSTANCE );
	/**
	 * Last tip returned; it is excluded from the next selection, so two calls in a row never
	 * return the same tip.
	 */
	public TipItem currentTip;

	public final String getHintText(Context context, boolean showTips, boolean allowPremium) {
		boolean isNewUser = ((Boolean)isNewUser$delegate.getValue()).booleanValue();
		if( !isNewUser ) {

			boolean isFreeUser;
			Boolean memCached = FlagCache.premiumFlag;
			// The first call reads the setting and stores it in FlagCache.premiumFlag; later calls
			// reuse the cached value.
			if( memCached == null ) {

				isFreeUser = Settings.getBoolean( Settings.PREMIUM_FLAG_KEY, false, 1, null );
				FlagCache.premiumFlag = Boolean.valueOf( isFreeUser );
			} else {
				isFreeUser = memCached.booleanValue();
			}
			if( !isFreeUser ) {

				boolean isPremium = ((Boolean)isPremium$delegate.getValue()).booleanValue();
				if( !isPremium ) {

					double rand = kotlin.random.Random.Default.nextDouble();
					// Only draws up to 0.05 go on, about 5% of calls; e.g. 0.03 continues while
					// 0.4 returns an empty string.
					if( !(rand <= 0.05) ) {
						return "";
					}

					TipContext ctx = new TipContext( showTips, allowPremium );

					Iterable allTips = (Iterable) tipItems$delegate.getValue();
					Collection candidates = new ArrayList();
					for(Object element : allTips) {
						TipItem it = (TipItem) element;
						boolean isNotCurrent = !kotlin.jvm.internal.Intrinsics.areEqual( it, currentTip );
						// Conditions are evaluated for every tip except the current one, so
						// conditions with side effects run on each selection pass.
						if( isNotCurrent && ((Boolean) it.condition.invoke(ctx)).booleanValue() ) {
							candidates.add(element);
						}
					}
					List filteredTips = (List) candidates;
					// With no eligible tip, for example when only currentTip qualifies, the result
					// is an empty string and currentTip stays unchanged.
					if( filteredTips.isEmpty() ) {
						return "";
					}
					kotlin.random.Random.Default random = kotlin.random.Random.Default;
					TipItem chosen = (TipItem) kotlin.collections.CollectionsKt.random( filteredTips, random );
					currentTip = chosen;

					String text = (String) chosen.text.invoke( ctx );
					// The result is the hint_title string, a colon, a newline, then the tip text.
					return context.getString( R.string.hint_title ) + ":\n" + text;
				}
				return "";
			} else {
				return "";
			}
		}
		return "";
	}

	public static final class TipContext {
		public final boolean showTips;
		public final boolean allowPremium;

		public TipContext(boolean showTips, boolean allowPremium) {
			this.showTips = showTips;
			this.allowPremium = allowPremium;
		}
	}

	public static final class TipItem {
		public final kotlin.jvm.functions.Function1<TipContext, String> text;
		public final kotlin.jvm.functions.Function1<TipContext, Boolean> condition;

		public TipItem(kotlin.jvm.functions.Function1<? super TipContext, String> text, kotlin.jvm.functions.Function1<? super TipContext, Boolean> condition) {
			this.text = (kotlin.jvm.functions.Function1<TipContext, String>) text;
			this.condition = (kotlin.jvm.functions.Function1<TipContext, Boolean>) condition;
		}

		// Ignores the given condition: bit 2 of the mask selects the always-true one, otherwise none.
		public TipItem(kotlin.jvm.functions.Function1 text, kotlin.jvm.functions.Function1 condition, int mask) {
			AlwaysTrueCondition defaultCondition = (mask & 2) != 0 ? AlwaysTrueCondition.INSTANCE : null;
			this.text = text;
			this.condition = defaultCondition;
		}
	}

	/** The hint for the description view (empty when none is due); see getHintText. */
	public final String tipsFor(Context context, boolean showTips, boolean allowPremium) {
		return getHintText(context, showTips, allowPremium);
	}
}
