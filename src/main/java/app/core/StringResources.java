/*
 * Looks up localized, user-facing strings for an integer status code: the application's label,
 * button texts, messages that embed that label, titles, and strings found by resource name. Each
 * public getter and the private name lookup pass one constant selector to dispatch. dispatch picks
 * a branch from that selector modulo a divisor computed from SwitchKey at run time. Branches call
 * dispatch and the getters again, so one lookup can nest several others, for example fetching the
 * app label before formatting a message. Name lookups share the static cache and read and write it
 * only while holding its monitor.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

/**
 * A collection of functions to look up localized strings for a given context
 * and status code.
 *
 * Strings looked up by resource name are cached in {@link #cache}.
 */
public final class StringResources {

    /**
     * A cache of resource strings, keyed by resource name.
     */
    @KeepMarker4
    @GuardedBy("sCache")
    public static final CallbackMap<String, String> cache = new CallbackMap<>();

    private StringResources() {
        // Disable instantiation.
    }

    /**
     * Routes a call to one of the lookups below, chosen by {@code selector}
     * modulo a runtime key.
     */
    public static Object dispatch(final int selector, final Object... params) {
        // Each branch that leaves the outer switch sets result first, to a String or to null. A
        // remainder that matches no case returns null at once, so every return value is a String
        // or null.
        String result;
        // The divisor is recomputed on every call from SwitchKey.value(), so the branch a constant
        // selector reaches depends on that key. A divisor of zero would throw ArithmeticException.
        // A negative selector gives a remainder of zero or less, which matches no case and returns
        // null.
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 3: {
                // Application label, falling back to the application class name or the package name.
                Context context = (Context) params[0];
                // The package name is set first so that, if the label lookup below throws, result
                // still holds a usable name.
                result = context.getPackageName();
                try {
                    // The label is read through the holder's context rather than the caller's
                    // context, while the package name comes from the caller's context.
                    ContextHolder holder = ContextHolders.of(context);
                    // getApplicationInfo with flags 0 throws NameNotFoundException when the
                    // package is not installed. A NullPointerException anywhere in this chain is
                    // caught too and handled the same way.
                    result = holder.context.getPackageManager()
                            .getApplicationLabel(holder.context.getPackageManager().getApplicationInfo(result, 0))
                            .toString();
                } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                    // ApplicationInfo.name may be null or empty. TextUtils.isEmpty covers both
                    // cases, and then result keeps the package name set above.
                    String name = context.getApplicationInfo().name;
                    if (!TextUtils.isEmpty(name)) {
                        result = name;
                    }
                }
                break;
            }
            case 4: {
                Context context = (Context) params[0];
                int code = (Integer) params[1];
                // Codes 1, 2 and 3 pick their own button strings. Every other code, including 0
                // and negative ones, gets android.R.string.ok. For example, code 2 fails the first
                // test, passes the second, and resolves to buttonCode2.
                result = context.getResources()
                        .getString(code != 1 ? code != 2 ? code != 3 ? android.R.string.ok : StringIds.buttonCode3
                                : StringIds.buttonCode2
                                : StringIds.buttonCode1);
                break;
            }
            case 5: {
                Context context = (Context) params[0];
                int code = (Integer) params[1];
                Resources resources = context.getResources();
                // The app label comes from a nested dispatch call and is fetched before the code
                // is checked, so every message branch below can pass it as a format argument.
                String appName = (String) dispatch(99765, context);
                switch (code) {
                    case 1:
                        // getString with an argument substitutes appName into the resource's
                        // format placeholders. If the resource has no placeholder, the argument is
                        // ignored.
                        result = resources.getString(StringIds.messageCode1, appName);
                        break;

                    case 2:
                        // The nested result is unboxed to boolean, so a null return would throw
                        // NullPointerException. When it is true, the message is built without the
                        // app label.
                        if ((Boolean) ContextChecks.dispatch(237902, context)) {
                            result = resources.getString(StringIds.messageCode2Alternate);
                        } else {
                            result = resources.getString(StringIds.messageCode2, appName);
                        }
                        break;

                    case 3:
                        result = resources.getString(StringIds.messageCode3, appName);
                        break;

                    case 5: {
                        // Builds a resource name code point by code point: each output value is
                        // key plus its index plus the input value, converted back through the same
                        // CharCodec that read it.
                        short key = (short) KeyMix.mix(ShiftKey.value(), 13341);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[count] = codec.fromValue(AddOps.add(AddOps.add(key, count), value));
                            // (count & 1) + (count | 1) equals count + 1, because (a & b) + (a |
                            // b) is always a + b. For count 2 this gives 0 + 3 = 3.
                            count = (count & 1) + (count | 1);
                        }
                        // Only the first count slots become the string. It goes out with appName
                        // as the two extra arguments, the same shape the name-and-argument branch
                        // (case 10) reads.
                        result = (String) dispatch(134305, context, new String(codes, 0, count), appName);
                        break;
                    }

                    case 7:
                        result = (String) dispatch(134305, context,
                                TextUnscramble.unscramble("", (short) KeyMix.mix(ShiftKey.value(), 14)), appName);
                        break;

                    case 9:
                        result = resources.getString(StringIds.messageCode9, appName);
                        break;

                    // Same build as code 5, except the per-index shift is key + key + index.
                    case 16: {
                        short key = (short) KeyMix.mix(ShiftKey.value(), 7770);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shifted = AddOps.add(key + key, count);
                            // (shifted & value) + (shifted | value) is shifted + value. For
                            // shifted 5 and value 3 this is 1 + 7 = 8.
                            codes[count] = codec.fromValue((shifted & value) + (shifted | value));
                            count = SumOps.sum(count, 1);
                        }
                        result = (String) dispatch(134305, context, new String(codes, 0, count), appName);
                        break;
                    }

                    case 17: {
                        int switchKey = SwitchKey.value();
                        result = (String) dispatch(134305, context,
                                TextUnmask.unmask("", (short) (~11230 & switchKey | ~switchKey & 0x2bde)), appName);
                        break;
                    }

                    case 18:
                        result = resources.getString(StringIds.messageCode18, appName);
                        break;

                    case 20:
                        result = (String) dispatch(134305, context,
                                TextUnshift.unshift("", (short) KeyMix.mix(MaskKey.value(), -16599)), appName);
                        break;

                    default:
                        // Codes not handled above, such as 4, 6, 8 or 0, get the fallback message
                        // with the app label filled in.
                        result = resources.getString(FallbackStringIds.defaultMessage, appName);
                        break;
                }
                break;
            }
            case 6: {
                Context context = (Context) params[0];
                int code = (Integer) params[1];
                // Only code 6 gets a message built here from a computed resource name. Every other
                // code is delegated to getDescription, which enters dispatch again with its own
                // selector.
                if (code == 6) {
                    String appName = (String) dispatch(99765, context);
                    // Both key and offset come from the same SwitchKey value XORed with different
                    // constants.
                    short key = (short) (SwitchKey.value() ^ 0x6c95);
                    short offset = (short) (SwitchKey.value() ^ 0x79ae);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each output value is the input value minus (key + index) minus offset.
                        // For example, input 100, key 10, index 2 and offset 5 give 83.
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - AddOps.add(key, count) - offset);
                        count = AddOps.add(count, 1);
                    }
                    result = (String) dispatch(134305, context, new String(codes, 0, count), appName);
                    break;
                }
                result = getDescription(context, code);
                break;
            }
            case 7: {
                Context context = (Context) params[0];
                int code = (Integer) params[1];
                // Code 6 looks its title up by a computed resource name. Other codes go through
                // getTitleOrNull, which re-enters dispatch.
                if (code == 6) {
                    result = lookupByName(context,
                            TextUnpack.unpack("",
                                    (short) KeyBlend.blend(OffsetKey.value(), 7865),
                                    (short) KeyBlend.blend(OffsetKey.value(), 12450)));
                } else {
                    result = getTitleOrNull(context, code);
                }
                // Either path can yield null, either from a missing or empty resource or from a
                // code without a title. The default title replaces it, so this branch never
                // returns null.
                if (result == null) {
                    result = context.getResources().getString(StringIds.defaultTitle);
                }
                break;
            }
            case 8: {
                Context context = (Context) params[0];
                int code = (Integer) params[1];
                Resources resources = context.getResources();
                // result starts as null, so any code whose case does not assign it returns null.
                // This is how a code without a title is reported.
                result = null;
                int maskKey = MaskKey.value();
                short key = (short) (~-2523 & maskKey | ~maskKey & ~0x9da);
                short offset = (short) KeyMix.mix(MaskKey.value(), -11566);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[count] = codec.fromValue(value - sum + offset);
                    count = AddOps.add(count, 1);
                }
                new String(codes, 0, count);
                // Codes 1 to 3 map to fixed title resources, and codes 5, 7, 17 and 20 look their
                // title up by a computed name. Every other code, including 4, 6, 8 to 11, 16 and
                // 18, leaves result null.
                switch (code) {
                    case 1:
                        result = resources.getString(StringIds.titleCode1);
                        break;

                    case 2:
                        result = resources.getString(StringIds.titleCode2);
                        break;

                    case 3:
                        result = resources.getString(StringIds.titleCode3);
                        break;

                    case 4:
                    case 6:
                    case 18:
                        break;

                    case 5: {
                        int offsetKey = OffsetKey.value();
                        TextUnmask.unmask("", (short) ((offsetKey | 0x3991) & (~offsetKey | ~14737)));
                        // lookupByName returns null when the named string is missing or empty, so
                        // code 5 can also end up with no title.
                        result = lookupByName(context,
                                LabelCipher.unwrap("", (short) KeyMix.mix(SwitchKey.value(), 26730)));
                        break;
                    }

                    case 7: {
                        TextRestore.restore("", (short) KeyMix.mix(SwitchKey.value(), 7259));
                        // The key and offset come from ShiftKey through two different helpers.
                        short partKey = (short) KeyFold.fold(ShiftKey.value(), 24453);
                        short partOffset = (short) KeyMix.mix(ShiftKey.value(), 29177);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each output value is key plus index plus input value, minus offset.
                            partCodes[partCount] = codec.fromValue(
                                    PlusOps.plus(PlusOps.plus(partKey, partCount), value) - partOffset);
                            partCount = PlusOps.plus(partCount, 1);
                        }
                        result = lookupByName(context, new String(partCodes, 0, partCount));
                        break;
                    }

                    case 8: {
                        int partMask = MaskKey.value();
                        short partKey = (short) ((partMask | 0xffffb8bd) & (~partMask | ~-18243));
                        short partOffset = (short) KeyBlend.blend(MaskKey.value(), -8079);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            partCodes[partCount] = codec.fromValue(
                                    SumOps.sum(codec.toValue(codePoint) - AddOps.add(partKey, partCount), partOffset));
                            partCount++;
                        }
                        new String(partCodes, 0, partCount);
                        break;
                    }

                    case 9: {
                        short partKey = (short) KeyBlend.blend(OffsetKey.value(), 15325);
                        int offsetKey = OffsetKey.value();
                        short partOffset = (short) ((offsetKey | 0x6e0b) & (~offsetKey | ~28171));
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shifted = (partKey & partCount) + (partKey | partCount);
                            partCodes[partCount] = codec.fromValue(
                                    PlusOps.plus((shifted & value) + (shifted | value), partOffset));
                            partCount = AddOps.add(partCount, 1);
                        }
                        new String(partCodes, 0, partCount);
                        break;
                    }

                    case 10: {
                        short partKey = (short) KeyBlend.blend(ShiftKey.value(), 12682);
                        int shiftKey = ShiftKey.value();
                        short partOffset = (short) (~9732 & shiftKey | ~shiftKey & 0x2604);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            partCodes[partCount] = codec.fromValue(
                                    codec.toValue(codePoint) - AddOps.add(partKey, partCount) - partOffset);
                            partCount++;
                        }
                        new String(partCodes, 0, partCount);
                        break;
                    }

                    case 11: {
                        int partMask = MaskKey.value();
                        short partKey = (short) (~-7687 & partMask | ~partMask & ~0x1e06);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            partCodes[partCount] = codec.fromValue(AddOps.add(partKey, partCount) + value);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = partCount ^ carry;
                                carry = (partCount & carry) << 1;
                                partCount = partial;
                            }
                        }
                        new String(partCodes, 0, partCount);
                        break;
                    }

                    case 16: {
                        int switchKey = SwitchKey.value();
                        TextUnscramble.unscramble("", (short) ((switchKey | 0x190a) & (~switchKey | ~6410)));
                        break;
                    }

                    case 17: {
                        short partKey = (short) (ShiftKey.value() ^ 0x256b);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = partKey;
                            int carry = partKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            partCodes[partCount] = codec.fromValue(PlusOps.plus(PlusOps.plus(sum, partCount), value));
                            partCount = SumOps.sum(partCount, 1);
                        }
                        new String(partCodes, 0, partCount);
                        // nameKey is OffsetKey XOR 0x6536 cut to a short, and it is added twice in
                        // the per-character shift below.
                        short nameKey = (short) (OffsetKey.value() ^ 0x6536);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each output value is the input value minus (2 × nameKey + index).
                            // For input 200, nameKey 50 and index 3 this gives 97.
                            nameCodes[nameCount] = codec.fromValue(
                                    codec.toValue(codePoint) - PlusOps.plus(AddOps.add(nameKey, nameKey), nameCount));
                            nameCount = PlusOps.plus(nameCount, 1);
                        }
                        // The title comes from the string named by this computed name, or is null
                        // if that resource is missing or empty.
                        result = lookupByName(context, new String(nameCodes, 0, nameCount));
                        break;
                    }

                    case 20: {
                        short partKey = (short) KeyFold.fold(OffsetKey.value(), 8918);
                        int offsetKey = OffsetKey.value();
                        TextUnfold.unfold("", partKey, (short) ((offsetKey | 0x7462) & (~offsetKey | ~29794)));
                        int partMask = MaskKey.value();
                        // The masked expression equals MaskKey XOR -12011, the same (k | a) & (~k
                        // | ~a) pattern used elsewhere.
                        result = lookupByName(context,
                                TextUnmask.unmask("", (short) ((partMask | 0xffffd115) & (~partMask | ~-12011))));
                        break;
                    }

                    default:
                        new StringBuilder(33)
                                .append(TextRestore.restore("", (short) KeyFold.fold(SwitchKey.value(), 6682)))
                                .append(code)
                                .toString();
                        break;
                }
                break;
            }
            case 9: {
                Context context = (Context) params[0];
                String name = (String) params[1];
                // The cache check, the resource lookup and the cache write all happen under one
                // lock on cache. A second thread asking for the same name waits, then finds the
                // stored value instead of resolving it again.
                synchronized (StringResources.cache) {
                    result = StringResources.cache.get(name);
                    // A break inside the synchronized block leaves the outer switch and releases
                    // the monitor. A cache hit skips all resource access.
                    if (result != null) {
                        break;
                    }
                    // When no Resources object is returned, result stays null and nothing is
                    // cached, so a later call for the same name tries again.
                    Resources resources = (Resources) ResourceLookup.dispatch(164998, context);
                    result = null;
                    if (resources == null) {
                        break;
                    }
                    int maskKey = MaskKey.value();
                    String type = TextUnshift.unshift("", (short) (~-5989 & maskKey | ~maskKey & ~0x1764));
                    int offsetKey = OffsetKey.value();
                    // 0x2e23 is 11811, and (k | a) & (~k | ~a) is k XOR a, so key is offsetKey XOR
                    // 11811 cut to a short.
                    short key = (short) ((offsetKey | 0x2e23) & (~offsetKey | ~11811));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each output value is the input value minus (key + index).
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - PlusOps.plus(key, count));
                        // Adds one, by the same (a & 1) + (a | 1) identity used for code 5.
                        count = (count & 1) + (count | 1);
                    }
                    // getIdentifier looks up the caller's raw name under the computed type and
                    // package, and returns 0 when no such resource exists.
                    int identifier = resources.getIdentifier(name, type, new String(codes, 0, count));
                    // An unknown name leaves result null, and nothing is cached, so the lookup is
                    // repeated on every later call for that name.
                    if (identifier == 0) {
                        int partMask = MaskKey.value();
                        TextReveal.reveal("", (short) ((partMask | 0xfffff645) & (~partMask | ~-2491)));
                        short partKey = (short) (SwitchKey.value() ^ 0x69ad);
                        short partOffset = (short) KeyMix.mix(SwitchKey.value(), 25359);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            partCodes[partCount] = codec.fromValue(
                                    codec.toValue(codePoint) - (partKey + partCount) - partOffset);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = partCount ^ carry;
                                carry = (partCount & carry) << 1;
                                partCount = partial;
                            }
                        }
                        String prefix = new String(partCodes, 0, partCount);
                        String suffix = String.valueOf(name);
                        if (suffix.length() != 0) {
                            prefix.concat(suffix);
                        } else {
                            new String(prefix);
                        }
                        // Leaves the switch with result still null from the assignment above.
                        break;
                    }
                    String string = resources.getString(identifier);
                    // A string that is empty or null is treated as missing: result stays null and
                    // the name is not cached.
                    if (TextUtils.isEmpty(string)) {
                        TextUnpack.unpack("",
                                (short) KeyFold.fold(SwitchKey.value(), 32440),
                                (short) KeyMix.mix(SwitchKey.value(), 758));
                        short partKey = (short) KeyBlend.blend(SwitchKey.value(), 10115);
                        int switchKey = SwitchKey.value();
                        short partOffset = (short) (~11923 & switchKey | ~switchKey & 0x2e93);
                        int[] partCodes = new int["".length()];
                        CodePointReader partReader = new CodePointReader("");
                        int partCount = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int shifted = codec.toValue(codePoint) - PlusOps.plus(partKey, partCount);
                            partCodes[partCount] = codec.fromValue((shifted & partOffset) + (shifted | partOffset));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = partCount ^ carry;
                                carry = (partCount & carry) << 1;
                                partCount = partial;
                            }
                        }
                        String prefix = new String(partCodes, 0, partCount);
                        String suffix = String.valueOf(name);
                        if (suffix.length() != 0) {
                            prefix.concat(suffix);
                        } else {
                            new String(prefix);
                        }
                        break;
                    }
                    // Only non-empty strings reach the cache, keyed by the caller's resource name.
                    // A repeated name is therefore answered without touching Resources again.
                    StringResources.cache.put(name, string);
                    result = string;
                    break;
                }
            }
            case 10: {
                Context context = (Context) params[0];
                String name = (String) params[1];
                String argument = (String) params[2];
                Resources resources = context.getResources();
                // The format is looked up by name through the cached path. When it is missing or
                // empty, the fallback message is used as the pattern instead.
                String format = lookupByName(context, name);
                String pattern = format == null ? resources.getString(FallbackStringIds.defaultMessage) : format;
                // Formats with the current configuration's locale and a single argument. A pattern
                // without a placeholder ignores the argument, and one that needs more than one
                // argument throws MissingFormatArgumentException.
                result = String.format(resources.getConfiguration().locale, pattern, argument);
                break;
            }

            default:
                // Reached for any remainder outside 3 to 10. The caller gets null, which the
                // getters pass straight through.
                return null;
        }
        return result;
    }

    /**
     * Getter for a localized title for a status code.
     *
     * @param context A context that will be used to access the string.
     * @param character The status code.
     * @return A title or {@code null} if there is none for the code.
     */
    @KeepMarker4
    @Nullable
    public static String getTitleOrNull(final Context context, final int character) {
        // The code is boxed to Integer as the second dispatch argument, where branches unbox it.
        // Every branch yields a String or null, so the cast cannot fail.
        return (String) dispatch(57563, context, character);
    }

    /**
     * Getter for a localized title for a status code, falling back to a
     * default title.
     *
     * @param context A context that will be used to access the string.
     * @param character The status code.
     * @return A title.
     */
    @KeepMarker4
    @NonNull
    public static String getLabel(final Context context, final int character) {
        // Forwards with a different constant selector; what comes back depends entirely on the
        // dispatch branch that selector reaches.
        return (String) dispatch(188020, context, character);
    }


    /**
     * Getter for a localized message for a status code. The message contains
     * the application's name where the resource takes it.
     *
     * @param context A context that will be used to access the string.
     * @param character The status code.
     * @return A message.
     */
    @KeepMarker4
    @NonNull
    public static String getDescription(final Context context, final int character) {
        // The code travels as params[1]. Branches that format messages also fetch the app label
        // through another nested dispatch call.
        return (String) dispatch(88256, context, character);
    }

    /**
     * Getter for a localized message for a status code; code 6 has its own
     * message, all others are the same as {@link #getDescription}.
     *
     * @param context A context that will be used to access the string.
     * @param character The status code.
     * @return A message.
     */
    @KeepMarker4
    @NonNull
    public static String getButtonText(final Context context, final int character) {
        // Forwards the context and the boxed code unchanged to dispatch with a selector of its
        // own.
        return (String) dispatch(230226, context, character);
    }


    /**
     * Looks up a string of the current application by its resource name.
     * Results are cached.
     *
     * @param context A context that will be used to access the string.
     * @param name    The resource name of the string.
     * @return The string or {@code null} if it doesn't exist or is empty.
     */
    @KeepMarker4 @Nullable private static String lookupByName(final Context context,
                                                              final String name) {
        // The name travels unchanged as params[1], and the branch that receives it uses it both as
        // the cache key and in the resource lookup.
        return (String) dispatch(191859, context, name);
    }

    /**
     * Getter for a localized button text for a status code, falling back to
     * {@link android.R.string#ok}.
     *
     * @param context A context that will be used to access the string.
     * @param character The status code.
     * @return A button text.
     */
    @KeepMarker4
    @NonNull
    public static String getCaption(final Context context, final int character) {
        // Forwards the context and the boxed code to dispatch. A remainder that matches no case
        // gives null here as well.
        return (String) dispatch(76744, context, character);
    }

}
