/*
 * Abstract value type whose `dispatch` handles one case, which reads a `TypeCodes` argument and
 * returns null. Every other opcode also returns null.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class EventValue implements ValueType {
    private Object handleOp(int opcode, Object... objArr) {
        int k = KeyState.key();
        switch (opcode % (k ^ 0x4f9f5f50)) {
            case 798: {
                TypeCodes destination = (TypeCodes) objArr[0];

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... objArr) {
        return handleOp(opcode, objArr);
    }
}
