/*
 * A result receiver that carries a tag, extras and an owner, and handles a result code with its
 * data bundle through a code-switched dispatcher. When an owner is present, the data bundle first
 * goes to BundleSanitizer.sanitize. Codes other than -1, 0 and 1 then have a descriptive message
 * assembled from the code, the extras and the data. Codes without a case fall through to the
 * superclass dispatcher.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;

@KeepMarker4
public class SessionResultReceiver extends ResultReceiverWrapper {

    public final Bundle extras;
    public final BasePlaceholder owner;

    public final String tag;

    public SessionResultReceiver(String tag, Bundle extras, BasePlaceholder owner, Handler handler) {
        super(handler);
        this.tag = tag;
        this.extras = extras;
        this.owner = owner;
    }

    private Object dispatchPrivate(int n, Object... a) {
        int code = n % (0x4f9f5f50 ^ KeyState.key());
        return switch (code) {
            case 1: {
    int resultCode = (Integer) a[0];
    Bundle resultData = (Bundle) a[1];
    // With no owner the result is ignored entirely, and the bundle is not even sanitized.
    if (owner != null) {
        BundleSanitizer.sanitize(resultData);
        // Results -1, 0 and 1 are accepted silently; any other value takes the message path.
        switch (resultCode) {
            case -1:
            case 0:
            case 1:
                break;
            default: {
                // the message is built but not used further
                StringBuilder sb = new StringBuilder();
                int key = KeyState.key();
                // These offsets come straight from KeyState.key(), while the later pieces draw on
                // random sources.
                short s = (short) (key ^ 29152);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.codeOf(c);
                    // s+s-s reduces to s, so each code is the input value minus s and the
                    // position. For example, value 100, s=5 and position 2 give 93.
                    codes[index] = codec.charFor(value - (SubOp.sub(AddOp.add(s, s), s) + index));
                    index++;
                }
                sb.append(new String(codes, 0, index));
                sb.append(resultCode);
                short s1 = (short) ShortMath.mix(RandomSource.nextInt(), 6145);
                short s2 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 22445);
                int[] codes2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int index2 = 0;
                while (it2.hasNext()) {
                    int c = it2.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.codeOf(c);
                    codes2[index2] = codec.charFor(s1 + index2 + value - s2);
                    index2++;
                }
                sb.append(new String(codes2, 0, index2));
                // The extras and the result bundle are appended in that order after the result
                // code, each followed by a decoded piece.
                sb.append(extras);
                sb.append(StringDecoder7.decodeString("", (short) (RandomSource.nextInt() ^ 6138)));
                sb.append(resultData);
                short s3 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -32724);
                int[] codes3 = new int["".length()];
                CodePointIterator it3 = new CodePointIterator("");
                int index3 = 0;
                while (it3.hasNext()) {
                    int c = it3.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.codeOf(c);
                    codes3[index3] = codec.charFor(SubOp.sub(PlusOp.plus(s3 + s3, index3), value));
                    index3 = PlusOp.plus(index3, 1);
                }
                sb.append(new String(codes3, 0, index3));
                sb.toString();
                StringDecoder6.decode("", (short) (RandomSource3.nextInt() ^ -25079));
                break;
            }
        }
    }
            yield null;}
            // Unhandled cases reach ResultReceiverWrapper's dispatcher with the reduced code, not
            // the original n.
            default: yield super.dispatch(code, a);
        };
    }

    @Override
    public Object dispatch(int n, Object... a) {
        return dispatchPrivate(n, a);
    }

}
