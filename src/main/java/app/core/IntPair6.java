/*
 * Holds an immutable pair of ints and sends equals, hashCode and toString through one private
 * compute method. Each override passes its own selector constant. compute takes that selector
 * modulo 0x4f9f5f50 XOR KeyState.key() to pick a branch, so each constant must land on the
 * matching branch. The toString branch joins a built prefix, the first value, a built separator,
 * the second value and a built suffix. dispatchStatic uses the same modulo scheme and returns
 * either the shared INVALID pair or null.
 */
package app.core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 整数对类，用于表示两个整数的组合
 * 
 * 该类是一个不可变的数据结构，表示一对整数值。
 * 支持相等性比较、哈希码计算和字符串表示。
 */
@KeepMarker4
public final class IntPair6 implements Serializable {
    /**
     * 伴生对象
     */
    public static final GradientRenderer Companion = new GradientRenderer(null);

    /**
     * 两个值均为 -1 的整数对实例
     */
    @KeepMarker4
    @NotNull("")
    public static final IntPair6 INVALID = new IntPair6(-1, -1);

    /**
     * 第一个整数值
     */
    public final int first;

    /**
     * 第二个整数值
     */
    public final int second;

    /**
     * 构造方法，创建一个整数对实例
     * 
     * @param first 第一个整数值
     * @param second 第二个整数值
     */
    public IntPair6(int first, int second) {
        // Both fields are final and are set only here, so a pair never changes and its hash stays
        // stable.
        this.first = first;
        this.second = second;
    }

    /**
     * 动态分发静态方法调用
     * 
     * @param selector 选择器，用于选择执行的方法
     * @param args 方法参数
     * @return 方法执行结果
     */
    public static Object dispatchStatic(int selector, Object... args) {
        // Only residue 3 returns the shared INVALID pair; any other residue returns null, and args
        // is ignored.
        return switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3 -> INVALID;
            default -> null;
        };
    }

    private Object compute(int selector, Object... args) {
        // Same modulo scheme as dispatchStatic; a residue with no branch returns null, which the
        // casting overrides cannot use.
        return switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460 -> {
                // toString
                StringBuilder builder = new StringBuilder();
                // Each segment loop walks a source string with CharCursor, shifts each code point
                // by a seeded key plus its position, and stores the result; the index also serves
                // as the length passed to new String.
                short prefixKey = (short) IntMixer.mix(RandomSeeds.nextSeed(), 10963);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    prefixChars[prefixLength] = category.toCodePoint(
                            category.byteLength(codePoint) - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
                    prefixLength = IntMath2.add(prefixLength, 1);
                }
                builder.append(new String(prefixChars, 0, prefixLength)).append(this.first); // 添加第一个值
                short separatorKey = (short) (RandomSeeds.nextSeed() ^ 0x216a);
                int[] separatorChars = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLength = category.byteLength(codePoint);
                    separatorChars[separatorLength] = category.toCodePoint(
                            IntMath.add(separatorKey, separatorLength) + byteLength);
                    separatorLength++;
                }
                builder.append(new String(separatorChars, 0, separatorLength)).append(this.second); // 添加第二个值
                short suffixKey = (short) (RandomSource3.nextInt() ^ 0xffff8466);
                int suffixSeed = RandomSource3.nextInt();
                short suffixKey2 = (short) ((suffixSeed | 0xffffbe49) & (~suffixSeed | ~-16823));
                int[] suffixChars = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    suffixChars[suffixLength] = category.toCodePoint(
                            category.byteLength(codePoint) - IntMath.add(suffixKey, suffixLength) - suffixKey2);
                    suffixLength = ArithmeticKt.add(suffixLength, 1);
                }
                yield builder.append(new String(suffixChars, 0, suffixLength)).toString();
            }

            // Multiplies first by 31 and combines it with second through ArithmeticKt.add, so
            // swapping the two values changes the input to that call.
            case 2175 ->
                // hashCode
                ArithmeticKt.add(this.first * 31, this.second);

            case 1749 -> {
                // equals
                Object other = args[0];
                boolean result;
                // Identity returns true at once; otherwise only another IntPair6 with both values
                // equal matches, and null fails instanceof. args must hold at least one element,
                // or args[0] throws.
                if (this != other) {
                    if (other instanceof IntPair6) {
                        IntPair6 pair = (IntPair6) other;
                        result = this.first == pair.first && this.second == pair.second;
                    } else {
                        result = false;
                    }
                } else {
                    result = true;
                }
                yield result;
            }

            default -> null;
        };
    }

    /**
     * 调用类中的方法
     * 
     * @param selector 选择器，用于选择执行的方法
     * @param args 方法参数
     * @return 方法执行结果
     */
    public Object call(int selector, Object... args) {
        return compute(selector, args);
    }

    /**
     * 相等性比较
     * 
     * @param other 要比较的对象
     * @return 是否相等
     */
    @Override
    public boolean equals(@KeepMarker4 @Nullable("") Object other) {
        // The selector must reach the equals branch; a null result would make the boolean cast
        // throw NullPointerException.
        return (boolean) compute(63141, other);
    }

    /**
     * 哈希码计算
     * 
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        // Unboxes the Integer from the hash branch, so the same selector rule applies.
        return (int) compute(36708);
    }

    /**
     * 字符串表示
     * 
     * @return 字符串表示
     */
    @Override
    @KeepMarker4
    @NotNull("")
    public String toString() {
        return (String) compute(352627);
    }
}
