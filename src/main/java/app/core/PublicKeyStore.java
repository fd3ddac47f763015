/*
 * Keeps a public key in SharedPreferences and derives a short fingerprint from it, with some
 * stored entries scoped by an owner id. The main constructor gets a Context and configuration from
 * a Host through invoke, opens a private preferences file and resolves the owner id with the
 * static dispatcher; the test constructor injects both directly. Instance work goes through
 * dispatch, whose branches read stored values under the prefs lock, pull a field out of JSON,
 * parse a URL-safe Base64 X.509 key, and chain parsing with fingerprinting. Static work goes
 * through dispatchStatic, which picks the owner id out of host configuration or hashes an encoded
 * key into an 11-character string.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicKeyStore {
    private static final String keyPrefixA;
    private static final String keyPrefixB;
    private static final String keySuffixA;
    private static final String keySuffixB;
    private static final String headerName;
    private static final String signaturePrefix;
    private static final String tokenPrefix;
    /**
     * Suffixes tried in array order when looking up a per-owner stored value; the first non-empty
     * match wins.
     */
    public static final String[] storedKeyNames;
    /**
     * Serves as both the storage handle and the lock. Each dispatch branch that reads it holds
     * synchronized(prefs), so reads through one instance are serialized.
     */
    @KeepMarker4
    @GuardedBy("srlWxjjv")
    public final SharedPreferences prefs;
    /**
     * This can be null when the test constructor is used. String concatenation then embeds the
     * text null in the per-owner lookup key.
     */
    public final String ownerId;

    // Decodes the obfuscated string constants.
    static {
        {
            // Each block below fills an int array with one code point per source character,
            // shifting each one by a key mixed from a runtime seed and by the character's
            // position. It then builds the String from the first index entries.
            short key = (short) KeyMixer.mix(KeySalt.current(), -31235);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.byteLength(ch);
                int offset = SumOp.sum(key, key);
                // (offset & index) + (offset | index) equals offset + index, because AND and OR
                // together count each set bit just as the two addends do; for example, offset 6
                // and index 3 give 2 + 7 = 9.
                codes[index] = codec.toCodePoint(code - ((offset & index) + (offset | index)));
                // This carry loop adds 1 to index; for example, index 3 gives sum 2 and carry 2,
                // then sum 0 and carry 4, then sum 4 and carry 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            keyPrefixA = new String(codes, 0, index);
        }
        keyPrefixB = TextUnmasker.unmask("", (short) KeyBlender.blend(KeySeed.current(), 23013));
        {
            short key = (short) KeyCombiner.combine(KeySeed.current(), 6793);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.byteLength(ch);
                codes[index] = codec.toCodePoint(AddOp.add(AddOp.add(key, index), code));
                // (index & 1) + (index | 1) is index + 1; for index 2 it is 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            keySuffixA = new String(codes, 0, index);
        }
        {
            int seed = KeySeed.current();
            // (seed | m) & (~seed | ~m) keeps the bits where seed and the mask differ, which is
            // seed XOR the mask.
            short key = (short) ((seed | 0x2e79) & (~seed | ~11897));
            short shift = (short) (KeySeed.current() ^ 0x4854);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.toCodePoint(codec.byteLength(ch) - AddOp.add(key, index) - shift);
                index = (index & 1) + (index | 1);
            }
            keySuffixB = new String(codes, 0, index);
        }
        {
            short key = (short) KeyBlender.blend(KeyState.key(), 11726);
            short shift = (short) KeyCombiner.combine(KeyState.key(), 20258);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.byteLength(ch);
                int sum = key + index;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint((sum & shift) + (sum | shift));
                index++;
            }
            headerName = new String(codes, 0, index);
        }
        {
            int base = KeyBase.current();
            // ~m & base | ~base & m is another way of writing base XOR m.
            short key = (short) (~14488 & base | ~base & 0x3898);
            short shift = (short) (KeyBase.current() ^ 0x26df);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.toCodePoint(AddOp.add(codec.byteLength(ch) - IntMath2.plus(key, index), shift));
                index = SumOp.sum(index, 1);
            }
            signaturePrefix = new String(codes, 0, index);
        }
        {
            int seed = KeySeed.current();
            short key = (short) (~3563 & seed | ~seed & 0xdeb);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.byteLength(ch);
                // The carry loop computes key + key by repeated XOR and carry, and offset then
                // passes that result to IntMath2.plus with key once more.
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int offset = IntMath2.plus(doubled, key);
                codes[index] = codec.toCodePoint(code - ((offset & index) + (offset | index)));
                index++;
            }
            tokenPrefix = new String(codes, 0, index);
        }
        {
            short key = (short) KeyBlender.blend(KeySalt.current(), -20063);
            int salt = KeySalt.current();
            String first = PairUnmasker.unmask("", key, (short) (~-7405 & salt | ~salt & ~0x1cec));
            short step = (short) KeyBlender.blend(KeyBase.current(), 16231);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.byteLength(ch);
                codes[index] = codec.toCodePoint(IntMath2.plus(AddOp.add(AddOp.add(step + step, step), index), code));
                index = (index & 1) + (index | 1);
            }
            // The array always has four entries; the fourth is a literal and the first three come
            // from the helper calls and the loop just above.
            storedKeyNames = new String[]{first, new String(codes, 0, index), TextUnscrambler.unscramble("", (short) KeyMixer.mix(KeySalt.current(), -18929)), ""};
        }
    }

    /**
     * Takes everything from the host: a Context to open a preferences file named by the loop
     * below, and the owner id through dispatchStatic, so a null result leaves ownerId null.
     */
    public PublicKeyStore(@KeepMarker4 @NonNull Host host) {
        Context context = (Context) host.invoke(103604);
        short key = (short) KeyMixer.mix(KeySalt.current(), -2512);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.toCodePoint(codec.byteLength(ch) - SumOp.sum(key + key, index));
            index = IntMath2.plus(index, 1);
        }
        // MODE_PRIVATE limits the file to this app's uid.
        this.prefs = context.getSharedPreferences(new String(codes, 0, index), Context.MODE_PRIVATE);
        this.ownerId = (String) dispatchStatic(318477, host);
    }

    /**
     * Lets tests supply the preferences and the owner id directly, skipping the host lookups and
     * the file-name loop.
     */
    @KeepMarker4
    @VisibleForTesting
    public PublicKeyStore(@KeepMarker4 @NonNull SharedPreferences sharedPreferences, @KeepMarker4 @Nullable String ownerId) {
        this.prefs = sharedPreferences;
        this.ownerId = ownerId;
    }

    /**
     * Casts whatever dispatch returns for this fixed opcode, so the branch it reaches must yield a
     * String or null.
     */
    @KeepMarker4
    @Nullable
    private String loadStoredKey() {
        return (String) dispatch(153490, new Object[0]);
    }

    /**
     * The dispatched branch must return a PublicKey or null, or the cast fails.
     */
    @KeepMarker4
    @Nullable
    private PublicKey parsePublicKey(String str) {
        return (PublicKey) dispatch(3846, str);
    }

    /**
     * This is static, so it can fingerprint any key without an instance; the branch it reaches
     * must return a String or null.
     */
    @KeepMarker4
    @Nullable
    private static String fingerprint(@KeepMarker4 @NonNull PublicKey publicKey) {
        return (String) dispatchStatic(15355, publicKey);
    }

    private Object dispatch(final int opcode, Object... args) {
        // Reduced the same way as the static dispatcher. Cases cast args by position, so callers
        // must pass the types each case expects.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Reads a single preference first and returns it if present; only a missing value
                // falls back to loadStoredKey. The inner lock is the same monitor, and Java
                // monitors are reentrant, so the nesting and the call back into dispatch cannot
                // deadlock the thread on itself.
                synchronized (this.prefs) {
                    String string;
                    synchronized (this.prefs) {
                        string = this.prefs.getString(TextRestorer.restore("", (short) KeyCombiner.combine(KeyState.key(), 12838)), null);
                    }
                    if (string != null) {
                        return string;
                    }
                    return loadStoredKey();
                }
            case 2:
                synchronized (this.prefs) {
                    // Walks the names in order, building each key as a prefix, the owner id, a
                    // separator and the name. It returns the first value that is non-null and
                    // non-empty; an empty string counts as absent, so the search goes on.
                    String[] names = storedKeyNames;
                    int length = names.length;
                    int position = 0;
                    while (true) {
                        // Running off the end means no name had a usable value, so the result is
                        // null.
                        if (position >= length) {
                            return null;
                        }
                        String name = names[position];
                        String owner = this.ownerId;
                        String prefKey = PairUnscrambler.unscramble("", (short) KeyBlender.blend(KeySalt.current(), -26678), (short) KeyCombiner.combine(KeySalt.current(), -21052)) + owner
                                + PairRestorer.restore("", (short) KeyMixer.mix(KeyState.key(), 4527), (short) KeyMixer.mix(KeyState.key(), 30955)) + name;
                        String stored = this.prefs.getString(prefKey, null);
                        if (stored != null && !stored.isEmpty()) {
                            short key = (short) (KeyState.key() ^ 0x3a9a);
                            int state = KeyState.key();
                            short shift = (short) ((state | 0x3322) & (~state | ~13090));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.toCodePoint(IntMath2.plus(codec.byteLength(ch) - IntMath2.plus(key, index), shift));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            // A value that begins with the prefix built just above is rewritten
                            // through dispatch before it is returned; other values come back
                            // unchanged.
                            if (stored.startsWith(new String(codes, 0, index))) {
                                stored = (String) dispatch(329990, stored);
                            }
                            return stored;
                        }
                        position = AddOp.add(position, 1);
                    }
                }
            // Cases 3 to 7 have no work of their own and share the null default.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                return null;
            case 8: {
                // Malformed JSON and a missing field both give null rather than an exception,
                // because JSONObject's constructor and getString each throw JSONException for
                // them.
                String json = (String) args[0];
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(json);
                } catch (JSONException e) {
                    return null;
                }
                int state = KeyState.key();
                short key = (short) (~24978 & state | ~state & 0x6192);
                short shift = (short) KeyCombiner.combine(KeyState.key(), 14266);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.byteLength(ch);
                    int offset = key + index;
                    // (offset & code) + (offset | code) is offset + code, so each code point is
                    // key plus position plus the value CharCodec gives for the character, less
                    // shift.
                    codes[index] = codec.toCodePoint((offset & code) + (offset | code) - shift);
                    index = (index & 1) + (index | 1);
                }
                String name = new String(codes, 0, index);
                try {
                    return jsonObject.getString(name);
                } catch (JSONException e) {
                    return null;
                }
            }
            case 9: {
                String encoded = (String) args[0];
                Exception error;
                decode:
                {
                    byte[] bytes;
                    try {
                        // Flag 8 is Base64.URL_SAFE, so the input uses '-' and '_' in place of '+'
                        // and '/'. Bad input throws IllegalArgumentException, and the labelled
                        // break then jumps straight past the key parsing.
                        bytes = Base64.decode(encoded, 8);
                    } catch (IllegalArgumentException e) {
                        error = e;
                        break decode;
                    }
                    short key = (short) KeyBlender.blend(KeyBase.current(), 28045);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.byteLength(ch);
                        codes[index] = codec.toCodePoint(SumOp.sum(IntMath2.plus(SumOp.sum((key & key) + (key | key), key), index), code));
                        index = (index & 1) + (index | 1);
                    }
                    String algorithm = new String(codes, 0, index);
                    try {
                        // The bytes must be an X.509 SubjectPublicKeyInfo encoding. An unknown
                        // algorithm, a rejected spec or a malformed key all set error and end in
                        // the same null return below.
                        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(bytes));
                    } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                        error = e;
                    }
                }
                // Builds the failure message; it is not used further.
                StringBuilder builder = new StringBuilder();
                int base = KeyBase.current();
                short messageKey = (short) ((base | 0x5697) & (~base | ~22167));
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.byteLength(ch);
                    int sum = SumOp.sum(IntMath2.plus(messageKey, messageKey), messageIndex);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    messageCodes[messageIndex] = codec.toCodePoint(sum);
                    messageIndex = SumOp.sum(messageIndex, 1);
                }
                builder.append(new String(messageCodes, 0, messageIndex)).append(error).toString();
                short labelKey = (short) KeyMixer.mix(KeySeed.current(), 31279);
                int[] labelCodes = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.byteLength(ch);
                    int sum = SumOp.sum(labelKey, labelKey);
                    int carry = labelIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    labelCodes[labelIndex] = codec.toCodePoint(code - sum);
                    labelIndex = AddOp.add(labelIndex, 1);
                }
                new String(labelCodes, 0, labelIndex);
                return null;
            }
            case 10:
                // Holds the prefs lock while it reads the stored key, parses it and hashes it, so
                // no other code synchronized on prefs can run between those steps. A missing value
                // or an unparsable key gives null.
                synchronized (this.prefs) {
                    SharedPreferences preferences = this.prefs;
                    int base = KeyBase.current();
                    String prefKey = TextUnmasker.unmask("", (short) (~3165 & base | ~base & 0xc5d));
                    String stored = preferences.getString(prefKey, null);
                    if (stored == null) {
                        return null;
                    }
                    PublicKey publicKey = parsePublicKey(stored);
                    if (publicKey == null) {
                        return null;
                    }
                    return fingerprint(publicKey);
                }
        }
    }

    /**
     * Static counterpart of dispatch, with the opcode reduced the same way and arguments cast by
     * position.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                Host host = (Host) args[0];
                // An explicit id in the host's configuration wins outright; the compound id is
                // inspected only when that id is null.
                String id = ((AppConfig) host.invoke(345337)).explicitId;
                if (id != null) {
                    return id;
                }
                id = ((AppConfig) host.invoke(326152)).compoundId;
                // The compound id is returned untouched unless it starts with one of the two
                // prefixes; only prefixed ids are split.
                if (!id.startsWith(TextUnmasker.unmask("", (short) (KeyBase.current() ^ 0xc50)))) {
                    short key = (short) KeyBlender.blend(KeyState.key(), 5908);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.byteLength(ch);
                        codes[index] = codec.toCodePoint(IntMath2.plus(key, index) + code);
                        index = (index & 1) + (index | 1);
                    }
                    if (!id.startsWith(new String(codes, 0, index))) {
                        return id;
                    }
                }
                int seed = KeySeed.current();
                int seed2 = KeySeed.current();
                // split takes a regular expression and drops trailing empty fields, so an id that
                // ends in the separator yields fewer parts and fails the four-part check.
                String[] parts = id.split(PairUnscrambler.unscramble("", (short) ((seed | 0x6be6) & (~seed | ~27622)),
                        (short) ((seed2 | 0x443d) & (~seed2 | ~17469))));
                // Exactly four fields are required and the second one is returned; for example,
                // fields a, b, c and d give b, while an empty second field gives null.
                if (parts.length != 4) {
                    return null;
                }
                String part = parts[1];
                if (part.isEmpty()) {
                    return null;
                }
                return part;
            }
            case 7: {
                byte[] encoded = ((PublicKey) args[0]).getEncoded();
                short key = (short) KeyMixer.mix(KeyState.key(), 5392);
                int state = KeyState.key();
                String algorithm = PairRestorer.restore("", key, (short) (~14380 & state | ~state & 0x382c));
                try {
                    // The first digest byte is rewritten by combining it with 15, 112 and 255
                    // through the BitMask, IntMath2 and ByteMask helpers, and only the first 8
                    // bytes are encoded.
                    byte[] digest = MessageDigest.getInstance(algorithm).digest(encoded);
                    byte first = digest[0];
                    int masked = ByteMask.and(IntMath2.plus(BitMask.and(first, 15), 112), 255);
                    digest[0] = (byte) masked;
                    // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, so the 8 bytes (64 bits)
                    // become ceil(64 / 6) = 11 characters with no trailing '=' or newline.
                    return Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException e) {
                    short messageKey = (short) KeyCombiner.combine(KeyState.key(), 23817);
                    int state2 = KeyState.key();
                    short shift = (short) ((state2 | 0x636c) & (~state2 | ~25452));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.toCodePoint(SumOp.sum(codec.byteLength(ch) - SumOp.sum(messageKey, index), shift));
                        index++;
                    }
                    new String(codes, 0, index);
                    TextRevealer.reveal("",
                            (short) (KeySalt.current() ^ 0xfffff917));
                    return null;
                }
            }
        }
        // Any reduced opcode outside the two cases ends here.
        return null;
    }

    /**
     * Public entry to the instance dispatcher; the opcode is passed through as given.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
