/*
 * Turns a text into a ModuleMatrix bitmap: one opcode checks the text and size, gets a boolean
 * column pattern for the text and fills the matrix. For each true column, the column is scaled to
 * a fixed block width and drawn at full height. The margin comes from the hints map, or else from
 * a default that dispatch supplies. A second opcode forwards four arguments with null hints, and a
 * third returns the constant 10. Every entry point goes through dispatch, which reduces the opcode
 * and picks the case.
 */
package app.core;

import java.util.Map;

public abstract class BitmapBuilder implements ThrowingDispatcher {

    private Object dispatchBitmap(int opcode, Object... arguments) {

        Object result;

        // The opcode is reduced modulo a key-derived value, and the remainder picks the case, so
        // callers depend on that key being stable.
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                result = 10;
                break;
            case 667:

                // Forwards the first four arguments unchanged and passes null as the hints map, so
                // the margin then comes from the default opcode.
                result = (ModuleMatrix) dispatch(
                        135484,

                        (String) arguments[0],
                        (CodeType) arguments[1],
                        (int) (Integer) arguments[2],
                        (int) (Integer) arguments[3],

                        null
                );

                break;
            case 1189:

                int i;

                String contents = (String) arguments[0];

                CodeType codeType = (CodeType) arguments[1];

                int requestWidth = (Integer) arguments[2];
                int requestHeight = (Integer) arguments[3];

                Map<HintKey,Object> hints = (Map<HintKey, Object>) arguments[4];

                // Empty contents are rejected before any encoding; the exception message is built
                // by the loop below.
                if(contents.isEmpty()) {
                    // decodes the exception message
                    short emptyKey = (short) Masks.apply(RandomSource.nextInt(), 6705);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toCode(codePoint);
                        int step = Arith.add(emptyKey, emptyKey);
                        // Each code point is shifted down by twice the key plus its own index.
                        codes[length] = mapper.fromCode(value - (step + length));
                        length++;
                    }
                    throw new IllegalArgumentException(
                        new String(codes, 0, length)
                    );
                }

                // Only negative sizes are rejected; a width or height of zero is allowed and
                // widened below.
                if (requestWidth < 0 || requestHeight < 0) {
                    throw new IllegalArgumentException(
                        ShortDecoder.decode("", (short) (KeyState.key() ^ 0x71FD))
                                + requestWidth + 'x' + requestHeight
                    );
                }

                int margin;

                int preferredMargin = (int) dispatch(172667);
                if (hints != null && hints.containsKey(HintKey.MARGIN)) {
                    // The hint goes through toString, so an Integer or a numeric String both work;
                    // a non-numeric value throws NumberFormatException.
                    margin = Integer.parseInt(hints.get(HintKey.MARGIN).toString());
                } else {
                    margin = preferredMargin;
                }

                // The result holds one boolean per column, and true marks a column to be filled.
                boolean[] code = (boolean[]) dispatch(
                    138133,
                    contents
                );

                int inputWidth = code.length;
                // Example: inputWidth 20, margin 10 and requestWidth 100 give outputWidth 100;
                // with requestWidth 0, outputWidth becomes 30.
                int outputWidth = Math.max(requestWidth, inputWidth + margin);
                int outputHeight = Math.max(1, requestHeight);

                // Integer division: 100 / 30 gives multiple 3 and leftPadding (100 - 60) / 2 = 20.
                // For width 30 it gives multiple 1 and leftPadding 5. If inputWidth + margin is 0,
                // this throws ArithmeticException.
                int multiple = outputWidth / (inputWidth + margin);
                int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

                ModuleMatrix matrix = new ModuleMatrix(
                    outputWidth,
                    outputHeight
                );

                result = matrix;

                // outputWidth is reused as the x position of each set column
                for (i = 0, outputWidth = leftPadding; i < inputWidth;
                        i = Increments.add(i, 1), outputWidth = Offsets.add(outputWidth, multiple)) {
                    if (code[i]) {
                        // Passes the matrix the column's x, row 0, the block width and the full
                        // height; false columns are skipped but still move x forward.
                        matrix.dispatch(
                                341503,
                                outputWidth,
                                0,
                                multiple,
                                outputHeight
                        );
                    }
                }

                break;

            default:
                // Unmatched remainders return null instead of throwing.
                return null;
        }

        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... arguments) {
        return dispatchBitmap(opcode, arguments);
    }
}
