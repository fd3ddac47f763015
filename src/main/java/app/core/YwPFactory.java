/*
 * A parser that builds a PageIndex from a CodedInput and an ExtensionRegistry2 for one reduced
 * opcode. It hands every other opcode to AbstractParser.
 */
package app.core;

@Keep2
public final class YwPFactory extends AbstractParser<PageIndex> {

    private Object dispatch2(int opcode, Object... args) {
        int reduced = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1242:
                CodedInput input = (CodedInput) args[0];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];

                return new PageIndex(input, extensionRegistry, null);
        }
        // The reduced value, not the raw opcode, is passed on to the parent.
        return super.invoke(reduced, args);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch2(opcode, args);
    }
}
