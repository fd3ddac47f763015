/*
 * Holds a list of Record3 entries with start and end times, flags and an optional extras Bundle,
 * and moves batches through Parcels and Intents. The constructors hand the entry check and the
 * time check to ArgumentCheck before any field is stored. equals, hashCode, toString and
 * writeToParcel each pass a fixed code to dispatchInstance, which reduces it modulo a value built
 * from KeyState.key() and switches on the remainder; codes it does not handle fall through to the
 * superclass. dispatchStatic pulls one batch or a list of batches out of an Intent and compares
 * two extras Bundles key by key, recursing into nested Bundles.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable batch of {@link Record3} entries with a start time, an end time, flags and extras.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public class RecordBatch extends ParcelableBase implements ParcelableEntity {

  /**
   * Used when a batch is rebuilt from a byte[] extra and when a list of batches is read from an
   * Intent.
   */
  @KeepMarker4
  public static final Parcelable.Creator<RecordBatch> CREATOR = new ParcelableCreator();

  /**
   * Stored as passed in, with no copy. Case 3 of dispatchInstance reads index 0, and case 1 scans
   * the list in order.
   */
  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
  public List<Record3> entries;

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
  public long startTime;

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
  public long endTime;

  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
  public int flags;

  /**
   * May be null. equals compares it with the Bundle walk in dispatchStatic instead of
   * Bundle.equals.
   */
  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
  public Bundle extras;

  @KeepMarker4
  public RecordBatch(List<Record3> records, long startTime, long endTime) {
    // Defaults to flags 0 and null extras.
    this(records, startTime, endTime, 0, null);
  }

  @KeepMarker4
  @SafeParcelable.Constructor
  public RecordBatch(@KeepMarker4 @SafeParcelable.Param(id = 1) List<Record3> entries,
      @KeepMarker4 @SafeParcelable.Param(id = 2) long startTime,
      @KeepMarker4 @SafeParcelable.Param(id = 3) long endTime,
      @KeepMarker4 @SafeParcelable.Param(id = 4) int flags,
      @KeepMarker4 @SafeParcelable.Param(id = 5) Bundle extras) {
    boolean validTimes = true;
    // A null list and an empty list give the same false result.
    boolean hasEntries = entries != null && entries.size() > 0;
    String emptyMessage = StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffff8ff1));
    // The entry check is handed over first, so it runs before the times are looked at.
    ArgumentCheck.dispatch(257080, hasEntries, emptyMessage);
    // Zero counts as invalid. For example, startTime 0 with endTime 5 sets validTimes to false.
    // The two times are never compared with each other.
    if (startTime <= 0L || endTime <= 0L) {
      validTimes = false;
    }
    // Offsets for turning CodeReader's character codes into the time-check message. Each output
    // code is the input code plus baseOffset plus its position, minus finalOffset.
    short baseOffset = (short) KeyXor.xor(KeyState.key(), 2414);
    short finalOffset = (short) KeyXor.xor(KeyState.key(), 25523);
    int[] codes = new int["".length()];
    CodeReader reader = new CodeReader("");
    int length = 0;
    while (reader.hasNext()) {
      int code = reader.next();
      CharMapper mapper = CharMapper.of(code);
      int value = mapper.toInt(code);
      int sum = baseOffset + length;
      // adds value to sum bit by bit
      while (value != 0) {
        // Worked case with sum 5 and value 3. The steps go (6, 2), then (4, 4), then (0, 8), then
        // (8, 0), ending with sum 8.
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codes[length] = mapper.fromInt(sum - finalOffset);
      length = Adder.add(length, 1);
    }
    String timeMessage = new String(codes, 0, length);
    ArgumentCheck.dispatch(257080, validTimes, timeMessage);
    // Fields are assigned only after both checks have been handed to ArgumentCheck.
    this.entries = entries;
    this.startTime = startTime;
    this.endTime = endTime;
    this.flags = flags;
    this.extras = extras;
  }

  @KeepMarker4
  @VisibleForTesting
  public RecordBatch(Record3 record3, long startTime, long endTime) {
    // Collections.singletonList gives a one-element list that cannot be changed, so later code
    // must not add to entries.
    this(Collections.singletonList(record3), startTime, endTime);
  }

  // Instance operations selected by a code reduced modulo a runtime key.
  private Object dispatchInstance(int where, Object... parameters) {
    Object result = null;
    // Only the remainder matters. For this reason the public methods below pass large fixed codes
    // instead of the case labels.
    int code = where % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {
      case 1: {
        int dimension = (Integer) parameters[0];
        int quantity = 0;
        for (Record3 record3 : entries) {
          // The first record whose dispatch(88252) value matches wins. If none matches, the result
          // stays 0.
          if (((Integer) record3.dispatch(88252)).intValue() == dimension) {
            quantity = record3.count;
            break;
          }
        }
        result = quantity;
        break;
      }
      case 2:
        result = this.endTime;
        break;
      case 3:
        // Throws IndexOutOfBoundsException if the list is empty.
        result = (Record3) entries.get(0);
        break;
      case 4:
        result = entries;
        break;
      case 5:
        result = this.startTime;
        break;
      case 1749: {
        Object obj = parameters[0];
        boolean areEqual = false;
        if (this == obj) {
          areEqual = true;
        } else if (obj != null && RecordBatch.class == obj.getClass()) {
          RecordBatch that = (RecordBatch) obj;
          areEqual = startTime == that.startTime &&
                  endTime == that.endTime &&
                  flags == that.flags &&
                  (Boolean) NotificationDimens18.dispatchEquals(111275, entries, that.entries) &&
                  ((Boolean) dispatchStatic(3851, extras, that.extras));
        }
        result = areEqual;
        break;
      }
      case 2175:
        // The two longs and the int are autoboxed into the array before hashing.
        result = Arrays.hashCode(new Object[]{
            startTime, endTime, flags, entries, extras});
        break;
      case 3460: {
        // String.valueOf turns a null list into the text "null" instead of throwing.
        String entriesString = String.valueOf(entries);
        long start = this.startTime;
        long end = this.endTime;
        // Presizes the builder from the entries text length plus a fixed margin for the labels and
        // numbers.
        int capacity = Adder.add(String.valueOf(entriesString).length(), 124);
        StringBuilder builder = new StringBuilder(capacity);
        short prefixOffset = (short) KeyXor.xor(RandomSeeds.nextSeed(), 23774);
        int[] prefixCodes = new int["".length()];
        CodeReader prefixReader = new CodeReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
          int code1 = prefixReader.next();
          CharMapper mapper = CharMapper.of(code1);
          prefixCodes[prefixLength] = mapper.fromInt(mapper.toInt(code1) - (prefixOffset + prefixLength));
          prefixLength = CodeSum.sum(prefixLength, 1);
        }
        StringBuilder append = builder.append(new String(prefixCodes, 0, prefixLength)).append(entriesString);
        int key = KeyState.key();
        // Written as (key | c) & (~key | ~c), which equals key XOR c.
        short startOffset = (short) ((key | 0x76d5) & (~key | ~30421));
        int[] startCodes = new int["".length()];
        CodeReader startReader = new CodeReader("");
        int startLength = 0;
        while (startReader.hasNext()) {
          int code1 = startReader.next();
          CharMapper mapper = CharMapper.of(code1);
          int value = mapper.toInt(code1);
          startCodes[startLength] = mapper.fromInt(IntCombine.join(IntCombine.join(startOffset, startLength), value));
          startLength = IntCombine.join(startLength, 1);
        }
        StringBuilder appendStart = append.append(new String(startCodes, 0, startLength)).append(start);
        short endOffset = (short) (KeySource.nextInt() ^ 0x6936);
        short endShift = (short) KeyBlend.blend(KeySource.nextInt(), 4054);
        int[] endCodes = new int["".length()];
        CodeReader endReader = new CodeReader("");
        int endLength = 0;
        while (endReader.hasNext()) {
          int code1 = endReader.next();
          CharMapper mapper = CharMapper.of(code1);
          endCodes[endLength] = mapper.fromInt(mapper.toInt(code1) - Adder.add(endOffset, endLength) - endShift);
          // (n & 1) + (n | 1) equals n + 1. For example, with n = 2 this gives 0 + 3 = 3.
          endLength = (endLength & 1) + (endLength | 1);
        }
        StringBuilder appendEnd = appendStart.append(new String(endCodes, 0, endLength)).append(end);
        short suffixKey = (short) (KeyState.key() ^ 0x6709);
        int key1 = KeyState.key();
        result = appendEnd.append(DualKeyDecoder.decode("", suffixKey, (short) ((key1 | 0x2913) & (~key1 | ~10515)))).toString();
        break;
      }
      case 3683: {
        Parcel dest = (Parcel) parameters[0];
        // The value returned here is passed to the final writeStatus call. The five field writes
        // in between must stay between these two calls.
        int writeOffset = (Integer) RingBuffer.readParcelInt(203363, dest);
        // The ids 1 to 5 written below match the Param ids of the SafeParcelable constructor.
        // Reordering them or changing an id would break reading the data back.
        ParcelListWriter.writeList(364516, dest, 1, entries, false);
        SendRequestTask.writeLong(364517, dest, 2, startTime);
        SendRequestTask.writeLong(364517, dest, 3, endTime);
        EntityParcelFactory.writeToParcel(122786, dest, 4, flags);
        BundleParcels.write(287777, dest, 5, extras, false);
        DeliveryTask2.writeStatus(272429, dest, writeOffset);
        break;
      }
      default:
        // Passes on the reduced code, not the original where.
        return super.dispatch(code, parameters);
    }
    return result;
  }

  @KeepMarker4
  @Nullable
  private static List<RecordBatch> getListFromIntent(Intent intent) {
    // Casts to an unchecked raw List, so element types are not checked here.
    return (List) dispatchStatic(310810, intent);
  }

  // Static operations selected by a code reduced modulo a runtime key.
  public static Object dispatchStatic(int where, Object... parameters) {
    Object result;
    switch (where % (0x4f9f5f50 ^ KeyState.key())) {
      case 11: {
        Intent intent = (Intent) parameters[0];
        RecordBatch extractedFirstBatch = null;
        // A single batch stored directly in the extras takes priority over the list form.
        if ((Boolean) dispatchStatic(253254, intent)) {
          Bundle extras = intent.getExtras();
          int key = KeyState.key();
          // The extra key is decoded with a short equal to key XOR 10020.
          Object contents = extras.get(ExtraKeyDecoder.decode("", (short) ((key | 0x2724) & (~key | ~10020))));
          // Accepts either raw parcel bytes, decoded through CREATOR, or a RecordBatch object. Any
          // other type leaves the result null.
          if (contents instanceof byte[]) {
            extractedFirstBatch = (RecordBatch) ParcelBytes.fromByteArray(280102, (byte[]) contents, CREATOR);
          } else if (contents instanceof RecordBatch) {
            extractedFirstBatch = (RecordBatch) contents;
          }
        }
        if (extractedFirstBatch == null) {
          List<RecordBatch> fromList = getListFromIntent(intent);
          if (fromList != null && !fromList.isEmpty()) {
            // The index comes from Adder.add(size, -1), so the fallback picks the list's last
            // element by that offset.
            extractedFirstBatch = fromList.get(Adder.add(fromList.size(), -1));
          }
        }
        result = extractedFirstBatch;
        break;
      }
      case 12: {
        Intent intent = (Intent) parameters[0];
        boolean found = false;
        // A null intent reports false without looking at any extras.
        if (intent != null) {
          boolean hasSingleExtra;
          if (intent == null) {
            hasSingleExtra = false;
          } else {
            short keyOffset = (short) KeyXor.xor(RandomSeeds.nextSeed(), 31812);
            int[] codes = new int["".length()];
            CodeReader reader = new CodeReader("");
            int length = 0;
            while (reader.hasNext()) {
              int code = reader.next();
              CharMapper mapper = CharMapper.of(code);
              int value = mapper.toInt(code);
              // The starting offset is added twice along with the position.
              int sum = keyOffset + keyOffset + length;
              // adds value to sum bit by bit
              while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              codes[length] = mapper.fromInt(sum);
              length++;
            }
            hasSingleExtra = intent.hasExtra(new String(codes, 0, length));
          }
          if (hasSingleExtra) {
            found = true;
          } else {
            // Falls back to the list form when the single-batch extra is absent.
            List<RecordBatch> fromList = getListFromIntent(intent);
            if (fromList != null && !fromList.isEmpty()) {
              found = true;
            }
          }
        }
        result = found;
        break;
      }
      case 13: {
        Intent intent = (Intent) parameters[0];
        int key = RandomSource3.nextInt();
        String listKey = ListKeyDecoder.decode("", (short) ((key | 0xfffff49c) & (~key | ~-2916)));
        // Returns null, not an empty list, both when the intent is null and when the list extra is
        // absent.
        if (intent == null ? true : !intent.hasExtra(listKey)) {
          result = null;
          break;
        }
        result = (ArrayList) ParcelTaskRunner.readParcelableList(241733, intent, listKey, CREATOR);
        break;
      }
      case 14: {
        Bundle bundle = (Bundle) parameters[0];
        Bundle bundle2 = (Bundle) parameters[1];
        boolean areEqual = true;
        // Two null Bundles count as equal.
        if (bundle != null || bundle2 != null) {
          if ((bundle == null && bundle2 != null) || (bundle != null && bundle2 == null)) {
            areEqual = false;
          } else if (bundle.size() == bundle2.size()) {
            for (String key : bundle.keySet()) {
              if (!bundle2.containsKey(key)) {
                areEqual = false;
                break;
              }
              // A null value matches only a null value stored under the same key. For example, {a:
              // 1} against {a: null} fails at the equals test below, because 1.equals(null) is
              // false.
              if (bundle.get(key) == null) {
                if (bundle2.get(key) != null) {
                  areEqual = false;
                  break;
                }
              } else if (bundle.get(key) instanceof Bundle) {
                // Nested Bundles are compared by the same recursive walk, to any depth.
                if (!(Boolean) dispatchStatic(3851, bundle.getBundle(key), bundle2.getBundle(key))) {
                  areEqual = false;
                  break;
                }
              } else if (!bundle.get(key).equals(bundle2.get(key))) {
                areEqual = false;
                break;
              }
            }
          } else {
            areEqual = false;
          }
        }
        result = areEqual;
        break;
      }
      default:
        // Unmatched codes yield null. Callers that cast the result to Boolean would then throw
        // NullPointerException.
        return null;
    }
    return result;
  }

  @Override
  public Object dispatch(int where, Object... parameters) {
    return dispatchInstance(where, parameters);
  }

  @Override
  public boolean equals(Object obj) {
    // The fixed code lands, after reduction, in one of dispatchInstance's cases. The same holds
    // for the three methods below.
    return (Boolean) dispatchInstance(370101, obj);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchInstance(190188);
  }

  @Override
  public String toString() {
    return (String) dispatchInstance(383323);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags argument is passed along, but the dispatched code reads only dest.
    dispatchInstance(91934, dest, flags);
  }
}
