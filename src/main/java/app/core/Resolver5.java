/*
 * Turns a DecodeResult into a NamedPair2 of its text and a possibly expanded form. Only the K, W,
 * b and T code types are accepted. Other types, or text that fails the UriParser2 check, give
 * null.
 */
package app.core;

public final class Resolver5 extends UriParser2 {
    private Object resolve(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ Constants3.key())) {
            case 1: {
                DecodeResult result = (DecodeResult) args[0];
                CodeType type = result.options;
                if (type != CodeType.K && type != CodeType.W && type != CodeType.b && type != CodeType.T) {
                    return null;
                }
                // The text comes from UriParser2. A null value would fail at text.length() on the
                // next line.
                String text = (String) UriParser2.dispatch(222552, result);
                if (!(Boolean) UriParser2.dispatch(218716, text, text.length())) {
                    return null;
                }
                // An 8-character W code is expanded before it is paired with the original text.
                String str = (type == CodeType.W && text.length() == 8) ? (String) CodeExpander.dispatchStatic(115121, text) : text;
                return new NamedPair2(text, str);
            }
            case 2:
                // Routes back through invoke, so the result depends on which case this id reaches.
                return (NamedPair2) invoke(211036, (DecodeResult) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return resolve(id, args);
    }

}
