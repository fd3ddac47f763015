/*
 * Implements kotlin.Metadata by forwarding to a wrapped Metadata, with every interface method
 * routed through one private selector switch. The cases for k, bv, mv and xi return the delegate's
 * values unchanged, and the annotationType case returns Metadata.class. The string members d1, d2,
 * pn and xs are rebuilt code point by code point: each character's value from CodePointCategory is
 * shifted by an offset made from random-derived keys and the position, and the shifted values form
 * a new string. The d1 and d2 cases return new arrays of the same length. Nothing is cached, so
 * each accessor call repeats the conversion and draws new keys.
 */
package app.core;

import kotlin.Metadata;

public class MetadataWrapper implements Metadata {
    /**
     * Public and mutable; every case reads it at call time, so reassigning it changes later
     * results, and a null delegate makes every case except Metadata.class and the default throw
     * NullPointerException.
     */
    public Metadata delegate;

    public MetadataWrapper(Metadata metadata) {
        this.delegate = metadata;
    }

    /**
     * Reduces the selector modulo a SwitchSeed-based value; keys that match no case return null.
     */
    private Object dispatch(int method, Object... args)
    {
        int dispatchKey = method % (0x4f9f5f50 ^ SwitchSeed.get());
        switch (dispatchKey)
        {
            case 1394:
            {
                // The only case that does not touch the delegate.
                return Metadata.class;
            }

            case 1475:
            {
                return delegate.bv();
            }

            case 1608:
            {
                // The result array is new and has the same length as the delegate's; each entry
                // gets its own offset drawn from RandomSource3.
                String[] d1 = delegate.d1();
                String[] result = new String[d1.length];

                for(int i = 0; i < d1.length; i = i +1) {
                    String transmuted2 = d1[i];
                    short randomOffset = (short) IntBlender.blend(RandomSource3.nextInt(), -3329);

                    // Sized by the string's char count; only the first index2 filled slots are
                    // turned into the new string.
                    int[] newName2 = new int[transmuted2.length()];
                    CharCursor cursor2 = new CharCursor(transmuted2);

                    int index2 = 0;

                    while (true)
                    {
                        if (!cursor2.hasNext())
                        {
                            result[i] = new String(newName2, 0, index2);
                            break;
                        }

                        int chr2 = cursor2.nextChar();
                        CodePointCategory template2 = CodePointCategory.of(chr2);
                        int byteLength2 = template2.byteLength(chr2);
                        int delta2 = randomOffset + index2;
                        // Value is byteLength minus (offset + position); for example, with offset
                        // 5 at position 2, a byteLength of 100 becomes toCodePoint(93).
                        newName2[index2] = template2.toCodePoint(byteLength2 - delta2);
                        index2 = IntSum.add(index2, 1);
                    }
                }

                return result;
            }

            case 1609:
            {
                String[] d2 = delegate.d2();
                String[] result2 = new String[d2.length];

                // Same shape as d1, but the per-string offset comes from RandomSeeds and is added
                // rather than subtracted.
                for(int i2 = 0; i2 < d2.length; i2 = IntSum.add(i2, 1)) {
                    String transmuted3 = d2[i2];
                    short randomOffset = (short) IntBlender.blend(RandomSeeds.nextSeed(), 2943);

                    int[] newName3 = new int[transmuted3.length()];
                    CharCursor cursor3 = new CharCursor(transmuted3);

                    int index3 = 0;

                    while (true)
                    {
                        if (!cursor3.hasNext())
                        {
                            result2[i2] = new String(newName3, 0, index3);
                            break;
                        }

                        int chr3 = cursor3.nextChar();
                        CodePointCategory template3 = CodePointCategory.of(chr3);
                        int byteLength3 = template3.byteLength(chr3);
                        int delta3 = IntAdd.add(randomOffset, index3);

                        // Adds the code value with carries only
                        int delta4 = byteLength3;
                        // Worked example with delta3 6 and delta4 3: xor gives 5 with carry 4,
                        // then 1 with carry 8, then 9 with carry 0, which is 6 + 3.
                        while (delta4 != 0)
                        {
                            int temp2 = delta3 ^ delta4;
                            delta4 = (delta3 & delta4) << 1;
                            delta3 = temp2;
                        }

                        // The stored value is therefore byteLength + offset + position.
                        newName3[index3] = template3.toCodePoint(delta3);
                        index3 = index3 + 1;
                    }
                }

                return result2;
            }

            case 2387:
            {
                return delegate.k();
            }

            case 2567:
            {
                return delegate.mv();
            }

            case 2956:
            {
                // Two random draws shape the key here: the value is byteLength minus (randomLow2 +
                // position) minus randomOffset2.
                String transmuted4 = delegate.pn();
                int key = RandomSource.nextInt();
                short randomLow2 = (short) (~29324 & key | ~key & 0x728c);
                short randomOffset2 = (short) (RandomSource.nextInt() ^ 0x5122);
                int[] newName4 = new int[transmuted4.length()];
                CharCursor cursor4 = new CharCursor(transmuted4);

                int index4 = 0;

                while (true) {
                    if (!cursor4.hasNext()) {
                        // Returns straight from the loop once the cursor is exhausted, so the new
                        // string holds one value per cursor step.
                        return new String(newName4, 0, index4);
                    }

                    int chr4 = cursor4.nextChar();
                    CodePointCategory template4 = CodePointCategory.of(chr4);
                    int byteLength4 = template4.byteLength(chr4);
                    int delta4 = IntSum.add(randomLow2, index4);
                    newName4[index4] = template4.toCodePoint(byteLength4 - delta4 - randomOffset2);
                    ++index4;
                }
            }

            case 3720:
            {
                return delegate.xi();
            }

            case 3730:
            {
                // The value is randomOffset + position + byteLength, and the carry loop below then
                // adds randomLow to that total.
                String transmuted = delegate.xs();
                short randomOffset = (short) IntXor.xor(RandomSeeds.nextSeed(), 24934);

                int seed = RandomSeeds.nextSeed();
                short randomLow = (short) (~28087 & seed | ~seed & 0x6db7);

                int[] newName = new int[transmuted.length()];
                CharCursor cursor = new CharCursor(transmuted);

                int index = 0;

                while (true)
                {
                    if (!cursor.hasNext())
                    {
                        return new String(newName, 0, index);
                    }

                    int chr = cursor.nextChar();
                    CodePointCategory template = CodePointCategory.of(chr);
                    int byteLength = template.byteLength(chr);
                    int delta = IntAdd.add(IntAdd.add(randomOffset, index), byteLength);
                    int delta2 = randomLow;
                    while (delta2 != 0)
                    {
                        int temp = delta ^ delta2;
                        delta2 = (delta & delta2) << 1;
                        delta = temp;
                    }

                    newName[index] = template.toCodePoint(delta);
                    index = IntAdd.add(index, 1);
                }
            }

            default:
            {
                // A missing key returns null, which the primitive accessors below would fail to
                // unbox.
                return null;
            }
        }
    }

    /**
     * Public route to the same switch as the interface methods.
     */
    public Object invoke(int method, Object... args)
    {
        return dispatch(method, args);
    }

    @Override
    public Class annotationType() {
        // Resolves to the case that returns Metadata.class, which needs no delegate.
        return (Class) dispatch(273821);
    }

    @Override
    public int k() {
        // The cast unboxes the Object result, so a null result from dispatch throws
        // NullPointerException.
        return (int) dispatch(382250);
    }

    @Override
    public int[] bv() {
        return (int[]) dispatch(12986);
    }

    @Override
    public String[] d1() {
        // Each call recomputes the array and draws new keys; nothing is cached between calls.
        return (String[]) dispatch(89859);
    }

    @Override
    public String[] d2() {
        return (String[]) dispatch(381472);
    }

    @Override
    public int[] mv() {
        return (int[]) dispatch(374756);
    }

    @Override
    public String pn() {
        // A single string, recomputed with two new random draws on each call.
        return (String) dispatch(72022);
    }

    @Override
    public int xi() {
        return (int) dispatch(157200);
    }

    @Override
    public String xs() {
        // A single string, recomputed with keys from RandomSeeds on each call.
        return (String) dispatch(368245);
    }
}
