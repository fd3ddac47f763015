/*
 * A Writer whose close, flush and write all route to failWrite, whose listed cases throw
 * AssertionError, so calls that reach those cases end in an error instead of output. A static
 * helper removes a DatagramSocket's traffic-stats tag, using the direct API on API level 24 and
 * above and a file-descriptor route below that.
 */
package app.core;

import android.net.TrafficStats;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.Writer;
import java.net.DatagramSocket;
import java.net.SocketException;

@KeepMarker4
public class TaggedWriter extends Writer {
    public static Object untagSocket(int op, Object... args) throws SocketException {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                DatagramSocket datagramSocket = (DatagramSocket) args[0];
                if (Build.VERSION.SDK_INT >= 24) {
                    TrafficStats.untagDatagramSocket(datagramSocket);
                } else {
                    // Below API 24 the socket's descriptor is wrapped in a ParcelFileDescriptor,
                    // so that TrafficStats.untagSocket can be given a Socket view of it through
                    // SocketAdapter.
                    ParcelFileDescriptor fromDatagramSocket = ParcelFileDescriptor.fromDatagramSocket(datagramSocket);
                    TrafficStats.untagSocket(new SocketAdapter(datagramSocket, fromDatagramSocket.getFileDescriptor()));
                    // detachFd releases the descriptor from the ParcelFileDescriptor, so closing
                    // or collecting the wrapper does not close the datagram socket underneath.
                    fromDatagramSocket.detachFd();
                }
                return null;
            default:
                return null;
        }
    }

    private Object failWrite(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3:
                char[] buffer = (char[]) args[0];
                int offset = ((Integer) args[1]).intValue();
                int length = ((Integer) args[2]).intValue();
                // The buffer, offset and length are unpacked, but this case ends in AssertionError
                // whatever their values.
                throw new AssertionError();
            case 1549:
                throw new AssertionError();
            case 1817:
                throw new AssertionError();
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return failWrite(op, args);
    }

    @Override
    public void close() {
        failWrite(132007, new Object[0]);
    }

    @Override
    public void flush() {
        failWrite(193667, new Object[0]);
    }

    @Override
    public void write(char[] buffer, int offset, int length) {
        failWrite(95928, buffer, Integer.valueOf(offset), Integer.valueOf(length));
    }
}
