/*
 * Joins four parent interfaces into one type and redeclares dispatch(int, Object...) as returning
 * Object.
 */
package app.core;

@Keep2
public interface Node extends Listener4, DispatchableCallback, Endpoint, Dispatcher137<Node> {
  @Override Object dispatch(int m,Object ...args);
}
