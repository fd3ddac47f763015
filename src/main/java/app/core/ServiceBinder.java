/*
 * A Runnable that binds the Android service described by a LegacyImpl. Running it checks and
 * updates the connection's state, and stops by throwing when an earlier connection, an error or a
 * fallback message is present. Otherwise it builds an Intent for the stored component and calls
 * Context.bindService with a new LegacyServiceConnection. A bind that fails or throws is reported
 * back through the LegacyImpl's dispatch and its callback. Message texts and the intent action are
 * built at runtime by shifting code points with keys from random-seed helpers, and a static helper
 * parses a size written as two integers.
 */
package app.core;

import android.content.Intent;

@KeepMarker4
public class ServiceBinder
implements Runnable {
    /**
     * Everything run reads and writes lives on this LegacyImpl; the binder holds no other state.
     */
    public final LegacyImpl connection;

    /**
     * The selector is reduced modulo a divisor derived from KeyState.key(); a value matching no
     * case returns null and does nothing.
     */
    private Object connectService(int n, Object ... objectArray) {
        switch (n % (-561812528 ^ KeyState.key())) {
            case 3173: {
                short s = (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 24431);
                int[] nArray = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n1 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    nArray[n1] = shifter.fromOffset(IntAdder.add((s & n1) + (s | n1), shifter.toOffset(codePoint)));
                    n1 = ArithmeticKt.add(n1, 1);
                }
                new String(nArray, 0, n1);
                // A state of 0 ends the run with no bind and no callback. Any other state is set
                // to 2 before the bind attempt.
                if (this.connection.state == 0) break;
                this.connection.state = 2;
                // When BrowserCompat.enabled is set, a connection left over from an earlier run
                // counts as an error and is thrown as a RuntimeException that names it.
                if (BrowserCompat.enabled && this.connection.connection != null) {
                    int n2 = RandomSource3.nextInt();
                    short s2 = (short)((n2 | 0xFFFFFE4F) & (~n2 | ~-433));
                    int n3 = RandomSource3.nextInt();
                    throw new RuntimeException(ProviderHolder9.decode("", s2, (short)ForwardingCollection.xor(n3, -822)) + this.connection.connection);
                }
                // A stored error message, and after it a stored fallback message, also stop the
                // run. Each is thrown as a RuntimeException whose text is a decoded prefix
                // followed by the stored message.
                if (this.connection.errorMessage != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int n4 = RandomSource.nextInt();
                    short s3 = (short)ViewStyle.mix(n4, 1563);
                    int[] nArray2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int n5 = 0;
                    // Each code point is mapped through its CharShifter: it is turned into an
                    // offset, combined through the add helpers with a key built from s3 taken
                    // three times plus the position, and turned back. The same character therefore
                    // comes out differently at different positions.
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        int key = CacheLoadTask.add(IntAdder.add(s3, s3) + s3, n5);
                        nArray2[n5] = shifter.fromOffset((key & offset) + (key | offset));
                        n5 = IntAdder.add(n5, 1);
                    }
                    String string2 = new String(nArray2, 0, n5);
                    throw new RuntimeException(stringBuilder.append(string2).append(this.connection.errorMessage).toString());
                }
                if (this.connection.fallbackMessage != null) {
                    short s4 = (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 6695);
                    int n6 = RandomSource.nextInt();
                    short s5 = (short)((n6 | 0x6A86) & (~n6 | ~27270));
                    throw new RuntimeException(ContentChangeObserver.decode("", s4, s5) + this.connection.fallbackMessage);
                }
                short s6 = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -21179);
                int n7 = RandomSource3.nextInt();
                short s7 = (short)((n7 | 0xFFFF96A0) & (~n7 | ~-26976));
                int[] nArray3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n8 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    nArray3[n8] = shifter.fromOffset(ArithmeticKt.add(s6 + n8, shifter.toOffset(codePoint)) + s7);
                    n8 = IntAdder.add(n8, 1);
                }
                // The decoded text becomes the intent action, and setComponent makes the Intent
                // target the stored component explicitly.
                String action = new String(nArray3, 0, n8);
                Intent intent = new Intent(action);
                intent.setComponent(this.connection.component);
                // The new connection is stored on the LegacyImpl before bindService is called, so
                // a later run with BrowserCompat.enabled finds it at the check above.
                this.connection.connection = new LegacyServiceConnection(this.connection);
                boolean bound = false;
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE. An exception from bindService is caught
                    // and leaves bound false, so it takes the same path as a refused bind.
                    bound = this.connection.context.bindService(intent, this.connection.connection, 1);
                } catch (Exception exception) {
                    String string4 = ShortKeyDecoder.decode("", (short)PrefixFilteredLines.xor(KeyState.key(), 30418), (short)(KeyState.key() ^ 0x27F6)) + this.connection.component;
                }
                if (!bound) {
                    // On failure the LegacyImpl is sent a selector through dispatch, and then its
                    // callback receives 2.
                    this.connection.dispatch(172667);
                    this.connection.callback.dispatch(2);
                }
                // When BrowserCompat.enabled is set, the LegacyImpl is sent one more selector
                // after the attempt, whether the bind succeeded or not.
                if (BrowserCompat.enabled) {
                    short s8 = (short)ViewStyle.mix(RandomSource3.nextInt(), -28544);
                    int[] nArray4 = new int["".length()];
                    CodePointCursor cursor4 = new CodePointCursor("");
                    int n9 = 0;
                    while (cursor4.hasNext()) {
                        int codePoint = cursor4.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        nArray4[n9] = shifter.fromOffset(shifter.toOffset(codePoint) - ArithmeticKt.add(CacheLoadTask.add(CacheLoadTask.add(s8, s8), s8), n9));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = n9 ^ carry;
                            carry = (n9 & carry) << 1;
                            n9 = sum;
                        }
                    }
                    new String(nArray4, 0, n9);
                    this.connection.dispatch(130459);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Splits at the first '*' (char 42), or at the first 'x' (char 120) when there is no '*', so
     * "640x480" gives IntPair3(640, 480). A missing separator, or either side not being an integer
     * (for example "640x" with an empty right part), throws the NumberFormatException that
     * Encoder.dispatchStatic produces for the string. Integer.parseInt accepts a leading sign, so
     * "-1x2" also parses.
     */
    public static Object parseSize(int n, Object ... objectArray) {
        switch (n % (-561812528 ^ KeyState.key())) {
            case 2: {
                int n2;
                int n3;
                String string = (String)objectArray[0];
                if (string != null) {
                    n3 = string.indexOf(42);
                    if (n3 < 0) {
                        n3 = string.indexOf(120);
                    }
                    if (n3 < 0) {
                        throw (NumberFormatException)Encoder.dispatchStatic(245607, string);
                    }
                    try {
                        n2 = Integer.parseInt(string.substring(0, n3));
                        int n4 = Integer.parseInt(string.substring(n3 + 1));
                        return new IntPair3(n2, n4);
                    }
                    catch (NumberFormatException numberFormatException) {
                        throw (NumberFormatException)Encoder.dispatchStatic(245607, string);
                    }
                }
                // A null string throws IllegalArgumentException with a decoded message.
                short s = (short)(RandomSeeds.nextSeed() ^ 0x5CC9);
                int[] nArray = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                n3 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    nArray[n3] = shifter.fromOffset(shifter.toOffset(codePoint) - ((s & n3) + (s | n3)));
                    n3 = (n3 & 1) + (n3 | 1);
                }
                String string2 = new String(nArray, 0, n3);
                throw new IllegalArgumentException(string2);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.connectService(n, objectArray);
    }

    public ServiceBinder(LegacyImpl legacyImpl) {
        this.connection = legacyImpl;
    }

    /**
     * Each run repeats the whole sequence, so a second run sees the state and connection that the
     * previous run left.
     */
    @Override
    public void run() {
        this.connectService(195023, new Object[0]);
    }
}
