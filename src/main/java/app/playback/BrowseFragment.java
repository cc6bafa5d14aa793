/*
 * A browse screen that builds a SearchPanel inside the base fragment's view and wires two actions
 * into it. A CategoryRowPresenter gets an action that sends the main fragment home. Its
 * onChannelInfo hook is replaced by an action that finds a program's channel, logs two analytics
 * events, builds a category, channel and episode breadcrumb, and opens playback. onCreateView
 * creates the panel, and isToolbarVisible later reads it.
 */
package app.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.channellist.CategoryRowPresenter;
import app.channellist.PanelCallbacks;
import app.channellist.SearchPanel;
import app.launcher.BaseFragment;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.Bread;
import wl.ztv.R;

public final class BrowseFragment extends BaseFragment {
    /**
     * Null until onCreateView has run, so isToolbarVisible must not be called before the view
     * exists.
     */
    public SearchPanel listController;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        View onCreateView = view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The panel takes the base view as its container, so the layout root must be a ViewGroup
        // or this cast throws.
        ViewGroup viewGroup2 = (ViewGroup) view;
        FragmentActivity activityWrap = requireActivity();
        final class OpenMainAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = BrowseFragment.this.getActivity();
                MainActivity mainActivity;
                // Any host other than MainActivity yields null, and the action then does nothing.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    MainFragment fragment = mainActivity.getMainFragment();
                    if (fragment != null) {
                        MainFragment.navigateHome(fragment, true, true, false, 4);
                    }
                }
                return Unit.INSTANCE;
            }

            OpenMainAction() {
                super(0);
            }
        }
        PanelCallbacks categoryCallbacks = new CategoryRowPresenter(requireActivity(), new OpenMainAction());
        final class ProgramPlayAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Program program = (Program) obj;
                PlaybackManager manager = PlaybackManager.instance;
                // Looks up the program's channel by id in the current source service. If no
                // channel is found, nothing is logged or opened.
                Channel channel = ChannelManager.findProgram(PlaybackManager.sourceService, program.channelId, null, 2);
                if (channel != null) {
                    AnalyticsLogger.logCustomEvent("archive_channel", channel.number);
                    AnalyticsLogger.logCustomEvent("archive_show", program.getTitle());
                    PlaybackController.Companion companion = PlaybackController.companion;
                    FragmentActivity activity = BrowseFragment.this.requireActivity();
                    Category category = channel.category;
                    Bread.Kind kind = Bread.Kind.Category;
                    Bread bread = new Bread();
                    if (category != null) {
                        bread.crumbs.add(new Bread.Crumb(kind, category));
                    } else {
                        bread.crumbs.add(new Bread.Crumb(kind, channel.category));
                    }
                    // Crumbs go in the order category, channel, episode, so the trail runs from
                    // broadest to narrowest.
                    bread.crumbs.add(new Bread.Crumb(Bread.Kind.Channel, channel));
                    bread.crumbs.add(new Bread.Crumb(Bread.Kind.Episode, program));
                    PlaybackController.Companion.open(companion, activity, 1, channel, program, bread, 0L, null, false,
                            224);
                }
                return Unit.INSTANCE;
            }

            ProgramPlayAction() {
                super(1);
            }
        }
        // Assigned before the panel is constructed, so the panel has the play action from the
        // start.
        categoryCallbacks.onChannelInfo = new ProgramPlayAction();
        listController = new SearchPanel(viewGroup2, activityWrap, categoryCallbacks, false);
        return onCreateView;
    }

    @Override
    public boolean isToolbarVisible() {
        SearchPanel panel = listController;
        // Every call asks the panel's callbacks for a sort, and the method always reports the
        // toolbar as visible.
        panel.callbacks.onSortRequested();
        return true;
    }

    @Override
    public String getScreenName() {
        return "browse";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.d_list_browser;
    }
}
