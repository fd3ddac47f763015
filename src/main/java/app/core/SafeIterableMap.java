/*
 * Keeps key/value entries in insertion order in a doubly linked list of EntryNode. Iterators it
 * hands out are kept as weak keys in listeners. Removing an entry notifies every registered
 * listener before the node is unlinked. Lookups are linear scans using equals. The put path adds
 * only when the key is absent, and equality, hashing and toString walk the entries in order.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@Keep2
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

  @Keep2
  public EntryNode<K, V> head;
  @Keep2
  public EntryNode<K, V> tail;
  /**
   * Weak keys let an abandoned iterator be garbage-collected without an explicit unregister; the
   * value is always stored as false.
   */
  @Keep2
  public WeakHashMap<Dispatchable43<K, V>, Boolean> listeners =
      new WeakHashMap<Dispatchable43<K, V>, Boolean>();
  /**
   * Count of linked entries, incremented on append and decremented on removal.
   */
  public int size = 0;

  private Object dispatch(int _i, Object... _arguments){
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 3:
        {
          K k = (K) _arguments[0];

          // Scans from head and calls equals on each stored key, so a null stored key throws
          // NullPointerException. Returns the first matching node, or null.
          EntryNode<K, V> currentNode = this.head;

          while (currentNode != null) {
            Object _result =
                currentNode.getKey();
            K _key =
                (K)
                    _result;
            EntryNode<K, V> entry = currentNode;
            if (_key.equals(k)) {
              return entry;
            }
            currentNode = currentNode.next;
          }

          return null;
        }

      case 4:
        {
          // The new iterator is registered in listeners so that later removals reach it.
          Object additions = new AdditionsIterator(this);
          ((WeakHashMap) this.listeners).put(additions, Boolean.valueOf(false));
          return additions;
        }

      case 5:
        {
          K k = (K) _arguments[0];

          V v = (V) _arguments[1];

          // Appends at the tail without looking for an existing key.
          EntryNode<K, V> newEntry = new EntryNode<K, V>(k, v);
          this.size =
              this.size + 1;
          // With no tail the list is empty, so the new node becomes both head and tail.
          if (this.tail == null) {
            this.head =
                newEntry;
            this.tail =
                this.head;
            return newEntry;
          }

          this.tail.next =
              newEntry;
          newEntry.prev =
              this.tail;
          this.tail =
              newEntry;
          return newEntry;
        }

      case 6:
        {
          K k = (K) _arguments[0];
          V v = (V) _arguments[1];
          // Looks the key up through invoke. A found entry keeps its value, which is returned;
          // otherwise a new entry is added through another selector and null is returned.
          EntryNode<K, V> entry = (EntryNode<K, V>) invoke(322311, k);
          if (entry != null) {
            return entry.getValue();
          } else {
            invoke(333824, k, v);
            return null;
          }
        }

      case 7:
        {
          K k = (K) _arguments[0];
          EntryNode<K, V> entry = (EntryNode<K, V>) invoke(134298, k);
          // An absent key returns null without changing size or notifying anyone.
          if (entry == null) {
            return null;
          }
          this.size = IntOps.add(this.size, -1);
          // Listeners are told while the entry's prev and next links are still intact.
          if (!this.listeners.isEmpty()) {
            for (Dispatchable43<K, V> listener : this.listeners.keySet()) {
              listener.dispatch(348492, entry);
            }
          }
          // A node without prev was the head and one without next was the tail. Removing B from
          // A-B-C links A.next to C and C.prev to A.
          if (entry.prev != null) {
            entry.prev.next = entry.next;
          } else {
            this.head = entry.next;
          }

          if (entry.next != null) {
            entry.next.prev = entry.prev;
          } else {
            this.tail = this.tail.prev;
          }

          // Clearing the removed node's links detaches it fully from the list.
          entry.next = null;
          entry.prev = null;
          return entry.getValue();
        }

      case 1749:
        {
          Object _result6 =
              _arguments[0];

          Object obj = _result6;

          if (obj == this) {
            return true;
          }

          if (!(obj instanceof SafeIterableMap)) {
            return false;
          }

          Object _result7 =
              obj;
          SafeIterableMap<?, ?> other = (SafeIterableMap<?, ?>) _result7;

          // Sizes must match first; then entries are compared pairwise in order, so the same
          // entries in a different order are unequal.
          if (this.size != other.size) {
            return false;
          }

          Iterator<Map.Entry<K, V>> iterator =
              (Iterator<Map.Entry<K, V>>)
                  this.iterator();
          Iterator<?> otherIterator =
              other.iterator();
          while (iterator.hasNext() && otherIterator.hasNext()) {
            Object _result8 =
                iterator.next();
            Map.Entry<K, V> next =
                (Map.Entry<K, V>)
                    _result8;
            Object _result9 =
                otherIterator.next();
            Object nextOther = _result9;
            if ((next == null && nextOther != null)
                || (next != null && !next.equals(nextOther))) {
              return false;
            }
          }

          // Both iterators must run out together.
          return !iterator.hasNext() && !otherIterator.hasNext();
        }
      case 2175:
      {
        // Sum of the entry hash codes, which does not depend on order and is 0 for an empty map.
        int h = 0;
        for (Map.Entry<K, V> entry : this) {
          h += entry.hashCode();
        }
        return h;
      }
      case 2334:
      {
        // Iterates from head to tail and is registered in listeners like the others.
        Object ascendingIterator = new ClippedLayer<>(this.head, this.tail);
        ((WeakHashMap) this.listeners).put(ascendingIterator, Boolean.valueOf(false));
        return ascendingIterator;
      }
      case 3460:
      {
        Object _result10 =
            new StringBuilder();
        StringBuilder sb =
            (StringBuilder)
                _result10;
        // Output is a decoded prefix, then each entry's toString with a decoded separator only
        // between neighbours, then a decoded suffix.
        sb.append(
            StringDecoder7.decodeString("5",
                (short)
                    (RandomSource.nextInt() ^ -6836)));
        Iterator<Map.Entry<K, V>> iterator =
            iterator();
        while (iterator.hasNext()) {
          sb.append(iterator.next().toString());
          if (iterator.hasNext()) {
            short seed = (short) XorOps.xor(KeyState.key(), 29134);
            short offset = (short) BitOps.xor(KeyState.key(), 13877);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              chars[count] = codec.fromValue(seed + count + value - offset);
              count = IntOps.add(count, 1);
            }
            sb.append(new String(chars, 0, count));
          }
        }

        short endSeed = (short) KeyMix.xor(KeyState.key(), 24083);
        int[] endChars = new int["".length()];
        CodePointCursor endCursor = new CodePointCursor("");
        int endCount = 0;
        while (endCursor.hasNext()) {
          int codePoint = endCursor.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          // The base is three times the seed plus the position; with seed 2, the value at position
          // 1 gains 7.
          int base = MathOps.add(MathOps.add(endSeed, endSeed), endSeed) + endCount;
          endChars[endCount] = codec.fromValue(MathOps.add(base, value));
          endCount++;
        }

        return sb
            .append(new String(endChars, 0, endCount))
            .toString();
      }

      default:
        return null;
    }
  }

  public Object invoke(int _i, Object... _arguments){
    return dispatch(_i, _arguments);
  }

  @Override
  public boolean equals(Object obj){
    Object _result =
        dispatch(335568, obj);
    return ((Boolean)_result).booleanValue();
  }

  @Override
  public int hashCode(){
    Object _result =
        dispatch(186351);
    return ((Integer)_result).intValue();
  }

  @Override
  @Keep2
  @NonNull
  public Iterator<Map.Entry<K, V>> iterator() {
    Object _result =
        dispatch(270924);
    return (Iterator<Map.Entry<K, V>>)
        _result;
  }

  @Override
  public String toString(){
    Object _result =
        dispatch(160777);
    return (String)
        _result;
  }
}
