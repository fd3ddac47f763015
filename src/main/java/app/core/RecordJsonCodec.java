/*
 * Converts MapBuilder3 records to and from org.json objects. invoke forwards to dispatchJson,
 * which reduces the code by a modulus from KeyState.key() and picks serialization or parsing.
 * Serialization writes timestamp, startIndex and endIndex at the top level and nests one object
 * each for the callback, the segment and the range. Parsing reads those parts back, delegates the
 * range, the callback and the timestamp to KeyValuePair2, FlagParser and FilteredDecorator, and
 * then builds a new MapBuilder3. Every key is produced at run time from a literal and a run-time
 * value instead of being written as a constant.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordJsonCodec implements Invoker33 {
    /**
     * Declares JSONException because JSONObject.put and the required getters in both branches
     * throw it. Codes that match neither case yield null.
     */
    private Object dispatchJson(int code, Object... args) throws JSONException {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 434: {
                // Serializes a record into JSON.
                MapBuilder3 record = (MapBuilder3) args[0];
                // JSONObject does not keep insertion order, so readers must look values up by key,
                // as the parse branch does.
                JSONObject json = new JSONObject();
                // The timestamp is written as the record holds it. The parse branch does not read
                // it back directly but through FilteredDecorator.
                json.put(StringDecoder6.decodeString("", (short) XorMask.xor(RandomSeeds.nextSeed(), 24290)), record.timestamp);

                int rc = RandomSeeds.nextSeed();
                short s = (short) (rc ^ 0x1b48);
                // Each loop of this shape builds one key. It walks the literal with CharCursor,
                // maps every character through CodePointCategory with an offset from a short
                // derived at run time and the position i, and makes a String from the first i
                // filled slots.
                int[] data = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data[i] = category.toCodePoint(category.byteLength(c) - IntOps.add(s + s, i));
                    i = IntOps.add(i, 1);
                }
                // startIndex and endIndex go in as plain ints. Parsing reads them with optInt, so
                // they fall back to defaults when missing.
                json.put(new String(data, 0, i), record.startIndex);

                short s1 = (short) (KeyState.key() ^ 0x2aed);
                int[] data1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int i1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data1[i1] = category.toCodePoint(category.byteLength(c) - IntOps.add(s1, i1));
                    i1++;
                }
                json.put(new String(data1, 0, i1), record.endIndex);

                // The callback goes into its own nested object holding only its enabled flag.
                DialogHelper callback = record.callback;
                JSONObject callbackJson = new JSONObject();
                short s2 = (short) XorMask.xor(RandomSource3.nextInt(), -14831);
                int[] data2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data2[i2] = category.toCodePoint(s2 + i2 + category.byteLength(c));
                    i2 = IntOps.add(i2, 1);
                }
                callbackJson.put(new String(data2, 0, i2), callback.enabled);

                int rc3 = RandomSource3.nextInt();
                short s3 = (short) (rc3 ^ -30309);
                short s4 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -2050);
                int[] data3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data3[i3] = category.toCodePoint(category.byteLength(c) - IntOps.add(s3, i3) - s4);
                    i3 = CacheLoadTask.add(i3, 1);
                }
                json.put(new String(data3, 0, i3), callbackJson);

                // Segment fields id, name, type, value and enabled are nested the same way.
                // Parsing requires the first four as strings.
                ConfigEntry2 segment = record.segment;
                JSONObject segmentJson = new JSONObject();
                segmentJson.put(ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 20068), (short) XorMask.xor(KeyState.key(), 11303)), segment.id);

                short s5 = (short) XorMask.xor(RandomSeeds.nextSeed(), 2396);
                int rc5 = RandomSeeds.nextSeed();
                short s6 = (short) (rc5 ^ 0x746b);
                int[] data4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int i4 = 0;
                while (cursor4.hasNext()) {
                    int c = cursor4.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int shifted = category.byteLength(c) - CacheLoadTask.add(s5, i4);
                    data4[i4] = category.toCodePoint(shifted + s6);
                    i4 = ArithmeticKt.add(i4, 1);
                }
                segmentJson.put(new String(data4, 0, i4), segment.name);

                int rc6 = RandomSource.nextInt();
                short s7 = (short) (rc6 ^ 0x3422);
                int[] data5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int i5 = 0;
                while (cursor5.hasNext()) {
                    int c = cursor5.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data5[i5] = category.toCodePoint(category.byteLength(c) - ArithmeticKt.add(IntOps.add(ArithmeticKt.add(s7, s7), s7), i5));
                    i5 = CacheLoadTask.add(i5, 1);
                }
                segmentJson.put(new String(data5, 0, i5), segment.type);

                short s8 = (short) PrefixFilteredLines.xor(KeyState.key(), 29521);
                short s9 = (short) (KeyState.key() ^ 0x34ca);
                int[] data6 = new int["".length()];
                CharCursor cursor6 = new CharCursor("");
                int i6 = 0;
                while (cursor6.hasNext()) {
                    int c = cursor6.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data6[i6] = category.toCodePoint(IntOps.add(CacheLoadTask.add(s8, i6), category.byteLength(c)) - s9);
                    i6 = IntOps.add(i6, 1);
                }
                segmentJson.put(new String(data6, 0, i6), segment.value);

                short s10 = (short) (RandomSource.nextInt() ^ 0x74f2);
                int[] data7 = new int["".length()];
                CharCursor cursor7 = new CharCursor("");
                int i7 = 0;
                while (cursor7.hasNext()) {
                    int c = cursor7.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data7[i7] = category.toCodePoint(IntOps.add(ArithmeticKt.add(ArithmeticKt.add(ArithmeticKt.add(s10, s10), s10), i7), category.byteLength(c)));
                    i7 = CacheLoadTask.add(i7, 1);
                }
                segmentJson.put(new String(data7, 0, i7), segment.enabled);
                json.put(StringDecoder6.decodeString("", (short) ViewStyle.mix(KeyState.key(), 10041)), segmentJson);

                // The range contributes only its start and end.
                SpanRange range = record.range;
                JSONObject rangeJson = new JSONObject();
                int rc8 = RandomSource3.nextInt();
                short s11 = (short) (rc8 ^ -19972);
                int[] data8 = new int["".length()];
                CharCursor cursor8 = new CharCursor("");
                int i8 = 0;
                while (cursor8.hasNext()) {
                    int c = cursor8.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data8[i8] = category.toCodePoint(category.byteLength(c) - (s11 + s11 + i8));
                    i8++;
                }
                rangeJson.put(new String(data8, 0, i8), range.start);

                int rc9 = KeyState.key();
                short s12 = (short) (rc9 ^ 0x227e);
                int[] data9 = new int["".length()];
                CharCursor cursor9 = new CharCursor("");
                int i9 = 0;
                while (cursor9.hasNext()) {
                    int c = cursor9.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data9[i9] = category.toCodePoint(category.byteLength(c) - (s12 + i9));
                    i9 = ArithmeticKt.add(i9, 1);
                }
                rangeJson.put(new String(data9, 0, i9), range.end);
                // JSONObject.put returns the object it was called on, so this returns the
                // top-level JSON after the last nested object is attached.
                return json.put(StringDecoder3.decode("", (short) (RandomSeeds.nextSeed() ^ 0x60ef)), rangeJson);
            }
            case 832: {
                // Parses a record from JSON.
                Executor2 executor = (Executor2) args[0];
                JSONObject json = (JSONObject) args[1];

                int rc = KeyState.key();
                short s = (short) (rc ^ 0x1738);
                int[] data = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data[i] = category.toCodePoint(IntOps.add(s + s + i, category.byteLength(c)));
                    i = ArithmeticKt.add(i, 1);
                }
                // A missing start index defaults to 0, because optInt returns the fallback for an
                // absent or unconvertible value.
                int startIndex = json.optInt(new String(data, 0, i), 0);

                short s1 = (short) (RandomSource.nextInt() ^ 0x2395);
                int[] data1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int i1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data1[i1] = category.toCodePoint(category.byteLength(c) - (s1 + s1 + i1));
                    i1 = ArithmeticKt.add(i1, 1);
                }
                // A missing end index defaults to 3600. For example, an object with neither key
                // gives startIndex 0 and endIndex 3600.
                int endIndex = json.optInt(new String(data1, 0, i1), 3600);

                int rc2 = RandomSource.nextInt();
                // getJSONObject and the following getString calls throw JSONException when their
                // key is absent, so the segment object and its id, name, type and value are
                // required.
                JSONObject segmentJson = json.getJSONObject(KeyDecoder.decode("", (short) (rc2 ^ 0x17ca)));
                String id = segmentJson.getString(StringDecoder3.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 7065)));
                String name = segmentJson.getString(ProviderHolder9.decode("", (short) (RandomSource3.nextInt() ^ 0xffffd84f), (short) ViewStyle.mix(RandomSource3.nextInt(), -32502)));
                short s2 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 17);
                int rc3 = RandomSeeds.nextSeed();
                String type = segmentJson.getString(ClearFieldTask.decodeString("", s2, (short) (rc3 ^ 0x642d)));
                String value = segmentJson.getString(TextCodecKt.decodeString("", (short) ViewStyle.mix(KeyState.key(), 17708), (short) XorMask.xor(KeyState.key(), 26466)));

                short s3 = (short) (KeyState.key() ^ 0x5e64);
                int[] data2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    data2[i2] = category.toCodePoint(category.byteLength(c) - IntOps.add(CacheLoadTask.add(s3 + s3, s3), i2));
                    i2++;
                }
                // Unlike the other segment fields, the enabled flag is optional and falls back to
                // false.
                boolean isEnabled = segmentJson.optBoolean(new String(data2, 0, i2), false);
                ConfigEntry2 segment = new ConfigEntry2(id, name, type, value, isEnabled);

                // The range object is required, but turning it into a SpanRange is left to
                // KeyValuePair2.parseCount with its own code.
                SpanRange range = (SpanRange) KeyValuePair2.parseCount(318472, json.getJSONObject(ContentChangeObserver.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 2518), (short) (RandomSource.nextInt() ^ 0x4da3))));

                short s4 = (short) XorMask.xor(RandomSeeds.nextSeed(), 28267);
                int[] data3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int offset = IntOps.add(s4, s4) + s4;
                    data3[i3] = category.toCodePoint(ArithmeticKt.add(offset + i3, category.byteLength(c)));
                    i3 = ArithmeticKt.add(i3, 1);
                }
                // The callback is also a required nested object, parsed by FlagParser.parseFlag.
                DialogHelper callback = (DialogHelper) FlagParser.parseFlag(333822, json.getJSONObject(new String(data3, 0, i3)));
                // Receives endIndex, widened to long, together with the executor and the whole
                // object, so endIndex has to be parsed before this line. The Long result is
                // unboxed, so a null return would throw NullPointerException.
                long timestamp = (Long) FilteredDecorator.readOptionalSeconds(23025, executor, (long) endIndex, json);
                // The constructor's argument order differs from the serialized order: timestamp,
                // segment, range, callback, then the two indices.
                return new MapBuilder3(timestamp, segment, range, callback, startIndex, endIndex);
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) throws JSONException {
        // Single public entry point. The code is passed through unreduced, and dispatchJson
        // applies the modulus.
        return dispatchJson(code, args);
    }
}
