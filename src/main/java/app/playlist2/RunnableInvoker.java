package app.playlist2;

import app.strings.StringDecoder;

/**
 * Runs the given Runnable on the caller's thread.
 */
public final class RunnableInvoker extends ab.i_2 implements za.l_2 {
  public static final RunnableInvoker INSTANCE = new RunnableInvoker();

  @Override
  public Object invoke(Object arg) {
    Runnable runnable = (Runnable)arg;
    StringDecoder.decode(-149617528781212L);
    runnable.run();
    return oa.j_2.a;
  }

  public RunnableInvoker() {
    super(1);
  }
}
