/*
 * Wraps each inflated item view in a VodFragment.PosterHolder; PosterAdapter hands this single
 * shared instance to ViewHolderAdapter.
 */
package app.actions;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PosterHolderFactory extends Lambda implements Function1 {

    public static final PosterHolderFactory INSTANCE = new PosterHolderFactory();

    public PosterHolderFactory() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
        return new VodFragment.PosterHolder((View) obj);
    }

}
