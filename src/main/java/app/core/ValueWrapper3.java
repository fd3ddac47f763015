/*
 * Keeps one value in a final field and returns it from dispatch when the reduced key hits the
 * single case. Every other key gives null.
 */
package app.core;

public final class ValueWrapper3 implements TypedDispatcher5 {

    public final Object value;

    public ValueWrapper3(Object value) {
        this.value = value;
    }

    @Override
    public Object dispatch(int callbackId, Object... args) {
        Object result = null;
        switch(callbackId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3216:
                ComponentContainer container = (ComponentContainer)args[0];
                result = value;
                break;
        }
        return result;
    }

}
