/*
 * Turns the Integer code in args[0] into a Mode2 through Mode2.fromCode, and returns null for any
 * opcode outside its single case.
 */
package app.core;

@Keep2
public final class Mode2Factory implements Dispatcher147<Mode2> {
    private Object createMode(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 844 -> {
                return (Mode2) Mode2.fromCode(180342, (Integer) args[0]);
            }
        }
        return null;
    }
    @Override
    public Object dispatch(int opcode, Object... args) {
        return createMode(opcode, args);
    }
}
