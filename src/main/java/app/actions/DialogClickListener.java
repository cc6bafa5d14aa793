/*
 * Click handler for the provider edit fragment whose behaviour is picked by kind. Kind 0 opens the
 * help menu for the hosting activity, kind 1 marks the activity's result as OK and finishes it,
 * and any other value reveals the three extra parameter label and input pairs and hides the button
 * that reveals them.
 */
package app.actions;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.settings2.AppUi;
import app.strings.StringDecoder;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderEditFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment iptvSources = this.fragment;
                StringDecoder.decode(-213724210641308L);
                AppUi appUi = AppUi.INSTANCE;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentActivity fragmentActivity = iptvSources.requireActivity();
                StringDecoder.decode(-213754275412380L);
                appUi.showHelpMenu(fragmentActivity);
                return;
            }
            case 1: {
                Fragment iptvSources = this.fragment;
                StringDecoder.decode(-214767887694236L);
                Activity activity = iptvSources.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK, so whoever started the activity receives a
                    // successful result.
                    int n4 = -1;
                    activity.setResult(n4);
                }
                // The activity is fetched again before finish; if the fragment has detached in
                // between, nothing is finished.
                if ((activity = iptvSources.getActivity()) == null) return;
                activity.finish();
                return;
            }
        }
        // Reveal the extra parameter fields and hide the button that shows them
        ProviderEditFragment iptvSources = this.fragment;
        StringDecoder.decode(-214797952465308L);
        TextView textView = iptvSources.param1Label;
        // The views are read at click time and checked in turn; the first one still null ends the
        // click with a NullPointerException, leaving the views before it already visible.
        if (textView == null) {
            StringDecoder.decode(-214828017236380L);
            throw null;
        }
        // Visibility 0 is View.VISIBLE and the 8 used below is View.GONE, so the labels and inputs
        // take up space while the button stops taking any.
        textView.setVisibility(0);
        textView = iptvSources.param1Input;
        if (textView == null) {
            StringDecoder.decode(-214901031680412L);
            throw null;
        }
        textView.setVisibility(0);
        textView = iptvSources.param2Label;
        if (textView == null) {
            StringDecoder.decode(-214952571287964L);
            throw null;
        }
        textView.setVisibility(0);
        textView = iptvSources.param2Input;
        if (textView == null) {
            StringDecoder.decode(-215025585731996L);
            throw null;
        }
        textView.setVisibility(0);
        textView = iptvSources.param3Label;
        if (textView == null) {
            StringDecoder.decode(-215077125339548L);
            throw null;
        }
        textView.setVisibility(0);
        textView = iptvSources.param3Input;
        if (textView == null) {
            StringDecoder.decode(-215150139783580L);
            throw null;
        }
        textView.setVisibility(0);
        View tokenMoreButton = iptvSources.tokenMoreButton;
        if (tokenMoreButton == null) {
            StringDecoder.decode(-215201679391132L);
            throw null;
        }
        tokenMoreButton.setVisibility(8);
    }

    public DialogClickListener(ProviderEditFragment iptvSources, int kind) {
        this.kind = kind;
        this.fragment = iptvSources;
    }
}
