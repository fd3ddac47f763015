/*
 * Renders Bundles, parcel wrappers, object arrays and names as readable strings. Every formatting
 * path is gated by the boolean from dispatch(364531): when it is false, the input's own toString
 * or the raw string comes back unchanged. All behavior runs through dispatch, which hands an
 * integer selector to handleFormat. The remainder of that selector modulo a KeyState-derived value
 * picks the case, and unknown remainders fall back to ObjectBase. Formatting recurses through
 * dispatch: bundle values that are bundles, arrays or lists go to the array case, and that case
 * formats nested bundles by dispatching back. Name lookups share three static caches, each guarded
 * by synchronizing on its AtomicReference.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BundleFormatter extends ObjectBase {
    /**
     * This cache is filled lazily for the StringTables pair used by case 3. Each slot index
     * matches the index of the key it was built for.
     */
    @KeepMarker4
    public static final AtomicReference<String[]> firstCache = new AtomicReference<>();
    /**
     * This is the lazily filled cache for the StringTable4 pair used by case 4. Slots line up with
     * that table's key indices.
     */
    @KeepMarker4
    public static final AtomicReference<String[]> secondCache = new AtomicReference<>();
    /**
     * This is the lazily filled cache for the StringTable pair used by case 5 when the input lacks
     * the special prefix.
     */
    @KeepMarker4
    public static final AtomicReference<String[]> thirdCache = new AtomicReference<>();

    public BundleFormatter(MainController mainController) {
        super(mainController);
    }

    /**
     * Scans keys from index 0 and stops at the first key that
     * EventValidator.dispatchStatic(149728, str, key) accepts. On a match it builds the label, a
     * separator, the key and a trailing piece once, stores the result at the same index in the
     * cache array and returns it. Later calls return the stored text. With no match, str comes
     * back unchanged. For example, with keys {"a","b"} and labels {"A","B"}, a str accepted
     * against "b" gives index 1, so cache slot 1 is built from "B" and "b".
     */
    public static Object resolveCached(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                String str = (String) args[0];
                String[] keys = (String[]) args[1];
                String[] labels = (String[]) args[2];
                AtomicReference atomicReference = (AtomicReference) args[3];
                AttrIds12.requireNonNull(38372, new Object[]{keys});
                AttrIds12.requireNonNull(38372, new Object[]{labels});
                AttrIds12.requireNonNull(38372, atomicReference);

                int length = keys.length;
                int length1 = labels.length;
                int index = 0;
                // Labels must line up one to one with keys. Asserts.throwFormatted receives
                // whether the two lengths are equal.
                Asserts.throwFormatted(333823, length == length1);
                while (index < keys.length) {
                    if (!((Boolean) EventValidator.dispatchStatic(149728, str, keys[index])).booleanValue()) {
                        index = ArithmeticKt.add(index, 1);
                        continue;
                    }
                    // Holding the reference's lock while creating the array and filling a slot
                    // means concurrent callers cannot build the same entry twice or replace a
                    // half-filled array. The array is sized to labels.length, which matches
                    // keys.length after the length check.
                    synchronized (atomicReference) {
                        String[] cached = (String[]) atomicReference.get();
                        if (cached == null) {
                            cached = new String[labels.length];
                            atomicReference.set(cached);
                        }
                        // A filled slot is never rebuilt, so the first formatted text for each
                        // index is kept for as long as the cache array lives.
                        if (cached[index] == null) {
                            String label = labels[index];
                            int i6 = KeyState.key();
                            cached[index] = label + ClearFieldTask.decodeString("", (short) (~5669 & i6 | ~i6 & 0x1625),
                                    (short) PrefixFilteredLines.xor(KeyState.key(), 23627)) + keys[index] +
                                    TextCodecKt.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x7f9f), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 4540));
                        }
                        // Overwriting str makes the cached text the return value, and the
                        // following break ends the scan.
                        str = cached[index];
                    }
                    break;
                }
                return str;
            default:
                return null;
        }
    }

    @KeepMarker4
    @Nullable
    private final String formatArray(Object[] items) {
        // Forwards to the array-formatting case of this object's own dispatcher.
        return (String) dispatch(322323, new Object[]{items});
    }

    @KeepMarker4
    @Nullable
    private static String resolveName(String str, String[] keys, String[] labels, AtomicReference<String[]> atomicReference) {
        // Adapts the typed arguments to the varargs form of resolveCached. Cases 3, 4 and 5 each
        // call it with their own table pair and cache.
        return (String) resolveCached(69074, str, keys, labels, atomicReference);
    }

    private Object handleFormat(int i, Object... args) {
        // The reduced remainder, not the original selector, is what the default branch passes on
        // to ObjectBase.
        int endInt = i % (0x4f9f5f50 ^ KeyState.key());
        switch (endInt) {
            case 1: {
                Bundle bundle = (Bundle) args[0];
                if (bundle == null) {
                    return null;
                }
                // With the gate off, the bundle's own toString is used. The same gate begins cases
                // 2 through 5.
                if (!((Boolean) dispatch(364531)).booleanValue()) {
                    return bundle.toString();
                }

                StringBuilder builder = new StringBuilder();
                builder.append(ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 25867)));
                // Each key is written as a name translated through dispatch(272431), then a
                // separator, then its value. A leading separator is added unless the builder
                // length is exactly 8.
                for (String str : bundle.keySet()) {
                    if (builder.length() != 8) {
                        int i2 = RandomSeeds.nextSeed();
                        builder.append(TextDecoder2.decode("", (short) (~13145 & i2 | ~i2 & 0x3359)));
                    }
                    builder.append((String) dispatch(272431, str));
                    int i6 = RandomSeeds.nextSeed();
                    builder.append(StringDecoder3.decodeString("", (short) (i6 ^ 0x549d)));
                    // Values get nested formatting only when DelegatingLoader.readFlag(299290) and
                    // the ConfigFlags check of FeatureFlags3.enableDeduplication are both true.
                    // Otherwise the raw value is appended through StringBuilder.append(Object),
                    // which writes "null" for a missing key.
                    if (((Boolean) DelegatingLoader.readFlag(299290)).booleanValue()
                            && ((Boolean) ((ConfigFlags) dispatch(176544)).invoke4(345333, FeatureFlags3.enableDeduplication)).booleanValue()) {
                        Object obj = bundle.get(str);
                        String str2;
                        // A nested Bundle is wrapped as a one-element array and an ArrayList is
                        // turned into an array with toArray, so all three kinds reach the same
                        // array formatter. Anything else goes through String.valueOf.
                        if (obj instanceof Bundle) {
                            str2 = formatArray(new Object[]{obj});
                        } else if (obj instanceof Object[]) {
                            str2 = formatArray((Object[]) obj);
                        } else if (obj instanceof ArrayList) {
                            str2 = formatArray(((ArrayList<?>) obj).toArray());
                        } else {
                            str2 = String.valueOf(obj);
                        }
                        builder.append(str2);
                    } else {
                        builder.append(bundle.get(str));
                    }
                }
                // The closing text is assembled one code point at a time from each source
                // character, its position count and the two shorts s and s2.
                short s = (short) (RandomSource3.nextInt() ^ 0xfffff0f6);
                short s2 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -26264);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codePoints[count] = category.toCodePoint(category.byteLength(ch) - ((s & count) + (s | count)) - s2);
                    count = ArithmeticKt.add(count, 1);
                }
                builder.append(new String(codePoints, 0, count));
                return builder.toString();
            }
            case 2: {
                // Formats a ParcelPayload2 as a header, its tag, a separator, its label translated
                // through dispatch(138135), another text piece and finally its payload bundle.
                ParcelPayload2 parcelWrapper = (ParcelPayload2) args[0];
                String payloadText = null;
                if (parcelWrapper == null) {
                    return null;
                }
                if (!((Boolean) dispatch(364531)).booleanValue()) {
                    return parcelWrapper.toString();
                }

                StringBuilder sb3 = new StringBuilder();
                short s3 = (short) (RandomSource3.nextInt() ^ 0xffffefba);
                short s4 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -6512);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // Each output code point is the character's value plus s3 plus its position
                    // plus s4. The pattern (a & b) + (a | b) equals a + b.
                    int shifted = (s3 & count) + (s3 | count);
                    int sum = (shifted & value) + (shifted | value);
                    codePoints[count] = category.toCodePoint((sum & s4) + (sum | s4));
                    count = ArithmeticKt.add(count, 1);
                }
                sb3.append(new String(codePoints, 0, count));
                sb3.append(parcelWrapper.tag);

                int seed1 = RandomSeeds.nextSeed();
                int seed2 = RandomSeeds.nextSeed();
                sb3.append(TextCodecKt.decodeString("", (short) ((seed1 | 0x2e36) & (~seed1 | ~11830)), (short) (~9019 & seed2 | ~seed2 & 0x233b)));
                sb3.append((String) dispatch(138135, parcelWrapper.label));
                int seed3 = RandomSeeds.nextSeed();
                short s7 = (short) ((seed3 | 0x73ab) & (~seed3 | ~29611));
                int[] codePoints2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int doubled = CacheLoadTask.add(s7, s7);
                    // Here the doubled short plus s7 gives three times s7, and that amount plus
                    // the position is subtracted from the character's value.
                    codePoints2[count2] = category.toCodePoint(value - CacheLoadTask.add((doubled & s7) + (doubled | s7), count2));
                    count2++;
                }
                sb3.append(new String(codePoints2, 0, count2));

                // A null payload leaves payloadText null, and StringBuilder then appends the
                // literal "null". With the gate off the payload's toString is used. Otherwise the
                // Bundle from payload.dispatch(164993) is formatted through dispatch(241732).
                BundleParcel2 bundleWrapper = parcelWrapper.payload;
                if (bundleWrapper != null) {
                    if (!((Boolean) dispatch(364531)).booleanValue()) {
                        payloadText = bundleWrapper.toString();
                    } else {
                        payloadText = (String) dispatch(241732, (Bundle) bundleWrapper.dispatch(164993));
                    }
                }
                sb3.append(payloadText);
                return sb3.toString();
            }
            case 3: {
                String str2 = (String) args[0];
                if (str2 == null) {
                    return null;
                }
                if (!((Boolean) dispatch(364531)).booleanValue()) {
                    return str2;
                }
                // In this table pair, altStrings act as the keys to match and strings as the
                // labels placed in front.
                return resolveName(str2, StringTables.altStrings, StringTables.strings, firstCache);
            }
            case 4: {
                String str3 = (String) args[0];
                if (str3 == null) {
                    return null;
                }
                if (!((Boolean) dispatch(364531)).booleanValue()) {
                    return str3;
                }
                // secondaryStrings are matched as keys and primaryStrings supply the labels,
                // cached in secondCache.
                return resolveName(str3, StringTable4.secondaryStrings, StringTable4.primaryStrings, secondCache);
            }
            case 5: {
                String str4 = (String) args[0];
                if (str4 == null) {
                    return null;
                }
                if (!((Boolean) dispatch(364531)).booleanValue()) {
                    return str4;
                }
                int key = KeyState.key();
                // Strings that start with the decoded prefix skip the table lookup and are wrapped
                // between a leading and a trailing text piece instead. All other strings go
                // through the third table pair.
                if (!str4.startsWith(ContentChangeObserver.decode("", (short) (~32371 & key | ~key & 0x7e73), (short) ForwardingCollection.xor(KeyState.key(), 31002)))) {
                    return resolveName(str4, StringTable.secondaryStrings, StringTable.primaryStrings, thirdCache);
                }
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 8710)));
                int seed = RandomSource3.nextInt();
                short s9 = (short) (~-6807 & seed | ~seed & 0xffffe569);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    // s10 is twice s9, and each code point is the character's value plus s10 plus
                    // its position.
                    int s10 = (s9 & s9) + (s9 | s9);
                    codePoints[count] = category.toCodePoint(IntMath2.add((s10 & count) + (s10 | count), value));
                    count = CacheLoadTask.add(count, 1);
                }
                builder.append(new String(codePoints, 0, count));
                builder.append(str4);
                builder.append(ContinuationState2.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 3460)));
                return builder.toString();
            }
            case 13:
                // This remainder always answers false.
                return false;
            case 15: {
                Object[] items = (Object[]) args[0];
                // A null array yields a fixed text built by the decoding loop instead of throwing.
                if (items == null) {
                    short s11 = (short) ViewStyle.mix(RandomSource.nextInt(), 19230);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int step = IntMath2.add(s11 + s11, s11);
                        codePoints[count] = category.toCodePoint(value - ((step & count) + (step | count)));
                        count = ArithmeticKt.add(count, 1);
                    }
                    return new String(codePoints, 0, count);
                }
                StringBuilder builder = new StringBuilder();
                builder.append(ContentChangeObserver.decode("", (short) (RandomSeeds.nextSeed() ^ 0x78ef), (short) (RandomSeeds.nextSeed() ^ 0x6f28)));
                int length2 = items.length;
                for (int index = 0; index < length2; index = IntMath2.add(index, 1)) {
                    Object item = items[index];
                    // Bundle elements are formatted recursively through dispatch(49882). Other
                    // elements use String.valueOf, which turns a null element into "null", so only
                    // the Bundle branch can produce a null that gets skipped.
                    String strInvoke = item instanceof Bundle ? (String) dispatch(49882, (Bundle) item) : String.valueOf(item);
                    if (strInvoke != null) {
                        // A separator is added before an element unless the builder length is
                        // exactly 1.
                        if (builder.length() != 1) {
                            int seed = RandomSeeds.nextSeed();
                            short s2 = (short) (~2255 & seed | ~seed & 0x8cf);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int value = category.byteLength(ch);
                                // Each separator code point is the character's value plus three
                                // times s2 plus its position.
                                codePoints[count] = category.toCodePoint(ArithmeticKt.add(IntMath2.add(IntMath2.add(s2, s2) + s2, count), value));
                                count = ArithmeticKt.add(count, 1);
                            }
                            builder.append(new String(codePoints, 0, count));
                        }
                        builder.append(strInvoke);
                    }
                }
                return builder.append(SuffixDecoder.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 24811))).toString();
            }
            case 16: {
                // After dispatch(162472), this reports true only when the source's
                // dispatch(165009) is true and its AppLogger's dispatch(149646, 3) is true. The &&
                // short-circuits, so the logger is not fetched when the first check fails.
                dispatch(162472);
                boolean isDebugEnv = ((Boolean) ((ApiContextWrapper) this).source.dispatch(165009)).booleanValue()
                        && ((Boolean) ((AppLogger) ((ApiContextWrapper) this).source.dispatch(268949)).dispatch(149646, 3)).booleanValue();
                return Boolean.valueOf(isDebugEnv);
            }
            case 34:
                // Cases 34 through 37 forward fixed selectors to ObjectBase and discard any
                // result.
                super.dispatch(168862);
                return null;
            case 35:
                super.dispatch(306995);
                return null;
            case 36:
                super.dispatch(168864);
                return null;
            case 37:
                super.dispatch(314671);
                return null;
            case 38:
                // Each remaining case fetches an object from ObjectBase with a fixed selector and
                // casts it. A parent result of another type raises ClassCastException here.
                return (AccountCheck) super.dispatch(172703);
            case 39:
                return (BundleFormatter) super.dispatch(11550);
            case 40:
                return (EventValidator) super.dispatch(19225);
            case 41:
                return (ComponentBase) super.dispatch(46085);
            case 42:
                return (ConfigFlags) super.dispatch(345372);
            case 359:
                return (AppLogger) super.dispatch(130817);
            case 1318:
                return (FlagHolder7) super.dispatch(327463);
            case 1604:
                return (TaskExecutor) super.dispatch(377630);
            case 1758:
                return (Context) super.dispatch(224304);
            case 3824:
                return (SdkDispatchable) super.dispatch(333806);
            default:
                return super.dispatch(endInt, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Routing everything through handleFormat is what lets the formatting cases reach one
        // another by calling dispatch on this object.
        return handleFormat(i, args);
    }
}
