/*
 * Checks a package name and signature entry against a remotely loaded module and reports the
 * outcome as a PackageInfoResult, all through one static dispatch selected by an integer code.
 * Case 4 must run first to store the application context in shared static state. Case 5 then loads
 * the remote module once under a lock, sends the request and maps load or call failures to error
 * results instead of throwing. Case 2 wraps a re-entrant check in relaxed disk-read policy, and
 * case 3 re-checks and formats a message that includes a hex digest of the signature bytes.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.security.MessageDigest;

import javax.annotation.CheckReturnValue;

@KeepMarker4
@CheckReturnValue
public final class DynamiteLoader {
    /**
     * Volatile so the double-checked load in case 5 publishes a fully set reference to threads
     * that read it without holding lock.
     */
    public static volatile RemoteService3 remoteModule = null;
    /**
     * Guards only the one-time creation of remoteModule; case 4 locks the class monitor instead,
     * so the two paths do not block each other.
     */
    public static final Object lock = new Object();
    /**
     * Written once by case 4 and read by case 5, which needs it set before loading the module or
     * asking for the package manager.
     */
    public static Context appContext = null;

    public static Object dispatch(int what, Object... extras) {
        // The branch taken is the remainder of the code by a value derived from KeyState.key(), so
        // a code reaches the intended case only when that remainder matches the case label.
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Case 2 expects four arguments in order: name, signature entry, strict flag and
                // threads flag; a wrong type fails the cast with ClassCastException.
                String dbName = (String) extras[0];
                SignatureEntry sigEntry = (SignatureEntry) extras[1];
                boolean enableStrict = (Boolean) extras[2];
                boolean allowThreads = (Boolean) extras[3];
                // The lookup may touch the disk on the calling thread
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    return (PackageInfoResult) dispatch(99767, dbName, sigEntry, enableStrict, allowThreads);
                } finally {
                    // Restores the saved policy in finally so the relaxed disk-read permission
                    // never outlives this call, even when the lookup throws.
                    StrictMode.setThreadPolicy(policy);
                }
            }
            case 3: {
                boolean strictEnabled = (Boolean) extras[0];
                String dbName = (String) extras[1];
                SignatureEntry sigEntry = (SignatureEntry) extras[2];
                String prefix;
                // The first branch runs only when strictEnabled is false and a non-strict re-check
                // (flags true, false) reports allowed, e.g. false with allowed true gives 1; when
                // strictEnabled is true the re-check is skipped by short-circuit and the decoder
                // branch is used.
                if ((strictEnabled || !((PackageInfoResult) dispatch(99767, dbName, sigEntry, Boolean.valueOf(true), Boolean.valueOf(false))).allowed
                        ? 0 : 1) != 0) {
                    int seed = RandomSource3.nextSeed();
                    // The mix equals the complement of seed XOR 15446, cut to 16 bits: bits where
                    // seed and the constant agree become 1.
                    short s = (short) (~-15447 & seed | ~seed & ~0x3c56);
                    short s2 = (short) ViewStyle.mix(RandomSource3.nextSeed(), -592);
                    int[] iArr = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    // Walks the source text one code point at a time, lowering each by s plus its
                    // index and by s2; i ends as the count of code points written.
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        iArr[i] = category.fromCodePoint(category.getCodePointAt(next) - (s + i) - s2);
                        i++;
                    }
                    prefix = new String(iArr, 0, i);
                } else {
                    prefix = StringDecoder6.decodeString("", (short) Dimensions3.from(RandomSource2.nextInt(), 4407), (short) Dimensions3.from(RandomSource2.nextInt(), 23370));
                }
                // Five format arguments in order: the chosen prefix, the name, the hex digest, the
                // strict flag and one further built text.
                Object[] objArr = new Object[5];
                objArr[0] = prefix;
                objArr[1] = dbName;
                short s3 = (short) ViewStyle.mix(RandomSource2.nextInt(), 6464);
                short s4 = (short) ViewStyle.mix(RandomSource2.nextInt(), 164);
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i9 = 0;
                while (cursor2.hasNext()) {
                    int nextChar = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int codePointAt2 = category.getCodePointAt(nextChar);
                    int i10 = s3;
                    int i11 = i9;
                    // Adds s3 and the index with a carry loop: XOR is the sum without carries and
                    // the shifted AND is the carry, repeated until no carry is left; for 5 and 3
                    // the pairs go 6/2, 4/4, 0/8, giving 8.
                    while (i11 != 0) {
                        int i12 = i10 ^ i11;
                        i11 = (i10 & i11) << 1;
                        i10 = i12;
                    }
                    iArr2[i9] = category.fromCodePoint(codePointAt2 - i10 + s4);
                    i9 = IntMath.add(i9, 1);
                }
                // Hashes the bytes returned by the signature entry's dispatch(264756) with the
                // digest algorithm whose name is built just above.
                byte[] digest = ((MessageDigest) DigestProvider.getDigest(126623, new String(iArr2, 0, i9)))
                        .digest((byte[]) sigEntry.dispatch(264756));
                // Hex-encode the digest
                char[] hex = new char[digest.length << 1];
                int pos = 0;
                // Each byte yields two characters, high nibble first; masking with 255 turns a
                // signed byte such as -1 into 255, giving digits[15] twice.
                for (int j = 0; j < digest.length; j = IntSum.add(j, 1)) {
                    int b = ByteMask.and(digest[j], 255);
                    int nextPos = IntMath.add(pos, 1);
                    char[] digits = HexChars.digits;
                    hex[pos] = digits[b >>> 4];
                    pos = IntMath.add(nextPos, 1);
                    // b + 15 - (b | 0xf) equals the low nibble b & 0xf: for b = 0xAB, 171 + 15 -
                    // 175 = 11.
                    hex[nextPos] = digits[b + 15 - (b | 0xf)];
                }
                objArr[2] = new String(hex);
                objArr[3] = strictEnabled;
                int key = RandomSource.nextInt();
                // The mix equals key XOR 11773 cut to 16 bits, since it keeps exactly the bits
                // where key and the constant differ.
                short s6 = (short) (~11773 & key | ~key & 0x2dfd);
                int[] iArr3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i17 = 0;
                while (cursor3.hasNext()) {
                    int nextChar2 = cursor3.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar2);
                    // Each code point is lowered by three times s6 plus its index.
                    iArr3[i17] = category.fromCodePoint(category.getCodePointAt(nextChar2) - (IntSum.add(IntMath.add(s6, s6), s6) + i17));
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 that is 0 + 3 = 3, for i = 3 it is
                    // 1 + 3 = 4.
                    i17 = (i17 & 1) + (i17 | 1);
                }
                objArr[4] = new String(iArr3, 0, i17);
                int seed2 = RandomSource3.nextSeed();
                // Like the first mix, this is the complement of seed2 XOR 27393, cut to 16 bits.
                short s7 = (short) (~-27394 & seed2 | ~seed2 & ~0x6b01);
                short s8 = (short) Dimensions3.from(RandomSource3.nextSeed(), -11097);
                int[] iArr4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int i21 = 0;
                while (cursor4.hasNext()) {
                    int nextChar3 = cursor4.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar3);
                    int codePointAt3 = category.getCodePointAt(nextChar3);
                    int i18 = s7;
                    int i19 = i21;
                    while (i19 != 0) {
                        int i20 = i18 ^ i19;
                        i19 = (i18 & i19) << 1;
                        i18 = i20;
                    }
                    iArr4[i21] = category.fromCodePoint(IntPlus.add(i18, codePointAt3) - s8);
                    i21 = IntSum.add(i21, 1);
                }
                // Uses the last built text as the format pattern for the five arguments, so case 3
                // returns a String rather than a PackageInfoResult.
                return String.format(new String(iArr4, 0, i21), objArr);
            }
            case 4: {
                Context context = (Context) extras[0];
                // Class-level locking lets only the first call with a non-null context set
                // appContext; the application context is stored rather than the one passed in.
                synchronized (DynamiteLoader.class) {
                    if (appContext == null) {
                        if (context != null) {
                            appContext = context.getApplicationContext();
                        }
                    } else {
                        // When appContext is already set, the given context is ignored and the
                        // first stored value stays.
                        short key2 = (short) ViewStyle.mix(KeyState.key(), 9613);
                        int[] iArr5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int i21 = 0;
                        while (cursor5.hasNext()) {
                            int nextChar4 = cursor5.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar4);
                            int codePointAt4 = category.getCodePointAt(nextChar4);
                            // The running sum becomes three times key2, then the index is added
                            // with the carry loop.
                            int sum = IntSum.add(key2, key2);
                            int carry = key2;
                            while (carry != 0) {
                                int t = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = t;
                            }
                            int carry2 = i21;
                            while (carry2 != 0) {
                                int t = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = t;
                            }
                            iArr5[i21] = category.fromCodePoint(sum + codePointAt4);
                            int i24 = 1;
                            // Adds 1 to i21 with the same carry loop: for i21 = 1, XOR gives 0 and
                            // carry 2, then 2.
                            while (i24 != 0) {
                                int i25 = i21 ^ i24;
                                i24 = (i21 & i24) << 1;
                                i21 = i25;
                            }
                        }
                        new String(iArr5, 0, i21);
                        StringDecoder.decode("", (short) (KeyState.key() ^ 0x2560));
                    }
                }
                break;
            }
            case 5: {
                String dbName2 = (String) extras[0];
                SignatureEntry sigEntry2 = (SignatureEntry) extras[1];
                boolean enableStrict = (Boolean) extras[2];
                boolean allowThreads = (Boolean) extras[3];
                try {
                    // Double-checked creation: an unlocked fast check, then a recheck under lock
                    // so concurrent callers build the module only once.
                    if (remoteModule == null) {
                        // appContext must have been stored by case 4 before this path runs; it is
                        // passed to the loader below.
                        AttrIds12.requireNonNull(38372, appContext);
                        synchronized (lock) {
                            if (remoteModule == null) {
                                Context context2 = appContext;
                                // The DynamiteModule policy prefers the highest available module
                                // version or the local one, without forcing staging.
                                DynamiteModule.VersionPolicy versionPolicy = DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING;
                                short key3 = (short) SignBits.keepSign(KeyState.key(), 24397);
                                int[] iArr6 = new int["".length()];
                                CharCursor cursor6 = new CharCursor("");
                                int i26 = 0;
                                while (cursor6.hasNext()) {
                                    int nextChar5 = cursor6.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar5);
                                    int codePointAt5 = category.getCodePointAt(nextChar5);
                                    // Each code point is lowered by twice key3 plus its index.
                                    int sum = IntMath.add(key3, key3);
                                    int carry = i26;
                                    while (carry != 0) {
                                        int t = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = t;
                                    }
                                    iArr6[i26] = category.fromCodePoint(codePointAt5 - sum);
                                    i26 = IntMath.add(i26, 1);
                                }
                                // Loads the module whose name is built above; failure throws
                                // DynamiteModule.LoadingException, handled by the catch below.
                                DynamiteModule load = DynamiteModule.load(context2, versionPolicy, new String(iArr6, 0, i26));
                                int key5 = KeyState.key();
                                // The mix keeps the bits where key5 and 3782 differ, i.e. key5 XOR
                                // 3782 cut to 16 bits.
                                short s9 = (short) ((key5 | 0xec6) & (~key5 | ~3782));
                                int[] iArr7 = new int["".length()];
                                CharCursor cursor7 = new CharCursor("");
                                int i29 = 0;
                                while (cursor7.hasNext()) {
                                    int nextChar6 = cursor7.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar6);
                                    int codePointAt6 = category.getCodePointAt(nextChar6);
                                    int sum = s9;
                                    int carry = i29;
                                    while (carry != 0) {
                                        int t = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = t;
                                    }
                                    iArr7[i29] = category.fromCodePoint(codePointAt6 - sum);
                                    i29 = IntMath.add(i29, 1);
                                }
                                // Instantiates the named class from the loaded module, converts
                                // the returned binder to RemoteService3 and only then publishes it
                                // to the volatile field.
                                remoteModule = (RemoteService3) ClientFactory2.asInterface(234062, load.instantiate(new String(iArr7, 0, i29)));
                            }
                        }
                    }
                } catch (DynamiteModule.LoadingException e) {
                    // A load failure becomes an error result instead of an exception, and
                    // remoteModule stays null so the next call tries the load again.
                    short s10 = (short) ViewStyle.mix(RandomSource.nextInt(), 26647);
                    int nextInt2 = RandomSource.nextInt();
                    short s11 = (short) (~5364 & nextInt2 | ~nextInt2 & 0x14f4);
                    int[] iArr8 = new int["".length()];
                    CharCursor cursor8 = new CharCursor("");
                    int i35 = 0;
                    while (cursor8.hasNext()) {
                        int nextChar7 = cursor8.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar7);
                        int codePointAt7 = category.getCodePointAt(nextChar7) - IntMath.add(s10, i35);
                        int i36 = s11;
                        while (i36 != 0) {
                            int i37 = codePointAt7 ^ i36;
                            i36 = (codePointAt7 & i36) << 1;
                            codePointAt7 = i37;
                        }
                        iArr8[i35] = category.fromCodePoint(codePointAt7);
                        // Advances the index by one, since (i & 1) + (i | 1) equals i + 1.
                        i35 = (i35 & 1) + (i35 | 1);
                    }
                    new String(iArr8, 0, i35);
                    int nextInt3 = RandomSource.nextInt();
                    short s12 = (short) ((nextInt3 | 0x3fdc) & (~nextInt3 | ~16348));
                    int[] iArr9 = new int["".length()];
                    CharCursor cursor9 = new CharCursor("");
                    int i38 = 0;
                    while (cursor9.hasNext()) {
                        int nextChar8 = cursor9.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar8);
                        iArr9[i38] = category.fromCodePoint(category.getCodePointAt(nextChar8) - IntPlus.add(IntSum.add(IntSum.add(s12, s12), s12), i38));
                        int i39 = 1;
                        while (i39 != 0) {
                            int i40 = i38 ^ i39;
                            i39 = (i38 & i39) << 1;
                            i38 = i40;
                        }
                    }
                    new String(iArr9, 0, i38);
                    String prefix2 = StringDecoder3.decodeString("", (short) Dimensions3.from(RandomSource3.nextSeed(), -8121),
                            (short) Dimensions3.from(RandomSource3.nextSeed(), -8354));
                    // String.valueOf turns a null message into the text "null", so the length
                    // check below never sees a null.
                    String message = String.valueOf(e.getMessage());
                    // The message is appended only when non-empty; otherwise a copy of the prefix
                    // alone is used, and the exception rides along in the result.
                    return (PackageInfoResult) PackageInfoResult.create(299291, message.length() != 0 ? prefix2.concat(message) : new String(prefix2), e);
                }
                // Checked again because this point is also reached when remoteModule was already
                // set on an earlier call.
                AttrIds12.requireNonNull(38372, appContext);
                // Packs the four caller arguments into one request object for the remote call.
                BinderParcel binderParcel = new BinderParcel(dbName2, sigEntry2, enableStrict, allowThreads);
                boolean verified;
                try {
                    // Keeps the RemoteException catch legal for the generic dispatch call
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Sends the request with the package manager wrapped for the remote side and
                    // reads back a Boolean verdict.
                    verified = (Boolean) remoteModule.dispatch(305526, binderParcel,
                            (IObjectWrapper) SyncRequest.wrapValue(49899, appContext.getPackageManager()));
                } catch (RemoteException e2) {
                    // A failed remote call becomes an error result carrying the RemoteException
                    // instead of propagating to the caller.
                    WarningText.decode("", (short) ViewStyle.mix(KeyState.key(), 25036));
                    ErrorText.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 24494), (short) SignBits.keepSign(RandomSource.nextInt(), 12570));
                    short s13 = (short) ViewStyle.mix(RandomSource3.nextSeed(), -7865);
                    short s14 = (short) Dimensions3.from(RandomSource3.nextSeed(), -17018);
                    int[] iArr10 = new int["".length()];
                    CharCursor cursor10 = new CharCursor("");
                    int i46 = 0;
                    while (cursor10.hasNext()) {
                        int nextChar9 = cursor10.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar9);
                        int codePointAt9 = category.getCodePointAt(nextChar9);
                        int base = IntMath.add(s13, i46);
                        // (base & c) + (base | c) equals base + c, so each code point is raised by
                        // s13, the index and s14: for base 2 and c 5, 0 + 7 = 7.
                        iArr10[i46] = category.fromCodePoint(IntMath.add((base & codePointAt9) + (base | codePointAt9), s14));
                        i46 = IntPlus.add(i46, 1);
                    }
                    return (PackageInfoResult) PackageInfoResult.create(299291, new String(iArr10, 0, i46), e2);
                }
                // True gives the plain success result of code 65237; false builds the result from
                // a NameResolver3 holding the strict flag, name and signature entry.
                return verified ? (PackageInfoResult) PackageInfoResult.create(65237) : PackageInfoResult.of(new NameResolver3(enableStrict, dbName2, sigEntry2));
            }
            default:
                // Codes matching no case return null.
                return null;
        }
        // Case 4 breaks to here, so storing the context always yields null.
        return null;
    }
}
