/*
 * Abstract error type holding an int code, plus a static dispatcher that turns a RemoteException
 * into a BitMatrix2 carrying code 8 and a message. For a TransactionTooLargeException, a decoded
 * prefix is placed before the localized message.
 */
package app.core;

import android.os.RemoteException;
import android.os.TransactionTooLargeException;

public abstract class RemoteCallError {
    private final int errorCode;

    public abstract Object dispatch(int opcode, Object... args);

    public RemoteCallError(int errorCode) {
        this.errorCode = errorCode;
    }

    public static Object dispatchError(int opcode, Object... args) {
        int xor = 0x4f9f5f50;
        switch (opcode % (xor ^ KeyState.key())) {
            case 14: {
                RemoteException e = (RemoteException) args[0];
                StringBuilder sb = new StringBuilder();
                // The first test is always true, so only the instanceof check decides whether the
                // prefix is added.
                if (1 != 0 && e instanceof TransactionTooLargeException) {
                    int nextInt = KeyState.key();
                    short s = (short) (~3397 & nextInt | ~nextInt & 0xd45);
                    short s1 = (short) ViewStyle.mix(KeyState.key(), 921);
                    int[] iArr = new int[""
                            .length()];
                    CharCursor it = new CharCursor("");
                    int i = 0;
                    while (it.hasNext()) {
                        int nextChar = it.nextChar();
                        CodePointCategory cat = CodePointCategory.of(nextChar);
                        iArr[i] = cat.toCodePoint(cat.byteLength(nextChar) - CacheLoadTask.add(s, i) + s1);
                        // This equals i + 1, because (i & 1) + (i | 1) always sums to i + 1; for i
                        // = 2 it gives 0 + 3 = 3.
                        i = (i & 1) + (i | 1);
                    }
                    sb.append(new String(iArr, 0, i));
                }
                return new BitMatrix2(8, sb.append(e.getLocalizedMessage()).toString());
            }
            default:
                return null;
        }
    }
}
