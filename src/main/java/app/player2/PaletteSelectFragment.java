/*
 * Dialog that lists color palettes or tone swatches and previews the focused choice on five sample
 * text views. The three constructor flags choose the mode: paletteMode is checked first, then
 * showNormalTones, then showHighlightTones. show binds the sample views and a VerticalGridView. It
 * then fills the grid through a GridItemController with PaletteItemPresenter rows and a focus
 * listener that recolors the samples, and posts a SelectInitialItemTask that moves the selection
 * to the stored setting 50 ms later. Because previewing a palette restyles the owner's theme,
 * onDismissed reapplies the theme styles and clears AppUi's value cache.
 */
package app.player2;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.config.CrashReporter;
import app.grid.GridItemController;
import app.launcher.BaseActivity;
import app.playback.AppContext;
import app.settings.Palette;
import app.settings.ProviderEntry;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class PaletteSelectFragment extends BaseDialog {
    /**
     * Palette mode: items are fixed keys and palette ids, rows show palette colors, and focusing a
     * row restyles the owner theme.
     */
    public final boolean paletteMode;
    public final boolean showHighlightTones;
    /**
     * Tone modes: items are swatch names; normal tones recolor the text of four samples, highlight
     * tones only highlightView's text.
     */
    public final boolean showNormalTones;
    /**
     * Sample views are bound in show and stay null until then; any later use of a missing view
     * throws NullPointerException through throw null.
     */
    public TextView darkerView;
    public TextView highlightView;
    public TextView normal2View;
    public TextView normalView;
    public TextView onBackgroundView;
    public VerticalGridView paletteList;

    public PaletteSelectFragment(boolean z, boolean z2, boolean z3, int i) {
        super(7);
        // Bit 0 of i clears paletteMode, bit 1 clears showNormalTones and bit 2 clears
        // showHighlightTones. For example, i = 5 forces paletteMode and showHighlightTones to
        // false and keeps z2, so only showNormalTones can be true.
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        z3 = (i & 4) != 0 ? false : z3;
        this.paletteMode = z;
        this.showNormalTones = z2;
        this.showHighlightTones = z3;
    }

    /**
     * Maps an item to its Palette. Four fixed keys resolve through Settings.Defaults.getPalette
     * with Integer.MIN_VALUE, -1, 0 or 1. Anything else is matched against the id of each palette,
     * returning the first match, or null when none matches.
     */
    public static final Palette findPalette(PaletteSelectFragment paletteSelectFragment, Object obj) {
        // The fragment argument is only null-checked and is not otherwise used.
        Objects.requireNonNull(paletteSelectFragment);
        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-221085784586652L))) {
            return Settings.Defaults.getPalette(Integer.MIN_VALUE, false);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-221102964455836L))) {
            return Settings.Defaults.getPalette(-1, false);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-221124439292316L))) {
            return Settings.Defaults.getPalette(0, false);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-221145914128796L))) {
            return Settings.Defaults.getPalette(1, false);
        }
        Palette companion = Palette.Companion;
        // palettes is a Kotlin Lazy, so the list is built on first access and reused by later
        // calls.
        for (Object palette : (Iterable) ((kotlin.Lazy) Palette.palettes).getValue()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Palette) palette).id, obj)) {
                return (Palette) palette;
            }
        }
        return null;
    }

    @Override // app.player2.BaseDialog
    public int getLayoutId() {
        return R.layout.palette_select;
    }

    /**
     * The focus listener applies each previewed palette's style to the owner's theme with force
     * set. So when the dialog closes, that theme is passed to BaseActivity.applyThemeStyles, and
     * AppUi.valueCache is emptied afterwards.
     */
    @Override // app.player2.BaseDialog
    public void onDismissed() {
        TrackedDialog trackedDialog = this.dialog;
        Objects.requireNonNull(trackedDialog);
        // requireNonNull throws NullPointerException if this runs while no dialog exists.
        Resources.Theme theme = trackedDialog.owner.getTheme();
        StringDecoder.decode(-221167388965276L);
        BaseActivity.applyThemeStyles(theme);
        AppUi appUi = AppUi.INSTANCE;
        AppUi.valueCache.evictAll();
    }

    @Override // app.player2.BaseDialog
    public void show(Activity activity) {
        StringDecoder.decode(-219204588911004L);
        // super.show runs first; each dialog read below is checked with requireNonNull, which
        // throws if the dialog is still null.
        super.show(activity);
        Dialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        // Each sample view is found by id and cast to TextView; an id missing from palette_select
        // leaves the field null, and a view of another type fails the cast.
        View findViewById = dialog.findViewById(R.id.palette_select_darker);
        StringDecoder.decode(-219243243616668L);
        this.darkerView = (TextView) findViewById;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(dialog2);
        View findViewById2 = dialog2.findViewById(R.id.palette_select_highlight);
        StringDecoder.decode(-219427927210396L);
        this.highlightView = (TextView) findViewById2;
        Dialog dialog3 = this.dialog;
        Objects.requireNonNull(dialog3);
        View findViewById3 = dialog3.findViewById(R.id.palette_select_normal);
        StringDecoder.decode(-219625495706012L);
        this.normalView = (TextView) findViewById3;
        Dialog dialog4 = this.dialog;
        Objects.requireNonNull(dialog4);
        View findViewById4 = dialog4.findViewById(R.id.palette_select_normal2);
        StringDecoder.decode(-219810179299740L);
        this.normal2View = (TextView) findViewById4;
        Dialog dialog5 = this.dialog;
        Objects.requireNonNull(dialog5);
        View findViewById5 = dialog5.findViewById(R.id.palette_select_on_background);
        StringDecoder.decode(-219999157860764L);
        this.onBackgroundView = (TextView) findViewById5;
        Dialog dialog6 = this.dialog;
        Objects.requireNonNull(dialog6);
        View findViewById6 = dialog6.findViewById(R.id.palette_select_list);
        StringDecoder.decode(-220213906225564L);
        this.paletteList = (VerticalGridView) findViewById6;
        LayoutInflater from = LayoutInflater.from(activity);
        VerticalGridView verticalGridView = this.paletteList;
        // A missing list view stops show here with a NullPointerException, before any presenter or
        // controller is created.
        if (verticalGridView == null) {
            StringDecoder.decode(-220389999884700L);
            throw null;
        }
        // The presenter reads this fragment's flags and, in tone modes, its dialog while binding
        // rows.
        PaletteItemPresenter paletteItemPresenter = new PaletteItemPresenter(from, this, activity);
        // previews the colors of the focused item on the sample views
        final class ItemSelectedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

            public ItemSelectedListener() {
                super(1);
            }

            @Override // za.l_2
            public final Object invoke(Object obj) {
                // Items are strings, so the focused value is cast to String; the same string is
                // the key for findPalette and swatchesByName.
                String str = (String) obj;
                StringDecoder.decode(-218190976629148L);
                PaletteSelectFragment paletteSelectFragment = PaletteSelectFragment.this;
                if (paletteSelectFragment.paletteMode) {
                    Palette findPalette = PaletteSelectFragment.findPalette(paletteSelectFragment, str);
                    // A focused item with no matching palette leaves the samples showing the
                    // previous preview.
                    if (findPalette != null) {
                        PaletteSelectFragment paletteSelectFragment2 = PaletteSelectFragment.this;
                        TrackedDialog trackedDialog = paletteSelectFragment2.dialog;
                        Objects.requireNonNull(trackedDialog);
                        // applyStyle with force true overwrites the owner theme's attributes with
                        // the palette's, which is why onDismissed restyles the theme on close.
                        trackedDialog.owner.getTheme().applyStyle(findPalette.styleRes, true);
                        TrackedDialog trackedDialog2 = paletteSelectFragment2.dialog;
                        Objects.requireNonNull(trackedDialog2);
                        // Indices follow this array: 0 bg_light, 1 bg_normal, 2 bg_dark, 3
                        // fg_normal, 4 fg_highlight. Missing backgrounds default to opaque black
                        // and missing text colors to opaque white.
                        TypedArray obtainStyledAttributes = trackedDialog2.owner.obtainStyledAttributes(findPalette.styleRes, new int[]{R.attr.bg_light, R.attr.bg_normal, R.attr.bg_dark, R.attr.fg_normal, R.attr.fg_highlight});
                        StringDecoder.decode(-221240403409308L);
                        int color = obtainStyledAttributes.getColor(0, -16777216);
                        int color2 = obtainStyledAttributes.getColor(1, -16777216);
                        int color3 = obtainStyledAttributes.getColor(2, -16777216);
                        int color4 = obtainStyledAttributes.getColor(3, -1);
                        int color5 = obtainStyledAttributes.getColor(4, -1);
                        // darkerView gets bg_dark with fg_normal text, normalView and normal2View
                        // get bg_normal with fg_normal text, highlightView gets bg_light with
                        // fg_highlight text, and onBackgroundView only gets the fg_normal text
                        // color.
                        TextView textView = paletteSelectFragment2.darkerView;
                        if (textView == null) {
                            StringDecoder.decode(-221480921577884L);
                            throw null;
                        }
                        textView.setBackgroundColor(color3);
                        TextView textView2 = paletteSelectFragment2.darkerView;
                        if (textView2 == null) {
                            StringDecoder.decode(-221528166218140L);
                            throw null;
                        }
                        textView2.setTextColor(color4);
                        TextView textView3 = paletteSelectFragment2.normalView;
                        if (textView3 == null) {
                            StringDecoder.decode(-221575410858396L);
                            throw null;
                        }
                        textView3.setBackgroundColor(color2);
                        TextView textView4 = paletteSelectFragment2.normalView;
                        if (textView4 == null) {
                            StringDecoder.decode(-221622655498652L);
                            throw null;
                        }
                        textView4.setTextColor(color4);
                        TextView textView5 = paletteSelectFragment2.highlightView;
                        if (textView5 == null) {
                            StringDecoder.decode(-221669900138908L);
                            throw null;
                        }
                        textView5.setBackgroundColor(color);
                        TextView textView6 = paletteSelectFragment2.highlightView;
                        if (textView6 == null) {
                            StringDecoder.decode(-221730029681052L);
                            throw null;
                        }
                        textView6.setTextColor(color5);
                        TextView textView7 = paletteSelectFragment2.normal2View;
                        if (textView7 == null) {
                            StringDecoder.decode(-221790159223196L);
                            throw null;
                        }
                        textView7.setBackgroundColor(color2);
                        TextView textView8 = paletteSelectFragment2.normal2View;
                        if (textView8 == null) {
                            StringDecoder.decode(-221841698830748L);
                            throw null;
                        }
                        textView8.setTextColor(color4);
                        TextView textView9 = paletteSelectFragment2.onBackgroundView;
                        if (textView9 == null) {
                            StringDecoder.decode(-221893238438300L);
                            throw null;
                        }
                        textView9.setTextColor(color4);
                        obtainStyledAttributes.recycle();
                    }
                } else if (paletteSelectFragment.showNormalTones) {
                    Palette companion = Palette.Companion;
                    // A focused name with no ProviderEntry leaves the samples as they were.
                    ProviderEntry providerEntry = (ProviderEntry) ((Map) ((kotlin.Lazy) Palette.swatchesByName).getValue()).get(str);
                    if (providerEntry != null) {
                        TrackedDialog trackedDialog3 = PaletteSelectFragment.this.dialog;
                        Objects.requireNonNull(trackedDialog3);
                        // Normal tones read fg_normal from the entry's iconRes style and apply it
                        // to the text of darkerView, normalView, normal2View and onBackgroundView,
                        // leaving highlightView and all backgrounds unchanged.
                        TypedArray obtainStyledAttributes2 = trackedDialog3.owner.obtainStyledAttributes(providerEntry.iconRes, new int[]{R.attr.fg_normal});
                        StringDecoder.decode(-218212451465628L);
                        int color6 = obtainStyledAttributes2.getColor(0, -1);
                        TextView textView10 = PaletteSelectFragment.this.darkerView;
                        if (textView10 == null) {
                            StringDecoder.decode(-218560343816604L);
                            throw null;
                        }
                        textView10.setTextColor(color6);
                        TextView textView11 = PaletteSelectFragment.this.normalView;
                        if (textView11 == null) {
                            StringDecoder.decode(-218607588456860L);
                            throw null;
                        }
                        textView11.setTextColor(color6);
                        TextView textView12 = PaletteSelectFragment.this.normal2View;
                        if (textView12 == null) {
                            StringDecoder.decode(-218654833097116L);
                            throw null;
                        }
                        textView12.setTextColor(color6);
                        TextView textView13 = PaletteSelectFragment.this.onBackgroundView;
                        if (textView13 == null) {
                            StringDecoder.decode(-218706372704668L);
                            throw null;
                        }
                        textView13.setTextColor(color6);
                        obtainStyledAttributes2.recycle();
                    }
                } else if (paletteSelectFragment.showHighlightTones) {
                    Palette companion2 = Palette.Companion;
                    ProviderEntry providerEntry2 = (ProviderEntry) ((Map) ((kotlin.Lazy) Palette.swatchesByName).getValue()).get(str);
                    if (providerEntry2 != null) {
                        TrackedDialog trackedDialog4 = PaletteSelectFragment.this.dialog;
                        Objects.requireNonNull(trackedDialog4);
                        // Highlight tones read fg_highlight from the entry's colorRes style and
                        // recolor only highlightView's text.
                        TypedArray obtainStyledAttributes3 = trackedDialog4.owner.obtainStyledAttributes(providerEntry2.colorRes, new int[]{R.attr.fg_highlight});
                        StringDecoder.decode(-218757912312220L);
                        int color7 = obtainStyledAttributes3.getColor(0, -1);
                        TextView textView14 = PaletteSelectFragment.this.highlightView;
                        if (textView14 == null) {
                            StringDecoder.decode(-219131574466972L);
                            throw null;
                        }
                        textView14.setTextColor(color7);
                        obtainStyledAttributes3.recycle();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        ItemSelectedListener itemSelectedListener = new ItemSelectedListener();
        // ConstantFalse.INSTANCE returns false for any item; it is handed to the controller
        // together with the grid, the presenter and the focus listener.
        ConstantFalse constantFalse = ConstantFalse.INSTANCE;
        GridItemController gridItemController = new GridItemController<>(verticalGridView, paletteItemPresenter, null, null, itemSelectedListener, null, 0, false, true, constantFalse, 0, 0, 3308);
        VerticalGridView verticalGridView2 = this.paletteList;
        if (verticalGridView2 == null) {
            StringDecoder.decode(-220411474721180L);
            throw null;
        }
        // The second argument is true when the grid is not in touch mode, that is when input comes
        // from keys or a D-pad.
        gridItemController.applyScrollState(3, !verticalGridView2.isInTouchMode());
        if (this.paletteMode) {
            // Palette mode lists the four fixed keys from getPaletteNames first, then every
            // palette id in natural string order; for ids b and a, the tail is a, b.
            List<String> paletteNames = getPaletteNames();
            Palette companion = Palette.Companion;
            Iterable value = (Iterable) ((kotlin.Lazy) Palette.palettes).getValue();
            // Presized to the palette count, or to 10 if palettes is not a Collection.
            Collection arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Palette palette : (Iterable<Palette>) value) {
                arrayList.add(palette.id);
            }
            gridItemController.replaceItems(kotlin.collections.CollectionsKt.plus(paletteNames, kotlin.collections.CollectionsKt.sorted(arrayList)));
        } else {
            AppContext appContext = AppContext.INSTANCE;
            // Tone modes list the localized by_default label first, followed by the swatch names
            // in sorted order.
            String string = AppContext.getContext().getString(R.string.by_default);
            StringDecoder.decode(-220437244524956L);
            List singletonList = Collections.singletonList(string);
            Palette companion2 = Palette.Companion;
            gridItemController.replaceItems(kotlin.collections.CollectionsKt.plus(singletonList, kotlin.collections.CollectionsKt.sorted(((Map) ((kotlin.Lazy) Palette.swatchesByName).getValue()).keySet())));
            TextView textView2 = this.darkerView;
            if (textView2 == null) {
                StringDecoder.decode(-220591863347612L);
                throw null;
            }
            AppUi appUi = AppUi.INSTANCE;
            // In tone modes, four of the samples start from the activity's current theme colors,
            // with the same attribute pairing the palette preview uses; focus changes then recolor
            // only their text.
            textView2.setBackgroundColor(appUi.getThemeColor(activity, R.attr.bg_dark));
            TextView textView3 = this.darkerView;
            if (textView3 == null) {
                StringDecoder.decode(-220639107987868L);
                throw null;
            }
            textView3.setTextColor(appUi.getThemeColor(activity, R.attr.fg_normal));
            TextView textView4 = this.normalView;
            if (textView4 == null) {
                StringDecoder.decode(-220686352628124L);
                throw null;
            }
            textView4.setBackgroundColor(appUi.getThemeColor(activity, R.attr.bg_normal));
            TextView textView5 = this.normalView;
            if (textView5 == null) {
                StringDecoder.decode(-220733597268380L);
                throw null;
            }
            textView5.setTextColor(appUi.getThemeColor(activity, R.attr.fg_normal));
            TextView textView6 = this.highlightView;
            if (textView6 == null) {
                StringDecoder.decode(-220780841908636L);
                throw null;
            }
            textView6.setBackgroundColor(appUi.getThemeColor(activity, R.attr.bg_light));
            TextView textView7 = this.highlightView;
            if (textView7 == null) {
                StringDecoder.decode(-220840971450780L);
                throw null;
            }
            textView7.setTextColor(appUi.getThemeColor(activity, R.attr.fg_highlight));
            TextView textView8 = this.normal2View;
            if (textView8 == null) {
                StringDecoder.decode(-220901100992924L);
                throw null;
            }
            textView8.setBackgroundColor(appUi.getThemeColor(activity, R.attr.bg_normal));
            TextView textView9 = this.normal2View;
            if (textView9 == null) {
                StringDecoder.decode(-220952640600476L);
                throw null;
            }
            textView9.setTextColor(appUi.getThemeColor(activity, R.attr.fg_normal));
        }
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // The delay is 50, which is positive, so the else branch posts the task with postDelayed
        // on the lazily created main-thread Handler.
        long delay = Integer.valueOf(50).longValue();
        // The task gets the controller so it can move the selection to the stored setting once the
        // grid holds its items.
        SelectInitialItemTask selectInitialItemTask = new SelectInitialItemTask(null, null, null, this, gridItemController);
        if (delay <= 0L) {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(selectInitialItemTask);
        } else {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(selectInitialItemTask, delay);
        }
        TrackedDialog trackedDialog = this.dialog;
        Objects.requireNonNull(trackedDialog);
        // The dialog is shown after the selection task is queued; the task runs no sooner than 50
        // ms later.
        trackedDialog.show();
    }

    /**
     * Builds a fixed-size list of four StringDecoder strings; findPalette separately special-cases
     * four keys before searching ids.
     */
    public final List<String> getPaletteNames() {
        return Arrays.asList(new String[]{StringDecoder.decode(-221004180208028L), StringDecoder.decode(-221021360077212L), StringDecoder.decode(-221042834913692L), StringDecoder.decode(-221064309750172L)});
    }

    /**
     * Holds the palette_item title view so that binding does not search for it again.
     */
    public static final class PaletteItemViewHolder extends Presenter.ViewHolder {
        public final TextView titleView;

        public PaletteItemViewHolder(View view) {
            super(view);
            StringDecoder.decode(-215871694289308L);
            // The row layout must contain R.id.title as a TextView; otherwise the field is null or
            // the cast fails.
            View findViewById = view.findViewById(R.id.title);
            StringDecoder.decode(-215893169125788L);
            this.titleView = (TextView) findViewById;
        }
    }

}
