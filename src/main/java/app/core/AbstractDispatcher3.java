/*
 * Abstract BaseFragment2 subclass whose dispatch passes every selector and argument unchanged to
 * its parent.
 */
package app.core;

public abstract class AbstractDispatcher3 extends BaseFragment2 {
   @Override
   public Object dispatch(int selector, Object... args) {
      return super.dispatch(selector, args);
   }

}
