/*
 * Rebuilds ParcelEnvelope objects from a Parcel by reading tagged fields up to an end position,
 * then passing the collected int value, nested Parcel and ClassSchema to the constructor.
 * createFromParcel and newArray both go through a private dispatcher that picks a case from the
 * code's remainder by a key-derived divisor. A static helper with the same scheme folds a short
 * array from the right and copies a StringBuilder range into a char array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelEnvelopeCreator implements Parcelable.Creator {

    private Object dispatchParcel(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                Parcel parcel = (Parcel) args[0];
                int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                Parcel payload = null;
                int value = 0;
                ClassSchema schema = null;
                // Reads one header per field until the position reaches the end from
                // IterableWrapper2.readFromParcel. Fields absent from the parcel keep 0 or null,
                // and a repeated field overwrites the earlier value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    // NamedPair4.hasMatch turns the header into a field id: 1 is the int value, 2
                    // a nested Parcel, and 3 an optional ClassSchema read with its own CREATOR.
                    switch ((Integer) NamedPair4.hasMatch(49886, header)) {
                        case 1:
                            value = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                            break;
                        case 2:
                            payload = (Parcel) StyleableAttrs5.dispatch(157321, parcel, header);
                            break;
                        case 3:
                            schema = (ClassSchema) StateCreator.readOptional(257081, parcel, header, ClassSchema.CREATOR);
                            break;
                        default:
                            // Other ids are handed to ParcelUtil2 with the header instead of being
                            // stored.
                            ParcelUtil2.dispatchParcel(207200, parcel, header);
                            break;
                    }
                }
                // Checks the final position against the end marker before the envelope is built.
                ParcelReader2.verifyParcel(260920, parcel, end);
                return new ParcelEnvelope(value, payload, schema);
            case 2602:
                // The array length arrives boxed, and every slot of the new array starts as null.
                return new ParcelEnvelope[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchParcel(i, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) dispatchParcel(231812, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatchParcel(359443, i);
    }

    public static Object invokeStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                short[] values = (short[]) args[0];
                Object accumulator = (Object) args[1];
                BinaryOp operation = (BinaryOp) args[2];
                int next;
                // Walks from the last index down to 0, calling the operation with the element
                // first and the running accumulator second, so {a, b} gives op(a, op(b, initial)).
                // If ArrayOps3.lastIndex returns a negative index, the loop does not run and the
                // accumulator comes back unchanged.
                for (int index = (Integer) ArrayOps3.lastIndex(287809, new Object[]{values}); index >= 0; index = next) {
                    next = AddOp.add(index, -1);
                    accumulator = operation.invoke(ShortBoxer.box((Short) DispatchRunnable3.unsignedOf(291614, values, index)), accumulator);
                }
                return accumulator;
            // Copies characters from args[3] up to but not including args[4] into chars starting
            // at args[2]. StringBuilder.getChars throws IndexOutOfBoundsException for a bad range.
            case 3:
                StringBuilder stringBuilder = (StringBuilder) args[0];
                char[] chars = (char[]) args[1];
                int destinationStart = ((Integer) args[2]).intValue();
                stringBuilder.getChars(((Integer) args[3]).intValue(), ((Integer) args[4]).intValue(), chars, destinationStart);
                return null;
            default:
                return null;
        }
    }
}
