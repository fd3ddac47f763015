/*
 * Keeps one Condition2 snapshot as a JSON object in a single file under the app's files directory,
 * and rebuilds the snapshot when asked. All work goes through dispatch, which hands off to
 * dispatchInternal. There the key is reduced modulo a value derived from KeyState.key(), and the
 * result picks deletion, saving, loading or reading the raw JSON. Saving writes the whole object
 * to a temporary file and renames it over the target. Loading reads the file into a JSONObject and
 * feeds each field to a Condition2 builder, using defaults for missing fields. The Host supplies
 * the Context that locates the files directory and also part of the file name.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

// Keeps one Condition2 snapshot as a JSON file in the app's files directory.
@KeepMarker4
public class JsonFileStore2 {
    /**
     * These eight key strings are computed once in the static initializer below, each either
     * through a decoder helper or through an inline loop that builds the text one code point at a
     * time.
     */
    private static final String KEY_FIRST;
    private static final String KEY_SECOND;
    private static final String KEY_THIRD;
    private static final String KEY_FOURTH;
    private static final String KEY_FIFTH;
    private static final String KEY_SIXTH;
    private static final String KEY_SEVENTH;
    private static final String KEY_EIGHTH;

    /**
     * Kept after construction because saving asks it again for a Context, so the temporary file is
     * created next to the stored one.
     */
    @KeepMarker4 @NonNull
    public final Host host;

    /**
     * Fixed at construction, so every save, load and delete on one instance targets the same file.
     */
    public final File file;

    static {
        {
            // Each inline loop reads its source one code point at a time, converts it through the
            // codec chosen for that code point, and applies an offset that grows with the position
            // n. The final String takes only the first n collected code points.
            short shift = (short) (RandomSource.nextInt() ^ 0x5c4e);
            short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 13754);
            int[] codes = new int["".length()];
            GlyphReader reader = new GlyphReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[n] = codec.fromInt(IntCombiner.combine(IntMath2.add(shift, n), codec.toInt(c)) - offset);
                n = n + 1;
            }
            KEY_FIRST = new String(codes, 0, n);
        }
        KEY_SECOND = StringDecoder.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -21923));
        {
            short base = (short) (KeyState.key() ^ 0x3b0);
            int[] codes = new int["".length()];
            GlyphReader reader = new GlyphReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[n] = codec.fromInt(IntOps.sum(base + base + n, codec.toInt(c)));
                n = IntMath2.add(n, 1);
            }
            KEY_THIRD = new String(codes, 0, n);
        }
        KEY_FOURTH = LabelDecoder.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -3382));
        {
            short base = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 29232);
            int[] codes = new int["".length()];
            GlyphReader reader = new GlyphReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[n] = codec.fromInt(codec.toInt(c) - (base + n));
                n = IntOps.sum(n, 1);
            }
            KEY_FIFTH = new String(codes, 0, n);
        }
        KEY_SIXTH = KeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x50f9));
        {
            short shift = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 18482);
            short offset = (short) (RandomSource.nextInt() ^ 0x554b);
            int[] codes = new int["".length()];
            GlyphReader reader = new GlyphReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[n] = codec.fromInt(codec.toInt(c) - IntOps.sum(shift, n) - offset);
                n = IntMath2.add(n, 1);
            }
            KEY_SEVENTH = new String(codes, 0, n);
        }
        KEY_EIGHTH = PairKeyDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 19804),
                (short) (RandomSource.nextInt() ^ 0xae7));
    }

    public JsonFileStore2(@KeepMarker4 @NonNull Host host) {
        // The file sits directly in the Context's files directory. Its name joins a decoded
        // prefix, a String returned by the host and a decoded suffix, in that order, so stores
        // built from hosts that return the same String share one file.
        this.file = new File(((Context) host.dispatch(310802)).getFilesDir(),
                PrefixDecoder.decode("", (short) ViewStyle.mix(KeyState.key(), 9471), (short) (KeyState.key() ^ 0x4032))
                        + (String) host.dispatch(164999)
                        + SuffixDecoder.decode("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 12257)));
        this.host = host;
    }

    private Object dispatchInternal(int key, Object... args) {
        Object result = null;
        // Java's % keeps the sign of the key, so only keys whose remainder lands on 1, 2, 3 or 6
        // do any work; every other key returns null through default.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // The boolean from delete is not checked and result stays null, so the caller gets
                // null whether or not a file existed.
                file.delete();
                break;
            }
            case 2: {
                // Persist the snapshot atomically: write a temp file, then rename it over the stored file.
                Condition2 item = (Condition2) args[0];
                // The argument is returned unchanged even when the write below fails, so callers
                // cannot tell from the return value whether the save succeeded.
                result = item;
                try {
                    JSONObject json = new JSONObject();
                    // Each property of the item is fetched through its own dispatch key and stored
                    // under its own name. The kind is stored as its enum ordinal, which ties
                    // stored files to the declaration order of ItemKind.
                    json.put(MessageDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 4819),
                            (short) (RandomSeeds.nextSeed() ^ 0x5f35)), (String) item.invoke(260919));
                    json.put(StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ -6106)),
                            ((ItemKind) item.invoke(88257)).ordinal());
                    json.put(FieldNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x6d72)),
                            (String) item.invoke(211036));
                    String name;
                    {
                        short base = (short) (RandomSource.nextInt() ^ 0x6bd0);
                        int[] codes = new int["".length()];
                        GlyphReader reader = new GlyphReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            codes[n] = codec.fromInt(codec.toInt(c) - (base + base + n));
                            n = IntOps.sum(n, 1);
                        }
                        name = new String(codes, 0, n);
                    }
                    json.put(name, (String) item.invoke(95930));
                    {
                        short base = (short) (KeyState.key() ^ 0x7364);
                        int[] codes = new int["".length()];
                        GlyphReader reader = new GlyphReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            codes[n] = codec.fromInt(codec.toInt(c) - (base + n));
                            n = n + 1;
                        }
                        name = new String(codes, 0, n);
                    }
                    // The two numeric properties are stored as JSON longs, and the load branch
                    // reads them back with optLong.
                    json.put(name, ((Long) item.invoke(199531)).longValue());
                    json.put(KeyDecoder.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -19110)),
                            ((Long) item.invoke(276266)).longValue());
                    {
                        short base = (short) (RandomSource.nextInt() ^ 0x51a0);
                        short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 4061);
                        int[] codes = new int["".length()];
                        GlyphReader reader = new GlyphReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            codes[n] = codec.fromInt(codec.toInt(c) - (base + n) - offset);
                            n++;
                        }
                        name = new String(codes, 0, n);
                    }
                    json.put(name, (String) item.invoke(149647));

                    // These name the temporary file: createTempFile inserts a unique part between
                    // prefix and suffix, so overlapping saves get distinct temporary files.
                    String prefix = PairKeyDecoder.decode("", (short) (RandomSource3.nextInt() ^ -30891),
                            (short) ViewStyle.mix(RandomSource3.nextInt(), -1113));
                    String suffix;
                    {
                        short base = (short) ViewStyle.mix(RandomSource3.nextInt(), -29489);
                        short offset = (short) (RandomSource3.nextInt() ^ -21713);
                        int[] codes = new int["".length()];
                        GlyphReader reader = new GlyphReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            codes[n] = codec.fromInt(IntCombiner.combine(codec.toInt(c) - IntMath2.add(base, n), offset));
                            n = n + 1;
                        }
                        suffix = new String(codes, 0, n);
                    }
                    // The temporary file is created in the same files directory as the target,
                    // because File.renameTo generally succeeds only within one file system. This
                    // lets the final replacement be a single rename.
                    File tmp = File.createTempFile(prefix, suffix, ((Context) host.dispatch(30701)).getFilesDir());
                    try (FileOutputStream fos = new FileOutputStream(tmp)) {
                        // The charset name comes from a decoder. An unknown name raises
                        // UnsupportedEncodingException, which is an IOException, so the catch
                        // below absorbs it and the stored file is left as it was.
                        fos.write(json.toString().getBytes(
                                SuffixDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9652))));
                        fos.close();
                        // The stream is closed before the rename so all bytes are on disk, and
                        // renaming only after a full write means the load branch sees either the
                        // previous file or the complete new one. If the rename fails, the
                        // IOException thrown here goes to the catch and the target keeps its
                        // earlier contents.
                        if (!tmp.renameTo(file)) {
                            throw new IOException(MessageDecoder.decode("", (short) (KeyState.key() ^ 0x4d97),
                                    (short) ViewStyle.mix(KeyState.key(), 18266)));
                        }
                    }
                } catch (JSONException | IOException ex) {
                    // A failed write is ignored; the snapshot is still returned.
                }
                break;
            }
            case 3: {
                // Rebuild the snapshot from the stored JSON.
                JSONObject json = (JSONObject) dispatchInternal(188019);
                String name;
                {
                    short base = (short) (RandomSource.nextInt() ^ 0x32e2);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(IntMath2.add(IntMath2.add(base + base, base) + n, codec.toInt(c)));
                        n = IntMath2.add(n, 1);
                    }
                    name = new String(codes, 0, n);
                }
                String firstText = json.optString(name, null);
                // If the kind field is absent or not a number, optInt returns the DEFAULT ordinal,
                // so values()[kindIndex] yields ItemKind.DEFAULT. For example, an empty JSONObject
                // produces a snapshot with DEFAULT kind, null texts and zero numbers.
                int ordinal = ItemKind.DEFAULT.ordinal();
                int kindIndex = json.optInt(FieldNameDecoder.decode("", (short) (RandomSource3.nextInt() ^ ~0x60bc)), ordinal);
                String secondText = json.optString(LabelDecoder.decode("", (short) (KeyState.key() ^ 0x2909)), null);
                {
                    short base = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 19264);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(codec.toInt(c) - IntOps.sum(base, n));
                        n = IntOps.sum(n, 1);
                    }
                    name = new String(codes, 0, n);
                }
                String thirdText = json.optString(name, null);
                {
                    short base = (short) (RandomSource3.nextInt() ^ ~0x6f91);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(IntCombiner.combine(base, n) + codec.toInt(c));
                        n++;
                    }
                    name = new String(codes, 0, n);
                }
                long firstNumber = json.optLong(name, 0L);
                long secondNumber = json.optLong(DualKeyDecoder.decode("",
                        (short) ViewStyle.mix(RandomSource3.nextInt(), -26074),
                        (short) ViewStyle.mix(RandomSource3.nextInt(), -10716)), 0L);
                {
                    short base = (short) (KeyState.key() ^ 0x1739);
                    short offset = (short) ViewStyle.mix(KeyState.key(), 2711);
                    int[] codes = new int["".length()];
                    GlyphReader reader = new GlyphReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[n] = codec.fromInt(IntOps.sum(IntOps.sum(base + n, codec.toInt(c)), offset));
                        n = IntOps.sum(n, 1);
                    }
                    name = new String(codes, 0, n);
                }
                String fourthText = json.optString(name, null);
                // The builder receives the values in a fixed order through chained dispatch calls.
                // Each call is cast back to ValueBase7 so the chain can continue, and the last
                // call's return value is cast to Condition2 as the result.
                result = (Condition2) ((ValueBase7) ((ValueBase7) ((ValueBase7) ((ValueBase7) ((ValueBase7) ((ValueBase7) ((ValueBase7) Condition2.builder()
                        .dispatch(303127, firstText))
                        .dispatch(226390, ItemKind.values()[kindIndex]))
                        .dispatch(364517, secondText))
                        .dispatch(61398, thirdText))
                        .dispatch(149651, firstNumber))
                        .dispatch(276267, secondNumber))
                        .dispatch(318476, fourthText))
                        .dispatch(176503);
                break;
            }
            case 6: {
                // Read the stored JSON; an empty object if the file is missing or unreadable.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Reads in 16384-byte chunks until read returns -1. For example, a 40000-byte file
                // takes reads of 16384, 16384 and 7232 bytes before the end is seen.
                byte[] buf = new byte[16384];
                try (FileInputStream fis = new FileInputStream(file)) {
                    int n;
                    while ((n = fis.read(buf, 0, 16384)) >= 0) {
                        baos.write(buf, 0, n);
                    }
                    // baos.toString() decodes with the platform default charset, while the save
                    // branch encodes with an explicitly named charset.
                    result = new JSONObject(baos.toString());
                } catch (IOException | JSONException ex) {
                    // A missing file (FileNotFoundException is an IOException) and malformed
                    // content both give an empty JSONObject. So loading a bad file does not throw;
                    // it produces the default values.
                    result = new JSONObject();
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point. The variable arguments pass through as the args array and each branch
     * indexes into it directly; for example, the save branch expects the Condition2 at args[0].
     */
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
