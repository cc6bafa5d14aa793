package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * The bare playback parameters title; other labels use this same resource as their first part.
 */
public final class PlaybackParametersLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // The title is read on every call rather than kept in a field.
        return ResourceText.getString_(R.string.player_menu_playback_parameters_title, -41251208935836L);
    }

    public static final PlaybackParametersLabel INSTANCE = new PlaybackParametersLabel();

    public PlaybackParametersLabel() {
        super(0);
    }
}
