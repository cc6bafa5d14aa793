/*
 * Handles clicks on the provider edit form, with mode choosing the action: 0 opens a text dialog
 * prefilled with the name, 1 saves, and any other value opens a dialog prefilled with the URL.
 * Saving takes the record from loadProvider, or builds one from the selected provider type, then
 * copies the name, URL, login, password, token, server choice, active flag and, for some types,
 * three extra parameters into it. When no name is entered, one is generated as a number, a space
 * and the URL host or type title. Saving may replace the fragment's provider field, so later steps
 * read the new type. Any needed view or provider type that is null ends the click with a
 * NullPointerException from throw null.
 */
package app.actions;

import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import app.player2.ProviderWidget;
import app.player2.TextInputDialog;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.provider.Provider;
import app.settings2.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class FormClickListener implements android.view.View.OnClickListener {
    /**
     * 0 edits the name, 1 saves the form, and any other value edits the URL.
     */
    public final int mode;
    /**
     * Supplies the input views and provider type that are read, and receives providerId and
     * possibly a new provider type.
     */
    public final ProviderEditFragment fragment;

    public FormClickListener(ProviderEditFragment providerEditFragment, int mode) {
        this.mode = mode;
        this.fragment = providerEditFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        int currentMode = this.mode;
        ProviderEditFragment providerEditFragment = this.fragment;
        switch (currentMode) {
            case 0:
                int nameFlags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-212749253065116L);
                AppContext nameContext = AppContext.instance;
                String nameTitle = AppContext.getContext().getString(R.string.provider_field_name);
                StringDecoder.decode(-212783612803484L);
                TextInputDialog textInputDialog = new TextInputDialog(nameTitle, false, false, 6);
                TextView textView = providerEditFragment.nameInput;
                if (textView != null) {
                    // Prefills the dialog with the current name text before it is shown.
                    TextInputDialog.applyText(textInputDialog, textView.getText(), null, 2);
                    FragmentActivity nameActivity = providerEditFragment.requireActivity();
                    StringDecoder.decode(-212981181299100L);
                    // The entered value goes to a SearchQueryHandler bound to this fragment;
                    // nothing is written to the record here.
                    textInputDialog.showInputDialog(nameActivity, null, new SearchQueryHandler(providerEditFragment));
                    return;
                }
                StringDecoder.decode(-212938231626140L);
                // throw null raises NullPointerException, so an unbound name view aborts the
                // click.
                throw null;
            case 1:
                int saveFlags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213831584823708L);
                View returnButton = providerEditFragment.returnButton;
                if (returnButton != null) {
                    // Focus moves to the return button before the record is built; this only
                    // happens when that button is bound.
                    returnButton.requestFocus();
                    // A null result means a new record, built from the type's name and display
                    // title with null for the rest of its listed arguments, to be filled from the
                    // form below.
                    ProviderRepository.Provider loadProvider = providerEditFragment.loadProvider();
                    if (loadProvider == null) {
                        Provider provider = providerEditFragment.provider;
                        if (provider == null) {
                            StringDecoder.decode(-213904599267740L);
                            throw null;
                        }
                        loadProvider = new ProviderRepository.Provider(provider.name, provider.getTitle(), null, null, null, null, null, null, 252);
                    }
                    // providerId is set from the record's id for both loaded and newly built
                    // records.
                    providerEditFragment.providerId = String.valueOf(loadProvider.id);
                    TextView nameView = providerEditFragment.nameInput;
                    if (nameView != null) {
                        // When emptyToNull returns null for the typed name, a name is generated in
                        // the block below.
                        String name = StringUtils.emptyToNull(nameView.getText().toString());
                        if (name == null) {
                            ProviderRepository providerRepository = ProviderRepository.instance;
                            // Numbering starts from the count of providers returned by
                            // getProviderList(false); the list is fetched again for the scan.
                            int size = providerRepository.getProviderList(false).size();
                            Iterator<ProviderRepository.Provider> it = providerRepository.getProviderList(false).iterator();
                            // The edited record is skipped by equality, so its own leading number
                            // does not count toward the next free number.
                            while (it.hasNext()) {
                                ProviderRepository.Provider other = it.next();
                                if (!Intrinsics.areEqual(other, loadProvider)) {
                                    String otherName = other.name;
                                    int length = otherName.length();
                                    int digitIndex = 0;
                                    // digitIndex ends as the position of the first digit, or -1
                                    // when there is none; only position 0 is acted on.
                                    while (true) {
                                        if (digitIndex >= length) {
                                            digitIndex = -1;
                                            break;
                                        } else if (Character.isDigit(otherName.charAt(digitIndex))) {
                                            break;
                                        } else {
                                            digitIndex++;
                                        }
                                    }
                                    // names that start with a number raise the next free number
                                    if (digitIndex == 0) {
                                        String prefix = other.name;
                                        int prefixLength = prefix.length();
                                        int end = 0;
                                        // Cuts the name at its first non-digit, e.g. "12 News"
                                        // becomes "12"; an all-digit name is kept whole because
                                        // the loop ends without cutting.
                                        while (true) {
                                            if (end >= prefixLength) {
                                                break;
                                            } else if (!Character.isDigit(prefix.charAt(end))) {
                                                prefix = prefix.substring(0, end);
                                                StringDecoder.decode(-207934594726300L);
                                                break;
                                            } else {
                                                end++;
                                            }
                                        }
                                        // Worked example: with 3 providers, one named "12 News",
                                        // size becomes max(3, 12) = 12 and the new name starts "13
                                        // "; with no numbered names it starts "4 ".
                                        size = Math.max(size, StringUtils.parseInt(prefix, 0));
                                    }
                                }
                            }
                            StringBuilder nameBuilder = new StringBuilder();
                            nameBuilder.append(size + 1);
                            nameBuilder.append(' ');
                            TextView urlView = providerEditFragment.urlInput;
                            if (urlView != null) {
                                String url = StringUtils.emptyToNull(urlView.getText().toString());
                                String title;
                                if (url == null) {
                                    title = null;
                                } else {
                                    String host = null;
                                    try {
                                        StringDecoder.decode(-239111762327964L);
                                        // When url lacks a fixed decoded marker, a fixed decoded
                                        // prefix is put in front before parsing; any exception is
                                        // swallowed and leaves host null.
                                        Uri parse = Uri.parse(StringsKt.contains(url, StringDecoder.decode(-239128942197148L), false) ? url : Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), url));
                                        host = parse.getHost();
                                    } catch (Exception ignored) {
                                    }
                                    // Passing the host through emptyToNull means an empty host
                                    // also falls back to the type title below.
                                    title = StringUtils.emptyToNull(host);
                                }
                                // With no usable host, the provider type's display title completes
                                // the generated name.
                                if (title == null) {
                                    Provider currentType = providerEditFragment.provider;
                                    if (currentType != null) {
                                        title = currentType.getTitle();
                                    } else {
                                        StringDecoder.decode(-208192292764060L);
                                        throw null;
                                    }
                                }
                                nameBuilder.append(title);
                                name = nameBuilder.toString();
                                // Checks whether another provider, not the edited record, already
                                // has exactly the generated name.
                                List<ProviderRepository.Provider> providerList = ProviderRepository.instance.getProviderList(false);
                                boolean duplicate = false;
                                if (!(providerList instanceof Collection) || !providerList.isEmpty()) {
                                    Iterator<ProviderRepository.Provider> it2 = providerList.iterator();
                                    while (it2.hasNext()) {
                                        ProviderRepository.Provider existing = it2.next();
                                        if (!Intrinsics.areEqual(existing, loadProvider) && Intrinsics.areEqual(existing.name, name)) {
                                            duplicate = true;
                                            break;
                                        }
                                    }
                                }
                                if (duplicate) {
                                    // nextInt(2, 99) gives 2 to 98 and is appended with no
                                    // separator, e.g. "13 News" may become "13 News57"; the result
                                    // is not checked again.
                                    name = Intrinsics.stringPlus(name, Random.Default.nextInt(2, 99));
                                }
                            } else {
                                StringDecoder.decode(-208153638058396L);
                                throw null;
                            }
                        }
                        // From here the entered or generated name is stored, and each text input
                        // is copied into the record through emptyToNull.
                        loadProvider.name = name;
                        TextView urlView2 = providerEditFragment.urlInput;
                        if (urlView2 != null) {
                            loadProvider.url = StringUtils.emptyToNull(urlView2.getText().toString());
                            TextView loginView = providerEditFragment.loginInput;
                            if (loginView != null) {
                                loadProvider.login = StringUtils.emptyToNull(loginView.getText().toString());
                                TextView passView = providerEditFragment.passInput;
                                if (passView != null) {
                                    loadProvider.password = StringUtils.emptyToNull(passView.getText().toString());
                                    TextView tokenView = providerEditFragment.tokenInput;
                                    if (tokenView != null) {
                                        loadProvider.token = StringUtils.emptyToNull(tokenView.getText().toString());
                                        Spinner spinner = providerEditFragment.serverSpinner;
                                        if (spinner != null) {
                                            Object selectedItem = spinner.getSelectedItem();
                                            // When the spinner has no selection, or emptyToNull
                                            // returns null for it, the whole server and type block
                                            // is skipped and the record keeps its loaded server
                                            // and type.
                                            String selected = StringUtils.emptyToNull(selectedItem == null ? null : selectedItem.toString());
                                            if (selected != null) {
                                                Provider aliasType = providerEditFragment.provider;
                                                if (aliasType == null) {
                                                    StringDecoder.decode(-214166592272796L);
                                                    throw null;
                                                }
                                                String server = null;
                                                // Finds the selected alias in the type's aliases and
                                                // takes the hint at the same index. The loop does
                                                // not stop at a match, so the last matching alias
                                                // wins, and server stays null when none matches or
                                                // aliases is empty; hints needs an entry at every
                                                // alias index.
                                                int lastIndex = aliasType.aliases.length - 1;
                                                if (lastIndex >= 0) {
                                                    int index = 0;
                                                    while (true) {
                                                        int next = index + 1;
                                                        Provider aliasOwner = providerEditFragment.provider;
                                                        if (aliasOwner != null) {
                                                            if (Intrinsics.areEqual(aliasOwner.aliases[index], selected)) {
                                                                Provider hintOwner = providerEditFragment.provider;
                                                                if (hintOwner == null) {
                                                                    StringDecoder.decode(-214200952011164L);
                                                                    throw null;
                                                                }
                                                                server = hintOwner.hints[index];
                                                            }
                                                            if (next > lastIndex) {
                                                                break;
                                                            }
                                                            index = next;
                                                        } else {
                                                            StringDecoder.decode(-214183772141980L);
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                Provider selectedType = providerEditFragment.provider;
                                                if (selectedType == null) {
                                                    StringDecoder.decode(-214218131880348L);
                                                    throw null;
                                                }
                                                // Two particular type names, given as decoded
                                                // constants, mark types where the server choice
                                                // changes the type itself.
                                                boolean switchesType = Intrinsics.areEqual(selectedType.name, StringDecoder.decode(-214235311749532L));
                                                if (!switchesType) {
                                                    Provider otherType = providerEditFragment.provider;
                                                    if (otherType == null) {
                                                        StringDecoder.decode(-214252491618716L);
                                                        throw null;
                                                    }
                                                    switchesType = Intrinsics.areEqual(otherType.name, StringDecoder.decode(-214269671487900L));
                                                }
                                                // Other types store the matched hint, which may be
                                                // null, as the record's server.
                                                if (!switchesType) {
                                                    loadProvider.server = server;
                                                } else if (Intrinsics.areEqual(server, StringDecoder.decode(-214291146324380L))) {
                                                    // For type-switching types the hint picks one of two
                                                    // specific types or a fallback; the fragment's
                                                    // provider and the record's type both change, and
                                                    // the server field is left as loaded.
                                                    ProviderRepository firstRepository = ProviderRepository.instance;
                                                    providerEditFragment.provider = firstRepository.findProviderType(StringDecoder.decode(-214299736258972L));
                                                    loadProvider.type = StringDecoder.decode(-214321211095452L);
                                                } else if (Intrinsics.areEqual(server, StringDecoder.decode(-214342685931932L))) {
                                                    ProviderRepository secondRepository = ProviderRepository.instance;
                                                    providerEditFragment.provider = secondRepository.findProviderType(StringDecoder.decode(-214351275866524L));
                                                    loadProvider.type = StringDecoder.decode(-214368455735708L);
                                                } else {
                                                    ProviderRepository fallbackRepository = ProviderRepository.instance;
                                                    providerEditFragment.provider = fallbackRepository.findProviderType(StringDecoder.decode(-214385635604892L));
                                                    loadProvider.type = StringDecoder.decode(-214402815474076L);
                                                }
                                            }
                                            // An inactive record is forced active when
                                            // hasActiveProviders returns false.
                                            boolean active = providerEditFragment.active;
                                            loadProvider.active = active;
                                            if (!active) {
                                                ProviderRepository activeRepository = ProviderRepository.instance;
                                                if (!activeRepository.hasActiveProviders()) {
                                                    loadProvider.active = true;
                                                }
                                            }
                                            // Read after the possible type switch, so hasFlag32 is
                                            // checked on the new type.
                                            Provider flagType = providerEditFragment.provider;
                                            if (flagType == null) {
                                                StringDecoder.decode(-214419995343260L);
                                                throw null;
                                            } else if (flagType.hasFlag32()) {
                                                // Types with hasFlag32 store the three parameter
                                                // inputs in attrs under fixed decoded keys, and a
                                                // fixed decoded value stands in when emptyToNull
                                                // returns null for an input.
                                                Map<String, String> map = loadProvider.attrs;
                                                String firstKey = StringDecoder.decode(-214437175212444L);
                                                TextView param1View = providerEditFragment.param1Input;
                                                if (param1View != null) {
                                                    String firstValue = StringUtils.emptyToNull(param1View.getText().toString());
                                                    if (firstValue == null) {
                                                        firstValue = StringDecoder.decode(-214514484623772L);
                                                    }
                                                    map.put(firstKey, firstValue);
                                                    Map<String, String> secondMap = loadProvider.attrs;
                                                    String secondKey = StringDecoder.decode(-214518779591068L);
                                                    TextView param2View = providerEditFragment.param2Input;
                                                    if (param2View != null) {
                                                        String secondValue = StringUtils.emptyToNull(param2View.getText().toString());
                                                        if (secondValue == null) {
                                                            secondValue = StringDecoder.decode(-214583204100508L);
                                                        }
                                                        secondMap.put(secondKey, secondValue);
                                                        Map<String, String> thirdMap = loadProvider.attrs;
                                                        String thirdKey = StringDecoder.decode(-214587499067804L);
                                                        TextView param3View = providerEditFragment.param3Input;
                                                        if (param3View != null) {
                                                            String thirdValue = StringUtils.emptyToNull(param3View.getText().toString());
                                                            if (thirdValue == null) {
                                                                thirdValue = StringDecoder.decode(-214669103446428L);
                                                            }
                                                            thirdMap.put(thirdKey, thirdValue);
                                                        } else {
                                                            StringDecoder.decode(-214617563838876L);
                                                            throw null;
                                                        }
                                                    } else {
                                                        StringDecoder.decode(-214531664492956L);
                                                        throw null;
                                                    }
                                                } else {
                                                    StringDecoder.decode(-214462945016220L);
                                                    throw null;
                                                }
                                            }
                                            // Hides the apply control, then shows a ProviderWidget
                                            // with the filled record and the current type; this
                                            // method does not itself add the record to the
                                            // repository.
                                            providerEditFragment.setApplyVisible(false);
                                            Provider widgetType = providerEditFragment.provider;
                                            if (widgetType != null) {
                                                ProviderWidget providerWidget = new ProviderWidget(loadProvider, false, widgetType, null, 10);
                                                FragmentActivity saveActivity = providerEditFragment.requireActivity();
                                                StringDecoder.decode(-214690578282908L);
                                                providerWidget.show(saveActivity);
                                                return;
                                            }
                                            StringDecoder.decode(-214673398413724L);
                                            throw null;
                                        }
                                        // Each trailing throw null handles one unbound view, from
                                        // the inside out: spinner, token, password, login, URL,
                                        // name and return button.
                                        StringDecoder.decode(-214115052665244L);
                                        throw null;
                                    }
                                    StringDecoder.decode(-214067808024988L);
                                    throw null;
                                }
                                StringDecoder.decode(-214024858352028L);
                                throw null;
                            }
                            StringDecoder.decode(-213977613711772L);
                            throw null;
                        }
                        StringDecoder.decode(-213938959006108L);
                        throw null;
                    }
                    StringDecoder.decode(-207891645053340L);
                    throw null;
                }
                StringDecoder.decode(-213861649594780L);
                throw null;
            // Same steps as the name dialog but prefilled from the URL input, with the result
            // going to a UrlInputHandler.
            default:
                int urlFlags = ProviderEditFragment.NO_FLAGS;
                StringDecoder.decode(-213058490710428L);
                AppContext urlContext = AppContext.instance;
                String urlTitle = AppContext.getContext().getString(R.string.provider_field_url);
                StringDecoder.decode(-213092850448796L);
                TextInputDialog urlDialog = new TextInputDialog(urlTitle, false, false, 2);
                TextView urlInputView = providerEditFragment.urlInput;
                if (urlInputView != null) {
                    TextInputDialog.applyText(urlDialog, urlInputView.getText(), null, 2);
                    FragmentActivity urlActivity = providerEditFragment.requireActivity();
                    StringDecoder.decode(-213286123977116L);
                    urlDialog.showInputDialog(urlActivity, null, new UrlInputHandler(providerEditFragment));
                    return;
                }
                StringDecoder.decode(-213247469271452L);
                throw null;
        }
    }

}
