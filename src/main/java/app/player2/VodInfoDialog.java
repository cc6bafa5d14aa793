/*
 * Detail dialog for a VodItem. show builds the base dialog, fills in poster, description, ancestor
 * path, title and episode line from the item, wires the play, more and trailer buttons, and then
 * displays it. The play and more buttons both use DialogButtonClick, told apart by argument order.
 * The trailer button stays visible only when the item's attributes hold a trailer value. The
 * poster icon, poster image and description views are null-checked, while the other views are used
 * directly.
 */
package app.player2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.actions.ActionClickListener;
import app.actions.VodFragment;
import com.facebook.imagepipeline.request.ImageRequest;
import app.epg2.EpgProgram;
import app.lazy.TextBuilderFactory;
import app.media.parse.VodItem;
import app.playback.ClickCatcher;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class VodInfoDialog extends BaseDialog {
    public final VodItem item;
    public final boolean defaultLayout;

    public VodInfoDialog(VodItem item, boolean defaultLayout) {
        super(16);
        StringDecoder.decode(-221957662947740L);
        this.item = item;
        this.defaultLayout = defaultLayout;
    }

    @Override
    public void show(Activity activity) {
        StringDecoder.decode(-221974842816924L);
        super.show(activity);
        dialog.findViewById(wl.ztv.R.id.click_catcher).setOnClickListener(new ClickCatcher(this));
        MaterialIconView poster = (MaterialIconView) dialog.findViewById(wl.ztv.R.id.vod_poster_none);
        if (poster != null) poster.setIcon(VodFragment.iconForItem(item));
        SimpleDraweeView image = (SimpleDraweeView) dialog.findViewById(wl.ztv.R.id.vod_poster);
        // Without an icon URL the image view is hidden, leaving only the MaterialIconView poster
        // set above.
        if (image != null) {
            String iconUrl = item.info.iconUrl;
            if (iconUrl != null) image.setImageRequest(ImageRequest.fromUri(iconUrl));
            else image.setVisibility(View.GONE);
        }
        ShowDescriptionView description = (ShowDescriptionView) dialog.findViewById(wl.ztv.R.id.vod_info_desc);
        if (description != null) {ShowDescriptionView.refreshDefaults(description, false, true, 1, null);
        ShowDescriptionView.bindItemDefaults(description, item, false, 2, null);}
        ((TextView) dialog.findViewById(wl.ztv.R.id.vod_path)).setText(CollectionsKt.joinToString(item.getAncestors(), StringDecoder.decode(-222013497522588L), "", "", -1, "...", VodTitleSelector.INSTANCE));
        ((TextView) dialog.findViewById(wl.ztv.R.id.vod_title)).setText(item.info.title);
        TextView episode = (TextView) dialog.findViewById(wl.ztv.R.id.vod_episode);
        EpgProgram program = item.info;
        CharSequence text = program.subtitle;
        // Subtitle, season and episode all set give "Pilot — №2.5"; subtitle and episode without
        // season give "Pilot — №5"; a subtitle without episode is kept alone. With no subtitle the
        // line is "№2.5", "№5" or empty, as season and episode allow. Season and episode count as
        // set only when above 0.
        if (text == null || program.season <= 0 || program.episode <= 0) {
            if (text == null || program.episode <= 0) {
                if (text == null) {
                    int nonZero;
                    if (program.season > 0 && (nonZero = program.episode) > 0) {
                        text = TextBuilderFactory.create(Character.valueOf('\u2116')).append(program.season).append(Character.valueOf('.')).append(program.episode).toString();
                    } else {
                        nonZero = program.episode;
                        text = nonZero > 0 ? Intrinsics.stringPlus("\u2116", nonZero) : "";
                    }
                }
            } else {
                text = program.subtitle + " — №" + program.episode;
            }
        } else {
            text = program.subtitle + " — №" + program.season + "." + program.episode;
        }
        episode.setText(text);
        View button = dialog.findViewById(wl.ztv.R.id.btn_vod_play);
        AppUi.INSTANCE.applyFocusAnimator(button);
        button.setOnClickListener(new DialogButtonClick(this, activity));
        View button2 = dialog.findViewById(wl.ztv.R.id.btn_vod_more);
        AppUi.INSTANCE.applyFocusAnimator(button2);
        button2.setOnClickListener(new DialogButtonClick(activity, this));
        View button3 = dialog.findViewById(wl.ztv.R.id.btn_vod_trailer);
        String trailerKey = StringDecoder.decode(-222022087457180L);
        Map<String, String> attributes = item.attributes;
        String trailer = null;
        if (attributes != null) trailer = attributes.get(trailerKey);
        // With no trailer value the button is hidden rather than left without a handler.
        if (trailer == null) {
            StringDecoder.decode(-222039267326364L);
            button3.setVisibility(View.GONE);
        } else {
            button3.setOnClickListener(new ActionClickListener(trailer, activity));
        }
        dialog.show();
    }
    @Override
    public int getLayoutId() {return defaultLayout ? wl.ztv.R.layout.vod_info_widget : wl.ztv.R.layout.vod_info_widget_btm;}
}
