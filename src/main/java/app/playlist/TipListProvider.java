/*
 * Builds the fixed list of tips that TipSelector loads lazily once: each TipItem pairs a text
 * producer with a condition that decides whether the tip may currently be picked.
 */
package app.playlist;

import java.util.Arrays;

import app.playlist.TipSelector.TipItem;

public final class TipListProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	public static final TipListProvider INSTANCE = new TipListProvider();

	public TipListProvider() {
		super( 0 );
	}

	@Override
	public final Object invoke() {
		// Entries built with mask 2 get the always-true condition and are always eligible; the
		// try-premium entry's condition marks a tip shown and returns false, so it never becomes a
		// candidate.
		return Arrays.asList( new TipItem[]{ new TipItem( CustomizingHintProvider.INSTANCE, ShowTipFlag.INSTANCE ),
			new TipItem( FavSortingHint.INSTANCE, null, 2 ),
			new TipItem( VideoCodecsHint.INSTANCE, null, 2 ),
			new TipItem( AutoTurnOffHint.INSTANCE, null, 2 ),
			new TipItem( TryPremiumSubHint.INSTANCE, DismissTipAction.INSTANCE ),
			new TipItem( ClickIconHint.INSTANCE, ShowTipFlagAlt.INSTANCE ),
			new TipItem( OkHintText.INSTANCE, NotLockedPredicate.INSTANCE ),
			new TipItem( RightJumpHint.INSTANCE, NeitherFlagFilter.INSTANCE ),
			new TipItem( LongUpDownHintProvider.INSTANCE, NegatedFlagFilter.INSTANCE ),
			new TipItem( LongTapHintProvider.INSTANCE, NegatedFlagFilterTwo.INSTANCE ),
			new TipItem( ThemesHintProvider.INSTANCE, null, 2 ),
			new TipItem( RightArchivesHintProvider.INSTANCE, null, 2 ),
			new TipItem( SetupKeysHintProvider.INSTANCE, ServiceStoppedFilter.INSTANCE ),
			new TipItem( SetupTouchHintProvider.INSTANCE, ToolbarActionHint.INSTANCE ) } );
	}
}
