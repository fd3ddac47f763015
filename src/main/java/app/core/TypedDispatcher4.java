/*
 * Generic over P and K, although its one dispatch method uses neither type parameter.
 */
package app.core;

@Preserved
public interface TypedDispatcher4<P, K> {
  Object dispatch(int _methodId, Object... _args);
}
