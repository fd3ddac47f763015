/*
 * Exposes a feature flag through a static singleton whose delegate wraps a FeatureFlag2 twice.
 * isEnabled asks INSTANCE for its Handler10 through dispatch, then unboxes the Boolean returned by
 * that handler's invokeOp.
 */
package app.core;

@Keep2
public final class FlagProvider5 implements Dispatchable96<Handler10> {
	public static FlagProvider5 INSTANCE;
	static {
		INSTANCE = new FlagProvider5();
	}

	@Keep2
	public final Dispatchable96<Handler10> delegate;

	public FlagProvider5() {
		this((Dispatchable96<Handler10>) PaintStyle.wrap(226391, new FeatureFlag2()));
	}

	@Keep2
	private FlagProvider5(Dispatchable96<Handler10> delegate) {
		// The second wrapping is applied to whatever delegate is passed in, including the one
		// built by the public constructor.
		this.delegate = ((Dispatchable96<Handler10>) NotificationDrawables10.wrapValue(118949, delegate));
	}

	private Object getValue(int _op, Object... _args) {
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 1439: {
				return (Handler10) delegate.dispatch(108875);
			}
			default: {
				return null;
			}
		}

	}
	public static Object isEnabled(int _op, Object... _args) {
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 4: {
				// Unboxing throws NullPointerException if the dispatch chain yields null.
				return ((Boolean)((Handler10)INSTANCE.dispatch(235496)).invokeOp(143251)).booleanValue();
			}
			default: {
				return null;
			}
		}

	}
	@Override
	public Object dispatch(int _op, Object... _args) {
		return getValue(_op, _args);
	}
}
