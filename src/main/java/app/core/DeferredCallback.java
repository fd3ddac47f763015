/*
 * Runnable that, when run, sends its stored session and callback to a ResultResolver through the
 * resolver's dispatch. Its static requireValue returns a non-null argument as it is. For a null
 * argument it raises an exception, and the kind depends on how often a placeholder built at
 * runtime appears in the supplied message. Both the static and the instance entry points reduce
 * their code modulo a key-derived value before switching.
 */
package app.core;

@KeepMarker4
public final class DeferredCallback implements Runnable {
    /**
     * array holds the value to check, a message template, and an object whose name can fill the
     * template.
     */
    public static Object requireValue(final int n, final Object... array) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                final Object o = array[0];
                final String s = (String) array[1];
                final Object o2 = array[2];
                // Only a null value reaches the message logic; any non-null value is returned
                // unchanged at the end.
                if (o == null) {
                    final short seed = (short) IntOps.xor(KeyState.key(), 2560);
                    final short offset = (short) IntMix.mix(KeyState.key(), 14164);
                    final int[] codePoints = new int["".length()];
                    final CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        final int nextChar = charCursor.nextChar();
                        final CodePointCategory of = CodePointCategory.of(nextChar);
                        codePoints[count] = of.toCodePoint(of.byteLength(nextChar) - IntMath.add(seed, count) - offset);
                        count = IntMath.add(count, 1);
                    }
                    final String decoded = new String(codePoints, 0, count);
                    if (s.contains(decoded)) {
                        // If the placeholder occurs exactly once (indexOf equals lastIndexOf), a
                        // NullPointerException is thrown. Its message is the template with the
                        // placeholder replaced by the canonical name when o2 is a Class, or by
                        // String.valueOf(o2) otherwise.
                        if (s.indexOf(decoded) == s.lastIndexOf(decoded)) {
                            throw new NullPointerException(s.replace(decoded, (o2 instanceof Class) ? ((Class) o2).getCanonicalName() : String.valueOf(o2)));
                        }
                        // A placeholder that appears two or more times leads to an
                        // IllegalArgumentException instead.
                        final short seed2 = (short) IntOps.xor(RandomSeeds.nextSeed(), 8424);
                        final short offset2 = (short) IntOps.xor(RandomSeeds.nextSeed(), 26591);
                        final int[] codePoints2 = new int["".length()];
                        final CharCursor charCursor2 = new CharCursor("");
                        int count2 = 0;
                        while (charCursor2.hasNext()) {
                            final int nextChar = charCursor2.nextChar();
                            final CodePointCategory of = CodePointCategory.of(nextChar);
                            final int byteLength = of.byteLength(nextChar);
                            codePoints2[count2] = of.toCodePoint(IntMath.add(IntPlus.add(IntMath.add(seed2, count2), byteLength), offset2));
                            // (count2 & 1) + (count2 | 1) equals count2 + 1.
                            count2 = (count2 & 1) + (count2 | 1);
                        }
                        throw new IllegalArgumentException(new String(codePoints2, 0, count2));
                    }
                    // A template without the placeholder also ends in an IllegalArgumentException,
                    // whose message is built separately here.
                    final short seed3 = (short) (Requirements.nextSeed() ^ 0xffffca9a);
                    final short offset3 = (short) IntBlend.blend(Requirements.nextSeed(), -30150);
                    final int[] codePoints3 = new int["".length()];
                    final CharCursor charCursor3 = new CharCursor("");
                    int count3 = 0;
                    while (charCursor3.hasNext()) {
                        final int nextChar = charCursor3.nextChar();
                        final CodePointCategory of = CodePointCategory.of(nextChar);
                        // (seed3 & count3) + (seed3 | count3) equals seed3 + count3.
                        codePoints3[count3] = of.toCodePoint(IntPlus.add(of.byteLength(nextChar) - ((seed3 & count3) + (seed3 | count3)), offset3));
                        count3++;
                    }
                    throw new IllegalArgumentException(new String(codePoints3, 0, count3));
                }
                return o;
            }
            default:
                return null;
        }
    }
    
    /**
     * resolver receives session and callback when the task runs; all three are fixed at
     * construction.
     */
    public final ResultResolver resolver;
    public final ActivityHost session;
    public final ClickListener2 callback;
    
    public DeferredCallback(final ResultResolver resolver, final ActivityHost session, final ClickListener2 callback) {
        this.resolver = resolver;
        this.session = session;
        this.callback = callback;
    }
    
    private Object runTask(final int n, final Object... array) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // Forwards both stored objects in one resolver call and returns nothing.
                this.resolver.dispatch(190441, this.session, this.callback);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.runTask(n, array);
    }
    
    @Override
    public void run() {
        // Runs the same key-reduced switch that dispatch uses, with a fixed code and no arguments.
        this.runTask(72239, new Object[0]);
    }
}
