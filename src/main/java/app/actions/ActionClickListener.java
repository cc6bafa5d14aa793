/*
 * Dispatches view clicks for thirteen different UI actions through one View.OnClickListener. Each
 * constructor records a fixed actionId together with the two objects that action needs, and
 * onClick switches on that id and casts target and payload back to the types that constructor
 * took. The actions cover sort and settings menus, a deferred sheet callback, program info,
 * channel menus, search-result playback, text input with link rewriting and a recent-input
 * history, EPG clicks in the channel browser, opening an external link, and forwarding clicks to
 * row presenters and holders. All fields are final and set only in the constructors.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.settings2.AppUi;
import app.catalog.ChannelGrouper;
import app.catalog.ChannelGrouper;
import app.catalog.PlaybackManager;
import app.catalog.CatalogLoader;
import app.channel.Category;
import app.channel.CategoryType;
import app.channel.Channel;
import app.channel.Program;
import app.channellist.CategoryRowPresenter;
import app.channellist.RecentStreamsPresenter;
import app.channellist.RecentStreamsPresenter;
import kotlin.collections.CollectionsKt;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.strings.StringDecoder;
import app.player2.BottomSheet;
import app.player2.ChannelBrowser;
import app.player2.FlagCheckAction;
import app.player2.InfoSheetDialog;
import app.player2.InvokeRunnable;
import app.player2.ItemSheet;
import app.player2.SearchDialog;
import app.player2.SetTextAndFocusLambda;
import app.player2.TextInputDialog;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.epg3.EpgRowHolder;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.playback.VodPlayerController;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import studio.daldefen.ottnavigator.ui.widget.ProgramInfoWidget;

import wl.ztv.R;

/**
 * The constructor used fixes which branch of onClick runs, so target and payload must hold exactly
 * the types that constructor declares, or the casts in onClick throw ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

	/**
	 * Second constructor argument; depending on the action it is a menu builder, a pair, a dialog,
	 * an activity, a callback, a category, a search result or a program.
	 */
	public final Object payload;
	/**
	 * First constructor argument, read back as source in onClick.
	 */
	public final Object target;

	/**
	 * Branch selector from 0 to 12, one value per constructor; 12 is handled by the default
	 * branch.
	 */
	public final int actionId;

	@Override
	public final void onClick(final View view) {
		final Object source = target;
		switch(actionId) {
			case 0: {
				final String str=(String)source;
				SettingsMenuBuilder filterList=(SettingsMenuBuilder)payload;
				// Only the strings cfg and sort do anything; any other source string makes the
				// click a no-op.
				if(Intrinsics.areEqual(str, "cfg")) {
					filterList.showSettingsMenu();
				} else if(Intrinsics.areEqual(str, "sort")) {
					final AppContext context=AppContext.INSTANCE;
					final String summary=AppContext.get().getString(R.string.sort_order_uploaded);
					final boolean val=Intrinsics.areEqual(filterList.host.sortPrefKey, "upl");
					final String summaryCba=AppContext.get().getString(R.string.sort_order_cba);
					final boolean valCba=Intrinsics.areEqual(filterList.host.sortPrefKey, "cba");
					final String summaryAbc=AppContext.get().getString(R.string.sort_order_abc);
					final boolean valAbc=Intrinsics.areEqual(filterList.host.sortPrefKey, "abc");
					// The three sort options are added in the order abc, cba, upl, and each is
					// marked as selected when the host's sortPrefKey equals its key.
					final BottomSheet menu=new BottomSheet(AppContext.get().getString(R.string.select_sort_order), null, false, 6);
					BottomSheet.addItem(menu, summaryAbc, 0, null, 0, new ResetAction(filterList), null, false, false, null,
							null, null, null, valAbc, false, null, null, null, null, 258030);
					BottomSheet.addItem(menu, summaryCba, 0, null, 0, new RunCbaAction(filterList), null, false, false, null,
							null, null, null, valCba, false, null, null, null, null, 258030);
					BottomSheet.addItem(menu, summary, 0, null, 0, new RunUplAction(filterList), null, false, true, null,
							null, null, null, val, false, null, null, null, null, 257902);
					menu.show(filterList.host.requireActivity());
				}
				return;
			}
			case 1: {
				final BottomSheet sheet=(BottomSheet)source;
				final Pair pair=(Pair)payload;
				// The sheet is dismissed first, and the pair's job is then posted to the lazily
				// created handler in CrashReporter.mainHandler, so it runs after this click
				// handler returns.
				sheet.dismiss();
				final CrashReporter reporter=CrashReporter.INSTANCE;
				// The delay is fixed at -1, so stored is never above zero and the job is always
				// posted with no delay.
				final Integer delay=-1;
				final long stored=delay.longValue();
				final InvokeRunnable job=new InvokeRunnable(null, null, null, pair);
				if (stored <= 0L) {
					final Lazy lazy=(Lazy)CrashReporter.mainHandler;
					final Handler handler=(Handler)lazy.getValue();
					handler.post(job);
				} else {
					final Lazy lazy=(Lazy)CrashReporter.mainHandler;
					final Handler handler=(Handler)lazy.getValue();
					handler.postDelayed(job, stored);
				}
				return;
			}
			case 2: {
				final Activity activity=(Activity)source;
				final InfoSheetDialog dialog=(InfoSheetDialog)payload;
				// The dialog's data must be an EpgProgram, or this cast throws.
				ProgramInfoWidget.Companion.show(activity, (EpgProgram)dialog.data);
				return;
			}
			case 3: {
				final Channel channel=(Channel)source;
				final Activity ctx=(Activity)payload;
				ChannelMenu.buildMenu(ChannelMenu.INSTANCE, channel, ctx, null, null, null, 28);
				return;
			}
			case 4: {
				final SearchDialog dialog=(SearchDialog)source;
				final Object result=payload;
				final Bread.CrumbType episodeType=Bread.CrumbType.Episode;
				final Bread.CrumbType channelType=Bread.CrumbType.Channel;
				final Bread.CrumbType categoryType=Bread.CrumbType.Category;
				// A dialog whose visible flag is false is dismissed at once; otherwise it stays
				// open while the result is handled.
				final boolean visible = dialog.visible;
				if (!visible) {
					dialog.dismiss();
				}
				// An itemFilter that returns true claims the result: only onClose runs, with no
				// playback and no analytics event.
				final Function1<Object, Boolean> filter = dialog.itemFilter;
				if (filter!=null && filter.invoke(result).booleanValue()) {
					final Function0<Unit> onClose = dialog.onClose;
					if (onClose != null) {
						onClose.invoke();
					}
				} else if (result instanceof Channel) {
					final Function0<Unit> onClose = dialog.onClose;
					if (onClose != null) {
						onClose.invoke();
					}
					// For a channel hit, the breadcrumb is Category then Channel. Outside the
					// player, PlaybackController opens the channel; inside PlayerActivity, the
					// running player is prepared and switched in place through play.
					AnalyticsLogger.trackEvent("search_lead_to_play", "type", "live");
					final Activity activity = dialog.activity;
					final PlayerActivity player = activity instanceof PlayerActivity?(PlayerActivity)activity:null;
					if (player == null) {
						final PlaybackController.Companion controller = PlaybackController.Companion;
						final Channel channel = (Channel)result;
						final Category origin = channel.category;
						final Bread bread = new Bread();
						if (origin != null) {
							bread.crumbs.add(new Bread.Crumb(categoryType, origin));
						} else {
							bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
						}
						bread.crumbs.add(new Bread.Crumb(channelType, channel));
						PlaybackController.Companion.open(controller, activity, 0, channel, null, bread, 0L, null, false, 224);
					} else {
						final int state = PlayerActivity.STATE;
						// The running PlayerActivity is reused: it is prepared first and then
						// given the new channel, instead of being opened through
						// PlaybackController.
						player.prepareForPlayback(true);
						final Channel channel = (Channel)result;
						final Category origin = channel.category;
						final Bread bread = new Bread();
						if (origin != null) {
							bread.crumbs.add(new Bread.Crumb(categoryType, origin));
						} else {
							bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
						}
						bread.crumbs.add(new Bread.Crumb(channelType, channel));
						PlayerActivity.play(player, 0, null, channel, bread, 0, 0L, false, 112);
					}
				} else if (result instanceof Program) {
					final Function0<Unit> onClose = dialog.onClose;
					if (onClose != null) {
						onClose.invoke();
					}
					// A program hit is resolved to its channel by channelId. If no channel is
					// found, onClose has already run and the click ends without playback.
					AnalyticsLogger.trackEvent("search_lead_to_play", "type", "archive");
					final PlaybackManager manager = PlaybackManager.instance;
					final ChannelGrouper grouper = PlaybackManager.channelGrouper;
					final Program programItem = (Program)result;
					final Channel programChannel = ChannelGrouper.findProgram(grouper, programItem.channelId, null, 2);
					if (programChannel != null) {
						final Activity activity = dialog.activity;
						final PlayerActivity player = activity instanceof PlayerActivity?(PlayerActivity)activity:null;
						if (player == null) {
							final PlaybackController.Companion controller = PlaybackController.Companion;
							final Category origin = programChannel.category;
							final Bread bread = new Bread();
							if (origin != null) {
								bread.crumbs.add(new Bread.Crumb(categoryType, origin));
							} else {
								bread.crumbs.add(new Bread.Crumb(categoryType, programChannel.category));
							}
							bread.crumbs.add(new Bread.Crumb(channelType, programChannel));
							// Archive breadcrumbs add an Episode crumb after the channel, and the
							// program is passed along with the channel.
							bread.crumbs.add(new Bread.Crumb(episodeType, programItem));
							PlaybackController.Companion.open(controller, activity, 1, programChannel, programItem, bread, 0L, null, false, 224);
						} else {
							final int state = PlayerActivity.STATE;
							player.prepareForPlayback(true);
							final Category origin = programChannel.category;
							final Bread bread = new Bread();
							if (origin != null) {
								bread.crumbs.add(new Bread.Crumb(categoryType, origin));
							} else {
								bread.crumbs.add(new Bread.Crumb(categoryType, programChannel.category));
							}
							bread.crumbs.add(new Bread.Crumb(channelType, programChannel));
							bread.crumbs.add(new Bread.Crumb(episodeType, programItem));
							PlayerActivity.play(player, 1, programItem, programChannel, bread, 0, 0L, false, 112);
						}
					}
				} else if (result instanceof VodItem) {
					final Function0<Unit> onClose = dialog.onClose;
					if (onClose != null) {
						onClose.invoke();
					}
					AnalyticsLogger.trackEvent("search_lead_to_play", "type", "vod");
					final Activity activity = dialog.activity;
					// Inside VodPlayActivity the item plays in the existing controller; if that
					// controller is null, nothing happens.
					if (activity instanceof VodPlayActivity) {
						final VodPlayerController playerController = ((VodPlayActivity)activity).controller;
						if (playerController != null) {
							playerController.playItem((VodItem)result, false, true);
						}
					} else {
						final VodItem vodItem = (VodItem)result;
						// Outside the VOD player, shows open as catalog nodes. Other items open
						// only from MainActivity, as a vod screen whose VodFragment starts at this
						// item; from any other activity they are ignored.
						if (vodItem.kind == CategoryType.Show) {
							final PlaybackManager manager = PlaybackManager.instance;
							CatalogLoader.openNode$default(PlaybackManager.vodService, activity, vodItem, false, false, null, 28);
						} else if (activity instanceof MainActivity) {
							dialog.dismiss();
							final MainFragment fragment = ((MainActivity)dialog.activity).getFragment();
							if (fragment != null) {
								final VodFragment vodFragment = new VodFragment();
								vodFragment.initialItem = vodItem;
								fragment.openScreen("vod", vodFragment, false, FlagCheckAction.INSTANCE);
							}
						}
					}
				}
				return;
			}
			case 5: {
				final TextInputDialog dialog=(TextInputDialog)source;
				final Function1 onResult=(Function1)payload;
				final EditText entryField=dialog.entryField;
				// The entry text; it is rewritten below, then saved to history and passed to
				// onResult.
				String newInput=entryField.getText().toString();
				// Rewriting is only tried when the text contains a slash; text without one passes
				// through unchanged.
				if(StringsKt.contains(newInput, "/", false)) {
					// Turn share links of known file hosts into direct download links
					final String scheme=StringsKt.substringBefore(StringsKt.contains(newInput, "://", false)
							? newInput : Intrinsics.stringPlus("https://", newInput), "://", StringsKt.contains(newInput, "://", false) ? newInput : Intrinsics.stringPlus("https://", newInput));
					// scheme is the text before ://, defaulting to https when the input has none.
					// address is the text after ://, or the whole input when there is no ://.
					final String address=StringsKt.substringAfter(newInput, "://", newInput);
					// At most one rewrite applies, checked in this order. A paste link that
					// already contains /raw is left as it is.
					if(StringsKt.contains(address, "pastebin.com/", false)&&!StringsKt.contains(address, "/raw", false)) {
						newInput=StringsKt.replace(newInput, "pastebin.com/", "pastebin.com/raw/", false);
					} else if(StringsKt.contains(address, "dropbox.com/", false)) {
						// Both the ?dl=0 and the &dl=0 forms become dl=1, so either query position
						// is handled.
						newInput=StringsKt.replace(StringsKt.replace(newInput, Intrinsics.stringPlus("?", "dl=0"), Intrinsics.stringPlus("?", "dl=1"), false),
								Intrinsics.stringPlus("&", "dl=0"), Intrinsics.stringPlus("&", "dl=1"), false);
					} else if(StringsKt.startsWith(address, "drive.google.com/file/d/", false)
							&& StringsKt.endsWith(newInput, "/view?usp=sharing", false)) {
						// The file id between the file path marker and the sharing suffix is moved
						// into a download query, keeping the input's scheme. The input must end
						// exactly with the sharing suffix for this branch to apply.
						newInput = scheme + "://drive.google.com/uc?export=download&id=" + StringsKt.substringBefore(StringsKt.substringAfter(newInput,
								"drive.google.com/file/d/", newInput), "/view?usp=sharing", StringsKt.substringAfter(newInput, "drive.google.com/file/d/", newInput));
					} else if(StringsKt.startsWith(address, "yadi.sk/i/", false)) {
						// This branch replaces the scheme with a fixed http download path and
						// appends the whole address.
						newInput=Intrinsics.stringPlus("http://getfile.dokpub.com/yandex/get/", address);
					}
				}
				// Blank text, or a dialog without recentEnabled, skips the history update, but
				// onResult still receives the text.
				if(!StringsKt.isBlank(newInput) && dialog.recentEnabled) {
					final CacheKey cacheKey = CacheKey.RECENT_INPUTS;
					final List current = Collections.singletonList(newInput);
					final Iterable recentList = dialog.recentItems;
					// History is rebuilt with the new entry first and every earlier copy of it
					// removed. For recent [a, b, c] and input b, the saved list is b^a^c.
					final ArrayList excluded = new ArrayList<>();
					for (Object recent : recentList) {
						if (!Intrinsics.areEqual((String) recent, newInput)) {
							excluded.add(recent);
						}
					}
					// take keeps only the first 20 entries; the limit of -1 means joinToString
					// itself never truncates, so they are joined in full with ^ under the key
					// list.
					final Map prefs = Collections.singletonMap("list",
							CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.plus(current, excluded), 20), "^", "", "", -1, "...", null));
					cacheKey.save(new CacheEntry(0, null, prefs, null, 11));
				}
				// onResult gets the rewritten text before the dialog is dismissed.
				onResult.invoke(newInput);
				dialog.dismiss();
				return;
			}
			case 6: {
				final Activity act=(Activity)source;
				TextInputDialog inputDialog=(TextInputDialog)payload;
				final AppContext context=AppContext.INSTANCE;
				// Without premium, only a message is shown and the recent list stays closed.
				if (!AppContext.get().isPremium()) {
					AppUi.INSTANCE.showMessage(act, AppContext.get().getString(R.string.feature_requires_premium), null);
				} else {
					final BottomSheet menu=new BottomSheet(AppContext.get().getString(R.string.category_recent_channels), null, false, 6);
					final Iterator<String> iterator=inputDialog.recentItems.iterator();
					while (iterator.hasNext()) {
						final String entry=iterator.next();
						// Each row shows one recent entry, and its action receives the dialog,
						// that entry and the activity.
						BottomSheet.addItem(menu, entry, 0, null, 0, new SetTextAndFocusLambda(inputDialog, entry, act), null, false, false, null, null, null,
								null, null, false, null, null, null, null, 262126);
					}
					menu.show(act);
				}
				return;
			}
			case 7: {
				final ChannelBrowser browser=(ChannelBrowser)source;
				final Category category=(Category)payload;
				ChannelBrowser.showSelection(browser, category, null, null, 6);
				return;
			}
			case 8: {
				final ChannelBrowser browser=(ChannelBrowser)source;
				final Program program=(Program)payload;
				final ChannelBrowser emptyBrowser=ChannelBrowser.EMPTY;
				// The program cache is cleared on every click, before the channel check, so it is
				// cleared even when no channel is selected.
				ChannelBrowser.programCache.evictAll();
				final Channel channel=browser.selection.channel;
				final Long position=0L;
				// With no selected channel, the click does nothing beyond clearing the cache.
				if (channel != null) {
					final long startTs=program.getStart();
					final CrashReporter crashReporter=CrashReporter.INSTANCE;
					// A program that has already ended is played from an archive source when one
					// is found; otherwise nothing happens.
					if(program.getEnd() < System.currentTimeMillis()+CrashReporter.clockOffset) {
						// The archive lookup uses the program's archive time and returns an EPG
						// program with the channel to play it from; play then gets that channel,
						// not the selected one.
						final Pair archive=ChannelGrouper.INSTANCE.findArchiveSource(browser.activity, channel, program.getArchiveTime());
						if(archive!=null) {
							final EpgProgram archiveProgram=(EpgProgram)archive.getFirst();
							final Channel archiveChannel=(Channel)archive.getSecond();
							AnalyticsLogger.logCustomEvent("archive_show", archiveProgram.title);
							// A pending description update is cancelled before each play or select
							// call below.
							final ShowDescriptionView descView=browser.descView;
							if(descView!=null) {
								descView.cancelPendingUpdate();
							}
							// Playback starts at position 0 under the browser's current category.
							browser.onPlay.play(browser.selection.category, archiveChannel, new Program(archiveProgram), position);
						}
					} else if(startTs < System.currentTimeMillis()+CrashReporter.clockOffset) {
						// This branch covers a program that has started but not ended: for
						// example, with now plus offset at 1000, start 900 and end 1100. It plays
						// from the start if the channel has an archive; otherwise the channel is
						// only selected.
						if(channel.hasArchive) {
							AnalyticsLogger.logCustomEvent("archive_show", program.getTitle());
							final ShowDescriptionView descView=browser.descView;
							if(descView!=null) {
								descView.cancelPendingUpdate();
							}
							browser.onPlay.play(browser.selection.category, channel, program, position);
						} else {
							final ShowDescriptionView descView=browser.descView;
							if(descView!=null) {
								descView.cancelPendingUpdate();
							}
							browser.onSelect.select(browser.selection.category, channel);
						}
					} else {
						// A program that has not started yet opens an item menu instead of
						// playing.
						new ItemSheet(program, browser.activity, null, 4).showMenu();
					}
				}
				return;
			}
			case 9: {
				final String url=(String)source;
				final Activity activity=(Activity)payload;
				StringDecoder.decode(-222219655952796L);
				try {
					// The url is opened through an intent started by the activity. When the url
					// lacks a decoded marker string, a decoded prefix is put in front of it first.
					activity.startActivity(new Intent(StringDecoder.decode(-222262605625756L),
							Uri.parse(!StringsKt.contains(url, StringDecoder.decode(-222378569742748L), false)
							? Intrinsics.stringPlus(StringDecoder.decode(-222395749611932L), url) : url)));
				}
				catch(Exception ex) {
					final AppUi ui=AppUi.INSTANCE;
					final AppContext context=AppContext.INSTANCE;
					// Reached when startActivity throws, for example ActivityNotFoundException
					// when no app can handle the intent.
					final String message=AppContext.get().getString(R.string.not_supported_by_device);
					StringDecoder.decode(-222524598630812L);
					ui.showMessage(activity, message, null);
				}
				return;
			}
			case 10: {
				final CategoryRowPresenter rowPresenter=(CategoryRowPresenter)source;
				final Program itemData=(Program)payload;
				rowPresenter.onItemSelected2(itemData);
				return;
			}
			case 11: {
				final RecentStreamsPresenter channelList=(RecentStreamsPresenter)source;
				final Object item=payload;
				// The payload must be a Channel at click time, or this cast throws.
				channelList.onChannelClick.invoke((Channel)item);
				return;
			}
			default: {
				// Only the EpgRowHolder constructor sets actionId 12, so this branch handles its
				// clicks.
				final EpgRowHolder rowHolder=(EpgRowHolder)source;
				final Program program=(Program)payload;
				rowHolder.onProgramClick.invoke(program);
				return;
			}
		}
	}

	/**
	 * The source string chooses the case 0 behaviour: cfg opens settings, sort opens the sort
	 * sheet.
	 */
	public ActionClickListener(String autoDispatchAction, SettingsMenuBuilder act) {
		actionId = 0;
		target = autoDispatchAction;
		payload = act;
	}

	/**
	 * The sheet is dismissed on click, and the pair is handed to the posted job.
	 */
	public ActionClickListener(BottomSheet autoDispatchAction, Pair act) {
		actionId = 1;
		target = autoDispatchAction;
		payload = act;
	}

	public ActionClickListener(Activity autoDispatchAction, InfoSheetDialog act) {
		actionId = 2;
		target = autoDispatchAction;
		payload = act;
	}

	public ActionClickListener(Channel autoDispatchAction, Activity act) {
		actionId = 3;
		target = autoDispatchAction;
		payload = act;
	}

	/**
	 * The result may be a Channel, Program or VodItem, or anything the dialog's itemFilter claims.
	 * Any other type only goes through the visible-flag dismissal.
	 */
	public ActionClickListener(SearchDialog autoDispatchAction, Object act) {
		actionId = 4;
		target = autoDispatchAction;
		payload = act;
	}

	/**
	 * act receives the final, possibly rewritten, text.
	 */
	public ActionClickListener(TextInputDialog autoDispatchAction, Function1 act) {
		actionId = 5;
		target = autoDispatchAction;
		payload = act;
	}

	/**
	 * The activity shows either the premium message or the recent-entries sheet for this dialog.
	 */
	public ActionClickListener(Activity autoDispatchAction, TextInputDialog act) {
		actionId = 6;
		target = autoDispatchAction;
		payload = act;
	}

	public ActionClickListener(ChannelBrowser autoDispatchAction, Category act) {
		actionId = 7;
		target = autoDispatchAction;
		payload = act;
	}

	/**
	 * The program is judged against the current time plus CrashReporter.clockOffset when clicked.
	 */
	public ActionClickListener(ChannelBrowser autoDispatchAction, Program act) {
		actionId = 8;
		target = autoDispatchAction;
		payload = act;
	}

	/**
	 * The activity starts the intent and also shows the error message if that fails.
	 */
	public ActionClickListener(String autoDispatchAction, Activity act) {
		actionId = 9;
		target = autoDispatchAction;
		payload = act;
	}

	public ActionClickListener(CategoryRowPresenter autoDispatchAction, Program act) {
		actionId = 10;
		target = autoDispatchAction;
		payload = act;
	}

	public ActionClickListener(RecentStreamsPresenter autoDispatchAction, Object act) {
		actionId = 11;
		target = autoDispatchAction;
		payload = act;
	}

	public ActionClickListener(EpgRowHolder autoDispatchAction, Program act) {
		actionId = 12;
		target = autoDispatchAction;
		payload = act;
	}
}
