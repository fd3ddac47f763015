/*
 * Encrypts and decrypts two-word blocks under an expanded key, with every helper class and method
 * reached by reflection. The constructor stores the parameter set, then invokes a method on this
 * instance that receives the key and returns the int[] schedule kept for the instance's lifetime.
 * transformBlocks has that shape: it matches the key length against the parameter set's accepted
 * lengths and expands the key word by word. decompressBlock runs the schedule forward and
 * compressBlock runs it backward; each reads two halfWidth-byte words, transforms them round by
 * round, writes them back and returns 2*halfWidth. reset scrambles the schedule in place, and
 * create separately builds a TrackedEvent from a payload entry.
 */
package app.core;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

/**
 * Block cipher whose primitives are reached through reflection.
 *
 * <p>A key schedule is expanded from the key, then each two-word block is
 * processed in rounds of rotations, additions and XORs with the schedule.
 * The accepted key lengths come from the parameter set.</p>
 */
public class ReflectiveCipher implements Codec2 {

    /**
     * Source of halfWidth, scheduleOffset, offsetX, offsetY and width, and the receiver of the
     * reflective call that yields the accepted key lengths; it must be set before the schedule is
     * built.
     */
    private final ReflectInvoker2 params;

    /**
     * Precomputed key schedule used by the block transform.
     */
    private final int[] keySchedule;

    /**
     * Creates a cipher instance for the given symmetric key and parameter set.
     *
     * @param symmetricKey symmetric key used to derive the key schedule
     * @param invoker parameters that define word size, rotations and schedule size
     * @throws Throwable if reflection fails while constructing the key schedule
     */
    public ReflectiveCipher(byte[] symmetricKey, ReflectInvoker2 invoker) throws Throwable {
        // Assigned first because the reflectively invoked method below runs against this instance
        // and reads this.params.
        this.params = invoker;
        // The key and mask are recomputed from seed values on every call; each character of the
        // literal below is shifted by key + index + mask.
        short classKey = (short) Blender.blend(PrimarySeed.get(), -8452);
        int seed = PrimarySeed.get();
        short classMask = (short) (~-30753 & seed | ~seed & ~0x7820);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        // Each character is mapped to a number, shifted, then mapped back, so the class name
        // exists only at run time; the loop ends when the cursor is exhausted.
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.decode(ch);
            int sum = classKey + classLength;
            // Adds value into sum without the + operator: XOR gives the carry-free sum and the
            // shifted AND gives the carries, repeated until no carry is left; for 5 + 3 the pairs
            // go (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            classChars[classLength] = mapper.encode(AddOps.add(sum, classMask));
            classLength = SumOps.sum(classLength, 1);
        }
        // A name that matches no loadable class throws ClassNotFoundException, which leaves the
        // constructor as is because it declares Throwable.
        Class<?> c = Class.forName(new String(classChars, 0, classLength));
        Class[] paramTypes = {byte[].class};
        Object[] args = {symmetricKey};
        // The method name uses the opposite shift: each character becomes decode(ch) - (methodKey
        // + index) + methodMask.
        short methodKey = (short) (SecondarySeed.get() ^ 0x4b6b);
        short methodMask = (short) Mixer.mix(SecondarySeed.get(), 24603);
        int[] methodChars = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            methodChars[methodLength] = mapper.encode(
                    PlusOps.plus(mapper.decode(ch) - AddOps.add(methodKey, methodLength), methodMask));
            methodLength++;
        }
        // getDeclaredMethod finds private methods, but only those declared directly on the
        // resolved class with a single byte[] parameter.
        Method m = c.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes);
        Object result;
        try {
            // setAccessible is required because the target can be private; the call runs on this,
            // so the target has to belong to a type this instance is, unless it is static.
            m.setAccessible(true);
            result = m.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The result must be an int[]; any other return type would fail here with
        // ClassCastException, leaving the final field unset.
        keySchedule = (int[]) result;
    }

    /**
     * Expands the provided symmetric key into the key schedule.
     *
     * @param symmetricKey key material to expand into the schedule
     * @return the derived key schedule
     * @throws Throwable if reflection fails or the key length is not supported
     */
    private int[] transformBlocks(byte[] symmetricKey) throws Throwable {
        // Reads the parameter set through a local alias; the same object later supplies halfWidth,
        // scheduleOffset, offsetX and offsetY directly.
        ReflectInvoker2 source = this.params;
        int paramsSeed = TertiarySeed.get();
        // The AND/OR key expression is the seed XORed with 1375, written without the ^ operator.
        Class<?> paramsClass = Class.forName(
                ShiftDecoder.decode("", (short) (~1375 & paramsSeed | ~paramsSeed & 0x55f)));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        short sizesKey = (short) Mixer.mix(SecondarySeed.get(), 2608);
        short sizesMask = (short) Merger.merge(SecondarySeed.get(), 3284);
        int[] sizesChars = new int["".length()];
        CharCursor sizesCursor = new CharCursor("");
        int sizesLength = 0;
        // Each character becomes decode(ch) + (sizesKey + index) - sizesMask, with the first
        // addition done through the carry loop.
        while (sizesCursor.hasNext()) {
            int ch = sizesCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.decode(ch);
            int sum = AddOps.add(sizesKey, sizesLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            sizesChars[sizesLength] = mapper.encode(sum - sizesMask);
            sizesLength = AddOps.add(sizesLength, 1);
        }
        // getMethod, unlike getDeclaredMethod, sees only public methods but includes inherited
        // ones; it must take no parameters.
        Method sizesMethod = paramsClass.getMethod(new String(sizesChars, 0, sizesLength), noTypes);
        Object sizesResult;
        try {
            sizesMethod.setAccessible(true);
            // Invoked on the parameter object with no arguments; the int[] it returns lists the
            // key byte lengths accepted below.
            sizesResult = sizesMethod.invoke(source, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] table = (int[]) sizesResult;
        int tableLength = table.length;
        // Linear scan: the first entry equal to the key length wins, so duplicate entries change
        // nothing and an empty table always ends in the exception below.
        for (int t = 0; t < tableLength; t = SumOps.sum(t, 1)) {
            int cap = table[t];
            if (symmetricKey.length == cap) {
                int halfWidth = this.params.halfWidth;
                // Number of halfWidth-byte words in the key; a 16-byte key with halfWidth 4 gives
                // 4, and halfWidth 0 would throw ArithmeticException here.
                int rounds = symmetricKey.length / halfWidth;
                // schedule length is scheduleOffset + rounds - 2
                int size = this.params.scheduleOffset;
                // For example, scheduleOffset 30 with 4 key words gives 30 + 4 - 2 = 32 schedule
                // entries.
                int addend = rounds;
                while (addend != 0) {
                    int partial = size ^ addend;
                    addend = (size & addend) << 1;
                    size = partial;
                }
                // Adding -2 through the carry loop still ends, because a carry moves one bit left
                // each pass and drops off past bit 31; in two's complement this equals ordinary
                // subtraction.
                int adjust = -2;
                while (adjust != 0) {
                    int partial = size ^ adjust;
                    adjust = (size & adjust) << 1;
                    size = partial;
                }
                // If scheduleOffset + rounds - 2 is negative, this allocation throws
                // NegativeArraySizeException.
                int[] schedule = new int[size];
                // Byte offset of the last key word: (4 - 1) * 4 = 12 for a 16-byte key.
                int roffs = (rounds - 1) * halfWidth;
                int readerSeed = SecondarySeed.get();
                // The AND/OR form is the seed XORed with 0x26cb; each character then becomes
                // decode(ch) + 3 * readerKey + index.
                short readerKey = (short) ((readerSeed | 0x26cb) & (~readerSeed | ~9931));
                int[] readerChars = new int["".length()];
                CharCursor readerCursor = new CharCursor("");
                int readerLength = 0;
                while (readerCursor.hasNext()) {
                    int ch = readerCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int value = mapper.decode(ch);
                    int shift = PlusOps.plus(AddOps.add(SumOps.sum(readerKey, readerKey), readerKey), readerLength);
                    // (a & b) + (a | b) equals a + b, so this is simply shift + value.
                    readerChars[readerLength] = mapper.encode((shift & value) + (shift | value));
                    readerLength++;
                }
                Class<?> readerClass = Class.forName(new String(readerChars, 0, readerLength));
                Class[] readTypes = {byte[].class, int.class, int.class};
                Object[] readArgs = {symmetricKey, roffs, halfWidth};
                Method readMethod = readerClass.getDeclaredMethod(
                        OffsetDecoder.decode("", (short) (TertiarySeed.get() ^ 0x45d6)), readTypes);
                Object readResult;
                try {
                    readMethod.setAccessible(true);
                    // Called with a null receiver, so the resolved reader must be static; it turns
                    // halfWidth bytes at roffs into one int.
                    readResult = readMethod.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The schedule starts with the key's last word; the other words go into temp.
                schedule[0] = (Integer) readResult;
                // temp is a ring of rounds slots; only the first rounds - 1 are loaded from the
                // key, and the expansion fills the last one before reading it.
                int[] temp = new int[rounds];
                int i = 0;
                // limit is rounds - 1, built by adding -1 through the carry loop, so i covers 0 to
                // rounds - 2.
                while (true) {
                    int minusOne = -1;
                    int limit = rounds;
                    while (minusOne != 0) {
                        int partial = limit ^ minusOne;
                        minusOne = (limit & minusOne) << 1;
                        limit = partial;
                    }
                    if (i >= limit) {
                        break;
                    }
                    // Walks the key backward from the second-to-last word: with 4 words and
                    // halfWidth 4, i = 0, 1, 2 read offsets 8, 4 and 0.
                    int base = SumOps.sum(rounds - i, -2) * halfWidth;
                    short wordClassKey = (short) (TertiarySeed.get() ^ 0x488b);
                    int[] wordClassChars = new int["".length()];
                    CharCursor wordClassCursor = new CharCursor("");
                    int wordClassLength = 0;
                    while (wordClassCursor.hasNext()) {
                        int ch = wordClassCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // (k & k) + (k | k) is 2k, so each character becomes decode(ch) - (2 *
                        // wordClassKey + index).
                        wordClassChars[wordClassLength] = mapper.encode(mapper.decode(ch)
                                - SumOps.sum((wordClassKey & wordClassKey) + (wordClassKey | wordClassKey), wordClassLength));
                        wordClassLength = AddOps.add(wordClassLength, 1);
                    }
                    Class<?> wordClass = Class.forName(new String(wordClassChars, 0, wordClassLength));
                    Class[] wordTypes = {byte[].class, int.class, int.class};
                    Object[] wordArgs = {symmetricKey, base, halfWidth};
                    short wordMethodKey = (short) Merger.merge(PrimarySeed.get(), -27498);
                    int[] wordMethodChars = new int["".length()];
                    CharCursor wordMethodCursor = new CharCursor("");
                    int wordMethodLength = 0;
                    while (wordMethodCursor.hasNext()) {
                        int ch = wordMethodCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.decode(ch);
                        // sum becomes wordMethodKey + index through the carry loop, and the
                        // character is decode(ch) minus that sum.
                        int sum = wordMethodKey;
                        int step = wordMethodLength;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        wordMethodChars[wordMethodLength] = mapper.encode(value - sum);
                        wordMethodLength = SumOps.sum(wordMethodLength, 1);
                    }
                    Method wordMethod = wordClass.getDeclaredMethod(
                            new String(wordMethodChars, 0, wordMethodLength), wordTypes);
                    Object wordResult;
                    try {
                        wordMethod.setAccessible(true);
                        // Static call again: reads the key word at base into temp[i].
                        wordResult = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    temp[i] = (Integer) wordResult;
                    i++;
                }
                // Each pass derives schedule[j + 1] from schedule[j], so entries are filled
                // strictly in order and the last index handled is size - 1.
                for (int j = 0; j < schedule.length - 1; j = AddOps.add(j, 1)) {
                    // Slot just before j in the ring; with 4 words, j = 0 gives 3, j = 1 gives 0
                    // and j = 5 gives 0, and j + rounds - 1 never goes negative, so % stays in
                    // range.
                    int from = AddOps.add(j + rounds, -1) % rounds;
                    // The word read from slot j % rounds is written back, transformed, into the
                    // preceding slot, so the ring rotates one slot per step.
                    int word = temp[j % rounds];
                    int offsetX = this.params.offsetX;
                    Class<?> rotateClass = Class.forName(
                            KeyedDecoder.decode("", (short) Mixer.mix(SecondarySeed.get(), 9846)));
                    Class[] rotateTypes = {int.class, int.class};
                    Object[] rotateArgs = {word, offsetX};
                    short rotateKey = (short) Merger.merge(SecondarySeed.get(), 13873);
                    short rotateMask = (short) Merger.merge(SecondarySeed.get(), 27554);
                    int[] rotateChars = new int["".length()];
                    CharCursor rotateCursor = new CharCursor("");
                    int rotateLength = 0;
                    while (rotateCursor.hasNext()) {
                        int ch = rotateCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // Each character becomes decode(ch) - (rotateKey + index) - rotateMask.
                        rotateChars[rotateLength] = mapper.encode(
                                mapper.decode(ch) - (rotateKey + rotateLength) - rotateMask);
                        rotateLength = AddOps.add(rotateLength, 1);
                    }
                    Method rotateMethod = rotateClass.getDeclaredMethod(
                            new String(rotateChars, 0, rotateLength), rotateTypes);
                    Object rotateResult;
                    try {
                        rotateMethod.setAccessible(true);
                        // The receiver is this with arguments (word, offsetX); the resolved method
                        // takes two ints and returns an int.
                        rotateResult = rotateMethod.invoke(this, rotateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int val = (Integer) rotateResult;
                    int current = schedule[j];
                    // Written as (a & b) + (a | b), this is val + schedule[j], wrapping modulo
                    // 2^32 on overflow.
                    int total = (val & current) + (val | current);
                    // XORs the step index into the sum before storing it in the ring; for j = 2
                    // and total 0x10 the stored word is 0x12.
                    temp[from] = ~j & total | ~total & j;
                    // The carry loop computes next = j + 1.
                    int step = 1;
                    int next = j;
                    while (step != 0) {
                        int partial = next ^ step;
                        step = (next & step) << 1;
                        next = partial;
                    }
                    // schedule[j] is read before schedule[next] is written, so the new entry
                    // depends only on already finished entries.
                    int previous = schedule[j];
                    int offsetY = this.params.offsetY;
                    int mixSeed = QuaternarySeed.get();
                    // Both expressions are XORs with 0x7c54 and 0x56b; each character becomes
                    // decode(ch) + mixKey + index + mixMask.
                    short mixKey = (short) ((mixSeed | 0x7c54) & (~mixSeed | ~31828));
                    int mixMaskSeed = QuaternarySeed.get();
                    short mixMask = (short) (~1387 & mixMaskSeed | ~mixMaskSeed & 0x56b);
                    int[] mixChars = new int["".length()];
                    CharCursor mixCursor = new CharCursor("");
                    int mixLength = 0;
                    while (mixCursor.hasNext()) {
                        int ch = mixCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.decode(ch);
                        int sum = SumOps.sum(mixKey, mixLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        mixChars[mixLength] = mapper.encode(AddOps.add(sum, mixMask));
                        mixLength++;
                    }
                    Class<?> mixClass = Class.forName(new String(mixChars, 0, mixLength));
                    Class[] mixTypes = {int.class, int.class};
                    Object[] mixArgs = {previous, offsetY};
                    // The method name comes from PairDecoder with two seed-derived keys; it takes
                    // (previous, offsetY) and is invoked on this.
                    Method mixMethod = mixClass.getDeclaredMethod(PairDecoder.decode("",
                            (short) Mixer.mix(QuaternarySeed.get(), 32684),
                            (short) (QuaternarySeed.get() ^ 0x302a)), mixTypes);
                    Object mixResult;
                    try {
                        mixMethod.setAccessible(true);
                        mixResult = mixMethod.invoke(this, mixArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The new entry combines the transformed previous entry with the ring word
                    // just written, so ring and schedule advance together.
                    schedule[next] = Mixer.mix((Integer) mixResult, temp[from]);
                }
                // Returned from inside the scan, so later table entries are never examined once
                // the length matches.
                return schedule;
            }
        }
        // Reached only when no table entry equals the key length; the message joins a built
        // prefix, the accepted lengths (e.g. [16, 24, 32]) and a built suffix.
        StringBuilder builder = new StringBuilder();
        short errorKey = (short) Mixer.mix(TertiarySeed.get(), 18746);
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.decode(ch);
            // doubled is 2k and (doubled & k) + (doubled | k) is 3k, so each character becomes
            // decode(ch) - (3 * errorKey + index).
            int doubled = PlusOps.plus(errorKey, errorKey);
            errorChars[errorLength] = mapper.encode(
                    value - PlusOps.plus((doubled & errorKey) + (doubled | errorKey), errorLength));
            errorLength = AddOps.add(errorLength, 1);
        }
        StringBuilder message = builder.append(new String(errorChars, 0, errorLength)).append(Arrays.toString(table));
        int suffixSeed = QuaternarySeed.get();
        String s = message.append(DualKeyDecoder.decode("",
                (short) ((suffixSeed | 0x38cf) & (~suffixSeed | ~14543)),
                (short) Mixer.mix(QuaternarySeed.get(), 2362))).toString();
        // Unchecked; when this runs inside the constructor's reflective call, the unwrapping there
        // delivers it to the caller unchanged.
        throw new IllegalArgumentException(s);
    }

    /**
     * Performs a rotate-right operation on a word of the configured
     * half-block width.
     *
     * @param value value to rotate
     * @param shift shift amount within the word width
     * @return rotated value
     */
    private int rotateRight(int value, int shift) {
        // -1 - x is ~x, so the expression is ~(~a & ~b), i.e. a | b; with halfWidth 4, rotating
        // 0x00000001 right by 8 gives 0 | 0x01000000.
        return -1 - (-1 - (value >>> shift) & -1 - (value << params.halfWidth * 8 - shift));
    }

    /**
     * Performs a rotate-left operation on a word of the configured
     * half-block width.
     *
     * @param value value to rotate
     * @param shift shift amount within the word width
     * @return rotated value
     */
    private int rotateLeft(int value, int shift) {
        // Same OR identity as rotateRight with the shifts swapped; with halfWidth 4, rotating
        // 0x80000000 left by 3 gives 0 | (0x80000000 >>> 29) = 4.
        return -1 - (-1 - (value << shift) & -1 - (value >>> params.halfWidth * 8 - shift));
    }

    /**
     * Builds a tracked event from the given entry.
     *
     * @param entry entry to transform
     * @return tracked event constructed from the entry
     */
    public static TrackedEvent create(ParcelPayload2 entry) {
        // Copies label, tag and timestamp directly; the payload value stored under the given
        // lookup key must be a Bundle or null, otherwise the cast throws ClassCastException.
        return new TrackedEvent(
                entry.label,
                entry.tag,
                (Bundle) entry.payload.lookup(164993),
                entry.timestamp
        );
    }


    /**
     * @return the block window size in bytes
     */
    @Override
    public int windowSize() {
        // Taken straight from the parameter set, while the block methods report halfWidth * 2
        // bytes written.
        return params.width;
    }

    /**
     * Overwrites the key schedule with random values.
     */
    @Override
    public void reset() {
        // A fresh unseeded Random each call, so every reset produces different schedule contents.
        Random random = new Random();
        for (int i = 0; i < keySchedule.length; i = PlusOps.plus(i, 1)) {
            int[] schedule = keySchedule;
            int old = schedule[i];
            int nextInt = random.nextInt();
            // The AND/OR form is old ^ nextInt; the array is altered in place, so later block
            // calls on this instance use the scrambled schedule.
            schedule[i] = ~nextInt & old | ~old & nextInt;
        }
    }

    /**
     * Transforms one block from the input buffer into the output buffer,
     * walking the key schedule from the last entry to the first.
     *
     * @param in input buffer containing the block
     * @param inOff input buffer offset
     * @param out output buffer to receive the block
     * @param outOff output buffer offset
     * @return the number of bytes written
     * @throws ClassNotFoundException if reflection fails to locate a class
     * @throws IllegalAccessException if reflection cannot access a method
     * @throws NoSuchMethodException if reflection cannot resolve a method
     */
    @Override
    public int compressBlock(final byte[] in, int inOff, final byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The outer try routes every Throwable, including unwrapped causes, through sneakyThrow so
        // the declared throws clause need not list them.
        try {
            int halfWidth = this.params.halfWidth;
            // readKey is the seed XORed with 0x7ec; each character becomes 3 * readKey + index +
            // decode(ch).
            short readKey = (short) (TertiarySeed.get() ^ 0x7ec);
            int[] readChars = new int["".length()];
            CharCursor readCursor = new CharCursor("");
            int readLength = 0;
            while (readCursor.hasNext()) {
                int ch = readCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int value = mapper.decode(ch);
                readChars[readLength] = mapper.encode(
                        SumOps.sum(SumOps.sum(AddOps.add(readKey, readKey), readKey) + readLength, value));
                readLength = AddOps.add(readLength, 1);
            }
            Class<?> readerClass = Class.forName(new String(readChars, 0, readLength));
            Class[] readTypes = {byte[].class, int.class, int.class};
            Object[] readArgs = {in, inOff, halfWidth};
            Method readMethod = readerClass.getDeclaredMethod(
                    OffsetDecoder.decode("", (short) Blender.blend(QuaternarySeed.get(), 10730)), readTypes);
            Object readResult;
            try {
                readMethod.setAccessible(true);
                // Static reader call: the first word comes from the halfWidth bytes at inOff.
                readResult = readMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int first = (Integer) readResult;
            // (a & b) + (a | b) is inOff + halfWidth; inOff 8 with halfWidth 4 reads the second
            // word at 12.
            int secondOff = (inOff & halfWidth) + (inOff | halfWidth);
            short secondKey = (short) Merger.merge(SecondarySeed.get(), 25993);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                secondChars[secondLength] = mapper.encode(
                        mapper.decode(ch) - ((secondKey & secondKey) + (secondKey | secondKey) + secondLength));
                secondLength = (secondLength & 1) + (secondLength | 1);
            }
            Class<?> secondReaderClass = Class.forName(new String(secondChars, 0, secondLength));
            Class[] secondTypes = {byte[].class, int.class, int.class};
            Object[] secondArgs = {in, secondOff, halfWidth};
            int secondSeed = QuaternarySeed.get();
            Method secondMethod = secondReaderClass.getDeclaredMethod(
                    MaskDecoder.decode("", (short) ((secondSeed | 0x5574) & (~secondSeed | ~21876))), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int second = (Integer) secondResult;
            int length = keySchedule.length;
            // The start index is length + (-1), so rounds run from the last schedule entry down to
            // 0; with an empty schedule the words are written back unchanged.
            for (int i = (length & ~0) + (length | 0xffffffff); i >= 0; i = PlusOps.plus(i, -1)) {
                // Rounds run in the reverse order of decompressBlock: XOR the words, rotate by
                // offsetY for the new first, then remove the round key and subtract before
                // rotating by offsetX.
                int mixed = second ^ first;
                int offsetY = this.params.offsetY;
                short rotateClassKey = (short) Blender.blend(QuaternarySeed.get(), 17179);
                int[] rotateClassChars = new int["".length()];
                CharCursor rotateClassCursor = new CharCursor("");
                int rotateClassLength = 0;
                while (rotateClassCursor.hasNext()) {
                    int ch = rotateClassCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int value = mapper.decode(ch);
                    // sum becomes rotateClassKey + index through the carry loop, and the character
                    // is sum + decode(ch).
                    int sum = rotateClassKey;
                    int step = rotateClassLength;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    rotateClassChars[rotateClassLength] = mapper.encode(AddOps.add(sum, value));
                    rotateClassLength = AddOps.add(rotateClassLength, 1);
                }
                Class<?> rotateClass = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
                Class[] rotateTypes = {int.class, int.class};
                Object[] rotateArgs = {mixed, offsetY};
                short rotateKey = (short) (QuaternarySeed.get() ^ 0x7489);
                int rotateSeed = QuaternarySeed.get();
                short rotateMask = (short) (~30784 & rotateSeed | ~rotateSeed & 0x7840);
                int[] rotateChars = new int["".length()];
                CharCursor rotateCursor = new CharCursor("");
                int rotateLength = 0;
                while (rotateCursor.hasNext()) {
                    int ch = rotateCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each character becomes decode(ch) - (rotateKey + index) - rotateMask, and
                    // the carry loop below increments the index.
                    rotateChars[rotateLength] = mapper.encode(
                            mapper.decode(ch) - PlusOps.plus(rotateKey, rotateLength) - rotateMask);
                    int step = 1;
                    while (step != 0) {
                        int partial = rotateLength ^ step;
                        step = (rotateLength & step) << 1;
                        rotateLength = partial;
                    }
                }
                Method rotateMethod = rotateClass.getDeclaredMethod(
                        new String(rotateChars, 0, rotateLength), rotateTypes);
                Object rotateResult;
                try {
                    rotateMethod.setAccessible(true);
                    rotateResult = rotateMethod.invoke(this, rotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // first is replaced here, before diff uses it, so the subtraction takes the
                // freshly rotated value.
                first = (Integer) rotateResult;
                int roundKey = keySchedule[i];
                // The AND/OR form is second ^ roundKey; subtracting first wraps modulo 2^32.
                int diff = (~second & roundKey | ~roundKey & second) - first;
                int offsetX = this.params.offsetX;
                short shiftClassKey = (short) Merger.merge(TertiarySeed.get(), 14073);
                short shiftClassMask = (short) (TertiarySeed.get() ^ 0x3cb4);
                int[] shiftClassChars = new int["".length()];
                CharCursor shiftClassCursor = new CharCursor("");
                int shiftClassLength = 0;
                while (shiftClassCursor.hasNext()) {
                    int ch = shiftClassCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int value = mapper.decode(ch);
                    // Each character becomes shiftClassKey + index + decode(ch) + shiftClassMask.
                    shiftClassChars[shiftClassLength] = mapper.encode(
                            SumOps.sum(PlusOps.plus(SumOps.sum(shiftClassKey, shiftClassLength), value), shiftClassMask));
                    shiftClassLength = SumOps.sum(shiftClassLength, 1);
                }
                Class<?> shiftClass = Class.forName(new String(shiftClassChars, 0, shiftClassLength));
                Class[] shiftTypes = {int.class, int.class};
                Object[] shiftArgs = {diff, offsetX};
                int shiftSeed = SecondarySeed.get();
                // shiftKey is the seed XORed with 0x27a; each character becomes decode(ch) -
                // (shiftKey + index) + shiftMask.
                short shiftKey = (short) (~634 & shiftSeed | ~shiftSeed & 0x27a);
                short shiftMask = (short) Merger.merge(SecondarySeed.get(), 17084);
                int[] shiftChars = new int["".length()];
                CharCursor shiftCursor = new CharCursor("");
                int shiftLength = 0;
                while (shiftCursor.hasNext()) {
                    int ch = shiftCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int shifted = mapper.decode(ch) - AddOps.add(shiftKey, shiftLength);
                    shiftChars[shiftLength] = mapper.encode((shifted & shiftMask) + (shifted | shiftMask));
                    shiftLength++;
                }
                Method shiftMethod = shiftClass.getDeclaredMethod(new String(shiftChars, 0, shiftLength), shiftTypes);
                Object shiftResult;
                try {
                    shiftMethod.setAccessible(true);
                    shiftResult = shiftMethod.invoke(this, shiftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // second is set from the offsetX result of diff, finishing the round.
                second = (Integer) shiftResult;
            }
            // The writer takes (word, buffer, offset, width) and is called statically; first goes
            // to outOff.
            Class<?> writerClass = Class.forName(ShiftDecoder.decode("", (short) Mixer.mix(PrimarySeed.get(), -3065)));
            Class[] writeTypes = {int.class, byte[].class, int.class, int.class};
            Object[] writeArgs = {first, out, outOff, halfWidth};
            short writeKey = (short) (SecondarySeed.get() ^ 0x66a5);
            short writeMask = (short) Mixer.mix(SecondarySeed.get(), 12417);
            int[] writeChars = new int["".length()];
            CharCursor writeCursor = new CharCursor("");
            int writeLength = 0;
            while (writeCursor.hasNext()) {
                int ch = writeCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Each character becomes writeKey + index + decode(ch) - writeMask.
                writeChars[writeLength] = mapper.encode(AddOps.add(writeKey + writeLength, mapper.decode(ch)) - writeMask);
                writeLength++;
            }
            Method writeMethod = writerClass.getDeclaredMethod(new String(writeChars, 0, writeLength), writeTypes);
            try {
                writeMethod.setAccessible(true);
                writeMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> secondWriterClass = Class.forName(TableDecoder.decode("", (short) Merger.merge(SecondarySeed.get(), 26064)));
            Class[] secondWriteTypes = {int.class, byte[].class, int.class, int.class};
            // second goes to outOff + halfWidth, written in the (a & b) + (a | b) form.
            Object[] secondWriteArgs = {second, out, (outOff & halfWidth) + (outOff | halfWidth), halfWidth};
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(
                    OffsetDecoder.decode("", (short) (PrimarySeed.get() ^ 0xffffae97)), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
                // The count is fixed at two words, whatever the buffers' lengths.
                return halfWidth * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Transforms one block from the input buffer into the output buffer,
     * walking the key schedule from the first entry to the last.
     *
     * @param in input buffer containing the block
     * @param inOff input buffer offset
     * @param out output buffer to receive the block
     * @param outOff output buffer offset
     * @return the number of bytes written
     * @throws ClassNotFoundException if reflection fails to locate a class
     * @throws IllegalAccessException if reflection cannot access a method
     * @throws NoSuchMethodException if reflection cannot resolve a method
     */
    @Override
    public int decompressBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int halfWidth = this.params.halfWidth;
            // Mirror of compressBlock's setup: first comes from inOff, second from inOff +
            // halfWidth, both through static reflective readers.
            Class<?> readerClass = Class.forName(NameDecoder.decode("", (short) Blender.blend(QuaternarySeed.get(), 21973)));
            Class[] readTypes = {byte[].class, int.class, int.class};
            Object[] readArgs = {in, inOff, halfWidth};
            int readSeed = PrimarySeed.get();
            Method readMethod = readerClass.getDeclaredMethod(
                    MaskDecoder.decode("", (short) (~-21637 & readSeed | ~readSeed & ~0x5484)), readTypes);
            Object readResult;
            try {
                readMethod.setAccessible(true);
                readResult = readMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int first = (Integer) readResult;
            int secondOff = AddOps.add(inOff, halfWidth);
            Class<?> secondReaderClass = Class.forName(KeyedDecoder.decode("", (short) Mixer.mix(TertiarySeed.get(), 21442)));
            Class[] secondTypes = {byte[].class, int.class, int.class};
            Object[] secondArgs = {in, secondOff, halfWidth};
            short secondKey = (short) Merger.merge(QuaternarySeed.get(), 24711);
            int secondSeed = QuaternarySeed.get();
            // secondMask is the seed XORed with 0x25e; each character becomes decode(ch) -
            // (secondKey + index) - secondMask.
            short secondMask = (short) (~606 & secondSeed | ~secondSeed & 0x25e);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                secondChars[secondLength] = mapper.encode(
                        mapper.decode(ch) - ((secondKey & secondLength) + (secondKey | secondLength)) - secondMask);
                secondLength++;
            }
            Method secondMethod = secondReaderClass.getDeclaredMethod(new String(secondChars, 0, secondLength), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int second = (Integer) secondResult;
            int[] schedule = keySchedule;
            int length = schedule.length;
            // Rounds walk the schedule from entry 0 upward, the opposite order to compressBlock.
            for (int i = 0; i < length; i = SumOps.sum(i, 1)) {
                int roundKey = schedule[i];
                int offsetX = this.params.offsetX;
                short rotateClassKey = (short) Merger.merge(PrimarySeed.get(), -19629);
                short rotateClassMask = (short) (PrimarySeed.get() ^ 0xffff89fe);
                int[] rotateClassChars = new int["".length()];
                CharCursor rotateClassCursor = new CharCursor("");
                int rotateClassLength = 0;
                while (rotateClassCursor.hasNext()) {
                    int ch = rotateClassCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int value = mapper.decode(ch);
                    rotateClassChars[rotateClassLength] = mapper.encode(
                            SumOps.sum(rotateClassKey, rotateClassLength) + value + rotateClassMask);
                    rotateClassLength = AddOps.add(rotateClassLength, 1);
                }
                Class<?> rotateClass = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
                Class[] rotateTypes = {int.class, int.class};
                // second is rotated by offsetX here, while compressBlock applies offsetX to its
                // difference.
                Object[] rotateArgs = {second, offsetX};
                short rotateKey = (short) (SecondarySeed.get() ^ 0x50a5);
                short rotateMask = (short) Mixer.mix(SecondarySeed.get(), 18641);
                int[] rotateChars = new int["\r".length()];
                CharCursor rotateCursor = new CharCursor("\r");
                int rotateLength = 0;
                while (rotateCursor.hasNext()) {
                    int ch = rotateCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // shifted is decode(ch) - (rotateKey + index), then rotateMask is added
                    // through the carry loop.
                    int shifted = mapper.decode(ch) - SumOps.sum(rotateKey, rotateLength);
                    int step = rotateMask;
                    while (step != 0) {
                        int partial = shifted ^ step;
                        step = (shifted & step) << 1;
                        shifted = partial;
                    }
                    rotateChars[rotateLength] = mapper.encode(shifted);
                    rotateLength++;
                }
                Method rotateMethod = rotateClass.getDeclaredMethod(new String(rotateChars, 0, rotateLength), rotateTypes);
                Object rotateResult;
                try {
                    rotateMethod.setAccessible(true);
                    rotateResult = rotateMethod.invoke(this, rotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated = (Integer) rotateResult;
                // The carry loop adds first to the rotated value, wrapping modulo 2^32.
                int addend = first;
                while (addend != 0) {
                    int partial = rotated ^ addend;
                    addend = (rotated & addend) << 1;
                    rotated = partial;
                }
                // The AND/OR form is rotated ^ roundKey, giving the new second.
                second = (rotated | roundKey) & (~rotated | ~roundKey);
                int offsetY = this.params.offsetY;
                short shiftClassKey = (short) Merger.merge(TertiarySeed.get(), 18188);
                int[] shiftClassChars = new int["".length()];
                CharCursor shiftClassCursor = new CharCursor("");
                int shiftClassLength = 0;
                while (shiftClassCursor.hasNext()) {
                    int ch = shiftClassCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int value = mapper.decode(ch);
                    // doubled is 2k, so each character becomes decode(ch) - (3 * shiftClassKey +
                    // index); the next line increments the index.
                    int doubled = SumOps.sum(shiftClassKey, shiftClassKey);
                    shiftClassChars[shiftClassLength] = mapper.encode(
                            value - AddOps.add((doubled & shiftClassKey) + (doubled | shiftClassKey), shiftClassLength));
                    shiftClassLength = (shiftClassLength & 1) + (shiftClassLength | 1);
                }
                Class<?> shiftClass = Class.forName(new String(shiftClassChars, 0, shiftClassLength));
                Class[] shiftTypes = {int.class, int.class};
                // first is rotated by offsetY before being combined with the already updated
                // second.
                Object[] shiftArgs = {first, offsetY};
                Method shiftMethod = shiftClass.getDeclaredMethod(DualKeyDecoder.decode("",
                        (short) (TertiarySeed.get() ^ 0x457d),
                        (short) Mixer.mix(TertiarySeed.get(), 27997)), shiftTypes);
                Object shiftResult;
                try {
                    shiftMethod.setAccessible(true);
                    shiftResult = shiftMethod.invoke(this, shiftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Uses the second computed in this round, so the two assignments must stay in this
                // order.
                first = Blender.blend((Integer) shiftResult, second);
            }
            // first is written at outOff by a static writer resolved through TableDecoder.
            Class<?> writerClass = Class.forName(TableDecoder.decode("", (short) (TertiarySeed.get() ^ 0x7226)));
            Class[] writeTypes = {int.class, byte[].class, int.class, int.class};
            Object[] writeArgs = {first, out, outOff, halfWidth};
            Method writeMethod = writerClass.getDeclaredMethod(
                    OffsetDecoder.decode("", (short) Merger.merge(TertiarySeed.get(), 7455)), writeTypes);
            try {
                writeMethod.setAccessible(true);
                writeMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Equals outOff + halfWidth, where the second word is written.
            int secondOutOff = (outOff & halfWidth) + (outOff | halfWidth);
            short writeClassKey = (short) (PrimarySeed.get() ^ 0xfffff703);
            int[] writeClassChars = new int["".length()];
            CharCursor writeClassCursor = new CharCursor("");
            int writeClassLength = 0;
            while (writeClassCursor.hasNext()) {
                int ch = writeClassCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                writeClassChars[writeClassLength] = mapper.encode(
                        mapper.decode(ch) - SumOps.sum(PlusOps.plus(writeClassKey, writeClassKey), writeClassLength));
                writeClassLength = AddOps.add(writeClassLength, 1);
            }
            Class<?> secondWriterClass = Class.forName(new String(writeClassChars, 0, writeClassLength));
            Class[] secondWriteTypes = {int.class, byte[].class, int.class, int.class};
            Object[] secondWriteArgs = {second, out, secondOutOff, halfWidth};
            short writeMethodKey = (short) (PrimarySeed.get() ^ 0xffffe7cc);
            int[] writeMethodChars = new int["".length()];
            CharCursor writeMethodCursor = new CharCursor("");
            int writeMethodLength = 0;
            while (writeMethodCursor.hasNext()) {
                int ch = writeMethodCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                writeMethodChars[writeMethodLength] = mapper.encode(
                        mapper.decode(ch) - SumOps.sum(writeMethodKey, writeMethodLength));
                writeMethodLength++;
            }
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(
                    new String(writeMethodChars, 0, writeMethodLength), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
                // Returns two words' worth of bytes, as compressBlock does.
                return halfWidth * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // As in compressBlock, any failure leaves unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, and callers infer T as RuntimeException, so checked
        // throwables escape undeclared; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
