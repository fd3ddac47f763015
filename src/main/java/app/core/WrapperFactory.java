/*
 * A parser whose dispatcher builds a ParsedMessage from a CodedInput and an extension registry in
 * one case. Every other code, reduced by the KeyState-derived divisor, goes to the superclass.
 */
package app.core;

@KeepMarker4
public final class WrapperFactory extends AbstractParser<ParsedMessage> {
    private Object create(int n, Object... a) {
        int code = n % (0x4f9f5f50 ^ KeyState.key());
        return switch (code) {
    case 1242: yield new ParsedMessage((CodedInput) a[0], (ExtensionRegistry2) a[1], null);
            default: yield super.dispatch(code, a);
        };
    }
    @Override
    public Object dispatch(int n, Object... a) {
        return create(n, a);
    }
}
