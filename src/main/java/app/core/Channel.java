/*
 * Contract for sending a Packet to a Listener, plus selector-based dispatch.
 */
package app.core;

public interface Channel {
    void send(Packet packet, Listener listener);
    Object dispatch(int i, Object... args);
}
