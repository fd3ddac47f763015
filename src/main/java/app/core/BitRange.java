package app.core;

public final class BitRange extends PathNode {
    public final short lowBit;
    public final short highBit;

    public BitRange(PathNode next, int lowBit, int highBit) {
        super(next);
        this.lowBit = (short) lowBit;
        this.highBit = (short) highBit;
    }

    private Object dispatch(int opcode, Object... args) {
        String result = null;
        int reduced = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 2: {
                NodeSink sink = (NodeSink) args[0];
                byte[] bytes = (byte[]) args[1];
                short lowBit = this.lowBit;
                short highBit = this.highBit;
                sink.invoke(314637, (int) lowBit, (int) highBit);
                break;
            }
            case 3460: {
                short lowBit = this.lowBit;
                short highBit = this.highBit;
                // Keep the low highBit bits, then set a guard bit so leading zeros survive toBinaryString
                int masked = BitMath.combine(-1 - (-1 - lowBit | -1 - ((1 << highBit) - 1)), 1 << highBit);
                result = new StringBuilder(StringDecoder.decode("\u000f", (short) KeyMath.combine(KeySource.value(), 7955)))
                        .append(Integer.toBinaryString(-1 - (-1 - masked & -1 - (1 << this.highBit))).substring(1))
                        .append('>').toString();
                break;
            }
            default:
                return super.invoke(reduced, args);
        }
        return result;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public String toString() {
        return (String) dispatch(260539);
    }
}
