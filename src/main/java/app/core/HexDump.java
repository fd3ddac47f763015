package app.core;

/**
 * Formats a byte range as rows of 16 bytes, optionally followed by
 * their printable characters.
 */
@Keep
public class HexDump {

  public static  Object hexDump(int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {
      
      case 1: {
        
        byte[] array 		= ( (byte[]) param[0]);
        int offset			= ( (int) param[1]);
        int len				= ( (int) param[2]);
        boolean withAscii	= ( (boolean) param[3]);
        
        if( array == null || array.length == 0 || offset < 0 ||
            len <= 0 || offset + len > array.length) {
          return null;
        }
        
        final int rowsize = 16;
        final int rows = 	(len + rowsize - 1) / rowsize;
        int needed =         (withAscii ? 75 : 57) * rows; // pre-alloc
        StringBuilder sb = new StringBuilder(needed);
        
        int rowOffset = 0;
        int byteSizeP = len;
        int perByteLen= 0;
        
        while (byteSizeP > 0) {
          
          if (perByteLen == 0) {
            // row label, with a different format for large ranges
            String label;
            if (len < 65536) {
              short key = (short) (Invocable17.seed() ^ 0x1c32);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int n = 0;
              while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toIndex(ch);
                codes[n] = codec.fromIndex(IntSum.sum(key + key + n, code));
                n = n + 1;
              }
              label = String.format(new String(codes, 0, n), offset);
            } else {
              short key = (short) (SaltSource.salt() ^ 0x78a0);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int n = 0;
              while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toIndex(ch);
                codes[n] = codec.fromIndex(code - (key + key + n));
                n++;
              }
              label = String.format(new String(codes, 0, n), offset);
            }
            sb.append(label);
            rowOffset = offset;
            
          } else if (perByteLen == 8) { sb.append(TextCipher.decode("", (short) (SaltSource.salt() ^ 0x450d))); }
          
          
          short byteKey = (short) (MaskSource.mask() ^ 0x4dd6);
          int[] byteCodes = new int["".length()];
          CodePointReader byteReader = new CodePointReader("");
          int count = 0;
          while (byteReader.hasNext()) {
            int ch = byteReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toIndex(ch);
            byteCodes[count] = codec.fromIndex(IntSum.sum(byteKey, count) + code);
            count++;
          }
          sb.append(String.format(new String(byteCodes, 0, count), array[offset] & 0xFF));
          
          byteSizeP--;
          offset++;
          perByteLen = IntPlus.plus(perByteLen, 1);
          
          if (withAscii && (perByteLen == rowsize || byteSizeP == 0)  ) {
            
            int left = rowsize - perByteLen;
            
            if(left > 0) { 
              for (int l = 0; l < left; l++) sb.append(DualTextCipher.decode("",
                  (short) (Invocable17.seed() ^ 0x1b03), (short) Combiner.combine(Invocable17.seed(), 7185))); }
            
            short gapKey = (short) Mixer.mix(MaskSource.mask(), 623);
            short gapShift = (short) (MaskSource.mask() ^ 0x26aa);
            int[] gapCodes = new int["".length()];
            CodePointReader gapReader = new CodePointReader("");
            int gapLen = 0;
            while (gapReader.hasNext()) {
              int ch = gapReader.next();
              CharCodec codec = CharCodec.of(ch);
              int code = codec.toIndex(ch);
              gapCodes[gapLen] = codec.fromIndex(gapKey + gapLen + code + gapShift);
              gapLen = IntPlus.plus(gapLen, 1);
            }
            String gap = new String(gapCodes, 0, gapLen);
            // a short row gets the gap twice
            if (left >= 8) {
              sb.append(gap);
            }
            sb.append(gap);
            for (int col = 0; col < perByteLen; col = IntSum.sum(col, 1)) {
              char ch = (char) array[IntAdd.add(rowOffset, col)];
              if (ch < 32 || ch > 126) { ch = '.'; }
              sb.append(ch);
            }
          }
          
          if (perByteLen == rowsize || byteSizeP == 0) {
            sb.append('\n');
            perByteLen = 0;
          }
        }
        
        return sb.toString();
      }
    }
    return null;
  }

}
