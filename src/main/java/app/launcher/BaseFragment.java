/*
 * Abstract fragment base that inflates the layout named by getLayoutRes and logs resume_frg and
 * pause_frg analytics events labelled with getScreenName. On resume it also moves focus to its
 * root view, except in MainFragment.
 */
package app.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.provider.AnalyticsLogger;

import studio.daldefen.ottnavigator.MainFragment;

public abstract class BaseFragment extends Fragment {

    public abstract String getScreenName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout resource of 0 means the fragment creates no view and onCreateView returns null.
        if (getLayoutRes() != 0) {
            return inflater.inflate(getLayoutRes(), container, false);
        } else {
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        AnalyticsLogger.logCustomEvent("pause_frg", getScreenName());
    }

    public boolean shouldFocusOnResume() {
        return !(this instanceof MainFragment);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The focus request is skipped when there is no view, which is the case when getLayoutRes
        // returns 0.
        if (shouldFocusOnResume() && getView() != null) {
            getView().requestFocus();
        }

        AnalyticsLogger.logCustomEvent("resume_frg", getScreenName());
    }

    public boolean isToolbarVisible() {
        return false;
    }

    public int getLayoutRes() {
        return 0;
    }
}
