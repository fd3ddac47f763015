/*
 * Wraps a DatagramSocket's file descriptor and local port in a Socket by handing the Socket
 * superclass a SocketImpl that holds only those two values. Code that reads the descriptor or port
 * through this Socket sees the datagram socket's values. Every other SocketImpl operation throws
 * UnsupportedOperationException, including connecting, binding, streams, urgent data and options.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

/**
 * A Socket that stands for a DatagramSocket's file descriptor, so that TrafficStats can tag and
 * untag the datagram socket on releases before 24 (androidx's DatagramSocketWrapper). It carries
 * the descriptor and the local port only; it does no socket work of its own.
 */
public class SocketAdapter extends Socket {

    /**
     * Declares SocketException because the protected Socket(SocketImpl) constructor may throw it.
     * The port is read once, here, so it reflects the DatagramSocket's binding at construction: an
     * unbound socket gives 0 and a closed one gives -1.
     */
    public SocketAdapter(DatagramSocket socket, FileDescriptor fd) throws SocketException {
        super(new DescriptorImpl(socket, fd));
    }

    private static final class DescriptorImpl extends SocketImpl {

        /**
         * Only the protected localport and fd fields inherited from SocketImpl are set; no address
         * or remote port is stored.
         */
        DescriptorImpl(DatagramSocket socket, FileDescriptor fd) {
            this.localport = socket.getLocalPort();
            this.fd = fd;
        }

        /**
         * Each override from here to the end throws, so this impl only carries the descriptor and
         * port and cannot do any socket work.
         */
        @Override
        protected void accept(SocketImpl newSocket) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected int available() {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void bind(InetAddress host, int port) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void close() {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void connect(String host, int port) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void connect(InetAddress address, int port) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void connect(SocketAddress address, int timeout) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void create(boolean isStreaming) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected InputStream getInputStream() {
            throw new UnsupportedOperationException();
        }

        @Override
        protected OutputStream getOutputStream() {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void listen(int backlog) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void sendUrgentData(int value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getOption(int optID) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setOption(int optID, Object val) {
            throw new UnsupportedOperationException();
        }
    }
}
