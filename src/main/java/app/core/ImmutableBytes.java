/*
 * Wraps a byte array in a value type that has byte-by-byte equality and a cached hash. Instance
 * operations go through handle and factories through the static create, and both pick a branch
 * from the remainder of a code modulo KeyState.key() ^ 0x4f9f5f50. The constructor keeps the array
 * it is given, so a caller that later writes to that array changes the value. Both switches pass
 * every Throwable through rethrow, so checked exceptions such as UnsupportedEncodingException
 * escape undeclared.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

@KeepMarker4
public final class ImmutableBytes {

  /**
   * Shared zero-length value that the list join returns for an empty list.
   */
  public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

  public final byte[] bytes;

  /**
   * 0 means not yet computed; a computed hash of 0 is stored as 1, so 0 never stands for a real
   * hash.
   */
  public volatile int hash = 0;

  public ImmutableBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  @KeepMarker4
  public static ImmutableBytes concat(List<ImmutableBytes> parts) {
    return (ImmutableBytes) create(268606, parts);
  }

  private Object handle(int n, Object... params) {
    try {
      byte[] results;
      switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
        default:
          return null;
        case 1:
          // The read-only buffer shares the array, with position 0 and limit equal to its length.
          return ByteBuffer.wrap(this.bytes).asReadOnlyBuffer();
        case 2:
          int n2 = (Integer) params[0];
          // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
          return this.bytes[n2];
        case 3:
          ByteBuffer byteBuffer = (ByteBuffer) params[0];
          byte[] byArray = this.bytes;
          // The buffer needs at least length bytes remaining, or put throws
          // BufferOverflowException.
          byteBuffer.put(byArray, 0, byArray.length);
          return null;
        case 4:
          byte[] byArray2 = (byte[]) params[0];
          int n3 = (Integer) params[1];
          byte[] byArray3 = this.bytes;
          // Copies the whole array into the target starting at offset n3.
          System.arraycopy(byArray3, 0, byArray2, n3, byArray3.length);
          return null;
        case 5:
          byte[] byArray4 = (byte[]) params[0];
          int n4 = (Integer) params[1];
          int n5 = (Integer) params[2];
          int n6 = (Integer) params[3];
          // Copies n6 bytes starting at n4 in this array to n5 in the target.
          System.arraycopy(this.bytes, n4, byArray4, n5, n6);
          return null;
        case 6:
          return this.bytes.length == 0;
        case 7:
          return this.bytes.length;
        case 8:
          byte[] byArray5 = this.bytes;
          byte[] byArray6 = new byte[byArray5.length];
          // Returns a new copy, so callers cannot change the wrapped array through it.
          System.arraycopy(byArray5, 0, byArray6, 0, byArray5.length);
          return byArray6;
        case 9:
          String string = (String) params[0];
          // An unknown charset name throws UnsupportedEncodingException, which the outer catch
          // passes on unchanged.
          return new String(this.bytes, string);
        case 10: {
          // The charset name comes from StringDecoder6.decodeString; if it is unsupported, the
          // catch builds a message and throws a RuntimeException that wraps the original
          // exception.
          String charsetName = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -14923));
          try {
            return new String(this.bytes, charsetName);
          } catch (UnsupportedEncodingException unsupportedEncodingException) {
            short key = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 16137);
            int[] nArray = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
              int unit = charCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int value = category.byteLength(unit);
              // offset = key + key + index, added bit by bit
              int offset = key;
              int carry = key;
              // XOR gives the sum without carries and the shifted AND gives the carries; repeating
              // until no carry is left yields the ordinary int sum, wrapping on overflow.
              while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
              }
              int indexCarry = index;
              while (indexCarry != 0) {
                int partial = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = partial;
              }
              // The offset grows with the index, e.g. key 3 at index 2 gives 3 + 3 + 2 = 8, so
              // equal characters at different positions map differently.
              nArray[index] = category.toCodePoint(value - offset);
              index = ArithmeticKt.add(index, 1);
            }
            String message = new String(nArray, 0, index);
            throw new RuntimeException(message, unsupportedEncodingException);
          }
        }
        case 1749: {
          Object object = (Object) params[0];
          // Same reference is equal; null or any non-ImmutableBytes is not, because instanceof is
          // false for them.
          if (object == this) {
            return true;
          }
          if (object instanceof ImmutableBytes) {
            results = this.bytes;
            int n7 = results.length;
            byte[] byArray7 = ((ImmutableBytes) object).bytes;
            // Lengths must match before bytes are compared pairwise; the first difference returns
            // false.
            if (n7 == byArray7.length) {
              int n8 = 0;
              while (n8 < n7) {
                if (results[n8] != byArray7[n8]) {
                  return false;
                }
                n8 = (n8 & 1) + (n8 | 1);
              }
              return true;
            }
          }
          return false;
        }
        // Returns the cached value if present; otherwise it starts from the length and folds in
        // each signed byte as ArithmeticKt.add(h * 31, byte).
        case 2175: {
          int n9 = this.hash;
          if (n9 != 0) return n9;
          results = this.bytes;
          int n10 = results.length;
          int n12 = n10;
          for (int n11 = 0; n11 < n10; n11 = CacheLoadTask.add(n11, 1)) {
            n12 = ArithmeticKt.add(n12 * 31, results[n11]);
          }
          // Without this, a hash that came out as 0 would look uncached and be recomputed on every
          // call.
          if (n12 == 0) {
            n12 = 1;
          }
          // Threads that race here compute the same value, and the volatile write makes it visible
          // to the others.
          this.hash = n12;
          return n12;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static Object create(int n, Object... params) {
    try {
      ImmutableBytes immutableBytes;
      switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
        default:
          return null;
        case 14:
          // Encodes the string with the named charset; an unknown name throws
          // UnsupportedEncodingException.
          byte[] body = ((String) params[0]).getBytes((String) params[1]);
          return new ImmutableBytes(body);
        case 15:
          ByteBuffer buffer = (ByteBuffer) params[0];
          // Copies only the remaining bytes, which moves the buffer's position to its limit.
          byte[] body2 = new byte[buffer.remaining()];
          buffer.get(body2);
          return new ImmutableBytes(body2);
        case 16:
          List list = (List) params[0];
          // An empty list gives EMPTY and a single element is returned as it is, without a copy.
          if (list.size() == 0) return ImmutableBytes.EMPTY;
          if (list.size() == 1) return (ImmutableBytes) list.get(0);
          // The first pass totals the lengths so that one array of the exact size is allocated;
          // the second pass copies the parts in list order.
          int n2 = 0;
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            n2 += ((ImmutableBytes) iterator.next()).bytes.length;
          }
          byte[] byArray2 = new byte[n2];
          int n3 = 0;
          Iterator iterator2 = list.iterator();
          while (iterator2.hasNext()) {
            immutableBytes = (ImmutableBytes) iterator2.next();
            System.arraycopy(immutableBytes.bytes, 0, byArray2, n3, immutableBytes.bytes.length);
            int length = immutableBytes.bytes.length;
            // (n3 & length) + (n3 | length) equals n3 + length, moving the write offset past the
            // part just copied.
            n3 = (n3 & length) + (n3 | length);
          }
          return new ImmutableBytes(byArray2);
        case 17:
          String string = (String) params[0];
          // The charset name comes from ContentChangeObserver.decode; if it is unsupported, the
          // catch builds a message and throws a RuntimeException that wraps the cause.
          String string2 = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(KeyState.key(), 20598), (short) ViewStyle.mix(KeyState.key(), 31554));
          try {
            byte[] byArray3 = string.getBytes(string2);
            return new ImmutableBytes(byArray3);
          } catch (UnsupportedEncodingException unsupportedEncodingException) {
            short s2 = (short) (RandomSource3.nextInt() ^ 0xffffc6ef);
            int[] nArray = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int n4 = 0;
            while (charCursor.hasNext()) {
              int unit = charCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(unit);
              int value = category.byteLength(unit);
              // doubled = s2 + s2, added bit by bit
              int doubled = s2;
              int carry = s2;
              while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
              }
              // (doubled & s2) + (doubled | s2) equals doubled + s2, which is three times s2;
              // CacheLoadTask.add combines it with the index n4.
              int offset = CacheLoadTask.add((doubled & s2) + (doubled | s2), n4);
              // The same identity adds the offset to the value, where the branch at 389 subtracts
              // it.
              nArray[n4] = category.toCodePoint((offset & value) + (offset | value));
              n4 = IntMath2.add(n4, 1);
            }
            String string3 = new String(nArray, 0, n4);
            throw new RuntimeException(string3, unsupportedEncodingException);
          }
        case 18:
          int n7 = (Integer) params[0];
          return new ByteSink(n7, null);
        case 19:
          // 32 is only the stream's initial capacity, which grows as bytes are written.
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(32);
          return new BufferedOutput(byteArrayOutputStream, null);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Object dispatch(int n, Object... objectArray) {
    return this.handle(n, objectArray);
  }

  @Override
  public boolean equals(Object object) {
    // Unboxing assumes the selected branch returns a Boolean.
    return (Boolean) this.handle(78489, object);
  }

  @Override
  public int hashCode() {
    return (Integer) this.handle(13686, new Object[0]);
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
