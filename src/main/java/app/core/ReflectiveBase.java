/*
 * Base class whose constructor, writeState and hashCode work only through reflection on class,
 * method and field names built at run time from keyed strings. The constructor calls a public
 * no-argument method on the given Target2, expects an Integer back, and stores it into a named
 * field of this object. writeState reads a named int field and passes it, widened to long, to a
 * one-long method on the stream. hashCode returns such a field's value. Other failures leave
 * through sneakyThrow, but failures while getting or setting a field are swallowed.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveBase {
  public int k;

  protected ReflectiveBase(Target2 ent) {
    try {
      // The class name is built from a keyed string and resolved with Class.forName; a missing
      // class throws ClassNotFoundException, which leaves through sneakyThrow.
      short classKey = (short) BitBlend.blend(CipherState.value(), 14476);
      int[] classCodes = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classIndex = 0;
      while (classReader.hasNext()) {
        int codePoint = classReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int code = codec.toCode(codePoint);
        classCodes[classIndex] = codec.fromCode(
            IntCalc.add(IntArith.plus(IntArith.plus(classKey, classKey), classKey) + classIndex, code));
        classIndex++;
      }
      Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
      // The empty parameter and argument arrays select and call a public no-argument method.
      Class[] parameterTypes = new Class[0];
      Object[] arguments = new Object[0];
      int methodSeed = CipherState.value();
      short methodKey = (short) (~4848 & methodSeed | ~methodSeed & 0x12f0);
      int[] methodCodes = new int["".length()];
      CodePointReader methodReader = new CodePointReader("");
      int methodIndex = 0;
      while (methodReader.hasNext()) {
        int codePoint = methodReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int code = codec.toCode(codePoint);
        methodCodes[methodIndex] = codec.fromCode(
            IntMath.sum(IntMath.sum(IntArith.plus(methodKey, methodKey), methodIndex), code));
        // Increment through a carry loop
        int carry = 1;
        while (carry != 0) {
          int partial = methodIndex ^ carry;
          carry = (methodIndex & carry) << 1;
          methodIndex = partial;
        }
      }
      // getMethod searches public methods, inherited ones included; an unknown name throws
      // NoSuchMethodException.
      Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
      Object result;
      try {
        // setAccessible is called first so a public method declared on a non-public class can
        // still be invoked.
        method.setAccessible(true);
        result = method.invoke(ent, arguments);
      } catch (InvocationTargetException e) {
        // Unwraps the invoked method's own exception, so callers see it rather than the reflection
        // wrapper.
        throw e.getCause();
      }
      // The result must be an Integer: null throws NullPointerException and any other type
      // ClassCastException, both rethrown by the outer catch.
      int value = (Integer) result;
      String ownerName = SymbolDecoder.decode("", (short) BitBlend.blend(CipherState.value(), 10671));
      int fieldSeed = SaltState.value();
      short fieldKey = (short) (~26440 & fieldSeed | ~fieldSeed & 0x6748);
      int[] fieldCodes = new int["".length()];
      CodePointReader fieldReader = new CodePointReader("");
      int fieldIndex = 0;
      while (fieldReader.hasNext()) {
        int codePoint = fieldReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        fieldCodes[fieldIndex] = codec.fromCode(codec.toCode(codePoint) - IntMath.sum(fieldKey, fieldIndex));
        // (i & 1) + (i | 1) equals i + 1. Example: 2 gives 0 + 3 = 3.
        fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
      }
      String fieldName = new String(fieldCodes, 0, fieldIndex);
      Integer boxed = value;
      // Stores the value into a field looked up by name
      try {
        Class<?> fieldOwner = Class.forName(ownerName);
        Field field;
        // The constant condition always selects getField, so only public fields, inherited ones
        // included, can be found.
        if (1 != 0) {
          field = fieldOwner.getField(fieldName);
        } else {
          field = fieldOwner.getDeclaredField(fieldName);
        }
        field.setAccessible(true);
        // A failure in the lookup or in the set is dropped by the empty catch, so construction
        // completes even if the value is never stored.
        field.set(this, boxed);
      } catch (Throwable e) {}
    } catch (Throwable thrown) {
      // Rethrows the throwable unchanged, checked exceptions included, although the constructor
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  @KeepMarker4
  public void writeState(ReflectiveOutputStream stream) throws IOException {
    try {
      String ownerName = TokenDecoder.decode("", (short) BitBlend.blend(SaltState.value(), 11473));
      String fieldName = LetterDecoder.decode("", (short) BitFold.fold(KeyState.key(), 30658),
          (short) BitFold.fold(KeyState.key(), 2433));
      // Stays null if the field lookup fails, because that inner catch swallows the error.
      Object fieldValue = null;
      try {
        Class<?> fieldOwner = Class.forName(ownerName);
        Field field;
        if (1 != 0) {
          field = fieldOwner.getField(fieldName);
        } else {
          field = fieldOwner.getDeclaredField(fieldName);
        }
        field.setAccessible(true);
        fieldValue = field.get(this);
      } catch (Throwable e) {}
      // A null fieldValue makes this unboxing throw NullPointerException, which the outer catch
      // rethrows; a present value widens to long.
      long stateValue = ((Integer) fieldValue).intValue();
      Class<?> streamClass = Class.forName(RuneDecoder.decode("", (short) BitMix.mix(MaskState.value(), -22054),
          (short) BitBlend.blend(MaskState.value(), -19059)));
      // The method being looked up must take exactly one primitive long.
      Class[] parameterTypes = {long.class};
      Object[] arguments = {stateValue};
      short methodKey = (short) BitMix.mix(CipherState.value(), 412);
      int seed = CipherState.value();
      short methodShift = (short) ((seed | 0x432e) & (~seed | ~17198));
      int[] methodCodes = new int["".length()];
      CodePointReader methodReader = new CodePointReader("");
      int methodIndex = 0;
      while (methodReader.hasNext()) {
        int codePoint = methodReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        methodCodes[methodIndex] = codec.fromCode(
            codec.toCode(codePoint) - IntArith.plus(methodKey, methodIndex) + methodShift);
        methodIndex = IntMath.sum(methodIndex, 1);
      }
      // The method is resolved on a class named at run time and then invoked on stream, so stream
      // must be an instance of that class or invoke throws IllegalArgumentException.
      Method method = streamClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
      try {
        method.setAccessible(true);
        method.invoke(stream, arguments);
        return;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public int hashCode() {
    String ownerName = CharDecoder.decode("", (short) BitBlend.blend(MaskState.value(), -22846));
    String fieldName = StringDecoder.decode("", (short) (CipherState.value() ^ 0x2a02),
        (short) BitFold.fold(CipherState.value(), 24383));
    Object fieldValue = null;
    try {
      Class<?> fieldOwner = Class.forName(ownerName);
      Field field;
      if (1 != 0) {
        field = fieldOwner.getField(fieldName);
      } else {
        field = fieldOwner.getDeclaredField(fieldName);
      }
      field.setAccessible(true);
      fieldValue = field.get(this);
    } catch (Throwable e) {}
    // If the lookup failed, fieldValue is null and this unboxing throws NullPointerException,
    // which hashCode does not catch.
    return (Integer) fieldValue;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns. The unchecked cast lets checked throwables through, and the RuntimeException
    // return type lets callers write throw sneakyThrow(t) so the compiler sees the path end.
    throw (T) thrown;
  }
}
