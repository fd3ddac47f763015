/*
 * Performs a set-once step on its owner: when the owner reports no current value it stores
 * sessionKey, and otherwise it fails with an AssertionError that quotes the existing value and
 * sessionKey. Both switches reduce their integer code modulo a key-derived divisor before matching
 * a case, and they return null for codes they do not know.
 */
package app.core;

import android.os.Build;

@Keep2
public class CheckedTask implements Invoker13<Void> {

  /**
   * Object queried for its current value and handed sessionKey in case 1.
   */
  public final BooleanBoxer owner;

  /**
   * Value stored on the owner when nothing is stored yet, and quoted in the failure message
   * otherwise.
   */
  public final Module sessionKey;

  public CheckedTask(BooleanBoxer owner, Module sessionKey) {
    this.owner = owner;
    this.sessionKey = sessionKey;
  }

  /**
   * Returns null after a successful store or for unknown codes; case 948 re-enters dispatch with
   * another code, so its result depends on the case that code reduces to.
   */
  private Object handleOp(int marker, Object...callArgs) {
    // The operation code is reduced by a runtime key before it is matched.
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // A null answer means the owner holds no value yet, so the store below runs; any non-null
        // answer makes this a second attempt.
        if (BooleanBoxer.dispatchStatic(57597, owner) == null) {
          BooleanBoxer.dispatchStatic(61435, owner, sessionKey);
          return null;
        }
        else {
          // Builds the failure text from fixed fragments computed at run time, the owner's
          // existing value and sessionKey, in that order.
          StringBuilder builder = new StringBuilder();
          int seed = RandomSource3.nextInt();
          short key = (short) ((seed | 0xffffaf68) & (~seed | ~-20632));
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.encode(AddHelper.add((key & index) + (key | index), codec.decode(codePoint)));
            index = AddHelper.add(index, 1);
          }
          builder.append(new String(chars, 0, index)).append(((Module)BooleanBoxer.dispatchStatic(57597, owner)));
          int seed1 = RandomSource3.nextInt();
          builder.append(ProviderHolder9.decode("", (short)((seed1 | 0xffffc1de) & (~seed1 | ~-15906)), (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -12183))).append(sessionKey);
          short key1 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9814);
          short key2 = (short) XorOps.xor(RandomSeeds.nextSeed(), 24298);
          int[] chars1 = new int["".length()];
          CodePointIterator iterator1 = new CodePointIterator("");
          int index1 = 0;
          while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            chars1[index1] = codec.encode(AddHelper.add(SumHelper.add(AddHelper.add(key1, index1), value), key2));
            index1 = SumHelper.add(index1, 1);
          }
          // Throwing instead of storing leaves the first stored value in place.
          throw new AssertionError(builder.append(new String(chars1, 0, index1)).toString());
        }
      }
      case 948: {
        return (Void) dispatch(134296);
      }
      default: return null;
    }
  }

  @Override
  public Object dispatch(int marker, Object...callArgs) {
    return handleOp(marker, callArgs);
  }

  /**
   * Static helper: a code that reduces to 3 yields whether the device runs API 19 or newer, and
   * other codes give null.
   */
  public static Object isAtLeastKitKat(int marker, Object...callArgs) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
      }
      default: return null;
    }
  }
}
