/*
 * Stateless singleton whose one handled case returns the Long produced by FeatureFlags3 for
 * request 314690. Other remainders yield null.
 */
package app.core;

public final class SessionDispatcher implements Dispatcher106 {
	/**
	 * Private, so INSTANCE stays the only instance.
	 */
	private SessionDispatcher() {
	}

	private Object dispatchNumeric(int requestId, Object... args) {
		int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1439: {
				return (Long) FeatureFlags3.dispatch(314690);
			}

		default:
			return null;
		}
	}


	@Override
	public Object invoke(int requestId, Object... args) {
		return dispatchNumeric(requestId, args);
	}

	public static final Dispatcher106 INSTANCE = new SessionDispatcher();
}
