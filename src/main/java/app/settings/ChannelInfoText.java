/*
 * Builds the summary text of a settings entry. The first line describes the item's current value,
 * and the titles of the given child items follow, joined with a » separator and styled with theme
 * colors. The value line comes from the first source present: the item's hint, then its setting
 * (mapped through extras when present), then its owner config value, which may be mapped to a
 * label. An empty value adds no first line, so the text then starts directly with the joined
 * titles.
 */
package app.settings;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.storage.ConfigValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ChannelInfoText extends Lambda implements Function1 {
    public final /* synthetic */ SearchItem item;
    public final /* synthetic */ ServiceSetupState context;
    public final /* synthetic */ List<SearchItem> items;

    public ChannelInfoText(SearchItem item, ServiceSetupState context, List list) {
        super(1);
        this.item = item;
        this.context = context;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // When present, the hint function is called twice: once here to test for null and again
        // below to build the text.
        Function1<ServiceSetupState, CharSequence> function1 = this.item.hint;
        CharSequence hintObj = null;
        if (function1 != null) {
            hintObj = function1.invoke(this.context);
        }
        String str = "";
        String str2;
        // A non-null hint wins over every other source; if the second call returns null, the value
        // line is empty.
        if (hintObj != null) {
            CharSequence invoke = this.item.hint.invoke(this.context);
            if (invoke == null || (str2 = invoke.toString()) == null) {
                str2 = "";
            }
        } else {
            SearchItem searchItem = this.item;
            Settings setting = searchItem.icon;
            // A hidden setting shows no value line at all, whatever its extras or owner hold.
            if (setting == null || !setting.hidden) {
                String str4;
                // With extras, the raw setting value is used as a key; for example, raw "1" with
                // extras {"1" → "On"} shows "On", and an unmapped raw value is shown as is.
                if (setting != null && searchItem.extras != null) {
                    str2 = Settings.stringValue$default(setting, false, 1, null);
                    str4 = this.item.extras.invoke(this.context).get(str2);
                    if (str4 == null) {
                        if (str2 == null) {
                            str2 = "";
                        }
                    } else {
                        str2 = str4;
                    }
                } else if (setting != null) {
                    // Without extras, the raw value passes through trimToNull, and a null result
                    // becomes an empty string.
                    str2 = StringUtils.trimToNull(Settings.stringValue$default(setting, false, 1, null));
                    if (str2 == null) {
                        str2 = "";
                    }
                } else {
                    ConfigValue configValue = searchItem.owner;
                    // A persistent owner config value is never shown in the summary.
                    if (configValue != null && configValue.persistent) {
                        str2 = "";
                    } else if (configValue == null || !configValue.hasMapFallback && searchItem.extras == null) {
                        if (configValue != null) {
                            str2 = StringUtils.trimToNull(configValue.resolve());
                            if (str2 == null) {
                                str2 = "";
                            }
                        } else {
                            str2 = "";
                        }
                    } else {
                        str2 = configValue.resolve();
                        // The label map is looked up in order: the owner's mapFallback, then the
                        // item's extras, then an empty map, so the get below never sees a null
                        // map.
                        Function0<Map<String, String>> function0 = this.item.owner.mapFallback;
                        Map map = null;
                        if (function0 != null) {
                            map = function0.invoke();
                        }
                        if (map == null) {
                            Function1<ServiceSetupState, Map<String, String>> function12 = this.item.extras;
                            if (function12 != null) {
                                map = function12.invoke(this.context);
                            }
                            if (map == null) {
                                map = MapsKt.emptyMap();
                            }
                        }
                        // An unmapped resolved value is shown raw, and a null resolved value
                        // becomes empty.
                        str4 = (String) map.get(str2);
                        if (str4 != null) {
                            str2 = str4;
                        } else if (str2 == null) {
                            str2 = "";
                        }
                    }
                }
            } else {
                str2 = "";
            }
        }
        // The newline is added only after a non-empty value, so an empty value leaves no blank
        // first line.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2.length() == 0 ? str : Intrinsics.stringPlus(str2, "\n"));
        Iterable iterable = this.items;
        ServiceSetupState context = this.context;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Children with no title function, or whose function returns null, are left out of the
            // joined list.
            Function1<ServiceSetupState, String> titleFunction = ((SearchItem) it.next()).title;
            String title = titleFunction == null ? null : titleFunction.invoke(context);
            if (title != null) {
                arrayList.add(title);
            }
        }
        AppUi appUi = AppUi.INSTANCE;
        // The trailing 144 sets mask bits 4 and 7, so the two null arguments keep their defaults
        // while both 0.8 values are applied.
        return spannableStringBuilder.append(AppUi.joinWithSpans(appUi, arrayList, "\u00bb", appUi.getThemeColor(this.context.activity, R.attr.fg_normal), appUi.getThemeColor(this.context.activity, R.attr.bg_dark), null, Double.valueOf(0.8), Double.valueOf(0.8), null, 144));
    }
}
