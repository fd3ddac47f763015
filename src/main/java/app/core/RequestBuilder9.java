/*
 * Collects five request parts (client payload, name, handler, converter and decoder) through
 * null-checking setter cases, then builds an Envelope2 once all of them are present. Each setter
 * case stores its argument and returns the builder for chaining, or throws NullPointerException
 * with a decoded message when the argument is null. The build case gathers one message fragment
 * per missing part and throws IllegalStateException if any are missing. A static helper also
 * streams items from a queue through an index-aware function into a sink, closing the queue
 * afterwards.
 */
package app.core;

import android.view.MotionEvent;

@KeepMarker4
public final class RequestBuilder9 extends BuilderBase {
    @KeepMarker4
    public ValueBase2<?> handler;
    public EncodedPayload client;
    public String name;
    public TextValue2 decoder;
    @KeepMarker4
    public TypedDispatcher4<?, byte[]> converter;

    /**
     * Case 10 takes a queue, a sink, a two-argument function and a context object. It pulls an
     * iterator from the queue, applies the function to each item together with its zero-based
     * position, passes each result to the sink with the context, and returns the sink.
     */
    public static Object mapEach(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 10:
                PollableQueue it = (PollableQueue) objArr[0];
                MessageSink sink = (MessageSink) objArr[1];
                Throwable th = null;
                BinaryOp func = (BinaryOp) objArr[2];
                Dispatchable124 dispatchable124 = (Dispatchable124) objArr[3];
                try {
                    Dispatchable31 it2 = (Dispatchable31) it.dispatch(216659);
                    int k = 0;
                    // The loop condition asks the iterator through dispatch, passing the context
                    // object; next() is called only after that check reports true.
                    while (((Boolean) it2.dispatch(123645, dispatchable124)).booleanValue()) {
                        Object parseData = func.invoke(k, it2.next());
                        k++;
                        sink.dispatch(162496, parseData, dispatchable124);
                    }
                    UnitValue unit = UnitValue.INSTANCE;
                } catch (Throwable t2) {
                    th = t2;
                    throw t2;
                } finally {
                    // Runs on both normal completion and failure, so the queue is closed either
                    // way.
                    Closer2.closeFinally(it, th);
                }
                return sink;
            case 11:
                // Case 11 returns the Y coordinate of the pointer at the given index of a
                // MotionEvent, boxed as a Float.
                return Float.valueOf(((MotionEvent) objArr[0]).getY(((Integer) objArr[1]).intValue()));
        }
        return null;
    }

    private Object dispatchRequest(int param, Object... args) {
        Object a2;
        int code = param % (0x4f9f5f50 ^ DispatchSeed.value());
        switch (code) {
            case 1: {
                // fmtError starts empty, and each missing field appends its own fragment, so the
                // exception reports every gap at once rather than only the first.
                String fmtError = "";
                if (this.client == null) {
                    short key = (short) SeedMixer.mix(StringSeed.value(), 28986);
                    int seed = StringSeed.value();
                    fmtError = fmtError + ProviderHolder9.decode("", key, (short) ((seed | 0xa72) & (~seed | ~2674)));
                }
                if (this.name == null) {
                    short key = (short) (StringSeed.value() ^ 0x2ef7);
                    int seed = StringSeed.value();
                    fmtError = fmtError + ClearFieldTask.decodeString("", key, (short) ((seed | 0x5cc6) & (~seed | ~23750)));
                }
                if (this.handler == null) {
                    StringBuilder builder = new StringBuilder().append(fmtError);
                    short key = (short) ViewStyle.mix(DispatchSeed.value(), 22253);
                    short shift = (short) ViewStyle.mix(DispatchSeed.value(), 31754);
                    // The array is sized by the source's char count, which is never smaller than
                    // its code-point count, so count cannot run past the end. Each code point is
                    // shifted back by the key plus its position before it is converted back.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        codes[count] = shifter.fromCode(CacheLoadTask.add(shifter.toCode(codePoint) - (key + count), shift));
                        count = ArithmeticKt.add(count, 1);
                    }
                    fmtError = builder.append(new String(codes, 0, count)).toString();
                }
                if (this.converter == null) {
                    StringBuilder builder = new StringBuilder().append(fmtError);
                    int seed = DispatchSeed.value();
                    short key = (short) (~9922 & seed | ~seed & 0x26c2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int charCode = shifter.toCode(codePoint);
                        // The offset is three times the key; each character's position is then
                        // added to it.
                        int offset = ArithmeticKt.add(key, key) + key;
                        codes[count] = shifter.fromCode(charCode - (offset + count));
                        count = ArithmeticKt.add(count, 1);
                    }
                    fmtError = builder.append(new String(codes, 0, count)).toString();
                }
                if (this.decoder == null) {
                    short key = (short) SeedMixer.mix(StringSeed.value(), 14614);
                    int seed = StringSeed.value();
                    fmtError = fmtError + ContentChangeObserver.decode("", key, (short) ((seed | 0x16) & (~seed | ~22)));
                }
                // Only an empty fmtError, meaning all five fields are set, lets the build go
                // ahead.
                if (!(fmtError.isEmpty())) {
                    throw new IllegalStateException(StringDecoder7.decodeString("", (short) (RandomSource.nextInt() ^ 0xb40)) + fmtError);
                }
                // The trailing null fills a sixth constructor parameter; the five collected parts
                // are passed in the order client, name, handler, converter, decoder.
                a2 = new Envelope2(this.client, this.name, this.handler, this.converter, this.decoder, null);
                break;
            }
            // Setter cases 2, 3, 5, 6 and 7 set decoder, handler, converter, client and name
            // respectively. Each one rejects null and, on success, returns this builder.
            case 2: {
                TextValue2 t2 = (TextValue2) args[0];
                if (t2 == null) {
                    throw new NullPointerException(StringDecoder6.decodeString("", (short) SeedFolder.fold(DispatchSeed.value(), 20872)));
                } else {
                    this.decoder = t2;
                }
                a2 = this;
                break;
            }
            case 3: {
                ValueBase2 toDecode = (ValueBase2) args[0];
                if (toDecode != null) {
                    this.handler = toDecode;
                    // Returns early, so the decoding below runs only to build the exception text
                    // for a null handler.
                    return this;
                }
                short key = (short) SeedMixer.mix(StringSeed.value(), 24984);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int charCode = shifter.toCode(codePoint);
                    int offset = CacheLoadTask.add(key, key) + count;
                    codes[count] = shifter.fromCode(charCode - offset);
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            case 5: {
                TypedDispatcher4 instance = (TypedDispatcher4) args[0];
                if (instance == null) {
                    throw new NullPointerException(TextDecoder2.decode("", (short) (DispatchSeed.value() ^ 0x6448)));
                } else {
                    this.converter = instance;
                }
                a2 = this;
                break;
            }
            case 6: {
                EncodedPayload p = (EncodedPayload) args[0];
                if (p != null) {
                    this.client = p;
                } else {
                    throw new NullPointerException(StringDecoder3.decode("", (short) (ErrorSeed.value() ^ 0xffffd9e3)));
                }
                a2 = this;
                break;
            }
            case 7: {
                String toDecodeEx = (String) args[0];
                if (toDecodeEx != null) {
                    this.name = toDecodeEx;
                    return this;
                }
                short key = (short) ViewStyle.mix(DispatchSeed.value(), 11262);
                int seed = DispatchSeed.value();
                throw new NullPointerException(ProviderHolder9.decode("", key, (short) ((seed | 0x496d) & (~seed | ~18797))));
            }
            default:
                // Codes not handled here go to BuilderBase already reduced.
                return super.dispatch(code, args);
        }
        return a2;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchRequest(i, objArr);
    }
}
