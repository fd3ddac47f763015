package app.core;

import android.os.RemoteException;

import java.util.Iterator;
import java.util.List;

@KeepMarker4
public class CallbackNotifier implements Runnable {
    public final MessengerBridge registry;
    public final SessionToken listener;

    public CallbackNotifier(MessengerBridge messengerBridge, SessionToken sessionToken) {
        this.registry = messengerBridge;
        this.listener = sessionToken;
    }

    public static Object getItem(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return ((List) objArr[0]).get(((Integer) objArr[1]).intValue());
            default:
                return null;
        }
    }

    private Object notifyListeners(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                Iterator<ServiceRecord> iterator = this.registry.host.services.values().iterator();
                while (iterator.hasNext()) {
                    ServiceRecord serviceRecord = iterator.next();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        serviceRecord.config.dispatch(286271, serviceRecord.listener.session, this.listener, serviceRecord.listener.extras);
                    } catch (RemoteException e) {
                        // The message is built but not used; the failing record is dropped.
                        StringBuilder stringBuilder = new StringBuilder();
                        int nextInt = RandomSource.nextInt();
                        StringBuilder message = stringBuilder.append(StringDecoder7.decodeString("", (short) ((nextInt | 0xe12) & (~nextInt | ~3602)))).append(serviceRecord.name);
                        short xor = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 17590);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i3 = 0;
                        while (charCursor.hasNext()) {
                            int nextChar = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                            int byteLength = codePointCategory.byteLength(nextChar);
                            int i4 = xor;
                            int i5 = xor;
                            while (i5 != 0) {
                                int i6 = i4 ^ i5;
                                i5 = (i4 & i5) << 1;
                                i4 = i6;
                            }
                            iArr[i3] = codePointCategory.toCodePoint(ArithmeticKt.add((i4 & i3) + (i4 | i3), byteLength));
                            i3 = ArithmeticKt.add(i3, 1);
                        }
                        message.append(new String(iArr, 0, i3)).toString();
                        StringDecoder2.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 11724));
                        iterator.remove();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, final Object... objArr) {
        return notifyListeners(i, objArr);
    }

    @Override
    public void run() {
        notifyListeners(125957);
    }
}
