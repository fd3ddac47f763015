/*
 * A mutable, serializable int box whose toString routes through dispatch and returns the value's
 * decimal text, for example "42".
 */
package app.core;

import java.io.Serializable;

@Keep2
public final class IntHolder implements Serializable {
    public int value;


    private Object toStringImpl(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                return String.valueOf(value);
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return toStringImpl(opcode, args);
    }

    @Override
    public String toString() {
        return (String) dispatch(57178);
    }
}
