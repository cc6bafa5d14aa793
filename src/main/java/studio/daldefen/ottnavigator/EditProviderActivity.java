/*
 * Hosts ProviderEditFragment as the whole screen for one provider. The static start method stores
 * the calling ProvidersScreen weakly and puts the template name into the intent. When an existing
 * entry is passed, it also puts that entry's id. onCreate copies whichever of these extras arrived
 * into the fragment's arguments and installs the fragment.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.actions.ProviderEditFragment;
import app.actions.ProvidersScreen;
import app.launcher.BaseActivity;
import app.provider.Provider;
import app.provider.ProviderRepository;
import app.settings2.ConfigKeys;
import app.settings2.LocaleManager;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import app.strings.StringDecoder;

public final class EditProviderActivity extends BaseActivity {

    /**
     * Weak, so this static field does not keep the list screen alive. Each start call overwrites
     * it.
     */
    public static WeakReference<ProvidersScreen> providerRef;

    public static final void start(Activity activity, Provider template, ProviderRepository.Provider entry, ProvidersScreen screen) {
        // Without a template no activity starts and providerRef keeps its old value.
        if (template == null) return;
        providerRef = new WeakReference<>(screen);
        Intent intent = new Intent(activity, EditProviderActivity.class);
        Bundle args = new Bundle();
        args.putString("prov_tpl", template.name);
        if (entry != null) {
            // The id goes in as a string, e.g. 42 becomes "42". With no entry the extra is absent,
            // so onCreate passes no id.
            args.putString("prov_id", String.valueOf(entry.id));
        }
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @Override
    public String getLogName() {
        return (String) ((Lazy) ConfigKeys.portKey).getValue();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        LocaleManager lm = LocaleManager.INSTANCE;
        // The saved locale wraps the base context before it attaches, so this activity's resources
        // resolve in that language.
        super.attachBaseContext(lm.applyLocale(newBase, lm.getSavedLanguage(newBase), false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Fragment fragment = new ProviderEditFragment();
        // When extras are missing, both values are null, and null values are left out of the
        // arguments.
        String tplName = extras == null ? null : extras.getString("prov_tpl");
        String providerId = extras == null ? null : extras.getString("prov_id");
        Bundle args = new Bundle();
        // Under the keys that ProviderEditFragment reads them by.
        if (tplName != null) args.putString(StringDecoder.decode(-201522208553372L), tplName);
        if (providerId != null) args.putString(StringDecoder.decode(-201560863259036L), providerId);
        fragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }
}
