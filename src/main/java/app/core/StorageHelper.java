/*
 * Checks external storage and prepares directories under the app's files directory. dispatch
 * passes each call to handleStorage, which picks a case from fromId modulo a key-derived divisor.
 * Case 1 compares Environment.getExternalStorageState() with an expected state string, logs on
 * mismatch and returns the Boolean result. Case 2 makes sure a directory exists. Cases 2494 and
 * 1141 build paths under context.getFilesDir(); the second sends its File back through
 * dispatch(49883) and returns the result.
 */
package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Wrapper for filesystem operations.
 */
public class StorageHelper implements Dispatcher135 {

  /**
   * Computed once in the static initializer below.
   */
  public static final String EMPTY;
  public final Context context;

  static {
    EMPTY = RetryOnError.decodeString("", (short) ViewStyle.mix(KeyState.key(), 19491));
  }

  public StorageHelper(final Context context) {
    this.context = context;
  }

  private Object handleStorage(int fromId, Object... args) {

    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        final String externalStorageState = Environment.getExternalStorageState();
        int seed = RandomSource3.nextInt();
        short key = (short) (~-17896 & seed | ~seed & ~0x45e7);
        // Decode the obfuscated string literal.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharShifter shifter = CharShifter.of(codePoint);
          int offset = shifter.toOffset(codePoint);
          int shift = BitMix.combine(Adder.sum(key, key), count);
          codePoints[count] = shifter.fromOffset((shift & offset) + (shift | offset));
          count = Adder.sum(count, 1);
        }
        final boolean val = new String(codePoints, 0, count).equals(externalStorageState);
        // A mismatch is only logged; the method still returns false rather than throwing.
        if (!val) {
          ((AppLogger) AppLogger.get(134307))
                  .dispatch(329989,
                          ContinuationState2.decodeString("", (short) ViewStyle.mix(KeyState.key(), 15001))
                  );
        }
        return val;
      }
      case 2: {
        File dir = (File) args[0];
        // A null directory is logged and gives null instead of a NullPointerException.
        if (dir == null) {
          AppLogger logger = (AppLogger) AppLogger.get(134307);
          short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 10765);
          // Decode the obfuscated string literal.
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            codePoints[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint));
            count = Adder.sum(count, 1);
          }
          logger.dispatch(211036, new String(codePoints, 0, count));
          return null;
        }

        // mkdirs runs only when the directory is missing; if it fails, the failure is logged and
        // null returned, so callers must check for null.
        if (!dir.exists() && !dir.mkdirs()) {
          ((AppLogger) AppLogger.get(134307))
                  .dispatch(368359,
                          TextDecoder2.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 17600))
                  );
          return null;
        }
        return dir;
      }
      case 2494: {
          // Only builds a path string under getFilesDir(); nothing is created on disk here.
          String val = new File(this.context.getFilesDir(), StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -20201))).getPath();
        return val;
      }
      case 1141: {
          int seed;
          // The returned File can be null if the dispatched call fails, and the cast passes that
          // null through.
          File val = (File) dispatch(49883, new File(
                this.context.getFilesDir(),
                    ContentChangeObserver.decode("", (short) (((seed = RandomSource3.nextInt()) | 0xffffad59) & (~seed | ~-21159)), (short) ShortMask.xor(RandomSource3.nextInt(), -13809))));
        return val;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object dispatch(int fromId, Object... args) {
    return handleStorage(fromId, args);
  }
}
