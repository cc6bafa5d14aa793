/*
 * Builds the form for creating or editing one provider entry. onCreateView resolves the provider
 * type from the fragment arguments, binds every label, input, spinner and button, and calls
 * updateViews to show or hide rows by the type's flags. It then fills the inputs from the saved
 * entry that loadProvider finds by providerId. Each editable field's label and input share one
 * action object, which opens a TextInputDialog with a per-field callback. The provider field, the
 * view references and active are shared state: onCreateView sets them, and updateViews, the edit
 * actions and the apply-button helpers read them, so those must run after binding.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Objects;

import net.steamcrafted.materialiconlib.MaterialIconView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.launcher.BaseFragment;
import app.lazy.TextUtilsKt;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.ResourceText;
import app.player2.TextInputDialog;
import playlist.PlaylistManager;
import app.provider.Provider;
import app.provider.ProviderRepository;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import app.sync2.IdGenerator;
import tasks.Scheduler;
import kotlin.text.StringsKt;

public final class ProviderEditFragment extends BaseFragment {
    public static final int NO_FLAGS = 0;

    /**
     * Raw string taken from the fragment arguments. It is kept as text and only parsed to an int
     * inside loadProvider. It is null when the argument is absent.
     */
    public String providerId;

    /**
     * Starts as true from the constructor and is replaced by the saved entry's flag in
     * onCreateView. ActiveToggleAction flips it on each tap, and it also picks which icon
     * activeIcon shows.
     */
    public boolean active;

    /**
     * The provider type definition. onCreateView sets it before any view is bound, and every flag,
     * option, alias and hint read in this class comes from it. It stays null when the type lookup
     * fails.
     */
    public Provider provider;

    public TextView nameInput;

    public TextView urlLabel;

    public TextView urlInput;

    public TextView loginLabel;

    public TextView loginInput;

    public TextView passLabel;

    public TextView passInput;

    public TextView tokenLabel;

    public TextView tokenInput;

    public TextView param1Label;

    public TextView param1Input;

    public TextView param2Label;

    public TextView param2Input;

    public TextView param3Label;

    public TextView param3Input;

    public TextView serverLabel;

    public Spinner serverSpinner;

    public TextView activeLabel;

    public MaterialIconView activeIcon;

    public TextView nameLabel;

    public View tokenMoreButton;

    public View applyButton;

    public View returnButton;

    public View helpButton;

    /**
     * The default of true only survives for an entry with no saved data, because onCreateView
     * overwrites it from the loaded entry.
     */
    public ProviderEditFragment() {
        this.active = true;
    }

    @Override
    public String getScreenName() {
        return StringDecoder.decode(-212706303392156L);
    }

    @Override
    public int getLayoutRes() {
        return wl.ztv.R.layout.provider_edit;
    }

    /**
     * Returns null only when the base class inflates nothing. An unknown provider type finishes
     * the host activity and returns the inflated but unbound view, leaving provider and every view
     * field null. Otherwise the steps run in a fixed order: bind views and listeners, run
     * updateViews, fill inputs from the saved entry or defaults, pick the server, set the active
     * icon and apply button, and attach focus animators. updateViews must come after binding
     * because it dereferences every label and input.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String tokenText;
        StringDecoder.decode(-201483553847708L);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        Bundle bundle = getArguments();
        // A missing arguments bundle sends null as the lookup key, so the type is resolved only
        // from the string argument. No other source is consulted.
        Provider providerType = ProviderRepository.instance.findProviderType(bundle == null ? null : bundle.getString(StringDecoder.decode(-201522208553372L)));
        // Finishing the activity is conditional because getActivity can return null when the
        // fragment is detached. The view is still returned in both cases.
        if (providerType == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return view;
        }
        this.provider = providerType;
        // When this argument is absent, providerId stays null, loadProvider returns null and the
        // fill step below takes its defaults branch.
        this.providerId = bundle == null ? null : bundle.getString(StringDecoder.decode(-201560863259036L));
        View findViewById = view.findViewById(wl.ztv.R.id.provider_edit_name_title);
        StringDecoder.decode(-201595222997404L);
        this.nameLabel = (TextView) findViewById;
        View findViewById2 = view.findViewById(wl.ztv.R.id.provider_edit_name);
        StringDecoder.decode(-201792791493020L);
        this.nameInput = (TextView) findViewById2;
        // Name label and input get the same FormClickListener instance, so both views go through
        // one handler. The integer given to each listener object is passed as is; here it is 0,
        // the URL pair uses 2 and the apply button 1.
        FormClickListener formClickListener = new FormClickListener(this, 0);
        TextView textView = this.nameLabel;
        // throw null raises a NullPointerException. It can only fire here if findViewById found no
        // view for that id, since the field was assigned just above.
        if (textView == null) {
            StringDecoder.decode(-201964590184860L);
            throw null;
        }
        textView.setOnClickListener(formClickListener);
        TextView textView2 = this.nameInput;
        if (textView2 == null) {
            StringDecoder.decode(-202029014694300L);
            throw null;
        }
        textView2.setOnClickListener(formClickListener);
        View findViewById3 = view.findViewById(wl.ztv.R.id.provider_edit_url_title);
        StringDecoder.decode(-202071964367260L);
        this.urlLabel = (TextView) findViewById3;
        View findViewById4 = view.findViewById(wl.ztv.R.id.provider_edit_url);
        StringDecoder.decode(-202265237895580L);
        this.urlInput = (TextView) findViewById4;
        FormClickListener formClickListener2 = new FormClickListener(this, 2);
        TextView textView3 = this.urlLabel;
        if (textView3 == null) {
            StringDecoder.decode(-202432741620124L);
            throw null;
        }
        textView3.setOnClickListener(formClickListener2);
        TextView textView4 = this.urlInput;
        if (textView4 == null) {
            StringDecoder.decode(-202492871162268L);
            throw null;
        }
        textView4.setOnClickListener(formClickListener2);
        View findViewById5 = view.findViewById(wl.ztv.R.id.provider_edit_login_title);
        StringDecoder.decode(-202531525867932L);
        this.loginLabel = (TextView) findViewById5;
        View findViewById6 = view.findViewById(wl.ztv.R.id.provider_edit_login);
        StringDecoder.decode(-202733389330844L);
        this.loginInput = (TextView) findViewById6;
        View findViewById7 = view.findViewById(wl.ztv.R.id.provider_edit_pass_title);
        StringDecoder.decode(-202909482989980L);
        this.passLabel = (TextView) findViewById7;
        View findViewById8 = view.findViewById(wl.ztv.R.id.provider_edit_pass);
        StringDecoder.decode(-203107051485596L);
        this.passInput = (TextView) findViewById8;
        // For login, password, token, the three params and the active toggle, one action object is
        // built per field. It is wrapped in a ForwardingClickListener for the label and a
        // ClickDispatcher for the input, and both wrappers get the same action instance and the
        // same tag.
        LoginEditAction loginEditAction = new LoginEditAction();
        TextView textView5 = this.loginLabel;
        if (textView5 == null) {
            StringDecoder.decode(-203278850177436L);
            throw null;
        }
        textView5.setOnClickListener(new ForwardingClickListener(loginEditAction, 3));
        TextView textView6 = this.loginInput;
        if (textView6 == null) {
            StringDecoder.decode(-203347569654172L);
            throw null;
        }
        textView6.setOnClickListener(new ClickDispatcher(loginEditAction, 3));
        PassEditAction passEditAction = new PassEditAction();
        TextView textView7 = this.passLabel;
        if (textView7 == null) {
            StringDecoder.decode(-203394814294428L);
            throw null;
        }
        textView7.setOnClickListener(new ForwardingClickListener(passEditAction, 4));
        TextView textView8 = this.passInput;
        if (textView8 == null) {
            StringDecoder.decode(-203459238803868L);
            throw null;
        }
        textView8.setOnClickListener(new ClickDispatcher(passEditAction, 4));
        View findViewById9 = view.findViewById(wl.ztv.R.id.provider_edit_token_title);
        StringDecoder.decode(-203502188476828L);
        this.tokenLabel = (TextView) findViewById9;
        View findViewById10 = view.findViewById(wl.ztv.R.id.provider_edit_token);
        StringDecoder.decode(-203704051939740L);
        this.tokenInput = (TextView) findViewById10;
        TokenEditAction tokenEditAction = new TokenEditAction();
        TextView textView9 = this.tokenLabel;
        if (textView9 == null) {
            StringDecoder.decode(-203880145598876L);
            throw null;
        }
        textView9.setOnClickListener(new ForwardingClickListener(tokenEditAction, 5));
        TextView textView10 = this.tokenInput;
        if (textView10 == null) {
            StringDecoder.decode(-203948865075612L);
            throw null;
        }
        textView10.setOnClickListener(new ClickDispatcher(tokenEditAction, 5));
        View findViewById11 = view.findViewById(wl.ztv.R.id.provider_edit_param1_title);
        StringDecoder.decode(-203996109715868L);
        this.param1Label = (TextView) findViewById11;
        View findViewById12 = view.findViewById(wl.ztv.R.id.provider_edit_param1);
        StringDecoder.decode(-204202268146076L);
        this.param1Input = (TextView) findViewById12;
        Param1EditAction param1EditAction = new Param1EditAction();
        TextView textView11 = this.param1Label;
        if (textView11 == null) {
            StringDecoder.decode(-204382656772508L);
            throw null;
        }
        textView11.setOnClickListener(new ForwardingClickListener(param1EditAction, 6));
        TextView textView12 = this.param1Input;
        if (textView12 == null) {
            StringDecoder.decode(-204455671216540L);
            throw null;
        }
        textView12.setOnClickListener(new ClickDispatcher(param1EditAction, 6));
        View findViewById13 = view.findViewById(wl.ztv.R.id.provider_edit_param2_title);
        StringDecoder.decode(-204507210824092L);
        this.param2Label = (TextView) findViewById13;
        View findViewById14 = view.findViewById(wl.ztv.R.id.provider_edit_param2);
        StringDecoder.decode(-204713369254300L);
        this.param2Input = (TextView) findViewById14;
        Param2EditAction param2EditAction = new Param2EditAction();
        TextView textView13 = this.param2Label;
        if (textView13 == null) {
            StringDecoder.decode(-204893757880732L);
            throw null;
        }
        textView13.setOnClickListener(new ForwardingClickListener(param2EditAction, 0));
        TextView textView14 = this.param2Input;
        if (textView14 == null) {
            StringDecoder.decode(-204966772324764L);
            throw null;
        }
        textView14.setOnClickListener(new ClickDispatcher(param2EditAction, 0));
        View findViewById15 = view.findViewById(wl.ztv.R.id.provider_edit_param3_title);
        StringDecoder.decode(-205018311932316L);
        this.param3Label = (TextView) findViewById15;
        View findViewById16 = view.findViewById(wl.ztv.R.id.provider_edit_param3);
        StringDecoder.decode(-205224470362524L);
        this.param3Input = (TextView) findViewById16;
        Param3EditAction param3EditAction = new Param3EditAction();
        TextView textView15 = this.param3Label;
        if (textView15 == null) {
            StringDecoder.decode(-205404858988956L);
            throw null;
        }
        textView15.setOnClickListener(new ForwardingClickListener(param3EditAction, 1));
        TextView textView16 = this.param3Input;
        if (textView16 == null) {
            StringDecoder.decode(-205477873432988L);
            throw null;
        }
        textView16.setOnClickListener(new ClickDispatcher(param3EditAction, 1));
        View findViewById17 = view.findViewById(wl.ztv.R.id.provider_edit_server_title);
        StringDecoder.decode(-205529413040540L);
        this.serverLabel = (TextView) findViewById17;
        View findViewById18 = view.findViewById(wl.ztv.R.id.provider_edit_server);
        StringDecoder.decode(-205735571470748L);
        // serverSpinner is assigned even when no adapter is set. With an empty aliases array the
        // spinner has no items, and updateViews alone decides whether it is visible.
        Spinner spinner = (Spinner) findViewById18;
        this.serverSpinner = spinner;
        Provider provider = this.provider;
        if (provider == null) {
            StringDecoder.decode(-205915960097180L);
            throw null;
        }
        // Spinner items come from provider.aliases, while the saved server is later located in
        // provider.hints. The index found in hints is applied to this adapter, so the two arrays
        // are read as parallel, position for position.
        if (!(provider.aliases.length == 0)) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            Provider provider2 = this.provider;
            if (provider2 == null) {
                StringDecoder.decode(-205984679573916L);
                throw null;
            }
            spinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, provider2.aliases));
        }
        View findViewById19 = view.findViewById(wl.ztv.R.id.provider_edit_active_title);
        StringDecoder.decode(-206001859443100L);
        this.activeLabel = (TextView) findViewById19;
        View findViewById20 = view.findViewById(wl.ztv.R.id.provider_edit_active);
        StringDecoder.decode(-206208017873308L);
        this.activeIcon = (MaterialIconView) findViewById20;
        ActiveToggleAction onClickListener = new ActiveToggleAction();
        TextView textView17 = this.activeLabel;
        if (textView17 == null) {
            StringDecoder.decode(-206388406499740L);
            throw null;
        }
        textView17.setOnClickListener(new ForwardingClickListener(onClickListener, 2));
        ImageView imageView = this.activeIcon;
        if (imageView == null) {
            StringDecoder.decode(-206461420943772L);
            throw null;
        }
        imageView.setOnClickListener(new ClickDispatcher(onClickListener, 2));
        View findViewById21 = view.findViewById(wl.ztv.R.id.token_more);
        StringDecoder.decode(-206512960551324L);
        this.tokenMoreButton = findViewById21;
        View findViewById22 = view.findViewById(wl.ztv.R.id.btn_help);
        StringDecoder.decode(-206650399504796L);
        this.helpButton = findViewById22;
        AppState appState = AppState.INSTANCE;
        // 0 is View.VISIBLE and 8 is View.GONE, so when AppState.helpHidden is true the help
        // button is removed from the layout rather than just blanked.
        findViewById22.setVisibility(!AppState.helpHidden ? 0 : 8);
        View view2 = this.helpButton;
        if (view2 == null) {
            StringDecoder.decode(-206813608262044L);
            throw null;
        }
        // DialogClickListener is used with tag 0 for help, 1 for the return button and 2 for
        // tokenMoreButton in updateViews.
        view2.setOnClickListener(new DialogClickListener(this, 0));
        View findViewById23 = view.findViewById(wl.ztv.R.id.apply_button);
        StringDecoder.decode(-206847968000412L);
        this.applyButton = findViewById23;
        findViewById23.setOnClickListener(new FormClickListener(this, 1));
        View findViewById24 = view.findViewById(wl.ztv.R.id.return_button);
        StringDecoder.decode(-207032651594140L);
        this.returnButton = findViewById24;
        findViewById24.setOnClickListener(new DialogClickListener(this, 1));
        // updateViews runs before any input is filled, so visibility and label text already
        // reflect the provider type. The fill code below only sets text and leaves visibility
        // alone.
        updateViews();
        ProviderRepository.Provider loadProvider = loadProvider();
        if (loadProvider != null) {
            // The saved flag is copied before the icon is drawn further down, so the icon shows
            // the stored state, not the constructor default.
            this.active = loadProvider.active;
            TextView textView18 = this.nameInput;
            if (textView18 == null) {
                StringDecoder.decode(-211830130063772L);
                throw null;
            }
            textView18.setText(loadProvider.name);
            TextView textView19 = this.urlInput;
            if (textView19 == null) {
                StringDecoder.decode(-211873079736732L);
                throw null;
            }
            textView19.setText(loadProvider.url);
            TextView textView20 = this.loginInput;
            if (textView20 == null) {
                StringDecoder.decode(-211911734442396L);
                throw null;
            }
            textView20.setText(loadProvider.login);
            TextView textView21 = this.passInput;
            if (textView21 == null) {
                StringDecoder.decode(-211958979082652L);
                throw null;
            }
            textView21.setText(loadProvider.password);
            TextView textView22 = this.tokenInput;
            if (textView22 == null) {
                StringDecoder.decode(-212001928755612L);
                throw null;
            }
            // The token shown is chosen in order: a non-empty stored token; then, for hasFlag32
            // types only, a non-empty attribute under a fixed key; then the login if it contains a
            // colon; then a generated id for one particular type name; else the stored token as
            // is. Example: stored token "" and attribute empty, login "user:abc" gives "user:abc".
            if (StringUtils.emptyToNull(loadProvider.token) != null) {
                tokenText = loadProvider.token;
            } else {
                Provider provider3 = loadProvider.typeDefinition;
                // requireNonNull throws NullPointerException if the saved entry has no type
                // definition, so a saved entry without one cannot reach this screen past this
                // point.
                Objects.requireNonNull(provider3);
                if (provider3.hasFlag32()) {
                    tokenText = StringUtils.emptyToNull(loadProvider.attrs.get(StringDecoder.decode(-211761410587036L)));
                    if (tokenText == null) {
                        String str2 = loadProvider.login;
                        // The colon test is case-insensitive only in form; ':' has no case, so
                        // this is a plain contains check. A null login skips straight to the
                        // type-name comparison.
                        if (str2 != null && StringsKt.contains(str2, ':', false)) {
                            tokenText = loadProvider.login;
                        } else {
                            Provider provider4 = loadProvider.typeDefinition;
                            Objects.requireNonNull(provider4);
                            if (Intrinsics.areEqual(provider4.name, StringDecoder.decode(-211778590456220L))) {
                                tokenText = IdGenerator.generate();
                            } else {
                                tokenText = loadProvider.token;
                            }
                        }
                    }
                } else {
                    tokenText = loadProvider.token;
                }
            }
            textView22.setText(tokenText);
            TextView textView23 = this.param1Input;
            if (textView23 == null) {
                StringDecoder.decode(-212049173395868L);
                throw null;
            }
            // The three param inputs are filled from attrs under three fixed keys, and each key
            // belongs to exactly one input. Changing a key here means the saving side must use the
            // same key to read it back.
            textView23.setText(loadProvider.attrs.get(StringDecoder.decode(-212100713003420L)));
            TextView textView24 = this.param2Input;
            if (textView24 == null) {
                StringDecoder.decode(-212126482807196L);
                throw null;
            }
            textView24.setText(loadProvider.attrs.get(StringDecoder.decode(-212178022414748L)));
            TextView textView25 = this.param3Input;
            if (textView25 == null) {
                StringDecoder.decode(-212190907316636L);
                throw null;
            }
            textView25.setText(loadProvider.attrs.get(StringDecoder.decode(-212242446924188L)));
        } else {
            // With no saved entry, only the token may be prefilled, and only for a hasFlag32 type
            // whose name matches the fixed name. Every other input keeps its layout default.
            Provider provider5 = this.provider;
            if (provider5 == null) {
                StringDecoder.decode(-212272511695260L);
                throw null;
            }
            if (provider5.hasFlag32()) {
                Provider provider6 = this.provider;
                if (provider6 == null) {
                    StringDecoder.decode(-212289691564444L);
                    throw null;
                }
                if (Intrinsics.areEqual(provider6.name, StringDecoder.decode(-212306871433628L))) {
                    TextView textView26 = this.tokenInput;
                    if (textView26 == null) {
                        StringDecoder.decode(-212358411041180L);
                        throw null;
                    }
                    textView26.setText(IdGenerator.generate());
                }
            }
        }
        // The server value starts from the saved entry and is then overwritten with a fixed value
        // for two specific type names. The override runs regardless of what was saved.
        String str3 = loadProvider == null ? null : loadProvider.server;
        Provider provider7 = this.provider;
        if (provider7 == null) {
            StringDecoder.decode(-212405655681436L);
            throw null;
        }
        if (Intrinsics.areEqual(provider7.name, StringDecoder.decode(-212422835550620L))) {
            str3 = StringDecoder.decode(-212440015419804L);
        }
        Provider provider8 = this.provider;
        if (provider8 == null) {
            StringDecoder.decode(-212448605354396L);
            throw null;
        }
        if (Intrinsics.areEqual(provider8.name, StringDecoder.decode(-212465785223580L))) {
            str3 = StringDecoder.decode(-212487260060060L);
        }
        int serverIndex;
        // The index is looked up only for a saved entry. A new entry keeps -1, so the two
        // overrides above never change its selection and the spinner stays at its default
        // position. indexOf also yields -1 when the value is not in hints.
        if (loadProvider != null) {
            Provider provider9 = this.provider;
            if (provider9 == null) {
                StringDecoder.decode(-212495849994652L);
                throw null;
            }
            serverIndex = ArraysKt.indexOf(provider9.hints, str3);
        } else {
            serverIndex = -1;
        }
        // setSelection is skipped for -1, since that is not a valid spinner position.
        if (serverIndex != -1) {
            Spinner spinner2 = this.serverSpinner;
            if (spinner2 == null) {
                StringDecoder.decode(-212513029863836L);
                throw null;
            }
            spinner2.setSelection(serverIndex);
        }
        Spinner spinner3 = this.serverSpinner;
        if (spinner3 == null) {
            StringDecoder.decode(-212564569471388L);
            throw null;
        }
        // The listener is created with the starting index, which is -1 when nothing was selected
        // here.
        spinner3.setOnItemSelectedListener(new SpinnerSelectionListener(serverIndex, this));
        MaterialIconView materialIconView = this.activeIcon;
        if (materialIconView == null) {
            StringDecoder.decode(-212616109078940L);
            throw null;
        }
        materialIconView.setIcon(AppUi.INSTANCE.getIconForState(this.active));
        // A new entry always shows the apply button. A saved entry shows it only when isEditable()
        // is true; otherwise setApplyVisible makes it INVISIBLE, so it keeps its layout space.
        setApplyVisible(loadProvider == null || loadProvider.isEditable());
        // Fourteen views get the focus animator: the eight inputs, serverLabel, activeIcon and the
        // four buttons tokenMore, apply, return and help. The array length must grow with any view
        // added here.
        View[] viewArr = new View[14];
        TextView textView27 = this.nameInput;
        if (textView27 == null) {
            StringDecoder.decode(-207225925122460L);
            throw null;
        }
        viewArr[0] = textView27;
        TextView textView28 = this.urlInput;
        if (textView28 == null) {
            StringDecoder.decode(-207268874795420L);
            throw null;
        }
        viewArr[1] = textView28;
        TextView textView29 = this.loginInput;
        if (textView29 == null) {
            StringDecoder.decode(-207307529501084L);
            throw null;
        }
        viewArr[2] = textView29;
        TextView textView30 = this.passInput;
        if (textView30 == null) {
            StringDecoder.decode(-207354774141340L);
            throw null;
        }
        viewArr[3] = textView30;
        TextView textView31 = this.tokenInput;
        if (textView31 == null) {
            StringDecoder.decode(-207397723814300L);
            throw null;
        }
        viewArr[4] = textView31;
        TextView textView32 = this.param1Input;
        if (textView32 == null) {
            StringDecoder.decode(-207444968454556L);
            throw null;
        }
        viewArr[5] = textView32;
        TextView textView33 = this.param2Input;
        if (textView33 == null) {
            StringDecoder.decode(-207496508062108L);
            throw null;
        }
        viewArr[6] = textView33;
        TextView textView34 = this.param3Input;
        if (textView34 == null) {
            StringDecoder.decode(-207548047669660L);
            throw null;
        }
        viewArr[7] = textView34;
        TextView textView35 = this.serverLabel;
        if (textView35 == null) {
            StringDecoder.decode(-207599587277212L);
            throw null;
        }
        viewArr[8] = textView35;
        MaterialIconView materialIconView2 = this.activeIcon;
        if (materialIconView2 == null) {
            StringDecoder.decode(-207672601721244L);
            throw null;
        }
        viewArr[9] = materialIconView2;
        View view3 = this.tokenMoreButton;
        if (view3 == null) {
            StringDecoder.decode(-207724141328796L);
            throw null;
        }
        viewArr[10] = view3;
        View view4 = this.applyButton;
        if (view4 == null) {
            StringDecoder.decode(-207775680936348L);
            throw null;
        }
        viewArr[11] = view4;
        View view5 = this.returnButton;
        if (view5 == null) {
            StringDecoder.decode(-207814335642012L);
            throw null;
        }
        viewArr[12] = view5;
        View view6 = this.helpButton;
        if (view6 == null) {
            StringDecoder.decode(-207857285314972L);
            throw null;
        }
        viewArr[13] = view6;
        for (View view7 : Arrays.asList(viewArr)) {
            AppUi.INSTANCE.applyFocusAnimator(view7);
        }
        return view;
    }

    /**
     * Returns null when no providerId was given. Otherwise the id string is parsed with
     * parseIntOrDefault, with 0 as the fallback argument, and looked up with false as the second
     * argument. A null from the repository also means there is no saved entry, and onCreateView
     * then uses its defaults.
     */
    public final ProviderRepository.Provider loadProvider() {
        String str = this.providerId;
        if (str == null) {
            return null;
        }
        return ProviderRepository.instance.findProviderById(TextUtilsKt.parseIntOrDefault(str, 0), false);
    }

    /**
     * Picks the token label text. A per-type option wins, then a fixed text for hasFlag32 types,
     * otherwise the provider_field_token string resource. Both updateViews (for tokenLabel) and
     * TokenEditAction (for the dialog) call this, so both show the same text for a given provider.
     */
    public final String getTokenValue() {
        String string;
        Provider provider = this.provider;
        if (provider == null) {
            StringDecoder.decode(-208209472633244L);
            throw null;
        }
        String str = provider.options.get(StringDecoder.decode(-208226652502428L));
        if (str == null) {
            Provider provider2 = this.provider;
            if (provider2 == null) {
                StringDecoder.decode(-208252422306204L);
                throw null;
            } else if (provider2.hasFlag32()) {
                string = StringDecoder.decode(-208269602175388L);
            } else {
                AppContext appContext = AppContext.instance;
                string = ResourceText.getString(wl.ztv.R.string.provider_field_token, -208291077011868L);
            }
        } else {
            string = str;
        }
        return string;
    }

    /**
     * 4 is View.INVISIBLE, not GONE, so hiding the apply button keeps its place in the layout. It
     * throws NullPointerException if called before onCreateView has bound applyButton.
     */
    public final void setApplyVisible(boolean visible) {
        View view = this.applyButton;
        if (view != null) {
            view.setVisibility(visible ? 0 : 4);
        } else {
            StringDecoder.decode(-212667648686492L);
            throw null;
        }
    }

    /**
     * Recomputes row visibility and label text from the provider type alone. It reads no input
     * text, so it can run before the inputs are filled. In each pair the input copies its label's
     * visibility, so the label must be set first, or the input would copy a stale value.
     */
    @SuppressLint({"SetTextI18n"})
    public final void updateViews() {
        TextView textView = this.urlLabel;
        if (textView == null) {
            StringDecoder.decode(-208518710278556L);
            throw null;
        }
        Provider provider = this.provider;
        if (provider == null) {
            StringDecoder.decode(-208578839820700L);
            throw null;
        }
        // URL rows show only when hasFlag1() is true. The URL label text is never changed here,
        // unlike login, password, token and server.
        textView.setVisibility(provider.hasFlag1() ? 0 : 8);
        TextView textView2 = this.urlInput;
        if (textView2 == null) {
            StringDecoder.decode(-208596019689884L);
            throw null;
        }
        TextView textView3 = this.urlLabel;
        if (textView3 == null) {
            StringDecoder.decode(-208634674395548L);
            throw null;
        }
        textView2.setVisibility(textView3.getVisibility());
        TextView textView4 = this.loginLabel;
        if (textView4 == null) {
            StringDecoder.decode(-208694803937692L);
            throw null;
        }
        Provider provider2 = this.provider;
        if (provider2 == null) {
            StringDecoder.decode(-208763523414428L);
            throw null;
        }
        // Login and password rows both depend on needsLogin(), so they always appear or disappear
        // together.
        textView4.setVisibility(provider2.needsLogin() ? 0 : 8);
        TextView textView5 = this.loginLabel;
        if (textView5 == null) {
            StringDecoder.decode(-208780703283612L);
            throw null;
        }
        Provider provider3 = this.provider;
        if (provider3 == null) {
            StringDecoder.decode(-208849422760348L);
            throw null;
        }
        // A per-type option overrides the login label text, with the string resource as fallback.
        // LoginEditAction repeats the same lookup for its dialog, so a change to one should be
        // made in both.
        String str = provider3.options.get(StringDecoder.decode(-208866602629532L));
        if (str == null) {
            AppContext appContext = AppContext.instance;
            str = ResourceText.getString(wl.ztv.R.string.provider_field_login, -208896667400604L);
        }
        textView5.setText(str);
        TextView textView6 = this.loginInput;
        if (textView6 == null) {
            StringDecoder.decode(-209051286223260L);
            throw null;
        }
        TextView textView7 = this.loginLabel;
        if (textView7 == null) {
            StringDecoder.decode(-209098530863516L);
            throw null;
        }
        textView6.setVisibility(textView7.getVisibility());
        TextView textView8 = this.passLabel;
        if (textView8 == null) {
            StringDecoder.decode(-209167250340252L);
            throw null;
        }
        Provider provider4 = this.provider;
        if (provider4 == null) {
            StringDecoder.decode(-209231674849692L);
            throw null;
        }
        textView8.setVisibility(provider4.needsLogin() ? 0 : 8);
        TextView textView9 = this.passLabel;
        if (textView9 == null) {
            StringDecoder.decode(-209248854718876L);
            throw null;
        }
        Provider provider5 = this.provider;
        if (provider5 == null) {
            StringDecoder.decode(-209313279228316L);
            throw null;
        }
        // Same override-then-resource rule as the login label; PassEditAction repeats this lookup.
        String str3 = provider5.options.get(StringDecoder.decode(-209330459097500L));
        if (str3 == null) {
            AppContext appContext2 = AppContext.instance;
            str3 = ResourceText.getString(wl.ztv.R.string.provider_field_pass, -209356228901276L);
        }
        textView9.setText(str3);
        TextView textView10 = this.passInput;
        if (textView10 == null) {
            StringDecoder.decode(-209510847723932L);
            throw null;
        }
        TextView textView11 = this.passLabel;
        if (textView11 == null) {
            StringDecoder.decode(-209553797396892L);
            throw null;
        }
        textView10.setVisibility(textView11.getVisibility());
        TextView textView12 = this.tokenLabel;
        if (textView12 == null) {
            StringDecoder.decode(-209618221906332L);
            throw null;
        }
        Provider provider6 = this.provider;
        if (provider6 == null) {
            StringDecoder.decode(-209686941383068L);
            throw null;
        }
        int tokenVisibility;
        // The token row shows when either flag is set. Example: hasFlag4 false and hasFlag32 true
        // gives 0 (VISIBLE); both false gives 8 (GONE).
        if (!provider6.hasFlag4()) {
            Provider provider7 = this.provider;
            if (provider7 == null) {
                StringDecoder.decode(-209704121252252L);
                throw null;
            }
            tokenVisibility = provider7.hasFlag32() ? 0 : 8;
        } else {
            tokenVisibility = 0;
        }
        textView12.setVisibility(tokenVisibility);
        TextView textView13 = this.tokenLabel;
        if (textView13 == null) {
            StringDecoder.decode(-209721301121436L);
            throw null;
        }
        // The label text is set even when the row is hidden, so it is already current if the row
        // is shown later.
        textView13.setText(getTokenValue());
        TextView textView14 = this.tokenInput;
        if (textView14 == null) {
            StringDecoder.decode(-209790020598172L);
            throw null;
        }
        TextView textView15 = this.tokenLabel;
        if (textView15 == null) {
            StringDecoder.decode(-209837265238428L);
            throw null;
        }
        textView14.setVisibility(textView15.getVisibility());
        Provider provider8 = this.provider;
        if (provider8 == null) {
            StringDecoder.decode(-209905984715164L);
            throw null;
        }
        // Only hasFlag32 types get the extra token button, wired to DialogClickListener tag 2. In
        // the other branch it is GONE and keeps whatever listener it had.
        boolean hasFlag32 = provider8.hasFlag32();
        if (hasFlag32) {
            View view = this.tokenMoreButton;
            if (view == null) {
                StringDecoder.decode(-209923164584348L);
                throw null;
            }
            view.setVisibility(0);
            View view2 = this.tokenMoreButton;
            if (view2 == null) {
                StringDecoder.decode(-209974704191900L);
                throw null;
            }
            view2.setOnClickListener(new DialogClickListener(this, 2));
            // Both branches hide all three parameter rows. Only this branch also gives the param
            // labels text, which Param1EditAction, Param2EditAction and Param3EditAction later
            // read as their dialog prompt.
            TextView textView16 = this.param1Label;
            if (textView16 == null) {
                StringDecoder.decode(-210026243799452L);
                throw null;
            }
            textView16.setVisibility(8);
            TextView textView17 = this.param1Label;
            if (textView17 == null) {
                StringDecoder.decode(-210099258243484L);
                throw null;
            }
            textView17.setText(StringDecoder.decode(-210172272687516L));
            TextView textView18 = this.param1Input;
            if (textView18 == null) {
                StringDecoder.decode(-210232402229660L);
                throw null;
            }
            textView18.setVisibility(8);
            TextView textView19 = this.param2Label;
            if (textView19 == null) {
                StringDecoder.decode(-210283941837212L);
                throw null;
            }
            textView19.setVisibility(8);
            TextView textView20 = this.param2Label;
            if (textView20 == null) {
                StringDecoder.decode(-210356956281244L);
                throw null;
            }
            textView20.setText(StringDecoder.decode(-210429970725276L));
            TextView textView21 = this.param2Input;
            if (textView21 == null) {
                StringDecoder.decode(-210528754973084L);
                throw null;
            }
            textView21.setVisibility(8);
            TextView textView22 = this.param3Label;
            if (textView22 == null) {
                StringDecoder.decode(-210580294580636L);
                throw null;
            }
            textView22.setVisibility(8);
            TextView textView23 = this.param3Label;
            if (textView23 == null) {
                StringDecoder.decode(-210653309024668L);
                throw null;
            }
            textView23.setText(StringDecoder.decode(-210726323468700L));
            TextView textView24 = this.param3Input;
            if (textView24 == null) {
                StringDecoder.decode(-210790747978140L);
                throw null;
            }
            textView24.setVisibility(8);
        } else {
            View view3 = this.tokenMoreButton;
            if (view3 == null) {
                StringDecoder.decode(-210842287585692L);
                throw null;
            }
            view3.setVisibility(8);
            TextView textView25 = this.param1Label;
            if (textView25 == null) {
                StringDecoder.decode(-210893827193244L);
                throw null;
            }
            textView25.setVisibility(8);
            TextView textView26 = this.param1Input;
            if (textView26 == null) {
                StringDecoder.decode(-210966841637276L);
                throw null;
            }
            textView26.setVisibility(8);
            TextView textView27 = this.param2Label;
            if (textView27 == null) {
                StringDecoder.decode(-211018381244828L);
                throw null;
            }
            textView27.setVisibility(8);
            TextView textView28 = this.param2Input;
            if (textView28 == null) {
                StringDecoder.decode(-211091395688860L);
                throw null;
            }
            textView28.setVisibility(8);
            TextView textView29 = this.param3Label;
            if (textView29 == null) {
                StringDecoder.decode(-211142935296412L);
                throw null;
            }
            textView29.setVisibility(8);
            TextView textView30 = this.param3Input;
            if (textView30 == null) {
                StringDecoder.decode(-211215949740444L);
                throw null;
            }
            textView30.setVisibility(8);
        }
        TextView textView31 = this.serverLabel;
        if (textView31 == null) {
            StringDecoder.decode(-211267489347996L);
            throw null;
        }
        Provider provider9 = this.provider;
        if (provider9 == null) {
            StringDecoder.decode(-211340503792028L);
            throw null;
        }
        // Server rows show when bit 8 of features is set. Example: features 12 gives 12 & 8 = 8,
        // so the row is visible; features 4 gives 0, so it is hidden.
        textView31.setVisibility((provider9.features & 8) == 8 ? 0 : 8);
        TextView textView32 = this.serverLabel;
        if (textView32 == null) {
            StringDecoder.decode(-211357683661212L);
            throw null;
        }
        Provider provider10 = this.provider;
        if (provider10 == null) {
            StringDecoder.decode(-211430698105244L);
            throw null;
        }
        String str4 = provider10.options.get(StringDecoder.decode(-211447877974428L));
        if (str4 == null) {
            AppContext appContext3 = AppContext.instance;
            str4 = ResourceText.getString(wl.ztv.R.string.provider_field_server, -211482237712796L);
        }
        textView32.setText(str4);
        Spinner spinner = this.serverSpinner;
        if (spinner == null) {
            StringDecoder.decode(-211636856535452L);
            throw null;
        }
        TextView textView33 = this.serverLabel;
        if (textView33 == null) {
            StringDecoder.decode(-211688396143004L);
            throw null;
        }
        // The spinner copies serverLabel's visibility, so it is shown even when no adapter was set
        // because aliases was empty.
        spinner.setVisibility(textView33.getVisibility());
    }

    /**
     * Reads param3Label's text at tap time as the dialog prompt and passes param3Input's text to
     * applyText. showInputDialog is called with a SetTitleAction bound to this fragment. The 6
     * passed to the dialog constructor is shared by all three param editors.
     */
    private final class Param3EditAction extends Lambda implements Function1 {
        public Param3EditAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-198300983081372L);
            TextView textView = ProviderEditFragment.this.param3Label;
            if (textView == null) {
                StringDecoder.decode(-198313867983260L);
                throw null;
            }
            String label = textView.getText().toString();
            TextInputDialog dialog = new TextInputDialog(label, false, false, 6);
            TextView textView2 = ProviderEditFragment.this.param3Input;
            if (textView2 == null) {
                StringDecoder.decode(-198386882427292L);
                throw null;
            }
            TextInputDialog.applyText(dialog, textView2.getText(), null, 2);
            androidx.fragment.app.FragmentActivity activity = ProviderEditFragment.this.requireActivity();
            StringDecoder.decode(-198438422034844L);
            dialog.showInputDialog(activity, null, new SetTitleAction(ProviderEditFragment.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Same flow as the param3 editor, but reads the param2 label and input and passes
     * SecondaryTextUpdater as the callback.
     */
    private final class Param2EditAction extends Lambda implements Function1 {
        public Param2EditAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-198021810207132L);
            TextView textView = ProviderEditFragment.this.param2Label;
            if (textView == null) {
                StringDecoder.decode(-198034695109020L);
                throw null;
            }
            String label = textView.getText().toString();
            TextInputDialog dialog = new TextInputDialog(label, false, false, 6);
            TextView textView2 = ProviderEditFragment.this.param2Input;
            if (textView2 == null) {
                StringDecoder.decode(-198107709553052L);
                throw null;
            }
            TextInputDialog.applyText(dialog, textView2.getText(), null, 2);
            androidx.fragment.app.FragmentActivity activity = ProviderEditFragment.this.requireActivity();
            StringDecoder.decode(-198159249160604L);
            dialog.showInputDialog(activity, null, new SecondaryTextUpdater(ProviderEditFragment.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Same flow again for the param1 label and input, with TitleTextUpdater as the callback.
     */
    private final class Param1EditAction extends Lambda implements Function1 {
        public Param1EditAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-197742637332892L);
            TextView textView = ProviderEditFragment.this.param1Label;
            if (textView == null) {
                StringDecoder.decode(-197755522234780L);
                throw null;
            }
            String label = textView.getText().toString();
            TextInputDialog dialog = new TextInputDialog(label, false, false, 6);
            TextView textView2 = ProviderEditFragment.this.param1Input;
            if (textView2 == null) {
                StringDecoder.decode(-197828536678812L);
                throw null;
            }
            TextInputDialog.applyText(dialog, textView2.getText(), null, 2);
            androidx.fragment.app.FragmentActivity activity = ProviderEditFragment.this.requireActivity();
            StringDecoder.decode(-197880076286364L);
            dialog.showInputDialog(activity, null, new TitleTextUpdater(ProviderEditFragment.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Uses getTokenValue for the prompt, so the dialog shows the same text as tokenLabel. It
     * passes the current token input text to applyText and hands TokenValueAction to
     * showInputDialog.
     */
    private final class TokenEditAction extends Lambda implements Function1 {
        public TokenEditAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-198962408044956L);
            ProviderEditFragment providerEditFragment = ProviderEditFragment.this;
            int noFlags = ProviderEditFragment.NO_FLAGS;
            String tokenValue = providerEditFragment.getTokenValue();
            TextInputDialog dialog = new TextInputDialog(tokenValue, false, false, 2);
            TextView textView = ProviderEditFragment.this.tokenInput;
            if (textView == null) {
                StringDecoder.decode(-198975292946844L);
                throw null;
            }
            TextInputDialog.applyText(dialog, textView.getText(), null, 2);
            androidx.fragment.app.FragmentActivity activity = ProviderEditFragment.this.requireActivity();
            StringDecoder.decode(-199022537587100L);
            dialog.showInputDialog(activity, null, new TokenValueAction(ProviderEditFragment.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds its prompt with the same option-or-resource rule updateViews uses for passLabel,
     * rather than reading the label's text. It then opens the dialog with SetSubtitleAction as the
     * callback.
     */
    private final class PassEditAction extends Lambda implements Function1 {
        public PassEditAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-198571566021020L);
            Provider provider = ProviderEditFragment.this.provider;
            if (provider == null) {
                StringDecoder.decode(-198584450922908L);
                throw null;
            }
            String str = provider.options.get(StringDecoder.decode(-198601630792092L));
            if (str == null) {
                AppContext appContext = AppContext.instance;
                str = ResourceText.getString(wl.ztv.R.string.provider_field_pass, -198627400595868L);
            }
            TextInputDialog dialog = new TextInputDialog(str, false, false, 2);
            TextView textView = ProviderEditFragment.this.passInput;
            if (textView == null) {
                StringDecoder.decode(-198782019418524L);
                throw null;
            }
            TextInputDialog.applyText(dialog, textView.getText(), null, 2);
            androidx.fragment.app.FragmentActivity activity = ProviderEditFragment.this.requireActivity();
            StringDecoder.decode(-198824969091484L);
            dialog.showInputDialog(activity, null, new SetSubtitleAction(ProviderEditFragment.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds its prompt from the same option or resource as loginLabel and passes
     * SetStatusTextAction as the callback. The 2 given to TextInputDialog matches the token and
     * password editors.
     */
    private final class LoginEditAction extends Lambda implements Function1 {
        public LoginEditAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-197278780864924L);
            Provider provider = ProviderEditFragment.this.provider;
            if (provider == null) {
                StringDecoder.decode(-197291665766812L);
                throw null;
            }
            String str = provider.options.get(StringDecoder.decode(-197308845635996L));
            if (str == null) {
                AppContext appContext = AppContext.instance;
                str = ResourceText.getString(wl.ztv.R.string.provider_field_login, -197338910407068L);
            }
            TextInputDialog dialog = new TextInputDialog(str, false, false, 2);
            TextView textView = ProviderEditFragment.this.loginInput;
            if (textView == null) {
                StringDecoder.decode(-197493529229724L);
                throw null;
            }
            TextInputDialog.applyText(dialog, textView.getText(), null, 2);
            androidx.fragment.app.FragmentActivity activity = ProviderEditFragment.this.requireActivity();
            StringDecoder.decode(-197540773869980L);
            dialog.showInputDialog(activity, null, new SetStatusTextAction(ProviderEditFragment.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Flips active and redraws the icon immediately. Nothing is written to the repository here.
     */
    private final class ActiveToggleAction extends Lambda implements Function1 {
        public ActiveToggleAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            View it = (View) value;
            StringDecoder.decode(-197154226813340L);
            ProviderEditFragment.this.active = !ProviderEditFragment.this.active;
            MaterialIconView materialIconView = ProviderEditFragment.this.activeIcon;
            if (materialIconView == null) {
                StringDecoder.decode(-197167111715228L);
                throw null;
            }
            materialIconView.setIcon(AppUi.INSTANCE.getIconForState(ProviderEditFragment.this.active));
            // Flag bit 1 is set, so the false is ignored and the apply button becomes visible: 1 &
            // 1 = 1, which is not 0, so visible stays true. This holds even for a saved entry
            // whose button was hidden as not editable.
            ProviderEditFragment.setApplyButtonVisible(ProviderEditFragment.this, false, 1);
            return Unit.INSTANCE;
        }
    }

    /** setApplyButtonVisible and postPrompt under the names the field editors use. */
    public static void setApplyButtonVisible$default(ProviderEditFragment fragment, boolean v, int flags) {
        setApplyButtonVisible(fragment, v, flags);
    }

    /**
     * Forwards every argument unchanged; the flag defaults are resolved in postPrompt.
     */
    public static void postPrompt$default(ProviderEditFragment fragment, String id, String title, Function1 filter, Function1 handler, int flags) {
        postPrompt(fragment, id, title, filter, handler, flags);
    }

    /**
     * Bit 1 of flags forces visible to true and ignores v. Example: flags 0 with v false hides the
     * button; flags 1 with v false shows it.
     */
    public static void setApplyButtonVisible(ProviderEditFragment fragment, boolean v, int flags) {
        boolean visible = true;
        if ((flags & 1) == 0) {
            visible = v;
        }
        fragment.setApplyVisible(visible);
    }

    /**
     * Bit 4 of flags replaces the filter with TrueLambda and bit 8 replaces the handler with
     * UnitLambda. Example: flags 12 replaces both, and flags 4 replaces only the filter. A null
     * fragment throws before anything is scheduled.
     */
    public static void postPrompt(ProviderEditFragment fragment, String id, String title, Function1 filter, Function1 handler, int flags) {
        Function1 filterOrDefault = (flags & 4) != 0 ? TrueLambda.INSTANCE : filter;
        Function1 handlerOrDefault = (flags & 8) != 0 ? UnitLambda.INSTANCE : handler;
        Objects.requireNonNull(fragment);
        PlaylistManager manager = PlaylistManager.INSTANCE;
        // The prompt is only scheduled while nothing else is current
        if (PlaylistManager.current == null) {
            // There is no else branch, so a request made while PlaylistManager.current is set is
            // dropped, not queued. The 10 is passed to schedule unchanged with the task.
            Scheduler scheduler = Scheduler.INSTANCE;
            ShowProviderMismatchAction task = new ShowProviderMismatchAction(filterOrDefault, id, title, fragment, handlerOrDefault);
            scheduler.schedule(10, task);
        }
    }
}
