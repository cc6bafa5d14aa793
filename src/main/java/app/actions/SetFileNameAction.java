package app.actions;

import java.io.File;

import app.catalog.ChannelMeta;
import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function1;

/**
 * Stores only the file's last path element, not the full path, as the meta file name.
 */
public final class SetFileNameAction extends LambdaBase implements Function1 {

    public final File file;

    public SetFileNameAction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        meta.fileName = this.file.getName();
        return Unit.INSTANCE;
    }
}
