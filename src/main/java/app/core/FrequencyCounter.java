package app.core;

/**
 * The argument check that the Gson type helpers make: a false condition throws
 * IllegalArgumentException.
 */
public final class FrequencyCounter {
    private FrequencyCounter() {
    }

    public static Object runSuspending(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                if (!(Boolean) args[0]) {
                    throw new IllegalArgumentException();
                }
                return null;
            default:
                return null;
        }
    }
}
