/*
 * Stores the file's last path component, without its directories, in the logoFile of the channel
 * metadata it receives; HideItemAction clears that same field.
 */
package app.actions;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.catalog.ChannelMeta;
import kotlin.jvm.functions.Function1;

public final class SetNameFromFileAction extends Lambda
        implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      ChannelMeta
      state = (ChannelMeta) obj;
      state.logoFile = this.file.getName();
      return Unit.INSTANCE;
   }
   public SetNameFromFileAction(File file) {
      super(1);
      this.file = file;
   }
   public final File file;
}
