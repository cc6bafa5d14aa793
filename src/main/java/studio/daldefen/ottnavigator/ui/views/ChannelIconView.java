/*
 * Channel logo view that stacks three children in one frame: an image loaded through a drawee
 * view, a tinted material icon, and one line of outlined text. bindChannel asks SourceResolver
 * what to show for a channel and makes exactly one child visible, falling back to an abbreviation
 * of the channel number tinted by colorFor. showIcon shows a fixed icon instead. cachedHash and
 * icon remember the last content so repeated binds skip work.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScaleTypeDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import app.catalog.SourceResolver;
import app.channel.Channel;
import app.lazy.TextUtilsKt;
import app.settings2.AppUi;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Objects;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import wl.ztv.R;

public final class ChannelIconView extends FrameLayout {
    /**
     * Hash of the last resolved source; 0 means nothing is cached, so the next bindChannel always
     * redraws.
     */
    public int cachedHash;
    /**
     * Icon last set through showIcon; it is null after bindChannel, so the next showIcon sets it
     * again.
     */
    public MaterialDrawableBuilder.IconValue icon;
    public final SimpleDraweeView imageView;
    public final MaterialIconView iconView;
    public final TextView textView;

    public ChannelIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;
        Objects.requireNonNull(hierarchy);
        // Apply the scale type to the actual image layer
        hierarchy.setActualImageScaleType(scaleType);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // 17 is Gravity.CENTER.
        layoutParams.gravity = 17;
        addView(simpleDraweeView, layoutParams);
        this.imageView = simpleDraweeView;
        MaterialIconView materialIconView = new MaterialIconView(context);
        materialIconView.setAlpha(0.8f);
        materialIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // In the layout editor the icon view only gets a placeholder icon and a white colour. At
        // run time it takes the theme's fg_normal colour and 4 dp top and bottom margins, and is
        // added to the frame.
        if (isInEditMode()) {
            materialIconView.setIcon(MaterialDrawableBuilder.IconValue.o);
            materialIconView.setColor(-1);
        } else {
            AppUi ui = AppUi.INSTANCE;
            materialIconView.setColor(ui.getAttrColor(context, R.attr.fg_normal));
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
            layoutParams2.setMargins(0, ui.dpToPx(4), 0, ui.dpToPx(4));
            addView(materialIconView, layoutParams2);
        }
        this.iconView = materialIconView;
        OutlineTextView outlineTextView = new OutlineTextView(context, null, 0);
        outlineTextView.setMaxLines(1);
        outlineTextView.setTypeface(Typeface.DEFAULT_BOLD);
        // Starts GONE (8); only the text branch of bindChannel makes it visible.
        outlineTextView.setVisibility(8);
        AppUi ui = AppUi.INSTANCE;
        // Unit 0 is pixels, matching the pixel dimension read from the font_normal theme
        // attribute.
        outlineTextView.setTextSize(0, ui.getAttrDimension(context, R.attr.font_normal));
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams3.setMargins(ui.dpToPx(4), 0, ui.dpToPx(4), 0);
        layoutParams3.gravity = 17;
        addView(outlineTextView, layoutParams3);
        this.textView = outlineTextView;
    }

    /**
     * Every content child goes GONE, so callers then show exactly one.
     */
    public final void hideAll() {
        Iterator it2 = CollectionsKt.listOf(new View[]{this.imageView, this.iconView, this.textView}).iterator();
        while (it2.hasNext()) {
            ((View) it2.next()).setVisibility(8);
        }
    }

    /**
     * Resetting cachedHash makes the next bindChannel redraw even for the same channel. The icon
     * is only set when it differs from the last one shown here.
     */
    public final void showIcon(MaterialDrawableBuilder.IconValue icon) {
        this.cachedHash = 0;
        hideAll();
        this.iconView.setVisibility(0);
        if (icon != this.icon) {
            this.iconView.setIcon(icon);
            this.icon = icon;
        }
    }

    /** bindChannel under the name the studio screen uses. */
    public final void setChannel(Channel channel) {
        bindChannel(channel);
    }

    public final void bindChannel(Channel channel) {
        SourceResolver.ResolvedSource resolveSource = SourceResolver.resolveSource(SourceResolver.instance, channel, false, false, 6);
        int hashCode = resolveSource.hashCode();
        // A hash equal to the last one skips all work; a source whose hash is 0 is never treated
        // as cached.
        if (this.cachedHash != 0 && this.cachedHash == hashCode) {
            return;
        }
        this.cachedHash = hashCode;
        hideAll();
        // Priority is icon type, then a local file, then a URI, then the text abbreviation.
        if (resolveSource.iconType != null) {
            this.iconView.setVisibility(0);
            this.iconView.setIcon(resolveSource.iconType);
            this.icon = null;
            // The tint follows colorFor, so a given channel number always gets the same colour.
            this.iconView.setColor(colorFor(channel));
        } else if (resolveSource.file != null) {
            this.imageView.setVisibility(0);
            this.imageView.setImageRequest(ImageRequest.fromUri(Uri.fromFile(resolveSource.file)));
        } else if (resolveSource.uri != null) {
            this.imageView.setVisibility(0);
            this.imageView.setImageRequest(ImageRequest.fromUri(resolveSource.uri));
        } else {
            this.textView.setVisibility(0);
            this.textView.setTextColor(colorFor(channel));
            TextView textView = this.textView;
            // Abbreviates channel.number. An empty number skips the loop and gives empty text; the
            // capacity of 5 does not limit the length.
            String str2 = channel.number;
            StringBuilder sb = new StringBuilder(5);
            int i = 0;
            int length = str2.length() - 1;
            if (length >= 0) {
                while (true) {
                    int i2 = i + 1;
                    // The first character is always kept. Later ones are dropped when
                    // isPunctuation accepts them. Otherwise they are kept when they equal their
                    // upper case (capitals, digits, caseless signs), or when they are lower case
                    // and follow a punctuation character. For example, if '-' counts as
                    // punctuation and letters do not, "news-hd" gives "nh".
                    if (i == 0) {
                        sb.append(str2.charAt(i));
                    } else {
                        char charAt = str2.charAt(i);
                        if (!TextUtilsKt.isPunctuation(charAt)) {
                            if (Character.toUpperCase(charAt) == charAt) {
                                sb.append(charAt);
                            } else if (Character.toLowerCase(charAt) == charAt && TextUtilsKt.isPunctuation(str2.charAt(i - 1))) {
                                sb.append(charAt);
                            }
                        }
                    }
                    if (i2 > length) {
                        break;
                    }
                    i = i2;
                }
            }
            textView.setText(sb.toString());
        }
    }

    /**
     * Colour that depends only on the channel number: the absolute hash modulo 31 picks a table
     * entry, cases 26 and 29 keep the starting value, and the cast to int keeps the low 32 bits as
     * the packed colour. Math.abs of Integer.MIN_VALUE stays negative and gives -2 modulo 31,
     * which falls to default.
     */
    public final int colorFor(Channel channel) {
        long color = 4293525598L;
        switch (Math.abs(channel.number.hashCode()) % 31) {
            case 0:
                color = 4279942300L;
                break;
            case 1:
                color = 4281257073L;
                break;
            case 2:
                color = 4281637083L;
                break;
            case 3:
                color = 4288371126L;
                break;
            case 4:
                color = 4281616734L;
                break;
            case 5:
                color = 4279672965L;
                break;
            case 6:
                color = 4280790624L;
                break;
            case 7:
                color = 4280910009L;
                break;
            case 8:
                color = 4287513773L;
                break;
            case 9:
                color = 4281089616L;
                break;
            case 10:
                color = 4294034447L;
                break;
            case 11:
                color = 4293295650L;
                break;
            case 12:
                color = 4293348412L;
                break;
            case 13:
                color = 4293718257L;
                break;
            case 14:
                color = 4287997350L;
                break;
            case 15:
                color = 4294155282L;
                break;
            case 16:
                color = 4292039680L;
                break;
            case 17:
                color = 4290787627L;
                break;
            case 18:
                color = 4290626503L;
                break;
            case 19:
                color = 4286549133L;
                break;
            case 20:
                color = 4287063224L;
                break;
            case 21:
                color = 4278289780L;
                break;
            case 22:
                color = 4283007493L;
                break;
            case 23:
                color = 4279270416L;
                break;
            case 24:
                color = 4291900472L;
                break;
            case 25:
                color = 4284775524L;
                break;
            case 26:
            case 29:
                break;
            case 27:
                color = 4294949120L;
                break;
            case 28:
                color = 4278229436L;
                break;
            case 30:
                color = 4279273790L;
                break;
            default:
                color = 4286477151L;
                break;
        }
        return (int) color;
    }
}
