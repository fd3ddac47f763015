/*
 * Registers a CountDownLatch under a request UUID. Constructing the object only stores the
 * registry, the UUID and the latch. call(), or dispatch with a matching selector, puts the latch
 * into registry.pending keyed by that UUID. A separate static helper joins an array of strings
 * into one text, wrapping each value in computed lead and trail text, trimming a separator and
 * appending a suffix. It then URL-encodes the result with a charset name that is also computed at
 * run time.
 */
package app.core;

import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

@Keep2
public class LatchRegistrar implements Callable {
    /**
     * The shared registry whose pending map receives this latch; other holders of the same
     * registry read the same map.
     */
    public final LatchRegistry registry;

    public final CountDownLatch latch;

    public final UUID requestId;

    public LatchRegistrar(LatchRegistry registry, UUID uuID, CountDownLatch countDownLatch) {
        this.registry = registry;
        this.requestId = uuID;
        this.latch = countDownLatch;
    }

    private Object register(int composite, Object... a) {
        switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 1503:
                // The UUID is the map key, so a second registrar with the same UUID writes its
                // latch into the same slot.
                this.registry.pending.put(this.requestId, this.latch);
                return null;
        }
        return null;
    }

    /**
     * When the array is null or empty the try block is skipped and StringDefaults.fallback is
     * returned. The same fallback comes back whenever the try block throws.
     */
    public static Object joinAndEncode(int composite, Object... a) { switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) { case 2:
        String[] values = (String[]) a[0];
        if (values != null && values.length > 0) {
            String prefix = TextUnmasker.decode("", (short) (KeyState.key() ^ 0x2d8b), (short) KeyFolder.fold(KeyState.key(), 14572));
            try {
                // The builder starts from a decoded prefix, and each entry is appended in array
                // order.
                StringBuilder builder = new StringBuilder(prefix);
                for (String value : values) {
                    short leadKey = (short) KeyBlender.blend(KeyState.key(), 25123);
                    int[] leadCodes = new int["".length()];
                    CodePointCursor leadCursor = new CodePointCursor("");
                    int leadCount = 0;
                    while (leadCursor.hasNext()) {
                        int codePoint = leadCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each lead character comes from the input code point's index plus an
                        // offset mixed from leadKey. The offset grows by one for each position.
                        leadCodes[leadCount] = mapper.fromIndex(IntMerger.merge(leadKey, leadKey) + leadKey + leadCount + mapper.toIndex(codePoint));
                        leadCount++;
                    }
                    StringBuilder entry = new StringBuilder().append(new String(leadCodes, 0, leadCount)).append(value);
                    short trailKey = (short) KeyBlender.blend(KeyState.key(), 13507);
                    int[] trailCodes = new int["".length()];
                    CodePointCursor trailCursor = new CodePointCursor("");
                    int trailCount = 0;
                    while (trailCursor.hasNext()) {
                        int codePoint = trailCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Trail characters use the same per-position scheme, but the offset is
                        // joined from trailKey and the running count.
                        trailCodes[trailCount] = mapper.fromIndex(IntJoiner.join(IntJoiner.join(trailKey, trailKey), trailCount) + mapper.toIndex(codePoint));
                        trailCount = IntCombiner.combine(trailCount, 1);
                    }
                    builder.append(entry.append(new String(trailCodes, 0, trailCount)).toString());
                }
                String separator = StringUnmasker.decode("\n", (short) (KeyState.key() ^ 0x7b34));
                // Only the last occurrence of the separator is removed. If the separator is
                // absent, lastIndexOf gives -1, deleteCharAt throws, and the catch block handles
                // it.
                builder.deleteCharAt(builder.lastIndexOf(separator));
                int seed = KeySeed.value();
                // suffixKey is built from KeySeed rather than KeyState, and each suffix character
                // is shifted down by that key plus its position.
                short suffixKey = (short) ((seed | 0x28af) & (~seed | ~10415));
                int[] suffixCodes = new int["".length()];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    suffixCodes[suffixCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixKey + suffixCount));
                    suffixCount++;
                }
                String joined = builder.append(new String(suffixCodes, 0, suffixCount)).toString();
                int salt = KeySalt.value();
                short charsetKey = (short) (~19078 & salt | ~salt & 0x4a86);
                int[] charsetCodes = new int["".length()];
                CodePointCursor charsetCursor = new CodePointCursor("");
                int charsetCount = 0;
                while (charsetCursor.hasNext()) {
                    int codePoint = charsetCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The charset name is built per code point from charsetKey, the position and
                    // the source index.
                    charsetCodes[charsetCount] = mapper.fromIndex(IntMerger.merge(IntMerger.merge(charsetKey, charsetCount), mapper.toIndex(codePoint)));
                    charsetCount++;
                }
                // This is the only success exit. URLEncoder.encode throws
                // UnsupportedEncodingException for an unknown charset name, and that lands in the
                // catch block.
                return URLEncoder.encode(joined, new String(charsetCodes, 0, charsetCount));
            } catch (Exception e) {
                // The exception message is logged through LogDispatcher under a decoded tag, and
                // execution then falls through to the fallback return.
                String message = e.getMessage();
                int tagKey = KeyState.key();
                int tagSalt = KeyState.key();
                ((Integer) LogDispatcher.dispatchStatic(353009,
                        StringDecoder.decode("", (short) ((tagKey | 0x70bc) & (~tagKey | ~28860)),
                        (short) ((tagSalt | 0x668a) & (~tagSalt | ~26250))), message)).intValue();
            }
        }
        return StringDefaults.fallback;



         }
return null; }

    public Object dispatch(int composite, Object... a) {
        return register(composite, a);
    }

    @Override
    public Object call() {
        // call() always passes 36036. Registration depends on 36036 reducing to the 1503 case
        // under the key-derived divisor, and the method returns null either way.
        return register(36036);
    }
}
