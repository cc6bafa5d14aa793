/*
 * Binds the string items of the PaletteSelectFragment grid to palette_item views and gives each
 * one a ClickHandler. A row's colors depend on the fragment's flags, checked in the order
 * paletteMode, showNormalTones, showHighlightTones. A palette row gets its own background and text
 * color from the palette style. A tone row gets a text color read from its swatch entry or from
 * the current theme. With no flag set, the row keeps its layout colors. Four item values are shown
 * as a two-part styled label instead of their plain text.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import app.playback.AppContext;
import app.playback.ClickHandler;
import app.playback.ResourceText;
import app.settings.Palette;
import app.settings.ProviderEntry;
import app.settings2.AppUi;
import app.strings.StringDecoder;

import wl.ztv.R;

public final class PaletteItemPresenter extends Presenter {
    public final LayoutInflater inflater;
    /**
     * The owning fragment supplies the mode flags and, in the tone modes, the dialog whose owner
     * context resolves swatch styles.
     */
    public final PaletteSelectFragment fragment;
    public final Activity activity;

    public PaletteItemPresenter(LayoutInflater layoutInflater, PaletteSelectFragment paletteSelectFragment, Activity activity) {
        this.inflater = layoutInflater;
        this.fragment = paletteSelectFragment;
        this.activity = activity;
    }

    @Override // androidx.leanback.widget.Presenter
    @SuppressLint("ResourceType")
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        StringDecoder.decode(-216073557752220L);
        PaletteSelectFragment paletteSelectFragment = this.fragment;
        // Only one branch runs: when several flags are true, paletteMode wins, then
        // showNormalTones.
        boolean paletteMode = paletteSelectFragment.paletteMode;
        Number backgroundColor = null;
        Number textColor;
        if (paletteMode) {
            Palette findPalette = PaletteSelectFragment.findPalette(paletteSelectFragment, obj);
            if (findPalette == null) {
                // An item that is neither a fixed key nor a known palette id returns here, so the
                // holder keeps whatever title, colors and click listener it already had.
                return;
            }
            // Index 0 of the result is bg_normal and index 1 is fg_normal, matching the order of
            // this attribute array.
            TypedArray obtainStyledAttributes = this.activity.obtainStyledAttributes(findPalette.styleRes, new int[]{R.attr.bg_normal, R.attr.fg_normal});
            StringDecoder.decode(-216120802392476L);
            // A style without the attribute yields the default: -16777216 is 0xFF000000, opaque
            // black, for the background, and -1 is 0xFFFFFFFF, opaque white, for the text.
            backgroundColor = obtainStyledAttributes.getColor(0, -16777216);
            textColor = obtainStyledAttributes.getColor(1, -1);
            obtainStyledAttributes.recycle();
        } else if (paletteSelectFragment.showNormalTones) {
            // The theme's fg_normal stays as the text color when the item has no entry in
            // swatchesByName.
            textColor = AppUi.INSTANCE.getThemeColor(this.activity, R.attr.fg_normal);
            Palette companion = Palette.Companion;
            ProviderEntry providerEntry = (ProviderEntry) ((Map) ((kotlin.Lazy) Palette.swatchesByName).getValue()).get(obj);
            if (providerEntry != null) {
                TrackedDialog trackedDialog = this.fragment.dialog;
                // The tone branches read styles through the fragment's dialog owner, so binding
                // needs the dialog to exist; a null dialog makes requireNonNull throw
                // NullPointerException.
                Objects.requireNonNull(trackedDialog);
                // Normal tones are read from the entry's iconRes style, while the highlight branch
                // below reads colorRes; the fragment's focus listener uses the same pairing.
                TypedArray obtainStyledAttributes2 = trackedDialog.owner.obtainStyledAttributes(providerEntry.iconRes, new int[]{R.attr.fg_normal});
                StringDecoder.decode(-216352730626460L);
                textColor = obtainStyledAttributes2.getColor(0, -1);
                obtainStyledAttributes2.recycle();
            }
        } else if (paletteSelectFragment.showHighlightTones) {
            textColor = AppUi.INSTANCE.getThemeColor(this.activity, R.attr.fg_highlight);
            Palette companion2 = Palette.Companion;
            ProviderEntry providerEntry2 = (ProviderEntry) ((Map) ((kotlin.Lazy) Palette.swatchesByName).getValue()).get(obj);
            if (providerEntry2 != null) {
                TrackedDialog trackedDialog2 = this.fragment.dialog;
                Objects.requireNonNull(trackedDialog2);
                TypedArray obtainStyledAttributes3 = trackedDialog2.owner.obtainStyledAttributes(providerEntry2.colorRes, new int[]{R.attr.fg_highlight});
                StringDecoder.decode(-216696328010140L);
                textColor = obtainStyledAttributes3.getColor(0, -1);
                obtainStyledAttributes3.recycle();
            }
        } else {
            // With no mode flag set, the row gets neither a background nor a text color, and only
            // its title and click listener change.
            textColor = null;
        }
        PaletteSelectFragment.PaletteItemViewHolder paletteItemViewHolder = (PaletteSelectFragment.PaletteItemViewHolder) viewHolder;
        // Only the palette branch assigns backgroundColor, so tone rows keep their layout
        // background.
        if (backgroundColor != null) {
            paletteItemViewHolder.titleView.setBackgroundColor(backgroundColor.intValue());
        }
        if (textColor != null) {
            paletteItemViewHolder.titleView.setTextColor(textColor.intValue());
        }
        TextView titleView = paletteItemViewHolder.titleView;
        CharSequence text;
        // Each of the four fixed keys gets the random_choice string followed by a second
        // StringDecoder string, joined by AppUi.joinWithSpans with the fg_highlight and bg_light
        // theme colors. Every other item is shown as String.valueOf(obj).
        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-217065695197596L))) {
            AppUi appUi = AppUi.INSTANCE;
            String[] parts = new String[2];
            AppContext appContext = AppContext.INSTANCE;
            parts[0] = ResourceText.getString(R.string.random_choice, -217087170034076L);
            parts[1] = StringDecoder.decode(-217241788856732L);
            text = AppUi.joinWithSpans(appUi, Arrays.asList(parts), null, appUi.getThemeColor(this.activity, R.attr.fg_highlight),
                    appUi.getThemeColor(this.activity, R.attr.bg_light), null, null, null, new kotlin.ranges.IntRange(1, Integer.MAX_VALUE), 114);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-217250378791324L))) {
            AppUi appUi = AppUi.INSTANCE;
            String[] parts = new String[2];
            AppContext appContext = AppContext.INSTANCE;
            parts[0] = ResourceText.getString(R.string.random_choice, -217276148595100L);
            parts[1] = StringDecoder.decode(-217430767417756L);
            text = AppUi.joinWithSpans(appUi, Arrays.asList(parts), null, appUi.getThemeColor(this.activity, R.attr.fg_highlight),
                    appUi.getThemeColor(this.activity, R.attr.bg_light), null, null, null, new kotlin.ranges.IntRange(1, Integer.MAX_VALUE), 114);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-217456537221532L))) {
            AppUi appUi = AppUi.INSTANCE;
            String[] parts = new String[2];
            AppContext appContext = AppContext.INSTANCE;
            parts[0] = ResourceText.getString(R.string.random_choice, -217482307025308L);
            parts[1] = StringDecoder.decode(-217636925847964L);
            text = AppUi.joinWithSpans(appUi, Arrays.asList(parts), null, appUi.getThemeColor(this.activity, R.attr.fg_highlight),
                    appUi.getThemeColor(this.activity, R.attr.bg_light), null, null, null, new kotlin.ranges.IntRange(1, Integer.MAX_VALUE), 114);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(obj, StringDecoder.decode(-217662695651740L))) {
            AppUi appUi = AppUi.INSTANCE;
            String[] parts = new String[2];
            AppContext appContext = AppContext.INSTANCE;
            parts[0] = ResourceText.getString(R.string.random_choice, -217688465455516L);
            parts[1] = StringDecoder.decode(-217843084278172L);
            text = AppUi.joinWithSpans(appUi, Arrays.asList(parts), null, appUi.getThemeColor(this.activity, R.attr.fg_highlight),
                    appUi.getThemeColor(this.activity, R.attr.bg_light), null, null, null, new kotlin.ranges.IntRange(1, Integer.MAX_VALUE), 114);
        } else {
            text = String.valueOf(obj);
        }
        titleView.setText(text);
        View view = paletteItemViewHolder.view;
        // A new ClickHandler is attached on every bind and replaces the holder's previous
        // listener, so a recycled view acts on its current item.
        view.setOnClickListener(new ClickHandler(this.fragment, obj, this.activity));
    }

    @Override // androidx.leanback.widget.Presenter
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        StringDecoder.decode(-216022018144668L);
        // Inflated with attachToRoot false because the grid adds the view itself.
        View inflate = this.inflater.inflate(R.layout.palette_item, viewGroup, false);
        // Focusable, focusable in touch mode and clickable, so the row can take D-pad focus, which
        // drives the fragment's color preview, and can receive clicks.
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        inflate.setClickable(true);
        StringDecoder.decode(-216052082915740L);
        return new PaletteSelectFragment.PaletteItemViewHolder(inflate);
    }

    @Override // androidx.leanback.widget.Presenter
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
