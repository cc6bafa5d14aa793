/*
 * Collects the programs that the program source reports for one provider, sorts them with
 * TitleComparatorC and opens the channel manager screen on them. The provider, screen helper and
 * activity are captured when the action is built, so the listing is gathered fresh each time
 * invoke runs.
 */
package app.actions;

import android.app.Activity;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import java.util.ArrayList;
import wl.ztv.R;

public final class ChannelListAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final ChannelManagerScreen $helper;
    public final ProviderRepository.Provider $source;

    public ChannelListAction(ProviderRepository.Provider provider, ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.$source = provider;
        this.$helper = channelManagerScreen;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        // forEachProgram walks the programs of this provider id and hands each one to
        // AddToListAction, which holds the list created above; sorting waits until the walk is
        // over.
        PlaybackManager.sourceService.forEachProgram(this.$source.id, new AddToListAction(arrayList));
        ChannelManagerScreen channelManagerScreen = this.$helper;
        Activity activity = this.$activity;
        StringBuilder sb = new StringBuilder();
        AppContext appContext = AppContext.INSTANCE;
        // The screen title is the channels label, a slash, then the provider name: with a label
        // "Channels" and a provider named "Sports" it reads "Channels/Sports".
        sb.append(AppContext.getContext().getString(R.string.cfg_channel_manager_channels));
        sb.append('/');
        sb.append(this.$source.name);
        ChannelManagerScreen.show(channelManagerScreen, activity, sb.toString(), CollectionsKt.sortedWith(arrayList, new TitleComparatorC<>()));
        return Unit.INSTANCE;
    }
}
