/*
 * Hosts the live-TV list screen. On each resume it either builds a ChannelBrowser over the list
 * view or, once one exists, steers that browser to a target. When no browser exists yet, the
 * starting category and channel come from the first source that yields both: an injected loader,
 * the breadcrumb in the launching intent, a saved category preference, or a pending deep link.
 * Later resumes read the pending deep link again and navigate the existing browser to its archive
 * program, its channel or the current selection. The initialized flag is set at the end of every
 * resume, so the saved-preference lookup is tried only on the first one.
 */
package app.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkHandler;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function0;
import app.launcher.BaseFragment;
import app.player2.ChannelBrowser;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.ztv.R;

public final class LiveScreenFragment extends BaseFragment {
    /**
     * The list found in onCreateView. The browser is built on it, so onCreateView must run before
     * onResume builds the browser; a null here fails at the requireNonNull in the build action.
     */
    public ListWDesc listView;
    /**
     * Null until the first successful build. Once it is set, onResume switches from building a
     * browser to navigating this one.
     */
    public ChannelBrowser presenter;
    /**
     * Optional supplier of the starting (category, channel) pair. When it is set it overrides the
     * intent, preference and deep-link lookups, and its pair is used even if either element is
     * null.
     */
    public Function0<? extends Pair<? extends Category, Channel>> loader;
    /**
     * False until the end of the first onResume. After that the saved-category lookup is skipped,
     * and the startup-channel setting no longer gates the deep-link source.
     */
    public boolean initialized;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class inflates the view; the list is then looked up inside it by id.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.listView = onCreateView.findViewById(R.id.list_holder);
        return onCreateView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ChannelBrowser channelBrowser = this.presenter;
        Pair pair = null;
        Object target = null;
        // No browser yet, so a starting pair is resolved first and the browser is built
        // afterwards.
        if (channelBrowser == null) {
            Function0 function0 = this.loader;
            // Each source breaks out of this labelled block as soon as it yields both a category
            // and a channel, so later sources are skipped.
            resolve: {
                if (function0 == null) {
                    ChannelBrowser.Selection selection;
                    Category selectedCategory;
                    int restricted;
                    if (channelBrowser != null && (selection = channelBrowser.selection) != null && (selectedCategory = selection.getFirst()) != null && selectedCategory.isRestricted()) {
                        restricted = 1;
                    } else {
                        restricted = 0;
                    }
                    // The intent, preference and deep-link sources are reached only through this
                    // check. When it fails, pair stays null and the browser starts with no
                    // selection.
                    if (restricted == 0 || Settings.restoreSelection.isEnabled()) {
                        Intent intent = requireActivity().getIntent();
                        // The launching intent may carry a serialized breadcrumb under "bread". A
                        // missing intent or a missing extra skips this source.
                        Bread bread = (Bread) (intent == null ? null : intent.getSerializableExtra("bread"));
                        if (bread != null) {
                            Category category = bread.findCategory();
                            Iterator<Bread.Crumb> iterator = bread.crumbs.iterator();
                            Object found;
                            // Walks the crumbs until it finds the first one of type Channel; if
                            // there is none, found ends as null.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while ((((Bread.Crumb) found).type == Bread.CrumbType.Channel ? 1 : 0) == 0);
                            Bread.Crumb crumb = (Bread.Crumb) found;
                            Object value;
                            if (crumb == null) {
                                value = null;
                            } else {
                                value = crumb.value;
                            }
                            Channel channel;
                            // A Channel crumb whose value is not a Channel counts as no channel.
                            if (value instanceof Channel) {
                                channel = (Channel) value;
                            } else {
                                channel = null;
                            }
                            // Both parts are needed. A breadcrumb that gives only one of them
                            // falls through to the next source.
                            if (category != null && channel != null) {
                                pair = new Pair<>(category, channel);
                                target = pair;
                                break resolve;
                            }
                        }
                        // Only on the first resume is the category saved under preference "126"
                        // tried, with its first listed channel as the start.
                        if (!this.initialized) {
                            PlaybackManager playbackManager = PlaybackManager.instance;
                            StartupTask preferences = PlaybackManager.preferences;
                            // Proceeds only when the normalized preference value is non-null; the
                            // raw string is then read again for the lookup.
                            if (StringUtils.normalize(preferences.getString("126", null)) != null) {
                                ChannelManager channelStore = PlaybackManager.channels;
                                Category category = ChannelManager.findCategory(channelStore, null, preferences.getString("126", null), 1);
                                // If the category lists no channels, firstOrNull gives null, the
                                // pair is not made, and the deep link is tried next.
                                Channel channel = CollectionsKt.firstOrNull(ChannelManager.listChannels(channelStore, category, false, false, false, false, 30));
                                if (category != null && channel != null) {
                                    pair = new Pair<>(category, channel);
                                    target = pair;
                                    break resolve;
                                }
                            }
                        }
                        // This is the last source: the pending deep link's "channel" and
                        // "category" params. A missing link or a missing params map gives null
                        // names.
                        DeepLink request = DeepLinkHandler.instance.getPending();
                        PlaybackManager playbackManager = PlaybackManager.instance;
                        ChannelManager channelStore = PlaybackManager.channels;
                        Map<String, String> map;
                        String str;
                        if (request != null && (map = request.params) != null) {
                            str = map.get("channel");
                        } else {
                            str = null;
                        }
                        Channel channel = ChannelManager.findChannel(channelStore, str, null, 2);
                        Map<String, String> map2;
                        String str2;
                        if (request != null && (map2 = request.params) != null) {
                            str2 = map2.get("category");
                        } else {
                            str2 = null;
                        }
                        Category category = ChannelManager.findCategory(channelStore, str2, null, 2);
                        // When the link names no category that can be found, the resolved
                        // channel's own category is used; with no channel either, the category
                        // stays null.
                        if (category == null) {
                            if (channel == null) {
                                category = null;
                            } else {
                                category = channel.category;
                            }
                        }
                        // On the first resume this source counts only when the startup-channel
                        // setting is zero or more. On later resumes it counts whenever both parts
                        // resolved.
                        if ((this.initialized || Settings.getInt(Settings.startupChannel, false, 1, null) >= 0) && category != null && channel != null) {
                            pair = new Pair<>(category, channel);
                            target = pair;
                        }
                    }
                } else {
                    // An injected loader wins outright, and none of the other sources are
                    // consulted.
                    pair = (Pair) function0.invoke();
                    target = pair;
                }
            }
            Pair selected = pair;
            // Builds the browser from the resolved pair, or with no starting selection when pair
            // is null. The browser gets ShowChannelPickerAction, so picking a channel plays it,
            // and DetailsOpener as its other callback.
            final class ChannelLoaderAction extends Lambda implements Function0 {
                @Override // app.functions.Function0
                public Object invoke() {
                    LiveScreenFragment liveScreenFragment = LiveScreenFragment.this;
                    FragmentActivity activity = liveScreenFragment.requireActivity();
                    ListWDesc listWDesc = LiveScreenFragment.this.listView;
                    // Fails fast if onCreateView has not yet supplied the list.
                    Objects.requireNonNull(listWDesc);
                    Pair<Category, Channel> current = selected;
                    Category category = current == null ? null : current.getFirst();
                    Channel channel = current == null ? null : current.getSecond();
                    liveScreenFragment.presenter = new ChannelBrowser(activity, listWDesc, false, category, null, channel, new ShowChannelPickerAction(LiveScreenFragment.this), new DetailsOpener(LiveScreenFragment.this), null);
                    return Unit.INSTANCE;
                }

                public ChannelLoaderAction() {
                    super(0);
                }
            }
            Function0<Unit> loaderAction = new ChannelLoaderAction();
            PlaybackManager playbackManager = PlaybackManager.instance;
            // With no channels loaded the browser is built only when a provider exists (later
            // resumes reload its rows); only the first provider's type is checked as non-null.
            if (ChannelManager.listChannels(PlaybackManager.channels, null, false, true, false, true, 11).isEmpty()) {
                ProviderRepository.Provider provider = CollectionsKt.firstOrNull(ProviderRepository.instance.getProviderList(true));
                if (provider != null) {
                    // Provider present but no channels: the browser is built now through the
                    // wrapper, with whatever pair resolved.
                    new DoneWrapperAction(loaderAction).invoke();
                    if ((4 & 4) != 0) {
                        Objects.requireNonNull(provider.typeDefinition);
                    }
                }
            } else {
                // Channels are loaded, so the browser is built right away.
                loaderAction.invoke();
            }
        } else {
            // A browser already exists, so the pending deep link is read again and used to steer
            // it.
            DeepLink request = DeepLinkHandler.instance.getPending();
            PlaybackManager playbackManager = PlaybackManager.instance;
            ChannelManager channelStore = PlaybackManager.channels;
            String str;
            Map<String, String> map;
            if (request != null && (map = request.params) != null) {
                str = map.get("channel");
            } else {
                str = null;
            }
            Channel channel = ChannelManager.findChannel(channelStore, str, null, 2);
            String str2;
            Map<String, String> map2;
            if (request != null && (map2 = request.params) != null) {
                str2 = map2.get("category");
            } else {
                str2 = null;
            }
            Category category = ChannelManager.findCategory(channelStore, str2, null, 2);
            if (category == null) {
                if (channel == null) {
                    category = null;
                } else {
                    category = channel.category;
                }
            }
            String str3;
            Map<String, String> map3;
            if (request != null && (map3 = request.params) != null) {
                str3 = map3.get("type");
            } else {
                str3 = null;
            }
            EpgProgram program;
            // Only links of type "archive" contribute a program to open.
            if (Intrinsics.areEqual(str3, "archive")) {
                // str3 can equal "archive" only when request and its params are non-null, so
                // request cannot be null here.
                program = request.program;
            } else {
                program = null;
            }
            ChannelBrowser browser = this.presenter;
            if (browser != null) {
                // With no category from the link, the browser keeps its current category.
                if (category == null) {
                    category = browser.selection.first;
                }
                // With a program, the link's channel stays selected. With only a channel, the
                // selection is passed as null and the channel becomes the target. With neither,
                // the current selected channel is kept. For example, a plain channel link gives
                // (category, null, channel).
                Channel selectedChannel = program != null ? channel : channel != null ? null : browser.selection.second;
                // A program outranks a channel as the target. With neither, target is still null
                // from its declaration and navigateTo gets null.
                if (program != null) {
                    target = program;
                } else if (channel != null) {
                    target = channel;
                }
                browser.navigateTo(category, selectedChannel, target);
            }
        }
        // Set on every path, including when no browser could be built, so the preference source is
        // never retried on later resumes.
        this.initialized = true;
    }

    @Override // app.launcher.BaseFragment
    public String getScreenName() {
        // The name this screen reports to BaseFragment.
        return "live";
    }

    @Override // app.launcher.BaseFragment
    public int getLayoutRes() {
        // The layout that BaseFragment inflates in onCreateView; it must contain list_holder.
        return R.layout.live_screen;
    }
}
