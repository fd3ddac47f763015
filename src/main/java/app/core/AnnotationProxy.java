/*
 * Wraps another RequiresOptIn instance and answers its methods through one code-switched handler.
 * One case yields the RequiresOptIn class, one reads the level from the delegate, and one rebuilds
 * the delegate's message character by character.
 */
package app.core;

import kotlin.RequiresOptIn;

public class AnnotationProxy implements RequiresOptIn {
    /**
     * This field is public and mutable. The level and message cases read it at call time, so it
     * must be non-null then.
     */
    public RequiresOptIn delegate;

    public AnnotationProxy(RequiresOptIn delegate) {
        this.delegate = delegate;
    }

    private Object handle(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
    case 1394: yield RequiresOptIn.class;
    case 2469: yield delegate.level();
    case 2532: {
        // decodes the delegate's message
        String message = delegate.message();
        // Both offsets mix RandomSource values with fixed constants, so the output depends on that
        // source's state at call time.
        short s1 = (short) (RandomSource.nextInt() ^ 0x1807);
        short s2 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 18931);
        int[] codes = new int[message.length()];
        CodePointIterator it = new CodePointIterator(message);
        int index = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            // Each code point's codec value is lowered by s1 plus its position and raised by s2,
            // then mapped back through the same codec. For example, with s1=5, s2=2 and position
            // 3, the net shift is -6.
            codes[index] = codec.charFor(codec.codeOf(c) - (s1 + index) + s2);
            index++;
        }
        // Only the entries the loop filled are used, counted by index.
        yield new String(codes, 0, index);
    }
            default: yield null;
        };
    }

    public Object dispatch(int n, Object... a) {
        return handle(n, a);
    }

    @Override
    public Class annotationType() {
        return (Class) handle(66623);
    }

    @Override
    public RequiresOptIn.Level level() {
        return (RequiresOptIn.Level) handle(336288);
    }

    @Override
    public String message() {
        return (String) handle(163686);
    }
}
