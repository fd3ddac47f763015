package app.core;

import java.util.ArrayList;

public final class ArgumentRangeException extends IllegalArgumentException {
  public ArgumentRangeException(int start, int endExclusive) {
    super(
        new StringBuilder(54)
            .append(
                TextCodecKt.decodeString(
                    "",
                    (short) (RandomSource3.nextInt() ^ 0xffff9791),
                    (short) ViewStyle.mix(RandomSource3.nextInt(), -8861)))
            .append(start)
            .append(
                RetryOnError.decodeString(
                    "",
                    (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 11026)))
            .append(endExclusive)
            .toString());
  }

  public static Object accumulate(int fun, Object... args) {
    switch (fun % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        {
          double[] v = (double[]) args[0];
          ThreeArgFunction doubleAction = (ThreeArgFunction) args[1];
          Object consAccum = null;
          if (!(v.length == 0)) {
            double accum = v[0];
            ArrayList<Double> list = new ArrayList<>(v.length);
            list.add(Double.valueOf(accum));

            for (int i = 1, len = v.length; i < len; i = CacheLoadTask.add(i, 1)) {
              accum = ((Number) doubleAction.dispatch(330495, i, accum, v[i])).doubleValue();
              list.add(Double.valueOf(accum));
            }

            consAccum = list;
          }

          if (consAccum == null) {
            consAccum = EmptyList.INSTANCE;
          }

          return consAccum;
        }
      default:
        return null;
    }
  }
}
