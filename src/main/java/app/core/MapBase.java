/*
 * Abstract map base that adds no behaviour to KeyValueBase; its dispatch forwards every call
 * unchanged to the parent.
 */
package app.core;

@KeepMarker4
public abstract class MapBase<K, V> extends KeyValueBase<K, V> {

  @Override
  public Object dispatch(int __id, Object... __args) {
    return super.dispatch(__id, __args);
  }
}
