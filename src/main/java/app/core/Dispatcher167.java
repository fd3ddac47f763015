/*
 * Redeclares the inherited dispatch method abstract, so every implementer must define it.
 */
package app.core;

public interface Dispatcher167 extends Marker54, Node {
  @Override
  public abstract Object dispatch(int code, Object... args);
}
