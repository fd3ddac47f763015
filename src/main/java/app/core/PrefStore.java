/*
 * Persists signed-in account records and their request options as JSON strings in one private
 * SharedPreferences file, reached through a single process-wide instance. Public static wrappers
 * and the instance dispatch method pass an integer selector into one of two switch methods, which
 * pick a case from the selector's remainder. Every shown read and write of the preferences holds
 * the per-instance lock. Storage keys are formed by joining a prefix with an account id. Reads
 * return null for empty ids, missing entries or text that fails to parse as JSON.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so callers obtain the shared instance through getInstance before
 * using any other member.
 */
public class PrefStore {
    /**
     * Created lazily by the static dispatcher while instanceLock is held, then handed to every
     * later caller.
     */
    @GuardedBy("sLk")
    @KeepMarker4
    public static PrefStore instance;

    /**
     * Serialises the check-and-create of instance so concurrent first calls cannot build two
     * stores.
     */
    public static final Lock instanceLock = new ReentrantLock();

    /**
     * Opened once in the constructor; the shown cases touch it only while this instance's lock is
     * held.
     */
    @GuardedBy("mLk")
    @KeepMarker4
    public final SharedPreferences prefs;

    /**
     * Held around each single edit or read of prefs; each write applies on its own, so a
     * multi-step save is not one atomic unit.
     */
    public final Lock lock;

    /**
     * Forwards the context to the static dispatcher with a fixed selector and casts whatever comes
     * back to PrefStore.
     */
    @KeepForSdk
    @KeepMarker4
    public static PrefStore getInstance(Context context) {
        return (PrefStore) dispatchStatic(314642, context);
    }

    /**
     * Forwards the id to the instance dispatcher with a fixed selector; a result of another type
     * would fail the cast with ClassCastException.
     */
    @Nullable
    @KeepMarker4
    @VisibleForTesting
    private final ScopedRequestOptions loadEntry(String str) {
        return (ScopedRequestOptions) dispatchInternal(234068, str);
    }

    /**
     * Routes the store and id through the static dispatcher; the result is cast to SignedInAccount
     * and may be null.
     */
    @Nullable
    @KeepMarker4
    @VisibleForTesting
    public static final SignedInAccount readRecord(PrefStore prefStore, String str) {
        return (SignedInAccount) dispatchStatic(165003, prefStore, str);
    }

    /**
     * Routes the store and key through the static dispatcher and casts the result to String, which
     * may be null.
     */
    @Nullable
    @KeepMarker4
    public static final String readValue(PrefStore prefStore, String str) {
        return (String) dispatchStatic(272440, prefStore, str);
    }

    /**
     * Private so that instances come only from the locked lazy path in the static dispatcher.
     */
    @KeepMarker4
    @VisibleForTesting
    private PrefStore(Context context) {
        // The lock is created before prefs so both final fields are set by the time the
        // constructor returns.
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this application.
        this.prefs = context.getSharedPreferences(ContentChangeObserver.decode("", (short) (KeyState.key() ^ 13154), (short) (KeyState.key() ^ 17713)), 0);
    }

    /**
     * Every case that reads arguments casts objArr entries directly, so a missing argument throws
     * ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from KeyState.key(), and the remainder
        // picks the case; any remainder with no matching case returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                this.lock.lock();
                try {
                    // Removes every entry in the file; apply updates memory at once and writes to
                    // disk in the background, so later reads already see the empty store.
                    this.prefs.edit().clear().apply();
                    return null;
                } finally {
                    this.lock.unlock();
                }
            case 2:
                // Reads the string stored under a fixed key, then treats it as the id for
                // loadEntry, which returns null when that string is empty or absent.
                return loadEntry(readValue(this, TextDecoder2.decode("", (short) ForwardingCollection.xor(KeyState.key(), 32515))));
            case 3:
                // Returns the raw string stored under a fixed key, or null when it is absent.
                return readValue(this, StringDecoder3.decode("", (short) (RandomSeeds.nextSeed() ^ 15698)));
            case 4: {
                // Saves an account and its request options: it records one value under a fixed
                // key, then writes the account as JSON and the options string under two keys, each
                // built from a prefix and the account's uniqueId.
                SignedInAccount signedInAccount = (SignedInAccount) objArr[0];
                ScopedRequestOptions scopedRequestOptions = (ScopedRequestOptions) objArr[1];
                AttrIds12.requireNonNull(38372, signedInAccount);
                AttrIds12.requireNonNull(38372, scopedRequestOptions);
                // This value comes from the account's own dispatcher and is written under a fixed
                // key before the account record itself.
                String str = (String) signedInAccount.dispatch(337662);
                dispatchInternal(207207, ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 27540), (short) PrefixFilteredLines.xor(KeyState.key(), 14723)), str);
                AttrIds12.requireNonNull(38372, signedInAccount);
                AttrIds12.requireNonNull(38372, scopedRequestOptions);
                // uniqueId feeds both storage keys below, so two accounts with the same uniqueId
                // overwrite each other's entries.
                String uniqueId = signedInAccount.uniqueId;
                // Key under which the account record is stored
                short keyBase = (short) ForwardingCollection.xor(KeyState.key(), 8786);
                short keyOffset = (short) PrefixFilteredLines.xor(KeyState.key(), 5740);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                // Each code point is mapped through CharMapper and shifted by keyBase plus its
                // position plus keyOffset. For example, if base and offset summed to 5, a code of
                // 97 at position 2 would become 104. The loops below follow the same pattern with
                // other arithmetic.
                while (keyCursor.hasNext()) {
                    int c = keyCursor.next();
                    CharMapper mapper = CharMapper.of(c);
                    int code = mapper.toCode(c);
                    int shifted = IntAdder.add(keyBase, keyLength) + code;
                    keyCodes[keyLength] = mapper.fromCode(IntAdder.add(shifted, keyOffset));
                    keyLength = IntAdder.add(keyLength, 1);
                }
                // Joins the built prefix with uniqueId through the static join case, giving the
                // key for the JSON record.
                String str2 = (String) dispatchStatic(276274, new String(keyCodes, 0, keyLength), uniqueId);
                JSONObject jSONObject = new JSONObject();
                try {
                    // Each optional field is added only when non-null, so absent fields are left
                    // out of the JSON rather than stored as null values.
                    if (signedInAccount.userId != null) {
                        short base = (short) (KeyState.key() ^ 22768);
                        short offset = (short) (KeyState.key() ^ 18802);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c) - IntSum.sum(base, index);
                            codes[index] = mapper.fromCode(code + offset);
                            index = IntAdder.add(index, 1);
                        }
                        jSONObject.put(new String(codes, 0, index), signedInAccount.userId);
                    }
                    if (signedInAccount.idToken != null) {
                        short base = (short) (RandomSource.nextInt() ^ 2484);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            int step = base + base + base;
                            codes[index] = mapper.fromCode(code - (step + index));
                            index = IntAdder.add(index, 1);
                        }
                        jSONObject.put(new String(codes, 0, index), signedInAccount.idToken);
                    }
                    if (signedInAccount.email != null) {
                        short base = (short) (KeyState.key() ^ 6509);
                        short offset = (short) ForwardingCollection.xor(KeyState.key(), 22761);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            int shift = base + index;
                            codes[index] = mapper.fromCode(IntAdder.add(shift, code) - offset);
                            index = index + 1;
                        }
                        jSONObject.put(new String(codes, 0, index), signedInAccount.email);
                    }
                    if (signedInAccount.displayName != null) {
                        short base = (short) ForwardingCollection.xor(RandomSource.nextInt(), 12781);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            codes[index] = mapper.fromCode(IntSum.sum(IntPlus.plus(base, base), base) + index + code);
                            index = index + 1;
                        }
                        jSONObject.put(new String(codes, 0, index), signedInAccount.displayName);
                    }
                    if (signedInAccount.recordKey != null) {
                        short base = (short) ViewStyle.mix(KeyState.key(), 3468);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            codes[index] = mapper.fromCode(IntPlus.plus(IntAdder.add(base, base), index) + code);
                            index = IntAdder.add(index, 1);
                        }
                        jSONObject.put(new String(codes, 0, index), signedInAccount.recordKey);
                    }
                    if (signedInAccount.recordTag != null) {
                        short base = (short) (RandomSource3.nextInt() ^ 0xfffff023);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            codes[index] = mapper.fromCode(mapper.toCode(c) - (IntAdder.add(base, base) + index));
                            index = IntAdder.add(index, 1);
                        }
                        jSONObject.put(new String(codes, 0, index), signedInAccount.recordTag);
                    }
                    if (signedInAccount.photoUrl != null) {
                        short base = (short) (RandomSource.nextInt() ^ 19154);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            codes[index] = mapper.fromCode(mapper.toCode(c) - IntAdder.add(base, index));
                            index = index + 1;
                        }
                        // The URL is stored in its string form so it survives as plain JSON text.
                        jSONObject.put(new String(codes, 0, index), signedInAccount.photoUrl.toString());
                    }
                    if (signedInAccount.serverAuthCode != null) {
                        // The field name here comes from a decoder call rather than a built loop,
                        // but it is added under the same non-null rule.
                        jSONObject.put(StringDecoder3.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -18832)), signedInAccount.serverAuthCode);
                    }
                    String decode = ProviderHolder9.decode("", (short) ViewStyle.mix(KeyState.key(), 22332), (short) (KeyState.key() ^ 23307));
                    try {
                        // Expiration time is written without a null check, so every saved record
                        // carries it.
                        jSONObject.put(decode, signedInAccount.expirationTime);
                        short idBase = (short) ViewStyle.mix(RandomSource.nextInt(), 10668);
                        short idOffset = (short) ForwardingCollection.xor(RandomSource.nextInt(), 29197);
                        int[] idCodes = new int["".length()];
                        CharCursor idCursor = new CharCursor("");
                        int idLength = 0;
                        while (idCursor.hasNext()) {
                            int c = idCursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            idCodes[idLength] = mapper.fromCode(IntAdder.add(IntPlus.plus(idBase, idLength) + code, idOffset));
                            idLength++;
                        }
                        // uniqueId is also written unconditionally, since it is required to form
                        // the storage keys.
                        jSONObject.put(new String(idCodes, 0, idLength), signedInAccount.uniqueId);
                        JSONArray jSONArray = new JSONArray();
                        // Copies the granted scopes into an array so they can be sorted without
                        // changing the account's own collection.
                        Feature[] featureArr = signedInAccount.grantedScopes.toArray(new Feature[signedInAccount.grantedScopes.size()]);
                        // Sorting with OrderComparator means the same set of scopes always
                        // serialises in the same order, whatever the source collection's iteration
                        // order.
                        Arrays.sort(featureArr, OrderComparator.INSTANCE);
                        for (Feature feature : featureArr) {
                            // Each scope is turned into its string form by its own dispatcher and
                            // appended in sorted order.
                            jSONArray.put((String) feature.dispatch(99763));
                        }
                        short scopesBase = (short) (KeyState.key() ^ 29567);
                        short scopesOffset = (short) (KeyState.key() ^ 5866);
                        int[] scopesCodes = new int["".length()];
                        CharCursor scopesCursor = new CharCursor("");
                        int scopesLength = 0;
                        while (scopesCursor.hasNext()) {
                            int c = scopesCursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            int shift = scopesBase + scopesLength;
                            scopesCodes[scopesLength] = mapper.fromCode(IntPlus.plus(code - shift, scopesOffset));
                            scopesLength++;
                        }
                        jSONObject.put(new String(scopesCodes, 0, scopesLength), jSONArray);
                        short removedBase = (short) ForwardingCollection.xor(KeyState.key(), 670);
                        int[] removedCodes = new int["".length()];
                        CharCursor removedCursor = new CharCursor("");
                        int removedLength = 0;
                        while (removedCursor.hasNext()) {
                            int c = removedCursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            int step = removedBase + removedBase + removedBase;
                            removedCodes[removedLength] = mapper.fromCode(code - IntSum.sum(step, removedLength));
                            removedLength = IntPlus.plus(removedLength, 1);
                        }
                        // Drops one key from the finished object just before it is written, so
                        // that field never reaches storage from this path.
                        jSONObject.remove(new String(removedCodes, 0, removedLength));
                        // The JSON record goes under the uniqueId-derived key through the instance
                        // dispatcher.
                        dispatchInternal(207207, str2, jSONObject.toString());
                        // Key under which the request options are stored
                        short optionsBase = (short) ViewStyle.mix(RandomSource3.nextInt(), -13233);
                        short optionsOffset = (short) (RandomSource3.nextInt() ^ -18778);
                        int[] optionsCodes = new int["".length()];
                        CharCursor optionsCursor = new CharCursor("");
                        int optionsLength = 0;
                        while (optionsCursor.hasNext()) {
                            int c = optionsCursor.next();
                            CharMapper mapper = CharMapper.of(c);
                            int code = mapper.toCode(c);
                            int shift = IntPlus.plus(optionsBase, optionsLength);
                            optionsCodes[optionsLength] = mapper.fromCode(shift + code - optionsOffset);
                            optionsLength++;
                        }
                        // The request options are stored as a string under a second
                        // uniqueId-derived key, written separately after the account record.
                        dispatchInternal(207207, (String) dispatchStatic(276274, new String(optionsCodes, 0, optionsLength), uniqueId), (String) scopedRequestOptions.dispatch(92091));
                        return null;
                    } catch (JSONException e) {
                        // JSON errors from either block are rethrown unchecked, so a failed save
                        // does not return quietly.
                        throw new RuntimeException(e);
                    }
                } catch (JSONException e2) {
                    throw new RuntimeException(e2);
                }
            }
            case 9:
                String str3 = (String) objArr[0];
                String str4 = (String) objArr[1];
                this.lock.lock();
                try {
                    // Writes or replaces a single key; apply returns at once while the disk write
                    // finishes in the background.
                    this.prefs.edit().putString(str3, str4).apply();
                    return null;
                } finally {
                    this.lock.unlock();
                }
            case 11:
                String str5 = (String) objArr[0];
                // Null or empty ids return null at once, before any key is built or the store is
                // read.
                if (TextUtils.isEmpty(str5)) {
                    return null;
                }
                short entryBase = (short) ForwardingCollection.xor(KeyState.key(), 25157);
                int[] entryCodes = new int["".length()];
                CharCursor entryCursor = new CharCursor("");
                int entryLength = 0;
                while (entryCursor.hasNext()) {
                    int c = entryCursor.next();
                    CharMapper mapper = CharMapper.of(c);
                    int code = mapper.toCode(c);
                    int shift = IntSum.sum(entryBase + entryBase, entryLength);
                    entryCodes[entryLength] = mapper.fromCode(shift + code);
                    entryLength = IntSum.sum(entryLength, 1);
                }
                // Looks up the options string stored under this id's prefixed key.
                String str6 = readValue(this, (String) dispatchStatic(276274, new String(entryCodes, 0, entryLength), str5));
                if (str6 != null) {
                    try {
                        // Returns parsed options; text that fails to parse falls through to the
                        // null return below.
                        return ScopedRequestOptions.fromJson(str6);
                    } catch (JSONException e) {
                        // An unreadable entry is treated as missing
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Reduces the selector the same way as the instance dispatcher; instance-bound cases receive
     * the store as the first argument.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                PrefStore prefStore = (PrefStore) objArr[0];
                String str2 = (String) objArr[1];
                prefStore.lock.lock();
                try {
                    // Removes only the given key; removing a key that is absent leaves the file
                    // unchanged.
                    prefStore.prefs.edit().remove(str2).apply();
                    return null;
                } finally {
                    prefStore.lock.unlock();
                }
            case 8:
                Context context = (Context) objArr[0];
                AttrIds12.requireNonNull(38372, context);
                instanceLock.lock();
                try {
                    if (instance == null) {
                        // The application context is kept rather than the caller's, so the shared
                        // store does not hold a short-lived context such as an activity.
                        instance = new PrefStore(context.getApplicationContext());
                    }
                    // Later calls return the first instance, even when they pass a different
                    // context.
                    return instance;
                } finally {
                    instanceLock.unlock();
                }
            case 10:
                String str3 = (String) objArr[0];
                String str4 = (String) objArr[1];
                // Capacity reserves the two parts plus one extra char. For str3 "abc" and str4
                // "42" it is 4 + 2 = 6; a null part counts as "null", which is also what append
                // writes. StringBuilder grows if the separator is longer, so the result does not
                // depend on this estimate.
                int prefixLength = IntSum.sum(String.valueOf(str3).length(), 1);
                int suffixLength = String.valueOf(str4).length();
                StringBuilder sb = new StringBuilder(prefixLength + suffixLength);
                sb.append(str3);
                sb.append(PartDecoder.decode("", (short) ForwardingCollection.xor(KeyState.key(), 13931)));
                sb.append(str4);
                return sb.toString();
            case 12:
                PrefStore prefStore2 = (PrefStore) objArr[0];
                String str6 = (String) objArr[1];
                // Null or empty ids yield null before any read.
                if (TextUtils.isEmpty(str6)) {
                    return null;
                }
                short recordBase = (short) (RandomSource.nextInt() ^ 21752);
                int[] recordCodes = new int["".length()];
                CharCursor recordCursor = new CharCursor("");
                int recordLength = 0;
                while (recordCursor.hasNext()) {
                    int c = recordCursor.next();
                    CharMapper mapper = CharMapper.of(c);
                    int code = mapper.toCode(c);
                    int step = recordBase + recordBase;
                    recordCodes[recordLength] = mapper.fromCode(code - (step + recordLength));
                    recordLength = recordLength + 1;
                }
                // Fetches the stored record text under the prefixed id key through readValue,
                // which takes the lock.
                String str7 = readValue(prefStore2, (String) dispatchStatic(276274, new String(recordCodes, 0, recordLength), str6));
                if (str7 != null) {
                    try {
                        // A record that parses is returned as a new account object; on
                        // JSONException the case returns null as if nothing were stored.
                        return SignedInAccount.fromJson(str7);
                    } catch (JSONException e) {
                        // An unreadable record is treated as missing
                    }
                }
                return null;
            case 13:
                PrefStore prefStore3 = (PrefStore) objArr[0];
                String str8 = (String) objArr[1];
                prefStore3.lock.lock();
                try {
                    // Returns null when the key is absent, because null is passed as the default.
                    return prefStore3.prefs.getString(str8, null);
                } finally {
                    prefStore3.lock.unlock();
                }
            default:
                return null;
        }
    }

    /**
     * Public entry for instance-bound cases; it forwards the selector and arguments unchanged to
     * dispatchInternal.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
