/*
 * Holds two Invoker8 instances set during class initialisation: defaultImpl from whatever
 * loadInstance(42211) returns, and fallbackImpl as a new MapCollector3. loadInstance returns one
 * of these fields or builds a class name at runtime and instantiates it reflectively with its
 * no-argument constructor. Callers can read either field through loadInstance once the class has
 * initialised.
 */
package app.core;

public final class ProviderHolder8 {
    public static final Invoker8 defaultImpl;
    public static final Invoker8 fallbackImpl;

    static {
        Invoker8 invoker8;
        // Runs before fallbackImpl is assigned, so during this call both static fields still read
        // null, and defaultImpl may end up null.
        invoker8 = (Invoker8) loadInstance(42211);
        defaultImpl = invoker8;
        fallbackImpl = new MapCollector3();
    }

    public static Object loadInstance(int n, Object... objArr) {
        Invoker8 invoker8 = null;
        int noLicense = KeyState.key();
        switch (n % (0x4f9f5f50 ^ noLicense)) {
            case 2:
                return defaultImpl;
            case 3:
                return fallbackImpl;
            case 4:
                int noLicense2 = KeyState.key();
                short base = (short) StringsJVM.combine(noLicense2, 6779);
                int noLicense3 = KeyState.key();
                short s = (short) ((noLicense3 | 0x28e3) & ((~noLicense3) | (~10467)));
                // Builds the class name one code point at a time from the cursor, with a position
                // offset added to each value.
                int[] iArr = new int["".length()];
                CharCursor byteIterator = new CharCursor("");
                int i = 0;
                while (byteIterator.hasNext()) {
                    int nextChar = byteIterator.nextChar();
                    CodePointCategory forType = CodePointCategory.of(nextChar);
                    int byteLength = forType.byteLength(nextChar);
                    // (a & b) + (a | b) equals a + b, so sum is base plus the position: base 5 at
                    // position 3 gives 1 + 7 = 8.
                    int sum = (base & i) + (base | i);
                    iArr[i] = forType.toCodePoint(CacheLoadTask.add((sum & byteLength) + (sum | byteLength), s));
                    i++;
                }
                String str = new String(iArr, 0, i);
                // Any Exception from lookup, construction or the Invoker8 cast yields null; Errors
                // are not caught.
                try {
                    invoker8 = (Invoker8) Class.forName(str).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    return invoker8;
                } catch (Exception e) {
                    return invoker8;
                }
            default:
                return null;
        }
    }
}
