/*
 * Horizontal row that inflates its own layout and exposes three text views found by id. Only the
 * title view gets a click listener, a FollowingShowClickListener built with this view.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.PlaybackController;

import app.playback.FollowingShowClickListener;

import wl.ztv.R;

public final class FollowingShowView extends LinearLayout {

    public final TextView afterView;
    public final TextView atView;
    public PlaybackController showModel;
    public final TextView titleView;

    public FollowingShowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOrientation(0);
        // Inflating with this as root adds the children to this view, so the findViewById lookups
        // below must come after it.
        View.inflate(context, R.layout.following_show_view, this);
        this.atView = (TextView) findViewById(R.id.following_show_at);
        TextView titleText = (TextView) findViewById(R.id.following_show_title);
        this.titleView = titleText;
        titleText.setOnClickListener(new FollowingShowClickListener(this));
        this.afterView = (TextView) findViewById(R.id.following_show_after);
    }
}
