/*
 * Creates a new ConcurrentHashMap when an opcode, reduced modulo a runtime key, leaves remainder
 * 3023; any other remainder yields null.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

@Keep2
public class CallbackRegistry2 implements TypedDispatchable {
    public final ObjectConstructors holder;

    public CallbackRegistry2(final ObjectConstructors holder) {
        this.holder = holder;
    }

    private Object createCallbackMap(final int opcode, final Object ... args) {
        // Each matching call builds a fresh, empty map, and none is cached here.
        switch (opcode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3023:
                return new ConcurrentHashMap<>();
        }
        return null;
    }

    @Override
    public Object dispatch(final int opcode, final Object ... args) {
        return this.createCallbackMap(opcode, args);
    }
}
