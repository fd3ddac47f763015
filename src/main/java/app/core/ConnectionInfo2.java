/*
 * Immutable connection value with five strings, a versionCode, an optional clientCookie and
 * optional extras. Every public entry point funnels into handle: small opcodes return single
 * fields, and other opcodes compute equality, the hash or the text form. equals accepts any
 * EncodingConfig and reads each of its fields through that object's dispatch, so any
 * implementation that answers the same opcodes can compare equal. hashCode folds the fields in a
 * fixed order with the multiplier 1000003, and toString places each field value after a fragment
 * built from a literal.
 */
package app.core;

import androidx.annotation.Nullable;

@KeepMarker4
public final class ConnectionInfo2 extends EncodingConfig {
    public final String accountType;
    public final String authority;
    public final DispatchValue6 extras;
    /**
     * clientCookie and extras may be null and every method here handles that. The five String
     * fields must be non-null, because equals and hashCode call methods on them directly.
     */
    public final AutoValueBase clientCookie;
    public final String packageName;
    public final String scope;
    public final String token;
    public final int versionCode;

    /**
     * Stores the arguments as given, with no validation.
     */
    private ConnectionInfo2(String str, String str2, int i, String str3, String str4, String str5, @KeepMarker4 @Nullable AutoValueBase yaf, @KeepMarker4 @Nullable DispatchValue6 map) {
        this.packageName = str;
        this.accountType = str2;
        this.versionCode = i;
        this.authority = str3;
        this.token = str4;
        this.scope = str5;
        this.clientCookie = yaf;
        this.extras = map;
    }

    /**
     * The StringMatcher argument is ignored; the call just delegates to the private constructor.
     */
    public ConnectionInfo2(String str, String str2, int i, String str3, String str4, String str5, AutoValueBase yaf, DispatchValue6 map, StringMatcher stringMatcher) {
        this(str, str2, i, str3, str4, str5, yaf, map);
    }

    private Object handle(int opcode, Object... args) {
        // The opcode is reduced modulo a value derived from KeyState.key() before the switch, so
        // the public methods pass encoded opcodes rather than the case numbers.
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            // Cases 1 to 8 each return one field; versionCode comes back boxed as an Integer,
            // which is what equals unboxes from the other object.
            case 1:
                return token;
            case 2:
                return scope;
            case 3:
                return accountType;
            case 4:
                return authority;
            case 5:
                return extras;
            case 6:
                return versionCode;
            case 7:
                return packageName;
            case 8:
                return clientCookie;
            // Returns a new ResultBuilder2 built from this instance and a null second argument.
            case 10:
                return new ResultBuilder2(this, null);
            case 1749: {
                Object obj = args[0];
                // An identity match short-circuits before any field is fetched.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof EncodingConfig) {
                    EncodingConfig other = (EncodingConfig) obj;
                    // Each field of the other object is fetched by a separate dispatch call with
                    // its own encoded opcode. Those opcodes must reduce to the matching getter
                    // case in the other class, or the casts and comparisons read the wrong field.
                    // The checks run in order: packageName, accountType, versionCode, authority,
                    // token, then scope.
                    if (packageName.equals((String) other.dispatch(57562))
                            && accountType.equals((String) other.dispatch(379866))
                            && this.versionCode == ((Integer) other.dispatch(253248)).intValue()
                            && this.authority.equals((String) other.dispatch(53722))
                            && this.token.equals((String) other.dispatch(310798))
                            && this.scope.equals((String) other.dispatch(168830))) {
                        // A null clientCookie matches only when the other side also reports null.
                        // Otherwise clientCookie.equals decides, and extras are compared the same
                        // way on the next line.
                        if (this.clientCookie == null ? (AutoValueBase) other.dispatch(372197) == null : this.clientCookie.equals((AutoValueBase) other.dispatch(34541))) {
                            DispatchValue6 otherExtras = (DispatchValue6) other.dispatch(134300);
                            return this.extras == null ? otherExtras == null : this.extras.equals(otherExtras);
                        }
                    }
                    // Reached when any string, the versionCode or the clientCookie differs; a
                    // non-EncodingConfig argument falls to the false below.
                    return false;
                }
                return false;
            }
            case 2175: {
                // Starts from packageName's hash combined with 1000003. Each later step mixes the
                // running value with the next field through the helper calls and multiplies by
                // 1000003, so changing the field order changes every hash.
                int hash = ForwardingCollection.xor(PrefixFilteredLines.xor(ViewStyle.mix(this.packageName.hashCode(), 1000003) * 1000003, this.accountType.hashCode()) * 1000003, this.versionCode) * 1000003;
                int hashCode = this.authority.hashCode();
                // The expression (~hashCode & hash | ~hash & hashCode) is a bitwise XOR of
                // authority's hash into the running value before the next multiply.
                hash = PrefixFilteredLines.xor(ForwardingCollection.xor((~hashCode & hash | ~hash & hashCode) * 1000003, this.token.hashCode()) * 1000003,
                        this.scope.hashCode()) * 1000003;
                // A null clientCookie or null extras contributes 0, which fits equals treating two
                // nulls as equal.
                hash = PrefixFilteredLines.xor(hash, this.clientCookie == null ? 0 : this.clientCookie.hashCode()) * 1000003;
                return ForwardingCollection.xor(hash, this.extras != null ? this.extras.hashCode() : 0);
            }
            case 3460: {
                // Field values are appended in a fixed order: packageName, accountType,
                // versionCode, authority, token, scope, clientCookie, extras. Before each one
                // comes a fragment either returned by a decodeString helper or built in an inline
                // block.
                StringBuilder stringBuilder = new StringBuilder();
                {
                    // In each inline block, every character of a literal is turned into a value by
                    // CodePointCategory.byteLength. That value is adjusted by the shift and the
                    // character's index, then mapped back with toCodePoint. The shift here comes
                    // from SeedProvider.seed(), so the fragment depends on what that source
                    // returns at call time.
                    short shift = (short) PrefixFilteredLines.xor(SeedProvider.seed(), 29079);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int base = ArithmeticKt.add(shift, shift);
                        // (base & shift) + (base | shift) equals base + shift; for example, base 6
                        // and shift 3 give 2 + 7 = 9.
                        codePoints[index] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add((base & shift) + (base | shift), index), value));
                        index = IntOps.add(index, 1);
                    }
                    // Only the first index slots are used, so the string length is the number of
                    // characters processed.
                    stringBuilder.append(new String(codePoints, 0, index));
                }
                stringBuilder.append(this.packageName);
                int seed = SeedProvider.seed();
                stringBuilder.append(PopSubscriber.decodeString("", (short) (~7816 & seed | ~seed & 0x1e88)));
                stringBuilder.append(this.accountType);
                stringBuilder.append(BaseSource2.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 16320)));
                stringBuilder.append(this.versionCode);
                {
                    short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 6475);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codePoints[index] = category.toCodePoint(category.byteLength(ch) - ((shift & index) + (shift | index)));
                        index = IntOps.add(index, 1);
                    }
                    stringBuilder.append(new String(codePoints, 0, index));
                }
                stringBuilder.append(this.authority);
                {
                    short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 23327);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // shift + index + value, added with carry propagation
                        int sum = shift;
                        int carry = index;
                        // Each pass moves the carry one bit left until none remains. For example,
                        // sum 5 and carry 3 give 6 with carry 2, then 4 with carry 4, then 0 with
                        // carry 8, and finally 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = category.toCodePoint(sum);
                        int step = 1;
                        // Adds 1 to index by carry propagation; for example, 3 becomes 2 with
                        // carry 2, then 0 with carry 4, then 4.
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    stringBuilder.append(new String(codePoints, 0, index));
                }
                stringBuilder.append(this.token);
                {
                    short shift = (short) (MaskProvider.mask() ^ 0xffffcd0d);
                    int mask = MaskProvider.mask();
                    short offset = (short) ((mask | 0xffffefef) & (~mask | ~-4113));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // Here the value has IntMath2.combine(shift, index) and then offset
                        // subtracted, and both shift and offset come from MaskProvider.mask().
                        codePoints[index] = category.toCodePoint(category.byteLength(ch) - IntMath2.combine(shift, index) - offset);
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    stringBuilder.append(new String(codePoints, 0, index));
                }
                stringBuilder.append(this.scope);
                stringBuilder.append(ClearFieldTask.decodeString("", (short) (MaskProvider.mask() ^ 0xfffff779),
                        (short) ForwardingCollection.xor(MaskProvider.mask(), -24256)));
                // StringBuilder.append(Object) writes "null" for a null clientCookie or extras, so
                // toString never fails on those two fields.
                stringBuilder.append(this.clientCookie);
                {
                    short shift = (short) PrefixFilteredLines.xor(KeyState.key(), 12520);
                    int key = KeyState.key();
                    // (key | 0x168e) & (~key | ~5774) equals key XOR 0x168e, because 5774 is
                    // 0x168e; the result is then truncated to a short.
                    short offset = (short) ((key | 0x168e) & (~key | ~5774));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codePoints[index] = category.toCodePoint(IntMath2.combine(category.byteLength(ch) - ArithmeticKt.add(shift, index), offset));
                        // (index & 1) + (index | 1) equals index + 1; for example, index 2 gives 0
                        // + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    stringBuilder.append(new String(codePoints, 0, index));
                }
                stringBuilder.append(this.extras);
                stringBuilder.append(RetryOnError.decodeString("", (short) (MaskProvider.mask() ^ 0xffffdc2c)));
                return stringBuilder.toString();
            }
            default:
                // Unhandled reduced codes go to EncodingConfig.dispatch.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public boolean equals(Object obj) {
        // obj travels as args[0] to the comparison case, and the Boolean result is unboxed.
        return (Boolean) handle(66978, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(213210);
    }

    @Override
    public String toString() {
        return (String) handle(272050);
    }
}
