package app.actions;

import android.view.View;

import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * Creates a PosterHolder for each view that PosterAdapter inflates.
 */
public final class PosterHolderFactory extends LambdaBase implements Function1 {

    public static final PosterHolderFactory INSTANCE = new PosterHolderFactory();

    public PosterHolderFactory() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
        return new VodFragment.PosterHolder((View) obj);
    }

}
