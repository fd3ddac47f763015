/*
 * Provides a thread-local whose per-thread value starts as false, plus a static lookup that turns
 * an integer code into text.
 */
package app.core;

/**
 * A {@link ThreadLocal} such that initial value is false.
 */
@KeepMarker4
public final class FlagThreadLocal extends ThreadLocal {
  public static Object dispatchStatic(int key, Object... dispatchObjects) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        int code = (Integer) dispatchObjects[0];
        String text;
        // Codes 1000 to 1002 decode fixed literals using parameters derived from KeySalt or
        // KeySeed. Every other code is looked up through MessageTable.
        switch (code) {
          case 1000:
            text = StringDecoder.decode("", (short) KeyBlender.blend(KeySalt.salt(), 8242),
                (short) KeyMixer.mix(KeySalt.salt(), 31905));
            break;
          case 1001:
            text = StringDecoder.decode("", (short) KeyMixer.mix(KeySeed.seed(), -10969),
                (short) KeyFolder.fold(KeySeed.seed(), -30950));
            break;
          case 1002: {
            short first = (short) (KeySalt.salt() ^ 0x12ff);
            int salt = KeySalt.salt();
            text = LabelDecoder.decode("", first,
                (short) ((salt | 0x2b63) & (~salt | ~11107)));
            break;
          }
          default:
            text = (String) MessageTable.dispatchStatic(341496, code);
            break;
        }
        return text;
      }
    }
    return null;
  }

  public Object dispatch(int key, Object... dispatchObjects) {
    // Mirrors initialValue by returning Boolean.FALSE for its matching case.
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        return Boolean.FALSE;
    }
    return null;
  }

  @Override
  protected final Object initialValue() {
    // Autoboxed to Boolean.FALSE, so get on a thread that never called set yields false.
    return false;
  }
}
