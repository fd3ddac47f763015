/*
 * Samples a rectangular grid from a BitMatrix through a perspective transform and returns a new
 * BitMatrix of the requested size. One branch builds an AffineTransform2D from sixteen floats
 * through TransformFactory and re-enters dispatch with it, and the other branch does the sampling
 * row by row. For each row it fills sample centres and maps them through the transform. It then
 * pulls points lying exactly one pixel outside the image onto its edge, working from both ends,
 * and copies the image bits at the mapped points into the result. A point further outside, or an
 * index read that overflows, ends in NoStackException.
 */
package app.core;

public final class MeshBuilder extends ExecutionStrategy {
   /**
    * The opcode is reduced modulo a value built from KeyState.key(). Remainders that match no case
    * return null.
    */
   private Object buildMesh(int opcode, Object... operands) throws NoStackException {
      BitMatrix result;
      switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
         BitMatrix image = (BitMatrix)operands[0];
         int dimensionX = (Integer)operands[1];
         int dimensionY = (Integer)operands[2];
         AffineTransform2D transform = (AffineTransform2D)TransformFactory.dispatchStatic(376030, (float)operands[3], (float)operands[4], (float)operands[5], (float)operands[6], (float)operands[7], (float)operands[8], (float)operands[9], (float)operands[10], (float)operands[11], (float)operands[12], (float)operands[13], (float)operands[14], (float)operands[15], (float)operands[16], (float)operands[17], (float)operands[18]);
         result = (BitMatrix)this.dispatch(88253, image, dimensionX, dimensionY, transform);
         break;
      }
      case 2: {
         BitMatrix image = (BitMatrix)operands[0];
         int dimensionX = (Integer)operands[1];
         int dimensionY = (Integer)operands[2];
         AffineTransform2D transform = (AffineTransform2D)operands[3];
         // Sizes of zero or less are rejected before anything is allocated.
         if (dimensionX <= 0 || dimensionY <= 0) {
            throw (NoStackException)NoStackException.dispatch(3840);
         }

         result = new BitMatrix(dimensionX, dimensionY);
         // points holds interleaved x,y pairs, two floats per column, so a dimensionX of 3 gives
         // six floats.
         int maxX = dimensionX * 2;
         float[] points = new float[maxX];

         for(int y = 0; y < dimensionY; y++) {
            float yValue = PagedSourceAdapter.add(y, 0.5F);

            // fill one row of sample centres
            for(int x = 0; x < maxX; x = IntMath.add(x, 2)) {
               // Even slots get the column centre. Slot x 4 is column 2, so it holds 2.5.
               points[x] = FloatMath.add(x / 2, 0.5F);
               int carry = 1;

               // The carry loop adds 1 to x without using +, so the odd slot right after the x
               // slot holds the row centre, y + 0.5.
               int yIndex = x;
               while(carry != 0) {
                  int sum = yIndex ^ carry;
                  carry = (yIndex & carry) << 1;
                  yIndex = sum;
               }

               points[yIndex] = yValue;
            }

            // map the row through the perspective transform
            int length = points.length;
            float a11 = transform.a11;
            float a12 = transform.a12;
            float a13 = transform.a13;
            float a21 = transform.a21;
            float a22 = transform.a22;
            float a23 = transform.a23;
            float a31 = transform.a31;
            float a32 = transform.a32;
            float a33 = transform.a33;
            for(int offset = 0; offset < length; offset = IntMath.add(offset, 2)) {
               float pointX = points[offset];
               int yOffset = IndexMath.add(offset, 1);
               float pointY = points[yOffset];
               // Maps each point as x' = (a11 x + a21 y + a31) / d and y' = (a12 x + a22 y + a32)
               // / d, where d = a13 x + a23 y + a33. Both results use pointX and pointY as they
               // were read, before either slot is overwritten. With the identity matrix, (2.5,
               // 0.5) stays put.
               float denominator = a13 * pointX + a23 * pointY + a33;
               points[offset] = FloatMath.add(PagedSourceAdapter.add(a11 * pointX, a21 * pointY), a31) / denominator;
               points[yOffset] = FloatMath.add(PagedSourceAdapter.add(pointX * a12, pointY * a22), a32) / denominator;
            }

            // pull points lying one pixel outside the image back in, from the front
            int width = image.width;
            int height = image.height;
            // The front scan stops at the first pair where neither coordinate was moved, so
            // interior points are left untouched.
            int nudged = 1;
            for(int offset = 0; offset < points.length && nudged != 0; offset = IntMath.add(offset, 2)) {
               // The cast truncates toward zero, so a mapped -0.7 counts as 0 and is neither
               // rejected nor moved.
               int pointX = (int)points[offset];
               int yOffset = IndexMath.add(offset, 1);
               int pointY = (int)points[yOffset];
               // Any point more than one pixel outside the image aborts the whole sample.
               if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                  throw (NoStackException)NoStackException.dispatch(3840);
               }

               // An x of -1 becomes 0, and an x equal to width becomes width - 1, because (width &
               // ~0) is width and (0xffffffff | width) is -1. For example, a width of 100 gives
               // 99.
               if (pointX == -1) {
                  points[offset] = 0.0F;
                  nudged = 1;
               } else if (pointX != width) {
                  // An in-range x clears the flag. Unless y is then moved as well, the continue
                  // leaves the flag clear and the scan ends.
                  nudged = 0;
               } else {
                  points[offset] = (width & ~0) + (0xffffffff | width);
                  nudged = 1;
               }

               if (pointY == -1) {
                  points[yOffset] = 0.0F;
               } else {
                  if (pointY != height) {
                     continue;
                  }

                  // Adding -1 through the carry loop gives height - 1, the last valid row.
                  int carry = -1;
                  int sum = height;
                  while(carry != 0) {
                     int next = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = next;
                  }

                  points[yOffset] = sum;
               }

               // This line is reached only when y was moved, which keeps the scan going.
               nudged = 1;
            }

            // and from the back
            int nudgedBack = 1;
            // The same pass runs from the last pair backwards, so edge points at either end of the
            // row are pulled in. It stops at the first pair from that end that needed no change.
            for(int offset = IntMath2.add(points.length, -2); offset >= 0 && nudgedBack != 0; offset = IntMath.add(offset, -2)) {
               int pointX = (int)points[offset];
               int yOffset = IndexMath.add(offset, 1);
               int pointY = (int)points[yOffset];
               if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                  throw (NoStackException)NoStackException.dispatch(3840);
               }

               if (pointX == -1) {
                  points[offset] = 0.0F;
                  nudgedBack = 1;
               } else if (pointX != width) {
                  nudgedBack = 0;
               } else {
                  points[offset] = (width & ~0) + (0xffffffff | width);
                  nudgedBack = 1;
               }

               if (pointY == -1) {
                  points[yOffset] = 0.0F;
               } else {
                  if (pointY != height) {
                     continue;
                  }

                  int carry = -1;
                  int sum = height;
                  while(carry != 0) {
                     int next = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = next;
                  }

                  points[yOffset] = sum;
               }

               nudgedBack = 1;
            }

            // copy the sampled bits into the result row
            int offset = 0;
            while(offset < maxX) {
               float pointX;
               // An out-of-range index while reading points or querying the image is turned into
               // NoStackException.
               try {
                  pointX = points[offset];
               } catch (ArrayIndexOutOfBoundsException e) {
                  throw (NoStackException)NoStackException.dispatch(3840);
               }

               int sampleX = (int)pointX;
               int yOffset = IntMath2.add(offset, 1);
               int step;
               try {
                  int sampleY = (int)points[yOffset];
                  // The image is asked about the mapped pixel. When it answers true, result is
                  // called with column offset / 2 and row y.
                  if ((Boolean)image.dispatch(241735, sampleX, sampleY)) {
                     result.dispatch(103608, offset / 2, y);
                  }

                  step = 2;
               } catch (ArrayIndexOutOfBoundsException e) {
                  throw (NoStackException)NoStackException.dispatch(3840);
               }

               // The carry loop adds 2 to offset, moving on to the next x,y pair.
               while(step != 0) {
                  int sum = offset ^ step;
                  step = (offset & step) << 1;
                  offset = sum;
               }
            }
         }

         break;
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object dispatch(int opcode, Object... operands) throws NoStackException {
      return this.buildMesh(opcode, operands);
   }
}
