/*
 * Wraps a list of Location objects as a Parcelable. Its factory, Intent lookup, equality, hashing,
 * string form and parcel writing all go through command-coded dispatch methods. The static
 * dispatcher builds instances, tests whether an Intent has the result extra, and reads that extra
 * out. The instance dispatcher handles the object methods and passes unknown codes to the parent's
 * dispatch. Each command integer is reduced modulo a divisor computed from KeyState.key(), so the
 * runtime value of that key decides which case runs. Equality and hashing look only at each
 * location's time.
 */
package app.core;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Parcelable holder for a list of {@link Location}s.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public final class LocationResult extends ParcelableBase implements ParcelableEntity {

    /**
     * A shared empty list used in place of a null input when an instance is built from a list. It
     * is immutable, so an instance built from it can't have locations added.
     */
    @KeepMarker4
    public static final List<Location> EMPTY_LOCATIONS =
            Collections.emptyList();

    @KeepMarker4
    public static final Parcelable.Creator<LocationResult> CREATOR = new ListParcelCreator();

    /**
     * The list is stored as given, without a copy. Later changes to the caller's list show through
     * this result, and equality, hashing and the last-location lookup all read it directly.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public final List<Location> locations;

    /**
     * @param locations List of locations
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public LocationResult(@KeepMarker4 @SafeParcelable.Param(id = 1) List<Location> locations) {
        this.locations = locations;
    }

    public static Object dispatchStatic(int cmd, Object... args) {
        Object result;
        // The remainder of cmd divided by a key-derived divisor picks the case. A remainder that
        // matches no case returns null.
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    List list = (List) args[0];
                    // A null list is replaced by EMPTY_LOCATIONS, so a result built here never
                    // holds a null list.
                    List nonNullList = list == null ? EMPTY_LOCATIONS : list;
                    result = new LocationResult(nonNullList);
                    break;
                }
            case 5:
                {
                    Intent intent = (Intent) args[0];
                    // Returns null when the check dispatched under code 99768 comes back false.
                    // This happens before the extras are read.
                    if (!(Boolean) dispatchStatic(99768, intent)) {
                        result = null;
                        break;
                    }
                    Bundle extras = intent.getExtras();
                    // Decodes the key of the extra
                    short key = (short) KeyMixer.mix(RandomSource.nextInt(), 21481);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        codes[index] = mapper.fromCode(mapper.toCode(c) - CacheLoadTask.add(CacheLoadTask.add(key + key, key), index));
                        // (index & 1) + (index | 1) equals index + 1. So index counts the decoded
                        // code points and then serves as the length of the new string.
                        index = (index & 1) + (index | 1);
                    }
                    // The cast fails if the stored parcelable is not a LocationResult. A key that
                    // is absent gives null.
                    result = (LocationResult) extras.getParcelable(new String(codes, 0, index));
                    break;
                }
            case 6:
                {
                    Intent intent = (Intent) args[0];
                    boolean hasResult;
                    // A null Intent gives false without decoding any name.
                    if (intent == null) {
                        hasResult = false;
                    } else {
                        // Decodes the key of the extra
                        short key = (short) (KeyState.key() ^ 0x7b27);
                        int seed = KeyState.key();
                        short offset = (short) ((seed | 0x337e) & (~seed | ~13182));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.forChar(c);
                            int code = mapper.toCode(c);
                            int sum = key;
                            int carry = index;
                            // Adds index to key bit by bit. XOR gives the sum without carries, AND
                            // shifted left gives the carries, and the loop repeats until no carry
                            // remains.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromCode(CacheLoadTask.add(sum, code) - offset);
                            int step = 1;
                            // The same carry-loop addition, here used to add one to index.
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        hasResult = intent.hasExtra(new String(codes, 0, index));
                    }
                    result = hasResult;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Converts a {@link List} of {@link Location} to a {@link LocationResult}.
     *
     * @param locations List of locations
     */
    @KeepMarker4
    public static LocationResult fromLocations(List<Location> locations) {
        // The result is cast, so the case reached by this code must return a LocationResult or
        // null.
        return (LocationResult) dispatchStatic(214876, locations);
    }

    private Object dispatchInternal(int cmd, Object... args) {
        Object result = null;
        int reduced = cmd % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                {
                    // Returns the last location in list order, or null when the list is empty.
                    int size = this.locations.size();
                    if (size == 0) {
                        result = null;
                        break;
                    }
                    List<Location> locations = this.locations;
                    // size - 1, added bit by bit
                    int borrow = -1;
                    // Adds -1 through the carry loop. For example, a size of 3 becomes 2, the
                    // index of the last element.
                    while (borrow != 0) {
                        int partial = size ^ borrow;
                        borrow = (size & borrow) << 1;
                        size = partial;
                    }
                    result = (Location) locations.get(size);
                    break;
                }
            case 1749:
                {
                    Object other = (Object) args[0];
                    // Two results are equal only when both lists have the same size and their
                    // locations match pairwise on getTime(). Every other Location field is
                    // ignored.
                    boolean isResult = other instanceof LocationResult;
                    boolean equal = false;
                    if (isResult) {
                        LocationResult that = (LocationResult) other;
                        if (that.locations.size() == this.locations.size()) {
                            Iterator<Location> otherIterator = that.locations.iterator();
                            Iterator<Location> ownIterator = this.locations.iterator();
                            Location own;
                            Location theirs;
                            // The loop stops at the first pair whose times differ, which leaves
                            // equal false. Running out of the other list's elements sets equal to
                            // true, so two empty lists compare equal.
                            do {
                                if (!otherIterator.hasNext()) {
                                    equal = true;
                                    break;
                                }
                                own = ownIterator.next();
                                theirs = otherIterator.next();
                            } while (own.getTime() == theirs.getTime());
                        }
                    }
                    result = equal;
                    break;
                }
            case 2175:
                {
                    // Starts at 17 and, for each location, folds in 31 times the running hash
                    // together with the time's high 32 bits XOR its low bits. Because only the
                    // time is used, this stays consistent with equals. For a time of 0x100000002,
                    // the folded value is 1 XOR 2, which is 3.
                    int hash = 17;
                    for (Location location : this.locations) {
                        long time = location.getTime();
                        long high = time >>> 32;
                        hash = ArithmeticKt.add(hash * 31, (int) (~high & time | (0xffffffffffffffffL ^ time) & high));
                    }
                    result = hash;
                    break;
                }
            case 3460:
                {
                    // The text is a decoded prefix, then the list's String.valueOf form, then a
                    // suffix built by the loop below. The builder's capacity is the list text's
                    // length plus 27.
                    String text = String.valueOf(this.locations);
                    int capacity = SumOps.add(String.valueOf(text).length(), 27);
                    StringBuilder builder = new StringBuilder(capacity)
                            .append(StringDecoder.decode("", (short) ShortMixer.mix(RandomSource.nextInt(), 16148))).append(text);
                    int seed = RandomSource.nextInt();
                    // Each code point of the suffix is offset using the key, taken twice, together
                    // with its index before it is mapped back.
                    short key = (short) (~932 & seed | ~seed & 0x3a4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        int code = mapper.toCode(c);
                        codes[index] = mapper.fromCode(SumOps.add(ArithmeticKt.add(key, key) + index, code));
                        index = (index & 1) + (index | 1);
                    }
                    result = builder.append(new String(codes, 0, index)).toString();
                    break;
                }
            case 3683:
                {
                    // flags is only unboxed. An int from RingBuffer.readParcelInt is kept in start
                    // and passed back to DeliveryTask2.writeStatus once the list has been written
                    // as field 1, so those two calls must surround the list write.
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
                    List<Location> locations = this.locations;
                    ParcelListWriter.writeList(364516, parcel, 1, locations, false);
                    DeliveryTask2.writeStatus(272429, parcel, start);
                    break;
                }
            default:
                // Codes with no case here go to the parent's dispatch with the already reduced
                // value, not the original cmd.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    /**
     * The public entry point, so callers outside the class reach the same cases as the methods
     * below.
     */
    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchInternal(cmd, args);
    }

    @Override
    public final boolean equals(Object o) {
        // equals, hashCode, toString and writeToParcel each pass a fixed code to dispatchInternal
        // and cast the result. These codes must land on the matching cases, or the casts and
        // unboxing fail.
        return (Boolean) dispatchInternal(36282, o);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchInternal(9849);
    }

    @Override
    public final String toString() {
        return (String) dispatchInternal(272050);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        dispatchInternal(99608, parcel, flags);
    }
}
