/*
 * Narrows Resettable by redeclaring its slot-keyed dispatch method unchanged.
 */
package app.core;

public interface Invocable10 extends Resettable {

  @Override
  Object dispatch(int slot, Object... args);
}
