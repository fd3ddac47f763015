/*
 * Parser whose dispatch builds a RepeatedFieldMessage from a message input and extension registry;
 * all other codes fall back to AbstractParser.
 */
package app.core;

@Preserve
public final class RepeatedFieldMessageFactory extends AbstractParser<RepeatedFieldMessage> {
    private Object createMessage(int code, Object... args) {
        int key = code % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1242: {
                MessageInput input = (MessageInput) args[0];
                ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                return new RepeatedFieldMessage(input, registry, null);
            }
            default:
                // The parent receives the already reduced key rather than the original code.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return createMessage(code, args);
    }
}
