/*
 * Holds eight account fields and implements equals, hashCode and toString through one private
 * switch; the switch is keyed by the flag modulo a value built from KeyState.key(). dispatch sends
 * any flag into that same switch, so small flags read single fields and the three Object overrides
 * use their own fixed flags. A separate static switch turns an IBinder into an ICancelToken. It
 * uses the binder's local interface object when that object is an ICancelToken, and otherwise
 * builds a CancelTokenStub around the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.ICancelToken;

@KeepMarker4
public final class AccountDetails extends DispatchValue8 {

    /**
     * priority is boxed, and any field may be null. Equality treats two nulls as equal, and
     * hashing counts a null field as 0.
     */
    public final Integer priority;
    public final String host;
    public final String userName;
    public final String email;
    public final String displayName;
    public final String token;
    public final String photoUrl;
    public final String locale;

    /**
     * Stores each argument exactly as given, with no checks, so the caller decides which fields
     * stay null.
     */
    public AccountDetails(Integer priority, String host, String userName, String email, String displayName, String token, String photoUrl, String locale, AccessMarker marker) {
        this.priority = priority;
        this.host = host;
        this.userName = userName;
        this.email = email;
        this.displayName = displayName;
        this.token = token;
        this.photoUrl = photoUrl;
        this.locale = locale;
    }

    /**
     * The case is chosen by flag % (0x4f9f5f50 ^ KeyState.key()). Cases 1 to 8 return one field
     * each, 1749 compares, 2175 hashes and 3460 builds text. Any other remainder returns null.
     */
    private Object handle(int flag, Object... args) {
        switch (flag % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.email;
            case 2:
                return this.locale;
            case 3:
                return this.userName;
            case 4:
                return this.photoUrl;
            case 5:
                return this.host;
            case 6:
                return this.token;
            case 7:
                return this.displayName;
            case 8:
                return this.priority;
            case 1749:
                Object obj = args[0];
                // The same reference returns true before any field is read.
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof DispatchValue8)) {
                    return false;
                }
                AccountDetails accountDetails = (AccountDetails) obj;
                // Compares all eight fields pair by pair, using the same null rule for each. &&
                // stops at the first pair that differs.
                return (this.priority == null ? accountDetails.priority == null : this.priority.equals(accountDetails.priority)) && (this.host == null ? accountDetails.host == null : this.host.equals(accountDetails.host)) && ((this.userName == null ? accountDetails.userName == null : this.userName.equals(accountDetails.userName)) && ((this.email == null ? accountDetails.email == null : this.email.equals(accountDetails.email)) && (this.displayName == null ? accountDetails.displayName == null : this.displayName.equals(accountDetails.displayName)) && ((this.token == null ? accountDetails.token == null : this.token.equals(accountDetails.token)) && (this.photoUrl == null ? accountDetails.photoUrl == null : this.photoUrl.equals(accountDetails.photoUrl)) && (this.locale == null ? accountDetails.locale == null : this.locale.equals(accountDetails.locale)))));
            case 2175: {
                int localeHash = 0;
                // The seed is XorOps.xor of priority's hash (0 when null) and 1000003, times
                // 1000003. Each later field is XORed in and the running value multiplied by
                // 1000003 again. int overflow wraps: 1000003 * 1000003 = 1000006000009 becomes
                // -721379959.
                int h = XorOps.xor(this.priority == null ? 0 : this.priority.hashCode(), 1000003) * 1000003;
                int hostHash;
                if (this.host == null) {
                    hostHash = 0;
                } else {
                    hostHash = this.host.hashCode();
                }
                // (~a & b | ~b & a) is a ^ b written out. For a=6, b=3: ~6&3 is 1, ~3&6 is 4, and
                // OR gives 5, which is 6^3. The (a | b) & (~a | ~b) forms below are the same XOR.
                int h1 = (~hostHash & h | ~h & hostHash) * 1000003;
                int userNameHash;
                if (this.userName == null) {
                    userNameHash = 0;
                } else {
                    userNameHash = this.userName.hashCode();
                }
                int h2 = ((h1 | userNameHash) & (~h1 | ~userNameHash)) * 1000003;
                int emailHash;
                if (this.email == null) {
                    emailHash = 0;
                } else {
                    emailHash = this.email.hashCode();
                }
                int h3 = (~emailHash & h2 | ~h2 & emailHash) * 1000003;
                int h4 = (h3 ^ (this.displayName == null ? 0 : this.displayName.hashCode())) * 1000003;
                int tokenHash;
                if (this.token == null) {
                    tokenHash = 0;
                } else {
                    tokenHash = this.token.hashCode();
                }
                int h5 = (~tokenHash & h4 | ~h4 & tokenHash) * 1000003;
                int h6 = XorOps.xor(h5, this.photoUrl == null ? 0 : this.photoUrl.hashCode()) * 1000003;
                if (this.locale != null) {
                    localeHash = this.locale.hashCode();
                }
                // locale is XORed in last with no multiply after it, so the result is h6 XOR the
                // locale hash.
                return ~localeHash & h6 | ~h6 & localeHash;
            }
            // Appends a label piece before each field, in the order priority, host, userName,
            // email, displayName, token, photoUrl, locale, then a closing piece. StringBuilder
            // appends a null field as the text null.
            case 3460: {
                StringBuilder sb = new StringBuilder()
                        .append(StringDecoder7.decodeString("", (short) XorOps.xor(RandomSeeds.nextSeed(), 20328)))
                        .append(this.priority);
                int nextSeed = RandomSeeds.nextSeed();
                // (seed | c) & (~seed | ~c) is seed XOR c, which gives the shift used by the loop
                // below.
                short s = (short) ((nextSeed | 0x170c) & (~nextSeed | ~5900));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    // Each code point is computed from s added twice, the position i and the
                    // category's value for the input char.
                    iArr[i] = category.toCodePoint(SumOps.add(SumOps.add(s, s), i) + byteLength);
                    i = ArithmeticKt.add(i, 1);
                }
                StringBuilder sb1 = sb.append(new String(iArr, 0, i)).append(this.host)
                        .append(ContinuationState2.decodeString("", (short) XorOps.xor(SessionKey.get(), -16444))).append(this.userName);
                int nextSeed2 = RandomSeeds.nextSeed();
                StringBuilder sb2 = sb1.append(TextDecoder2.decode("",
                        (short) ((nextSeed2 | 0x2266) & (~nextSeed2 | ~8806)))).append(this.email);
                int sessionKey = SessionKey.get();
                short s1 = (short) (~-14540 & sessionKey | ~sessionKey & ~0x38cb);
                int[] iArr1 = new int["".length()];
                CharCursor charCursor1 = new CharCursor("");
                int i1 = 0;
                while (charCursor1.hasNext()) {
                    int nextChar = charCursor1.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    iArr1[i1] = category.toCodePoint(Adder.add(Adder.add(s1, i1), byteLength));
                    i1 = ArithmeticKt.add(i1, 1);
                }
                StringBuilder sb3 = sb2.append(new String(iArr1, 0, i1)).append(this.displayName);
                int _key = KeyState.key();
                short s2 = (short) ((_key | 0x2857) & (~_key | ~10327));
                short s3 = (short) MixOps.mix(KeyState.key(), 24133);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i2 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar = charCursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int byteLength = category.byteLength(nextChar);
                    // Adds i2 to s2 without +: XOR gives the bits with no carry, AND shifted left
                    // gives the carries, and it repeats until no carry is left. For s2=5, i2=3: 6
                    // carry 2, then 4 carry 4, then 0 carry 8, then 8.
                    int sum = s2;
                    int carry = i2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr2[i2] = category.toCodePoint(byteLength - sum - s3);
                    int step = 1;
                    // The same carry loop with step 1 adds one to i2, so i2 is both the write
                    // position and the final length.
                    while (step != 0) {
                        int partial = i2 ^ step;
                        step = (i2 & step) << 1;
                        i2 = partial;
                    }
                }
                StringBuilder sb4 = sb3.append(new String(iArr2, 0, i2)).append(this.token);
                int _key2 = KeyState.key();
                short s4 = (short) ((_key2 | 0x60c9) & (~_key2 | ~24777));
                short s5 = (short) XorOps.xor(KeyState.key(), 4515);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor3 = new CharCursor("");
                int i3 = 0;
                while (charCursor3.hasNext()) {
                    int nextChar = charCursor3.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    // (s4 & i3) + (s4 | i3) equals s4 + i3, because AND counts the shared bits
                    // that OR counts once. For s4=6, i3=3: 2 + 7 = 9.
                    iArr3[i3] = category.toCodePoint((s4 & i3) + (s4 | i3) + category.byteLength(nextChar) + s5);
                    // (i3 & 1) + (i3 | 1) is i3 + 1 by the same identity.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                StringBuilder sb5 = sb4.append(new String(iArr3, 0, i3)).append(this.photoUrl)
                        .append(UserManager2.decode("",
                        (short) XorOps.xor(RandomSeeds.nextSeed(), 23772), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 26719))).append(this.locale);
                int _key3 = KeyState.key();
                return sb5.append(StringDecoder5.decode("", (short) (~18489 & _key3 | ~_key3 & 0x4839))).toString();
            }
            default:
                return null;
        }
    }

    /**
     * Case 11 takes an IBinder in args[0] and returns null for a null binder. Otherwise it asks
     * the binder for a local interface under the computed descriptor. A local ICancelToken is
     * returned directly; any other result, including none, leads to a new CancelTokenStub built
     * around the binder.
     */
    public static Object toCancelToken(int flag, Object... args) {
        switch (flag % (0x4f9f5f50 ^ KeyState.key())) {
            case 11:
                IBinder iBinder = (IBinder) args[0];
                if (iBinder == null) {
                    return null;
                }
                int sessionKey = SessionKey.get();
                short s = (short) (~-7830 & sessionKey | ~sessionKey & ~0x1e95);
                short s1 = (short) (SessionKey.get() ^ 0xffff91f1);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    // (s & i) + (s | i) is s + i. The category's value for the char is added and
                    // s1 subtracted.
                    iArr[i] = category.toCodePoint(Adder.add((s & i) + (s | i), category.byteLength(nextChar)) - s1);
                    i = SumOps.add(i, 1);
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(iArr, 0, i));
                return queryLocalInterface instanceof ICancelToken ? (ICancelToken) queryLocalInterface : new CancelTokenStub(iBinder);
            default:
                return null;
        }
    }

    /**
     * Opens the whole switch to callers, so a flag that reduces to 1–8 reads one field.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        // The Boolean cast expects 212784 to reduce to the equality case, which receives obj as
        // args[0].
        return ((Boolean) handle(212784, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        // The Integer cast expects 324483 to reduce to the hashing case.
        return ((Integer) handle(324483, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        // The String cast expects 333442 to reduce to the text-building case.
        return (String) handle(333442, new Object[0]);
    }
}
