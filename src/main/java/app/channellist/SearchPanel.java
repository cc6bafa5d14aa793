/*
 * Drives a search over the items of a panel grid by narrowing a BottomSheet menu one character at
 * a time. Construction builds HeaderViews, which looks up the panel's views, creates the
 * GridItemController, wires the buttons and installs onItemFocused and onResultSelected on the
 * callbacks; reload is then called. refreshItems indexes the current grid items by a lower-cased
 * key and calls showResults. Its entries either select a single match in the grid or, through
 * SearchSubmitAction, call showResults again with a longer query and fewer keys.
 */
package app.channellist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.format.Builders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.grid.GridItemController;
import app.grid.ViewHolderAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.player2.BottomSheet;
import app.player2.KeyHandler;
import app.playback.AppContext;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import wl.ztv.R;

public final class SearchPanel {
    public final Activity activity;
    /**
     * Shared with HeaderViews, which reads its flags and presenters and writes its hooks.
     */
    public final PanelCallbacks<Presenter.ViewHolder, Object> callbacks;
    /**
     * Read by HeaderViews to decide whether the hide button is wired or hidden.
     */
    public final boolean showHideButton;
    public final HeaderViews headerViews;

    public SearchPanel(ViewGroup parent, Activity activity, PanelCallbacks<Presenter.ViewHolder, Object> callbacks, boolean showHideButton) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.showHideButton = showHideButton;
        // callbacks and showHideButton must be assigned before HeaderViews is created, because its
        // constructor reads both through this instance.
        this.headerViews = new HeaderViews(parent);
        // reload runs last, after HeaderViews has replaced the no-op onItemFocused and
        // onResultSelected, so any call it makes to those hooks reaches the ones HeaderViews
        // installed.
        callbacks.reload();
    }

    // Indexes the grid items by their lower-cased search key and opens the search menu.
    public final void refreshItems() {
        Map<String, ? extends Object> results;
        List<String> keys;
        Iterable<Object> iterable = headerViews.grid.getItems();
        Collection<Pair<String, Object>> collection = new ArrayList<>();
        Iterator keyFactory = iterable.iterator();
        while (true) {
            // keys is reset on every pass so it is still null after the loop; it only gets a value
            // when the map turns out non-empty.
            keys = null;
            if (!keyFactory.hasNext()) {
                break;
            }
            Object item = keyFactory.next();
            // The search key is a Program's title, a Channel's number or a Category's name; any
            // other item, or a null key, is left out of the index.
            String prefix = item instanceof Program
                    ? ((Program) item).getTitle()
                    : (item instanceof Channel ? ((Channel) item).number :
                    (item instanceof Category ? ((Category) item).name : null));
            // Keys are lower-cased with the device's default locale, so later matching follows
            // that locale's case rules.
            if (prefix != null && prefix.length() != 0) {
                prefix = prefix.toLowerCase(Locale.getDefault());
            }
            Pair<String, Object> match = prefix != null ? new Pair<>(prefix, item) : null;
            if (match != null) {
                collection.add(match);
            }
        }

        // toMap keeps the last item for a repeated key, so of two programs with the same title
        // only the later one stays reachable from search.
        results = MapsKt.toMap(collection);
        // Example: a Program titled "BBC One" and a Channel numbered "101" give the keys ["101",
        // "bbc one"] in sorted order.
        if (!results.isEmpty()) keys = CollectionsKt.sorted(CollectionsKt.toList(results.keySet()));
        // With no indexed items, no menu is shown.
        if (keys == null) return;
        showResults(keys, results, "");
    }

    // Offers one menu entry per next character after the typed query.
    public final void showResults(List<String> keys, Map<String, ? extends Object> results, String query) {
        final MaterialDrawableBuilder.IconValue defaultIcon = MaterialDrawableBuilder.IconValue.I2;
        final BottomSheet menu = new BottomSheet(AppContext.getContext().getString(R.string.btn_search), null, false, 6);
        // The status line shows the query typed so far; an empty query is turned into null first.
        BottomSheet.addStatus(menu, StringUtils.nullIfEmpty(query), null, 2);

        // Once something has been typed, the first entry jumps straight to the item of the first
        // remaining key and focuses the grid.
        if (!StringsKt.isBlank(query)) {
            final class ShowResultAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    headerViews.grid.selectItemOrFallback(results.get(CollectionsKt.first(keys)), null);
                    headerViews.grid.recyclerView.requestFocus();
                    return Unit.INSTANCE;
                }

                public ShowResultAction() {
                    super(0);
                }
            }

            BottomSheet.addItem(menu, CollectionsKt.first(keys), 0, null, 0, new ShowResultAction(),
                    null, false, false, null, defaultIcon, null, null, null, false, null, null, null, null, 261614);
        }

        Collection<Character> charKeyFactory = new ArrayList<>();
        for (String suggest : keys) {
            // Each key contributes the character just after its first query.length() characters,
            // and keys no longer than the query add nothing; for example, query "1" with keys
            // ["101", "102"] gives the characters 0 and 0.
            CharSequence tail = StringsKt.drop(suggest, query.length());
            Character charKey = tail.length() == 0 ? null : Character.valueOf(tail.charAt(0));
            if (charKey != null) {
                charKeyFactory.add(charKey);
            }
        }

        // distinct keeps the first occurrence of each character, so the entries follow the sorted
        // key order.
        for (char key : CollectionsKt.distinct(charKeyFactory)) {
            String prefix = Intrinsics.stringPlus(query, key);
            List<String> suggest = new ArrayList<>();
            for (String str : keys) {
                // Matching is a case-sensitive substring test, not a prefix test, so a key counts
                // wherever query plus the character appears in it.
                if (StringsKt.contains(str, prefix, false)) {
                    suggest.add(str);
                }
            }

            // The caption is built from the match count, two spaces and the first match through
            // Builders.buildWithEllipsis; continuing the example, prefix "10" matches both keys
            // and the caption is built from "2  " and "101".
            StringBuilder builder = new StringBuilder().append(suggest.size()).append("  ");
            String firstSuggest = CollectionsKt.firstOrNull(suggest);
            if (firstSuggest == null) {
                firstSuggest = "";
            }
            String caption = Builders.buildWithEllipsis(builder, firstSuggest, '\u2026');
            // A single match gets defaultIcon, in line with SearchSubmitAction, which selects the
            // item directly when only one key remains; more matches get IconValue.h0.
            MaterialDrawableBuilder.IconValue icon = suggest.size() == 1 ? defaultIcon : MaterialDrawableBuilder.IconValue.h0;
            // Each entry's SearchSubmitAction carries only the matching keys and the extended
            // prefix, which become the keys and query of the next showResults call.
            BottomSheet.addItem(menu, prefix, 0, caption, 0, new SearchSubmitAction(suggest, this, results, prefix),
                    null, false, false, null, icon, null, null, null, false, null, null, null, null, 261610);
        }

        menu.show(activity);
    }

    // Bit 8 of flags makes showHideButton default to true.
    /** The panel with its hide button shown (the default, as bit 8 of flags gives). */
    public SearchPanel(ViewGroup parent, Activity activity, PanelCallbacks callbacks) {
        this(parent, activity, callbacks, true, 8);
    }

    public SearchPanel(ViewGroup parent, Activity activity, PanelCallbacks callbacks, boolean showHideButton, int flags) {
        showHideButton = (flags & 8) != 0 ? true : showHideButton;
        // As in the four-argument constructor, the fields are set before HeaderViews reads them,
        // and reload comes last.
        this.activity = activity;
        this.callbacks = callbacks;
        this.showHideButton = showHideButton;
        this.headerViews = new HeaderViews(parent);
        callbacks.reload();
    }

    /**
     * Holds the panel's title, description view and grid controller; as an inner class, its
     * constructor reads callbacks and showHideButton from the enclosing SearchPanel.
     */
    public final class HeaderViews {
        public final TextView title;
        public final ShowDescriptionView descriptionView;
        public GridItemController<Object> grid;

        public HeaderViews(ViewGroup parent) {
            // Every view is looked up in parent; an id absent from that layout gives null, which
            // fails at its first use below.
            View hideButton = parent.findViewById(R.id.hide_button);
            View backButton = parent.findViewById(R.id.btn_back);
            View sortButton = parent.findViewById(R.id.btn_sort);
            View configButton = parent.findViewById(R.id.btn_config);
            View gotoButton = parent.findViewById(R.id.btn_goto);
            this.title = parent.findViewById(R.id.block_title);
            this.descriptionView = parent.findViewById(R.id.item_desc_r);
            VerticalGridView listView = parent.findViewById(R.id.list);
            // The description view is set to show no previous or next shows and no video preview,
            // and to show hints.
            this.descriptionView.setMaxPrevShows(0);
            this.descriptionView.setMaxNextShows(0);
            this.descriptionView.setVideoPreviewAllowed(false);
            this.descriptionView.setWithHints(true);
            ShowDescriptionView.configure(this.descriptionView, false, 1, null);

            // With the PanelCallbacks defaults both are null here.
            PresenterSelector selector = callbacks.createPresenterSelector();
            ViewHolderAdapter<Presenter.ViewHolder, Object> presenter = callbacks.createPresenter();
            // ItemDescriptionFilter shows accepted items in the description view and ExcludeFilter
            // reports rejected ones; both judge through callbacks.accepts.
            this.grid = new GridItemController<>(listView, presenter, selector, new KeyHandler(this, SearchPanel.this), new ItemDescriptionFilter(SearchPanel.this, this),
                    null, 0, false, true, new ExcludeFilter(SearchPanel.this), 0, 0, 3296);
            this.grid.applyScrollState(2, false);

            final class ItemSelectAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object item) {
                    ShowDescriptionView.showItem(descriptionView, item, false, 2, null);
                    return Unit.INSTANCE;
                }

                public ItemSelectAction() {
                    super(1);
                }
            }
            // Unlike ItemDescriptionFilter, this hook shows any focused item without asking
            // callbacks.accepts.
            callbacks.onItemFocused = new ItemSelectAction();

            // The hide button is wired only when showHideButton is set and the view is in touch
            // mode; otherwise it is removed from the layout with GONE.
            if (showHideButton && hideButton.isInTouchMode()) {
                // ActionClickListener variants 0, 1 and 2 go to the hide, sort and back buttons,
                // and SettingsClickListener variants 0 and 1 go to the config and goto buttons.
                hideButton.setOnClickListener(new ActionClickListener(SearchPanel.this, 0));
            } else {
                hideButton.setVisibility(View.GONE);
            }

            // The config and sort buttons appear only when the callbacks enable them, while goto
            // and back are always wired.
            if (callbacks.configEnabled) {
                AppUi.INSTANCE.applyFocusAnimator(configButton);
                configButton.setOnClickListener(new SettingsClickListener(SearchPanel.this, 0));
            } else {
                configButton.setVisibility(View.GONE);
            }

            if (callbacks.sortEnabled) {
                AppUi.INSTANCE.applyFocusAnimator(sortButton);
                sortButton.setOnClickListener(new ActionClickListener(SearchPanel.this, 1));
            } else {
                sortButton.setVisibility(View.GONE);
            }

            AppUi.INSTANCE.applyFocusAnimator(gotoButton);
            gotoButton.setOnClickListener(new SettingsClickListener(SearchPanel.this, 1));

            AppUi.INSTANCE.applyFocusAnimator(backButton);
            backButton.setOnClickListener(new ActionClickListener(SearchPanel.this, 2));

            // Installed as onResultSelected, it sets the title, swaps in the new list, selects the
            // given item when there is one and moves focus to the grid, so SearchResultTask's call
            // fills this panel.
            final class ResultsAction extends Lambda implements Function3 {
                @Override
                public Object invoke(Object titleText, Object items, Object selected) {
                    String text = (String) titleText;
                    List list = (List) items;
                    title.setText(text);
                    grid.replaceItems(list);
                    if (selected != null) {
                        grid.selectItemOrFallback(selected, null);
                    }

                    grid.recyclerView.requestFocus();
                    return Unit.INSTANCE;
                }

                public ResultsAction() {
                    super(3);
                }
            }
            callbacks.onResultSelected = new ResultsAction();
        }
    }
}
