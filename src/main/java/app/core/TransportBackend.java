/*
 * Builds TransportBackend objects around a transport obtained from Google's datatransport runtime
 * for EncodingConfig values. The static block derives BACKEND_NAME and BACKEND_VERSION, which case
 * 3 of dispatch passes as Credentials after it initializes TransportRuntime. Case 3 then asks that
 * factory for a transport that uses PAYLOAD_TRANSFORM as its encoder. Case 5 turns an
 * EncodingConfig into bytes through PAYLOAD_ENCODER and a charset, case 4 routes a value or an
 * exception to a CompletionSource, and case 6 interleaves two strings.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;

import java.nio.charset.Charset;

public class TransportBackend {
    private static final String EMPTY_KEY = ProviderHolder9.decode("", (short) (RandomSource3.nextInt() ^ 0xffff92a7), (short) (RandomSource3.nextInt() ^ 0xffff9f83));
    public static final PayloadEncoder PAYLOAD_ENCODER = new PayloadEncoder();
    public static final String BACKEND_NAME;
    public static final String BACKEND_VERSION;
    @KeepMarker4
    public static final TypedDispatcher4<EncodingConfig, byte[]> PAYLOAD_TRANSFORM;

    static {
        // Each derived string comes from a loop over a literal: every code point is mapped through
        // its CodePointCategory together with masks drawn from RandomSource and KeyState, and the
        // index grows by one, because (i & 1) + (i | 1) equals i + 1.
        int seed = RandomSource.nextInt();
        String nameKey = ClearFieldTask.decodeString("",
                (short) ((seed | 0x2f4) & (~seed | ~756)), (short) (RandomSource.nextInt() ^ 0x2b22));
        short nameShift = (short) PrefixFilteredLines.xor(KeyState.key(), 31820);
        short nameMask = (short) PrefixFilteredLines.xor(KeyState.key(), 25488);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            nameCodes[nameIndex] = category.toCodePoint(
                    ArithmeticKt.add(category.byteLength(codePoint) - (nameShift + nameIndex), nameMask));
            nameIndex = (nameIndex & 1) + (nameIndex | 1);
        }
        // The decoded key and the transformed text both go to dispatch key 303129, and the result
        // becomes the name.
        BACKEND_NAME = (String) dispatch(303129, nameKey, new String(nameCodes, 0, nameIndex));

        String versionKey = RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x281e));
        short versionShift = (short) ViewStyle.mix(RandomSource.nextInt(), 24717);
        short versionOffset = (short) (RandomSource.nextInt() ^ 0x71b);
        int[] versionCodes = new int["".length()];
        CharCursor versionCursor = new CharCursor("");
        int versionIndex = 0;
        while (versionCursor.hasNext()) {
            int codePoint = versionCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int value = category.byteLength(codePoint);
            int shift = CacheLoadTask.add(versionShift, versionIndex);
            // (shift & value) + (shift | value) equals shift + value, so each code is value plus
            // shift minus versionOffset before conversion.
            versionCodes[versionIndex] = category.toCodePoint((shift & value) + (shift | value) - versionOffset);
            versionIndex = (versionIndex & 1) + (versionIndex | 1);
        }
        BACKEND_VERSION = (String) dispatch(303129, versionKey, new String(versionCodes, 0, versionIndex));

        // Fetched by id from ResourceReader and cast without a check to the encoder type that case
        // 3 hands to the factory.
        PAYLOAD_TRANSFORM = (TypedDispatcher4<EncodingConfig, byte[]>) ResourceReader.lookupStatic(226386);
    }

    /**
     * Transport obtained from the datatransport factory in case 3.
     */
    @KeepMarker4
    public final Invoker45<EncodingConfig> transport;
    @KeepMarker4
    private final TypedDispatcher4<EncodingConfig, byte[]> encoder;

    @KeepMarker4
    public TransportBackend(final Invoker45<EncodingConfig> transport,
                            final TypedDispatcher4<EncodingConfig, byte[]> encoder) {
        this.transport = transport;
        this.encoder = encoder;
    }

    public static Object dispatch(int key, Object... args) {
        // Key reduced modulo a value mixed with KeyState.key(); unmatched remainders return null.
        int key2 = key % (0x4f9f5f50 ^ KeyState.key());
        switch (key2) {
            case 3:
                Context context = (Context) args[0];
                // initialize has to come first, because TransportRuntime.getInstance throws
                // IllegalStateException when the runtime was never initialized.
                TransportRuntime.initialize(context);
                TaskSource2 task = TransportRuntime.getInstance().newFactory(new Credentials(BACKEND_NAME,
                        BACKEND_VERSION));
                int seed = RandomSource.nextInt();
                // mask is the seed with fixed bits flipped, and (mask & mask) + (mask | mask)
                // equals 2 * mask, which becomes the per-index shift for the name built below.
                short mask = (short) (~16809 & seed | ~seed & 0x41a9);
                int[] nameCodes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int value = category.byteLength(codePoint);
                    int shift = ArithmeticKt.add((mask & mask) + (mask | mask), mask);
                    nameCodes[index] = category.toCodePoint(ArithmeticKt.add((shift & index) + (shift | index), value));
                    index = ArithmeticKt.add(index, 1);
                }
                // The built name is wrapped as a TextValue2 and passed to the factory with a
                // decoded string, EncodingConfig.class and the encoder.
                TextValue2 asBytes = (TextValue2) FrameRenderer.createPresenter(337659,
                        new String(nameCodes, 0, index));
                TypedDispatcher4 encoder = PAYLOAD_TRANSFORM;
                Invoker45<EncodingConfig> stringTransport = (Invoker45<EncodingConfig>) task.dispatch(182913,
                        app.core.StringDecoder6.decodeString("",
                                (short) (RandomSeeds.nextSeed() ^ 0x436d)),
                        EncodingConfig.class, asBytes, encoder);
                // The new backend pairs the factory's transport with the shared PAYLOAD_TRANSFORM.
                TransportBackend backend = new TransportBackend(
                        stringTransport,
                        PAYLOAD_TRANSFORM);
                return backend;
            case 4:
                CompletionSource source = (CompletionSource) args[0];
                DispatchValue5 dispatchValue5 = (DispatchValue5) args[1];
                Exception e = (Exception) args[2];
                // A non-null exception takes priority and goes to key 161157 on the source, and
                // the value is ignored; otherwise the value goes to key 353008. The Boolean
                // results are discarded.
                if (e != null) {
                    ((Boolean) source.dispatch(161157, e)).booleanValue();
                    return null;
                }
                ((Boolean) source.dispatch(353008, dispatchValue5)).booleanValue();
                return null;
            case 5:
                EncodingConfig runtimeConfig = (EncodingConfig) args[0];
                // PAYLOAD_ENCODER yields a string whose bytes are taken in the charset named by
                // the loop below; Charset.forName throws if that name is illegal or unsupported.
                String encoded = (String) PAYLOAD_ENCODER.dispatch(126623, runtimeConfig);
                short stCharset86 = (short) ForwardingCollection.xor(KeyState.key(), 10707);
                int[] tagCodes = new int["".length()];
                CharCursor api30 = new CharCursor("");
                int tagIndex = 0;
                while (api30.hasNext()) {
                    int codePoint = api30.nextChar();
                    CodePointCategory tagVar = CodePointCategory.of(codePoint);
                    tagCodes[tagIndex] = tagVar.toCodePoint(tagVar.byteLength(codePoint)
                            - ArithmeticKt.add(CacheLoadTask.add(stCharset86, stCharset86), tagIndex));
                    tagIndex = IntMath2.add(tagIndex, 1);
                }
                byte[] result = encoded.getBytes(Charset.forName(new String(tagCodes, 0,
                        tagIndex)));
                return result;
            case 6:
                String first = (String) args[0];
                String second = (String) args[1];
                // first must be as long as second or exactly one character longer; any other pair
                // throws.
                if (first.length() - second.length() <
                        0 || first.length() - second.length() > 1) {
                    throw new IllegalArgumentException(TextDecoder2.decode("",
                            (short) ViewStyle.mix(RandomSource3.nextInt(), -28959)));
                }
                // Capacity is the sum of both lengths, which is exactly the length of the joined
                // result.
                StringBuilder stringBuilder = new StringBuilder(ArithmeticKt.add(first.length(),
                        second.length()));
                // Alternates characters from first and second; for example "ace" and "bd" give
                // "abcde", where the final e has no partner because i = 2 is not below second's
                // length.
                for (int i = 0; i < first.length(); i = (i & 1) + (i | 1)) {
                    stringBuilder.append(first.charAt(i));
                    if (second.length() > i) {
                        stringBuilder.append(second.charAt(i));
                    }
                }
                String joined = stringBuilder.toString();
                return joined;
            default:
                return null;
        }
    }
}
