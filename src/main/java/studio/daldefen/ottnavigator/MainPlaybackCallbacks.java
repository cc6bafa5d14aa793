/*
 * Listens to channel bus events for the main fragment. Four of them, provider enable, provider
 * disable, reset and refresh, each schedule a reload of the fragment one second later through the
 * crash reporter's delayed scheduler. The other callbacks have empty bodies and do nothing.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import app.catalog.ChannelEventBus;

import app.channel.Channel;
import app.channel.Program;

import app.config.CrashReporter;

import app.launcher.BaseActivity;

import app.media.parse.VodItem;

import app.provider.ProviderRepository;

import app.lazy.Closeables;

public final class MainPlaybackCallbacks implements ChannelEventBus.ChannelListener {
    public final MainFragment owner;

    public MainPlaybackCallbacks(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public void onDisable(ProviderRepository.Provider provider) {
        // Each of the four reacting events uses its own refresh class, and all of those classes
        // call the same reload(fragment, true, false, 2). Switching one event's behavior means
        // changing only that event's class.
        CrashReporter.INSTANCE.scheduleDelayed(Closeables.seconds(1), new RefreshOnCallbackD(this.owner));
    }

    @Override
    public void onEnable(ProviderRepository.Provider provider) {
        CrashReporter.INSTANCE.scheduleDelayed(Closeables.seconds(1), new RefreshOnCallbackC(this.owner));
    }

    /**
     * The activity, event, pause, play, timed-play, notice and channel-change callbacks are empty,
     * so none of them triggers a reload.
     */
    @Override
    public void onActivity(Activity activity) {
    }

    @Override
    public void onEvent(BaseActivity baseActivity) {
    }

    @Override
    public void onReset() {
        CrashReporter.INSTANCE.scheduleDelayed(Closeables.seconds(1), new RefreshOnCallbackB(this.owner));
    }

    @Override
    public void onRefresh() {
        CrashReporter.INSTANCE.scheduleDelayed(Closeables.seconds(1), new RefreshOnCallbackA(this.owner));
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPlay(Channel channel, Program program) {
    }

    @Override
    public void onPlayTimed(Channel channel, Program program, long timestamp) {
    }

    @Override
    public void onNotice(VodItem item) {
    }

    @Override
    public void onChannelChanged(Channel channel) {
    }
}
