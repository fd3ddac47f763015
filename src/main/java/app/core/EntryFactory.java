/*
 * Builds ShardConfig messages from a MessageInput and a MessageRegistry when the reduced code is
 * 1242, and hands every other code to the superclass dispatcher.
 */
package app.core;

@Keep2
public final class EntryFactory extends AbstractParser<ShardConfig> {
    private Object initFromCodedInput(int method, Object... objArr) {
        int opcode = method % (0x4f9f5f50 ^ StateController.keyInt());
        switch (opcode) {
            case 1242:
                {
                    return new ShardConfig((MessageInput) objArr[0], (MessageRegistry) objArr[1], null);
                }
        }
        // The already reduced opcode is passed on here, not the raw method code.
        return super.dispatch(opcode, objArr);
    }


    @Override
    public Object dispatch(int method, Object... args) {
        return initFromCodedInput(method, args);
    }
}
