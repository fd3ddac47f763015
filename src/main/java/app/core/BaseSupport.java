/*
 * Abstract base that always builds its BinderStub2 superclass with a null argument.
 */
package app.core;

public abstract class BaseSupport extends BinderStub2 implements Dispatcher84 {
  protected BaseSupport() {
    super(null);
  }
}
