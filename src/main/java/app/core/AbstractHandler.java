/*
 * A generic handler sends every dispatch call to one private switch, which picks a case from the
 * code reduced modulo a value derived from KeyState.key(). In its one working case it asks its
 * argument for a BitMatrix2 through dispatch. Depending on the matrix's Boolean answer, it either
 * dispatches the argument back to itself, or dispatches the matrix and then lets a Dispatchable105
 * argument run its own dispatch. Any other remainder returns null.
 */
package app.core;

@KeepMarker4
public abstract class AbstractHandler<R extends Dispatchable94> implements Actionable<R> {

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 572: {
                Dispatchable94 appData = (Dispatchable94) args[0];
                BitMatrix2 bitMatrix = (BitMatrix2) appData.dispatch(0x672a);
                // The Boolean from the matrix's dispatch picks the branch; a null result here
                // would throw on unboxing.
                if ((Boolean) bitMatrix.dispatch(0xa4e4)) {
                    dispatch(0xfed0, appData);
                } else {
                    dispatch(0x526fa, bitMatrix);
                    if (appData instanceof Dispatchable105) {
                        try {
                            ((Dispatchable105) appData).dispatch(0x59dc2);
                        } catch (RuntimeException ignored) {
                            String str = String.valueOf(appData);
                            int length = String.valueOf(str).length();
                            StringBuilder builder = new StringBuilder(length + 18);
                            int seed = RandomSource3.nextInt();
                            builder.append(ContinuationState2.decodeString("", (short) (seed ^ 0xffffad14)))
                                    .append(str).toString();
                            short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -20230);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[count] = codec.encode(codec.decode(codePoint) - Arith.add(key, count));
                                count++;
                            }
                            new String(codes, 0, count);
                        }
                    }
                }
                // Every path through this case returns null, so callers get no result value from
                // it.
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Passes the same code and arguments straight to handle, so what a code does depends on
        // the remainder computed there.
        return handle(code, args);
    }
}
