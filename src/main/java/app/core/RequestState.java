/*
 * Holds the request code, result code and extras Bundle of one request, and passes its outcome to
 * the observers held in a TaskSource2. Behaviour runs through dispatchInternal, a switch on a code
 * reduced modulo 0x4f9f5f50 XOR KeyState.key(). Some cases hand a StatusException or a result
 * object to observers. One case reads a flag from a Bundle to choose between raising a status with
 * code 4 and forwarding the bundle, and another builds a description from both codes and a
 * dispatched flag.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public abstract class RequestState<T> {
    public final Bundle extras;

    @KeepMarker4
    public final TaskSource2<T> observers = new TaskSource2<>();
    public final int requestCode;
    public final int resultCode;

    @Override
    public String toString() {
        // The text comes from the dispatch switch with a fixed code.
        return (String) dispatchInternal(187636);
    }

    public RequestState(int requestCode, int resultCode, Bundle extras) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    /**
     * Unmatched codes return null. Only the description case sets text, so every other matched
     * case also returns null after it acts.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        String text = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Failure path: the StatusException passed as the first argument goes to observers
                // at the end of this case.
                StatusException status = (StatusException) objArr[0];
                // Each tag character comes from its code-point index shifted by twice this key
                // plus its position.
                short tagKey = (short) KeyMix.combine(SeedSource.value(), 2036);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int index = codec.toIndex(codePoint);
                    tagChars[tagLength] = codec.fromIndex(ArithmeticKt.add(IntMath2.add(ArithmeticKt.add(tagKey, tagKey), tagLength), index));
                    tagLength = IntMath2.add(tagLength, 1);
                }
                new String(tagChars, 0, tagLength);
                if (0 != 0) {
                    String self = String.valueOf(this);
                    String statusText = String.valueOf(status);
                    int capacity = String.valueOf(self).length() + 14 + String.valueOf(statusText).length();
                    StringBuilder builder = new StringBuilder(capacity);
                    short prefixKey = (short) (KeyState.key() ^ 0x295b);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (ArithmeticKt.add(prefixKey, prefixKey) + prefixLength));
                        prefixLength++;
                    }
                    StringBuilder withSelf = builder.append(new String(prefixChars, 0, prefixLength)).append(self);
                    short separatorKey = (short) SeedMix.combine(RandomSource.nextInt(), 5516);
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        separatorChars[separatorLength] = codec.fromIndex(codec.toIndex(codePoint) - ArithmeticKt.add(separatorKey, separatorLength));
                        separatorLength++;
                    }
                    withSelf.append(new String(separatorChars, 0, separatorLength)).append(statusText).toString();
                }
                // The failure reaches observers through execute with its own code, which differs
                // from the code used for results.
                this.observers.execute(283939, status);
                break;
            }
            case 2: {
                // Success path: the first argument, of any type, is handed to observers unchanged
                // at the end of this case.
                Object result = objArr[0];
                short tagKey = (short) KeyMix.combine(SeedSource.value(), 22831);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int index = codec.toIndex(codePoint);
                    tagChars[tagLength] = codec.fromIndex(ArithmeticKt.add(IntMath2.add(tagKey, tagLength), index));
                    tagLength++;
                }
                new String(tagChars, 0, tagLength);
                if (0 != 0) {
                    String self = String.valueOf(this);
                    String resultText = String.valueOf(result);
                    int capacity = String.valueOf(self).length() + 16 + String.valueOf(resultText).length();
                    StringBuilder builder = new StringBuilder(capacity);
                    short prefixKey = (short) SaltMix.combine(RandomSource.nextInt(), 8332);
                    int seed = RandomSource.nextInt();
                    short prefixOffset = (short) (seed ^ 0xfe5);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                        prefixLength = CacheLoadTask.add(prefixLength, 1);
                    }
                    StringBuilder withSelf = builder.append(new String(prefixChars, 0, prefixLength)).append(self);
                    short separatorKey = (short) KeyMix.combine(KeyState.key(), 723);
                    short separatorOffset = (short) SaltMix.combine(KeyState.key(), 15231);
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        separatorChars[separatorLength] = codec.fromIndex(CacheLoadTask.add(CacheLoadTask.add(separatorKey + separatorLength, codec.toIndex(codePoint)), separatorOffset));
                        separatorLength = IntMath2.add(separatorLength, 1);
                    }
                    withSelf.append(new String(separatorChars, 0, separatorLength)).append(resultText).toString();
                }
                // Results use a different execute code from failures, so observers can tell the
                // two apart.
                this.observers.execute(53720, result);
                break;
            }
            case 3: {
                // Reads a boolean from the bundle under a key built below, with false as the
                // default when the key is absent. A true flag leads to a StatusException with code
                // 4; otherwise the bundle itself is forwarded.
                Bundle bundle = (Bundle) objArr[0];
                short keyBase = (short) (KeyState.key() ^ 0xf0);
                short keyOffset = (short) (KeyState.key() ^ 0x33a1);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each key character is its code-point index minus (keyBase + position), plus
                    // keyOffset.
                    keyChars[keyLength] = codec.fromIndex(codec.toIndex(codePoint) - IntMath2.add(keyBase, keyLength) + keyOffset);
                    keyLength = IntMath2.add(keyLength, 1);
                }
                // A null bundle fails here with a NullPointerException.
                if (bundle.getBoolean(new String(keyChars, 0, keyLength), false)) {
                    int seed = RandomSource.nextInt();
                    // Status code 4 with a decoded message is sent back through dispatch, and the
                    // break keeps the bundle from also being forwarded.
                    dispatch(15349, new StatusException(4, PerformanceAnnotator6.decodeString("", (short) (seed ^ 0x57fe))));
                    break;
                }
                // With the flag false or absent, the whole bundle is forwarded through dispatch.
                dispatch(15352, bundle);
                break;
            }
            case 3460: {
                // Builds a description holding the result code, the request code and a boolean
                // from dispatch, separated by decoded text segments; 55 is only the builder's
                // starting capacity.
                int resultCode = this.resultCode;
                int requestCode = this.requestCode;
                boolean flag = ((Boolean) dispatch(11516)).booleanValue();
                StringBuilder sb = new StringBuilder(55);
                int key = KeyState.key();
                text = sb.append(SpanFitCreator.decode("", (short) (key ^ 0x19b4), (short) SeedMix.combine(KeyState.key(), 12001)))
                        .append(resultCode)
                        .append(ArcHighlight.decodeString("", (short) (RandomSource.nextInt() ^ 0x49a5)))
                        .append(requestCode)
                        .append(OverlayView.decodeString("", (short) KeyMix.combine(RandomSource3.nextInt(), -6604)))
                        .append(flag)
                        .append(HashUtils.decodeString("", (short) SaltMix.combine(KeyState.key(), 16619)))
                        .toString();
                break;
            }
            default:
                return null;
        }
        return text;
    }

    /**
     * Public entry to the switch; every code passes through the same modulus.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
