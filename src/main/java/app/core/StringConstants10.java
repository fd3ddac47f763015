/*
 * Two string constants, each built once in the static initializer from characters read through a
 * CharCursor and shifted by keys taken from seed sources at class load. first uses RandomSeeds and
 * second uses SeedProvider, so each value depends on the state of its source when the class
 * initializes.
 */
package app.core;

// 字符串常量类
public class StringConstants10 {

    public static final String first;

    public static final String second;

    private StringConstants10() {
    }

    static {
        short key = (short) (RandomSeeds.nextSeed() ^ 0x3614);
        short offset = (short) (RandomSeeds.nextSeed() ^ 0x6774);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            codePoints[index] = category.toCodePoint(IntAdder.add(key + index, category.byteLength(ch)) - offset);
            // (index & 1) + (index | 1) is index + 1; index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }

        first = new String(codePoints, 0, index);
        int seed = SeedProvider.nextInt();
        // ~-17684 is 17683, which is 0x4513, so the key is ~(seed ^ 0x4513) cut to 16 bits.
        short secondKey = (short) (~-17684 & seed | ~seed & ~0x4513);
        int[] secondCodePoints = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;

        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // 以进位循环计算 secondKey + secondKey
            int doubled = secondKey;
            int carry = secondKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            secondCodePoints[secondIndex] = category.toCodePoint(IntAdder.add(IntAdder.add(IntMixer.mix(doubled, secondKey), secondIndex), value));
            // 以进位循环计算 secondIndex + 1
            int step = 1;
            // For secondIndex 3 the loop goes through 2/2, 0/4 and 4/0 and leaves 4.
            while (step != 0) {
                int sum = secondIndex ^ step;
                step = (secondIndex & step) << 1;
                secondIndex = sum;
            }
        }

        second = new String(secondCodePoints, 0, secondIndex);
    }
}
