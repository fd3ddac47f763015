/*
 * A Runnable that captures a key, label, payload and timestamp at construction. When run, it
 * routes them through execute to the owner's invoke4 call, in that order.
 */
package app.core;

public final class DeferredCall implements Runnable {

	public final String key;
	public final String label;
	public final Object payload;
	public final long timestamp;

	public final AppMeasurementImpl owner;

	public DeferredCall(AppMeasurementImpl owner, String message, String label, Object payload, long timestamp) {
		this.owner = owner;
		key = message;
		this.label = label;
		this.payload = payload;
		this.timestamp = timestamp;
	}

	private Object execute(int id, Object... args) {
		switch (id % (0x4f9f5f50 ^ KeyState.key())) {
			case 3173:
				owner.invoke4(111289, key, label, payload, timestamp);
				break;
		}

		return null;
	}

	public Object dispatch(int type, Object... args) {
		return execute(type, args);
	}

	@Override
	public final void run() {
		execute(183512);
	}
}
