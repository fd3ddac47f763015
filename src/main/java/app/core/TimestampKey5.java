/*
 * Immutable holder of a Payload: the constructor sets it once, and the one dispatch case returns
 * it.
 */
package app.core;

@KeepMarker4
public final class TimestampKey5 {

	public final Payload value;

	private Object dispatchValue(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1: {
				return this.value;
			}

		default:
			return null;
		}
	}


	public Object dispatch(int requestId, Object... args) {
		return dispatchValue(requestId, args);
	}

	public TimestampKey5(final Payload param) {
		this.value = param;
	}
}
