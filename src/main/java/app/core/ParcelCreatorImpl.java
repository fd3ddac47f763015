/*
 * Rebuilds ParcelableTuple objects from a Parcel and creates arrays of them, as a
 * Parcelable.Creator. createFromParcel and newArray both go through handle, where the key, taken
 * modulo a value derived from KeyState, selects either the read loop or array creation. The read
 * loop walks header-tagged fields up to a recorded end position and passes headers it does not
 * recognise to a helper. The separate static dispatchUtil groups bytes into a map of lists and
 * turns indexed items into proxy bindings.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class implementing {@link android.os.Parcelable.Creator}'s protocol.
 *
 */
@KeepMarker4
public final class ParcelCreatorImpl implements Parcelable.Creator {

    private Object handle(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1592:
                // length acts as an absolute parcel position. The loop stops once dataPosition
                // reaches it, not after a set number of fields.
                int length = (int) IterableWrapper2.readFromParcel(69068, (Parcel) args[0]);
                int nameIndex = 0;
                int idIndex = 0;
                // Fields absent from the parcel keep these defaults: zero for the indices and
                // flags, and null for the child array.
                int bitFlags = 0;
                Feature[] mChildFeatures = null;
                while (((Parcel) args[0]).dataPosition() < length) {
                    int header = ((Parcel) args[0]).readInt();
                    // NamedPair4 maps each header to a field number from 1 to 4. Any other result
                    // falls to the default branch, so that field goes to ParcelUtil2 instead of
                    // filling a known slot.
                    switch ((Integer) NamedPair4.hasMatch(49886, header)) {
                        case 1:
                            nameIndex = (Integer) TextPairBinder.dispatchStatic(168830, (Parcel) args[0], header);
                            break;
                        case 2:
                            idIndex = (Integer) TextPairBinder.dispatchStatic(168830, (Parcel) args[0], header);
                            break;
                        case 3:
                            bitFlags = (Integer) TextPairBinder.dispatchStatic(168830, (Parcel) args[0], header);
                            break;
                        case 4:
                            mChildFeatures = ((Feature[]) (Object[]) StyleIds3.dispatch(92090, (Parcel) args[0], header, Feature.CREATOR));
                            break;
                        default:
                            ParcelUtil2.dispatchParcel(207200, (Parcel) args[0], header);
                            break;
                    }
                }
                // Once every field has been read, the parcel and the expected end are handed to
                // ParcelReader2 before the tuple is built.
                ParcelReader2.verifyParcel(260920, (Parcel) args[0], length);
                return new ParcelableTuple(nameIndex, idIndex, bitFlags, mChildFeatures);
            case 2602:
                // args[0] is the boxed size from newArray. A negative size makes the array
                // creation throw NegativeArraySizeException.
                return new ParcelableTuple[((Integer) args[0]).intValue()];
        }
        return null;
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return handle(331574, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) handle(282703, size);
    }

    public static Object dispatchUtil(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Each byte is given a key by args[2] and a value by args[3]. Values whose keys
                // match are appended, in input order, to one list in the map args[1], which is
                // filled in place and returned. For example, if bytes 1 and 3 share key k and byte
                // 2 has key j, the map ends with k→[v1,v3] and j→[v2].
                for (byte b : (byte[]) args[0]) {
                    Object dispatch = ((Dispatchable16) args[2]).dispatch(58853, Boxing.ofByte(b));
                    List list = (List) ((Map) args[1]).get(dispatch);
                    // A new list is created the first time a key is seen, or when the key is
                    // already mapped to null.
                    if (list == null) {
                        list = new ArrayList();
                        ((Map) args[1]).put(dispatch, list);
                    }
                    list.add(((Dispatchable16) args[3]).dispatch(266051, Boxing.ofByte(b)));
                }
                return args[1];
            case 3:
                Dispatchable21 owner = (Dispatchable21) args[0];
                List items = (List) args[1];
                ValueMapper mapper = (ValueMapper) args[2];
                boolean detached = (Boolean) args[3];
                boolean keepDispatcher = (Boolean) args[4];
                boolean[] changed = (boolean[]) args[5];
                if (items == null)
                    ArgumentChecks.reportNull(203390, 28);
                if (mapper == null)
                    ArgumentChecks.reportNull(203390, 29);
                List arrayList = new ArrayList<>(items.size());
                for (IndexedItem indexedItem : (List<IndexedItem>) items) {
                    AbstractValue abstractValue = (AbstractValue) mapper.dispatch(306964, (AbstractValue) indexedItem.dispatch(188289), Kind7.DEFAULT);
                    AbstractValue abstractValue2 = (AbstractValue) indexedItem.dispatch(146021);
                    AbstractValue abstractValue3 = null;
                    if (abstractValue2 != null)
                        abstractValue3 = (AbstractValue) mapper.dispatch(176506, abstractValue2, Kind7.DEFAULT);
                    // If any item's mapped value is null, the whole call returns null and the
                    // proxies built so far are dropped.
                    if (abstractValue == null)
                        return null;
                    // changed[0] is only ever set to true, never reset. The caller therefore
                    // learns whether any item's mapped value or extra value differs by identity
                    // from what it held. A null changed array skips this step.
                    if ((abstractValue != (AbstractValue) indexedItem.dispatch(34809) || abstractValue2 != abstractValue3) && changed != null)
                        changed[0] = true;
                    JsonLinesLoader executionQueue = null;
                    // Only LazyItemHolder items get a JsonLinesLoader. All other items pass null.
                    if (indexedItem instanceof LazyItemHolder)
                        executionQueue = new JsonLinesLoader((List) ((LazyItemHolder) indexedItem).dispatch(3));
                    // detached leaves out the back-reference to the source item. When
                    // keepDispatcher is false, the item's dispatcher is replaced with
                    // Dispatcher158.DEFAULT.
                    arrayList.add(ProxyBinding.createProxy(owner, !detached ? indexedItem : (IndexedItem) null, indexedItem.getIndex(), (ItemList7) indexedItem.dispatch(375884),
                            (NamedFlag) indexedItem.dispatch(139045), abstractValue, ((Boolean) indexedItem.dispatch(16650)).booleanValue(), ((Boolean) indexedItem.dispatch(129101)).booleanValue(),
                            ((Boolean) indexedItem.dispatch(15873)).booleanValue(),
                            abstractValue3, keepDispatcher ? (Dispatcher158) indexedItem.dispatch(93940) : Dispatcher158.DEFAULT, executionQueue));
                }
                return arrayList;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
