/*
 * Supplies one shared runtime SkipCallbackExecutor instance and a static helper that puts it at
 * the front of an annotation array. The Annotation methods annotationType, equals, hashCode and
 * toString each forward a fixed opcode to dispatchInternal. dispatchInternal picks a case by that
 * opcode modulo a value derived from KeyState.key() and returns null when no case matches.
 */
package app.core;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

/**
 * Runtime instance of {@link SkipCallbackExecutor} that can be placed in front of an
 * annotation array that does not already contain one.
 */
public final class SkipCallbackAnnotation implements SkipCallbackExecutor {
  public static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotation();

  public static Object dispatchStatic(int _opcode, Object... _opcodeArgs) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        // prepends INSTANCE unless the array already holds a SkipCallbackExecutor
        Annotation[] annotations = (Annotation[]) _opcodeArgs[0];
        // AnnotationLookup.invoke gets the array and the SkipCallbackExecutor type, and its
        // Boolean result picks the branch; when true, the same array object is returned untouched.
        if (!(Boolean) AnnotationLookup.invoke(80583, annotations, SkipCallbackExecutor.class)) {
          // For an input of length 2 the result has length 3, with INSTANCE at index 0 and the
          // originals at indices 1 and 2; an empty input yields a one-element array, and the input
          // is never modified.
          Annotation[] newAnon = new Annotation[annotations.length + 1];
          newAnon[0] = INSTANCE;
          System.arraycopy(annotations, 0, newAnon, 1, annotations.length);
          return newAnon;
        } else {
          return annotations;
        }
      }
    }

    return null;
  }

  private Object dispatchInternal(int _opcode, Object... _opcodeArgs) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2175: {
        // hashCode
        return 0;
      }
      case 3460: {
        // toString
        StringBuilder builder = new StringBuilder();
        // The prefix key mixes in a fresh random int, so it can differ per call; index counts the
        // code points produced, so new String reads only filled slots.
        short prefixKey = (short) ShortMath2.xor(RandomSource.nextInt(), 24732);
        int[] codePoints = new int["~".length()];
        CodePointReader reader = new CodePointReader("~");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          codePoints[index] = codec.fromValue(
              Mixer.mix(Offsets.apply(Mixer.mix(prefixKey, prefixKey) + prefixKey, index), value));
          index++;
        }
        // The result joins the computed prefix, the fully qualified name of SkipCallbackExecutor
        // and a suffix produced by StringDecoder6.
        return builder
            .append(new String(codePoints, 0, index))
            .append(SkipCallbackExecutor.class.getName())
            .append(StringDecoder6.decodeString("zz", (short) ShortMath2.xor(KeyState.key(), 25437)))
            .toString();
      }
      case 1749: {
        // equals
        return (_opcodeArgs[0] instanceof SkipCallbackExecutor);
      }
      case 1394: {
        // annotationType
        return SkipCallbackExecutor.class;
      }
    }

    return null;
  }

  public Object dispatch(int _opcode, Object... _opcodeArgs) {
    return dispatchInternal(_opcode, _opcodeArgs);
  }

  @Override
  @KeepMarker4
  public Class<? extends Annotation> annotationType() {
    // Each of these overrides passes a fixed opcode and casts the returned Object to the type its
    // Annotation method must return.
    return (Class<? extends Annotation>) dispatchInternal(327539);
  }

  @Override
  public boolean equals(Object o) {
    return (boolean) dispatchInternal(74652, o);
  }

  @Override
  public int hashCode() {
    return (int) dispatchInternal(259254);
  }

  @Override
  public String toString() {
    return (String) dispatchInternal(233680);
  }
}
