/*
 * Computes a value once from a provider and caches it, answering requests through integer-coded
 * dispatch. The constructor rejects a null provider with an IllegalArgumentException whose message
 * is formatted from strings built by the decode helpers. On the first request the provider runs,
 * its result is returned directly, and a transformed form of that result is stored in cachedValue.
 * Later requests pass the stored form through invoke instead of calling the provider again.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@Keep2
public class LazyValue4<T> extends Dispatcher72<T> {
    @Keep2
    public final Invoker13<T> provider;
    /**
     * Null means nothing has been computed yet; volatile makes a value stored by one thread
     * visible to readers on other threads.
     */
    public volatile Object cachedValue = null;

    @Keep2
    public LazyValue4(@Keep2 @NotNull("") Invoker13<T> provider) {
        // A null provider fails here, before the final field is assigned, so any instance that is
        // constructed has a provider.
        if (provider == null) {
            Object[] args = new Object[3];
            short s = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 12320);
            int n = RandomSource.nextInt();
            args[0] = ClearFieldTask.decodeString("", s, (short) (n ^ 0x37fe));
            args[1] = TextCodecKt.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 5142), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 11771));
            short s1 = (short) (RandomSource.nextInt() ^ 0xd5f);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int value = category.byteLength(ch);
                int doubled = s1 + s1;
                codePoints[index] = category.toCodePoint(value - CacheLoadTask.add(doubled + s1, index));
                index++;
            }
            args[2] = new String(codePoints, 0, index);
            short s2 = (short) (RandomSource3.nextInt() ^ 0xffff802e);
            short s3 = (short) (RandomSource3.nextInt() ^ 0xfffff611);
            int[] formatPoints = new int["".length()];
            CharCursor formatCursor = new CharCursor("");
            int formatIndex = 0;
            while (formatCursor.hasNext()) {
                int ch = formatCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(ch);
                int value = category.byteLength(ch);
                formatPoints[formatIndex] = category.toCodePoint(CacheLoadTask.add(ArithmeticKt.add(s2, formatIndex), value) - s3);
                formatIndex++;
            }
            throw new IllegalArgumentException(String.format(new String(formatPoints, 0, formatIndex), args));
        }
        this.provider = provider;
    }

    private Object dispatchCached(int n, Object ... objectArray) {
        int code = n % (0x4F9F5F50 ^ KeyState.key());
        switch (code) {
            case 3: {
                Object cached = this.cachedValue;
                Object value;
                if (cached != null) {
                    // The stored form goes to invoke with another code; dispatchCached passes that
                    // code on to Dispatcher72 unless it reduces to 3.
                    value = this.invoke(195691, cached);
                } else {
                    value = this.provider.dispatch(43155);
                    // The caller receives the raw provider result, while the field keeps its
                    // transformed form.
                    this.cachedValue = this.invoke(107437, value);
                }
                return value;
            }
        }
        return super.invoke(code, objectArray);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchCached(n, objectArray);
    }
}
