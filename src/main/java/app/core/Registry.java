/*
 * Holds four ClassName constants, a two-entry map from ClassName to ChainResult, and a set of
 * ClassName, all built once in the static initializer. lookup reduces its code modulo a value
 * mixed from KeyState.key() and returns one of these values, runs a membership test, or returns
 * null. The getters call lookup with fixed codes and cast the result, so they depend on those
 * codes reducing to the intended cases.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class Registry {
    @NotNull("") @Keep2
    public static final ClassName keyA;
    @NotNull("") @Keep2
    public static final ClassName keyB;
    @NotNull("") @Keep2
    public static final ClassName keyC;
    @NotNull("") @Keep2
    public static final ClassName keyD;
    @NotNull("") @Keep2
    public static final Map<ClassName, ChainResult> entries;
    @NotNull("") @Keep2
    public static final Set<ClassName> keys;

    public static java.lang.Object lookup(int code, java.lang.Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Dispatcher167 p = (Dispatcher167) args[0];
                // True when p's name is in keys; only otherwise is p's item list asked about keyB,
                // because of the short-circuit OR.
                return keys.contains(ItemLookup.nameOf(p)) || (java.lang.Boolean) ((ItemList7) p.invoke(53576)).invoke(319426, keyB);
            case 3:
                return entries;
            case 4:
                return keyD;
            case 5:
                return keyC;
            // The default label sits before case 6, but Java matches labels by value, so remainder
            // 6 still returns keyA and only other remainders give null.
            default:
                return null;
            case 6:
                return keyA;

        }
    }
    @Keep2 @NotNull("")
    public static final ClassName getKeyC() {
                        return (ClassName) lookup(322314);
                    }
    @Keep2 @NotNull("")
    public static final ClassName getKeyD() {
        return (ClassName) lookup(69071);
    }
    @Keep2 @NotNull("")
    public static final ClassName getKeys() {
        return (ClassName) lookup(19189);
    }
    @Keep2 @NotNull("")
    public static final Map<ClassName, ChainResult> getEntries() {
        return (Map<ClassName, ChainResult>) lookup(203364);
    }

    static {
        Object emptyName = ClassName.EMPTY;
        int seed = RandomSource3.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, and 0x3de6 is 15846, so this is seed XOR 0x3de6
        // truncated to a short.
        short salt = (short) ((seed | 0x3de6) & (~seed | ~15846));
        // The array is sized to the input length, and index counts the code points actually
        // written.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(current);
            int length = category.byteLength(current);
            // Mixes salt in twice along with the position, so each character gets its own mask.
            int mask = CacheLoadTask.add(ArithmeticKt.add(salt, salt), index);
            // adds length to mask using only bit operations
            while (length != 0) {
                int tmp = mask ^ length;
                length = (mask & length) << 1;
                mask = tmp;
            }
            codePoints[index] = category.toCodePoint(mask);
            index = ArithmeticKt.add(index, 1);
        }
        // Only the first index entries of the array are turned into the string.
        String nameA = new String(codePoints, 0, index);
        keyA = new ClassName(nameA);
        String nameB = ResourceStrings.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xffffa3c3));
        keyB = new ClassName(nameB);
        String nameC = TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), 27545));
        keyC = new ClassName(nameC);
        String nameD = StringDecoder3.decode("",
                (short) KeyMixer.mix(KeyState.key(), 31013));
        keyD = new ClassName(nameD);
        // Two pairs are built with the same shape: a ClassName key and a ChainResult holding a
        // Flagged value with argument 2 and a one-element Usage.DEFAULT list. They differ only in
        // the name and in the PRIMARY or SECONDARY qualifier.
        NamePair[] varArg1 = new NamePair[2];
        String firstName = ProviderHolder9.decode("",
                (short) ViewStyle.mix(RandomSource.nextInt(), -27817), (short) SeedMixer.mix(RandomSource.nextInt(), -2642));
        ClassName firstKey = new ClassName(firstName);
        Qualifier primary = Qualifier.PRIMARY;
        Flagged firstFlag = new Flagged(primary, false, 2, null);
        List firstList = ListUtils.listOf(Usage.DEFAULT);
        varArg1[0] = (NamePair) ValueHolder7.createPair(333821, firstKey, new ChainResult(firstFlag, firstList));
        short firstPart = (short) KeyMixer.mix(RandomSource3.nextInt(), 4978);
        int secondSeed = RandomSource3.nextInt();
        String secondName = ClearFieldTask.decodeString("", firstPart,
                (short) ((secondSeed | 0x77d0) & (~secondSeed | ~30672)));
        ClassName secondKey = new ClassName(secondName);
        Qualifier secondary = Qualifier.SECONDARY;
        Flagged secondFlag = new Flagged(secondary, false, 2, null);
        List secondList = ListUtils.listOf(Usage.DEFAULT);
        varArg1[1] = (NamePair) ValueHolder7.createPair(333821, secondKey, new ChainResult(secondFlag, secondList));
        // The map is built from both pairs after the array has been filled.
        entries = MapUtilsKt.pairsToMap(varArg1);
        keys = SetFactory.setOfAll(new ClassName[]{KnownTypes.getFallbackType(), KnownTypes.fallbackType});
    }
}
