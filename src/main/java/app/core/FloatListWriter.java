/*
 * Writes a list of floats into a Parcel under a field id. A header position is taken before the
 * data and handed back after it.
 */
package app.core;

import android.os.Parcel;
import android.view.View;

import java.util.List;

public class FloatListWriter implements Invocable {
	private Object dispatchView(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1216: {
				final View view = (View) args[0];
				return null;
			}

		case 1724: {
				final View view = (View) args[0];
				return null;
			}

		case 2612: {
				final View view = (View) args[0];
				return null;
			}

		default:
			return null;
		}
	}


	public static Object writeFloatList(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 2: {
				final Parcel parcel = (Parcel) args[0];
				final int fieldId = (Integer) args[1];
				final List values = (List) args[2];
				final boolean writeNull = (Boolean) args[3];
				int index = 0;
				if (values == null) {
					if (writeNull) {
						// A null list writes a field entry of length 0 only when writeNull is
						// true; otherwise nothing at all is written.
						ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
					}
				} else {
					final int headerPosition = (Integer) ParcelHelper.readPosition(138133, parcel, fieldId);
					final int size = values.size();
					parcel.writeInt(size);
					// (index & 1) + (index | 1) equals index + 1: for 2 it is 0 + 3, and for 3 it
					// is 1 + 3.
					for (; index < size; index = (index & 1) + (index | 1)) {
						// Each element is cast to Float and unboxed, so a null element throws
						// NullPointerException partway through the write.
						parcel.writeFloat((Float) values.get(index));
					}
					ExecutorForwarder.dispatchStatic(188015, parcel, headerPosition);
				}

				return null;
			}

		default:
			return null;
		}
	}


	@Override
	public Object dispatch(int requestId, Object... args) {
		return dispatchView(requestId, args);
	}
}
