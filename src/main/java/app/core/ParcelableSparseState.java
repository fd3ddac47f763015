/*
 * Holder that extends AbstractHolder with a shared Lock2 and two Dispatchable16 holders, and
 * routes integer-id calls through lookup. One lookup case gets a converter from the primary
 * holder, or from the superclass when no primary holder is set, and reports a null result through
 * failOrWrite. Another passes a non-null object on to the secondary holder. The static failOrWrite
 * either builds a formatted message and throws, or writes a SparseArray of Parcelables into a
 * Parcel between a recorded start position and a closing call. Ids not handled here fall through
 * to AbstractHolder.dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

@KeepMarker4
public class ParcelableSparseState extends AbstractHolder
{
  public final Lock2 sharedState;

  public final Dispatchable16 primaryHolder;

  public final Dispatchable16 secondaryHolder;

  /**
   * The _list and viewPermBase arguments go only to AbstractHolder; the other three references are
   * stored as given. primaryHolder may be null, and lookup then falls back to the superclass.
   */
  public ParcelableSparseState(Lock2 sharedState, Lock2 _list, Invoker13 viewPermBase, Dispatchable16 primaryHolder, Dispatchable16 secondaryHolder)
  {
    super(_list, viewPermBase);
    this.sharedState = sharedState;

    this.primaryHolder = primaryHolder;
    this.secondaryHolder = secondaryHolder;
  }

  /**
   * Static entry for two helpers chosen by the reduced id: case 12 always ends by throwing, and
   * case 14 serialises a sparse array; any other reduced id returns null.
   */
  public static Object failOrWrite(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 12:
        {
          // kind picks the shape of the message. 2 yields a three-argument format and an
          // IllegalArgumentException; any other value yields a two-argument format and an
          // IllegalStateException. lookup passes 0 or 1 for a null result and 2 for a null
          // argument, so kinds 0 and 1 take identical branches.
          int kind = (Integer) args[0];
          String format;
          if (kind != 2) {
            int formatSeed = RandomSource.nextInt();
            // (s | 0x2014) & (~s | ~8212) equals s ^ 8212 because 0x2014 is 8212, so the key is
            // the random seed XOR a constant, truncated to short.
            short formatKey = (short) ((formatSeed | 0x2014) & (~formatSeed | ~8212));
            // One slot per code point of the source text, so formatLength counts the filled slots
            // and the String takes exactly that many.
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
              int codePoint = formatReader.next();
              CodePointCategory category = CodePointCategory.of(codePoint);
              int value = category.toValue(codePoint);
              // (k & k) + (k | k) is k + k, so twice the key is blended with the key and then
              // again with the position.
              int offset = IntMath6.blend(IntMath6.blend((formatKey & formatKey) + (formatKey | formatKey), formatKey), formatLength);
              // Adds value to offset without '+': XOR gives the sum without carries, and the AND
              // shifted left gives the carries, repeated until none remain. For offset 5 and value
              // 3 the pairs go (6,2), (4,4), (0,8), (8,0), leaving 8.
              while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
              }
              formatCodes[formatLength] = category.toCodePoint(offset);
              formatLength++;
            }
            format = new String(formatCodes, 0, formatLength);
          } else {
            format = StringDecoder.decode("",
                    (short) ViewStyle.mix(RandomSource.nextInt(), 30969));
          }
          // Two slots for the IllegalStateException format and three for the
          // IllegalArgumentException one, matching the branch further down that fills index 2 only
          // when kind is 2.
          Object[] formatArgs = new Object[kind != 2 ? 2 : 3];
          int typeSeed = KeyState.key();
          // 0x38c1 is 14529, so this is the key seed XOR 14529.
          short typeKey = (short) ((typeSeed | 0x38c1) & (~typeSeed | ~14529));
          int[] typeCodes = new int["".length()];
          CodePointReader typeReader = new CodePointReader("");
          int typeLength = 0;
          while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            typeCodes[typeLength] = category.toCodePoint(category.toValue(codePoint) - IntMath6.blend(IntMath6.blend(typeKey, typeKey), typeLength));
            // (n & 1) + (n | 1) equals n + 1; for n = 2 it is 0 + 3 = 3.
            typeLength = (typeLength & 1) + (typeLength | 1);
          }
          String typeName = new String(typeCodes, 0, typeLength);
          // typeName fills slot 0 when kind is not 2 and slot 1 when kind is 2, where slot 0 gets
          // its own string instead.
          if (kind != 2) {
            formatArgs[0] = typeName;
          } else {
            short firstKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 7278);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
              int codePoint = firstReader.next();
              CodePointCategory category = CodePointCategory.of(codePoint);
              int value = category.toValue(codePoint);
              int offset = firstKey;
              int carry = firstLength;
              while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
              }
              firstCodes[firstLength] = category.toCodePoint(value - offset);
              firstLength++;
            }
            formatArgs[0] = new String(firstCodes, 0, firstLength);
          }
          if (kind != 2) {
            int secondSeed = RandomSource3.nextInt();
            // 0xffffd392 is -11374 as an int, so this too is the seed XOR that same constant.
            short secondKey = (short) ((secondSeed | 0xffffd392) & (~secondSeed | ~-11374));
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
              int codePoint = secondReader.next();
              CodePointCategory category = CodePointCategory.of(codePoint);
              secondCodes[secondLength] = category.toCodePoint(IntMath6.blend((secondKey & secondLength) + (secondKey | secondLength), category.toValue(codePoint)));
              secondLength = ArithmeticKt.add(secondLength, 1);
            }
            formatArgs[1] = new String(secondCodes, 0, secondLength);
          } else {
            formatArgs[1] = typeName;
          }
          if (kind == 2) {
            short thirdKey = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 11336);
            int thirdSeed = RandomSeeds.nextSeed();
            // 0x1a3c is 6716, giving seed XOR 6716, which is subtracted after the position-based
            // offset.
            short thirdShift = (short) ((thirdSeed | 0x1a3c) & (~thirdSeed | ~6716));
            int[] thirdCodes = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
              int codePoint = thirdReader.next();
              CodePointCategory category = CodePointCategory.of(codePoint);
              int value = category.toValue(codePoint);
              int offset = thirdKey;
              int carry = thirdLength;
              while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
              }
              thirdCodes[thirdLength] = category.toCodePoint(value - offset - thirdShift);
              thirdLength++;
            }
            formatArgs[2] = new String(thirdCodes, 0, thirdLength);
          }
          String message = String.format(format, formatArgs);
          // Both branches end in a throw, so case 12 never returns to its caller.
          throw kind != 2 ? new IllegalStateException(message) : new IllegalArgumentException(message);
        }
      case 14:
        {
          // Arguments are the parcel, the field id, the sparse array (which may be null) and
          // whether a null array is still recorded.
          Parcel localParcel = (Parcel) args[0];
          int fieldId = (Integer) args[1];
          SparseArray localSparseArray = (SparseArray) args[2];
          boolean writeNull = (Boolean) args[3];
          // A null array writes nothing unless writeNull is set; in that case a header call with
          // the field id and 0 is made.
          if (localSparseArray == null) {
            if (writeNull) {
              ParcelHeaders.dispatchStatic(314661, localParcel, fieldId, 0);
            }
          } else {
            // The position returned here is kept and passed to ExecutorForwarder once every entry
            // is written, so the payload sits between the two calls.
            int start = (Integer) ParcelHelper.readPosition(138133, localParcel, fieldId);
            int size = localSparseArray.size();
            // Layout: the entry count, then for each entry its int key followed by either 0 for a
            // null value or the Parcelable written through ParcelableQueue.
            localParcel.writeInt(size);
            for (int index = 0; index < size; index = ArithmeticKt.add(index, 1)) {
              localParcel.writeInt(localSparseArray.keyAt(index));
              Parcelable localParcelable = (Parcelable) localSparseArray.valueAt(index);
              if (localParcelable == null) {
                localParcel.writeInt(0);
              } else {
                ParcelableQueue.writeParcelableWithLength(253244, localParcel, localParcelable, 0);
              }
            }
            ExecutorForwarder.dispatchStatic(188015, localParcel, start);
          }
          return null;
        }
      default:
        return null;
    }
  }

  /**
   * Instance handler reached through dispatch. Ids are reduced modulo the same key-based divisor
   * as the static helper, and unknown keys go to AbstractHolder.dispatch with the reduced key
   * rather than the original id.
   */
  private Object lookup(int id, Object... args) {
    AutoValueConverter6 result = null;
    int key = id % (0x4f9f5f50 ^ KeyState.key());
    switch (key) {
      case 2:
        {
          // Without a primary holder the converter comes from the superclass. With one, the
          // holder's result passes through CharSubSequence.staticCall and is cast. A null result
          // on either path is reported through failOrWrite before result is returned.
          boolean flag = (Boolean) args[0];
          Dispatchable16 holder = this.primaryHolder;
          if (holder == null) {
            result = (AutoValueConverter6) super.dispatch(61394, flag);
            if (result == null) {
              failOrWrite(57567, 0);
            }
            break;
          }
          result = (AutoValueConverter6) CharSubSequence.staticCall(26861, holder.dispatch(8972, flag));
          if (result == null) {
            failOrWrite(57567, 1);
          }
          break;
        }
      case 3:
        {
          // A null argument is reported through failOrWrite with kind 2 before the object is
          // forwarded to secondaryHolder; this case returns null.
          Object object = args[0];
          if (object == null) {
            failOrWrite(57567, 2);
          }
          secondaryHolder.dispatch(231518, object);
          break;
        }
      default:
        return super.dispatch(key, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return lookup(id, args);
  }
}
