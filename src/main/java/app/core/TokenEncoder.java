/*
 * Encodes a string of at most 80 characters into a row of boolean modules, and hands other
 * requests to BitmapBuilder. The row holds pattern 47 from PatternTable, one pattern per character
 * chosen by its index in a decoded alphabet, two check characters from Runner2.checksum with the
 * arguments 20 and 15, pattern 47 again and a final true module. Each pattern is expanded into a
 * shared nine-entry scratch array and copied into the row, with the copy's returned count
 * advancing the write position. A second case accepts only CodeType.DEFAULT and passes it to the
 * superclass.
 */
package app.core;

import java.util.Map;

public class TokenEncoder extends BitmapBuilder {

    private Object dispatchEncode(int id, Object... args) {
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1: {
                String text = (String) args[0];
                int length = text.length();
                // Longer input is rejected with IllegalArgumentException whose message ends with
                // the length.
                if (length > 80) {
                    throw new IllegalArgumentException(new StringBuilder(ForwardingListIterator.decodeString("",
                            (short) ForwardingCollection.xor(KeySeed.value(), 26257), (short) PrefixFilteredLines.xor(KeySeed.value(), 7752))).append(length).toString());
                }
                int[] pattern = new int[9];
                // Sized as ((length + 2) + 2) * 9 + 1 via IntMath3.add, nine modules each for the
                // characters, two check characters and the two outer patterns plus one trailing
                // module; e.g. 10 characters give 127.
                boolean[] modules = new boolean[IntMath3.add(IntMath3.add(text.length(), 2), 2) * 9 + 1];
                // pattern is scratch reused for every symbol: expandBits fills it from a table
                // entry, then copyToBooleans copies it into modules.
                BitExpander.expandBits(115112, PatternTable.table[47], pattern);
                int index = 0;
                int position = ((Integer) MessageHolder.copyToBooleans(211040, modules, 0, pattern, true)).intValue();
                String alphabet;
                // The alphabet is decoded on every pass, including the final one that breaks out,
                // so after the loop it is still available for the check-character lookup.
                while (true) {
                    // Decodes the character set used for lookups.
                    int seed = KeySource.next();
                    // (0x875 & seed) | (~seed & ~0x875) is seed XOR ~0x875, that is seed XOR
                    // -2166, truncated to 16 bits.
                    short offset = (short) (~-2166 & seed | ~seed & ~0x875);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toCode(codePoint);
                        int shift = offset + count;
                        // (shift & value) + (shift | value) equals shift + value, so code point i
                        // is moved up by offset + i.
                        codes[count] = codec.fromCode((shift & value) + (shift | value));
                        count = IntMath4.add(count, 1);
                    }
                    alphabet = new String(codes, 0, count);
                    if (index >= length) {
                        break;
                    }
                    // A character missing from the alphabet gives -1, and table[-1] throws
                    // ArrayIndexOutOfBoundsException.
                    int indexOf = alphabet.indexOf(text.charAt(index));
                    BitExpander.expandBits(115112, PatternTable.table[indexOf], pattern);
                    position += ((Integer) MessageHolder.copyToBooleans(211040, modules, position, pattern, true)).intValue();
                    // Equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                int firstCheck = ((Integer) Runner2.checksum(207201, text, 20)).intValue();
                BitExpander.expandBits(115112, PatternTable.table[firstCheck], pattern);
                int end = IntMath2.add(position, (Integer) MessageHolder.copyToBooleans(211040, modules, position, pattern, true));
                // The second check covers the text with the first check character appended.
                int secondCheck = ((Integer) Runner2.checksum(207201, text + alphabet.charAt(firstCheck), 15)).intValue();
                BitExpander.expandBits(115112, PatternTable.table[secondCheck], pattern);
                int width = ((Integer) MessageHolder.copyToBooleans(211040, modules, end, pattern, true)).intValue();
                // Adds width to end without '+' by the XOR-and-carry loop; e.g. end 20 and width 9
                // give 29 after one pass, as they share no set bits.
                while (width != 0) {
                    int sum = end ^ width;
                    width = (end & width) << 1;
                    end = sum;
                }
                BitExpander.expandBits(115112, PatternTable.table[47], pattern);
                // Pattern 47 is written at end and the module just after it is set true, closing
                // the row.
                modules[end + ((Integer) MessageHolder.copyToBooleans(211040, modules, end, pattern, true)).intValue()] = true;
                return modules;
            }
            case 1189: {
                String contents = (String) args[0];
                CodeType codeType = (CodeType) args[1];
                int width = ((Integer) args[2]).intValue();
                int height = ((Integer) args[3]).intValue();
                Map map = (Map) args[4];
                // Only CodeType.DEFAULT is passed to BitmapBuilder; any other type throws with the
                // type appended to the message.
                if (codeType == CodeType.DEFAULT) {
                    return (BarcodeMatrix) super.dispatch(43396, contents, codeType, Integer.valueOf(width), Integer.valueOf(height), map);
                }
                int seed = KeyState.key();
                throw new IllegalArgumentException(new StringBuilder(MessageDecoder.decodeString("",
                        (short) (~12535 & seed | ~seed & 0x30f7))).append(codeType).toString());
            }
            default:
                // Unmatched requests go to BitmapBuilder with the reduced code, not the original
                // id.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchEncode(id, args);
    }
}
