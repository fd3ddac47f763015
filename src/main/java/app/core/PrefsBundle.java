/*
 * Keeps a Bundle of string, double and long values persisted under one SharedPreferences key as a
 * JSON array, with one object per entry holding the entry key, the value as text and a type tag.
 * Case 1 of handleBundle parses the stored text lazily, at most once per instance, and falls back
 * to an empty bundle; case 2 serializes a bundle back and makes it the current one. The loaded
 * flag and the bundle field are the state the two cases share. truncate is a separate static
 * numeric helper.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrefsBundle {
    /**
     * Supplies the SharedPreferences and AppLogger instances through dispatch codes.
     */
    public final ComponentBase context;
    public final String key;
    /**
     * Fallback used by the first load when nothing usable is stored; it is created once here, so
     * every fallback returns this same instance.
     */
    public final Bundle emptyBundle;
    /**
     * Set before storage is read, so a load that fails or finds nothing is not retried on later
     * calls.
     */
    public boolean loaded;
    /**
     * Null until the first load or save; once case 1 has run it is never null.
     */
    public Bundle bundle;

    public PrefsBundle(ComponentBase componentBase, String str, Bundle bundle) {
        this.context = componentBase;
        String checkedKey = (String) Checks4.dispatchStatic(38372, str);
        this.key = str;
        Bundle createBundle = new Bundle();
        this.emptyBundle = createBundle;
    }

    // case 1 loads the stored entries once, case 2 writes the given bundle back
    private Object handleBundle(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                // Only the first call reads storage; later calls return the cached bundle,
                // including one set by case 2.
                if (!this.loaded) {
                    this.loaded = true;
                    // The null default means a missing key skips parsing and ends in the empty
                    // fallback.
                    String string2 = ((SharedPreferences) this.context.dispatch(19191)).getString(this.key, null);
                    if (string2 != null) {
                        try {
                            Bundle bundle = new Bundle();
                            // If the text is not a JSON array, control goes to the outer catch and
                            // this.bundle is left as it was.
                            JSONArray jSONArray = new JSONArray(string2);
                            int i2 = 0;
                            while (i2 < jSONArray.length()) {
                                // Each element has its own try, so a malformed entry is logged and
                                // skipped while the rest still load.
                                try {
                                    JSONObject jSONObject = jSONArray.getJSONObject(i2);
                                    // getString throws JSONException when the key field is absent,
                                    // which drops only this entry.
                                    String entryKey = jSONObject.getString(ClearFieldTask.decodeString("",
                                            (short) SeedMixer.mix(RandomSource.nextInt(), 9179),
                                            (short) (RandomSource.nextInt() ^ 1244)));
                                    short typeSeed = (short) (RandomSeeds.nextSeed() ^ 0x2acf);
                                    short typeShift = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 15972);
                                    int[] typeChars = new int["".length()];
                                    CodePointCursor typeCursor = new CodePointCursor("");
                                    int typeLength = 0;
                                    while (typeCursor.hasNext()) {
                                        int codePoint = typeCursor.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int shifted = codec.toCode(codePoint) - IntAdd.add(typeSeed, typeLength);
                                        typeChars[typeLength] = codec.fromCode(shifted + typeShift);
                                        typeLength = IntSum.sum(typeLength, 1);
                                    }
                                    // The type-tag field name is built at runtime by shifting code
                                    // points, and its value is then read as the tag.
                                    String string3 = jSONObject.getString(new String(typeChars, 0, typeLength));
                                    // Stays -1 unless the tag matches one of the three known tags;
                                    // -1 sends the entry to the unknown-type log below.
                                    int type = -1;
                                    // The hashCode switch narrows the tag to one candidate per
                                    // case, and the equals check then confirms it, so another tag
                                    // with the same hash is not misread.
                                    switch (string3.hashCode()) {
                                        case 100: {
                                            short doubleSeed = (short) KeyMixer.mix(KeyState.key(), 16421);
                                            int[] doubleChars = new int["".length()];
                                            CodePointCursor doubleCursor = new CodePointCursor("");
                                            int doubleLength = 0;
                                            while (doubleCursor.hasNext()) {
                                                int codePoint = doubleCursor.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                int code = codec.toCode(codePoint);
                                                doubleChars[doubleLength] = codec.fromCode(IntPlus.plus(
                                                        IntSum.sum(IntSum.sum(doubleSeed, doubleSeed), doubleSeed) + doubleLength, code));
                                                doubleLength++;
                                            }
                                            if (string3.equals(new String(doubleChars, 0, doubleLength))) {
                                                type = 1;
                                            }
                                            break;
                                        }
                                        case 108:
                                            if (string3.equals(ContentChangeObserver.decode("",
                                                    (short) (RandomSeeds.nextSeed() ^ 25019),
                                                    (short) KeyMixer.mix(RandomSeeds.nextSeed(), 29471)))) {
                                                type = 2;
                                            }
                                            break;
                                        case 115:
                                            if (string3.equals(StringDecoder.decode("",
                                                    (short) (RandomSeeds.nextSeed() ^ 24051)))) {
                                                type = 0;
                                            }
                                            break;
                                    }
                                    short valueSeed = (short) (RandomSeeds.nextSeed() ^ 27516);
                                    int[] valueChars = new int["".length()];
                                    CodePointCursor valueCursor = new CodePointCursor("");
                                    int valueLength = 0;
                                    while (valueCursor.hasNext()) {
                                        int codePoint = valueCursor.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        valueChars[valueLength] = codec.fromCode(IntPlus.plus(valueSeed + valueSeed + valueLength, code));
                                        valueLength++;
                                    }
                                    String valueField = new String(valueChars, 0, valueLength);
                                    // Values are read as text and parsed by type: 0 stores a
                                    // string, 1 parses a double and 2 parses a long. For example,
                                    // the text 2.5 with the double tag becomes putDouble(key,
                                    // 2.5), while the text abc with the long tag throws
                                    // NumberFormatException and the entry is skipped.
                                    switch (type) {
                                        case 0:
                                            bundle.putString(entryKey, jSONObject.getString(valueField));
                                            break;
                                        case 1:
                                            bundle.putDouble(entryKey, Double.parseDouble(jSONObject.getString(valueField)));
                                            break;
                                        case 2:
                                            bundle.putLong(entryKey, Long.parseLong(jSONObject.getString(valueField)));
                                            break;
                                        default:
                                            ((AppLogger) this.context.dispatch(107795)).errorLogger.invoke(245570,
                                                    ContinuationState2.decodeString("",
                                                            (short) KeyMixer.mix(RandomSeeds.nextSeed(), 16666)), string3);
                                            // An unknown tag is logged with its text and the entry
                                            // is left out of the bundle.
                                            break;
                                    }
                                } catch (JSONException | NumberFormatException e) {
                                    ((AppLogger) this.context.dispatch(257438)).errorLogger.invoke(92089,
                                            TextDecoder2.decode("", (short) (RandomSeeds.nextSeed() ^ 0x1fff)));
                                }
                                // The index advances after the catch, so a bad entry cannot stall
                                // the loop.
                                i2++;
                            }
                            // Assigned only after the whole array has been processed.
                            this.bundle = bundle;
                        } catch (JSONException e2) {
                            // The stored string as a whole could not be parsed as an array; the
                            // error is logged and the fallback below applies.
                            AppLogger parseLogger = (AppLogger) this.context.dispatch(11870);
                            short messageSeed = (short) (RandomSource3.nextInt() ^ -13175);
                            int[] messageChars = new int["".length()];
                            CodePointCursor messageCursor = new CodePointCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int codePoint = messageCursor.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                messageChars[messageLength] = codec.fromCode(IntAdd.add(IntAdd.add(messageSeed, messageLength), code));
                                messageLength++;
                            }
                            parseLogger.errorLogger.invoke(138133, new String(messageChars, 0, messageLength));
                        }
                    }
                    // Covers both a missing key and an unparseable array, so case 1 never returns
                    // null.
                    if (this.bundle == null) {
                        this.bundle = this.emptyBundle;
                    }
                }
                return this.bundle;
            case 2:
                // A null argument is treated as an empty bundle, which then clears the stored key.
                Bundle bundle2 = (Bundle) objArr[0];
                if (bundle2 == null) {
                    bundle2 = new Bundle();
                }
                // All changes go through one editor and are committed once by apply below.
                SharedPreferences.Editor edit = ((SharedPreferences) this.context.dispatch(69072)).edit();
                // An empty bundle removes the key instead of storing an empty array.
                if (bundle2.size() == 0) {
                    edit.remove(this.key);
                } else {
                    String str = this.key;
                    JSONArray jSONArray2 = new JSONArray();
                    // Entries whose value is null are skipped without logging.
                    for (String str2 : bundle2.keySet()) {
                        Object obj = bundle2.get(str2);
                        if (obj != null) {
                            try {
                                JSONObject jSONObject2 = new JSONObject();
                                jSONObject2.put(Asserts.decode("", (short) KeyMixer.mix(KeyState.key(), 10272),
                                        (short) (KeyState.key() ^ 0x5ecc)), str2);
                                // Each value is stored through String.valueOf, so case 1 has to
                                // parse it back using the type tag.
                                jSONObject2.put(ClearFieldTask.decodeString("", (short) KeyMixer.mix(RandomSource3.nextInt(), -26482),
                                        (short) (RandomSource3.nextInt() ^ -28626)),
                                        String.valueOf(obj));
                                // The tag follows the runtime type: String, Long and Double are
                                // handled. An Integer is not a Long, so it falls to the
                                // unsupported branch.
                                boolean z = obj instanceof String;
                                String intern = TextCodecKt.decodeString("", (short) (RandomSource3.nextInt() ^ -9414),
                                        (short) (RandomSource3.nextInt() ^ -23496));
                                String string;
                                if (z) {
                                    short stringSeed = (short) KeyMixer.mix(KeyState.key(), 8701);
                                    int[] stringChars = new int["".length()];
                                    CodePointCursor stringCursor = new CodePointCursor("");
                                    int stringLength = 0;
                                    while (stringCursor.hasNext()) {
                                        int codePoint = stringCursor.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        int doubled = stringSeed + stringSeed;
                                        stringChars[stringLength] = codec.fromCode(code - IntAdd.add(doubled + stringSeed, stringLength));
                                        stringLength++;
                                    }
                                    string = new String(stringChars, 0, stringLength);
                                } else if (obj instanceof Long) {
                                    string = ContentChangeObserver.decode("", (short) (KeyState.key() ^ 352),
                                            (short) (KeyState.key() ^ 8294));
                                } else if (obj instanceof Double) {
                                    short doubleSeed = (short) ShortMixer.mix(RandomSource.nextInt(), 838);
                                    int[] doubleChars = new int["".length()];
                                    CodePointCursor doubleCursor = new CodePointCursor("");
                                    int doubleLength = 0;
                                    while (doubleCursor.hasNext()) {
                                        int codePoint = doubleCursor.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        doubleChars[doubleLength] = codec.fromCode(IntSum.sum(IntSum.sum(
                                                IntPlus.plus(doubleSeed + doubleSeed, doubleSeed), doubleLength), code));
                                        doubleLength = IntPlus.plus(doubleLength, 1);
                                    }
                                    string = new String(doubleChars, 0, doubleLength);
                                } else {
                                    ((AppLogger) this.context.dispatch(23381)).errorLogger.invoke(368354,
                                            MessageDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 23729)),
                                            obj.getClass());
                                    // An unsupported type is logged with its class, and continue
                                    // keeps this object out of the array.
                                    continue;
                                }
                                // The tag is added only after a value branch succeeds, and then
                                // the object is appended. For example, a Long 5 under the key
                                // count becomes an object with key count, value text 5 and the
                                // long tag.
                                jSONObject2.put(intern, string);
                                jSONArray2.put(jSONObject2);
                            } catch (JSONException e3) {
                                ((AppLogger) this.context.dispatch(372548)).errorLogger.invoke(76742,
                                        ContinuationState2.decodeString("",
                                                (short) ShortMixer.mix(RandomSource3.nextInt(), -1615)), e3);
                            }
                        }
                    }
                    // The whole stored array is replaced, so keys absent from bundle2 disappear
                    // from storage.
                    edit.putString(str, jSONArray2.toString());
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
                // Keeps the caller's Bundle object itself, not a copy. loaded is not set here, so
                // if case 1 has not run yet, its first call still rereads storage and replaces
                // this bundle.
                this.bundle = bundle2;
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to handleBundle; codes that match no case return null.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleBundle(i, objArr);
    }

    // rounds finite values toward zero
    public static Object truncate(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4:
                // objArr[0] must be a Double.
                double d = ((Double) objArr[0]).doubleValue();
                // NaN and both infinities skip rounding and are returned unchanged.
                if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                    // Positive values take floor and all others take ceil. For example, 2.7
                    // becomes 2.0, -2.7 becomes -2.0, and -0.0 goes to ceil and stays -0.0.
                    return d > 0.0d ? Double.valueOf(Math.floor(d)) : Double.valueOf(Math.ceil(d));
                }
                return Double.valueOf(d);
            default:
                return null;
        }
    }
}
