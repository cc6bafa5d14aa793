package app.settings;

import app.playback.AppContext;

public final class ResizeModeOptions extends ab.i_2 implements za.l_2 {
    public static final ResizeModeOptions INSTANCE = new ResizeModeOptions();

    public ResizeModeOptions() {
        super(1);
    }

    /**
     * Keys are the stored resize mode identifiers; renaming a key breaks saved values.
     */
    @Override
    public final Object invoke(Object serviceSetupState) {
        oa.d_2[] pairs = new oa.d_2[8];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new oa.d_2<>("Fit", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_fit));

        pairs[1] = new oa.d_2<>("Fill", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_fill));

        pairs[2] = new oa.d_2<>("Zoom", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_zoom));

        pairs[3] = new oa.d_2<>("ZoomIn", AppContext.getContext().getString(wl.ztv.R.string.settings_player_resize_mode_zoom_in));

        // Aspect conversion labels are fixed text, so they are not translated.
        pairs[4] = new oa.d_2<>("to169", "4:3\u219216:9");
        pairs[5] = new oa.d_2<>("to219", "21:9\u219216:9");
        pairs[6] = new oa.d_2<>("to189", "16:9\u219218:9");

        // The shrink option is placed last and uses a localized label.
        pairs[7] = new oa.d_2<>("shrink", AppContext.getContext().getString(wl.ztv.R.string.cfg_zoom_shrink));

        return pa.w_2.i(pairs);
    }
}
