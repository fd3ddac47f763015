package app.core;

public final class ExceptionReporter implements Runnable {
    public final Exception error;
    public final BundleFetchTask owner;

    public ExceptionReporter(BundleFetchTask bundleFetchTask, Exception exc) {
        this.owner = bundleFetchTask;
        this.error = exc;
    }

    private Object reportError(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                String text = String.valueOf(error);
                int length = String.valueOf(text).length();
                int extra = 32;
                while (extra != 0) {
                    int partial = length ^ extra;
                    extra = (length & extra) << 1;
                    length = partial;
                }
                StringBuilder sb = new StringBuilder(length);
                short prefixKey = (short) PrefixFilteredLines.xor(KeyState.key(), 29847);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int prefixLength = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                    int byteLength = codePointCategory.byteLength(nextChar);
                    int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                    int sum = (doubled & prefixLength) + (doubled | prefixLength);
                    while (byteLength != 0) {
                        int partial = sum ^ byteLength;
                        byteLength = (sum & byteLength) << 1;
                        sum = partial;
                    }
                    iArr[prefixLength] = codePointCategory.toCodePoint(sum);
                    prefixLength = CacheLoadTask.add(prefixLength, 1);
                }
                String sb2 = sb.append(new String(iArr, 0, prefixLength)).append(text).toString();
                int nextInt = RandomSource3.nextInt();
                short logKeySeed = (short) ((nextInt | 0xffffe4da) & (~nextInt | ~-6950));
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int logKeyLength = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar2);
                    int byteLength2 = codePointCategory2.byteLength(nextChar2);
                    int sum = logKeySeed;
                    int carry = logKeySeed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr2[logKeyLength] = codePointCategory2.toCodePoint(byteLength2 - CacheLoadTask.add(sum, logKeyLength));
                    logKeyLength = (logKeyLength & 1) + (logKeyLength | 1);
                }
                String logKey = new String(iArr2, 0, logKeyLength);
                PurchaseBundles.dispatch(230231, logKey, sb2);
                owner.callback.dispatch(362864, FetchStatus.ERROR);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return reportError(i, objArr);
    }

    @Override
    public final void run() {
        reportError(244904);
    }

}
