/*
 * Reads text from a BitReader as 6-bit codes in groups of four and appends a character for each
 * code to a StringBuilder. Code 31 ends the text and realigns the reader to a byte boundary.
 */
package app.core;

public class TextDecoder {
   public static int counter = 0;

   public static final boolean isLowerCase(char c) {
      return Character.isLowerCase(c);
   }

   public static void readChars(BitReader reader, StringBuilder builder) {
      int code;
      do {
         // Reading stops before a group whenever op 287776 reports 16 or less.
         if (((Integer)reader.invokeOp(287776)).intValue() <= 16) {
            break;
         }

         for(int count = 0; count < 4; count += 1) {
            code = (Integer)reader.invokeOp(245570, 6);
            int value;
            // code 31 ends the text; the rest of the current byte is skipped
            if (code == 31) {
               // For a bitOffset of 3, value is 5 and those 5 bits are read and dropped; an offset
               // of 0 gives 8, and nothing is read.
               value = 8 - reader.bitOffset;
               if (value != 8) {
                  ((Integer)reader.invokeOp(333821, value)).intValue();
               }

               return;
            }

            // codes without bit 5 get bit 6 set
            if (-1 - (-1 - code | -1 - 32) == 0) {
               value = BitFlags.bitOr(code, 64);
            } else {
               value = code;
            }

            builder.append((char)value);
         }

         // Another group of four is read only while op 76741 returns a positive value.
         code = (Integer)reader.invokeOp(76741);
      } while(code > 0);

   }
}
