/*
 * Shows a programme's details in a bottom sheet. show builds a list of text lines in a fixed
 * order: title, subtitle, start date with time range, channel id, then the category, country,
 * director and actor lists, then the description. Blank lines are dropped, and the rest are joined
 * by newlines into a single status entry of a sheet titled with the broadcast-properties string.
 * All the logic lives in the Companion; the outer class cannot be instantiated.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.epg2.EpgProgram;
import app.player2.BottomSheet;
import app.settings2.TimeFormatter;
import wl.ztv.R;

/**
 * The properties of a programme (the info sheet's properties button): title, time, channel,
 * genres, countries, people and description, one line each.
 */
public final class ProgramInfoWidget {
    public static final Companion Companion = new Companion();

    private ProgramInfoWidget() {
    }

    public static final class Companion {
        Companion() {
        }

        public final void show(Activity activity, EpgProgram program) {
            // A null programme opens no sheet at all.
            if (program == null) {
                return;
            }
            List<String> lines = new ArrayList<>();
            add(lines, program.displayTitle());
            add(lines, program.subtitle);
            // This line is never blank, because it always holds the two spaces and the hyphen: the
            // short date, two spaces, the start time, "-", then the end time, each as
            // TimeFormatter formats it.
            add(lines, TimeFormatter.formatDateShort(program.startTime) + "  " + TimeFormatter.formatTimeDefault(program.startTime)
                    + "-" + TimeFormatter.formatTimeDefault(program.endTime));
            add(lines, program.channelId);
            add(lines, join(program.getCategories()));
            add(lines, join(program.getCountries()));
            add(lines, join(program.getDirectors()));
            add(lines, join(program.getActors()));
            add(lines, program.description);
            BottomSheet sheet = new BottomSheet(activity.getString(R.string.pla_act_prop_broadcast), null, false, 6);
            BottomSheet.addStatus(sheet, TextUtils.join("\n", lines), null, 2);
            sheet.show(activity);
        }

        private static String join(List<String> values) {
            // Null and empty lists both give null, which add then drops; ["Drama", "Crime"] gives
            // "Drama, Crime".
            return values == null || values.isEmpty() ? null : TextUtils.join(", ", values);
        }

        private static void add(List<String> lines, String value) {
            // Whitespace-only values are skipped, but values that pass are added untrimmed, so "
            // News " keeps its spaces in the sheet.
            if (value != null && !value.trim().isEmpty()) {
                lines.add(value);
            }
        }
    }
}
