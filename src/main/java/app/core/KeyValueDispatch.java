/*
 * Generic interface that declares only a code-selected dispatch; K and V do not appear in it.
 */
package app.core;

@KeepMarker4
public interface KeyValueDispatch<K, V> {
  public Object dispatch(int flag, Object... args);
}
