/*
 * Parcelable value holding a list of IntPair2 items, an optional label, and a list of tags that
 * defaults to empty. The constructor runs the item list through null, emptiness and duplicate
 * checks, then keeps read-only views of it and of the tags. writeToParcel, equals, hashCode and
 * toString each pass a fixed key to handleMessage, which reduces it modulo a value derived from
 * KeyState.key() and runs the matching case. Keys with no match go to the superclass dispatch. One
 * case also stores this object as a parcelable extra on an Intent.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public class ItemBundle2
extends ParcelableBase {
   @KeepMarker4
   public static final Comparator<IntPair2> ITEM_ORDER = new SegmentComparator();
   @KeepMarker4
   @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
   public final List<IntPair2> items;
   @Nullable
   @KeepMarker4
   @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
   public final String label;
   @KeepMarker4
   @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
   public final List<ParcelableKey> tags;
   @KeepMarker4
   public static final Parcelable.Creator<ItemBundle2> CREATOR = new PayloadCreator();

   @KeepMarker4
   public ItemBundle2(List<IntPair2> list) {
      this(list, null, null);
   }

   @SafeParcelable.Constructor
   @KeepMarker4
   public ItemBundle2(@SafeParcelable.Param(id = 1) @KeepMarker4 List<IntPair2> list, @SafeParcelable.Param(id = 2) @KeepMarker4 @Nullable String label, @SafeParcelable.Param(id = 3) @KeepMarker4 @Nullable List<ParcelableKey> tags) {
      short key = (short) KeyMix.mix(KeySource.value(), 3091);
      int[] decoded = new int["".length()];
      NumberRange range = new NumberRange("");
      int index = 0;
      while (range.hasNext()) {
         int ch = range.next();
         CharMapper mapper = CharMapper.forChar(ch);
         int code = mapper.byteCount(ch);
         int shift = Adder.add(key, key);
         int carry = key;
         // carry-propagating addition of key onto shift
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         decoded[index] = mapper.codePoint(code - ((shift & index) + (shift | index)));
         index = (index & 1) + (index | 1);
      }
      TimedRecord3.requireNonNull(345336, list, new String(decoded, 0, index));
      // Whether the list has any element goes to ArgumentCheck together with a decoded message.
      boolean nonEmpty = list.size() > 0;
      short first = (short) KeyMix.mix(KeyState.key(), 12401);
      int state = KeyState.key();
      String message = PairDecoder.decode("", first,
            (short) (~12185 & state | ~state & 0x2f99));
      ArgumentCheck.dispatch(257080, nonEmpty, message);
      // The TreeSet treats items that compare as 0 under ITEM_ORDER as the same, so for items A,
      // B, A the third add returns false, and that false goes to ArgumentCheck with a message
      // formatted from the item.
      TreeSet<IntPair2> treeSet = new TreeSet<>(ITEM_ORDER);
      for (IntPair2 item : list) {
         boolean added = treeSet.add(item);
         Object[] formatArgs = {item};
         String itemMessage = String.format(FormatDecoder.decode("",
               (short) KeyMix.mix(RandomSeeds.nextSeed(), 9604)), formatArgs);
         ArgumentCheck.dispatch(257080, added, itemMessage);
      }
      // Stores the caller's list rather than the sorted set, so items keep their given order.
      this.items = Collections.unmodifiableList(list);
      this.label = label;
      this.tags = tags == null ? Collections.emptyList() : Collections.unmodifiableList(tags);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Routes through handleMessage under its own key, with the parcel in args[0] and flags in
      // args[1].
      this.handleMessage(368198, parcel, flags);
   }

   private Object handleMessage(int key, Object... args) {
      Object result = null;
      int reduced = key % (0x4f9f5f50 ^ KeyState.key());
      switch (reduced) {
         case 1: {
            // Puts this bundle into the Intent as a parcelable extra under a decoded name.
            Intent intent = (Intent) args[0];
            int seed = QuickContact3.personId();
            TextFutureTask.putParcelableExtra(180341, this, intent,
                  StringDecoder6.decodeString("",
                  (short) (~-4598 & seed | ~seed & ~0x11f5)));
            break;
         }
         case 1749: {
            Object other = args[0];
            boolean equal = true;
            // Equality requires the exact class ItemBundle2, so a subclass instance never equals
            // one of these; after that, items, label and tags are compared in turn through
            // NotificationDimens18.
            if (this != other) {
               if (other != null) {
                  Class<?> otherClass = other.getClass();
                  if (ItemBundle2.class == otherClass) {
                     ItemBundle2 bundle = (ItemBundle2) other;
                     if (!(Boolean) NotificationDimens18.dispatchEquals(111275, this.items, bundle.items)
                           || !(Boolean) NotificationDimens18.dispatchEquals(111275, this.label, bundle.label)
                           || !(Boolean) NotificationDimens18.dispatchEquals(111275, this.tags, bundle.tags)) {
                        equal = false;
                     }
                  } else {
                     equal = false;
                  }
               } else {
                  equal = false;
               }
            }
            result = equal;
            break;
         }
         case 2175: {
            // The items hash is multiplied by 31 and combined with the label hash (0 when null).
            // That result is multiplied by 31 again and combined with the tags hash (0 when null).
            int hash = this.items.hashCode() * 31;
            String labelValue = this.label;
            int withLabel = Sums.plus(hash, labelValue != null ? labelValue.hashCode() : 0) * 31;
            List<ParcelableKey> tagList = this.tags;
            result = Sums.plus(withLabel, tagList != null ? tagList.hashCode() : 0);
            break;
         }
         case 3460: {
            String itemsText = String.valueOf(this.items);
            String labelValue = this.label;
            String tagsText = String.valueOf(this.tags);
            int length = String.valueOf(itemsText).length();
            // (a & b) + (a | b) equals a + b, so capacity is the items text length plus 61 (10
            // characters give 71), and the label and tags lengths are then added; a null label
            // counts as "null", four characters.
            int capacity = (length & 0x3d) + (length | 0x3d);
            int labelLength = String.valueOf(labelValue).length();
            int total = Adder.add((capacity & labelLength) + (capacity | labelLength), String.valueOf(tagsText).length());
            StringBuilder builder = new StringBuilder(total)
                  .append(PrefixDecoder.decode("",
                  (short) KeyBlend.blend(KeyState.key(), 22449))).append(itemsText);
            short shift = (short) (RandomSeeds.nextSeed() ^ 0x76b2);
            int[] decoded = new int["".length()];
            NumberRange range = new NumberRange("");
            int index = 0;
            while (range.hasNext()) {
               int ch = range.next();
               CharMapper mapper = CharMapper.forChar(ch);
               decoded[index] = mapper.codePoint(mapper.byteCount(ch) - Offsets.plus(shift, index));
               index = Sums.plus(index, 1);
            }
            // Output order is prefix, items, a decoded separator, label, a quote, a decoded tail,
            // tags, then a closing ']'.
            StringBuilder withLabel = builder.append(new String(decoded, 0, index)).append(labelValue).append('\'');
            int state = KeyState.key();
            result = withLabel.append(TailDecoder.decode("", (short) ((state | 0x7977) & (~state | ~31095))))
                  .append(tagsText).append(']').toString();
            break;
         }
         case 3683: {
            Parcel parcel = (Parcel) args[0];
            ((Integer) args[1]).intValue();
            // The header read here is handed back to DeliveryTask2.writeStatus after the three
            // fields, so the fields are written between these two calls.
            int header = (Integer) RingBuffer.readParcelInt(203363, parcel);
            // Field ids 1, 2 and 3 match the @SafeParcelable.Param ids of the constructor.
            ParcelListWriter.writeList(364516, parcel, 1, this.items, false);
            ParcelWriter.writeOptionalString(283940, parcel, 2, this.label, false);
            ParcelListWriter.writeList(364516, parcel, 3, this.tags, false);
            DeliveryTask2.writeStatus(272429, parcel, header);
            break;
         }
         default:
            // The superclass receives the reduced key, not the original one.
            return super.dispatch(reduced, args);
      }
      return result;
   }

   @KeepMarker4
   @Override
   public Object dispatch(int key, Object... args) {
      return this.handleMessage(key, args);
   }

   @KeepMarker4
   @Override
   public boolean equals(Object object) {
      return (Boolean) this.handleMessage(124533, object);
   }

   @KeepMarker4
   @Override
   public int hashCode() {
      return (Integer) this.handleMessage(282276);
   }

   @Override
   public String toString() {
      return (String) this.handleMessage(298909);
   }
}
