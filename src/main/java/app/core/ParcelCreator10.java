/*
 * Rebuilds ListIntentParcel objects from a Parcel for the Parcelable framework. createFromParcel
 * reads an end position, then walks tagged fields up to that position, keeping a list, a
 * PendingIntent and a text, and passes any other tag to a helper. After checking the final
 * position it builds the object. newArray allocates a ListIntentParcel array of the given size.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@KeepMarker4
public final class ParcelCreator10
		implements Parcelable.Creator {

	private Object dispatchParcel(int $id, Object... $args) {
		Object pending;
		switch ($id % (0x4f9f5f50 ^ KeyState.key())) {
			case 1592: {
				Parcel in = (Parcel) $args[0];

				int end = (Integer) IterableWrapper2.readFromParcel(69068, in);
				ArrayList list = null;
				PendingIntent intent = null;
				// list and intent stay null, and text keeps this initial value, when their tags
				// are absent.
				String text = "";

				while (in.dataPosition() < end) {
					int header = in.readInt();
					// Fields may arrive in any order, and a repeated tag overwrites the earlier
					// value; 0001 to 0003 are octal 1 to 3.
					switch ((Integer) NamedPair4.hasMatch(49886, header)) {
						case 0001: {
							list = (ArrayList) ParcelLists.dispatch(287778, in, header);
							break;
						}
						case 0002: {
							intent = (PendingIntent) (Parcelable) StateCreator.readOptional(
									257081,
									in,
									header,
									PendingIntent.CREATOR
							);
							break;
						}
						case 0003:
							text = (String) DialogButtonListener.dispatchStatic(372191, in, header);
							break;
						default: {
							// This helper must move the read position past the field, or the loop
							// never reaches end.
							ParcelUtil2.dispatchParcel(207200, in, header);
							break;
						}
					}

				}

				ParcelReader2.verifyParcel(260920, in, end);
				pending = new ListIntentParcel(
						list,
						intent,
						text
				);
				break;
			}
			case 2602: {
				int size = (Integer) $args[0];
				pending = new ListIntentParcel[size];
				break;
			}
			default:
				return null;
		}
		return pending;
	}

	public Object perform(int $id, Object... $args) {
		return dispatchParcel($id, $args);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return dispatchParcel(128213, parcel);

	}

	@Override
	public final Object[] newArray(int size) {
		return (Object[])dispatchParcel(129223, size);

	}

}
