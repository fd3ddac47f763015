/*
 * Rebuilds ParcelableValue3 objects from a Parcel and supplies typed arrays of them, acting as the
 * Parcelable.Creator for that type. Both interface methods go through parseParcel with fixed
 * codes. The reading case loops over tagged fields up to a bound, keeps the last value seen for
 * each of eight known fields, passes unknown ones on, and verifies the end position before
 * constructing the object. A separate static dispatch fills an object from bytes through a schema,
 * and evaluates a listener with two tests.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelCreator6 implements Parcelable.Creator {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (~KeyState.key() & 0x4f9f5f50 | KeyState.key() & ~0x4f9f5f50)) {
            case 2: {
                Schema schema = (Schema) args[0];
                byte[] data = (byte[]) args[1];
                int offset = (Integer) args[2];
                int count = (Integer) args[3];
                int flags = (Integer) args[4];
                RangeValue rangeValue = (RangeValue) args[5];

                // The schema must be an ObjectBuilder2; anything else makes this cast throw
                // ClassCastException.
                ObjectBuilder2 objectBuilder2 = (ObjectBuilder2) schema;

                // The calls run in a fixed order: create an empty target, fill it from data with
                // offset, count, flags and rangeValue, then make a final call on the target. Only
                // after these is it stored in rangeValue.value.
                Object newArgumentArray = objectBuilder2.dispatch(154919);
                int gotten = (Integer) objectBuilder2.dispatch(99763, new Object[]{newArgumentArray, data, offset, count, flags, rangeValue});
                objectBuilder2.dispatch(8145, new Object[]{newArgumentArray});

                rangeValue.value = newArgumentArray;
                // Returns the int the fill step reported, not a length taken from data or count.
                return gotten;
            }
            case 3: {
                Listener4 listener4 = (Listener4) args[0];
                // A null listener goes to AbstractNode.throwError with index 2 before either test
                // runs.
                if (listener4 == null) {
                    AbstractNode.throwError(99774, 2);
                }
                // True only when both tests return false; because of &&, the second test is
                // skipped once the first returns true.
                return !(Boolean) TypeFactory.dispatch(72918, listener4) && !(Boolean) Category.test(241760, listener4);
            }
            default:
                return null;
        }
    }

    private Object parseParcel(int code, Object... args) {
        switch (code % (~KeyState.key() & 0x4f9f5f50 | KeyState.key() & ~0x4f9f5f50)) {
            case 1592: {
                Parcel parcel = (Parcel) args[0];
                // The first value read bounds the loop: fields are read for as long as the parcel
                // position is below it.
                int nParcelStart = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                String strVentureID = null;
                int nCategory = 0;
                long nLongValue = 0L;
                Long nEndDate = null;
                Float fImageScale = null;
                String strVentureName = null;
                String strLicenseDateEnd = null;
                Double dLatitude = null;
                while (parcel.dataPosition() < nParcelStart) {
                    // Each field starts with an int header; NamedPair4 maps it to 1–8 for a known
                    // field, and the chosen reader receives the same header.
                    int nField = parcel.readInt();
                    switch ((Integer) NamedPair4.hasMatch(49886, nField)) {
                        case 1:
                            nCategory = (Integer) TextPairBinder.dispatchStatic(168830, parcel, nField);
                            break;
                        case 2:
                            // Fields 2, 6 and 7 use the same string reader, each into its own
                            // variable.
                            strVentureID = (String) DialogButtonListener.dispatchStatic(372191, parcel, nField);
                            break;
                        case 3:
                            nLongValue = (Long) ValueBag.dispatchStatic(241744, parcel, nField);
                            break;
                        case 4:
                            // Field 4 stays null when absent, unlike the category and long value,
                            // which default to 0.
                            nEndDate = ParcelUtils.readNullableLong(parcel, nField);
                            break;
                        case 5:
                            fImageScale = (Float) api.parcelOp(191853, parcel, nField);
                            break;
                        case 6:
                            strVentureName = (String) DialogButtonListener.dispatchStatic(372191, parcel, nField);
                            break;
                        case 7:
                            strLicenseDateEnd = (String) DialogButtonListener.dispatchStatic(372191, parcel, nField);
                            break;
                        case 8:
                            dLatitude = (Double) ArgumentArrayHolder.readParcelItem(230222, parcel, nField);
                            break;
                        default:
                            // Headers that map to no known field go to ParcelUtil2, and the loop
                            // then continues from the new position.
                            ParcelUtil2.dispatchParcel(207200, parcel, nField);
                    }
                }
                // Verifies the final parcel position against the bound read at the start, before
                // any object is built.
                ParcelReader2.verifyParcel(260920, parcel, nParcelStart);

                // Fields absent from the parcel keep their initial values, null or 0; a field seen
                // twice keeps its later value.
                return new ParcelableValue3(nCategory, strVentureID, nLongValue, nEndDate, fImageScale, strVentureName, strLicenseDateEnd, dLatitude);
            }
            case 2602:
                // Allocates an array of the requested size whose slots are all null.
                return new ParcelableValue3[((Integer) args[0])];
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return parseParcel(code, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both interface methods pass a fixed code, so the key-dependent reduction in parseParcel
        // picks which case runs.
        return parseParcel(346922, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) parseParcel(263518, size);
    }
}
