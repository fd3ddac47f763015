/*
 * Backs a response model whose fields are described by JsonResponseField objects: reading a field,
 * storing a typed value and rendering all set fields as text. Every operation goes through one
 * private method, handle, which picks a case from a selector number, and the public dispatch,
 * toString and setConverted methods only forward to it. Setters first ask ParcelField whether the
 * field has a converter. If it has one, the value goes through setConverted and the field's
 * converter and is then routed by the field's output type. If it has none, the setter forwards the
 * field, its name and the value under a further selector. Many of the three-argument cases cast
 * their arguments and then always throw UnsupportedOperationException.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has no fields of its own: all field metadata arrives as JsonResponseField arguments, and field
 * values are read and written through dispatch calls, so subclasses supply the storage behind
 * those selectors.
 */
@KeepMarker4
@KeepForSdk
@ShowFirstParty
public abstract class JsonResponse {
  // Dispatches by selector; the modulus is derived from the runtime key.
  private Object handle(int selector, Object... args) {
    Object result = null;
    // The case is picked by the selector's remainder against a modulus computed from
    // KeyState.key() at call time, so a given selector only reaches its case under the key that is
    // current. Java's % keeps the sign of the selector, so a negative selector gives a negative
    // remainder, which matches no case and returns null through the default. A modulus of zero
    // throws ArithmeticException.
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      // Like the other throwing cases, it casts each argument before throwing, so a wrong argument
      // type fails with ClassCastException rather than UnsupportedOperationException.
      case 1:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          int seed = KeyState.key();
          // The expression (seed | K) & (~seed | ~K) equals seed ^ K. For example, seed 1100 and K
          // 1010 in binary give 1110 & 0111 = 0110, which is their XOR. This key is the only input
          // to TextCipher besides the literal.
          String message = TextCipher.decode("", (short) ((seed | 0x34fc) & (~seed | ~13564)));
          throw new UnsupportedOperationException(message);
        }
      case 2:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          JsonResponse model = (JsonResponse) args[2];
          // The key and the offset are both derived from the current KeyState value, so the built
          // message depends on that state at the moment of the throw.
          short key = (short) KeyMixer.mix(KeyState.key(), 7806);
          short offset = (short) KeyMixer.mix(KeyState.key(), 20073);
          // The output array is sized to the literal's length, and the cursor yields at most one
          // code per character, so index never runs past the array.
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // The expression (key & index) + (key | index) equals key + index. For key 5 and index
            // 3: 1 + 7 = 8. Each code is therefore lowered by key + index + offset before being
            // turned back into a character.
            chars[index] = codec.fromCode(codec.toCode(c) - ((key & index) + (key | index)) - offset);
            // The expression (index & 1) + (index | 1) is index + 1. For index 2: 0 + 3 = 3.
            index = (index & 1) + (index | 1);
          }
          // Only the first index entries are used, so the string holds exactly the characters the
          // loop produced.
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 4:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String fieldName = field.fieldName;
          // A field with a concrete type is read by calling a public getter reflectively. A field
          // without one is read through the plain lookup under selector 260921 further down.
          if (field.concreteType != null) {
            // The flag records whether the lookup under selector 19190 returned null for this
            // field name. It is passed to StateChecks together with the message and the field
            // name.
            boolean unset = dispatch(19190, fieldName) == null;
            Object[] formatArgs = {field.fieldName};
            int seed = KeyState.key();
            short key = (short) ((seed | 0x37c9) & (~seed | ~14281));
            short offset = (short) PrefixFilteredLines.xor(KeyState.key(), 8532);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              CharCodec codec = CharCodec.of(c);
              int code = codec.toCode(c);
              int shift = IntMath.add(key, index);
              // The expression (shift & code) + (shift | code) is shift + code, so each character
              // code becomes code + key + index + offset.
              chars[index] = codec.fromCode((shift & code) + (shift | code) + offset);
              index = IntAdder.add(index, 1);
            }
            String message = new String(chars, 0, index);
            // This call runs before any reflection. The getter lookup below starts only if it
            // returns normally.
            StateChecks.dispatch(46047, unset, message, formatArgs);
            boolean typeInFlag = field.typeInFlag;
            Exception error;
            // Fall back to the reflective getter named after the field.
            lookup: {
              char first;
              String rest;
              int length;
              try {
                // An empty field name makes charAt(0) throw StringIndexOutOfBoundsException, and a
                // null name throws NullPointerException. Both are caught and end up wrapped in the
                // RuntimeException below.
                first = Character.toUpperCase(fieldName.charAt(0));
                rest = fieldName.substring(1);
                length = String.valueOf(rest).length();
              } catch (Exception e) {
                error = e;
                break lookup;
              }
              // Four extra characters are reserved beyond the rest of the name. For "score", the
              // rest is "core", which has length 4, so the capacity is 8. The capacity is only a
              // sizing hint, because StringBuilder grows if the prefix is longer.
              int capacity = IntMath.add(length, 4);
              StringBuilder builder;
              try {
                builder = new StringBuilder(capacity);
              } catch (Exception e) {
                error = e;
                break lookup;
              }
              String prefix = StringUnmasker.decode("", (short) (RandomSource.nextInt() ^ 0x6900), (short) KeyMixer.mix(RandomSource.nextInt(), 13976));
              try {
                // The getter name is the prefix, then the upper-cased first letter, then the
                // unchanged remainder. For "score" that is the prefix followed by "Score".
                String getterName = builder.append(prefix).append(first).append(rest).toString();
                // getMethod finds only public methods without parameters, including inherited
                // ones. A missing method, denied access or an exception thrown inside the getter
                // all land in the catch block below.
                result = getClass().getMethod(getterName).invoke(this);
                // An unlabeled break leaves the enclosing switch, not the labeled block, so a
                // successful call skips the throw and handle returns the getter's value.
                break;
              } catch (Exception e) {
                error = e;
              }
            }
            // Reached only when one of the steps above failed. The original exception is kept as
            // the cause.
            throw new RuntimeException(error);
          }
          // Fields without a concrete type are read by name directly, and the looked-up value is
          // returned unchanged.
          result = dispatch(260921, fieldName);
          break;
        }
      case 6:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          // Output type 11 can't be read as a boolean here. Which of the two exceptions is thrown
          // depends only on the field's typeInFlag.
          if (field.typeOut == 11) {
            boolean typeInFlag = field.typeInFlag;
            String fieldName = field.fieldName;
            if (typeInFlag) {
              int seed = KeyState.key();
              String message = CharShifter.decode("",
                  (short) (~4036 & seed | ~seed & 0xfc4));
              throw new UnsupportedOperationException(message);
            }
            int seed = RandomSource.nextInt();
            String message = TextUnscrambler.decode("", (short) (~13776 & seed | ~seed & 0x35d0),
                (short) KeyFolder.fold(RandomSource.nextInt(), 32570));
            throw new UnsupportedOperationException(message);
          }
          // The lookup result is cast to Boolean and unboxed, so a null or non-Boolean value
          // throws NullPointerException or ClassCastException. The primitive is boxed again into
          // result.
          result = ((Boolean) dispatch(92095, field.fieldName)).booleanValue();
          break;
        }
      case 8:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          // The next line unboxes the third argument and discards it. A null or non-Boolean
          // argument therefore fails before the UnsupportedOperationException is reached.
          String name = (String) args[1];
          ((Boolean) args[2]).booleanValue();
          int seed = RandomSource.nextInt();
          short key = (short) (~31408 & seed | ~seed & 0x7ab0);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // The carry loop below adds key once more by repeated XOR and shifted AND. Starting
            // from sum 2·key, it yields 3·key. For key 2: sum 4, carry 2, XOR 6, carry 0, giving
            // 6.
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
              int next = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = next;
            }
            int shift = IntSum.add(sum, index);
            // Through the same AND/OR identity, each character becomes code + 3·key + index.
            chars[index] = codec.fromCode((shift & code) + (shift | code));
            index = IntMath.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 9:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          byte[] bytes = (byte[]) args[2];
          String message = StringDeobfuscator.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21050));
          throw new UnsupportedOperationException(message);
        }
      case 10:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ((Integer) args[2]).intValue();
          short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 12318);
          int[] chars = new int[""
              .length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.fromCode(codec.toCode(c) - ((key & key) + (key | key) + index));
            index = IntSum.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 11:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ((Long) args[2]).longValue();
          String message = MaskedText.decode("",
              (short) PrefixFilteredLines.xor(KeyState.key(), 25067));
          throw new UnsupportedOperationException(message);
        }
      case 12:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          String value = (String) args[2];
          short key = (short) (KeyState.key() ^ 0x3f5);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // Each character code is raised by key + index, where index is the character's
            // position.
            chars[index] = codec.fromCode(IntSum.add(IntSum.add(key, index), code));
            index = IntAdder.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 13:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          int seed = NoiseSource.nextSeed();
          int secondSeed = NoiseSource.nextSeed();
          String message = CipherText.decode("",
              (short) ((seed | 0xffffa146) & (~seed | ~-24250)), (short) (~-27365 & secondSeed | ~secondSeed & ~0x6ae4));
          throw new UnsupportedOperationException(message);
        }
      case 14:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          double doubleValue = (Double) args[1];
          // The converter returned by ParcelField under selector 49900 decides the route: if one
          // exists, the value goes through setConverted so the field's converter sees it before
          // storage.
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, doubleValue);
            break;
          }
          // With no converter, the field, its name and the raw value are forwarded as a
          // three-argument call, and nothing is converted.
          dispatch(214891, field, field.fieldName, doubleValue);
          break;
        }
      case 15:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          float floatValue = (Float) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, floatValue);
            break;
          }
          dispatch(364535, field, field.fieldName, floatValue);
          break;
        }
      case 16:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          int intValue = (Integer) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, intValue);
            break;
          }
          dispatch(349177, field, field.fieldName, intValue);
          break;
        }
      case 17:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          long longValue = (Long) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, longValue);
            break;
          }
          dispatch(118958, field, field.fieldName, longValue);
          break;
        }
      case 18:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String value = (String) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, value);
            break;
          }
          dispatch(122796, field, field.fieldName, value);
          break;
        }
      case 19:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ((Double) args[2]).doubleValue();
          int seed = KeyState.key();
          String message = CipherText.decode("", (short) ((seed | 0x228d) & (~seed | ~8845)),
              (short) PrefixFilteredLines.xor(KeyState.key(), 25747));
          throw new UnsupportedOperationException(message);
        }
      case 20:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ((Float) args[2]).floatValue();
          String message = ShiftedText.decode("", (short) (KeyState.key() ^ 0x2fa9),
              (short) KeyFolder.fold(KeyState.key(), 25465));
          throw new UnsupportedOperationException(message);
        }
      case 21:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          BigDecimal decimal = (BigDecimal) args[2];
          String message = StringUnmasker.decode("", (short) KeyMixer.mix(NoiseSource.nextSeed(), -7893),
              (short) PrefixFilteredLines.xor(NoiseSource.nextSeed(), -10802));
          throw new UnsupportedOperationException(message);
        }
      case 22:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          BigInteger integer = (BigInteger) args[2];
          int seed = RandomSource.nextInt();
          short key = (short) ((seed | 0xdd8) & (~seed | ~3544));
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // The shift is 3·key. For key 4 it is 8 + 4 = 12. Each code is then lowered by 12 +
            // index.
            int shift = IntMath.add(key, key) + key;
            chars[index] = codec.fromCode(code - ((shift & index) + (shift | index)));
            index = IntAdder.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 23:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          int seed = RandomSource.nextInt();
          short key = (short) ((seed | 0x6bcc) & (~seed | ~27596));
          short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 26405);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // This carry loop computes key + index without the + operator. For key 3 and index 1:
            // XOR 2, carry 2, then XOR 0, carry 4, then XOR 4, carry 0, giving 4.
            int sum = key;
            int carry = index;
            while (carry != 0) {
              int next = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = next;
            }
            chars[index] = codec.fromCode(IntMath.add(sum, code) - offset);
            index = IntSum.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 24:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          Map map = (Map) args[2];
          int seed = RandomSource.nextInt();
          short key = (short) (~20554 & seed | ~seed & 0x504a);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // The nested adds give 3·key + index + code for each character, the same shape as the
            // character loop under the earlier selector that adds three keys.
            chars[index] = codec.fromCode(IntSum.add(IntAdder.add(IntMath.add(IntSum.add(key, key), key), index), code));
            index = IntAdder.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 25:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          BigDecimal decimal = (BigDecimal) args[1];
          // Same converter check as the scalar setters. Big numbers, lists, maps, booleans and
          // byte arrays all follow this two-way route.
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, decimal);
            break;
          }
          dispatch(260937, field, field.fieldName, decimal);
          break;
        }
      case 26:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          BigInteger integer = (BigInteger) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, integer);
            break;
          }
          dispatch(345352, field, field.fieldName, integer);
          break;
        }
      case 27:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(30719, field, field.fieldName, list);
          break;
        }
      case 28:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          Map map = (Map) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, map);
            break;
          }
          dispatch(214896, field, field.fieldName, map);
          break;
        }
      case 29:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          boolean booleanValue = (Boolean) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, booleanValue);
            break;
          }
          dispatch(188021, field, field.fieldName, booleanValue);
          break;
        }
      case 30:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          byte[] bytes = (byte[]) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, bytes);
            break;
          }
          dispatch(337665, field, field.fieldName, bytes);
          break;
        }
      case 31:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          String message = StringDeobfuscator.decode("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 31719));
          throw new UnsupportedOperationException(message);
        }
      case 32:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(257110, field, field.fieldName, list);
          break;
        }
      case 33:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          int seed = RandomSeeds.nextSeed();
          short key = (short) ((seed | 0x3c77) & (~seed | ~15479));
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each code is lowered by 2·key + index, where the key is the XOR of the seed with the
            // fixed constant.
            chars[index] = codec.fromCode(codec.toCode(c) - IntSum.add(IntSum.add(key, key), index));
            index = IntAdder.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 34:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(287808, field, field.fieldName, list);
          break;
        }
      case 35:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          String message = MaskedText.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 30596));
          throw new UnsupportedOperationException(message);
        }
      case 36:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(306995, field, field.fieldName, list);
          break;
        }
      case 37:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          short key = (short) KeyFolder.fold(RandomSeeds.nextSeed(), 13745);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // Each code is raised by key + index. The key is folded from a RandomSeeds value.
            chars[index] = codec.fromCode(IntMath.add(IntAdder.add(key, index), code));
            index = IntSum.add(index, 1);
          }
          String message = new String(chars, 0, index);
          throw new UnsupportedOperationException(message);
        }
      case 38:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(99799, field, field.fieldName, list);
          break;
        }
      case 39:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          String message = CipherText.decode("",
              (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 16422), (short) (RandomSource.nextInt() ^ 0x5833));
          throw new UnsupportedOperationException(message);
        }
      case 40:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(15387, field, field.fieldName, list);
          break;
        }
      case 41:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          String name = (String) args[1];
          ArrayList list = (ArrayList) args[2];
          int seed = KeyState.key();
          int secondSeed = KeyState.key();
          String message = ShiftedText.decode("", (short) (~25556 & seed | ~seed & 0x63d4),
              (short) (~19855 & secondSeed | ~secondSeed & 0x4d8f));
          throw new UnsupportedOperationException(message);
        }
      case 42:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(318512, field, field.fieldName, list);
          break;
        }
      case 43:
        {
          JsonResponseField field = (JsonResponseField) args[0];
          ArrayList list = (ArrayList) args[1];
          if ((FieldConverter) ParcelField.dispatchStatic(49900, field) != null) {
            setConverted(field, list);
            break;
          }
          dispatch(337669, field, field.fieldName, list);
          break;
        }
      case 46:
        {
          // Stores a value after passing it through the field's converter.
          JsonResponseField field = (JsonResponseField) args[0];
          Object value = args[1];
          String fieldName = field.fieldName;
          // The field's converter turns the incoming value into its output form before anything is
          // stored. The switch then picks the typed store from field.typeOut.
          Object converted = field.converter.dispatch(369043, value);
          switch (field.typeOut) {
            case 0:
              // The numeric, boolean and byte-array stores only run when ValueChecks accepts the
              // converted value for this field name. When it rejects it, nothing is stored and no
              // error is raised.
              if ((Boolean) ValueChecks.dispatch(372191, fieldName, converted)) {
                dispatch(26869, field, fieldName, ((Integer) converted).intValue());
              }
              break;
            case 1:
              {
                // The BigInteger, BigDecimal and String stores run without the ValueChecks gate,
                // so a null converted value is passed on as is.
                dispatch(22, field, fieldName, (BigInteger) converted);
                break;
              }
            case 2:
              if ((Boolean) ValueChecks.dispatch(372191, fieldName, converted)) {
                dispatch(314645, field, fieldName, ((Long) converted).longValue());
              }
              break;
            case 4:
              if ((Boolean) ValueChecks.dispatch(372191, fieldName, converted)) {
                dispatch(42226, field, fieldName, ((Double) converted).doubleValue());
              }
              break;
            case 5:
              {
                dispatch(349188, field, fieldName, (BigDecimal) converted);
                break;
              }
            case 6:
              if ((Boolean) ValueChecks.dispatch(372191, fieldName, converted)) {
                dispatch(364523, field, fieldName, ((Boolean) converted).booleanValue());
              }
              break;
            case 7:
              {
                dispatch(257091, field, fieldName, (String) converted);
                break;
              }
            // Output types 8 and 9 are both stored as byte arrays. They differ only when rendered,
            // where 8 uses Base64Encoding and 9 uses UrlSafeEncoding.
            case 8:
            case 9:
              if ((Boolean) ValueChecks.dispatch(372191, fieldName, converted)) {
                dispatch(72912, field, fieldName, (byte[]) converted);
              }
              break;
            // Any output type not listed, including 3 and all values above 9, ends in an
            // IllegalStateException.
            default:
              {
                int typeOut = field.typeOut;
                StringBuilder builder = new StringBuilder(44);
                short key = (short) PrefixFilteredLines.xor(KeyState.key(), 28911);
                int[] chars = new int[""
                    .length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                  int c = cursor.next();
                  CharCodec codec = CharCodec.of(c);
                  chars[index] = codec.fromCode(codec.toCode(c) - ((key & index) + (key | index)));
                  index = IntMath.add(index, 1);
                }
                // The message ends with the numeric output type, so the failing type shows up in
                // the exception text.
                String message = builder.append(new String(chars, 0, index)).append(typeOut).toString();
                throw new IllegalStateException(message);
              }
          }
          break;
        }
      case 3460:
        {
          // Builds the JSON-like string form of all set fields.
          Map mappings = (Map) dispatch(276267);
          StringBuilder builder = new StringBuilder(100);
          for (String name : (Set<String>) mappings.keySet()) {
            JsonResponseField field = (JsonResponseField) mappings.get(name);
            // Fields for which the check under selector 268596 returns false are skipped entirely
            // and add no separator.
            if ((Boolean) dispatch(268596, field)) {
              Object value = FieldAccess.dispatch(299288, field, dispatch(276268, field));
              int length = builder.length();
              int seed = RandomSource.nextInt();
              // The separator is built on every pass, but only entries after the first use it, and
              // list elements reuse it too.
              String separator = ShiftedText.decode("", (short) ((seed | 0x4aef) & (~seed | ~19183)), (short) (RandomSource.nextInt() ^ 0x6024));
              // An empty builder means this is the first written entry, so it gets the opening
              // piece instead of a separator.
              if (length == 0) {
                int openSeed = RandomSeeds.nextSeed();
                builder.append(StringUnmasker.decode("", (short) ((openSeed | 0x5bd) & (~openSeed | ~1469)),
                    (short) KeyFolder.fold(RandomSeeds.nextSeed(), 17168)));
              } else {
                builder.append(separator);
              }
              // The quote string goes before the name here and around encoded byte arrays below.
              String quote = CharShifter.decode("", (short) (KeyState.key() ^ 0x1aa4));
              builder.append(quote);
              builder.append(name);
              int keySeed = RandomSeeds.nextSeed();
              short key = (short) ((keySeed | 0x4809) & (~keySeed | ~18441));
              int offsetSeed = RandomSeeds.nextSeed();
              short offset = (short) ((offsetSeed | 0x5144) & (~offsetSeed | ~20804));
              int[] chars = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int index = 0;
              while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Each code becomes key + index + code − offset, with key and offset taken from
                // two separate RandomSeeds values.
                chars[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(c) - offset);
                index = IntMath.add(index, 1);
              }
              builder.append(new String(chars, 0, index));
              String suffix;
              if (value != null) {
                String encoded;
                switch (field.typeOut) {
                  // The byte-array and map branches end with continue, which moves on to the next
                  // field and so skips the suffix append at the end of the loop body.
                  case 8:
                    {
                      builder.append(quote);
                      encoded = (String) Base64Encoding.dispatch(280104, new Object[]{(byte[]) value});
                      builder.append(encoded);
                      builder.append(quote);
                      continue;
                    }
                  case 9:
                    {
                      builder.append(quote);
                      encoded = (String) UrlSafeEncoding.dispatch(49884, new Object[]{(byte[]) value});
                      builder.append(encoded);
                      builder.append(quote);
                      continue;
                    }
                  case 10:
                    {
                      // The value must be a HashMap, because any other Map type fails the cast
                      // here.
                      MapWriter.dispatch(76749, builder, (HashMap) value);
                      continue;
                    }
                  default:
                    {
                      // List-valued fields are written element by element between an opening piece
                      // and a closing suffix.
                      if (field.typeOutFlag) {
                        ArrayList list = (ArrayList) value;
                        int listSeed = KeyState.key();
                        builder.append(StringDeobfuscator.decode("", (short) (~19718 & listSeed | ~listSeed & 0x4d06)));
                        int size = list.size();
                        for (int position = 0; position < size; position = IntSum.add(position, 1)) {
                          // A separator goes before every element except the first, even when that
                          // element is null, because a null element only skips its own text. For
                          // example, a, null, b yields a, separator, separator, b.
                          if (position > 0) {
                            builder.append(separator);
                          }
                          Object element = list.get(position);
                          if (element != null) {
                            ValueWriter.dispatch(126625, builder, field, element);
                          }
                        }
                        short closeKey = (short) KeyFolder.fold(RandomSource.nextInt(), 32332);
                        int[] closeChars = new int["".length()];
                        CharCursor closeCursor = new CharCursor("");
                        int closeIndex = 0;
                        while (closeCursor.hasNext()) {
                          int c = closeCursor.next();
                          CharCodec codec = CharCodec.of(c);
                          // The closing piece lowers each code by 2·closeKey + closeIndex. It
                          // becomes the suffix appended after the loop body.
                          closeChars[closeIndex] = codec.fromCode(codec.toCode(c) - IntAdder.add(IntAdder.add(closeKey, closeKey), closeIndex));
                          closeIndex = IntSum.add(closeIndex, 1);
                        }
                        suffix = new String(closeChars, 0, closeIndex);
                        break;
                      }
                      // Single values are written by ValueWriter, and continue skips the suffix,
                      // the same way as for byte arrays and maps.
                      ValueWriter.dispatch(126625, builder, field, value);
                      continue;
                    }
                }
              } else {
                // A null value is written as a fixed piece under a KeyState key, followed by the
                // normal suffix append.
                suffix = EncodedText.decode("", (short) (KeyState.key() ^ 0x373e));
              }
              builder.append(suffix);
            }
          }
          String closing;
          // Which closing piece is used depends on whether any field was written. An object with
          // no set fields gets the second, loop-built piece.
          if (builder.length() > 0) {
            closing = MaskedText.decode("", (short) KeyFolder.fold(RandomSource.nextInt(), 29636));
          } else {
            short mask = (short) (NoiseSource.nextSeed() ^ 0xffffd185);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              CharCodec codec = CharCodec.of(c);
              int code = codec.toCode(c);
              int sum = mask;
              int carry = index;
              while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
              }
              // The second carry loop adds the character code to mask + index, and the step loop
              // then increments index by one the same way.
              while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
              }
              chars[index] = codec.fromCode(sum);
              int step = 1;
              while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
              }
            }
            closing = new String(chars, 0, index);
          }
          // The closing piece is appended last, and the whole builder becomes the returned string.
          result = builder.append(closing).toString();
          break;
        }
      default:
        // An unmatched remainder returns null immediately instead of breaking to the shared
        // return.
        return null;
    }
    return result;
  }

  /**
   * The type parameter ties the value to the field's input type, so callers can only pass what the
   * converter accepts. The call forwards to handle under selector 310843 and discards its result.
   */
  @KeepMarker4
  private final <I, O> void setConverted(JsonResponseField<I, O> field, I value) {
    handle(310843, field, value);
  }

  /**
   * The public entry point that subclasses and other classes use. It passes the selector and the
   * arguments straight to handle, so the result is whatever the selected case produces.
   */
  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  /**
   * Returns the string produced by handle for selector 333442 with no arguments. A case that
   * produces no value makes this return null.
   */
  @Override
  @KeepMarker4
  @KeepForSdk
  public String toString() {
    return (String) handle(333442);
  }
}
