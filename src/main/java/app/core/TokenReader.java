/*
 * Static dispatcher with two cases. Code 1 tests whether a character can start a Java identifier.
 * Code 2 reads pairs of 8-bit values from a BitReader, expands each pair into three symbols
 * through FileEntry3.classify, and appends each symbol as a character to a StringBuilder. Reading
 * ends when the reader's query returns 8, when the first byte of a pair is 254, or when the
 * reader's remaining count reaches zero.
 */
package app.core;

@Keep2
public class TokenReader {
    public static Object dedupeImpl(int method, Object... objArr) throws SentinelException {
        int opcode = method % (0x4f9f5f50 ^ StateController.keyInt());
        switch (opcode) {
            case 1:
                return Boolean.valueOf(Character.isJavaIdentifierStart(((Character) objArr[0]).charValue()));
            case 2:
                BitReader bitReader = (BitReader) objArr[0];
                StringBuilder sb = (StringBuilder) objArr[1];
                int r = 0;
                // This three-slot array is reused by classify on every round.
                int[] iArr = new int[3];
                do {
                    // Returns with nothing appended for this round when the reader's query reports
                    // 8.
                    if (((Integer) bitReader.invokeOp(218710)).intValue() == 8) {
                        return null;
                    }
                    int intValue = ((Integer) bitReader.invokeOp(84416, 8)).intValue();
                    // A first byte of 254 ends decoding before the second byte is read.
                    if (intValue == 254) {
                        return null;
                    }
                    int intValue2 = ((Integer) bitReader.invokeOp(349169, 8)).intValue();
                    FileEntry3.classify(111276, intValue, intValue2, iArr);
                    // r stays 0, so all three symbols are appended each round.
                    for (int i = r; i < iArr.length; i = ArithmeticKt.add(i, 1)) {
                        int i2 = iArr[i];
                        int code;
                        // 0-3 are fixed symbols, 4-13 map to '0'-'9' and 14-39 to 'A'-'Z'
                        if (i2 == 0) {
                            code = 13;
                        } else if (i2 == 1) {
                            code = 42;
                        } else if (i2 == 2) {
                            code = 62;
                        } else if (i2 == 3) {
                            code = 32;
                        } else if (i2 < 14) {
                            // For example, 5 becomes 49, which is '1', and 20 becomes 71 under the
                            // next branch, which is 'G'.
                            code = i2 + 44;
                        } else if (i2 < 40) {
                            code = i2 + 51;
                        } else {
                            // A symbol of 40 or more aborts with a SentinelException. Characters
                            // already appended remain in the builder.
                            throw ((SentinelException) SentinelException.createOp(364519));
                        }
                        sb.append((char) code);
                    }
                } while (((Integer) bitReader.invokeOp(299287)).intValue() > 0);
                return null;
            default:
                return null;
        }
    }
}
