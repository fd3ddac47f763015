/*
 * A SafeParcelable holding a list of names, an optional PendingIntent and a label, written as
 * fields 1, 2 and 3. writeToParcel routes into handle. handle takes a start value, writes each
 * field with its id, then finishes with that start value. The static factory builds an instance
 * from either a non-null PendingIntent or a non-null list, each with a fixed label. Codes handle
 * does not take go to ParcelableBase.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.List;

@Keep2
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public final class ListIntentParcel extends ParcelableBase {

  @Keep2
  @SafeParcelable.Constructor
  public ListIntentParcel(@Keep2 @Nullable @SafeParcelable.Param(id = 1) List<String> list,
      @Keep2 @Nullable @SafeParcelable.Param(id = 2) PendingIntent pendingIntent,
      @Keep2 @SafeParcelable.Param(id = 3) String str) {
    // A null list becomes an empty list and any other is wrapped read-only, so names is never
    // null; the wrapper is a view, so later changes to the caller's list still show through.
    this.names = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    this.intent = pendingIntent;
    this.label = str;
  }

  @Keep2
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[k?^iaakadIeu", id = 1, type = "")
  public final List<String> names;
  @Keep2
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
  public final PendingIntent intent;

  private Object handle(int code, Object... args) {
    int choice = code % (0x4f9f5f50 ^ DispatchKey.value());
    switch (choice) {
      case 3683:
        Parcel parcel = (Parcel) args[0];
        int flags = (Integer) args[1];
        // This value is the start later passed to finishParcel, so the two calls must enclose
        // every field write.
        int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
        // Field ids 1, 2 and 3 here match the Param ids on the constructor; each write passes
        // false as its final argument.
        StringListWriter.writeStringList(180348, parcel, 1, names, false);
        ParcelableWriter.writeNullableParcelable(30704, parcel, 2, intent, flags, false);
        ParcelWriter.writeOptionalString(283940, parcel, 3, label, false);
        ParcelFinisher2.finishParcel(272429, parcel, start);
        return null;
      default:

    }
    // Unhandled codes reach the base class as the already reduced value, not the original code.
    return super.dispatch(choice, args);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Keep2
  public static ListIntentParcel of(List<String> str) {
    return (ListIntentParcel) factory(322312, str);
  }

  @Keep2
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
  public final String label;

  public static Object factory(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 3:
        PendingIntent pendingIntent = (PendingIntent) args[0];
        // A null PendingIntent is rejected before construction; the names field then becomes an
        // empty list.
        TimedRecord3.requireNonNull(345336, pendingIntent,
            StringDecoder.decode("", (short) (DispatchKey.value() ^ 0x4eba)));
        return new ListIntentParcel(null, pendingIntent, "");
      case 4:
        List list = (List) args[0];
        TimedRecord3.requireNonNull(345336, list,
            LabelDecoder.decode("", (short) ShortMath2.xor(SeedSource.nextInt(), 6517)));
        // Non-emptiness of the list is passed to ArgumentCheck with a message; the resulting
        // instance has no PendingIntent.
        boolean notEmpty = !list.isEmpty();
        String message = NameResolver.decodeString("", (short) (SeedSource.nextInt() ^ 20130));
        ArgumentCheck.dispatch(257080, notEmpty, message);
        return new ListIntentParcel(list, null, "");
      default:

    }
    return null;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    handle(253088, parcel, flags);
  }
  @Keep2
  public static final Parcelable.Creator<ListIntentParcel> CREATOR = new ParcelCreator10();
}
