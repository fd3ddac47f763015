/*
 * Puts a purchase lookup and an index-range check behind coded dispatch. Selector 948 resolves a
 * spec from the cache's current context and asks the cache's provider for a list, passing the
 * stored request and resolver. That selector never returns null. A static helper checks a from/to
 * pair against a size. It either returns null or throws with a message built from text parts and
 * the offending numbers.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class RangeChecker extends LambdaBase<List<? extends Dispatchable135>> implements Invoker13<List<? extends Dispatchable135>> {
    public final Element2 request;
    public final Mode4 resolver;
    public final ScopeResolver cache;

    @Override
    public Object dispatch(int code, Object... args) {
        return loadPurchases(code, args);
    }

    public RangeChecker(ScopeResolver cache, Element2 request, Mode4 resolver) {
        // Passes 0 to the LambdaBase constructor before the three collaborators are stored.
        super(0);
        this.cache = cache;
        this.request = request;
        this.resolver = resolver;
    }

    private Object loadPurchases(int code, Object... args) {
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
        case 948:
            // The spec comes from ScopeResolver.dispatchStatic(42213, ...) with the cache and its
            // context's current value; a null spec skips the provider call.
            AbstractSpec spec = (AbstractSpec) ScopeResolver.dispatchStatic(42213,
                    cache, cache.context.current);
            Object purchases;
            if (spec != null) {
                // The provider's reply is cast to a raw List; it is given spec, request and
                // resolver in that order.
                purchases = ((List) cache.context.components.provider.dispatch(354129, spec, request, resolver));
            } else {
                purchases = null;
            }
            if (purchases == null) {
                // A null spec and a null provider reply both end up as EmptyList.INSTANCE, so
                // callers never see null from this selector.
                purchases = EmptyList.INSTANCE;
            }
            return purchases;
            default:
                return super.dispatch(op, args);
        }
    }

    /**
     * Returns null only when 0 <= fromIndex <= toIndex <= size and throws otherwise. Arguments are
     * boxed Integers in the order size, fromIndex, toIndex. Any other selector returns null
     * without checking.
     */
    public static Object failWithMessage(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 2:
            {
                int size = (Integer) args[0];
                int fromIndex = (Integer) args[1];
                int toIndex = (Integer) args[2];
                int seed = RandomSource.nextInt();
                String suffix = StringDecoder3.decode("",
                        (short) ((seed | 0x1810) & (~seed | ~6160)));
                int keySeed = RandomSeeds.nextSeed();
                // 0x2ec7 is 11975, so this is keySeed XOR 11975. With 5 and 3 the same pattern
                // gives (5 & ~3) | (~5 & 3) = 4 | 2 = 6, which is 5 ^ 3.
                short key = (short) (~11975 & keySeed | ~keySeed & 0x2ec7);
                int shiftSeed = RandomSeeds.nextSeed();
                // The same XOR pattern is applied with 3695, which is 0xe6f.
                short shift = (short) (~3695 & shiftSeed | ~shiftSeed & 0xe6f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by CacheLoadTask.add(key, position) and then by
                    // shift.
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - CacheLoadTask.add(key, index) - shift);
                    index++;
                }
                // Prefix and suffix are built before any range test, so this work also happens for
                // valid input.
                String prefix = new String(codes, 0, index);
                // The test order decides the exception: from > to is checked first, then from < 0,
                // then to > size. For example, size 5, from 2, to 7 passes the first two tests and
                // fails the third.
                if (fromIndex <= toIndex) {
                    if (fromIndex >= 0) {
                        if (toIndex <= size) {
                            // For size 5, from 1, to 5 this returns null; to may equal size.
                            return null;
                        }
                        // Reached only when to > size. The message is a text part, toIndex, a
                        // second part, size and the suffix, thrown as IndexOutOfBoundsException.
                        StringBuilder builder = new StringBuilder();
                        short partKey = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16248);
                        int partSeed = RandomSeeds.nextSeed();
                        // 0x7024 is 28708, so partShift is partSeed XOR 28708.
                        short partShift = (short) (~28708 & partSeed | ~partSeed & 0x7024);
                        int[] partCodes = new int["".length()];
                        CharCursor partCursor = new CharCursor("");
                        int partIndex = 0;
                        while (partCursor.hasNext()) {
                            int codePoint = partCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Adds key plus position to each code point, then adds partShift.
                            partCodes[partIndex] = mapper.fromValue(CacheLoadTask.add(Addition.add(partKey, partIndex) + value, partShift));
                            partIndex = CacheLoadTask.add(partIndex, 1);
                        }
                        StringBuilder withEnd = builder.append(new String(partCodes, 0, partIndex)).append(toIndex);
                        short sizeKey = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 31326);
                        short sizeShift = (short) (RandomSeeds.nextSeed() ^ 0x7fe4);
                        int[] sizeCodes = new int["".length()];
                        CharCursor sizeCursor = new CharCursor("");
                        int sizeIndex = 0;
                        while (sizeCursor.hasNext()) {
                            int codePoint = sizeCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Subtracts sizeKey plus position, then adds sizeShift through
                            // Addition.add.
                            sizeCodes[sizeIndex] = mapper.fromValue(Addition.add(mapper.toValue(codePoint) - (sizeKey + sizeIndex), sizeShift));
                            sizeIndex = CacheLoadTask.add(sizeIndex, 1);
                        }
                        String message = withEnd.append(new String(sizeCodes, 0, sizeIndex)).append(size).append(suffix).toString();
                        throw new IndexOutOfBoundsException(message);
                    }
                    // Reached when fromIndex < 0, for example from -1 with to 2. The message is
                    // prefix, fromIndex and a text part, with no suffix.
                    StringBuilder builder = new StringBuilder().append(prefix).append(fromIndex);
                    int partSeed = RandomSource3.nextInt();
                    // ~-13675 is 13674, which is 0x356a, so partKey is the complement of partSeed
                    // XOR 0x356a.
                    short partKey = (short) (~-13675 & partSeed | ~partSeed & ~0x356a);
                    int[] partCodes = new int["".length()];
                    CharCursor partCursor = new CharCursor("");
                    int partIndex = 0;
                    while (partCursor.hasNext()) {
                        int codePoint = partCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // The offset is the key taken three times through Summation.add and
                        // Addition.add, plus the position.
                        partCodes[partIndex] = mapper.fromValue(mapper.toValue(codePoint) - (Addition.add(Summation.add(partKey, partKey), partKey) + partIndex));
                        partIndex = CacheLoadTask.add(partIndex, 1);
                    }
                    String message = builder.append(new String(partCodes, 0, partIndex)).toString();
                    throw new IndexOutOfBoundsException(message);
                }
                // Reached when fromIndex > toIndex, for example size 5, from 3, to 1, and thrown
                // as IllegalArgumentException rather than an index error.
                StringBuilder builder = new StringBuilder().append(prefix).append(fromIndex);
                int partSeed = RandomSource.nextInt();
                // 0x6fa2 is 28578 and 0x2c3c is 11324, so key and shift are their seeds XOR those
                // constants.
                short partKey = (short) (~28578 & partSeed | ~partSeed & 0x6fa2);
                int partShiftSeed = RandomSource.nextInt();
                short partShift = (short) (~11324 & partShiftSeed | ~partShiftSeed & 0x2c3c);
                int[] partCodes = new int["".length()];
                CharCursor partCursor = new CharCursor("");
                int partIndex = 0;
                while (partCursor.hasNext()) {
                    int codePoint = partCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point gains key plus position, then loses partShift.
                    partCodes[partIndex] = mapper.fromValue(Addition.add(Summation.add(partKey, partIndex), value) - partShift);
                    partIndex = CacheLoadTask.add(partIndex, 1);
                }
                String message = builder.append(new String(partCodes, 0, partIndex)).append(toIndex).append(suffix).toString();
                throw new IllegalArgumentException(message);
            }
        default:
            return null;
        }
    }
}
