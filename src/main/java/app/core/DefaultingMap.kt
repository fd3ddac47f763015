/*
 * Wraps a read-only map and forwards every Map query, including equals, hashCode and toString, to
 * it, so it behaves as that map. getOrLoad adds a fallback to the loader for missing keys; the
 * loaded value is returned but never stored, so every miss calls the loader again.
 */
package app.core

import android.app.Activity

class DefaultingMap<K, V>(
  @JvmField val delegate: Map<K, V>,
  @JvmField val loader: ValueLoader<in K, out V>
) : Map<K, V> {
  override val size: Int
    get() = delegate.size

  override fun containsKey(key: K): Boolean {
    return delegate.containsKey(key)
  }

  override fun containsValue(value: V): Boolean {
    return delegate.containsValue(value)
  }

  override fun get(key: K): V? {
    return delegate[key]
  }

  // Falls back to the loader only when the key is absent, not when it maps to null.
  @Suppress("UNCHECKED_CAST")
  fun getOrLoad(key: K): V {
    val v = delegate[key]
    // A null from delegate[key] can mean a missing key or a key mapped to null, and containsKey
    // tells the two apart. It runs only after a null, so a non-null hit costs one lookup.
    return if (null == v && !delegate.containsKey(key)) {
      loader.load(key)
    } else v as V
  }

  override fun isEmpty(): Boolean {
    return delegate.isEmpty()
  }

  override fun toString(): String {
    return delegate.toString()
  }

  override fun equals(other: Any?): Boolean {
    return delegate == other
  }

  override fun hashCode(): Int {
    return delegate.hashCode()
  }

  override val keys: Set<K>
    get() = delegate.keys

  override val entries: Set<Map.Entry<K, V>>
    get() = delegate.entries

  override val values: Collection<V>
    get() = delegate.values

  companion object {
    @JvmStatic
    fun newFromActivity(activity: Activity): ActivityHolder {
      return ActivityHolder(activity)
    }
  }
}
