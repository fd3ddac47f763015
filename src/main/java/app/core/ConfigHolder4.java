/*
 * Abstract base holding a BitBuffer together with a BitBufferHelper built over that same buffer,
 * with subclasses implementing the opcode-driven dispatch.
 */
package app.core;

public abstract class ConfigHolder4 {
    public final BitBufferHelper helper;
    public final BitBuffer settings;

    public abstract Object dispatch(int opCode, Object... args) throws NoStackException, SentinelException;

    public ConfigHolder4(BitBuffer bitSet) {
        this.helper = new BitBufferHelper(bitSet);
        this.settings = bitSet;
    }


}
