/*
 * Decides two access questions for a dispatchable: one against a callback and a dispatcher, the
 * other against a callback and a Definition. Calls come in through execute, which forwards to
 * dispatchAccessCheck. That method handles its two cases itself and passes every other selector up
 * to Option.execute. A null required argument is reported through throwFormattedError, which
 * builds an IllegalArgumentException message and throws it. The dispatcher check can re-enter
 * dispatch, either through dispatchAccessCheck with the callback's parent or through execute with
 * a dispatcher taken from the inherited Definition.
 */
package app.core;

@KeepMarker4
public final class AccessDescriptor extends Option {
    public AccessDescriptor(String str, boolean z) {
        super(str, z);
    }

    /**
     * objArr[0] is an Integer index that chooses how the first format argument is built: one way
     * for 1, another for 2, another for 3 and a fallback for anything else. Index 2 or 3 also
     * changes the third argument. The method returns null only when the selector does not reach
     * the throwing case.
     */
    public static Object throwFormattedError(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from KeyState.key(), so which case runs
        // depends on that key as well as on i.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                int intValue = ((Integer) objArr[0]).intValue();
                // There are three format arguments. Slot 0 depends on the index, slot 1 is built
                // the same way for every index, and slot 2 splits between indexes 2 or 3 and all
                // others.
                Object[] objArr2 = new Object[3];
                if (intValue == 1) {
                    short nextInt = (short) ForwardingCollection.xor(RandomSource.nextInt(), 24974);
                    int nextInt2 = RandomSource.nextInt();
                    short s = (short) (~32378 & nextInt2 | ~nextInt2 & 0x7e7a);
                    // The array is sized from the source string's length and gets at most one code
                    // point per source character. The running position (i2 here) becomes the
                    // length passed to new String.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        // Each output code point is the character's value from CodePointCategory
                        // plus a shift. The shift is nextInt + i2 + s, because (a & b) + (a | b)
                        // equals a + b.
                        iArr[i2] = of.toCodePoint(CacheLoadTask.add(ArithmeticKt.add((nextInt & i2) + (nextInt | i2), of.byteLength(nextChar)), s));
                        i2 = CacheLoadTask.add(i2, 1);
                    }
                    objArr2[0] = new String(iArr, 0, i2);
                } else if (intValue == 2) {
                    short nextInt3 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 1526);
                    short nextInt4 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 2045);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i9 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory of2 = CodePointCategory.of(nextChar2);
                        iArr2[i9] = of2.toCodePoint(of2.byteLength(nextChar2) - ArithmeticKt.add(nextInt3, i9) - nextInt4);
                        i9 = CacheLoadTask.add(i9, 1);
                    }
                    objArr2[0] = new String(iArr2, 0, i9);
                } else if (intValue != 3) {
                    int key = KeyState.key();
                    objArr2[0] = TextDecoder2.decode("", (short) ((key | 0x7886) & (~key | ~30854)));
                } else {
                    objArr2[0] = StringDecoder3.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 20867));
                }
                int key2 = KeyState.key();
                int key3 = KeyState.key();
                objArr2[1] = TextCodecKt.decodeString("", (short) ((key2 | 0x31b9) & (~key2 | ~12729)), (short) ((key3 | 0x227b) & (~key3 | ~8827)));
                if (intValue == 2 || intValue == 3) {
                    short nextSeed = (short) (RandomSeeds.nextSeed() ^ 0x6f86);
                    short nextSeed2 = (short) (RandomSeeds.nextSeed() ^ 0x55f3);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i10 = 0;
                    while (charCursor3.hasNext()) {
                        int nextChar3 = charCursor3.nextChar();
                        CodePointCategory of3 = CodePointCategory.of(nextChar3);
                        iArr3[i10] = of3.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(nextSeed, i10), of3.byteLength(nextChar3)) - nextSeed2);
                        i10++;
                    }
                    objArr2[2] = new String(iArr3, 0, i10);
                } else {
                    objArr2[2] = RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0xa83));
                }
                short nextInt5 = (short) (RandomSource3.nextInt() ^ 0xffff8cc2);
                int[] iArr4 = new int["".length()];
                CharCursor charCursor4 = new CharCursor("");
                int i11 = 0;
                while (charCursor4.hasNext()) {
                    int nextChar4 = charCursor4.nextChar();
                    CodePointCategory of4 = CodePointCategory.of(nextChar4);
                    int i12 = of4.byteLength(nextChar4);
                    int i13 = nextInt5;
                    int i14 = i11;
                    // i16 starts at 3 * nextInt5, since (a & b) + (a | b) with b = 2a gives a +
                    // 2a. The carry loop then adds the position i14 without using '+'. For
                    // example, 5 + 3 runs: 5^3=6 with carry 2, then 6^2=4 with carry 4, then 4^4=0
                    // with carry 8, then 0^8=8 with carry 0, giving 8.
                    int i15 = nextInt5 + nextInt5;
                    int i16 = (i13 & i15) + (i15 | i13);
                    while (i14 != 0) {
                        int i17 = i16 ^ i14;
                        i14 = (i16 & i14) << 1;
                        i16 = i17;
                    }
                    iArr4[i11] = of4.toCodePoint(IntMath2.add(i16, i12));
                    i11++;
                }
                // The built format string receives all three arguments.
                throw new IllegalArgumentException(String.format(new String(iArr4, 0, i11), objArr2));
            default:
                return null;
        }
    }

    private Object dispatchAccessCheck(int i, Object... objArr) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 4:
                Dispatchable83 dispatchable83 = (Dispatchable83) objArr[0];
                DispatchableCallback callback = (DispatchableCallback) objArr[1];
                ExtendedDispatcher2 dispatcher = (ExtendedDispatcher2) objArr[2];
                // callback and dispatcher are both required. Index 0 or 1 tells
                // throwFormattedError which argument was null.
                if (callback == null) {
                    throwFormattedError(356848, 0);
                }
                if (dispatcher == null) {
                    throwFormattedError(356848, 1);
                }
                Definition definition = (Definition) Category.find(callback, Definition.class);
                Definition inherited = (Definition) Category.findInherited(dispatcher, Definition.class, false);
                boolean z = false;
                // With no inherited Definition on the dispatcher, the result stays false.
                if (inherited != null) {
                    Definition outer;
                    // Access is granted directly when three things hold: the callback's Definition
                    // passes check 11534, a Definition can be found from it, and that one passes
                    // check 118979 together with the inherited Definition.
                    if (definition != null && ((Boolean) Category.check(11534, definition)).booleanValue()
                            && (outer = (Definition) Category.find(definition, Definition.class)) != null
                            && ((Boolean) Category.check(118979, inherited, outer)).booleanValue()) {
                        z = true;
                    } else {
                        // The fallback uses the callback's parent. If the parent has a Definition,
                        // access holds when check 118979 passes and the recursive call with the
                        // parent is true. Because && binds tighter than ||, the execute call with
                        // the inherited Definition's dispatcher can also grant access on its own.
                        DispatchableCallback parent = Category.parent(callback);
                        Definition parentDefinition = (Definition) Category.find(parent, Definition.class);
                        if (parentDefinition != null) {
                            z = ((Boolean) Category.check(118979, inherited, parentDefinition)).booleanValue() && ((Boolean) dispatchAccessCheck(103608, dispatchable83, parent, inherited)).booleanValue() || ((Boolean) execute(92092, dispatchable83, callback, (ExtendedDispatcher2) inherited.dispatch(262139))).booleanValue();
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 9:
                Dispatchable83 dispatchable832 = (Dispatchable83) objArr[0];
                DispatchableCallback callback2 = (DispatchableCallback) objArr[1];
                Definition definition2 = (Definition) objArr[2];
                if (callback2 == null) {
                    // Indexes 2 and 3 report a null callback2 or a null definition2 in this case.
                    throwFormattedError(356848, 2);
                }
                if (definition2 == null) {
                    throwFormattedError(356848, 3);
                }
                boolean z2 = false;
                // TypeRules.LEGACY_RULE always yields false, whatever the callback is.
                if (dispatchable832 != TypeRules.LEGACY_RULE) {
                    // Access is granted for a callback that is not a Holder3, for one that is an
                    // Invoker22, or for ANY_RULE. NO_RULE and a null rule fall through to false.
                    if (!(callback2 instanceof Holder3)) {
                        z2 = true;
                    } else if (callback2 instanceof Invoker22) {
                        z2 = true;
                    } else if (dispatchable832 == TypeRules.ANY_RULE) {
                        z2 = true;
                    } else if (dispatchable832 != TypeRules.NO_RULE && dispatchable832 != null) {
                        // The receiver type comes from getThisType for an ExtendedInvoker2 and
                        // from dispatch(265029) for anything else. Either check 49914 against
                        // definition2 or the ValueSlots2 query can grant access.
                        AbstractValue thisType = dispatchable832 instanceof ExtendedInvoker2 ? ((ExtendedInvoker2) dispatchable832).getThisType() : (AbstractValue) dispatchable832.dispatch(265029);
                        if (((Boolean) Category.check(49914, thisType, definition2)).booleanValue() || ((Boolean) ValueSlots2.query(15350, thisType)).booleanValue()) {
                            z2 = true;
                        }
                    }
                }
                return Boolean.valueOf(z2);
            default:
                // Selectors not handled here go to Option.execute with the already reduced code
                // rather than the raw i.
                return super.execute(code, objArr);
        }
    }

    @Override // app.core.Option
    public Object execute(int i, Object... objArr) {
        return dispatchAccessCheck(i, objArr);
    }
}
