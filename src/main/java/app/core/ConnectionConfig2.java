/*
 * Holds a parcelable configuration made of a request header, a list of keys, optional tag and
 * label strings and three flags. Equality, hashing, text and parcel writing all go through one
 * request-number switch. Each public override passes a fixed request number to dispatchObject,
 * which takes its remainder by a modulus built from KeyState.key() and picks a case; remainders
 * with no case go to the superclass. dispatchCreate does the same for static creation, and
 * fromHeader uses it to build a config from a header alone. The parcel ids used when writing, the
 * field annotations and the constructor parameters line up one to one.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.List;

/**
 * Ids 1000 and 2 through 4 are reserved and no field here uses them, so a new field needs an id
 * outside those and outside 1 and 5 to 10.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved({
	1000, 2, 3, 4
})
public final class ConnectionConfig2 extends ParcelableBase {
	// Static creation switch: the request number is reduced by the key-derived modulus, and only
	// case 3 builds an object. Any other remainder returns null, so a caller that casts the result
	// gets null rather than an exception.
	public static Object dispatchCreate(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 3: {
				final UpdateRequest2 header = (UpdateRequest2) args[0];
				// A header-only config gets the shared empty key list, no tag or label, and all
				// three flags false.
				return new ConnectionConfig2(header, ConnectionConfig2.EMPTY_ITEMS, null, false, false, false, null);
			}

		default:
			return null;
		}
	}


	@KeepMarker4
	@Deprecated
	public static ConnectionConfig2 fromHeader(UpdateRequest2 header) {
		// The result is null unless 49884 reduces to case 3 under the runtime modulus.
		return (ConnectionConfig2) dispatchCreate(49884, header);
	}

	// Each case reads its arguments from args in a fixed order, and any remainder not handled here
	// is forwarded to the superclass dispatch.
	private Object dispatchObject(int requestId, Object... args) {
		int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1749: {
				// Each comparison runs only if the one before it matched, and isEqual becomes true
				// only when all seven persisted parts agree; the pending flag is not compared.
				boolean isEqual = false;
				final Object other = args[0];
				boolean matches = other instanceof ConnectionConfig2;
				if (matches) {
					final ConnectionConfig2 config = (ConnectionConfig2) other;
					// Header, items, tag and label are compared through
					// NotificationDimens18.dispatchEquals with request 111275, while the three
					// flags are compared with ==.
					if ((Boolean) NotificationDimens18.dispatchEquals(111275, this.header, config.header)) {
						final List ownItems = this.items;
						matches = (Boolean) NotificationDimens18.dispatchEquals(111275, ownItems, config.items);
						if (matches) {
							final String ownTag = this.tag;
							matches = (Boolean) NotificationDimens18.dispatchEquals(111275, ownTag, config.tag);
							if (matches) {
								matches = this.enabled;
								if (matches == config.enabled) {
									matches = this.visible;
									if (matches == config.visible) {
										matches = this.locked;
										if (matches == config.locked) {
											final String ownLabel = this.label;
											matches = (Boolean) NotificationDimens18.dispatchEquals(111275, ownLabel, config.label);
											if (matches) {
												isEqual = true;
											}
										}
									}
								}
							}
						}
					}
				}

				return isEqual;
			}

		case 2175: {
				// Only the header feeds the hash, so configs that differ only in keys, strings or
				// flags hash alike; a null header throws NullPointerException here.
				return this.header.hashCode();
			}

		case 3460: {
				// The text starts with the header, then adds tag and label only when they are
				// non-null, each preceded by a decoder's output. Then come enabled, items and
				// visible, and the final decoder output is added only when locked is true.
				final StringBuilder builder = new StringBuilder();
				builder.append(this.header);
				if (this.tag != null) {
					builder.append(StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 3109)));
					builder.append(this.tag);
				}

				if (this.label != null) {
					builder.append(StringDecoder6.decodeString("", (short) ViewStyle.mix(KeyState.key(), 11080)));
					builder.append(this.label);
				}

				builder.append(ContinuationState2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x7b86)));
				builder.append(this.enabled);
				int seed = RandomSeeds.nextSeed();
				builder.append(TextDecoder2.decodeString("", (short) (~26974 & seed | ~seed & 0x695e)));
				builder.append(this.items);
				seed = RandomSeeds.nextSeed();
				builder.append(StringDecoder3.decodeString("",
						(short) ((seed | 0x4a08) & (~seed | ~18952))));
				builder.append(this.visible);
				if (this.locked) {
					seed = RandomSeeds.nextSeed();
					builder.append(ProviderHolder9.decodeString("",
							(short) ((seed | 0x324a) & (~seed | ~12874)), (short) (RandomSeeds.nextSeed() ^ 0x10e5)));
				}

				return builder.toString();
			}

		case 3683: {
				// The position returned by RingBuffer.readParcelInt is taken before any field is
				// written and handed to DeliveryTask2.writeStatus after the last one, so every
				// field write must stay between those two calls.
				final Parcel dest = (Parcel) args[0];
				final int flags = (Integer) args[1];
				final int headerPosition = (Integer) RingBuffer.readParcelInt(203363, dest);
				final UpdateRequest2 header = this.header;
				// Each field is written under the id from its Field and Param annotations, so the
				// three must change together; the header is written with the caller's flags.
				RemoteProxy.writeNullableParcelable(30704, dest, 1, header, flags, false);
				final List itemsValue = this.items;
				ParcelListWriter.writeList(364516, dest, 5, itemsValue, false);
				final String tagValue = this.tag;
				ParcelWriter.writeOptionalString(283940, dest, 6, tagValue, false);
				boolean flag = this.enabled;
				SavedStateCreator.dispatchWrite(184178, dest, 7, flag);
				flag = this.visible;
				SavedStateCreator.dispatchWrite(184178, dest, 8, flag);
				flag = this.locked;
				SavedStateCreator.dispatchWrite(184178, dest, 9, flag);
				final String labelValue = this.label;
				ParcelWriter.writeOptionalString(283940, dest, 10, labelValue, false);
				DeliveryTask2.writeStatus(272429, dest, headerPosition);
				return null;
			}

		default:
			return super.dispatch(caseId, args);
		}
	}


	@Override
	public Object dispatch(int requestId, Object... args) {
		return dispatchObject(requestId, args);
	}

	@Override
	public final boolean equals(Object other) {
		return (Boolean) dispatchObject(208947, other);
	}

	@Override
	public final int hashCode() {
		return (Integer) dispatchObject(263091);
	}

	@Override
	public final String toString() {
		return (String) dispatchObject(126244);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dispatchObject(126467, dest, flags);
	}

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 1, type = "")
	public UpdateRequest2 header;

	// Id 5; the constructor stores whatever list it gets, so header-only configs share EMPTY_ITEMS
	// here.
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
	public List<ParcelableKey> items;

	@Nullable
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 6, type = "")
	public String tag;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
	public boolean enabled;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 8, type = "")
	public boolean visible;

	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 9, type = "")
	public boolean locked;

	@Nullable
	@KeepMarker4
	@SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 10, type = "")
	public String label;

	// Non-persisted field
	private boolean pending = true;

	// Assigns each argument to its field with no checks or copies; a null header is accepted but
	// later makes hashCode throw.
	@KeepMarker4
	@SafeParcelable.Constructor
	public ConnectionConfig2(@KeepMarker4  @SafeParcelable.Param(id = 1) UpdateRequest2 header,
			@KeepMarker4  @SafeParcelable.Param(id = 5) List<ParcelableKey> items,
			@KeepMarker4  @Nullable @SafeParcelable.Param(id = 6) String tag,
			@KeepMarker4  @SafeParcelable.Param(id = 7) boolean enabled,
			@KeepMarker4  @SafeParcelable.Param(id = 8) boolean visible,
			@KeepMarker4  @SafeParcelable.Param(id = 9) boolean locked,
			@KeepMarker4  @SafeParcelable.Param(id = 10) String label) {
		this.header = header;
		this.items = items;
		this.tag = tag;
		this.enabled = enabled;
		this.visible = visible;
		this.locked = locked;
		this.label = label;
	}


	// Parcelable requires this static CREATOR field to recreate instances from a Parcel.
	@KeepMarker4
	public static final Parcelable.Creator<ConnectionConfig2> CREATOR = new ConnectionConfigCreator();

	// Collections.emptyList() is immutable, so adding to items while a config holds this list
	// throws UnsupportedOperationException.
	@KeepMarker4
	public static final List<ParcelableKey> EMPTY_ITEMS = Collections.emptyList();
}
