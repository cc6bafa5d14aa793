/*
 * Supplier that returns the same object, given at construction, on every get call.
 */
package app.util.base;

public final class ConstantSupplier implements Supplier<Object> {
  public final Object instance;

  public ConstantSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
