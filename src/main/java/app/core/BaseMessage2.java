/*
 * Abstract serializable message base whose dispatch method forwards each selector to a private
 * handler. In one branch, the handler passes a tag and an output writer to the coded input's own
 * dispatch and returns the Boolean it gets back. In another, it builds a text from keyed code
 * points and throws UnsupportedOperationException with it. Every other branch returns null.
 */
package app.core;

import java.io.Serializable;

@Keep2
public abstract class BaseMessage2
extends BaseCounter
implements Serializable {
    protected BaseMessage2() {
    }

    protected BaseMessage2(MessageBuilderBase messageBuilderBase) {
    }

    private Object handle(int selector, Object ... args) {
        Object object = null;
        // The case taken depends on the selector's remainder modulo a value mixed with
        // KeyState.key(), so raw selector numbers do not match the case labels directly.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 2: {
                CodedInput codedInput = (CodedInput)args[0];
                CodedWriter codedWriter = (CodedWriter)args[1];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2)args[2];
                int tag = (Integer)args[3];
                // The Boolean produced by the coded input is returned unchanged to the caller.
                Boolean result = ((Boolean)codedInput.dispatch(46066, tag, codedWriter)).booleanValue();
                return result;
            }
            case 2402: {
                // Decode the obfuscated exception message.
                String encoded = "";
                // The key is mixed with RandomSource.nextInt(), so the resulting text depends on
                // that call.
                short key = (short)(RandomSource.nextInt() ^ 14289);
                int[] codePoints = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // Each output code point is the category's byte length of the input code point
                    // minus CacheLoadTask.add(key, position).
                    codePoints[length] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add(key, length));
                    length = IntMath2.add(length, 1);
                }
                String message = new String(codePoints, 0, length);
                throw new UnsupportedOperationException(message);
            }
            // Case 1 falls through to return object, which is still null.
            case 1: 
        }
        return object;
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.handle(selector, args);
    }
}
