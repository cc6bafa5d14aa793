/*
 * A single shared function that runs the given Runnable on the calling thread and returns Unit.
 * Passing anything other than a Runnable fails the cast.
 */
package app.playlist2;

import app.strings.StringDecoder;

public final class RunnableInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final RunnableInvoker INSTANCE = new RunnableInvoker();

  @Override
  public Object invoke(Object arg) {
    Runnable runnable = (Runnable)arg;
    StringDecoder.decode(-149617528781212L);
    runnable.run();
    return kotlin.Unit.INSTANCE;
  }

  public RunnableInvoker() {
    super(1);
  }
}
