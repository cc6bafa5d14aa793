/*
 * Turns a wallpaper index into an image Uri and offers a dialog to choose one. uriFor accepts
 * indexes in range and -99 for a random pick, and returns null when out of range or when enabled
 * is false. uriProvider, by default WallpaperUriMapper, builds the address. WallpaperDialog fills
 * a grid with every index of range through WallpaperAdapter, whose cells show labelFor text and
 * the uriFor image and store the clicked index through WallpaperClickListener. After 50 ms,
 * DelayedLoadRunnable passes the stored wallpaper setting to the grid controller.
 */
package app.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.config.CrashReporter;
import app.grid.GridItemController;
import com.facebook.imagepipeline.request.ImageRequest;
import app.playback.AppState;
import app.playback.ResourceText;
import app.player2.BaseDialog;
import app.settings.Settings;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import wl.ztv.R;

public final class WallpaperPicker {

    public static final WallpaperPicker INSTANCE = new WallpaperPicker();

    /**
     * Both ends are included, giving 155 wallpapers, 0 through 154; the dialog lists exactly
     * these.
     */
    public static IntRange range = new IntRange(0, 154);

    /**
     * Replaceable mapping from index to Uri; uriFor and randomUri both go through it.
     */
    public static Function1<? super Integer, ? extends Uri> uriProvider = WallpaperUriMapper.INSTANCE;

    /**
     * Example: 154 maps through uriProvider, 155 or -1 returns null, and -99 first draws a random
     * index from range before the range check.
     */
    public Uri uriFor(int index) {
        if (!enabled) return null;
        int idx = (index == -99) ? RangesKt.random(range, Random.Default) : index;
        if (!range.contains(idx)) return null;
        return uriProvider.invoke(idx);
    }

    /**
     * The image of the wallpaper chosen in the settings (null when none or when disabled).
     */
    public static Uri imageBackground() {
        return INSTANCE.uriFor(Settings.getInt(Settings.WALLPAPER_KEY, false, 1, null));
    }

    /**
     * Unlike uriFor, ignores enabled and always draws a random in-range index.
     */
    public static Uri randomUri() {
        return uriProvider.invoke(RangesKt.random(range, Random.Default));
    }

    /**
     * Read at each uriFor call, but computed only once from AppState.flagEnabled, when the class
     * is initialized.
     */
    public static boolean enabled = !AppState.flagEnabled;

    public static final class WallpaperDialog extends BaseDialog {

        public WallpaperDialog() {
            super(15);
        }

        public VerticalGridView wallpaperList;

        @Override
        public void show(Activity activity) {
            super.show(activity);

            View listView = this.dialog.findViewById(R.id.wallpaper_select_list);
            this.wallpaperList = (VerticalGridView) listView;

            LayoutInflater inflater = LayoutInflater.from(activity);

            VerticalGridView grid = this.wallpaperList;
            if (grid == null) {
                throw null;
            }

            WallpaperAdapter adapter = new WallpaperAdapter(inflater, activity, this);
            GridItemController<Integer> controller = new GridItemController<>(grid, adapter, null, null, null, null, 0, false, true, null, 0, 0, 3836);

            VerticalGridView gridView = this.wallpaperList;
            if (gridView == null) {
                throw null;
            }
            // The flag given to applyScrollState is true when the grid is not in touch mode, that
            // is, under key navigation.
            boolean focusStateActive = !gridView.isInTouchMode();
            controller.applyScrollState(2, focusStateActive);

            // Each index of range becomes one boxed Integer item, so the grid holds 155 cells; -99
            // and -1 are not among them.
            ArrayList<Integer> items = new ArrayList<>();
            IntIterator indexes = range.iterator();
            while (indexes.hasNext()) {
                items.add(Integer.valueOf(indexes.nextInt()));
            }
            controller.setItems(items);

            // The stored selection is handed to the controller 50 ms later on the main handler,
            // after setItems has already filled the grid.
            DelayedLoadRunnable runnable = new DelayedLoadRunnable(null, null, null, controller);

            Integer delayMillis = Integer.valueOf(50);

            if (delayMillis <= 0) {
                CrashReporter.mainHandler.getValue().post(runnable);
            } else {
                CrashReporter.mainHandler.getValue().postDelayed(runnable, (long) delayMillis);
            }

            this.dialog.show();
        }

        @Override
        public int getLayoutId() {
            return R.layout.wallpaper_select;
        }

        public static final class WallpaperAdapter extends Presenter {

            public WallpaperAdapter(LayoutInflater inflater, Activity activity, WallpaperDialog dialog) {
                this.inflater = inflater;
                this.activity = activity;
                this.dialog = dialog;
            }

            public final LayoutInflater inflater;
            public final Activity activity;
            public final WallpaperDialog dialog;

            @Override
            public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
                // Cells are made focusable in touch mode as well as key mode, and clickable, so
                // both focus navigation and touch can activate them.
                View view = inflater.inflate(R.layout.cell_wallpaper, parent, false);
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.setClickable(true);

                return new WallpaperViewHolder(view);
            }

            @Override
            @SuppressLint("ResourceType")
            public void onBindViewHolder(Presenter.ViewHolder holder, Object id) {
                // Items are boxed Integers; a null item fails at once, before unboxing.
                if (id == null) throw new NullPointerException(StringDecoder.decode(-182370949380508L));

                int index = (int) id;
                WallpaperViewHolder h = (WallpaperViewHolder) holder;

                Uri uri = WallpaperPicker.INSTANCE.uriFor(index);
                h.titleView.setText(WallpaperPicker.INSTANCE.labelFor(index));
                h.imageView.setImageRequest(ImageRequest.fromUri(uri));

                View root = h.view;
                // Setting the listener at each bind replaces the one from the cell's previous
                // item, so a recycled view always stores its current index.
                root.setOnClickListener(new WallpaperClickListener(index, activity, dialog));
            }

            @Override
            public void onUnbindViewHolder(Presenter.ViewHolder holder) {
            }
        }

        public static final class WallpaperViewHolder extends Presenter.ViewHolder {
            public final TextView titleView;
            public final SimpleDraweeView imageView;

            public WallpaperViewHolder(View root) {
                super(root);
                View tView = root.findViewById(R.id.wallpaper_title);
                this.titleView = (TextView) tView;
                View iView = root.findViewById(R.id.app_wallpaper);
                this.imageView = (SimpleDraweeView) iView;
            }
        }

        public static final class DelayedLoadRunnable implements Runnable {
            public DelayedLoadRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2,
                                       GridItemController<Integer> controller) {
                this.controller = controller;
            }

            public final GridItemController<Integer> controller;

            @Override
            public final void run() {
                // Any exception from loading or applying the stored wallpaper is reported to
                // CrashReporter instead of propagating out of the posted runnable.
                try {
                    GridItemController.addItemsWithDefaults(controller, Settings.load$default(Settings.WALLPAPER_KEY, false, 1, null), null, 2);
                } catch (Exception e) {
                    CrashReporter.INSTANCE.reportCrash(e, null);
                }
            }
        }
    }

    public String labelFor(int index) {
        // -99 gives the random-choice text and -1 the "no" text. Other indexes are shown
        // one-based, so index 0 reads "1" and 154 reads "155".
        String label = (index == -99) ? ResourceText.getString2(R.string.random_choice, -183298662316444L)
                : (index == -1) ? ResourceText.getString2(R.string.no, -183457576106396L)
                : String.valueOf(index + 1);
        return label;
    }

    public static final class WallpaperUriMapper extends Lambda implements Function1 {
        public static final WallpaperUriMapper INSTANCE = new WallpaperUriMapper();

        public WallpaperUriMapper() {
            super(1);
        }

        // builds the image address for the given wallpaper index
        @Override
        public Object invoke(Object idx) {
            int i = ((Number) idx).intValue();

            String pathSegment;

            // Branch order matters: 3, 6, 7, 10, 12, 20 and 21 are claimed first even though they
            // fall in 0..32. Next, 25 joins 33..77, the rest of 0..32 takes the third form, and
            // everything else, such as 100 or a negative value, takes the last.
            if (i == 3 || i == 10 || i == 12 || i == 20 || i == 6 || i == 7 || i == 21) {
                pathSegment = i + StringDecoder.decode(-182916410227100L);
            } else if ((i == 25) || ((33 <= i) && (i <= 77))) {
                pathSegment = StringDecoder.decode(-182937885063580L) + i + StringDecoder.decode(-182980834736540L);
            } else if ((0 <= i) && (i <= 32)) {
                pathSegment = StringDecoder.decode(-183002309573020L) + i + StringDecoder.decode(-183045259245980L);
            } else {
                pathSegment = i + StringDecoder.decode(-183066734082460L);
            }

            UrlBuilder.Companion companion = UrlBuilder.Companion;

            // Each call builds a new address from a fixed base, three fixed segments and finally
            // the index-dependent segment, in that order.
            UrlBuilder builder = UrlBuilder.Companion.create(companion, StringDecoder.decode(-183088208918940L), false,
                    StringDecoder.decode(-183139748526492L), 2);

            UrlBuilder.appendSegment(builder, StringDecoder.decode(-183156928395676L), false, 2);
            UrlBuilder.appendSegment(builder, StringDecoder.decode(-183174108264860L), false, 2);
            UrlBuilder.appendSegment(builder, StringDecoder.decode(-183204173035932L), false, 2);

            UrlBuilder.appendSegment(builder, pathSegment, false, 2);

            return builder.build();
        }
    }
}
