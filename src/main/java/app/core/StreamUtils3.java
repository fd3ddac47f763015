/*
 * Closes an InputStream and swallows any IOException. The exception is logged as a warning, with
 * an explicit source class and method, through this class's java.util.logging logger.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StreamUtils3 {

  /**
   * The logger is named after this class, so logging configuration for that name controls these
   * warnings.
   */
  public static final Logger logger =
      Logger.getLogger(StreamUtils3.class.getName());

  private StreamUtils3() {}

  public static Object closeQuietly(int systemCode,Object ...args){
    Object go=null;
    InputStream input;
    int key=0x4f9f5f50^KeyState.key();
    switch (systemCode%key){
      case 3:
        input= (InputStream) args[0];
        // A null stream is a no-op.
        if (input != null) {
          try {
            input.close();
          } catch (IOException ignored) {
            // The exception is not rethrown, so callers cannot tell whether close succeeded.
            int seed = RandomSeeds.nextSeed();
            short shift = (short) (~18157 & seed | ~seed & 0x46ed);
            short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16770);
            String source = "";
            int[] points = new int[source.length()];
            int index = 0;
            for (CharCursor cursor = new CharCursor(source); cursor.hasNext(); index = IntAddition.add(index, 1)) {
              int point = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(point);
              int codePoint = category.byteLength(point);
              points[index] = category.toCodePoint(
                  IntAddition.add(IntAddition.add(IntAddition.add(shift, index), codePoint), offset));
            }
            String sourceClass = new String(points, 0, index);
            int seed1 = RandomSeeds.nextSeed();
            int seed2 = RandomSeeds.nextSeed();
            String sourceMethod = DispatchFactory.decodeString(
                "",
                (short) (~24570 & seed1 | ~seed1 & 0x5ffa),
                (short) (~15013 & seed2 | ~seed2 & 0x3aa5));
            String message = ClearFieldTask.decodeString(
                "",
                (short) PrefixFilteredLines.xor(KeyState.key(), 20173));
            // logp takes the source class and method from the strings built above rather than
            // inferring them from the stack.
            logger.logp(
                Level.WARNING,
                sourceClass,
                sourceMethod,
                message,
                ignored
            );
          }
        }
        break;
    }
    // Returns null for every code, whether or not the close succeeded.
    return go;
  }


}
