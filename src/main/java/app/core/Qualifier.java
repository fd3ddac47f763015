/*
 * Pairs a Domain with a name string, both required to be non-null, and offers static factories for
 * the NAME and ALIAS domains plus a shared DEFAULT in the STANDARD domain, built once in the
 * static initializer. The factories and the instance dispatch all go through integer ids whose
 * remainder by a divisor taken from KeyState picks a switch case. Each null check reports through
 * dispatchFactory with a small code from 0 to 5, which the error case turns into a formatted
 * message and an exception: codes 1 to 4 mark null arguments, while 0 and 5 mark null results.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class Qualifier {

    /**
     * Assigned only in the static initializer, so it is still null while that initializer is
     * running.
     */
    public static final Qualifier DEFAULT;

    /**
     * Also returned through dispatch case 1, which reports code 5 if it is null.
     */
    public final Domain domain;
    private final String name;

    public Qualifier(@KeepMarker4 @NotNull("") Domain domain, @KeepMarker4 @NotNull("") String str) {
        if (domain == null) {
            // Code 3 marks a null domain and code 4 a null name; both fall in the 1-to-4 range
            // that the error case treats as argument errors.
            dispatchFactory(341495, 3);
        }
        if (str == null) {
            dispatchFactory(341495, 4);
        }
        this.domain = domain;
        this.name = str;
    }

    public static Object dispatchFactory(int i, Object... objArr) {
        // The divisor is recomputed from KeyState.key() on every call, so the mapping from id to
        // case follows whatever that key returns at the time.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Reports a null argument or result; always throws.
                int iIntValue = (Integer) objArr[0];
                String string;
                // Codes 1 to 4 build the format string in the second branch; any other code, such
                // as 0 or 5, takes this one.
                if (iIntValue != 1 && iIntValue != 2 && iIntValue != 3 && iIntValue != 4) {
                    int iNextInt = RandomSource.nextInt();
                    // The OR/AND pair equals iNextInt XOR 0x524 (0x524 is 1316), narrowed to a
                    // short; the next key is likewise the random value XOR 0x6c7e (27774).
                    short s = (short) ((iNextInt | 0x524) & (~iNextInt | ~1316));
                    int iNextInt2 = RandomSource.nextInt();
                    short s2 = (short) (~27774 & iNextInt2 | ~iNextInt2 & 0x6c7e);
                    // The buffer has one slot per input char and i2 counts the slots filled, so
                    // new String takes exactly that many code points.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int iNextChar = charCursor.nextChar();
                        CodePointCategory codePointCategoryOf = CodePointCategory.of(iNextChar);
                        // Each output code point is the char's byteLength value minus (s + i2)
                        // minus s2, so the shift grows by one per position; for example, with s=10
                        // and s2=2, the third char (i2=2) drops by 14.
                        iArr[i2] = codePointCategoryOf.toCodePoint(codePointCategoryOf.byteLength(iNextChar) - (s + i2) - s2);
                        i2 = MathOps.add(i2, 1);
                    }
                    string = new String(iArr, 0, i2);
                } else {
                    short s = (short) Bits.xor(RandomSource3.nextInt(), -21556);
                    short s2 = (short) Bits.xor(RandomSource3.nextInt(), -4529);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int iNextChar = charCursor.nextChar();
                        CodePointCategory codePointCategoryOf = CodePointCategory.of(iNextChar);
                        int iByteLength = codePointCategoryOf.byteLength(iNextChar);
                        int i3 = s;
                        int i4 = i2;
                        // Adds i2 to s using carries.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        // The carry loop leaves i3 equal to s + i2; that sum is combined first
                        // with the char's byteLength value and then with s2 before being mapped
                        // back to a code point.
                        iArr[i2] = codePointCategoryOf.toCodePoint(MixOps.combine(MixOps.combine(i3, iByteLength), s2));
                        i2 = MathOps.add(i2, 1);
                    }
                    string = new String(iArr, 0, i2);
                }
                // Codes 1 to 4 get three format arguments and every other code gets two, which
                // matches the slots written below, since the third slot is filled only for 1 to 4.
                Object[] objArr2 = new Object[iIntValue != 1 && iIntValue != 2 && iIntValue != 3 && iIntValue != 4 ? 2 : 3];
                String strA = StringDecoder3.decodeTwoKeys("", (short) (RandomSource.nextInt() ^ 0x5479),
                        (short) (RandomSource.nextInt() ^ 0x3a0f));
                int iNextInt3 = RandomSource.nextInt();
                String strDecode = StringDecoder6.decodeString("",
                        (short) ((iNextInt3 | 0x350d) & (~iNextInt3 | ~13581)));
                // Slot 0: codes 1, 2 and 4 take the ContentChangeObserver result, code 3 takes
                // strA, and any other code takes strDecode.
                firstArg: {
                    if (iIntValue != 1 && iIntValue != 2) {
                        if (iIntValue == 3) {
                            objArr2[0] = strA;
                            break firstArg;
                        }
                        if (iIntValue != 4) {
                            objArr2[0] = strDecode;
                            break firstArg;
                        }
                    }
                    int iNextSeed = RandomSeeds.nextSeed();
                    int iNextSeed2 = RandomSeeds.nextSeed();
                    objArr2[0] = ContentChangeObserver.decode("", (short) (~12036 & iNextSeed | ~iNextSeed & 0x2f04),
                            (short) (~17131 & iNextSeed2 | ~iNextSeed2 & 0x42eb));
                }
                // Slot 1: codes 1 to 4 share strDecode, codes 5 and 6 use their own decoders, and
                // the rest fall back to strA; for example, code 0 ends up with strDecode and then
                // strA.
                switch (iIntValue) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        objArr2[1] = strDecode;
                        break;
                    case 5: {
                        int iNextInt4 = RandomSource.nextInt();
                        objArr2[1] = ShortKeyDecoder.decode("", (short) (~11862 & iNextInt4 | ~iNextInt4 & 0x2e56));
                        break;
                    }
                    case 6: {
                        int iNextInt5 = RandomSource3.nextInt();
                        objArr2[1] = OffsetDecoder.decode("",
                                (short) (~-6758 & iNextInt5 | ~iNextInt5 & ~0x1a65));
                        break;
                    }
                    default:
                        objArr2[1] = strA;
                        break;
                }
                // Slot 2 is written only for codes 1 to 4, the only codes that allocated three
                // slots; every other code skips all branches here.
                if (iIntValue != 1) {
                    if (iIntValue != 2) {
                        if (iIntValue == 3 || iIntValue == 4) {
                            int iNextInt10 = KeyState.key();
                            objArr2[2] = ContinuationState2.decodeString("", (short) ((iNextInt10 | 0x274f) & (~iNextInt10 | ~10063)));
                        }
                    } else {
                        int iNextInt9 = RandomSource3.nextInt();
                        // As an int, 0xffff91d2 is -28206, so the OR/AND pair is the random value
                        // XOR -28206.
                        short s7 = (short) ((iNextInt9 | 0xffff91d2) & (~iNextInt9 | ~-28206));
                        int[] iArr2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor2.hasNext()) {
                            int iNextChar2 = charCursor2.nextChar();
                            CodePointCategory codePointCategoryOf2 = CodePointCategory.of(iNextChar2);
                            iArr2[i4] = codePointCategoryOf2.toCodePoint(codePointCategoryOf2.byteLength(iNextChar2) - MathOps.add(s7, i4));
                            i4 = Arith.add(i4, 1);
                        }
                        objArr2[2] = new String(iArr2, 0, i4);
                    }
                } else {
                    objArr2[2] = SingleKeyDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ 0x3e30));
                }
                String strFormat = String.format(string, objArr2);
                // Argument codes 1 to 4 raise IllegalArgumentException; every other code,
                // including 0 for DEFAULT and 5 for the domain, raises IllegalStateException.
                throw iIntValue != 1 && iIntValue != 2 && iIntValue != 3 && iIntValue != 4
                        ? new IllegalStateException(strFormat) : new IllegalArgumentException(strFormat);
            }
            case 5: {
                String name = (String) objArr[0];
                if (name == null) {
                    // A null alias is reported as code 2, and a null name in the next case as code
                    // 1.
                    dispatchFactory(341495, 2);
                }
                return new Qualifier(Domain.ALIAS, name);
            }
            case 6: {
                String name = (String) objArr[0];
                if (name == null) {
                    dispatchFactory(341495, 1);
                }
                return new Qualifier(Domain.NAME, name);
            }
            case 7: {
                // Returns the one shared instance, so repeated calls yield the same object; code 0
                // reports it as missing.
                Qualifier qualifier = DEFAULT;
                if (qualifier == null) {
                    dispatchFactory(341495, 0);
                }
                return qualifier;
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    @NotNull("")
    public static Qualifier forName(@KeepMarker4 @NotNull("") String str) {
        // Casts whatever dispatchFactory returns; its default branch yields null, which the cast
        // passes through unchanged.
        return (Qualifier) dispatchFactory(107442, str);
    }

    @KeepMarker4
    @NotNull("")
    public static Qualifier forAlias(@KeepMarker4 @NotNull("") String str) {
        return (Qualifier) dispatchFactory(376031, str);
    }

    @KeepMarker4
    @NotNull("")
    public static Qualifier getDefault() {
        return (Qualifier) dispatchFactory(222553, new Object[0]);
    }

    static {
        Domain domain = Domain.STANDARD;
        // Both keys are a RandomSeeds value XOR a constant, narrowed to a short.
        short s = (short) Bits.xor(RandomSeeds.nextSeed(), 4168);
        short s2 = (short) Bits.xor(RandomSeeds.nextSeed(), 19167);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CodePointCategory codePointCategoryOf = CodePointCategory.of(iNextChar);
            // (s & i) + (s | i) equals s + i, so with s=5 and i=3 it gives 1 + 7 = 8; each code
            // point is its byteLength value minus (s + i) minus s2.
            iArr[i] = codePointCategoryOf.toCodePoint(codePointCategoryOf.byteLength(iNextChar) - ((s & i) + (s | i)) - s2);
            i = Arith.add(i, 1);
        }
        DEFAULT = new Qualifier(domain, new String(iArr, 0, i));
    }

    private Object dispatchStatic(int i, Object... objArr) {
        // Only case 1 is handled: it returns the domain and reports code 5 if that is null; any
        // other remainder returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Domain domain = this.domain;
                if (domain == null) {
                    dispatchFactory(341495, 5);
                }
                return domain;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchStatic(i, objArr);
    }
}
