/*
 * Wraps each inflated directory row in a VodFragment.DirHolder; DirAdapter hands this shared
 * instance to ViewHolderAdapter.
 */
package app.actions;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DirHolderFactory extends Lambda implements Function1 {

    public static final DirHolderFactory INSTANCE = new DirHolderFactory();

    public DirHolderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new VodFragment.DirHolder((View) obj);
    }

}
