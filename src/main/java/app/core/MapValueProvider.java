/*
 * Wraps a map of holders and exposes it through dispatch. get() and dispatch both route to
 * getValueImpl, which returns the map for one code and null for all others.
 */
package app.core;

import java.util.Map;

@Keep2
public final class MapValueProvider<K, V>
    extends MappedValues
    implements ValueProvider2 {
  @Keep2
  private MapValueProvider(Map<K, Holder4<V>> map) {
    super(map);
  }

  public MapValueProvider(Map map, AccessMarker token) {
    this(map);
  }

  @Override
  public Object get() {
    return this.getValueImpl(5707);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return getValueImpl(i, args);
  }

  private Object getValueImpl(int score, Object... args) {
    switch (score % (0x4f9f5f50 ^ DispatchSeed.value())) {
    case 1870:
      return map;
    default:
      return null;
    } /* switch */
  }
}
