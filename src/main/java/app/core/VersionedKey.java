/*
 * Parcelable key made of a name, a deprecated int version and a long timestamp. The equals,
 * hashCode, toString and writeToParcel overrides each send a fixed opcode into handleFields.
 * There, identity rests on the name and a long value, the string form is built through an
 * EventLog, and parcel writing puts fields 1 to 3 inside an object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@KeepMarker4
@KeepForSdk
@SafeParcelable.Class(creator = "")
public class VersionedKey extends ParcelableBase {
  @KeepMarker4 @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "" ) public final String name;
  /**
   * Set to -1 by the two-argument constructor.
   */
  @Deprecated @KeepMarker4 @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "" ) public final int version;
  @KeepMarker4 @SafeParcelable.Field(defaultValue = "CF", defaultValueUnchecked = "", getter = "", id = 3, type = "" ) public final long timestamp;


  /**
   * Android needs this static creator to rebuild instances from a Parcel.
   */
  @KeepMarker4 public static final Parcelable.Creator<VersionedKey> CREATOR
          = new ParcelCreator25();



  /**
   * Parameter ids 1 to 3 match the field ids, which is how the parcel reader maps values back to
   * arguments.
   */
  @KeepMarker4 @SafeParcelable.Constructor public VersionedKey(@KeepMarker4 @SafeParcelable.Param(id = 1) String name, @KeepMarker4 @SafeParcelable.Param(id = 2) int version, @KeepMarker4 @SafeParcelable.Param(id = 3) long timestamp) {
    this.name = name;
    this.version = version;
    this.timestamp = timestamp;
  }

  /**
   * Leaves version at -1, the marker for keys made without an explicit version.
   */
  @KeepMarker4 @KeepForSdk
  public VersionedKey(String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
    version = -1;
  }

  /**
   * Each override passes a fixed raw opcode, so which branch it reaches depends on the key-based
   * reduction.
   */
  @Override public boolean equals(@KeepMarker4 @Nullable Object obj) { return (boolean) handleFields(373938, obj); }
  @Override public int hashCode() { return (int) handleFields(136470);}
  @Override public String toString() { return (String) handleFields(310420);}
  @Override public void writeToParcel(Parcel parcel, int flags) { handleFields(226229, parcel, flags); }

  @Override
  public Object dispatch(int op, Object... args) { return handleFields(op, args); }

  private Object handleFields(int op, Object... args) {
    Object result = null;
    final int opCode = op % (0x4f9f5f50 ^ KeyState.key());

    switch (opCode) {

      case 1749: {
        final Object obj = args[0];
        result = false;
        // Only another VersionedKey can be equal; two null names count as equal, and the long
        // values read from each side must also match.
        if (obj instanceof VersionedKey) {
          final VersionedKey extendedParams = (VersionedKey) obj;
          if (((this.name != null && this.name.equals(extendedParams.name)) || (this.name == null && extendedParams.name == null)) && ((long) dispatch(153482)) == ((long) extendedParams.dispatch(38372))) result = true;
        }
      }break;

      case 2175:
        // Hashes the name together with a long value, so keys with equal names and equal long
        // values hash alike.
        result = Arrays.hashCode(new Object[] { this.name, (long) dispatch(76742) });
        break;

      case 3460: {
        // Built as a chain: the name is added under one decoded label, then the long value under a
        // second label built by the loop below.
        final EventLog log = (EventLog) IntStreamIterable.wrapObject(207200, this);
        final String name = this.name;
        final short nameKey = (short) KeyMix.combine(RandomSource3.nextInt(), -10118);
        final int nameSeed = RandomSource3.nextInt();
        final EventLog withName = (EventLog) log.dispatch(329983, ContentChangeObserver.decode("", nameKey, (short) (nameSeed ^ -25292)), name);
        final Long versionValue = (long) dispatch(11513);
        final int seed = RandomSeeds.nextSeed();
        final short key = (short) (seed ^ 11154);
        // decode the label one code point at a time
        final int[] codes = new int["UCOODIG".length()];
        final CodePointCursor cursor = new CodePointCursor("UCOODIG");
        int length = 0;
        while (cursor.hasNext()) {
          final int c = cursor.next();
          final CharShift shift = CharShift.of(c);
          int code = shift.codeOf(c);
          // The sum is three times the key plus the position, and the code point is then added
          // with carries. With key 2 at position 1 the sum is 7, and adding code 5 gives (2, 10),
          // then (8, 4), then (12, 0), so the result is 12.
          int sum = Arith.add(key, key) + key + length;
          // adds the code bit by bit
          while (code != 0) {
            final int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          codes[length] = shift.charOf(sum);
          length = Offsets.plus(length, 1);
        }
        // Only the filled part of codes becomes the label.
        result = ((EventLog) withName.dispatch(337657, new String(codes, 0, length), versionValue)).toString();
      } break;

      case 2: { // version, falling back to the deprecated int field
        // A timestamp of 500 gives 500; a timestamp of -1 with version 3 gives 3; a key from the
        // two-argument constructor with timestamp -1 gives -1.
        result = this.timestamp == -1 ? (long) version : this.timestamp;
      }
      break;

      case 1: {
        result = this.name;
      }
      break;


      case 3683: {
        final Parcel parcel = (Parcel) args[0];
        final int i = (int) args[1];
        // The header is opened before any field is written, and its value is passed to the final
        // call that closes it.
        final int beginObjectHeader = (int) RingBuffer.readParcelInt(203363, parcel);
        final String name = this.name;
        ParcelWriter.writeOptionalString(283940, parcel, 1, name, false);
        final int version = this.version;
        EntityParcelFactory.writeToParcel(122786, parcel, 2, version);
              // Field 3 is written from the dispatched long value, not read straight from the
              // field.
              final long timestamp = (long) dispatch(195689);
        SendRequestTask.writeLong(364517, parcel, 3, timestamp);
        DeliveryTask2.writeStatus(272429, parcel, beginObjectHeader);
      } break;

      default:
        // Unhandled opcodes go to ParcelableBase in their reduced form.
        return super.dispatch(opCode, args);
    }
    return result;
  }


}
