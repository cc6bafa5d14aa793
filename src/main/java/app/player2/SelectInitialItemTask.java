/*
 * Runnable that moves the palette or tone grid's selection to the value stored in Settings. It
 * follows the same flag order as PaletteSelectFragment: palette mode first, then normal tones,
 * then highlight tones. With no flag set, it does nothing. Any exception is reported to
 * CrashReporter instead of escaping run.
 */
package app.player2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.config.CrashReporter;
import app.grid.GridItemController;
import app.settings.Palette;
import app.settings.Settings;

public final class SelectInitialItemTask implements Runnable {
    public final PaletteSelectFragment fragment;
    public final GridItemController gridController;

    public SelectInitialItemTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PaletteSelectFragment paletteSelectFragment, GridItemController gridItemController) {
        this.fragment = paletteSelectFragment;
        this.gridController = gridItemController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            PaletteSelectFragment paletteSelectFragment = this.fragment;
            if (paletteSelectFragment.paletteMode) {
                GridItemController gridItemController = this.gridController;
                Palette companion = Palette.Companion;
                Object obj = null;
                Iterator it = ((Iterable) ((kotlin.Lazy) Palette.palettes).getValue()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // The stored palette setting is compared with palette names, but the grid
                        // lists ids, so the first palette with a matching name supplies the id to
                        // select; the setting is read again on each loop pass.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Palette) next).name, Settings.getSetting(Settings.PALETTE_MODE, false, 1, null))) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Palette palette = (Palette) obj;
                // When no name matches, the controller receives null as the item.
                GridItemController.selectItemOrFallback(gridItemController, palette == null ? null : palette.id, null, 2);
                return;
            }
            if (paletteSelectFragment.showNormalTones) {
                // The stored tone value is passed as the item to select with no conversion.
                GridItemController.selectItemOrFallback(this.gridController, Settings.getSetting(Settings.SHOW_NORMAL_TONES, false, 1, null), null, 2);
            } else if (paletteSelectFragment.showHighlightTones) {
                GridItemController.selectItemOrFallback(this.gridController, Settings.getSetting(Settings.SHOW_HIGHLIGHT_TONES, false, 1, null), null, 2);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
