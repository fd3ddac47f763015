/*
 * Resolves an integer id to a TransitionState2 by first looking in a ResultsHolder's statesById
 * and, on a miss, asking a second Dispatchable16 to produce it. Calls arrive through dispatch,
 * which forwards to invokeInternal. There the selector is reduced modulo a divisor computed from
 * KeyState.key(). The matching remainder runs the lookup, and every other remainder is passed to
 * LambdaBase.dispatch. invokeStatic is a separate static entry that builds strings from character
 * data and key values.
 */
package app.core;

@KeepMarker4
public final class CachingLoader
extends LambdaBase<TransitionState2>
implements Dispatchable16<Integer, TransitionState2> {
    /**
     * Consulted first on every lookup; a non-null entry here means the loader is never called for
     * that id.
     */
    public final ResultsHolder cache;
    /**
     * Fallback called with selector 185474 and the boxed id only when the cache returns null. Its
     * result is returned as is, and this class does not write it back into the cache.
     */
    public final Dispatchable16 loader;

    public CachingLoader(ResultsHolder resultsHolder, Dispatchable16 dispatchable16) {
        this.cache = resultsHolder;
        this.loader = dispatchable16;
        super(1);
    }

    private Object invokeInternal(int n, Object ... objectArray) {
        int n3 = n % (0x4F9F5F50 ^ KeyState.key());
        switch (n3) {
            case 1298: {
                // cached entry first, otherwise ask the loader
                Object object = objectArray[0];
                // intValue narrows, so a Long or Double id is truncated before the lookup. A
                // missing argument throws ArrayIndexOutOfBoundsException, and a non-Number throws
                // ClassCastException.
                int n2 = ((Number)object).intValue();
                TransitionState2 transitionState2 = this.cache.statesById.get(n2);
                if (transitionState2 == null) {
                    Dispatchable16 dispatchable16 = this.loader;
                    transitionState2 = (TransitionState2)dispatchable16.dispatch(185474, Integer.valueOf(n2));
                }
                return transitionState2;
            }
        }
        // Unmatched remainders go to the superclass, so this class only adds the lookup on top of
        // LambdaBase's behaviour.
        return super.dispatch(n3, objectArray);
    }

    public static Object invokeStatic(int n, Object ... objectArray) {
        // Outer remainder 2 selects string building, and the inner switch on the first argument
        // picks one of three code-point loops or a TextDecoder2 call. Any other inner value falls
        // back to TextDecoder3, and any other outer remainder returns null.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                int n2 = (Integer) objectArray[0];
                switch (n2) {
                    case 1: {
                        int n3 = RandomSource.nextInt();
                        short s = (short)(0x2329 ^ n3);
                        int n4 = RandomSource.nextInt();
                        // (a | k) & (~a | ~k) equals a ^ k, so this is n4 with the bits of 0x13C3
                        // flipped, cut to 16 bits; for n4 = 1 it gives 0x13C2.
                        short s2 = (short)((n4 | 0x13C3) & ((n4 ^ 0xFFFFFFFF) | ~5059));
                        int n5 = "".length();
                        int n6 = 0;
                        int[] codePoints = new int[n5];
                        CharCursor charCursor = new CharCursor("");
                        while (charCursor.hasNext()) {
                            int n7 = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n7);
                            int n8 = codePointCategory.byteLength(n7);
                            // Each output code point combines the input's byteLength value with s
                            // plus the index through IntMath2.add, then with s2 through
                            // CacheLoadTask.add, before toCodePoint maps it back.
                            int n10 = IntMath2.add(s + n6, n8);
                            int n11 = CacheLoadTask.add(n10, s2);
                            codePoints[n6] = codePointCategory.toCodePoint(n11);
                            n6 = IntMath2.add(n6, 1);
                        }
                        // Only the first n6 slots are used, so the string's length equals the
                        // number of characters the cursor produced.
                        return new String(codePoints, 0, n6);
                    }
                    case 2: {
                        return TextDecoder2.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3412), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 15199));
                    }
                    case 4: {
                        int n12 = RandomSource.nextInt();
                        short s = (short)((n12 | 0x41E9) & ((n12 ^ 0xFFFFFFFF) | ~16873));
                        int n13 = "".length();
                        int n14 = 0;
                        int[] codePoints = new int[n13];
                        CharCursor charCursor = new CharCursor("");
                        while (charCursor.hasNext()) {
                            int n15 = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n15);
                            int n16 = codePointCategory.byteLength(n15);
                            int n17 = CacheLoadTask.add(s, n14);
                            n16 = IntMath2.add(n17, n16);
                            int n18 = codePointCategory.toCodePoint(n16);
                            codePoints[n14] = n18;
                            n14 = n14 + 1;
                        }
                        return new String(codePoints, 0, n14);
                    }
                    case 8: {
                        int n19 = RandomSource.nextInt();
                        short s = (short)KeyMask.xor(n19, 0x7D54);
                        int n20 = "".length();
                        int n21 = 0;
                        int[] codePoints = new int[n20];
                        CharCursor charCursor = new CharCursor("");
                        while (charCursor.hasNext()) {
                            int n22 = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n22);
                            int n23 = codePointCategory.byteLength(n22);
                            int n24 = CacheLoadTask.add(s, n21);
                            // Unlike the other branches, this one subtracts the key-plus-index
                            // term from each value instead of combining it.
                            n23 -= n24;
                            int n25 = codePointCategory.toCodePoint(n23);
                            codePoints[n21] = n25;
                            n21 = n21 + 1;
                        }
                        return new String(codePoints, 0, n21);
                    }
                }
                return TextDecoder3.decode("", (short) ShortMath2.xor(RandomSource.nextInt(), 17241));
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.invokeInternal(n, objectArray);
    }
}
