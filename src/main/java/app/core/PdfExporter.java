/*
 * Drives a remote PDF job for an account and reports its state to an optional
 * PdfGenerationListener. A start request goes through the ApiManager singleton with an
 * AccountNotifier; each result then either reports failure, or, while the score is below 100,
 * issues a follow-up request kept in task and reports rounded progress, or, at 100 or more,
 * reports completion with the record's description and count. The stored call can be cancelled,
 * and another callback re-dispatches with code 500 unless the call answers true. sharedText is
 * built once when the class loads.
 */
package app.core;

import com.fendaria.clarity.mobile.services.models.ClarityAccount;

@KeepMarker4
public class PdfExporter implements DispatchTarget2<ItemRecord> {
    public static String sharedText;

    @KeepMarker4
    public Call3<ItemRecord> task;
    /**
     * May stay null; each use checks it and then does nothing.
     */
    public PdfGenerationListener listener;

    static {
        sharedText = "";
        int key = KeyState.key();
        // (~c & k) | (~k & c) is k ^ c, so shift is the key XOR 3095.
        short shift = (short) (~3095 & key | ~key & 0xc17);
        short offset = (short) PrefixFilteredLines.xor(KeyState.key(), 3578);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code becomes shift + index + code + offset.
            codes[index] = codec.fromInt(ArithmeticKt.add(IntMath2.add((shift & index) + (shift | index), codec.toInt(ch)), offset));
            // Increments index by adding with carry
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        sharedText = new String(codes, 0, index);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                // Assigns the task field and returns the assigned call.
                return ((PdfExporter) objArr[0]).task = (Call3<ItemRecord>) objArr[1];
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // The failure code reaches the listener only if one is set; otherwise it is
                // dropped.
                int failureCode = ((Integer) objArr[0]).intValue();
                PdfGenerationListener pdfGenerationListener = this.listener;
                if (pdfGenerationListener == null) {
                    return null;
                }
                pdfGenerationListener.pdfGenerationFailed(failureCode);
                return null;
            }
            case 4:
                this.listener = (PdfGenerationListener) objArr[0];
                return null;
            case 1: {
                Call3<ItemRecord> call3 = this.task;
                // Does nothing when no request has been issued yet.
                if (call3 == null) {
                    return null;
                }
                call3.cancel();
                return null;
            }
            case 2: {
                // The account, the int and string arguments, and this exporter are bundled into an
                // AccountNotifier that receives the ApiManager's reply.
                ClarityAccount clarityAccount = (ClarityAccount) objArr[0];
                ((ApiManager) LazyProvider6.getSingleton(188014)).dispatch(176508, clarityAccount, new AccountNotifier(this, clarityAccount, ((Integer) objArr[1]).intValue(), (String) objArr[2]));
                return null;
            }
            case 3330: {
                ResultEnvelope result = (ResultEnvelope) objArr[1];
                // A false answer from the result ends the poll by re-dispatching its integer code;
                // nothing is logged then.
                if (!((Boolean) result.dispatch(99767)).booleanValue()) {
                    dispatch(287778, ((Integer) result.dispatch(322310)).intValue());
                    return null;
                }
                ItemRecord itemRecord = (ItemRecord) result.dispatch(111274);
                StringBuilder builder = new StringBuilder();
                short base = (short) ViewStyle.mix(RbTree.nextInt(), 28650);
                short offset = (short) (RbTree.nextInt() ^ 0x73ee);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toInt(ch);
                    // Adds index to base with carry
                    int sum = base;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr[index] = codec.fromInt(IntMath2.add(sum, code) - offset);
                    index = CacheLoadTask.add(index, 1);
                }
                StringBuilder append = builder.append(new String(iArr, 0, index)).append(itemRecord.title);
                short shift = (short) (RbTree.nextInt() ^ 0x35c1);
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toInt(ch);
                    // shift + shift + shift is 3 * shift, so each code gains 3 * shift plus its
                    // index.
                    iArr2[index2] = codec.fromInt(CacheLoadTask.add(ArithmeticKt.add(shift + shift, shift), index2) + code);
                    index2 = CacheLoadTask.add(index2, 1);
                }
                String message = append.append(new String(iArr2, 0, index2)).append(itemRecord.score).toString();
                short shift2 = (short) (RbTree.nextInt() ^ 0x162c);
                int[] iArr3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toInt(ch);
                    // Here each code gains 2 * shift2 plus its index.
                    iArr3[index3] = codec.fromInt(ArithmeticKt.add(ArithmeticKt.add(shift2 + shift2, index3), code));
                    index3++;
                }
                ((Integer) Log.log(11514, new String(iArr3, 0, index3), message)).intValue();
                // Below 100 the job is still running, so polling continues and progress is
                // reported; 100 or more ends it.
                if (itemRecord.score.floatValue() < 100.0f) {
                    // The request key is the text starting 13 characters after the marker; if the
                    // marker is missing, indexOf gives -1 and the text starts at index 12.
                    String substring = itemRecord.description.substring(CacheLoadTask.add(itemRecord.description.indexOf(ConstantUtil.decode("", (short) ForwardingCollection.xor(RbTree.nextInt(), 32382))), 13));
                    this.task = (Call3<ItemRecord>) ((ApiManager) LazyProvider6.getSingleton(188014)).dispatch(3849, itemRecord.subtitle, substring, this);
                    // Math.round maps 42.5f to 43 and 99.6f to 100, so progress can read 100
                    // before completion arrives.
                    int round = Math.round(itemRecord.score.floatValue());
                    PdfGenerationListener pdfGenerationListener = this.listener;
                    if (pdfGenerationListener == null) {
                        return null;
                    }
                    pdfGenerationListener.pdfGenerationProgress(round);
                    return null;
                }
                String str = itemRecord.description;
                int i2 = itemRecord.count;
                PdfGenerationListener pdfGenerationListener2 = this.listener;
                if (pdfGenerationListener2 == null) {
                    return null;
                }
                pdfGenerationListener2.pdfGenerationCompleted(str, i2);
                return null;
            }
            case 3732: {
                Call3<?> call = (Call3<?>) objArr[0];
                // Code 500 is reported only when the call answers false.
                if (!((Boolean) call.dispatch(98435)).booleanValue()) {
                    dispatch(310800, 500);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
