/*
 * Holds a bit set named visibility and three optional char sequences. They are read from a Bundle
 * nested in a NotificationAction2's extras and written into a Bundle nested in an ActionBuilder's
 * extras. Every Bundle key is computed, either once in the static initializer or inline where it
 * is used. Setter cases return this so calls chain. Cases 7, 10 and 11 pass a bit and a Boolean to
 * handle(80593, ...), which matches the argument order case 16 reads. clone copies all four fields
 * into a new instance.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public final class SavedState7 implements ArgDispatcher {

    private static final int MODE_COLLAPSED = 2;
    private static final int MODE_VISIBLE = 1;
    private static final int DEFAULT_VISIBILITY = 1;
    private static final int MODE_PINNED = 4;
    private static final String KEY_ROOT;
    private static final String KEY_BUNDLE;
    private static final String KEY_LEVEL;
    private static final String KEY_SUBTITLE;
    private static final String KEY_ACTION;
    /**
     * Bit set starting at 1. Cases 6, 4 and 3 test bits 1, 2 and 4, and the value 1 is left out
     * when writing the bundle.
     */
    public int visibility = 1;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence action;

    static {
        KEY_ROOT = StringDecoder6.decode("", (short) XorOps.xor(SessionKey.get(), -23412));
        int sessionKey = SessionKey.get();
        short s = (short) ((sessionKey | 0xffff9574) & (~sessionKey | ~-27276));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int byteLength = category.byteLength(nextChar);
            // The carry loop adds s to itself. (sum & i) + (sum | i) then adds i, so the char
            // value is reduced by 2s + i. For s=3, i=1: the loop gives 6, and 6 + 1 is 7.
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr[i] = category.toCodePoint(byteLength - ((sum & i) + (sum | i)));
            i++;
        }
        KEY_BUNDLE = new String(iArr, 0, i);
        short s1 = (short) MixOps.mix(RandomSeeds.nextSeed(), 26433);
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i1 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            iArr1[i1] = category.toCodePoint(category.byteLength(nextChar) - ((s1 & i1) + (s1 | i1)));
            // (i1 & 1) + (i1 | 1) is i1 + 1.
            i1 = (i1 & 1) + (i1 | 1);
        }
        KEY_LEVEL = new String(iArr1, 0, i1);
        short s2 = (short) XorOps.xor(StreamKey.get(), 25052);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int byteLength = category.byteLength(nextChar);
            iArr2[i2] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(s2, i2), byteLength));
            // Same i + 1 identity as above.
            i2 = (i2 & 1) + (i2 | 1);
        }
        KEY_SUBTITLE = new String(iArr2, 0, i2);
        int nextSeed = RandomSeeds.nextSeed();
        KEY_ACTION = StringDecoder4.decode("", (short) (~25133 & nextSeed | ~nextSeed & 0x622d),
                (short) XorOps.xor(RandomSeeds.nextSeed(), 8757));
    }

    public SavedState7() {
    }

    /**
     * Fetches the action's Bundle through dispatch(341495) and reads a nested Bundle under a
     * computed key. If that nested Bundle is absent, the defaults stay: visibility 1 and all texts
     * null.
     */
    public SavedState7(NotificationAction2 notificationAction) {
        Bundle bundle = (Bundle) notificationAction.dispatch(341495);
        short s = (short) MixOps.mix(SessionKey.get(), -7020);
        short s1 = (short) MixOps.mix(SessionKey.get(), -18676);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            int sum = ArithmeticKt.add((s & i) + (s | i), category.byteLength(nextChar));
            int carry = s1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr[i] = category.toCodePoint(sum);
            i++;
        }
        Bundle extras = bundle.getBundle(new String(iArr, 0, i));

        if (extras != null) {
            int nextSeed = RandomSeeds.nextSeed();
            int nextSeed2 = RandomSeeds.nextSeed();
            // A missing int entry falls back to 1, which matches the field's default.
            this.visibility = extras.getInt(UserManager2.decode("", (short) ((nextSeed | 0x3aa7) & (~nextSeed | ~15015)),
                    (short) (~14312 & nextSeed2 | ~nextSeed2 & 0x37e8)), 1);
            int sessionKey = SessionKey.get();
            short s2 = (short) (~-25094 & sessionKey | ~sessionKey & ~0x6205);
            int[] iArr1 = new int["".length()];
            CharCursor charCursor1 = new CharCursor("");
            int i1 = 0;
            while (charCursor1.hasNext()) {
                int nextChar = charCursor1.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                int byteLength = category.byteLength(nextChar);
                // doubled is 2 * s2, and (doubled & s2) + (doubled | s2) is 3 * s2. For s2=4: 8&4
                // is 0 and 8|4 is 12, giving 12. i1 is then added and the total subtracted from
                // the char's value.
                int doubled = s2 + s2;
                iArr1[i1] = category.toCodePoint(byteLength - ((doubled & s2) + (doubled | s2) + i1));
                i1++;
            }
            this.title = extras.getCharSequence(new String(iArr1, 0, i1));
            this.subtitle = extras.getCharSequence(ContentPickerView.decodeString("", (short) XorOps.xor(RandomSeeds.nextSeed(), 10385),
                    (short) (RandomSeeds.nextSeed() ^ 0x27a7)));
            short s3 = (short) XorOps.xor(KeyState.key(), 10996);
            int[] iArr2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int i2 = 0;
            while (charCursor2.hasNext()) {
                int nextChar = charCursor2.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                int byteLength = category.byteLength(nextChar);
                iArr2[i2] = category.toCodePoint(SumOps.add(ArithmeticKt.add(s3, s3) + s3 + i2, byteLength));
                // Carry loop with step 1 adds one to i2.
                int step = 1;
                while (step != 0) {
                    int partial = i2 ^ step;
                    step = (i2 & step) << 1;
                    i2 = partial;
                }
            }
            this.action = extras.getCharSequence(new String(iArr2, 0, i2));
        }
    }

    /**
     * The case is chosen by flag % (0x4f9f5f50 ^ KeyState.key()). Cases 1, 2 and 5 return the
     * texts and 3, 4 and 6 test visibility bits. Cases 7–12 set a value and return this, 16 edits
     * bits, 1547 copies and 2571 writes out. Other remainders return null.
     */
    private Object handle(int flag, Object... args) {
        switch (flag % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.action;
            case 2:
                return this.subtitle;
            case 3:
                return AndOps.and(this.visibility, 4) != 0;
            case 4: {
                int visibility = this.visibility;
                // v + 2 - (v | 2) equals v & 2. For v=3: 3 + 2 - 3 = 2, so true. For v=1: 1 + 2 -
                // 3 = 0, so false.
                return visibility + 2 - (visibility | 2) != 0;
            }
            case 5:
                return this.title;
            case 6:
                return AndOps.and(this.visibility, 1) != 0;
            case 7: {
                boolean booleanValue = (Boolean) args[0];
                // Bit 1 here, bit 4 in case 10 and bit 2 in case 11. The arguments are (bit,
                // Boolean), the order case 16 unpacks.
                handle(80593, 1, booleanValue);
                return this;
            }
            case 8:
                this.action = (CharSequence) args[0];
                return this;
            case 9:
                this.subtitle = (CharSequence) args[0];
                return this;
            case 10: {
                boolean booleanValue = (Boolean) args[0];
                handle(80593, 4, booleanValue);
                return this;
            }
            case 11: {
                boolean booleanValue = (Boolean) args[0];
                handle(80593, 2, booleanValue);
                return this;
            }
            case 12:
                this.title = (CharSequence) args[0];
                return this;
            case 16:
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                int num = (Integer) args[0];
                // true ORs num into visibility, so visibility 1 with num 4 becomes 5. false
                // combines ~num with visibility through AndOps.and.
                this.visibility = booleanValue ? num | this.visibility : AndOps.and(~num, this.visibility);
                return null;
            case 1547:
                // Shallow copy: the new instance shares the same CharSequence references.
                SavedState7 savedState7 = new SavedState7();
                savedState7.visibility = this.visibility;
                savedState7.title = this.title;
                savedState7.subtitle = this.subtitle;
                savedState7.action = this.action;
                return savedState7;
            case 2571:
                ActionBuilder actionBuilder = (ActionBuilder) args[0];
                Bundle bundle = new Bundle();
                // The constructor's getInt also defaults to 1, so a visibility of 1 is not
                // written. Null texts are skipped the same way, so reading back leaves them null.
                if (this.visibility != 1) {
                    int i = this.visibility;
                    int nextSeed = RandomSeeds.nextSeed();
                    short s = (short) ((nextSeed | 0x5a88) & (~nextSeed | ~23176));
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i1 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int byteLength = category.byteLength(nextChar);
                        // Adder.add doubles s, and the carry loop then adds the position i1.
                        int sum = Adder.add(s, s);
                        int carry = i1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        iArr[i1] = category.toCodePoint(Adder.add(sum, byteLength));
                        i1++;
                    }
                    bundle.putInt(new String(iArr, 0, i1), i);
                }
                if (this.title != null) {
                    CharSequence charSequence = this.title;
                    bundle.putCharSequence(ContinuationState2.decodeString("", (short) XorOps.xor(RandomSeeds.nextSeed(), 18452)), charSequence);
                }
                if (this.subtitle != null) {
                    CharSequence charSequence2 = this.subtitle;
                    bundle.putCharSequence(TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21246)), charSequence2);
                }
                if (this.action != null) {
                    CharSequence charSequence3 = this.action;
                    bundle.putCharSequence(StringDecoder3.decode("", (short) (RandomSeeds.nextSeed() ^ 0x543e)), charSequence3);
                }
                // The filled Bundle is nested in the builder's own extras under a computed key.
                // The builder is returned so calls chain.
                Bundle bundle2 = actionBuilder.extras;
                short s2 = (short) MixOps.mix(RandomSeeds.nextSeed(), 301);
                short s3 = (short) XorOps.xor(RandomSeeds.nextSeed(), 1429);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i5 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointCategory category2 = CodePointCategory.of(nextChar2);
                    // The char's value minus (s2 + i5) minus s3.
                    iArr2[i5] = category2.toCodePoint(category2.byteLength(nextChar2) - SumOps.add(s2, i5) - s3);
                    i5 = SumOps.add(i5, 1);
                }
                bundle2.putBundle(new String(iArr2, 0, i5), bundle);
                return actionBuilder;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Opens the whole switch, so one flag can read, set or export state.
        return handle(i, objArr);
    }

    @Override
    public Object clone() {
        // The returned Object expects 151190 to reduce to the copy case.
        return handle(151190, new Object[0]);
    }
}
