/*
 * Implements a mutable Map.Entry with a Comparable key that remembers its owning HybridSortedMap.
 * Every public Map.Entry, Comparable and Object method forwards a fixed opcode to handle(), which
 * reduces it modulo 0x4f9f5f50 XOR KeyState.key() to pick a case. An unmatched code returns null,
 * which the unboxing in compareTo, equals and hashCode turns into a NullPointerException. Ordering
 * uses keys alone, while equality and hashing use both key and value.
 */
package app.core;

import java.util.Map;

/** Map entry bound to the {@link HybridSortedMap} that owns it. */
@KeepMarker4
public final class OwnedEntry implements Map.Entry, Comparable {
  public final HybridSortedMap owner;
  @KeepMarker4
  public final Comparable key;
  @KeepMarker4
  public Object value;

  @KeepMarker4
  public OwnedEntry(HybridSortedMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @KeepMarker4
  public OwnedEntry(HybridSortedMap owner, Map.Entry entry) {
    // Copies key and value from another entry; the key must be Comparable, or the cast throws
    // ClassCastException.
    this(owner, (Comparable) entry.getKey(), entry.getValue());
  }

  private Object handle(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1564: {
        // A non-OwnedEntry argument throws ClassCastException, and a null key on this entry throws
        // NullPointerException at compareTo.
        OwnedEntry other = (OwnedEntry) (Object) args[0];

        return Integer.valueOf(((Comparable) getKey()).compareTo(other.getKey()));
      }
      case 1749: {
        Object obj = (Object) args[0];
        boolean sameRef = obj == this;
        if (sameRef) return Boolean.valueOf(true);
        // Any Map.Entry can compare equal, not just an OwnedEntry, which follows the Map.Entry
        // equality rule on key and value.
        if (!(obj instanceof Map.Entry)) return Boolean.valueOf(false);
        Map.Entry other = (Map.Entry) obj;
        if (!(Boolean) EqualityUtil.valuesEqual(276268, key, other.getKey())
            || !(Boolean) EqualityUtil.valuesEqual(276268, value, other.getValue())) {
          return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
      }
      case 2004: {
        return key;
      }
      case 2099: {

        return value;
      }
      case 2175: {
        // Follows the Map.Entry hash rule so that equal entries hash alike; for example, key hash
        // 6 and value hash 3 give 6 ^ 3 = 5, and a null side counts as 0.
        return Integer.valueOf(
            (key == null
                ? 0
                : key.hashCode()) ^ (value == null ? 0 : value.hashCode()));
      }
      case 3302: {
        Object value = (Object) args[0];
        // The owner call comes before the assignment, so if it throws, the old value stays in
        // place.
        HybridSortedMap.dispatchStatic(318480, this.owner);
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
      }
      case 3460: {
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(value);
        // Capacity allows one character between key and value; StringBuilder grows if the
        // separator is longer.
        int capacity = String.valueOf(keyText).length() + 1 + String.valueOf(valueText).length();
        StringBuilder builder = new StringBuilder(capacity).append(keyText);
        short shift = (short) BitMix.combine(KeyPart.get(), 19698);
        short offset = (short) BitMix.combine(KeyPart.get(), 23178);
        // Decodes the separator between key and value.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapping mapping = CharMapping.of(codePoint);
          codes[length] = mapping.fromValue(mapping.toValue(codePoint) - (shift + length) - offset);
          length = IntOps.add(length, 1);
        }
        return builder.append(new String(codes, 0, length)).append(valueText).toString();
      }
      default: {
        return null;
      }
    }
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public final int compareTo(Object other) {
    return (int) (Object) handle(354568, new Object[] { other });
  }

  @Override
  public final boolean equals(Object obj) {
    return (boolean) (Object) handle(5586, new Object[] { obj });
  }

  @Override
  public final Object getKey() {
    return (Object) handle(166995, new Object[0]);
  }

  @Override
  @KeepMarker4
  public final Object getValue() {
    return (Object) handle(17447, new Object[0]);
  }

  @Override
  public final int hashCode() {
    return (int) (Object) handle(205536, new Object[0]);
  }

  @Override
  @KeepMarker4
  public final Object setValue(Object value) {
    return (Object) handle(152945, new Object[] { value });
  }

  @Override
  public final String toString() {
    return (String) handle(364138, new Object[0]);
  }
}
