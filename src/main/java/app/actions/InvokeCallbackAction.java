/*
 * Runs the screen's close callback when invoked.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the screen's close callback, if one is set
 */
public final class InvokeCallbackAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      ChannelManagerScreen
      viewModel = callbackHolder;
      // onClose is read at invoke time rather than captured in the constructor, so a callback set
      // or cleared after construction is the one that decides.
      Function0<Unit>
      callback = (Function0<Unit>) viewModel.onClose;
      if (callback != null) {
         callback.invoke();
      }
      return Unit.INSTANCE;
   }
   public InvokeCallbackAction(ChannelManagerScreen
            channelManagerScreen) {
      super(0);
      callbackHolder = channelManagerScreen;
   }
   public final ChannelManagerScreen callbackHolder;
}
