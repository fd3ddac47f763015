/*
 * Wraps a color that is either a shader, a color state list or a single fixed color, loaded from a
 * color resource or supplied directly. Static dispatch parses the resource's XML. It skips to the
 * first start tag, checks the root element name against two expected names, and hands the parser
 * to ShaderLoader or ColorStateListParser; any other root raises XmlPullParserException. A
 * separate case wraps that loading and turns any Exception into a null result. Instance dispatch
 * answers questions about the wrapped value and, for state lists, updates currentColor when a new
 * state resolves to a different color.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Preserved
public final class ThemedColor {
    private static final String tag;

    /**
     * Set only when the root element was recognised as a state list; it is null for shaders and
     * plain colors.
     */
    public final ColorStateList colorStates;
    /**
     * Starts as the state list's default color or the supplied color, and is 0 for a shader. A
     * state lookup replaces it when the resolved color differs.
     */
    public int currentColor;
    /**
     * Non-null only for a shader root, and in that case colorStates is null.
     */
    public final Shader shader;

    static {
        // Built once when the class loads. Each code point is shifted down by (doubled & length) +
        // (doubled | length), which equals doubled + length: with doubled 6 and position 3 that is
        // 2 + 7 = 9.
        short key = (short) KeyMix.of(OffsetSource.get(), 30016);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.valueOf(codePoint);
            int doubled = key + key;
            chars[length] = mapper.charFor(value - ((doubled & length) + (doubled | length)));
            length = Sum.of(length, 1);
        }
        tag = new String(chars, 0, length);
    }

    /**
     * Private, so instances come only from the static dispatch cases.
     */
    private ThemedColor(Shader shader, ColorStateList colorStateList, @Preserved @ColorInt int color) {
        this.shader = shader;
        this.colorStates = colorStateList;
        this.currentColor = color;
    }

    @Preserved
    @NonNull
    private static ThemedColor loadInternal(@Preserved @NonNull Resources resources, @Preserved @ColorRes int id, @Preserved @Nullable Resources.Theme theme) {
        // Forwards the arguments, with the id boxed, to static dispatch; failures come back out
        // unchanged through rethrow.
        return (ThemedColor) dispatchStatic(234064, resources, Integer.valueOf(id), theme);
    }

    @Preserved
    @Nullable
    public static ThemedColor load(@Preserved @NonNull Resources resources, @Preserved @ColorRes int id, @Preserved @Nullable Resources.Theme theme) {
        // Takes the same arguments as loadInternal, boxed the same way; only the selector decides
        // which case handles them.
        return (ThemedColor) dispatchStatic(345339, resources, Integer.valueOf(id), theme);
    }

    public static Object dispatchStatic(int function, Object... args) {
        try {
            ThemedColor result;
            // The selector is reduced modulo a value derived from RuntimeKey.get(). The remainder
            // picks the case, and any remainder that matches no case returns null.
            switch (function % (0x4f9f5f50 ^ RuntimeKey.get())) {
                case 7: {
                    Resources resources = (Resources) args[0];
                    int id = (Integer) args[1];
                    Resources.Theme theme = (Resources.Theme) args[2];
                    // getXml gives a parser over the compiled XML resource, and its attributes are
                    // exposed as an AttributeSet for the inflaters.
                    XmlPullParser parser = resources.getXml(id);
                    AttributeSet attrs = android.util.Xml.asAttributeSet(parser);
                    int type;
                    // Skips events until START_TAG (2) or END_DOCUMENT (1), which passes over the
                    // document start and any leading events.
                    do {
                        type = parser.next();
                    } while (type != 2 && type != 1);
                    // Reaching END_DOCUMENT means the file has no root element, and that is
                    // reported as an XmlPullParserException.
                    if (type != 2) {
                        int first = RuntimeKey.get();
                        int second = RuntimeKey.get();
                        // (a | c) & (~a | ~c) equals a XOR c, so each short is a RuntimeKey value
                        // with fixed bits flipped.
                        String message = PairKeyDecoder.decode("", (short) ((first | 0x2c11) & (~first | ~11281)),
                                (short) ((second | 0x5a6c) & (~second | ~23148)));
                        throw new XmlPullParserException(message);
                    }
                    String name = parser.getName();
                    // The root element decides between a color state list (0) and a shader (1).
                    int kind = -1;
                    // The hash is compared first and then equals is checked, as a string switch
                    // does, so a hash collision cannot pick the wrong kind. kind stays -1 when
                    // either check fails.
                    int hashCode = name.hashCode();
                    if (hashCode != 89650992) {
                        if (hashCode == 1191572447) {
                            short key = (short) KeyMix.of(OffsetSource.get(), 12625);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                chars[length] = mapper.charFor(mapper.valueOf(codePoint) - Addition.of(key, length));
                                // Adds one to length using XOR and carry. From 1, it gives 1^1 = 0
                                // with carry 2, then 0^2 = 2 with carry 0.
                                int step = 1;
                                while (step != 0) {
                                    int incremented = length ^ step;
                                    step = (length & step) << 1;
                                    length = incremented;
                                }
                            }
                            if (name.equals(new String(chars, 0, length))) {
                                kind = 0;
                            }
                        }
                    } else {
                        int seed = RuntimeKey.get();
                        // By the (~c & s) | (~s & c) identity, this equals seed XOR a fixed
                        // constant.
                        short key = (short) (~31634 & seed | ~seed & 0x7b92);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Unlike the other branch, this adds key plus position to each code
                            // point instead of subtracting it.
                            chars[length] = mapper.charFor(Addition.of((key & length) + (key | length), mapper.valueOf(codePoint)));
                            length = Addition.of(length, 1);
                        }
                        if (name.equals(new String(chars, 0, length))) {
                            kind = 1;
                        }
                    }
                    if (kind != 0) {
                        if (kind == 1) {
                            // A shader root is inflated by ShaderLoader, and the result has no
                            // state list and a currentColor of 0.
                            Shader shader = (Shader) ShaderLoader.dispatch(72907, resources, parser, attrs, theme);
                            result = new ThemedColor(shader, null, 0);
                            break;
                        }
                        // Any other root name fails with a message made of the parser position, a
                        // built text and the element name.
                        StringBuilder builder = new StringBuilder().append(parser.getPositionDescription());
                        int seed = RuntimeKey.get();
                        short key = (short) (~26886 & seed | ~seed & 0x6906);
                        short shift = (short) (RuntimeKey.get() ^ 0x7db8);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[length] = mapper.charFor(mapper.valueOf(codePoint) - Addition.of(key, length) - shift);
                            length = Addition.of(length, 1);
                        }
                        String message = builder.append(new String(chars, 0, length)).append(name).toString();
                        throw new XmlPullParserException(message);
                    }
                    // A state-list root is inflated, and its default color becomes the initial
                    // currentColor.
                    ColorStateList list = ColorStateListParser.inflate(resources, parser, attrs, theme);
                    int defaultColor = list.getDefaultColor();
                    result = new ThemedColor(null, list, defaultColor);
                    break;
                }
                case 8: {
                    // Wraps a fixed color with neither a shader nor a state list, so state lookups
                    // never change it.
                    int color = (Integer) args[0];
                    result = new ThemedColor(null, null, color);
                    break;
                }
                case 9: {
                    Resources resources = (Resources) args[0];
                    int id = (Integer) args[1];
                    Resources.Theme theme = (Resources.Theme) args[2];
                    try {
                        result = loadInternal(resources, id, theme);
                        break;
                    } catch (Exception e) {
                        short key = (short) (MaskSource.get() ^ 0x18b);
                        short shift = (short) MaskMix.of(MaskSource.get(), 11633);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[length] = mapper.charFor(mapper.valueOf(codePoint) - (key + length) + shift);
                            length = Sum.of(length, 1);
                        }
                        new String(chars, 0, length);
                        short messageKey = (short) MaskMix.of(MaskSource.get(), 1348);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            messageChars[messageLength] = mapper.charFor(mapper.valueOf(codePoint) - Addition.of(Addition.of(messageKey + messageKey, messageKey), messageLength));
                            messageLength = Addition.of(messageLength, 1);
                        }
                        new String(messageChars, 0, messageLength);
                        result = null;
                        break;
                    }
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves unchanged through rethrow, so the
            // method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    private Object evaluate(int function, Object... args) {
        switch (function % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 1:
                // True exactly when a shader was loaded.
                return (this.shader != null) ? Boolean.TRUE : Boolean.FALSE;

            case 2:
                boolean z3;
                // True only for a state list that reports itself stateful; a shader or a plain
                // color gives false.
                if (this.shader != null || this.colorStates == null || !this.colorStates.isStateful()) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                return z3 ? Boolean.TRUE : Boolean.FALSE;

            case 3:
                // Expects the view's state set in args[0].
                int[] iArr = (int[]) args[0];
                boolean z = false;
                // The lookup runs only when dispatch(345332) answers true; otherwise the color is
                // left as it is and the result is false.
                if (((Boolean) dispatch(345332)).booleanValue()) {
                    // Unmatched states fall back to the default color. For example, with
                    // currentColor 0xFF000000 and a pressed state mapping to 0xFFFF0000, the new
                    // color is stored and true is returned; a second call with the same state
                    // returns false.
                    int colorForState = this.colorStates.getColorForState(iArr, this.colorStates.getDefaultColor());
                    if (colorForState != this.currentColor) {
                        this.currentColor = colorForState;
                        z = true;
                    }
                }
                return z ? Boolean.TRUE : Boolean.FALSE;

            case 4:
                // True when a shader exists or currentColor is non-zero, so a plain color of 0
                // counts as unset.
                return (((Boolean) dispatch(1)).booleanValue() || this.currentColor != 0) ? Boolean.TRUE : Boolean.FALSE;

            default:
                return null;
        }
    }

    public Object dispatch(int function, Object... args) {
        return evaluate(function, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing a checked type, and the
        // RuntimeException return type lets callers write throw rethrow(...) so their control flow
        // visibly ends.
        throw (T) thrown;
    }
}
