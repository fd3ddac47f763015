/*
 * Presents a named file, tagged with a key string, as a gzip-compressed payload. One op-coded
 * dispatch can return the key, open the file as a stream, gzip that stream into a byte array, or
 * wrap the compressed bytes and the name in an Envelope from a looked-up builder. readCompressed
 * and dispatch both enter through load. A static decodeText turns an error status and a request
 * into a call result.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedFileSource implements Receiver {
    @KeepMarker4
    @NonNull
    public final String name;
    @KeepMarker4
    @NonNull
    public final String key;
    @KeepMarker4
    @NonNull
    public final File file;

    public CompressedFileSource(@KeepMarker4 @NonNull String name, @KeepMarker4 @NonNull String key, @KeepMarker4 @NonNull File file) {
        this.name = name;
        this.key = key;
        this.file = file;
    }

    /**
     * Every branch runs inside one try, so any Throwable, checked or not, leaves unchanged through
     * rethrow. Ops that match no case return null.
     */
    private Object load(int op, Object... args) {
        try {
            switch (op % (0x4f9f5f50 ^ KeyState.key())) {
                case 508:
                    return this.key;
                case 977: {
                    byte[] compressed = this.readCompressed();
                    // If compression gave null, the result is a null Envelope rather than an empty
                    // one. Otherwise the bytes and then the name are set on the builder before its
                    // last dispatch.
                    return compressed != null
                            ? (Envelope) ((EnvelopeBuilder) ((EnvelopeBuilder) ((EnvelopeBuilder) BuilderSource.lookup(23025))
                            .dispatch(268592, new Object[]{compressed})).dispatch(253245, this.name)).dispatch(176503)
                            : null;
                }
                case 2908:
                    // Directories and missing paths give null without an open attempt. A file
                    // removed between the check and the open also ends in null through the
                    // FileNotFoundException catch.
                    if (this.file.exists() && this.file.isFile()) {
                        try {
                            return new FileInputStream(this.file);
                        } catch (FileNotFoundException e) {
                            return null;
                        }
                    }
                    return null;
                case 3: {
                    // Gzips the whole file stream; any I/O failure yields null.
                    byte[] buffer = new byte[8192];
                    // The input stream is fetched through this object's own dispatch.
                    // Try-with-resources closes it together with the output buffer.
                    try (InputStream input = (InputStream) this.dispatch(164062);
                         ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                        try (GZIPOutputStream gzip = new GZIPOutputStream(output)) {
                            if (input == null) {
                                return null;
                            }
                            int read;
                            // read returns -1 at end of stream, and the > 0 test stops there. A
                            // read of 0 bytes into this non-empty buffer would also end the loop.
                            while ((read = input.read(buffer)) > 0) {
                                gzip.write(buffer, 0, read);
                            }
                            // finish writes the gzip trailer into output before toByteArray is
                            // taken. close only runs after the return value is computed, so
                            // without finish the returned bytes would lack the trailer.
                            gzip.finish();
                            return output.toByteArray();
                        }
                    } catch (IOException e) {
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static entry that builds an error reply for a request. The branch expects args[0] to be an
     * Integer status and args[1] a RequestInfo. Codes below 400 are rejected: 404 proceeds, while
     * 200 throws an IllegalArgumentException whose message ends with the code.
     */
    public static Object decodeText(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int code = (Integer) args[0];
                RequestInfo request = (RequestInfo) args[1];
                ArgumentChecks.check(360686, request, TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -16404)));
                if (code < 400) {
                    int key = KeyState.key();
                    throw new IllegalArgumentException(ClearFieldTask.decodeString("", (short) (~11485 & key | ~key & 0x2cdd), (short) PrefixFilteredLines.xor(KeyState.key(), 19016)) + code);
                }
                // The builder is seeded with a TimestampedValue made from the request's target and
                // its Long value, then given the status code.
                ReplyBuilder builder = (ReplyBuilder) ((ReplyBuilder) new ReplyBuilder().dispatch(291614, new TimestampedValue((RequestTarget) request.dispatch(376032), (Long) request.dispatch(118952))))
                        .dispatch(188018, code);
                // Decode the message text code point by code point.
                short seed = (short) PrefixFilteredLines.xor(SeedSource.next(), 20394);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // Each code point becomes an index through its GlyphMapper, is offset by seed
                    // plus its position, and is mapped back by the same mapper. The same character
                    // therefore gives different output at different positions.
                    codePoints[length] = mapper.fromIndex(IntMath2.sum(IntAdder.add(seed, length), index));
                    length = IntAdder.add(length, 1);
                }
                // length counts only filled slots, so only the decoded prefix becomes the message.
                // The reply then gets Order.DEFAULT and a call content, and is passed with the
                // request to StyleSpec.createSpec.
                return (CallResult) StyleSpec.createSpec(19187, request,
                        (Reply) ((ReplyBuilder) ((ReplyBuilder) ((ReplyBuilder) builder.dispatch(372208, new String(codePoints, 0, length))).dispatch(345351, Order.DEFAULT))
                        .dispatch(11534,
                        (ReplyContent) ((CallBuilder) new CallBuilder()
                        .dispatch(23048,
                        ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 3234), (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 14852))))
                        .dispatch(141971))).dispatch(314637));
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    @Nullable
    private byte[] readCompressed() {
        return (byte[]) this.load(126624);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.load(op, args);
    }

    /**
     * T is erased, so the cast is unchecked and the original Throwable is thrown as is, checked
     * exceptions included, with no wrapping. The RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
