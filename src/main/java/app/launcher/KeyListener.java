/*
 * Key listener for a launcher menu item. A long press on one of KeyCodeSets.primaryKeyCodes runs
 * the item's long-click action. Digit keys are appended to a shared text buffer, which is then
 * checked by NameGenerator or passed to ItemFilter.
 */
package app.launcher;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.playlist.ItemFilter;

import app.playback.NameGenerator;

import app.settings2.KeyCodeSets;

import app.catalog.PermissionRequester;

import util.ThreadLauncher;

import studio.daldefen.ottnavigator.MainFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class KeyListener implements View.OnKeyListener {

    public final LauncherMenu.LauncherItem holder;
    public final LauncherMenu host;
    /**
     * Mutable holder for the typed digits, read and written as a String through element. Listeners
     * built with the same ObjectRef share one buffer.
     */
    public final ObjectRef inputBuffer;

    public KeyListener(LauncherMenu.LauncherItem holder, LauncherMenu host, ObjectRef inputBuffer) {
        this.holder = holder;
        this.host = host;
        this.inputBuffer = inputBuffer;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        LauncherMenu.LauncherItem holder = this.holder;
        LauncherMenu host = this.host;
        ObjectRef buffer = this.inputBuffer;

        ThreadLauncher.launch(-181838373435804L, -181859848272284L, -181889913043356L);

        boolean tmp1;
        // A long press is detected as the first auto-repeat ACTION_DOWN, when the repeat count is
        // 1, so it fires once per hold. Later repeats are not treated as long presses.
        if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
            tmp1 = event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 1;
        } else {
            tmp1 = false;
        }

        if (tmp1) {
            Function2<Activity, MainFragment, Unit> onLongClick = holder.onLongClick;
            if (onLongClick != null) {
                onLongClick.invoke(host.activity, host.navigator);
            } else {
                PermissionRequester.INSTANCE.request(host.activity,
                        new DispatchActionAlt(host));
            }
        } else {
            tmp1 = keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
            // Only the first ACTION_DOWN of a digit key is handled. Key-ups, repeats and all other
            // keys return false, leaving the event unconsumed.
            if (!tmp1 || event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0) {
                return false;
            }
            // keyCode minus KEYCODE_0 plus 48 gives the ASCII digit, so KEYCODE_5 gives '5'. A
            // buffer holding "12" becomes "125".
            String text = Intrinsics.stringPlus((String) buffer.element,
                    Character.valueOf((char) ((keyCode - KeyEvent.KEYCODE_0) + 48)));
            buffer.element = text;
            boolean check = NameGenerator.checkAndToggle(text);
            // The filter is applied only when checkAndToggle returns false for the new text.
            if (!check) {
                ItemFilter.applyFilter((String) buffer.element);
            }
        }

        return true;
    }
}
