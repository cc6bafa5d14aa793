/*
 * Builds and shows a bottom sheet, titled with the PiP codec setting label, that has one item per
 * entry of Settings.pipCodecs. Each entry's key is the codec value passed to SelectPipCodecAction
 * along with the PiP controller, and the entry's value is the item's text resource. The sheet also
 * receives an InvokeWrapper around a HideMenuAction for the widget. The sheet is shown on the PiP
 * controller's activity.
 */
package studio.daldefen.ottnavigator.ui.widget;

import java.util.Map;

import app.playback.AppContext;

import app.player2.BottomSheet;

import app.launcher.InvokeWrapper;
import app.launcher.PipController;
import pip.SelectPipCodecAction;

import app.settings.Settings;

public final class CodecChoicesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ PipController pip;
    public final /* synthetic */ ChannelListWidget widget;

    public CodecChoicesAction(PipController pipController, ChannelListWidget channelListWidget) {
        super(0);
        this.pip = pipController;
        this.widget = channelListWidget;
    }

    public Object invoke() {
        PipController pipController = this.pip;
        ChannelListWidget channelListWidget = this.widget;
        HideMenuAction hideMenuAction = new HideMenuAction(channelListWidget);
        // The current codec is read once before the loop so that every item compares against the
        // same value, and a null setting leaves every item unchecked.
        String s = Settings.getString(Settings.PIP_CODEC, false, 1, null);
        String string = AppContext.getContext().getString(wl.ztv.R.string.settings_player_pip_codec);
        BottomSheet bottomSheet = new BottomSheet(string, new InvokeWrapper(hideMenuAction), false, 4);
        // Items are added in the map's iteration order.
        for (Map.Entry<String, Integer> entry : Settings.pipCodecs.entrySet()) {
            String str = entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            // The currently selected codec is shown as checked
            BottomSheet.addItem$default(bottomSheet, null, intValue, null, 0, new SelectPipCodecAction(str, pipController), null, false, false, null, null, null, null, kotlin.jvm.internal.Intrinsics.areEqual(s, str), false, null, null, null, null, 258029);
        }
        bottomSheet.show(pipController.activity);
        return kotlin.Unit.INSTANCE;
    }
}
