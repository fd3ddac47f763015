/*
 * Holds one process-wide strategy, picked at class load by a version value: AccessibilityEnabler
 * below 9, UnsafeAccess2 otherwise. getInstance returns it for one opcode and null for all others.
 */
package app.core;

public abstract class ScrollStrategy {
    public static final ScrollStrategy INSTANCE;
    static {
        // Runs once, on first use of the class; the choice is fixed for the life of the process.
        if ((int)RuntimeVersion.dispatchVersion(306964) < 9) INSTANCE = new AccessibilityEnabler();
        else INSTANCE = new UnsafeAccess2();
    }

    public static Object getInstance(int op, Object... args) {

        switch (op % (0x4f9f5f50 ^ KeyState.key())) {

            case 7: {
                return ScrollStrategy.INSTANCE;
            }
        }
        return null;
    }

    public abstract Object dispatch(int op, Object... args);
}
