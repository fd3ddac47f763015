/*
 * Reads two header values from a bit grid and caches each one once found. The table value comes
 * from two 15-bit readings, one taken around position (8,8) and one along the far edges. The
 * header value either follows directly from the grid height or comes from one of two 18-bit
 * blocks, and the first block must match the height before the second is tried. Single bits are
 * shifted into an accumulator by one shared step, which swaps the coordinates when the reversed
 * flag is set.
 */
package app.core;

public final class HeaderParser2 {
   public final BitMatrix source;
   public ChunkTable table;
   public ChunkHeader header;
   /**
    * When true, the bit step reads the source with its two coordinates swapped.
    */
   public boolean reversed;

   private Object switchDispatch(int switchKey, Object... args) throws SentinelException {
      Object result = null;
      switch (switchKey % (0x4f9f5f50 ^ KeyState.key())) {
         case 1: {
            // Cached after the first successful parse, so later calls skip all the reads.
            result = this.table;
            if (result != null) {
               break;
            }

            int secondCopy = 0;
            int firstCopy = 0;

            // First reading covers (0..5, 8), then (7,8), (8,8), (8,7), then (8, 5..0), fifteen
            // bits in all; each new bit is shifted in, so the earliest bit read ends up highest.
            for (int index = 0; index < 6; index = PrivilegeHandler.add(index, 1)) {
               firstCopy = (Integer) this.switchDispatch(306966, index, 8, firstCopy);
            }

            int afterSeventh = (Integer) this.switchDispatch(306966, 7, 8, firstCopy);
            int afterCorner = (Integer) this.switchDispatch(306966, 8, 8, afterSeventh);
            int combined = (Integer) this.switchDispatch(306966, 8, 7, afterCorner);

            for (int index = 5; index >= 0; index = index + -1) {
               combined = (Integer) this.switchDispatch(306966, 8, index, combined);
            }

            // Second reading covers (8, h-1) down to (8, h-7), then (h-8, 8) up to (h-1, 8),
            // another fifteen bits; for height 21 that is (8,20)..(8,14) followed by
            // (13,8)..(20,8).
            int height = this.source.height;
            int lowerBound = height - 7;

            for (int index = height - 1; index >= lowerBound; index--) {
               secondCopy = (Integer) this.switchDispatch(306966, 8, index, secondCopy);
            }

            for (int index = height - 8; index < height; index = PrivilegeHandler.add(index, 1)) {
               secondCopy = (Integer) this.switchDispatch(306966, index, 8, secondCopy);
            }

            // Both readings go to CombineSources. A null outcome is stored in table before the
            // SentinelException is thrown, so a later call recomputes.
            ChunkTable parsed = (ChunkTable) CombineSources.getOrCreateKey(161165, combined, secondCopy);
            result = parsed;
            this.table = parsed;
            if (result == null) {
               throw (SentinelException) SentinelException.createOp(364519);
            }

            break;
         }
         case 2: {
            result = this.header;
            if (result != null) {
               break;
            }

            int height = this.source.height;
            // For height 21 the estimate is (21-17)/4 = 1, while for height 45 it is 7, which
            // needs the bit blocks below.
            int estimate = (height + -17) / 4;
            // Estimates up to 6 come straight from a lookup and are not cached in header.
            if (estimate <= 6) {
               result = (ChunkHeader) ChunkHeader.lookup(303132, estimate);
               break;
            }

            int lowerBound = IntSum.add(height, -11);
            int outer = 5;
            int secondBits = 0;
            int firstBits = 0;

            // First block walks columns 5 down to 0 and, within each column, rows counting down to
            // lowerBound, shifting each bit into firstBits.
            for (int column = 5; column >= 0; column = IntStep.add(column, -1)) {
               for (int row = IntStep.add(height, -9); row >= lowerBound; row--) {
                  firstBits = (Integer) this.switchDispatch(306966, row, column, firstBits);
               }
            }

            ChunkHeader candidate = (ChunkHeader) ChunkHeader.lookup(364522, firstBits);
            result = candidate;
            // The candidate is kept only if the size it reports equals the grid height.
            if (result != null && ((Integer) candidate.invoke(184177)).intValue() == height) {
               this.header = candidate;
               break;
            }

            // fall back to the second copy of the header bits
            for (; outer >= 0; outer = PrivilegeHandler.add(outer, -1)) {
               // (h & -9) + (h | -9) equals h - 9, so for height 45 the index starts at 36; the
               // coordinates here are passed in the opposite order to the first block.
               for (int index = (height & -9) + (height | -9);
                  index >= lowerBound;
                  index = PrivilegeHandler.add(index, -1)
               ) {
                  secondBits = (Integer) this.switchDispatch(306966, outer, index, secondBits);
               }
            }

            candidate = (ChunkHeader) ChunkHeader.lookup(364522, secondBits);
            result = candidate;
            // If the second block also gives no candidate, or one whose size differs from the
            // height, parsing fails with SentinelException.
            if (result == null || ((Integer) candidate.invoke(153481)).intValue() != height) {
               throw (SentinelException) SentinelException.createOp(364519);
            }

            this.header = candidate;
            break;
         }
         case 3: {
            // Needs the table value already parsed; without it this does nothing and returns null.
            if (this.table == null) {
               break;
            }

            // stageIndex picks a Stage constant by ordinal, which is then applied to the source at
            // its height; an index outside the constants throws ArrayIndexOutOfBoundsException.
            Stage stage = Stage.values()[this.table.stageIndex];
            int height = this.source.height;
            stage.invoke(295451, this.source, height);
            break;
         }
         case 6: {
            int first = (Integer) args[0];
            int second = (Integer) args[1];
            int bits = (Integer) args[2];
            int shifted;
            // shifts the bits left and appends the bit read from the source
            if (this.reversed
                  ? ((Boolean) this.source.dispatch(49885, second, first)).booleanValue()
                  : ((Boolean) this.source.dispatch(23026, first, second)).booleanValue()) {
               int doubled = bits << 1;
               // doubled is even, so doubled & 1 is 0 and this is doubled + 1; bits 5 becomes 10
               // and then 11, appending a 1 bit.
               shifted = doubled + 1 - (doubled & 1);
            } else {
               // A clear bit appends 0, so bits 5 becomes 10.
               shifted = bits << 1;
            }

            result = shifted;
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public static Object staticDispatch(int switchKey, Object... args) {
      switch (switchKey % (0x4f9f5f50 ^ KeyState.key())) {
         case 5: {
            long[] words = (long[]) args[0];
            // Wraps the given long words in a new PackedBits.
            return new PackedBits(words);
         }
         default:
            return null;
      }
   }

   public Object invoke(int key, Object... args) throws SentinelException {
      return this.switchDispatch(key, args);
   }

   public HeaderParser2(BitMatrix matrix) throws SentinelException {
      int height = matrix.height;
      // Grids shorter than 21 are refused, as is any height for which BitMask.apply(height, 3) is
      // not 1.
      if (height < 21 || BitMask.apply(height, 3) != 1) {
         throw (SentinelException) SentinelException.createOp(364519);
      } else {
         this.source = matrix;
      }
   }
}
