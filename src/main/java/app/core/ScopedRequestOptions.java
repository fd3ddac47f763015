/*
 * Holds a set of request options and can write them to a Parcel, turn them into JSON, parse them
 * back from JSON, compare them and hash them. The options are a list of Feature entries, an
 * optional Account, three flags, two optional strings, and extensions keyed by type. Most of this
 * work goes through two switch dispatchers: the static performOperation handles JSON parsing and
 * building the extension map, and the instance handleOperation handles the rest. Each dispatcher
 * reduces its incoming code modulo a value taken from KeyState.key() and picks a case by the
 * remainder. The public constructor turns the extension list into a map before the private
 * constructor stores both the map and a list of its values. A static initializer builds the
 * Feature constants and two shared instances through OptionsBuilder2.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SafeParcelable ids 1 to 9 on the constructor parameters match the ids written in the
 * parcel-writing case of handleOperation, so a new field needs a matching id in both places.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
public class ScopedRequestOptions extends ParcelableBase implements CompositeListener3, ParcelableEntity {

    /**
     * The five Feature constants are created once, in the static block, and each takes a name
     * string produced at class load by a decoder helper.
     */
    @KeepMarker4
    @VisibleForTesting
    public static final Feature profileScope;
    @KeepMarker4
    @VisibleForTesting
    public static final Feature emailScope;
    @KeepMarker4
    @VisibleForTesting
    public static final Feature openIdScope;
    @KeepMarker4
    @VisibleForTesting
    public static final Feature tokenScope;
    @KeepMarker4
    @VisibleForTesting
    public static final Feature idTokenScope;
    /**
     * Built in the static block from a fresh OptionsBuilder2 whose scopes list holds only
     * profileScope.
     */
    public static final ScopedRequestOptions defaultOptions;
    /**
     * Built from a builder seeded with tokenScope.
     */
    public static final ScopedRequestOptions extendedOptions;
    @KeepMarker4
    public static final Parcelable.Creator<ScopedRequestOptions> CREATOR;
    /**
     * Used to sort scopes in place before JSON output; the field is static and mutable, so
     * reassigning it changes the JSON order for every instance.
     */
    @KeepMarker4
    public static Comparator<Feature> scopeComparator;

    static {
        // The expressions (n | c) & (~n | ~c) and ~c & n | ~n & c both compute n XOR c bitwise, so
        // each short argument is a random-source value mixed with a constant.
        profileScope = new Feature(TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 110)));
        int nextInt = RandomSource.nextInt();
        emailScope = new Feature(StringDecoder3.decodeString("", (short) ((nextInt | 0x5312) & (~nextInt | ~21266))));
        int nextSeed = RandomSeeds.nextSeed();
        int nextSeed2 = RandomSeeds.nextSeed();
        openIdScope = new Feature(ProviderHolder9.decode("", (short) (~15732 & nextSeed | ~nextSeed & 0x3d74), (short) (~9892 & nextSeed2 | ~nextSeed2 & 0x26a4)));
        int nextSeed3 = RandomSeeds.nextSeed();
        tokenScope = new Feature(ClearFieldTask.decodeString("", (short) ((nextSeed3 | 0x2fc9) & (~nextSeed3 | ~12233)), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9409)));
        short s = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -29921);
        int nextInt2 = RandomSource3.nextInt();
        short s2 = (short) ((nextInt2 | 0xffffdfc1) & (~nextInt2 | ~-8255));
        // Builds a string one character at a time: each code point from CharCursor is shifted by
        // an offset made from s, s2 and the index, then rebuilt through CharCodec, with one slot
        // in iArr for each source character.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.of(nextChar);
            iArr[i] = codec.fromCode(codec.byteLength(nextChar) - IntAdder.add(s, i) + s2);
            i = IntAdder.add(i, 1);
        }
        idTokenScope = new Feature(new String(iArr, 0, i));
        // The builder's dispatch result is cast back to OptionsBuilder2 and its public scopes list
        // is filled directly; a later dispatch code on the same builder yields the finished
        // options.
        Object obj = (OptionsBuilder2) new OptionsBuilder2().dispatch(303127);
        ((OptionsBuilder2) obj).scopes.add(profileScope);
        defaultOptions = (ScopedRequestOptions) ((OptionsBuilder2) obj).dispatch(237896);
        Object obj2 = new OptionsBuilder2();
        ((OptionsBuilder2) obj2).scopes.add(tokenScope);
        Feature[] featureArr = new Feature[0];
        ((OptionsBuilder2) obj2).scopes.addAll(Arrays.asList(featureArr));
        extendedOptions = (ScopedRequestOptions) ((OptionsBuilder2) obj2).dispatch(53720);
        // Used by the platform to rebuild instances from a Parcel; its output must follow the
        // field ids declared here.
        CREATOR = new ParcelCreator();
        scopeComparator = new ByKeyComparator();
    }

    /**
     * Id 1; the ten-argument constructor and the JSON parser both store 3 here, whatever they are
     * given.
     */
    @KeepMarker4
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int versionCode;
    /**
     * Stored as the very list passed in, not a copy, and the JSON case sorts it in place, so
     * callers sharing the list see its order change.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[kK\\ikap", id = 2, type = "")
    public final ArrayList<Feature> scopes;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "\\[k9\\]jqkr", id = 3, type = "")
    public Account account;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public boolean forceCodeForRefreshToken;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public final boolean serverAuthRequested;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
    public final boolean idTokenRequested;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
    public String serverClientId;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 8, type = "")
    public String hostedDomain;
    /**
     * Always rebuilt from extensionMap's values in the private constructor, so it holds one entry
     * per extension type, in the map's iteration order.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 9, type = "")
    public ArrayList<ExtensionParcel> extensions;
    /**
     * Keyed by ExtensionParcel.extensionType; when two entries share a type, the later one
     * replaces the earlier one.
     */
    @KeepMarker4
    private Map<Integer, ExtensionParcel> extensionMap;

    /**
     * Parcel-reading entry point; it turns the incoming list into a map first, so duplicate
     * extension types are collapsed before storage.
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public ScopedRequestOptions(@KeepMarker4 @SafeParcelable.Param(id = 1) int i,
                                @KeepMarker4 @SafeParcelable.Param(id = 2) ArrayList<Feature> arrayList,
                                @KeepMarker4 @SafeParcelable.Param(id = 3) Account account,
                                @KeepMarker4 @SafeParcelable.Param(id = 4) boolean z,
                                @KeepMarker4 @SafeParcelable.Param(id = 5) boolean z2,
                                @KeepMarker4 @SafeParcelable.Param(id = 6) boolean z3,
                                @KeepMarker4 @SafeParcelable.Param(id = 7) String str,
                                @KeepMarker4 @SafeParcelable.Param(id = 8) String str2,
                                @KeepMarker4 @SafeParcelable.Param(id = 9) ArrayList<ExtensionParcel> arrayList2) {
        this(i, arrayList, account, z, z2, z3, str, str2, toExtensionMap(arrayList2));
    }

    /**
     * Requires a non-null map, because map.values() is called on it; toExtensionMap returns an
     * empty map for null input, so the public path always meets this.
     */
    @KeepMarker4
    private ScopedRequestOptions(int i, ArrayList<Feature> arrayList, Account account, boolean z, boolean z2, boolean z3, String str, String str2, Map<Integer, ExtensionParcel> map) {
        this.versionCode = i;
        this.scopes = arrayList;
        this.account = account;
        this.forceCodeForRefreshToken = z;
        this.serverAuthRequested = z2;
        this.idTokenRequested = z3;
        this.serverClientId = str;
        this.hostedDomain = str2;
        this.extensions = new ArrayList<>(map.values());
        this.extensionMap = map;
    }

    /**
     * Ignores both i and byKeyComparator and always records version 3.
     */
    public ScopedRequestOptions(int i, ArrayList arrayList, Account account, boolean z, boolean z2, boolean z3, String decode, String str, Map map, ByKeyComparator byKeyComparator) {
        this(3, arrayList, account, z, z2, z3, decode, str, map);
    }

    /**
     * Returns null for a null or empty string. Malformed JSON, or a missing required key, raises
     * the JSONException unchecked through sneakyThrow.
     */
    @Nullable
    @KeepMarker4
    public static ScopedRequestOptions fromJson(@KeepMarker4 @Nullable String str) {
        return (ScopedRequestOptions) performOperation(180349, str);
    }

    // Static operations selected by the reduced operation code.
    public static Object performOperation(int i, Object... objArr) {
        try {
            // A caller's fixed code reaches a case only through its remainder under the current
            // key, and any remainder without a case returns null.
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 8:
                    // Returns the live scopes list itself, so changes the caller makes to it alter
                    // this object.
                    return ((ScopedRequestOptions) objArr[0]).scopes;
                case 9: {
                    // A null list gives an empty map. For extension types [1, 2, 1], the map ends
                    // up with two keys, and key 1 holds the third element.
                    List<ExtensionParcel> list = (List) objArr[0];
                    HashMap<Integer, ExtensionParcel> hashMap = new HashMap<>();
                    if (list == null) {
                        return hashMap;
                    }
                    for (ExtensionParcel extensionParcel : list) {
                        hashMap.put(extensionParcel.extensionType, extensionParcel);
                    }
                    return hashMap;
                }
                case 10: {
                    String str = (String) objArr[0];
                    // An empty string is treated like null, so no JSON parsing is tried.
                    if (TextUtils.isEmpty(str)) {
                        return null;
                    }
                    JSONObject jSONObject2 = new JSONObject(str);
                    // The set drops entries that Feature's equals and hashCode treat as equal, and
                    // it loses the input order; the list built from it later has the set's
                    // iteration order.
                    HashSet<Feature> hashSet = new HashSet();
                    short s = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -29552);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i10 = 0;
                    while (charCursor3.hasNext()) {
                        int nextChar = charCursor3.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        int code = codec.byteLength(nextChar);
                        iArr3[i10] = codec.fromCode(code - (ArithUtil.add(s + s, s) + i10));
                        i10 = (i10 & 1) + (i10 | 1);
                    }
                    // getJSONArray throws when the key is missing, so the scope array is a
                    // required key in the input.
                    JSONArray jSONArray2 = jSONObject2.getJSONArray(new String(iArr3, 0, i10));
                    int length = jSONArray2.length();
                    for (int i14 = 0; i14 < length; i14 = SumHelper.add(i14, 1)) {
                        hashSet.add(new Feature(jSONArray2.getString(i14)));
                    }
                    int nextSeed = RandomSeeds.nextSeed();
                    int nextSeed2 = RandomSeeds.nextSeed();
                    // The account name is optional; an empty or absent value leaves account2 null,
                    // and otherwise the Account type comes from a fixed decoded string, not from
                    // the JSON.
                    String optString = jSONObject2.optString(ContentChangeObserver.decode("", (short) (~29379 & nextSeed | ~nextSeed & 0x72c3), (short) ((nextSeed2 | 0x3146) & (~nextSeed2 | ~12614))), null);
                    Account account2;
                    if (!TextUtils.isEmpty(optString)) {
                        short s3 = (short) (RandomSource3.nextInt() ^ 0xffff8a5f);
                        int[] iArr4 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor4.hasNext()) {
                            int nextChar = charCursor4.nextChar();
                            CharCodec codec = CharCodec.of(nextChar);
                            int code = codec.byteLength(nextChar);
                            iArr4[i4] = codec.fromCode(SumHelper.add(IntAdder.add(ArithUtil.add(s3 + s3, s3), i4), code));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        account2 = new Account(optString, new String(iArr4, 0, i4));
                    } else {
                        account2 = null;
                    }
                    ArrayList arrayList = new ArrayList(hashSet);
                    short s4 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 31187);
                    int[] iArr5 = new int["".length()];
                    CharCursor charCursor5 = new CharCursor("");
                    int i5 = 0;
                    while (charCursor5.hasNext()) {
                        int nextChar = charCursor5.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        int code = codec.byteLength(nextChar);
                        iArr5[i5] = codec.fromCode(SumHelper.add(ArithUtil.add(s4 + s4, i5), code));
                        i5 = ArithUtil.add(i5, 1);
                    }
                    // The three getBoolean reads are required keys. Their values go, in order, to
                    // forceCodeForRefreshToken, serverAuthRequested and idTokenRequested through
                    // the constructor's z, z2 and z3.
                    boolean z = jSONObject2.getBoolean(new String(iArr5, 0, i5));
                    short s5 = (short) ViewStyle.mix(RandomSource.nextInt(), 2417);
                    int[] iArr6 = new int["".length()];
                    CharCursor charCursor6 = new CharCursor("");
                    int i6 = 0;
                    while (charCursor6.hasNext()) {
                        int nextChar = charCursor6.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        iArr6[i6] = codec.fromCode(codec.byteLength(nextChar) - ArithUtil.add(IntAdder.add(s5, s5), i6));
                        i6 = SumHelper.add(i6, 1);
                    }
                    boolean z2 = jSONObject2.getBoolean(new String(iArr6, 0, i6));
                    boolean z3 = jSONObject2.getBoolean(TextDecoder2.decode("", (short) (RandomSource.nextInt() ^ 0x58e0)));
                    short s6 = (short) (RandomSource3.nextInt() ^ 0xffffb9bf);
                    int[] iArr7 = new int["".length()];
                    CharCursor charCursor7 = new CharCursor("");
                    int i7 = 0;
                    while (charCursor7.hasNext()) {
                        int nextChar = charCursor7.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        int code = codec.byteLength(nextChar);
                        iArr7[i7] = codec.fromCode(s6 + i7 + code);
                        i7 = IntAdder.add(i7, 1);
                    }
                    // Both strings are optional, and optString with a null fallback leaves them
                    // null when absent.
                    String optString2 = jSONObject2.optString(new String(iArr7, 0, i7), null);
                    short s7 = (short) PrefixFilteredLines.xor(KeyState.key(), 7428);
                    int key = KeyState.key();
                    short s8 = (short) (~32473 & key | ~key & 0x7ed9);
                    int[] iArr8 = new int["".length()];
                    CharCursor charCursor8 = new CharCursor("");
                    int i8 = 0;
                    while (charCursor8.hasNext()) {
                        int nextChar = charCursor8.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        iArr8[i8] = codec.fromCode(codec.byteLength(nextChar) - IntAdder.add(s7, i8) - s8);
                        i8 = ArithUtil.add(i8, 1);
                    }
                    String optString3 = jSONObject2.optString(new String(iArr8, 0, i8), null);
                    // Extensions are never read from JSON, so parsed options always start with
                    // none.
                    HashMap<Integer, ExtensionParcel> hashMap = new HashMap<>();
                    return new ScopedRequestOptions(3, arrayList, account2, z, z2, z3, optString2, optString3, hashMap);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Instance operations selected by the reduced operation code.
    private Object handleOperation(int i, Object... objArr) {
        // Uses the same reduction as performOperation. Unmatched remainders go to the superclass
        // dispatch with the reduced value, not with the original code.
        int op = i % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1:
                // Returns a new array, so callers cannot change scopes through it.
                return (Feature[]) scopes.toArray(new Feature[scopes.size()]);
            case 2:
                // A shallow copy: the list is new, but the Feature objects are shared.
                return new ArrayList(scopes);
            case 3: {
                JSONObject jSONObject = new JSONObject();
                try {
                    JSONArray jSONArray = new JSONArray();
                    // Sorting changes this object's own scopes order as a side effect, which makes
                    // the JSON order stable no matter how the list was built.
                    Collections.sort(scopes, scopeComparator);
                    for (Feature feature : scopes) {
                        jSONArray.put(feature.name);
                    }
                    jSONObject.put(ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24833), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3728)), jSONArray);
                    Account account = this.account;
                    // Only the account name is written; the parse case rebuilds the type from a
                    // fixed string.
                    if (account != null) {
                        short s1 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 17863);
                        int nextSeed = RandomSeeds.nextSeed();
                        jSONObject.put(TextCodecKt.decodeString("", s1, (short) ((nextSeed | 0x6eae) & (~nextSeed | ~28334))), account.name);
                    }
                    int key = KeyState.key();
                    // The three flags are always written. The two strings are written only when
                    // non-empty, and versionCode and extensions are never written.
                    jSONObject.put(RetryOnError.decodeString("", (short) ((key | 0x731e) & (~key | ~29470))), forceCodeForRefreshToken);
                    short s2 = (short) (KeyState.key() ^ 0x676d);
                    short s3 = (short) ForwardingCollection.xor(KeyState.key(), 2616);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i3 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        iArr[i3] = codec.fromCode(ArithUtil.add(s2 + i3, codec.byteLength(nextChar)) - s3);
                        i3++;
                    }
                    jSONObject.put(new String(iArr, 0, i3), idTokenRequested);
                    short s5 = (short) PrefixFilteredLines.xor(KeyState.key(), 5559);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar = charCursor2.nextChar();
                        CharCodec codec = CharCodec.of(nextChar);
                        int code = codec.byteLength(nextChar);
                        int i6 = s5 + s5 + s5;
                        iArr2[i4] = codec.fromCode(IntAdder.add(i6, i4) + code);
                        i4++;
                    }
                    jSONObject.put(new String(iArr2, 0, i4), serverAuthRequested);
                    if (!TextUtils.isEmpty(serverClientId)) {
                        int nextInt = RandomSource3.nextInt();
                        jSONObject.put(StringDecoder6.decodeString("", (short) ((nextInt | 0xffff9380) & (~nextInt | ~-27776))), serverClientId);
                    }
                    if (!TextUtils.isEmpty(hostedDomain)) {
                        jSONObject.put(ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 20743)), hostedDomain);
                    }
                    return jSONObject.toString();
                } catch (JSONException e) {
                    // JSONException is checked, so it is wrapped to fit the unchecked dispatch
                    // signature.
                    throw new RuntimeException(e);
                }
            }
            case 1749:
                // A null argument, or one that is not this class, compares unequal; the cast
                // failure is caught and gives false.
                if (!(objArr[0] == null)) {
                    try {
                        ScopedRequestOptions scopedRequestOptions = (ScopedRequestOptions) objArr[0];
                        // Any extensions on either side make the result false, even when an object
                        // is compared with itself. The scopes are compared by size plus
                        // containsAll, so order is ignored. A null serverClientId and an empty one
                        // count as equal, and hostedDomain is not compared.
                        return (extensions.size() <= 0 && scopedRequestOptions.extensions.size() <= 0 && scopes.size() == ((ArrayList) scopedRequestOptions.dispatch(34535)).size() && scopes.containsAll((ArrayList) scopedRequestOptions.dispatch(329984)) && (account == null ? scopedRequestOptions.account == null : account.equals(scopedRequestOptions.account)) && (TextUtils.isEmpty(serverClientId) ? TextUtils.isEmpty(scopedRequestOptions.serverClientId) : serverClientId.equals(scopedRequestOptions.serverClientId)) && idTokenRequested == scopedRequestOptions.idTokenRequested && forceCodeForRefreshToken == scopedRequestOptions.forceCodeForRefreshToken && serverAuthRequested == scopedRequestOptions.serverAuthRequested) ? true : false;
                    } catch (ClassCastException e2) {
                        return false;
                    }
                }
                return false;
            case 2175: {
                // Scope names are sorted before hashing, so two lists holding the same names in
                // different orders hash alike. hostedDomain and extensions take no part in the
                // hash.
                ArrayList arrayList2 = new ArrayList();
                for (Feature feature2 : scopes) {
                    arrayList2.add(feature2.name);
                }
                Collections.sort(arrayList2);
                return (((HashCodeBuilder) ((HashCodeBuilder) ((HashCodeBuilder) ((HashCodeBuilder) ((HashCodeBuilder) new HashCodeBuilder().dispatch(118948, arrayList2)).dispatch(65230, account)).dispatch(356842, serverClientId)).dispatch(245570, idTokenRequested)).dispatch(226385, forceCodeForRefreshToken)).dispatch(257081, serverAuthRequested)).hash;
            }
            case 3683: {
                // objArr holds the Parcel and the write flags, which are passed on only to the
                // account write.
                Parcel parcel2 = (Parcel) objArr[0];
                int dest = (Integer) objArr[1];
                // The header position is captured before any field is written and is handed to
                // writeStatus after the last field, so the order of these calls must be kept.
                int headerStart = (Integer) RingBuffer.readParcelInt(203363, parcel2);
                EntityParcelFactory.writeToParcel(122786, parcel2, 1, versionCode);
                // The scope list written here comes from this object's own dispatch, not directly
                // from the field.
                ParcelListWriter.writeList(364516, parcel2, 2, (ArrayList) dispatch(283940), false);
                RemoteProxy.writeNullableParcelable(30704, parcel2, 3, account, dest, false);
                SavedStateCreator.dispatchWrite(184178, parcel2, 4, forceCodeForRefreshToken);
                SavedStateCreator.dispatchWrite(184178, parcel2, 5, serverAuthRequested);
                SavedStateCreator.dispatchWrite(184178, parcel2, 6, idTokenRequested);
                ParcelWriter.writeOptionalString(283940, parcel2, 7, serverClientId, false);
                ParcelWriter.writeOptionalString(283940, parcel2, 8, hostedDomain, false);
                ParcelListWriter.writeList(364516, parcel2, 9, extensions, false);
                DeliveryTask2.writeStatus(272429, parcel2, headerStart);
                return null;
            }
            default:
                return super.dispatch(op, objArr);
        }
    }

    /**
     * Every numeric code, from inside or outside this class, goes through handleOperation's
     * reduction.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleOperation(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        // Passes the other object through handleOperation with a fixed code; the boolean result is
        // unboxed.
        return (Boolean) handleOperation(304872, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handleOperation(140307, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are boxed so that they travel in the varargs array with the Parcel.
        handleOperation(95771, parcel, Integer.valueOf(i));
    }

    @KeepMarker4
    public static Map<Integer, ExtensionParcel> toExtensionMap(@KeepMarker4 @Nullable List<ExtensionParcel> list) {
        // Delegates to performOperation's map-building case; a null list gives an empty, non-null
        // map.
        return (Map) performOperation(218718, list);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, even a checked one,
        // leaves unchanged. The declared return type lets callers write "throw sneakyThrow(...)"
        // so that the compiler sees the method end.
        throw (T) thrown;
    }
}
