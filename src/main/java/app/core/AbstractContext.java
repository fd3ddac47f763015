/*
 * An abstract context that checks its two constructor arguments for null, keeps one as its session
 * and builds three handles by passing itself, wrapped in three helper objects, to the
 * initializer's dispatch. invoke forwards every call to resolve. resolve reduces the integer
 * handle by a divisor derived from KeyState.key() and picks a case. Depending on the case, it
 * returns a stored value, reads one of the three handles or calls invoke again with another
 * handle. A null argument or null result is passed to throwError with a small code, which may
 * format a message and throw IllegalArgumentException or IllegalStateException depending on that
 * code.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractContext extends BaseFactory {

    /**
     * Both arguments are checked before any field is set. The three dispatch calls then run in a
     * fixed order, each given a wrapper around this. If a wrapper reads this during dispatch, the
     * fields assigned after it are still null.
     */
    public AbstractContext(@KeepMarker4 @NotNull(value = "") Dispatchable98 initializer,
                           @KeepMarker4 @NotNull("") NamedFlag connection) {
        // throwError only throws when its first argument reduces to 14. So these guards stop
        // construction only under that reduction; otherwise a null initializer fails at its first
        // dispatch call.
        if (initializer == null) throwError(99776, 0);
        if (connection == null) throwError(99776, 1);
        // Session is assigned before the dispatch calls, so wrappers that read it during
        // construction already see it.
        this.session = connection;
        // The dispatch result is cast to the raw Dispatchable138 type, so the element types of the
        // three fields are not checked here.
        this.rootNodes = (Dispatchable138) initializer.dispatch(226682,
                new BundleAuthProvider(this));
        this.nodeLoader = (Dispatchable138) initializer.dispatch(207497,
                new ItemSource(this));
        this.entryCache = (Dispatchable138) initializer.dispatch(311096,
                new IntentProvider2(this));
    }

    /**
     * Returned by resolve under the case that follows its null check with code 2.
     */
    public final NamedFlag session;

    @KeepMarker4
    public final Dispatchable138<Description> rootNodes;

    @KeepMarker4
    public final Dispatchable138<Dispatcher15> nodeLoader;

    @KeepMarker4
    public final Dispatchable138<Binding5> entryCache;




    // Selects the member to run by its handle.
    private Object resolve(int __handle, Object... x) {
        Object __result;
        // The divisor is recomputed on every call, so a handle reaches the same case only while
        // KeyState.key() returns the same value. A zero divisor makes % throw ArithmeticException,
        // and a negative handle yields a remainder of zero or less. For instance, with a divisor
        // of 5000, handle 6147 leaves 1147 and reads entryCache.
        switch (__handle % (0x4f9f5f50 ^ KeyState.key())) {
            case 1147:
                // A null from the handle is reported with code 5; the code 4 case that follows
                // does the same for nodeLoader.
                __result = (Binding5)entryCache.dispatch(135243);
                if (__result == null) throwError(99776, 5);
                break;
            case 2417:
                __result = (Dispatcher15)nodeLoader.dispatch(350115);
                if (__result == null) throwError(99776, 4);
                break;
            case 2122:
                // Hands back the context itself, typed only as Object.
                __result = this;
                break;
            case 1698:
                // Delegates to the object in x[0], giving it this context and x[1], so at least
                // two arguments are needed. A null x[0] raises NullPointerException.
                __result = ((Dispatcher29)x[0]).dispatch(181149,this,x[1]);
                break;
            case 1789:
                // The codec is required. The category lookup for this context is passed with it to
                // another handle, which goes back through this same switch.
                final Codec3 codec0 = (Codec3)x[0];
                if (codec0 == null) throwError(99776, 14);
                __result = (Dispatcher15)invoke(306963,codec0,
                        ItemLookup.lookup(Category.of(this)));
                if (__result == null) throwError(99776, 15);
                break;
            case 2236:
                // Same lookup as the codec case above, but resolved under a different handle and
                // without a codec, with its own null code 16.
                __result = (Dispatcher15)invoke(360682,
                        ItemLookup.lookup(Category.of(this)));
                if (__result == null) throwError(99776, 16);
                break;
            case 1379:
                // Reads the root description from rootNodes; null is reported with code 19.
                __result = (Description)rootNodes.dispatch(211983);
                if (__result == null) throwError(99776, 19);
                break;
            case 566:
                // Neither this case nor the next one checks its result, so null can be returned
                // from either.
                __result = (Dispatcher167)invoke(71188);
                break;
            case 304:
                __result = (Dispatcher167)invoke(52003);
                break;
            case 3:
                // Both arguments are checked first. The codec's Boolean answer then picks the
                // path; if that answer is null, unboxing throws NullPointerException.
                final Codec3 codec20 = (Codec3)x[0];
                final Dispatcher20 dispatcher21 = (Dispatcher20)x[1];
                if (codec20 == null) throwError(99776, 9);
                if (dispatcher21 == null) throwError(99776, 10);
                if ((Boolean)codec20.invoke(34539)) {
                    __result = (Dispatcher15)invoke(245572,dispatcher21);
                    if (__result == null) throwError(99776, 11);
                }
                else {
                    // On the false path, the dispatcher's result comes from a separate handle and
                    // is wrapped together with an event built from the codec. Only the true path
                    // null-checks its result.
                    final Event2 event23 = Event2.of(codec20);
                    __result = new WrappingProvider(
                            (Dispatcher15)invoke(42211,dispatcher21),event23);
                }
                break;
            case 3768:
                // Only x[0] is read and cast to Event2 before being forwarded to another handle.
                __result = (Dispatcher167)invoke(65234,(Event2)x[0]);
                break;
            case 913:
                // Repeats the constructor's null guard on the session field, using code 2.
                __result = session;
                if (__result == null) throwError(99776, 2);
                break;
            case 5:
                // If the event reports true, this context is returned unchanged; otherwise a new
                // ValueOwner binds this context to the event.
                final Event2 event22 = (Event2)x[0];
                if (event22 == null) throwError(99776, 17);
                if ((Boolean)event22.dispatch(287777))
                    __result = this;
                else
                    __result = new ValueOwner(this,event22);
                break;
            // An unknown handle yields null instead of an exception, so callers must handle null
            // themselves.
            default: return null;
        }
        return __result;
    }
    // Reports a null argument or a null return value by throwing.
    public static Object throwError(int n, Object... args) {
        switch (n%(0x4f9f5f50^KeyState.key())) {
            case 14:
                String fmt;

                int k = (Integer)args[0];
                // The set 2, 3, 4, 5, 8, 11, 13, 15, 16, 18, 19 recurs in every later switch.
                // These codes use the second pattern source and two format slots; every other code
                // uses three. In this class, the null-result codes 2, 4, 5, 11, 15, 16 and 19 fall
                // in the set. The constructor's codes 0 and 1 and the argument codes 9, 10, 14 and
                // 17 do not.
                if (k != 11  && k != 13  && k != 15
                    &&k != 2   && k != 5   && k != 16
                    &&k != 4   && k != 18  && k != 3
                    &&k != 19  && k != 8) {
                    short fmtKey = (short) ForwardingCollection.xor(RandomSource.nextInt(), 25072);
                    int fmtSeed = RandomSource.nextInt();
                    fmt = StringDecoder.decode("", fmtKey,
                        (short)((fmtSeed | 0x1317) & (~fmtSeed | ~4887)));
                }
                else {
                    short fmtKey = (short) KeyMixer.combine(KeyState.key(), 29990);
                    int fmtSeed = KeyState.key();
                    fmt = LabelDecoder.decode("", fmtKey,
                        (short)((fmtSeed | 0x3947) & (~fmtSeed | ~14663)));
                }

                Object[] fmtArgs;
                // The slot count must match what the later switches write: slot 2 is only filled
                // outside the set, so the two-slot arrays never get an out-of-range write.
                switch (k) {
                    case 18:
                    case 11:
                    case 13:
                    case 15: case 16:
                    case 2: case 5:
                    case 4: case 3: case 19:
                    case 8: fmtArgs = new Object[2];
                        break;
                    default:fmtArgs = new Object[3];
                }

                // Built once and reused: it fills slot 0 for the set and is the fallback for slot
                // 1.
                int seed45 = RandomSource3.nextInt();
                short cryptKey45 = (short)
                    ((seed45 | 0xffffd3dd) & (~seed45 | ~-11299));
                int[] charArray45 = new int["".length()];
                app.core.CharCursor cc45 = new app.core.CharCursor("");
                int i45 = 0;
                while (cc45.hasNext()) {
                    int c = cc45.nextChar();
                    app.core.CodePointCategory
                            cpc =app.core.CodePointCategory.of(c);
                    int l = cpc.byteLength(c);
                    int sum = cryptKey45;
                    int carry = cryptKey45;
                    // Adds carry into sum with XOR for the bits and AND shifted left for the
                    // carries, looping until no carry is left. For example, 3 + 3 gives sum 0,
                    // carry 6, then sum 6, carry 0. Here sum ends at twice the key, with int
                    // wraparound.
                    while (carry != 0x0) {
                        int r = sum^carry;
                        carry = (sum&carry) << 1;
                        sum = r;
                    }
                    // The shifted value is the byte length minus three times the key minus the
                    // index.
                    charArray45[i45] = cpc.
                            toCodePoint(l - (sum + cryptKey45 + i45));
                    i45++;
                }
                // Uses i45 as the length, so only the entries the loop filled form the string.
                String cipher45 = new String(charArray45, 0, i45);

                // Slot 0 comes from cipher45 for the whole set; the other codes each have their
                // own source.
                switch (k) {
                    case 1:
                        fmtArgs[0] = StringDecoder3.decode("", (short)
                            ViewStyle.mix(RandomSeeds.nextSeed(), 13701));
                        break;
                    case 18:
                    case 11:
                    case 13:
                    case 15: case 16:
                    case 2: case 5:
                    case 4: case 3: case 19:
                    case 8: fmtArgs[0] = cipher45;
                        break;
                    case 6: case 12: {
                        int seed0 = RandomSeeds.nextSeed();
                        // Equal to seed0 XOR 17893, the same value as 0x45e5, cut to a short.
                        short cryptKey0 = (short)(~17893 & seed0 | ~seed0 & 0x45e5);
                        int[] charArray0 = new int["".length()];
                        app.core.CharCursor cc0 = new app.core.CharCursor("");
                        int i0 = 0;
                        while (cc0.hasNext()) {
                            int c = cc0.nextChar();
                            app.core.CodePointCategory
                                cpc = app.core.CodePointCategory.of(c);
                            int l = cpc.byteLength(c);
                            int sum = cryptKey0;
                            int carry = i0;
                            // The carry loop adds the index to the key, so each entry is the byte
                            // length minus key plus index.
                            while (carry != 0x0) {
                                int r = sum^carry;
                                carry = (sum&carry) << 1;
                                sum = r;
                            }
                            charArray0[i0] = cpc.toCodePoint(l - sum);
                            i0 = IntAdder.add(i0, 1);
                        }
                        fmtArgs[0] = new String(charArray0, 0, i0);
                        break;
                    }
                    case 7: case 10: {
                        short cryptKey0 = (short) ViewStyle.mix(KeyState.key(), 9002);
                        int[] charArray0 = new int["".length()];
                        app.core.CharCursor cc0 = new app.core.CharCursor("");
                        int i0 = 0;
                        while (cc0.hasNext()) {
                            int c = cc0.nextChar();
                            app.core.CodePointCategory
                                cpc = app.core.CodePointCategory.of(c);
                            charArray0[i0] = cpc.toCodePoint(cpc.byteLength(c)
                                - IntAdder.add(IntSum.sum(cryptKey0, cryptKey0), i0));
                            i0 = IntAdder.add(i0, 1);
                        }
                        fmtArgs[0] = new String(charArray0, 0, i0);
                        break;
                    }
                    case 9: case 14:
                        fmtArgs[0] = NameDecoder.decode("", (short)(
                            RandomSeeds.nextSeed()^0x2111));
                        break;
                    case 17: {
                        short cryptKey1 = (short)
                                ForwardingCollection.xor(RandomSeeds.nextSeed(),
                                            24115);
                        int[] charArray1 = new int["".length()];
                        app.core.CharCursor cc1 = new app.core.CharCursor("");
                        int i1 = 0;
                        while (cc1.hasNext()) {
                            int c1 = cc1.nextChar();
                            app.core.CodePointCategory
                                cpc1= app.core.CodePointCategory.of(c1);
                            int r1 = cpc1.byteLength(c1);
                            // (k & k) and (k | k) are both k, so the starting sum is three times
                            // the key before the index is added.
                            int sum1 = (cryptKey1 & cryptKey1) + (cryptKey1 | cryptKey1)
                                    + cryptKey1;
                            int carry1 = i1;
                            while (carry1 != 0x0) {
                                int r = sum1^carry1;
                                carry1 = (sum1&carry1) << 1;
                                sum1 = r;
                            }
                            charArray1[i1] = cpc1.toCodePoint(ArithmeticKt.add(sum1, r1));
                            // (a & b) + (a | b) equals a + b, so this steps i1 by one. For
                            // example, i1 = 2 gives 0 + 3 = 3.
                            i1 = (i1 & 1) + (i1 | 1);
                        }
                        fmtArgs[0] = new String(charArray1, 0, i1); break;
                    }
                    default: {
                        short cryptKey2 = (short) ViewStyle.mix(RandomSource3.nextInt(), -14443);
                        short offset2 = (short)(RandomSource3.nextInt() ^ 0xffff81a8);
                        int[] charArray2 = new int["".length()];
                        app.core.CharCursor cc2 = new app.core.CharCursor("");
                        int i2 = 0;
                        while (cc2.hasNext()) {
                            int c = cc2.nextChar();
                            app.core.CodePointCategory
                                cpc = app.core.CodePointCategory.of(c);
                            int l = cpc.byteLength(c);
                            int shift = IntSum.sum(cryptKey2, i2);
                            // By the same identity, the value is shift plus the byte length, minus
                            // offset2.
                            charArray2[i2] = cpc.toCodePoint((shift & l) + (shift | l) - offset2);
                            i2++;
                        }
                        fmtArgs[0] = new String(charArray2, 0, i2);
                        break;
                    }
                }

                // The result, cipher5, fills slot 1 for code 18 and slot 2 for code 17.
                int seed5 = RandomSource3.nextInt();
                short cryptKey5 = (short)(
                    (seed5 | 0xfffffad7) & (~seed5 | ~-1321));
                short offset5 = (short)(RandomSource3.nextInt() ^ 0xffff8bae);
                int[] charArray5 = new int["".length()];
                app.core.CharCursor cc5 = new app.core.CharCursor("");
                int i5 = 0;
                while (cc5.hasNext()) {
                    int c = cc5.nextChar();
                    app.core.CodePointCategory
                            cpc =app.core.CodePointCategory.of(c);
                    charArray5[i5] = cpc.toCodePoint(cpc.
                        byteLength(c) - IntSum.sum(cryptKey5, i5) - offset5);
                    // Increments i5 by one with the carry loop. For example, from 3: i5 becomes 2
                    // with carry 2, then 0 with carry 4, then 4 with carry 0.
                    int carry = 1;
                    while (carry != 0x0) {
                        int r = i5^carry;
                        carry = (i5&carry) << 1;
                        i5 = r;
                    }
                }
                String cipher5 =     new String(charArray5, 0, i5);

                // The result, cipher6, fills slot 1 for codes 8, 11, 13 and 15. It also fills slot
                // 2 for codes 6, 7, 9, 10, 12 and 14.
                int seed6 = RandomSeeds.nextSeed();
                String cipher6 = StringDecoder.decode("",
                        (short)(~24800 & seed6 | ~seed6 & 0x60e0),
                        (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 20861));

                // Slot 1 is written for every code, since every array has at least two slots.
                switch (k) {
                    case 2:
                        fmtArgs[1] = MessageDecoder.decode("", (short)
                            ViewStyle.mix(RandomSeeds.nextSeed(), 25433));
                        break;
                    case 3: {
                        short cryptKey3 = (short)
                            ForwardingCollection.xor(RandomSource.nextInt(), 9396);
                        int[] charArray3 = new int["".length()];
                        app.core.CharCursor cc3 = new app.core.CharCursor("");
                        int i3 = 0;
                        while (cc3.hasNext()) {
                            int c = cc3.nextChar();
                            app.core.CodePointCategory cpc =
                                app.core.CodePointCategory.of(c);
                            int l = cpc.byteLength(c);
                            charArray3[i3] = cpc.toCodePoint(
                                IntAdder.add(ArithmeticKt.add(cryptKey3, cryptKey3), i3) + l);
                            i3 = ArithmeticKt.add(i3, 1);
                        }
                        fmtArgs[1] = new String(charArray3, 0, i3);
                        break;
                    }
                    case 4: {
                        short cryptKey3 = (short) KeyMixer.combine(KeyState.key(), 27151);
                        int[] charArray3 = new int["".length()];
                        app.core.CharCursor cc3 = new app.core.CharCursor("");
                        int i3 = 0;
                        while (cc3.hasNext()) {
                            int c = cc3.nextChar();
                            app.core.CodePointCategory cpc =
                                app.core.CodePointCategory.of(c);
                            int carry = cpc.byteLength(c);
                            int sum = IntSum.sum(IntAdder.add(IntSum.sum(cryptKey3, cryptKey3),
                                cryptKey3), i3);
                            // Unlike the loops above, this loop adds the byte length into sum
                            // rather than the index.
                            while (carry != 0x0) {
                                int r = sum^carry;
                                carry = (sum&carry) << 1;
                                sum = r;
                            }
                            charArray3[i3] = cpc.toCodePoint(sum);
                            i3 = IntSum.sum(i3, 1);
                        }
                        fmtArgs[1] = new String(charArray3, 0, i3);
                        break;
                    }
                    case 5: {
                        int seed3 = RandomSeeds.nextSeed();
                        short cryptKey3 = (short)((seed3 | 0x65da) & (~seed3 | ~26074));
                        short offset3 = (short)(RandomSeeds.nextSeed() ^ 0x7c48);
                        int[] charArray3 = new int["".length()];
                        app.core.CharCursor cc3 = new app.core.CharCursor("");
                        int i3 = 0;
                        while (cc3.hasNext()) {
                            int c = cc3.nextChar();
                            app.core.CodePointCategory cpc =
                                app.core.CodePointCategory.of(c);
                            int l = cpc.byteLength(c);
                            charArray3[i3] = cpc.toCodePoint(IntAdder.add(cryptKey3, i3) + l - offset3);
                            // Steps i3 by one, as (a & b) + (a | b) equals a + b.
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        fmtArgs[1] = new String(charArray3, 0, i3);
                        break;
                    }
                    case 8: case 11: case 13: case 15:
                        fmtArgs[1] = cipher6;
                        break;
                    case 16: {
                        short cryptKey3 = (short) KeyMixer.combine(RandomSource.nextInt(), 10173);
                        int[] charArray3 = new int["".length()];
                        app.core.CharCursor cc3 = new app.core.CharCursor("");
                        int i3 = 0;
                        while (cc3.hasNext()) {
                            int c = cc3.nextChar();
                            app.core.CodePointCategory cpc =
                                app.core.CodePointCategory.of(c);
                            charArray3[i3] = cpc.toCodePoint(
                                cpc.byteLength(c) - ArithmeticKt.add(cryptKey3 +
                                    cryptKey3 + cryptKey3, i3));
                            // Increments i3 with the same carry loop used for i5.
                            int carry = 1;
                            while (carry != 0x0) {
                                int r = i3^carry;
                                carry = (i3&carry) << 1;
                                i3 = r;
                            }
                        }
                        fmtArgs[1] = new String(charArray3, 0, i3);
                        break;
                    }
                    case 18:
                        fmtArgs[1] = cipher5;
                        break;
                    case 19: {
                        int seed3 = KeyState.key();
                        fmtArgs[1] = LabelDecoder.decode("",
                            (short)((seed3 | 0x7855) & (~seed3 | ~30805)),
                            (short)(KeyState.key() ^ 0x6e20));
                        break;
                    }
                    // All codes without their own case, including 0, 1, 9, 10, 14 and 17, reuse
                    // cipher45 in slot 1.
                    default:
                        fmtArgs[1] = cipher45;
                }
                // Two-slot codes leave this switch untouched, because index 2 would be out of
                // range for them.
                switch (k) {
                    case 18:
                    case 11:
                    case 13:
                    case 15: case 16:
                    case 2: case 5:
                    case 4: case 3: case 19:
                    case 8:
                        break;
                    case 9: case 12:
                    case 14:   case 7: case 10: case 6:
                        fmtArgs[2] = cipher6; break;
                    case 17:
                        fmtArgs[2] = cipher5; break;
                    default:
                        fmtArgs[2] = ReasonDecoder.decode("", (short)
                            KeyMixer.combine(RandomSource.nextInt(), 30078));
                }
                // The same membership test as the pattern choice: codes in the set throw
                // IllegalStateException, the rest IllegalArgumentException. Being a throw, it
                // never falls through to the default below.
                throw k !=11 && k != 13 && k != 15
                    && k !=2  && k != 5 && k != 4
                    && k !=18 && k != 16 && k != 3
                    && k !=19 && k != 8?
                    new IllegalArgumentException(
                    String.format(fmt,fmtArgs)):
                    new IllegalStateException(String.format(fmt,fmtArgs));

            default: return null;
        }
    }


    /**
     * Forwards the handle and argument array unchanged, so any result or exception from resolve
     * reaches the caller as is.
     */
    @Override
    public Object invoke(int h, Object... a) {return resolve(h, a);}
}
