/*
 * Manages an optional file-backed store for an Android context. It starts on a shared default sink
 * and can switch to a FileStorage in a directory supplied by fileProvider. Naming the store
 * through dispatch first closes the current storage and falls back to the sink. It opens a file
 * only when a tag is given and a context setting allows it. Other dispatch cases forward reads,
 * writes and clears to whichever storage is current, and the static stripSuffix trims file names.
 */
package app.core;

import android.content.Context;

import java.io.File;

@KeepMarker4
public class FileCacheStore {

    /**
     * A single instance shared by every store, used whenever no file is open.
     */
    public static final IntFilter DEFAULT_SINK;
    /**
     * Passed as the size to each FileStorage this class creates.
     */
    public static final int BUFFER_SIZE = 65536;
    private static final String STATIC_TEXT_ONE;
    private static final String STATIC_TEXT_TWO;
    private static final String STATIC_TEXT_THREE;

    public final Context appContext;
    public final Dispatchable139 fileProvider;
    public Handler4 storage;

    // Decodes the embedded text constants
    static {
        // The first text adds twice the seed plus the index to each mapped value.
        short firstSeed = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 26734);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstChars = new CodePointIterator("");
        int firstLength = 0;
        while (firstChars.hasNext()) {
            int codePoint = firstChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            firstCodes[firstLength] = mapper.fromValue(IntOps.add(firstSeed + firstSeed + firstLength, value));
            firstLength++;
        }
        STATIC_TEXT_ONE = new String(firstCodes, 0, firstLength);

        // The second text subtracts twice the seed plus the index.
        short secondSeed = (short) (KeyState.key() ^ 0x7959);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondChars = new CodePointIterator("");
        int secondLength = 0;
        while (secondChars.hasNext()) {
            int codePoint = secondChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            secondCodes[secondLength] = mapper.fromValue(value - (secondSeed + secondSeed + secondLength));
            secondLength = IntOps.add(secondLength, 1);
        }
        STATIC_TEXT_TWO = new String(secondCodes, 0, secondLength);

        // The third text subtracts the seed plus the index, summed through IntSums.
        short thirdSeed = (short) (RandomSeeds.nextSeed() ^ 0x7cc2);
        int[] thirdCodes = new int["".length()];
        CodePointIterator thirdChars = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdChars.hasNext()) {
            int codePoint = thirdChars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            thirdCodes[thirdLength] = mapper.fromValue(mapper.toValue(codePoint) - IntSums.add(thirdSeed, thirdLength));
            thirdLength++;
        }
        STATIC_TEXT_THREE = new String(thirdCodes, 0, thirdLength);

        DEFAULT_SINK = new IntFilter(null);
    }

    public FileCacheStore(Context ctx, Dispatchable139 fileDir) {
        // Passes a null name, so no file is opened by construction.
        this(ctx, fileDir, null);
    }

    public FileCacheStore(Context ctx, Dispatchable139 fileDir, String name) {
        appContext = ctx;
        fileProvider = fileDir;
        // Storage is set before dispatch runs, so a branch that calls into the current storage
        // finds an object.
        storage = DEFAULT_SINK;
        dispatch(234060, name);
    }

    public static Object stripSuffix(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 8: {
                FileCacheStore store = (FileCacheStore) args[0];
                String name = ((File) args[1]).getName();
                short seed = (short) PrefixFilteredLines.xor(KeyState.key(), 13478);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[length] = mapper.fromValue(IntSums.add(seed + length, mapper.toValue(codePoint)));
                    length = IntOps.add(length, 1);
                }
                // The marker is decoded per call. When it is found, the name is cut from index 20
                // up to its last occurrence; otherwise the full name is returned.
                int idx = name.lastIndexOf(new String(codes, 0, length));
                return idx != -1 ? name.substring(20, idx) : name;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        // Only the read case fills data; every other case returns null.
        byte[] data = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                storage.dispatch(54161);
                break;
            case 2:
                data = (byte[]) storage.dispatch(147434);
                break;
            case 3: {
                String tag = (String) args[0];
                // The old storage is told to finish before it is replaced. Resetting to
                // DEFAULT_SINK first means a null tag or a disabled setting leaves the sink in
                // place.
                storage.dispatch(191466);
                storage = DEFAULT_SINK;
                if (tag != null) {
                    // Decodes the setting key that enables the store
                    short keyOffset = (short) (SeedSource.nextInt() ^ 0x45cd);
                    short keyShift = (short) ForwardingCollection.xor(SeedSource.nextInt(), 21529);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyChars = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyChars.hasNext()) {
                        int codePoint = keyChars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        keyCodes[keyLength] = mapper.fromValue(mapper.toValue(codePoint) - (keyOffset + keyLength) - keyShift);
                        keyLength++;
                    }
                    // The setting defaults to true, so the file is used unless the setting turns
                    // it off.
                    if ((boolean) DeviceUtils.dispatch(149661, appContext, new String(keyCodes, 0, keyLength), true)) {
                        // Decodes the file name prefix
                        short prefixOffset = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -333);
                        int prefixSeed = RandomSource3.nextInt();
                        short prefixShift = (short) ~(prefixSeed ^ 0x2af2);
                        int[] prefixCodes = new int["".length()];
                        CodePointIterator prefixChars = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixChars.hasNext()) {
                            int codePoint = prefixChars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int shifted = mapper.toValue(codePoint) - IntOps.add(prefixOffset, prefixLength);
                            prefixCodes[prefixLength] = mapper.fromValue(shifted + prefixShift);
                            prefixLength++;
                        }
                        StringBuilder sb = new StringBuilder();
                        // The file name is a decoded prefix, then the tag, then a decoded suffix.
                        sb = sb.append(new String(prefixCodes, 0, prefixLength)).append(tag);
                        String fileName = sb.append(Labels.decodeString("", (short) (SeedSource.nextInt() ^ 0x18b7))).toString();
                        // The directory comes from fileProvider on each call, not from a cached
                        // value.
                        File cacheFile = new File((File) fileProvider.dispatch(364479), fileName);
                        storage = new FileStorage(cacheFile, BUFFER_SIZE);
                    } else {
                        // When the setting is off, a decoded message goes to the Label2 instance
                        // instead of opening a file.
                        Label2 label = (Label2) Label2.dispatchStatic(134307);
                        int noticeSeed = RandomSource3.nextInt();
                        label.dispatch(234058, TextDecoder2.decode("", (short) (noticeSeed ^ 0xffffdb37), (short) ViewStyle.mix(RandomSource3.nextInt(), -24475)));
                    }
                }
                break;
            }
            case 4: {
                long timestamp = (long) args[0];
                String id = (String) args[1];
                // The timestamp and the id are forwarded in that order.
                storage.dispatch(88036, timestamp, id);
                break;
            }
        }
        return data;
    }
}
