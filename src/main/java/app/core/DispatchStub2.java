/*
 * Provides an abstract base whose dispatch answers false for two branches and null for every other
 * selector; the second branch also expects an int array as its first argument. Subclasses can be
 * built only through the constructor that takes an AccessMarker.
 */
package app.core;

@KeepMarker4
public abstract class DispatchStub2 {
    private DispatchStub2() {}

    public DispatchStub2(AccessMarker token) {
        this();
    }

    public Object dispatch(int selector, Object... args) {
        Boolean result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 17:
                result = false;
                break;
            case 18:
                {
                    int[] values = (int[]) args[0];
                    result = false;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
