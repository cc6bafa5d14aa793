/*
 * Metadata update that stores only the file's name, without its directory, as logoFile;
 * "/sdcard/logos/a.png" is stored as "a.png".
 */
package app.actions;

import java.io.File;

import app.catalog.ChannelMeta;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetFileNameAction extends Lambda implements Function1 {

    public final File file;

    public SetFileNameAction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        meta.logoFile = this.file.getName();
        return Unit.INSTANCE;
    }
}
