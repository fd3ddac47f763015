/*
 * Static locale helpers with a constant root Locale and two labels computed in the static
 * initializer. resolveLocale holds three branches: right-to-left detection from the first
 * character of a locale's own display name, layout direction from the platform on SDK 17 and above
 * or from ICU script data otherwise, and HTML escaping through TextUtils on SDK 17 and above or a
 * manual per-character replacement below it. htmlEscape is a public wrapper that passes a fixed
 * id.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.text.ICUCompat;

import java.util.Locale;

/**
 * Набор полезных методов для работы с объектами {@link Locale}
 */
public final class LocaleUtils2 {

    /**
     * Computed in the static block from character codes. Nothing in this class reads it.
     */
    private final static String labelPrefix;

    /**
     * Decoded with StringDecoder7 during class load.
     */
    private final static String labelSuffix;

    /**
     * Empty language and country. The pre-17 layout path treats it as left-to-right.
     */
    public static final Locale ROOT_LOCALE;

    static {
        short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 6514);
        short offset = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 31093);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = shift + count;
            // (sum & code) + (sum | code) equals sum + code, so each code is raised by shift plus
            // its position and then lowered by offset.
            codes[count] = codec.fromCode((sum & code) + (sum | code) - offset);
            count = CacheLoadTask.add(count, 1);
        }
        labelPrefix = new String(codes, 0, count);
        labelSuffix = StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -31964));
        ROOT_LOCALE = new Locale("", "");
    }

    private LocaleUtils2() {
        // Do not create one
    }

    /**
     * Экранирует содержимое строки для её использования в HTML-коде.
     *
     * @param raw исходная строка
     * @return экранированная строка
     */
    @KeepMarker4
    @NonNull
    public static String htmlEscape(@KeepMarker4 @NonNull final String raw) {
        // The result of the fixed id is cast to String. The argument must be non-null.
        return (String) resolveLocale(333824, raw);
    }

    /**
     * Static dispatcher for the locale helpers. An unmatched selector returns null after the
     * switch.
     */
    public static java.lang.Object resolveLocale(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 3: {
                    Locale locale = (Locale) args[0];
                    // Uses the locale's name in its own language. An empty display name would make
                    // charAt(0) throw.
                    byte displayFirstLetterDirectionality = (byte) Character.getDirectionality(
                            locale.getDisplayName(locale).charAt((int) 0));
                    // Returns 1 for either right-to-left directionality class, including the
                    // Arabic one, and 0 otherwise, boxed as an Integer.
                    return (java.lang.Object) (displayFirstLetterDirectionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            || displayFirstLetterDirectionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ? 1 : 0);
                }
                case 4: {
                    Locale localeNeeded = (Locale) args[0];
                    int layoutDirection;
                    // From API 17 the platform computes the direction. The branches below cover
                    // older versions.
                    if (Build.VERSION.SDK_INT >= 17) {
                        layoutDirection = TextUtils.getLayoutDirectionFromLocale(localeNeeded);
                    } else if (localeNeeded != null && !localeNeeded.equals(LocaleUtils2.ROOT_LOCALE)) {
                        final String modernTag = ICUCompat.maximizeAndGetScript(localeNeeded);
                        // With no script available from ICU, the result comes from re-dispatching
                        // with a fixed id and this locale.
                        if (modernTag == null) {
                            layoutDirection = (Integer) resolveLocale(11514, localeNeeded);
                        } else if (!modernTag.equalsIgnoreCase(StringDecoder6.decode(
                                "", (short) ViewStyle.mix(RandomSource3.nextInt(), -27467)))) {
                            short key = (short) ForwardingCollection.xor(KeyState.key(), 19685);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[count] = codec.fromCode(codec.toCode(ch) - (ArithmeticKt.add(key, key) + count));
                                count = ArithmeticKt.add(count, 1);
                            }
                            // The result is 1 only when the script matches the computed name,
                            // ignoring case. Otherwise it is 0.
                            layoutDirection = modernTag.equalsIgnoreCase(new String(codes, 0, count)) ? 1 : 0;
                        } else {
                            // Reached when the script equals the first decoded name, which counts
                            // as right-to-left.
                            layoutDirection = 1;
                        }
                    } else {
                        // A null or root locale is left-to-right.
                        layoutDirection = 0;
                    }
                    return (java.lang.Object) layoutDirection;
                }
                case 5: {
                    java.lang.String raw = (java.lang.String) args[0];
                    // On API 17 and above the platform encoder handles the whole string.
                    if (Build.VERSION.SDK_INT >= 17) {
                        return (java.lang.Object) TextUtils.htmlEncode(raw);
                    }
                    StringBuilder builder = new StringBuilder();
                    // Walks one UTF-16 char at a time, so surrogate pairs pass through unchanged
                    // through the default branch.
                    for (int index = 0; index < raw.length(); index = CacheLoadTask.add(index, 1)) {
                        char ch = raw.charAt(index);
                        String replacement;
                        switch (ch) {
                            case '"': {
                                int seed = RandomSource.nextInt();
                                replacement = TextCodecKt.decodeString(
                                        "", (short) (~111 & seed | ~seed & 0x6f),
                                        (short) ViewStyle.mix(RandomSource.nextInt(), 25039)
                                );
                                break;
                            }
                            case '<': {
                                replacement = DualKeyDecoder.decode(
                                        "", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 31586),
                                        (short) ViewStyle.mix(RandomSeeds.nextSeed(), 12278)
                                );
                                break;
                            }
                            case '>': {
                                short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 13943);
                                int seed = RandomSource.nextInt();
                                short offset = (short) ((seed | 0x1b59) & (~seed | ~7001));
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    CharCodec codec = CharCodec.forChar(c);
                                    // Each code is lowered by key plus its position and then by
                                    // offset.
                                    codes[count] = codec.fromCode(codec.toCode(c) - CacheLoadTask.add(key, count) - offset);
                                    count = ArithmeticKt.add(count, 1);
                                }
                                replacement = new String(codes, 0, count);
                                break;
                            }
                            case '&': {
                                replacement = StringDecoder3.decode(
                                        "", (short) (RandomSource.nextInt() ^ 0x6f12)
                                );
                                break;
                            }
                            case '\'': {
                                int seed = KeyState.key();
                                replacement = ShortKeyDecoder.decode(
                                        "", (short) ((seed | 0x528b) & (~seed | ~21131))
                                );
                                break;
                            }
                            default:
                                builder.append(ch);
                                // Characters without a case are copied as they are. continue skips
                                // the append of replacement below.
                                continue;
                        }
                        // Runs only for the five escaped characters, each of which has assigned
                        // replacement.
                        builder.append(replacement);
                    }
                    return (java.lang.Object) builder.toString();
                }
            }
            return null;
        }
    }

}
