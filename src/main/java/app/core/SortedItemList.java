/*
 * Parcelable list of VersionedRecord. Its constructor checks a non-null list and that timestamps
 * never decrease, then keeps an unmodifiable view. A static dispatcher reads an instance from an
 * Intent extra after a presence check. The instance dispatcher implements equals, hashCode and
 * parcel writing, passing unmatched reduced selectors to the superclass. equals, hashCode and
 * writeToParcel all route through it.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.List;

/**
 * Immutable list of records in ascending order of {@code timestamp}.
 */
@KeepMarker4
@SafeParcelable.Class(
        creator = ""
)
@SafeParcelable.Reserved(1000)
public class SortedItemList extends ParcelableBase {

    @KeepMarker4
    public static final Parcelable.Creator<SortedItemList> CREATOR = new ListHolderCreator();

    @KeepMarker4
    @SafeParcelable.Field(
            defaultValue = "",
            defaultValueUnchecked = "",
            getter = "",
            id = 1,
            type = ""
    )
    public final List<VersionedRecord> items;

    public static Object readFromIntent(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 3: {
                Intent intent = (Intent) args[0];
                // Calls itself with another selector as a presence check; false makes this case
                // return null instead of reading.
                boolean hasData = (Boolean) readFromIntent(138136, intent);
                if (!hasData) {
                    return null;
                }
                Parcelable.Creator<SortedItemList> creator = CREATOR;
                int seed = RandomSeeds.nextSeed();
                String key = StringDecoder6.decodeString("",
                        (short) ((seed | 0xb4d) & (~seed | ~2893)));
                // The extra is read with CREATOR under the decoded key, and the result is cast to
                // SortedItemList.
                return (SortedItemList) (SafeParcelable) GlucoseValueCodec.readParcelable(153482, intent, key, creator);
            }
            case 4: {
                Intent intent = (Intent) args[0];
                // A null intent gives false rather than throwing.
                return (intent != null) && intent.hasExtra(CipherText.reveal("",
                        (short) SeedBlender.blend(SeedStore.seed(), -25095)));
            }
        }
        return null;
    }

    @KeepMarker4
    @SafeParcelable.Constructor
    public SortedItemList(@KeepMarker4 @SafeParcelable.Param(id = 1) List<VersionedRecord> items) {
        // Decode the null-check message.
        short key = (short) SeedBlender.blend(SeedTable.seed(), 7305);
        int[] decoded = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // Bitwise additions: key + key, then plus count.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = IntMath.add(doubled, key);
            int offset = count;
            // The first carry loop leaves doubled at key + key; this loop adds the position count
            // to the IntMath.add result, and the index is then added to that.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            decoded[count] = codec.fromIndex(sum + index);
            count = IntMath.add(count, 1);
        }
        // items goes to TimedRecord3.requireNonNull with the decoded message before any other use
        // of the list.
        Object arg = TimedRecord3.requireNonNull(345336, items, new String(decoded, 0, count));
        // An empty list skips the order check and is accepted as is.
        if (!items.isEmpty()) {
            // Each record must not precede the one before it.
            for (int i = 1; i < items.size(); i = ArithmeticKt.add(i, 1)) {
                // The value passed is whether record i is not earlier than record i - 1;
                // timestamps 5, 5, 7 give true, true, while 7 then 5 gives false at i = 1.
                DiagnosticInfo.throwFormatted(333823,
                        items.get(i).timestamp >= items.get(CacheLoadTask.add(i, -1)).timestamp);
            }
        }
        // Collections.unmodifiableList returns a read-only view, so later changes to the caller's
        // list still show through.
        this.items = Collections.unmodifiableList(items);
    }

    private Object unhandledSw(final int selector, final Object... args) {
        Object obj = null;
        int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1749:
                Object other = args[0];
                // Equality needs the exact same class, not a subclass, and equal lists; null gives
                // false.
                return (this == other) || (other != null)
                        && SortedItemList.class.equals(other.getClass())
                        && this.items.equals(((SortedItemList) other).items);
            case 2175:
                // The hash is the list hash alone, which matches equals comparing only items.
                return 1 * this.items.hashCode();
            case 3683:
                Parcel parcel = (Parcel) args[0];
                int parcelFlags = ((Integer) (args[1])).intValue();
                // The int read before writing is passed to DeliveryTask2.writeStatus after the
                // list, so these two calls bracket the field write.
                int parcelCacheControl = (Integer) RingBuffer.readParcelInt(203363, parcel);
                List<VersionedRecord> items = this.items;
                // Field id 1 matches the SafeParcelable field and the constructor parameter id.
                ParcelListWriter.writeList(364516, parcel, 1, items, false);
                DeliveryTask2.writeStatus(272429, parcel, parcelCacheControl);
                break;
            default:
                // Unmatched values go to the superclass dispatcher with the already reduced
                // selector.
                return super.dispatch(reduced, args);
        }
        return obj;
    }

    @KeepMarker4
    @Nullable
    public static SortedItemList fromIntent(Intent intent) {
        // May return null, as the annotation states.
        SortedItemList result = (SortedItemList) readFromIntent(226386, intent);
        return result;
    }

    @Override
    public Object dispatch(final int selector, final Object... args) {
        return unhandledSw(selector, args);
    }

    @Override
    public boolean equals(Object other) {
        Object obj = unhandledSw(243480, other);
        // The cast assumes the dispatcher returns a Boolean for this selector.
        return (Boolean) obj;
    }

    @Override
    public int hashCode() {
        Integer res = (Integer) unhandledSw(270765);
        return res;
    }

    @Override
    public void writeToParcel(
            Parcel parcel,
            int flags) {
        unhandledSw(241577, parcel, flags);
    }
}
