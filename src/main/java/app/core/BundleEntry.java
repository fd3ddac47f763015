/*
 * Wraps a Bundle in RequestState together with two integers, and routes keyed calls through
 * readBundle. One branch looks up a nested Bundle under a key string built at runtime and
 * re-dispatches it. Another branch returns false, and every other selector defers to RequestState.
 * A static helper boxes the byte found at a given index of a byte array.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public class BundleEntry extends RequestState<Bundle> {
  public BundleEntry(int first, int second, Bundle bundle) {
    super(first, second, bundle);
  }

  public static Object formatByte(int i, Object... args) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 7:
        int intValue = ((Integer) args[1]).intValue();
        return ByteBoxer2.of(((byte[]) args[0])[intValue]);
      default:
        return null;
    }
  }

  /** Dispatches on the selector reduced by the runtime key. */
  private Object readBundle(int i, Object... args) {
    Boolean result = null;
    int selector = i % (0x4f9f5f50 ^ KeyState.key());
    switch (selector) {
      case 4: {
        Bundle bundle = (Bundle) args[0];
        short seed = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -18608);
        short offset = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25276);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
          int nextChar = charCursor.nextChar();
          CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
          int byteLength = codePointCategory.byteLength(nextChar);
          int sum = (seed & index) + (seed | index);
          // Adds byteLength to sum using XOR and a shifted carry, which is an addition written
          // without the + operator; offset is subtracted afterwards.
          while (byteLength != 0) {
            int next = sum ^ byteLength;
            byteLength = (sum & byteLength) << 1;
            sum = next;
          }
          codePoints[index] = codePointCategory.toCodePoint(sum - offset);
          index = CacheLoadTask.add(index, 1);
        }
        Bundle nested = bundle.getBundle(new String(codePoints, 0, index));
        // Substituting Bundle.EMPTY means the re-dispatched call never receives null when the key
        // is absent.
        dispatch(237896, nested == null ? Bundle.EMPTY : nested);
        break;
      }
      case 5:
        result = false;
        break;
      default:
        // Unhandled selectors reach RequestState's dispatch with the already reduced value, not
        // the raw i.
        return super.dispatch(selector, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return readBundle(i, args);
  }
}
