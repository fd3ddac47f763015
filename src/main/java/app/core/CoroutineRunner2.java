/*
 * Runs a suspending step by hand as a state machine stored in a CharListCoroutine frame. At label
 * 0 it asks the queue for a Callable2, saves the queue and callable in the frame, and calls it,
 * returning the suspend marker if the call suspends. At label 1 it resumes from the saved fields.
 * Either path then takes next() when the result is true and closes the queue, passing any failure.
 * Case 3 builds a LongSpan, and runCoroutine rethrows checked throwables unchecked.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class CoroutineRunner2 {

	public static final int iconSpaceReserved = R.bool.config_materialPreferenceIconSpaceReserved;

	public static final int allCaps = R.bool.abc_config_actionMenuItemAllCaps;

	public static final int embedTabs  = R.bool.abc_action_bar_embed_tabs;

	public static final int stackedButtonBar = R.bool.abc_allow_stacked_button_bar;

	private static Object pickEvenOrOdd(int number, Object[] objects) throws Throwable {
		Object outcome;

		switch (number % (0x4F9F5F50 ^ KeyState.key())) {
			case 2: {
				PollableQueue queue = (PollableQueue) objects[0];

				Dispatchable124 continuation = (Dispatchable124) objects[1];

				CharListCoroutine frame;

				// reuses the caller's frame when its label carries the resume flag
				reuseFrame: {
					if (continuation instanceof CharListCoroutine) {
						frame = (CharListCoroutine) continuation;
						int label = frame.label;
						// label + MIN_VALUE - (label | MIN_VALUE) is nonzero only when the sign
						// bit is set, meaning the frame was handed back for resumption.
						// Subtracting MIN_VALUE then clears that bit.
						if ((label + Integer.MIN_VALUE - (label | Integer.MIN_VALUE)) != 0) {
							frame.label = (label - Integer.MIN_VALUE);
							break reuseFrame;
						}
					}

					frame = new CharListCoroutine(continuation);
				}

				Object state = frame.result;

				SuspendState suspended = SuspendMarker.SUSPENDED;

				int label = frame.label;
				outcome = null;
				Throwable failure;
				// label 0 starts the call, label 1 resumes it after suspension
				failed: {
					Callable2 callable;
					Throwable cause;
					if (label != 0) {
						if (label != 1) {
							throw new IllegalStateException(ProviderHolder9.decode("",
									(short) IntMixer.mix(RandomSource2.nextSeed(), 20126),
									(short) IntFolder.fold(RandomSource2.nextSeed(), 10720)));
						}
						callable = (Callable2) frame.receiver;
						cause = (Throwable) frame.collector;
						queue = (PollableQueue) frame.flow;
						try {
							ResultChecks.throwIfFailure(state);
						} catch (Throwable thrown) {
							failure = thrown;
							break failed;
						}
					} else {
						ResultChecks.throwIfFailure(state);
						try {
							callable = (Callable2) queue.dispatch(151430);
							frame.sink = queue;
							frame.flow = queue;
							frame.collector = null;
							frame.value = queue;
							frame.receiver = callable;
							frame.label = 1;
							state = callable.invoke(208059, frame);
							// Returning the marker leaves the frame at label 1 with the queue and
							// callable stored, so the next resume reads them back. The queue is
							// not closed on this path.
							if (state == suspended) {
								outcome = suspended;
								break;
							}
							cause = null;
						} catch (Throwable thrown) {
							failure = thrown;
							break failed;
						}
					}
					noNext: {
						try {
							if (!(Boolean) state) {
								break noNext;
							}
							outcome = callable.next();
						} catch (Throwable thrown) {
							failure = thrown;
							break failed;
						}
						// The queue is closed on both the true and false results, with the cause
						// taken from the frame on resume or null on a first run.
						Closer2.closeFinally(queue, cause);
						break;
					}
					Closer2.closeFinally(queue, cause);
					break;
				}
				// Any failure is rethrown only after the queue has been closed with it as the
				// cause.
				try {
					throw failure;
				} finally {
					Closer2.closeFinally(queue, failure);
				}
			}
			case 3: {
				long  firstElement = (Long) objects[0];
				short secondElement = (Short) objects[1];

				// The span ends one below the short, so (10, 15) gives 10..14.
				LongSpan range = new LongSpan(firstElement, secondElement -  1L);
				outcome = range;
				break;
			}
			default:
				outcome = null;
				break;
		}

		return outcome;
	}

	public static Object runCoroutine(int number, Object... objects) {
		try {
			return pickEvenOrOdd(number, objects);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked generic cast lets a checked Throwable escape without being declared or
	 * wrapped. The RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable onException) throws T {
		throw (T) onException;
	}

	private CoroutineRunner2() {

	}

}
