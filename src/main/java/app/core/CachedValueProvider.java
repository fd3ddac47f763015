/*
 * Keeps one delegate, fixed at construction, and forwards every instance dispatch call to it. The
 * static entry point goes through the shared instance to fetch an Invoker34 and unboxes the
 * Boolean it returns. Each switch picks its branch from the remainder of the incoming code against
 * a value mixed with KeyState.key().
 */
package app.core;

@KeepMarker4
public final class CachedValueProvider implements Dispatchable96<Invoker34> {
	/**
	 * Created eagerly at class load. dispatchStatic reads this field each time, so reassigning it
	 * changes what that method reaches.
	 */
	public static CachedValueProvider instance = new CachedValueProvider();
	@KeepMarker4
	public final Dispatchable96<Invoker34> delegate;

	public CachedValueProvider() {
		this((Dispatchable96<Invoker34>) PaintStyle.wrap(226391, new FeatureFlags14()));
	}

	@KeepMarker4
	private CachedValueProvider(Dispatchable96<Invoker34> source) {
		this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, source);
	}

	private Object getDelegateValue(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 1439:
				return (Invoker34) this.delegate.dispatch(335258);
			default:
				return null;
		}
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 4:
				return ((Boolean) ((Invoker34) instance.dispatch(308399)).invoke(304405)).booleanValue();
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return getDelegateValue(i, objArr);
	}
}
