/*
 * Pending result type whose dispatch rejects one operation with UnsupportedOperationException and
 * passes every other opcode to the base implementation.
 */
package app.core;

@Preserved
public final class ResultWrapper3<R extends Dispatchable94> extends PendingResultImpl<R> {

  public ResultWrapper3(ClientRegistry clientRegistry) {
    super(clientRegistry);
  }

  @Override
  public Object dispatch(int opcode, Object... __o__) {
    return handleResult(opcode, __o__);
  }

  private Object handleResult(int opcode, final Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {

      case 4:
        BitMatrix2 status45 = (BitMatrix2) __o__[0];
        int seedValue45 = RandomSeeds.nextSeed();
        // Equals seed XOR 981, truncated to a short; a second seed gives the increment.
        short mask45 = (short) ((seedValue45 | 981) & (~seedValue45 | ~981));
        short increment45 = (short) (RandomSeeds.nextSeed() ^ 20638);
        int[] buffer45 = new int["".length()];
        CharCursor reader45 = new CharCursor("");
        int bufferIndex45 = 0;
        while (reader45.hasNext()) {
          int codePoint45 = reader45.nextChar();
          CodePointCategory category45 = CodePointCategory.of(codePoint45);
          // Each code point is shifted down by the mask plus its position plus the increment
          // before it is stored.
          buffer45[bufferIndex45] =
              category45.toCodePoint(
                  category45.byteLength(codePoint45)
                      - CacheLoadTask.add(mask45, bufferIndex45)
                      - increment45);
          bufferIndex45 = ArithmeticKt.add(bufferIndex45, 1);
        }
        // Reaching this case always throws, so the operation is not supported for this result
        // type.
        throw new UnsupportedOperationException(new String(buffer45, 0, bufferIndex45));
    }
    // With no default label, unmatched opcodes fall through to here.
    return super.dispatch(opcode % (0x4f9f5f50 ^ KeyState.key()), __o__);
  }
}
