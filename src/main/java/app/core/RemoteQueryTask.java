/*
 * Runs one query against a bound remote service and hands the list it returns to a waiting thread
 * through a shared AtomicReference. run sends code 221882 to execute, whose branches are chosen by
 * the remainder modulo a DispatchSeed mix. The querying branch holds the lock on result, stores
 * either the service's list or, after logging, an empty list, and notifies in finally. A separate
 * static method resumes checking a UTF-8 byte sequence from a packed state; the query path does
 * not use it.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoteQueryTask implements Runnable {

	public final ServiceConnector6 service;
	/**
	 * Serves both as the slot for the answer and as the monitor that is notified when the query
	 * branch finishes.
	 */
	public final AtomicReference result;
	/**
	 * tag chooses the form of the call: a null or empty tag uses the callback form, any other tag
	 * uses the tagged form.
	 */
	public final String tag, action, argument;
	public final RecordInfo callback;
	public final boolean flag;

	public RemoteQueryTask(
			ServiceConnector6 service,
			AtomicReference result,
			String tag, String action, String argument, boolean flag,
			RecordInfo callback) {
		this.service = service;
		this.result = result;
		this.tag = tag;
		this.action = action;
		this.argument = argument;
		this.flag = flag;
		this.callback = callback;
	}

	private Object execute(int method, Object... args) {

		switch (method % (0x4f9f5f50 ^ DispatchSeed.value())) {

			case 3173: {

				// The monitor must be held for the notify in finally; without it notify throws
				// IllegalMonitorStateException.
				synchronized (result) {
					try {

						// The reference is read once into a local, so the null check and the call
						// see the same object.
						RemoteCallback s = service.service;
						if (s != null) {

							// A null or empty tag selects code 55338 and passes the callback. A
							// non-empty tag selects 19645 and passes no callback.
							result.set(
									TextUtils.isEmpty(tag)
									? (List) s.dispatch(
											55338, action, argument,
											flag, callback)
									: (List) s.dispatch(
											19645, tag, action, argument,
											flag));

							// Reached only after the service's list is stored; both error paths
							// skip it.
							ServiceConnector6.onStopTask(service);

						} else {
							CallHolder logger = ((AppLogger) service.dispatch(34892)).errorLogger;
							int key = KeySeed.value();
							short shift = (short) (~27275 & key | ~key & 0x6a8b);
							int[] codePoints = new int["".length()];
							CodePointReader reader = new CodePointReader("");
							int index = 0;
							while (reader.hasNext()) {
								int codePoint = reader.next();
								CharMapper mapper = CharMapper.forCodePoint(codePoint);
								int value = mapper.toValue(codePoint);
								int doubled = (shift & shift) + (shift | shift);
								codePoints[index] = mapper.fromValue(value - ((doubled & shift) + (doubled | shift) + index));
								index = (index & 1) + (index | 1);
							}
							logger.invoke(
									153484,
									new String(codePoints, 0, index),
									AccountAccessorProxy.dispatchStatic(237900, tag),
									action, argument);

							// The empty list keeps result non-null on this path.
							result.set(Collections.emptyList());
						}
					} catch (RemoteException e) {

						CallHolder log = ((AppLogger) service.dispatch(242090)).errorLogger;
						short offset = (short) IntMixer.mix(MaskSeed.value(), 20757);
						short shift = (short) IntMerger.merge(MaskSeed.value(), 18194);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int index = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							int value = mapper.toValue(codePoint);
							int sum = IntAdder.add(offset, index);
							codePoints[index] = mapper.fromValue((sum & value) + (sum | value) - shift);
							index = IntAdder.add(index, 1);
						}
						log.invoke(180343,
								new String(codePoints, 0, index),
								AccountAccessorProxy.dispatchStatic(237900, tag),
								action, e);

						result.set(Collections.emptyList());
					} finally {
						// Wakes one thread waiting on result. This also happens when an unchecked
						// exception escapes, and result then keeps whatever value it held before.
						result.notify();
					}
				}
				return null;
			}
			default:
				return null;
		}
	}

	// Continues checking a UTF-8 sequence from a packed partial state; -1 marks malformed input.
	public static Object decodeUtf8Sequence(int method, Object... args) {

		switch (method % (0x4f9f5f50 ^ DispatchSeed.value())) {

			case 2: {

				// state packs the pending lead byte in its low 8 bits, the second byte
				// complemented in bits 8 to 15 and the third byte in bits 16 to 23. Zero means no
				// sequence is pending.
				int state = (Integer) args[0];
				byte[] bytes = (byte[]) args[1];
				int pos = (Integer) args[2];
				int limit = (Integer) args[3];

				if (state != 0) {
					// If a sequence is pending but no bytes remain, the state is returned
					// unchanged.
					if (pos < limit) {

						byte b0 = (byte) state;
						int next;

						// These are signed bytes. A lead below -32 (0xE0) starts a two-byte
						// sequence and must be at least -62 (0xC2) to rule out overlong forms. A
						// continuation byte is one at most -65 (0xBF).
						if (b0 < -32) {

							if (b0 >= -62) {
								// The carry loop yields pos + 1.
								int carry = 1;
								next = pos;
								while (carry != 0) {
									int sum = next ^ carry;
									carry = (next & carry) << 1;
									next = sum;
								}
								if (bytes[pos] <= -65) {
									pos = next;
									state = (Integer) SetCollector2.skipAsciiBytes(69068, bytes, pos, limit);
								} else {
									state = -1;
								}
							} else {
								state = -1;
							}

						} else if (b0 < -16) {

							byte b1 = (byte) ~(state >> 8);

							// b1 == 0 means the second byte has not been seen yet, so it is read
							// here. If the input ends right after it, b0 and b1 go to
							// checkUtf8Pair and that result becomes the returned state.
							if (b1 == 0) {
								int afterFirst = IntSum.sum(pos, 1);
								b1 = bytes[pos];

								if (afterFirst >= limit) {
									state = (Integer) ActivityCallback.checkUtf8Pair(218713, (int) b0, (int) b1);
									return state;
								}

								pos = afterFirst;
							}

							// After lead 0xE0 the second byte must be at least 0xA0, which rules
							// out overlong forms. After lead 0xED it must be below 0xA0, which
							// rules out surrogates.
							if (b1 <= -65 && (b0 != -32 || b1 >= -96) && (b0 != -19 || b1 < -96)) {
								int carry = 1;
								next = pos;
								while (carry != 0) {
									int sum = next ^ carry;
									carry = (next & carry) << 1;
									next = sum;
								}
								if (bytes[pos] <= -65) {
									pos = next;
									state = (Integer) SetCollector2.skipAsciiBytes(69068, bytes, pos, limit);
								} else {
									state = -1;
								}
							} else {
								state = -1;
							}

						} else {

							byte b1 = (byte) ~(state >> 8);
							byte b2 = (byte) 0;

							if (b1 == 0) {
								int afterFirst = (pos & 1) + (1 | pos);
								b1 = bytes[pos];

								if (afterFirst >= limit) {
									state = (Integer) ActivityCallback.checkUtf8Pair(218713, (int) b0, (int) b1);
									return state;
								}

								pos = afterFirst;

							} else b2 = (byte) (state >> 16);

							if (b2 == 0) {
								int afterSecond = IntPlus.plus(pos, 1);
								b2 = bytes[pos];

								if (afterSecond >= limit) {
									state = (Integer) DecodeContinuation.decodeCodePoint(188021, (int) b0, (int) b1, (int) b2);
									return state;
								}

								pos = afterSecond;
							}

							// Adds b1 + 112 to b0 shifted left by 28; the top two bits of the sum
							// stay zero only for valid four-byte lead and second-byte pairs. This
							// rejects overlong forms and code points above U+10FFFF.
							if (b1 <= -65 && IntPlus.plus(b0 << 28, b1 + 112) >> 30 == 0 && b2 <= -65) {
								next = IntAdder.add(pos, 1);
								if (bytes[pos] <= -65) {
									pos = next;
									state = (Integer) SetCollector2.skipAsciiBytes(69068, bytes, pos, limit);
								} else {
									state = -1;
								}
							} else {
								state = -1;
							}
						}
					}
				} else {
					// With no pending sequence, scanning resumes at pos.
					state = (Integer) SetCollector2.skipAsciiBytes(69068, bytes, pos, limit);
				}

				return state;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int method, Object... args) {
		return execute(method, args);
	}

	@Override
	public final void run() {
		// The return value is ignored, because the answer reaches callers through result.
		execute(221882);
	}
}
