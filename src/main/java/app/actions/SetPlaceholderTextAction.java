/*
 * Handler that ignores its string argument and writes a decoded constant into the fragment's URL
 * field.
 */
package app.actions;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets a fixed text in the URL field
 */
public final class SetPlaceholderTextAction extends Lambda
        implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      String str = (String) obj;
      StringDecoder.decode(-199452034316700L);
      TextView inputField = holder.urlInput;
      // The text is set only when urlInput exists; when it is null the method ends at throw null,
      // which raises a NullPointerException, so the view must exist before this runs.
      if (inputField != null) {
         inputField.setText(StringDecoder.decode(-199503573924252L));
         return Unit.INSTANCE;
      }
      StringDecoder.decode(-199464919218588L);
      throw null;
   }
   public SetPlaceholderTextAction(ProviderEditFragment createProviderFragment) {
      super(1);
      holder = createProviderFragment;
   }
   public final ProviderEditFragment holder;
}
