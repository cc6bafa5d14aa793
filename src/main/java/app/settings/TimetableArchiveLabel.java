/*
 * Supplies a label on each invoke by handing the menu_archive and cfg_play_action_timetable
 * resource ids, three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class TimetableArchiveLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.menu_archive, -46452414331292L, new StringBuilder(), -46607033153948L, R.string.cfg_play_action_timetable, -46628507990428L);
    }

    public static final TimetableArchiveLabel INSTANCE = new TimetableArchiveLabel();

    public TimetableArchiveLabel() {
        super(0);
    }
}
