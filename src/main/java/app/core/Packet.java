/*
 * Pairs an int type with a byte payload that is stored as given, not copied.
 */
package app.core;

public final class Packet {

    public final int type;

    public byte[] contents;

    public Packet(int type, byte[] content) {
        this.type = type;
        this.contents = content;
    }
}
