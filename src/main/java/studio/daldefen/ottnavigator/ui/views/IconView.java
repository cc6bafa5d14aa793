/*
 * Image view that turns an integer code into one of its drawable resources. setIcon is the only
 * way a code comes in. It walks a fixed table of codes 1 to 71 and shows the matching drawable, or
 * a cancel icon for any code the table lacks. Images are scaled to fit and centered inside the
 * view's bounds.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import wl.ztv.R;

public final class IconView extends AppCompatImageView {
    /**
     * This is the two-argument constructor that layout inflation calls, so the view can be
     * declared in XML.
     */
    public IconView(Context context, AttributeSet attrs) {
        // The default style attribute is 0, so no theme default style is applied and only the XML
        // attributes shape the view.
        super(context, attrs, 0);
        // This runs after super has applied the XML attributes, so it replaces any scale type
        // given in the layout.
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Null is accepted: every branch checks num before unboxing, so null skips them all and shows
     * the cancel drawable. So do 0, any negative value, 36 and anything above 71.
     */
    public final void setIcon(Integer num) {
        // Branches are tested in order and each code appears once, so the first match decides.
        // Codes 3 to 11 map to the number 1 to 9 drawables (code minus 2): setIcon(5) picks
        // ic_number_3 and setIcon(12) picks ic_number_10plus. An unmapped code passes all 70
        // comparisons before reaching ic_cancel. A new code needs another branch inserted before
        // that final fallback.
        setImageResource((num != null && num.intValue() == 1) ? R.drawable.ic_back : (num != null && num.intValue() == 2) ? R.drawable.ic_browser : (num != null && num.intValue() == 3) ? R.drawable.ic_number_1 : (num != null && num.intValue() == 4) ? R.drawable.ic_number_2 : (num != null && num.intValue() == 5) ? R.drawable.ic_number_3 : (num != null && num.intValue() == 6) ? R.drawable.ic_number_4 : (num != null && num.intValue() == 7) ? R.drawable.ic_number_5 : (num != null && num.intValue() == 8) ? R.drawable.ic_number_6 : (num != null && num.intValue() == 9) ? R.drawable.ic_number_7 : (num != null && num.intValue() == 10) ? R.drawable.ic_number_8 : (num != null && num.intValue() == 11) ? R.drawable.ic_number_9 : (num != null && num.intValue() == 12) ? R.drawable.ic_number_10plus : (num != null && num.intValue() == 13) ? R.drawable.ic_color_fill : (num != null && num.intValue() == 14) ? R.drawable.ic_help : (num != null && num.intValue() == 15) ? R.drawable.ic_tv : (num != null && num.intValue() == 16) ? R.drawable.ic_pro : (num != null && num.intValue() == 17) ? R.drawable.ic_lightbulb_on : (num != null && num.intValue() == 18) ? R.drawable.ic_bug : (num != null && num.intValue() == 19) ? R.drawable.ic_chat : (num != null && num.intValue() == 20) ? R.drawable.ic_checkbox_on : (num != null && num.intValue() == 21) ? R.drawable.ic_lock_on : (num != null && num.intValue() == 22) ? R.drawable.ic_chevron_right : (num != null && num.intValue() == 23) ? R.drawable.ic_chevron_left : (num != null && num.intValue() == 24) ? R.drawable.ic_chevron_right2 : (num != null && num.intValue() == 25) ? R.drawable.ic_login : (num != null && num.intValue() == 26) ? R.drawable.ic_chevron_down : (num != null && num.intValue() == 27) ? R.drawable.ic_letter_bold : (num != null && num.intValue() == 28) ? R.drawable.ic_letter_shadow : (num != null && num.intValue() == 29) ? R.drawable.ic_letter_size : (num != null && num.intValue() == 30) ? R.drawable.ic_anim : (num != null && num.intValue() == 31) ? R.drawable.ic_format_vert : (num != null && num.intValue() == 32) ? R.drawable.ic_trans : (num != null && num.intValue() == 33) ? R.drawable.ic_translate : (num != null && num.intValue() == 34) ? R.drawable.ic_palette : (num != null && num.intValue() == 35) ? R.drawable.ic_wallpaper : (num != null && num.intValue() == 37) ? R.drawable.ic_random : (num != null && num.intValue() == 38) ? R.drawable.ic_image_gallery : (num != null && num.intValue() == 39) ? R.drawable.ic_effect : (num != null && num.intValue() == 40) ? R.drawable.ic_barcode : (num != null && num.intValue() == 41) ? R.drawable.ic_faq : (num != null && num.intValue() == 42) ? R.drawable.ic_policy : (num != null && num.intValue() == 43) ? R.drawable.ic_email_send : (num != null && num.intValue() == 44) ? R.drawable.ic_info : (num != null && num.intValue() == 45) ? R.drawable.ic_lightbulb_auto : (num != null && num.intValue() == 46) ? R.drawable.ic_rc : (num != null && num.intValue() == 47) ? R.drawable.ic_keyboard : (num != null && num.intValue() == 48) ? R.drawable.ic_hand : (num != null && num.intValue() == 49) ? R.drawable.ic_hand_tap2 : (num != null && num.intValue() == 50) ? R.drawable.ic_hand_swipe_h : (num != null && num.intValue() == 51) ? R.drawable.ic_hand_swipe_v : (num != null && num.intValue() == 52) ? R.drawable.ic_battery50 : (num != null && num.intValue() == 53) ? R.drawable.ic_battery100 : (num != null && num.intValue() == 54) ? R.drawable.ic_grid : (num != null && num.intValue() == 55) ? R.drawable.ic_images : (num != null && num.intValue() == 56) ? R.drawable.ic_folder_zip : (num != null && num.intValue() == 57) ? R.drawable.ic_play : (num != null && num.intValue() == 58) ? R.drawable.ic_menu : (num != null && num.intValue() == 59) ? R.drawable.ic_youtube : (num != null && num.intValue() == 60) ? R.drawable.ic_pip : (num != null && num.intValue() == 61) ? R.drawable.ic_refresh : (num != null && num.intValue() == 62) ? R.drawable.ic_wifi : (num != null && num.intValue() == 63) ? R.drawable.ic_backspace : (num != null && num.intValue() == 64) ? R.drawable.ic_close : (num != null && num.intValue() == 65) ? R.drawable.ic_paused : (num != null && num.intValue() == 66) ? R.drawable.ic_history : (num != null && num.intValue() == 67) ? R.drawable.ic_restore : (num != null && num.intValue() == 68) ? R.drawable.ic_calendar : (num != null && num.intValue() == 69) ? R.drawable.ic_search_text : (num != null && num.intValue() == 70) ? R.drawable.ic_palette_artist : (num != null && num.intValue() == 71) ? R.drawable.ic_color_invert : R.drawable.ic_cancel);
    }
}
