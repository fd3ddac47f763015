/*
 * Supplies iterators from IteratorSource so the object can be used in for-each loops. A static
 * helper logs a class name joined to a method name through MessageLog. Both paths choose their
 * behaviour by reducing an integer code modulo a key-derived divisor, and codes without a case
 * return null.
 */
package app.core;

import java.util.Iterator;

/**
 * An iterable over objects.
 */
@Preserved
public final class ObjectIterable implements Iterable<Object> {

  public static Object logMessage(int msgType, Object... data) {
    switch (msgType % (0x4f9f5f50 ^ KeyState.key())) {

    case 2:
      {
        Object value = (Object) data[0];
        String methodName = (String) data[1];
        String className;
        // A null value has no class, and calling getClass on it would throw NullPointerException.
        // Decoded text is used as the class name instead.
        if (value == null) {
          // Decodes the text used in place of a missing class name.
          short keyA = (short) BlendOps.combine(KeyState.key(), 16714);
          short keyB = (short) MaskOps.xor(KeyState.key(), 13377);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each code point is shifted by both keys and its position, within the character set
            // that GlyphMapper picks for it.
            codePoints[length] = mapper.fromIndex(keyA + length + mapper.toIndex(codePoint) - keyB);
            length = Summation.add(length, 1);
          }
          className = new String(codePoints, 0, length);
        } else {
          className = value.getClass().getName();
        }
        int seed = KeyState.key();
        // The class name and method name are joined by a decoded separator before being logged.
        MessageLog.dispatchStatic(303131,
            className + LabelDecoder.decode("", (short) (seed ^ 0x4cba)) + methodName);
        return null;
      }
    }
    return null;
  }

  private Object iterate(int msgType, Object... data) {
    switch (msgType % (0x4f9f5f50 ^ KeyState.key())) {

    case 2334:
      return (Iterator<Object>) IteratorSource.dispatchStatic(257081);
    }
    return null;
  }

  public Object dispatch(int _methodId, Object... _args) {
    return iterate(_methodId, _args);
  }

  @Override
  @Preserved
  public Iterator<Object> iterator() {
    // Returns what IteratorSource supplies only when this code reduces to the handled case;
    // otherwise the result is null.
    return (Iterator<Object>) iterate(247902);
  }
}
