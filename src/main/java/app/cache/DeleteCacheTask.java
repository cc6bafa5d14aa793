package app.cache;

import java.io.File;

import core.Unit;
import functions.Function0;
import app.collections.LambdaBase;
import app.playback.AppContext;
import util.ObjectUtils;

public final class DeleteCacheTask extends LambdaBase implements Function0 {
    public final int slot;

    @Override
    public Object invoke() {
        new File(AppContext.get().getFilesDir(), ObjectUtils.concat(ObjectUtils.concat("f_knch_p", Integer.valueOf(this.slot)), ".data")).delete();
        return Unit.INSTANCE;
    }

    public DeleteCacheTask(int slot) {
        super(0);
        this.slot = slot;
    }
}
