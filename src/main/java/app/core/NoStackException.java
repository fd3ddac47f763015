package app.core;

/**
 * Shared instance that carries the preset stack trace of its base class.
 */
public final class NoStackException extends CheckedReaderException {
	public static final NoStackException INSTANCE = new NoStackException();

	static {
		INSTANCE.setStackTrace(CheckedReaderException.emptyTrace);
	}

	private NoStackException() {
	}

	public static Object dispatch(int key, Object... args) {
		Object result;
		switch (key % (0x4f9f5f50 ^ KeyState.key())) {
			case 3: {
				result = INSTANCE;
				break;
			}
			default: {
				result = null;
			}
		}
		return result;
	}
}
