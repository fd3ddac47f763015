/*
 * Folds a byte array through a mapper and returns every accumulator value as a list. The list
 * starts with the initial value and gains one entry per byte.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class MessageCodec2 {
	public static Object dispatchMessages(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1: {
				final byte[] bytes = (byte[]) args[0];
				Object accumulator = args[1];
				final CharMapper mapper = (CharMapper) args[2];
				List result;
				// An empty array yields a one-element list holding just the initial value.
				if ((Boolean) TextViewObserver6.isEmptyBytes(118949, bytes)) {
					result = ListUtils.singletonList(accumulator);
				} else {
					// (length & 1) + (length | 1) is length + 1: 4 bytes give 0 + 5, and 3 bytes
					// give 1 + 3.
					int length;
					// one slot for the initial value plus one per byte
					ArrayList values = new ArrayList<>(((length = bytes.length) & 1) + (length | 1));
					result = values;
					values.add(accumulator);
					IndexRange range = ByteArrays.indices(bytes);
					int index = (Integer) range.dispatch(88252);
					int last = range.last;
					if (index <= last) {
						while (true) {
							// The mapper receives the index, the running value and the boxed byte.
							// Its result both replaces the accumulator and is appended, so n bytes
							// produce n + 1 entries.
							accumulator = mapper.dispatch(184689, index, accumulator,
									ByteValues.box((Byte) ByteArrayAccess.dispatchStatic(111280, bytes, index)));
							values.add(accumulator);
							// Returning as soon as index reaches last ends the loop without
							// incrementing past the range.
							if (index == last) {
								return result;
							}
							index = IntMath2.add(index, 1);
						}
					}
				}
				return result;
			}

		default:
			return null;
		}
	}
}
