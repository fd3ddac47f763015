/*
 * Models an array type as a reflection GenericArrayType around one component Type. The equals,
 * component, hash and string methods each pass a fixed id to the private handle, which picks its
 * branch from the remainder of that id modulo a divisor derived from KeyState.key(). The static
 * dispatchStatic separately checks whether a string parses as a URI and logs any parse failure.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.URI;

@KeepMarker4
public final class ArrayTypeImpl implements GenericArrayType {
  /**
   * Set once by the constructor and never null-checked, so a null component makes the hash branch
   * throw NullPointerException.
   */
  public final Type componentType;

  public ArrayTypeImpl(Type componentType) {
    this.componentType = componentType;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        var s = (String) args[0];
        boolean valid = false;
        // Null, empty, or a string equal to ApiManager.baseUrl returns false at once, with nothing
        // logged.
        if (s != null && s.length() != 0 && !s.equals(ApiManager.baseUrl)) {
          try {
            // The parsed URI is discarded; the call serves only as a syntax check that throws on
            // bad input.
            URI.create(s);
            valid = true;
          } catch (Exception e) {
            final String message = e.getMessage();
            EventLog.log(353009,
                StringDecoder.decode("", (short) KeyFolder.combine(KeyClock.value(), 1632),
                    (short) KeyFolder.combine(KeyClock.value(), 32296)), message);
          }
        }
        return valid;
      }
      default:
        return null;
    }
  }

  private Object handle(int id, Object... a) {
    Object result;
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1749: {
        Object other = a[0];
        // The && short-circuits, so the cast to GenericArrayType runs only after the instanceof
        // test passes; the comparison itself is left to DoubleArrayBuffer.
        result = other instanceof GenericArrayType && (Boolean) DoubleArrayBuffer.dispatchStatic(303132, this, (GenericArrayType) other);
        break;
      }
      case 1973:
        result = componentType;
        break;
      case 2175:
        // The hash is the component's hash, so two instances with equal components hash alike.
        result = componentType.hashCode();
        break;
      case 3460: {
        StringBuilder builder = new StringBuilder().append((String) TypeUtil.resolveTypeName(168831, componentType));
        // decode the array suffix
        short offset = (short) (KeySource.value() ^ 0x2bcf);
        short shift = (short) (KeySource.value() ^ 0x14d0);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharShifter shifter = CharShifter.of(codePoint);
          // Each code point moves by shift minus (offset + index), so the offset grows by one at
          // each position.
          codePoints[index] = shifter.fromInt(shifter.toInt(codePoint) - IntAdder.add(offset, index) + shift);
          index = IntAdder.add(index, 1);
        }
        result = builder.append(new String(codePoints, 0, index)).toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(28608, other);
  }

  @Override
  public Type getGenericComponentType() {
    return (Type) handle(201497);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(217047);
  }

  @Override
  public String toString() {
    return (String) handle(229843);
  }

  public Object invoke(int id, Object... args) {
    return handle(id, args);
  }
}
