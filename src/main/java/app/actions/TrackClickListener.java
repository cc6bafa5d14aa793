/*
 * Click listener that does nothing unless its activity is a PlayerActivity; kind is stored but
 * never read.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

/**
 * Tracks button of the programme info sheet: opens the player's track menu.
 */
public final class TrackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public TrackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof PlayerActivity) {
            // A new ChannelListWidget is built around the player's playback on every click, and
            // null is passed to showTrackMenu.
            new ChannelListWidget(((PlayerActivity) activity).playback).showTrackMenu(null);
        }
    }
}
