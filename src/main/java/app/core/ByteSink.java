package app.core;

/**
 * Allocates a fixed-size byte buffer and wraps it in a [BufferedOutput2].
 *
 * [writer] is the live [BufferedOutput2]; [data] is the underlying byte array.
 */
@KeepMarker4
public final class ByteSink {
    public final byte[] data;
    public final BufferedOutput2 writer;

    private ByteSink(int i) {
        this.data = new byte[i];
        this.writer = new BufferedOutput2(this.data, 0, this.data.length);
    }

    public ByteSink(int i, AccessMarker marker) {
        this(i);
    }

    /** Case 1 checks that the writer is a root stream with nothing left and returns [ImmutableBytes]; case 2 returns the writer. */
    private Object finish(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                if (this.writer.out != null) {
                    int seed;
                    throw new UnsupportedOperationException(ShiftDecoder.decode("", (short) (((seed = KeyState.key()) | 0xbfb) & (~seed | ~3067))));
                }
                if (this.writer.limit - this.writer.position != 0) {
                    throw new IllegalStateException(TwoKeyDecoder.decode("", (short) IntBlend.apply(NoiseSource.nextInt(), -9516), (short) (NoiseSource.nextInt() ^ 0xffffc9ac)));
                }
                return new ImmutableBytes(this.data);
            case 2:
                return this.writer;
            default:
                return null;
        }
    }

    /** Right-shifts a byte, or moves every point of an array by the given offsets. */
    public static Object applyOffsets(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                byte byteValue = ((Byte) objArr[0]).byteValue();
                int intValue = ((Integer) objArr[1]).intValue();
                return Integer.valueOf(byteValue >> intValue);
            case 6:
                FloatPoint[] pointArr = (FloatPoint[]) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                int intValue3 = ((Integer) objArr[2]).intValue();
                if (pointArr == null) {
                    return null;
                }
                for (int i2 = 0; i2 < pointArr.length; i2 = IntPlus.add(i2, 1)) {
                    FloatPoint floatPoint = pointArr[i2];
                    pointArr[i2] = new FloatPoint(floatPoint.x + intValue2, floatPoint.y + intValue3);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return finish(i, objArr);
    }
}
