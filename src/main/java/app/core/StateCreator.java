/*
 * Parcelable creator that rebuilds a RecordParcel from a Parcel and allocates RecordParcel arrays.
 * Reading walks tagged entries up to an end position taken from the parcel. It stores each known
 * field id in a local and hands unknown ids to a separate helper, then verifies the end and passes
 * fifteen values to the RecordParcel constructor in that constructor's own order. A static helper
 * has two further cases. One reads an optional size-prefixed Parcelable and then moves past its
 * payload. The other picks either a lookup value or a dispatcher value for an item and reports any
 * nulls.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@KeepMarker4
public final class StateCreator implements Parcelable.Creator {
    private Object dispatchState(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                {
                    Parcel parcel = (Parcel) args[0];
                    // The returned position is the exclusive bound on dataPosition for the loop
                    // below.
                    int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
                    // Each field id absent from the parcel keeps its default here: 0, 0.0, false
                    // or null.
                    long field2 = 0L;
                    int field1 = 0;
                    String field4 = null;
                    float field15 = 0.0F;
                    long field8 = 0L;
                    long field16 = 0L;
                    int field11 = 0;
                    int field5 = 0;
                    int field14 = 0;
                    boolean field18 = false;
                    ArrayList field6 = null;
                    String field12 = null;
                    String field10 = null;
                    String field13 = null;
                    String field17 = null;
                    // Each entry starts with a header that carries the field id.
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // The helper maps the header to a field id. Ids 3, 7 and 9, and any id
                        // outside 1 to 18, have no case and fall to the default.
                        switch ((Integer) NamedPair4.hasMatch(49886, header)) {
                            case 1:
                                field1 = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                                continue;
                            case 2:
                                field2 = (Long) ValueBag.dispatchStatic(241744, parcel, header);
                                continue;
                            case 4:
                                field4 = (String) DialogButtonListener.dispatchStatic(372191, parcel, header);
                                continue;
                            case 5:
                                field5 = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                                continue;
                            case 6:
                                field6 = (ArrayList) ParcelLists.dispatch(287778, parcel, header);
                                continue;
                            case 8:
                                field8 = (Long) ValueBag.dispatchStatic(241744, parcel, header);
                                continue;
                            case 10:
                                field10 = (String) DialogButtonListener.dispatchStatic(372191, parcel, header);
                                continue;
                            case 11:
                                field11 = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                                continue;
                            case 12:
                                field12 = (String) DialogButtonListener.dispatchStatic(372191, parcel, header);
                                continue;
                            case 13:
                                field13 = (String) DialogButtonListener.dispatchStatic(372191, parcel, header);
                                continue;
                            case 14:
                                field14 = (Integer) TextPairBinder.dispatchStatic(168830, parcel, header);
                                continue;
                            case 15:
                                // Field 15 is the only float, and it is read through its own
                                // reader.
                                field15 = (Float) ListRunner.parseValue(168830, parcel, header);
                                continue;
                            case 16:
                                field16 = (Long) ValueBag.dispatchStatic(241744, parcel, header);
                                continue;
                            case 17:
                                field17 = (String) DialogButtonListener.dispatchStatic(372191, parcel, header);
                                continue;
                            case 18:
                                // Field 18 is the only boolean, and it is read through its own
                                // reader.
                                field18 = (Boolean) ParcelException2.readFlag(7676, parcel, header);
                                continue;
                            default:
                                {
                                    // Entries with unlisted ids are handed to this helper with
                                    // their header, and the loop moves on to the next entry.
                                    ParcelUtil2.dispatchParcel(207200, parcel, header);
                                    continue;
                                }
                        }
                    }
                    // Runs once the loop stops, which happens as soon as dataPosition reaches or
                    // passes end; end is checked against the parcel.
                    ParcelReader2.verifyParcel(260920, parcel, end);
                    // The argument order differs from field-id order. For example, field11 is
                    // third and field4 is fourth, so keep this list in step with the constructor.
                    result = new RecordParcel(field1, field2, field11, field4, field5, field6, field12, field8, field14,
                            field10, field13, field15, field16, field17, field18);
                    break;
                }
            case 2602:
                // The length comes from args[0], and every element starts as null.
                result = new RecordParcel[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Static two-case helper that uses the same modulo reduction as the instance dispatcher;
     * unmatched codes return null.
     */
    public static Object readOptional(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Parcel parcel = (Parcel) args[0];
                    int header = (Integer) args[1];
                    Parcelable.Creator creator = (Parcelable.Creator) args[2];
                    // A size of zero means no value was written, so null is returned without
                    // reading further.
                    int size = (Integer) ThrowableRef.readValue(191852, parcel, header);
                    // Position before the payload. Adding size to it gives the end of the payload,
                    // however much the creator actually reads.
                    int position = parcel.dataPosition();
                    if (size == 0) {
                        result = null;
                        break;
                    }
                    result = (Parcelable) creator.createFromParcel(parcel);
                    // Adds size to position without the + operator.
                    while (size != 0) {
                        // Example: position 12 and size 5 give sum 9 and carry 8, then sum 1 and
                        // carry 16, then sum 17 and carry 0, which ends at 17.
                        int sum = position ^ size;
                        size = (position & size) << 1;
                        position = sum;
                    }
                    // Jumps to the end of the payload so the next read starts right after it, even
                    // if the creator read less.
                    parcel.setDataPosition(position);
                    break;
                }
            case 3:
                {
                    IndexedDispatchable item = (IndexedDispatchable) args[0];
                    ExtendedArgDispatcher dispatcher = (ExtendedArgDispatcher) args[1];
                    // A null item, a null dispatcher and a null result are reported with the
                    // separate indices 8, 9 and 10.
                    if (item == null) {
                        NullChecks.reportNull(322312, 8);
                    }

                    if (dispatcher == null) {
                        NullChecks.reportNull(322312, 9);
                    }

                    // The lookup path is chosen when either the dispatcher or the item reports
                    // Kind7.MARKED. The item is only asked when the dispatcher is not MARKED.
                    byte useLookup = 0;
                    if ((Kind7) dispatcher.dispatch(46247) == Kind7.MARKED || (Kind7) item.dispatch(132116) == Kind7.MARKED) {
                        useLookup = 1;
                    }

                    if (useLookup != 0) {
                        // Lookup path: the item is wrapped with ItemLookup and the value is read
                        // from the wrapper.
                        result = (Description) ItemLookup.of(item).invoke(42229);
                    } else {
                        // Otherwise the value comes straight from the dispatcher.
                        result = (AbstractValue) dispatcher.dispatch(4113);
                    }

                    if (result == null) {
                        NullChecks.reportNull(322312, 10);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Exposes the instance dispatcher, passing the raw code through.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatchState(code, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) this.dispatchState(55310, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) this.dispatchState(336421, size);
    }
}
