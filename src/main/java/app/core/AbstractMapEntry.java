/*
 * Gives map entries equality, hashing and a text form built only from getKey and getValue, and
 * refuses setValue. Each public method passes a fixed code to handleEntry, whose branch is the
 * remainder of that code against a modulus derived from KeyState.key(). A remainder that matches
 * no case yields null.
 */
package app.core;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Implementation of the {@link Map.Entry} interface.
 * Subclasses implement {@link #getKey} and {@link #getValue}.
 */
@Keep2
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {

  private Object handleEntry(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 1749:
      {
        // A null or non-entry argument leaves equal false. For an entry, the keys and the values
        // are each checked through PagedIterator.collectInto, and both checks must report true.
        Object other = keys[0];
        boolean equal = false;
        if (other instanceof Map.Entry) {
          Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
          if ((Boolean) PagedIterator.collectInto(164993, this.getKey(), entry.getKey())
              && (Boolean) PagedIterator.collectInto(164993, this.getValue(), entry.getValue())) {
            equal = true;
          }
        }

        return equal;
      }
    case 2175:
      {
        K key = this.getKey();
        V value = this.getValue();
        // A null key or value counts as 0 before the two hashes are combined by
        // PrefixFilteredLines.xor.
        return PrefixFilteredLines.xor(key == null ? 0 : key.hashCode(), value != null ? value.hashCode() : 0);
      }
    case 3302:
      {
        Object newValue = keys[0];
        // This branch always throws, so the entry is never changed.
        throw new UnsupportedOperationException();
      }
    case 3460:
      {
        // String.valueOf gives the text null for a null key or value instead of failing.
        String keyText = String.valueOf(this.getKey());
        String valueText = String.valueOf(this.getValue());
        int length = String.valueOf(keyText).length();
        int carry = 1;

        // Adds one to the key length.
        while (carry != 0) {
          // With length 3 the loop goes: sum 2, carry 2; then sum 0, carry 4; then sum 4, carry 0,
          // leaving 4.
          int sum = length ^ carry;
          carry = (length & carry) << 1;
          length = sum;
        }

        int capacity = ClassDecoder8.add(length, String.valueOf(valueText).length());
        StringBuilder builder = new StringBuilder(capacity).append(keyText);
        int seed = RandomSource.nextInt();
        // (s | m) & (~s | ~m) equals s XOR m, so base is the seed XOR 1091, cut to 16 bits.
        short base = (short) ((seed | 0x443) & (~seed | ~1091));
        int[] codePoints = new int[ "".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        // Decodes the separator one character at a time.
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          // offset starts from ClassDecoder8.add(base, base). The two carry loops then add base
          // and count, and the total is subtracted from each encoded value.
          int offset = ClassDecoder8.add(base, base);
          int addend = base;
          while (addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
          }

          addend = count;
          while (addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
          }

          codePoints[count] = category.toCodePoint(value - offset);
          count++;
        }

        return builder.append(new String(codePoints, 0, count)).append(valueText).toString();
      }
    }

    return null;
  }

  public Object dispatch(int fixed, Object... keys) {
    return handleEntry(fixed, keys);
  }

  @Override
  public boolean equals(@NullableDecl @Keep2 Object object) {
    return (Boolean) this.handleEntry(162903, object);
  }

  @Override
  @Keep2
  public abstract K getKey();

  @Override
  @Keep2
  public abstract V getValue();

  @Override
  public int hashCode() {
    return (Integer) this.handleEntry(13686);
  }

  @Override
  @Keep2
  public V setValue(V object) {
    return (V) this.handleEntry(164456, object);
  }

  @Override
  public String toString() {
    return (String) this.handleEntry(26482);
  }
}
