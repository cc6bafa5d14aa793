package app.player2;

import android.app.Activity;
import android.view.ViewGroup;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.channellist.PanelCallbacks;
import app.channellist.SearchPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/**
 * A list panel (recent channels, recent streams, movies, series...) in a dialog. A chosen
 * programme goes to onProgram (channel, programme), a chosen channel to onChannel; the dialog then
 * closes. Bit 2 of mask leaves onProgram out, bit 4 onChannel.
 */
public class ItemPicker extends BaseDialog {
    public final PanelCallbacks presenter;
    public final Object onProgram;
    public final Object onChannel;
    public SearchPanel panel;

    public ItemPicker(PanelCallbacks presenter, Object onProgram, Object onChannel, int mask) {
        super(0);
        this.presenter = presenter;
        this.onProgram = (mask & 2) != 0 ? null : onProgram;
        this.onChannel = (mask & 4) != 0 ? null : onChannel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_list_browser;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void show(Activity activity) {
        super.show(activity);
        presenter.onChannelInfo = new ProgramChosen();
        presenter.onProgramInfo = new ChannelChosen();
        panel = new SearchPanel((ViewGroup) dialog.getWindow().getDecorView(), activity, presenter, true);
        dialog.show();
    }

    /** A programme was chosen: its channel and the programme are handed on. */
    final class ProgramChosen extends Lambda implements Function1 {
        ProgramChosen() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Program program = (Program) obj;
            Channel channel = ChannelManager.findProgram(PlaybackManager.sourceService, program.channelId, null, 2);
            dismiss();
            if (onProgram instanceof Function2) {
                ((Function2) onProgram).invoke(channel, program);
            } else if (onProgram instanceof Function1) {
                ((Function1) onProgram).invoke(program);
            } else if (onProgram instanceof Function0) {
                ((Function0) onProgram).invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /** A channel was chosen. */
    final class ChannelChosen extends Lambda implements Function1 {
        ChannelChosen() {
            super(1);
        }

        @Override
        public Object invoke(Object channel) {
            dismiss();
            if (onChannel instanceof Function1) {
                ((Function1) onChannel).invoke(channel);
            } else if (onProgram instanceof Function2) {
                ((Function2) onProgram).invoke(channel, null);
            }
            return Unit.INSTANCE;
        }
    }
}
