/*
 * Defines an Android Parcelable that carries an int version and a NameIdMapParcel payload,
 * declared through SafeParcelable annotations with field ids 1 and 2. The static wrap goes through
 * create, which accepts only a NameIdMapParcel and fixes the version to 1. Serialization also goes
 * through a keyed method: writeToParcel boxes the flags and calls dispatchInternal. In that method
 * one case writes a header, the version and the nullable payload, then closes the header. Another
 * case returns the payload, or throws IllegalStateException when the payload is null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class SafeParcelData extends ParcelableBase {
	@KeepMarker4
	public static final Parcelable.Creator<SafeParcelData> CREATOR = new SafeParcelDataCreator();

	@KeepMarker4
	@SafeParcelable.VersionField(getter = "", id = 1, type = "")
	public final int version;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
	public final NameIdMapParcel payload;

	@KeepMarker4
	@SafeParcelable.Constructor
	public SafeParcelData(@KeepMarker4 @SafeParcelable.Param(id = 1) int version, @KeepMarker4 @SafeParcelable.Param(id = 2) NameIdMapParcel payload) {
		this.version = version;
		this.payload = payload;
	}

	private SafeParcelData(NameIdMapParcel mapParcel) {
		// Instances built by the factory always carry version 1, whatever version the public
		// constructor would accept.
		this.version = 1;
		this.payload = mapParcel;
	}

	public static Object create(int key, Object... args) {
		switch (key % (0x4f9f5f50 ^ KeyState.key())) {
			case 5:
				{
					TypedDispatcher7 dispatcher = (TypedDispatcher7) args[0];
					// Any dispatcher that is not a NameIdMapParcel is rejected with
					// IllegalArgumentException, not cast.
					if (!(dispatcher instanceof NameIdMapParcel)) {
						throw new IllegalArgumentException(StringDecoder3.decodeString("",
								(short) ViewStyle.mix(RandomSeeds.nextSeed(), 4385)));
					}
					return new SafeParcelData((NameIdMapParcel) dispatcher);
				}
			default:
				return null;
		}
	}

	@KeepMarker4
	public static SafeParcelData wrap(TypedDispatcher7<?, ?> typedDispatcher7) {
		// Returns null when the fixed key does not reduce to 5 in create.
		return (SafeParcelData) create(345335, new Object[]{typedDispatcher7});
	}

	private Object dispatchInternal(int key, Object... args) {
		NameIdMapParcel current = null;
		int index = key % (0x4f9f5f50 ^ KeyState.key());
		switch (index) {
			case 1:
				{
					current = this.payload;
					// A non-null payload is returned; a null one falls through to build a message
					// and throw IllegalStateException.
					if (current != null) {
						break;
					}
					// Payload is required here; report its absence with a decoded message
					int seed = RandomSource.nextInt();
					short mask = (short) (~11503 & seed | ~seed & 0x2cef);
					short shift = (short) (RandomSource.nextInt() ^ 0x8e1);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int position = 0;
					while (cursor.hasNext()) {
						int ch = cursor.nextChar();
						CodePointCategory category = CodePointCategory.of(ch);
						codePoints[position] = category.toCodePoint(category.byteLength(ch) - ((mask & position) + (mask | position)) - shift);
						// The position grows by one each step, since (p & 1) + (p | 1) is p + 1.
						position = (position & 1) + (position | 1);
					}
					String message = new String(codePoints, 0, position);
					throw new IllegalStateException(message);
				}
			case 3683:
				{
					Parcel parcel = (Parcel) args[0];
					int flags = (Integer) args[1];
					// The start value from the header write must be kept and passed to writeStatus
					// after the fields, so the writes stay in the order header, fields, close.
					int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
					EntityParcelFactory.writeToParcel(122786, parcel, 1, this.version);
					// The ids 1 and 2 match the SafeParcelable field ids; the payload may be null.
					RemoteProxy.writeNullableParcelable(30704, parcel, 2, this.payload, flags, false);
					DeliveryTask2.writeStatus(272429, parcel, start);
					break;
				}
			default:
				// The reduced index, not the raw key, is forwarded to ParcelableBase.
				return super.dispatch(index, args);
		}
		return current;
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return dispatchInternal(key, args);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The int flags are boxed because dispatchInternal reads args[1] as an Integer.
		dispatchInternal(279947, parcel, Integer.valueOf(i));
	}
}
