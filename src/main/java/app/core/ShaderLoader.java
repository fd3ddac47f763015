/*
 * Turns a gradient element read from an XmlPullParser into an Android Shader through one static
 * dispatch method. Each branch is chosen by the selector modulo 0x4f9f5f50 XOR KeyState.key(), and
 * branches call dispatch again with argument lists shaped for other branches. The XML entry branch
 * skips to the first start tag and hands off to the tag branch. The tag branch reads coordinates,
 * type, colors, tile mode and radius from a theme-styled TypedArray. It gathers child items into a
 * Gradient, falls back to a two- or three-color Gradient when there are none, and builds a
 * LinearGradient, RadialGradient or SweepGradient. A small branch maps an integer to a
 * Shader.TileMode.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 工具类，用于将 XML 中的着色器（Shader）定义转换为对应的 Shader 对象。
 * 支持线性渐变（linear）、径向渐变（radial）和扫描渐变（sweep）。
 */
@KeepMarker4
public final class ShaderLoader {
    private static final int ZERO = 0;

    private static final int TWO = 2;

    /**
     * Used as the starting carry when the item branch adds one to the parser depth.
     */
    private static final int ONE = 1;

    /**
     * The private constructor blocks instantiation, so every operation goes through the static
     * dispatch.
     */
    private ShaderLoader() {
    }

    /**
     * Every branch casts args by position, so callers must pass exactly the types that branch
     * expects or a ClassCastException follows; an unmatched residue returns null.
     */
    public static Object dispatch(int selector, Object... args) throws IOException, XmlPullParserException {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // 若传入的渐变为空，则用起始色、结束色（及可选的中心色）创建渐变
                result = (Gradient) args[0];
                int startColor = (Integer) args[1];
                int endColor = (Integer) args[2];
                boolean hasCenterColor = (Boolean) args[3];
                int centerColor = (Integer) args[4];
                // 根据是否有中心色创建 Gradient 实例
                if (result == null) {
                    // centerColor is read only when hasCenterColor is true. For example, args
                    // (null, red, blue, false, x) give a two-color Gradient(red, blue), and x is
                    // ignored.
                    if (hasCenterColor) {
                        result = new Gradient(startColor, centerColor, endColor);
                    } else {
                        result = new Gradient(startColor, endColor);
                    }
                }
                break;
            }
            case 3: {
                // 从 XML 创建 Shader：定位到首个起始标签后交由解析方法处理
                Resources resources = (Resources) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                Resources.Theme theme = (Resources.Theme) args[2];

                // The AttributeSet is a view over the same parser, so once the parser sits on the
                // start tag, these attributes are the ones for that tag.
                AttributeSet attrs = android.util.Xml.asAttributeSet(parser);
                // 遍历 XML 节点直到遇到 START_TAG 或 END_DOCUMENT
                int type;
                // Skips text, comments and any other events before the root element; the empty
                // body is intended.
                while ((type = parser.next()) != XmlPullParser.START_TAG
                        && type != XmlPullParser.END_DOCUMENT) {
                    // 跳过其他节点
                }

                // Reaching END_DOCUMENT without a start tag means there is no element to parse, so
                // an exception is thrown instead of returning null.
                if (type != XmlPullParser.START_TAG) {
                    // 解析错误，期望起始标签
                    throw new XmlPullParserException(ContentChangeObserver.decode("",
                            (short) IntCombiner.combine(RandomSource3.nextInt(), -3822),
                            (short) (RandomSource3.nextInt() ^ 0xffffbd1f)));
                }
                // The argument order (resources, parser, attrs, theme) matches the tag-parsing
                // branch, which returns the finished Shader.
                result = (Shader) dispatch(72907, resources, parser, attrs, theme);
                break;
            }
            case 4: {
                // 解析渐变标签的属性并创建对应的着色器
                Resources resources = (Resources) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                AttributeSet attrs = (AttributeSet) args[2];
                Resources.Theme theme = (Resources.Theme) args[3];
                // The tag name is compared with a string built by the loop below; on a mismatch
                // the exception message joins the parser position, a built string and the actual
                // name.
                String name = parser.getName();
                short nameKey = (short) IntMixer.mix(KeyState.key(), 22719);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int charValue = nameCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(charValue);
                    int byteCount = category.byteLength(charValue);
                    nameChars[nameIndex] = category.toCodePoint(ArithmeticKt.add(
                            ArithmeticKt.add(IntMath.add(nameKey, nameKey), nameKey) + nameIndex, byteCount));
                    nameIndex = IntMath.add(nameIndex, 1);
                }

                if (!name.equals(new String(nameChars, 0, nameIndex))) {
                    // 解析错误，期望的标签
                    String message = parser.getPositionDescription()
                            + StringDecoder3.decode("", (short) IntMixer.mix(RandomSource3.nextInt(), -8129))
                            + name;
                    throw new XmlPullParserException(message);
                }

                // One styled TypedArray serves every attribute read below and must stay open until
                // the last read; it is recycled only after the radius is read.
                TypedArray a = ThemeAttributes3.obtainStyledAttributes(resources, theme, attrs,
                        AttrIds15.gradientAttrs);

                // 解析大多数渐变类型通用的属性
                int startXIndex = AttrIds15.gradientStartX;
                short startXKey = (short) (RandomSeeds.nextSeed() ^ 0x2dc2);
                int[] startXChars = new int["".length()];
                CharCursor startXCursor = new CharCursor("");
                int startXLength = 0;
                while (startXCursor.hasNext()) {
                    int codePoint = startXCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int remaining = category.byteLength(codePoint);
                    int sum = ArithmeticKt.add(IntMath2.add(startXKey, startXKey), startXLength);
                    // 逐位进位相加
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    startXChars[startXLength] = category.toCodePoint(sum);
                    startXLength++;
                }
                // Each coordinate is fetched through resolveAttribute2 with the typed array, the
                // parser, an attribute name, the styleable index and a 0.0F default, then unboxed
                // to float.
                float rawStartX = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        new String(startXChars, 0, startXLength), startXIndex, 0.0F);

                int startYIndex = AttrIds15.gradientStartY;
                float rawStartY = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        ContinuationState2.decodeString("", (short) IntCombiner.combine(KeyState.key(), 18302)),
                        startYIndex, 0.0F);

                int endXIndex = AttrIds15.gradientEndX;
                short endXKey = (short) (RandomSource3.nextInt() ^ 0xfffff1f4);
                int[] endXChars = new int["".length()];
                CharCursor endXCursor = new CharCursor("");
                int endXLength = 0;
                while (endXCursor.hasNext()) {
                    int codePoint = endXCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLength = category.byteLength(codePoint);
                    int sum = endXKey;
                    int remaining = endXLength;
                    // 逐位进位相加
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    // Unlike the start-x loop, this one subtracts the key-and-index sum from the
                    // code point's value instead of adding it.
                    endXChars[endXLength] = category.toCodePoint(byteLength - sum);
                    endXLength = ArithmeticKt.add(endXLength, 1);
                }
                float rawEndX = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        new String(endXChars, 0, endXLength), endXIndex, 0.0F);

                int endYIndex = AttrIds15.gradientEndY;
                int endYSeed = KeyState.key();
                short endYKey = (short) ((endYSeed | 0x71df) & (~endYSeed | ~29151));
                int[] endYChars = new int["".length()];
                CharCursor endYCursor = new CharCursor("");
                int endYLength = 0;
                while (endYCursor.hasNext()) {
                    int codePoint = endYCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int remaining = category.byteLength(codePoint);
                    int sum = (endYKey & endYLength) + (endYKey | endYLength);
                    // 逐位进位相加
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    endYChars[endYLength] = category.toCodePoint(sum);
                    endYLength = IntMath2.add(endYLength, 1);
                }
                float rawEndY = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        new String(endYChars, 0, endYLength), endYIndex, 0.0F);

                int centerXIndex = AttrIds15.gradientCenterX;
                int centerXSeed = RandomSeeds.nextSeed();
                short centerXKey = (short) (~30837 & centerXSeed | ~centerXSeed & 0x7875);
                int centerXSeed2 = RandomSeeds.nextSeed();
                short centerXKey2 = (short) (~3867 & centerXSeed2 | ~centerXSeed2 & 0xf1b);
                int[] centerXChars = new int["".length()];
                CharCursor centerXCursor = new CharCursor("");
                int centerXLength = 0;
                while (centerXCursor.hasNext()) {
                    int codePoint = centerXCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    centerXChars[centerXLength] = category.toCodePoint(
                            category.byteLength(codePoint) - (centerXKey + centerXLength) - centerXKey2);
                    centerXLength = IntMath.add(centerXLength, 1);
                }
                float rawCenterX2 = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        new String(centerXChars, 0, centerXLength), centerXIndex, 0.0F);

                int centerYIndex = AttrIds15.gradientCenterY;
                int centerYSeed = RandomSource3.nextInt();
                float rawCenterY2 = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        ClearFieldTask.decodeString("", (short) (~-11697 & centerYSeed | ~centerYSeed & ~0x2db0),
                                (short) IntMixer.mix(RandomSource3.nextInt(), -19140)),
                        centerYIndex, 0.0F);

                int typeIndex = AttrIds15.gradientType;
                int typeSeed = KeyState.key();
                // The gradient type is read as an Integer with default 0; 0 and any value other
                // than 1 or 2 lead to the linear branch below.
                int rawGradientType = (Integer) ThemeAttributes3.resolveAttribute2(103609, a, parser,
                        TextCodecKt.decodeString("", (short) (~2749 & typeSeed | ~typeSeed & 0xabd),
                                (short) IntMixer.mix(KeyState.key(), 6510)),
                        typeIndex, 0);

                int startColorIndex = AttrIds15.gradientStartColor;
                int rawStartColor = ThemeAttributes3.getColorChecked(a, parser,
                        RetryOnError.decodeString("", (short) IntCombiner.combine(RandomSource.nextInt(), 5634)),
                        startColorIndex, 0);

                short centerColorKey = (short) (KeyState.key() ^ 0x2a72);
                int centerColorSeed = KeyState.key();
                short centerColorKey2 = (short) ((centerColorSeed | 0x1397) & (~centerColorSeed | ~5015));
                int[] centerColorChars = new int["".length()];
                CharCursor centerColorCursor = new CharCursor("");
                int centerColorLength = 0;
                while (centerColorCursor.hasNext()) {
                    int codePoint = centerColorCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLength = category.byteLength(codePoint);
                    centerColorChars[centerColorLength] = category.toCodePoint(
                            IntMath2.add(IntMath.add(centerColorKey, centerColorLength), byteLength) - centerColorKey2);
                    centerColorLength++;
                }
                // The same name string is used for the presence check and for the color read, so
                // both refer to one attribute.
                String centerColorAttr = new String(centerColorChars, 0, centerColorLength);

                // This overload takes only the parser and name. Its Boolean result is the
                // hasCenterColor flag handed to the fallback branch to choose two or three colors.
                boolean hasCenterColor = (Boolean) ThemeAttributes3
                        .resolveAttribute2(364532, parser,
                                centerColorAttr);
                int centerColor = ThemeAttributes3.getColorChecked(a, parser,
                        centerColorAttr, AttrIds15.gradientCenterColor, 0);

                int endColorIndex = AttrIds15.gradientEndColor;
                int endColorSeed = RandomSeeds.nextSeed();
                short endColorKey = (short) ((endColorSeed | 0x4d8) & (~endColorSeed | ~1240));
                int[] endColorChars = new int["".length()];
                CharCursor endColorCursor = new CharCursor("");
                int endColorLength = 0;
                while (endColorCursor.hasNext()) {
                    int codePoint = endColorCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLength = category.byteLength(codePoint);
                    // The starting sum is built from endColorKey three times; the carry loop then
                    // adds the index before the code point's value is added.
                    int sum = IntMath2.add(endColorKey + endColorKey, endColorKey);
                    int remaining = endColorLength;
                    // 逐位进位相加
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    endColorChars[endColorLength] = category.toCodePoint(IntMath.add(sum, byteLength));
                    endColorLength++;
                }
                int rawEndColor = ThemeAttributes3.getColorChecked(a, parser,
                        new String(endColorChars, 0, endColorLength), endColorIndex, 0);

                int tileModeIndex = AttrIds15.gradientTileMode;
                int rawTileMode = (Integer) ThemeAttributes3.resolveAttribute2(103609, a, parser,
                        StringUnmasker.unmask("", (short) IntMixer.mix(RandomSeeds.nextSeed(), 17574)),
                        tileModeIndex, 0);

                int radiusIndex = AttrIds15.gradientRadius;
                float rawRadius = (Float) ThemeAttributes3.resolveAttribute2(310806, a, parser,
                        ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x2e7b)),
                        radiusIndex, 0.0F);
                // Recycled here because nothing below reads from the typed array again; the nested
                // dispatch calls open their own arrays.
                a.recycle();

                // The inner call, shaped like the item branch, returns a Gradient from child items
                // or null. The outer call, shaped like the fallback branch, keeps that result or
                // builds one from the start, end and optional center colors.
                Gradient gradient = (Gradient) dispatch(368354,
                        (Gradient) dispatch(222551, resources, parser, attrs, theme),
                        rawStartColor, rawEndColor, hasCenterColor, centerColor);

                Shader shader;
                // Type 1 selects radial and type 2 sweep; every other value, including the default
                // 0, selects linear.
                switch (rawGradientType) {
                    default: {
                        // 创建线性渐变
                        int[] colorArray = gradient.colors;
                        float[] posArray = gradient.positions;
                        // The tile mode comes from the integer-to-TileMode branch, so 1 repeats, 2
                        // mirrors and anything else clamps.
                        Shader.TileMode tileMode = (Shader.TileMode) dispatch(153486, rawTileMode);
                        shader = new LinearGradient(
                                rawStartX,
                                rawStartY,
                                rawEndX,
                                rawEndY,
                                colorArray,
                                posArray,
                                tileMode);
                        break;
                    }
                    case 1: {
                        // 创建径向渐变
                        float radius = rawRadius;
                        // A missing radius keeps the 0.0F default and fails this check, so a
                        // radial gradient needs an explicit positive radius.
                        if (radius <= 0) {
                            // 解析错误，无效的径向渐变半径
                            int radiusSeed = RandomSource3.nextInt();
                            short radiusKey = (short) (~-761 & radiusSeed | ~radiusSeed & ~0x2f8);
                            int[] messageChars = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int codePoint = messageCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(codePoint);
                                messageChars[messageLength] = category.toCodePoint(
                                        category.byteLength(codePoint) - IntMath.add(radiusKey, messageLength));
                                messageLength = IntMath2.add(messageLength, 1);
                            }
                            throw new XmlPullParserException(new String(messageChars, 0, messageLength));
                        }
                        int[] colorArray = gradient.colors;
                        float[] posArray = gradient.positions;
                        Shader.TileMode tileMode = (Shader.TileMode) dispatch(153486, rawTileMode);
                        // Radial and sweep share the center coordinates; the start and end
                        // coordinates are used only by the linear gradient.
                        shader = new RadialGradient(rawCenterX2, rawCenterY2, radius, colorArray, posArray, tileMode);
                        break;
                    }
                    case 2: {
                        // 创建扫描渐变
                        int[] colorArray = gradient.colors;
                        float[] posArray = gradient.positions;
                        // SweepGradient takes no tile mode or radius, so those parsed values go
                        // unused for this type.
                        shader = new SweepGradient(rawCenterX2, rawCenterY2, colorArray, posArray);
                        break;
                    }
                }
                result = shader;
                break;
            }
            case 5: {
                // 解析子项中的颜色与偏移位置，生成渐变
                Resources resources = (Resources) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                AttributeSet attrs = (AttributeSet) args[2];
                Resources.Theme theme = (Resources.Theme) args[3];

                // innerDepth becomes the parser's depth plus one, the depth at which direct child
                // items sit.
                int innerDepth = parser.getDepth();
                // 逐位进位相加：innerDepth = 当前深度 + 1
                int carry = ONE;
                while ((carry) != 0) {

                    int andResult = innerDepth & carry;
                    innerDepth ^= carry;
                    carry = andResult << 1;
                }

                // The two lists are filled in step, so index i of colorList pairs with index i of
                // offsetList.
                List<Float> offsetList = new ArrayList<>(20); // 偏移位置列表
                List<Integer> colorList = new ArrayList<>(20); // 颜色列表

                int type; // XML 标签类型

                // 解析颜色和偏移位置
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    int depth = parser.getDepth();

                    // An end tag shallower than the item depth is the close of the gradient
                    // element, which ends the item scan.
                    if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                        break;
                    }

                    // Skips anything that is not a start tag at exactly the item depth with the
                    // expected item name, so tags nested inside an item are ignored.
                    if (type != XmlPullParser.START_TAG || depth > innerDepth
                            || !parser.getName().equals(StringUnscrambler.decode("",
                                    (short) IntMixer.mix(RandomSource.nextInt(), 11948),
                                    (short) IntMixer.mix(RandomSource.nextInt(), 19771)))) {
                        continue;
                    }

                    // attrs is bound to the parser, so this typed array holds the attributes of
                    // the item tag the parser is on now.
                    TypedArray a = ThemeAttributes3.obtainStyledAttributes(resources, theme, attrs,
                            AttrIds15.gradientItemAttrs);
                    boolean hasColor = a.hasValue(AttrIds15.gradientItemColor);
                    boolean hasOffset = a.hasValue(AttrIds15.gradientItemOffset);
                    // An item needs both a color and an offset; if either is missing, a message
                    // with the parser position is built and thrown, ending the parse.
                    if (hasColor && hasOffset) {
                        // 找到有效的颜色和偏移位置
                        int color = a.getColor(AttrIds15.gradientItemColor, 0);
                        float offsetPosition = a.getFloat(AttrIds15.gradientItemOffset, 0.0F);
                        a.recycle();
                        // Color and offset are appended together, keeping the two lists the same
                        // length.
                        colorList.add(Integer.valueOf(color));
                        offsetList.add(Float.valueOf(offsetPosition));
                        continue;
                    }

                    // 无效的颜色或偏移位置
                    StringBuilder builder = new StringBuilder().append(parser.getPositionDescription());
                    short firstKey = (short) IntCombiner.combine(RandomSource.nextInt(), 15023);
                    short firstKey2 = (short) (RandomSource.nextInt() ^ 0x6a37);
                    int[] firstChars = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int byteLength = category.byteLength(codePoint);
                        int shift = IntMath2.add(firstKey, firstLength);
                        firstChars[firstLength] = category.toCodePoint(
                                (shift & byteLength) + (shift | byteLength) + firstKey2);
                        // (x AND 1) + (x OR 1) equals x + 1. For example, x = 2 gives 0 + 3 = 3.
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    builder.append(new String(firstChars, 0, firstLength));
                    int secondSeed = RandomSeeds.nextSeed();
                    short secondKey = (short) ((secondSeed | 0xa9b) & (~secondSeed | ~2715));
                    short secondKey2 = (short) IntMerger.merge(RandomSeeds.nextSeed(), 14311);
                    int[] secondChars = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        secondChars[secondLength] = category.toCodePoint(IntMath2.add(
                                category.byteLength(codePoint) - (secondKey + secondLength), secondKey2));
                        // 逐位进位加一
                        int increment = 1;
                        while (increment != 0) {
                            int partial = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = partial;
                        }
                    }
                    // The thrown message is the parser position followed by the two built
                    // segments.
                    String message = builder.append(new String(secondChars, 0, secondLength)).toString();
                    throw new XmlPullParserException(message);
                }

                // Returning null when no valid items were found lets the fallback branch build a
                // gradient from the color attributes instead.
                if (colorList.size() > 0) {
                    // 创建 Gradient 实例
                    result = new Gradient(colorList, offsetList);
                } else {
                    result = null; // 没有颜色或偏移位置
                }
                break;
            }
            case 6: {
                // 将整数值转换为 TileMode
                int tileModeNum = (Integer) args[0];
                // Only 1 and 2 map to REPEAT and MIRROR; 0, negative numbers and any other value
                // give CLAMP.
                switch (tileModeNum) {
                    case 1:
                        result = Shader.TileMode.REPEAT; // 重复模式
                        break;
                    case 2:
                        result = Shader.TileMode.MIRROR; // 镜像模式
                        break;
                    default:
                        result = Shader.TileMode.CLAMP; // 夹取模式
                        break;
                }
                break;
            }
            // Any residue without a branch yields null, which callers that cast to Shader or
            // Gradient pass on as null.
            default:
                // 无效操作
                result = null;
                break;
        }
        return result;
    }
}
