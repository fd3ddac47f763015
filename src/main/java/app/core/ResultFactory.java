/*
 * Parser whose reduced selector 1242 builds a ParsedMessage2 from a CodedInput and an
 * ExtensionRegistry2 taken from args. Every other selector goes to AbstractParser.
 */
package app.core;

@KeepMarker4
public final class ResultFactory extends AbstractParser<ParsedMessage2> {

    private Object createResult(
            int seed,
            Object... args
    ) {
        int operation = seed % (KeyState.key() ^ 0x4f9f5f50);
        switch (operation) {
            case 1242:
                CodedInput input = (CodedInput) args[0];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
                return new ParsedMessage2(input, extensionRegistry, null);
            default:
                // Passes the already reduced operation, not the raw seed, so the parent sees the
                // remainder.
                return super.invoke(operation, args);
        }
    }

    @Override
    public Object invoke(int seed, Object... args) {
        return createResult(seed, args);
    }

}
