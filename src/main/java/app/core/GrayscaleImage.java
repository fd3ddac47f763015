/*
 * Holds an 8-bit grayscale copy of ARGB pixels and serves rectangular views over it; every view
 * shares one backing array and records its offset and the full data width as row stride. The
 * public constructor converts colors; cropping builds a new view through the private constructor,
 * which checks bounds. Row and matrix reads turn view coordinates into array offsets. A static
 * helper sends a file to the Android print service.
 */
package app.core;

import android.content.Context;
import android.print.PrintManager;

import com.fendaria.clarity.mobile.R;

import java.io.File;

public final class GrayscaleImage extends ByteGrid {
  public final byte[] pixels;
  /**
   * width and height here are the backing data's dimensions, used as stride and row count; the
   * view's own size lives in the superclass fields.
   */
  public final int width;
  public final int height;
  public final int offsetX;
  public final int offsetY;

  public GrayscaleImage(int width, int height, int[] pixels) {
    super(width, height);

    this.width = width;
    this.height = height;
    this.offsetX = 0;
    this.offsetY = 0;

    // Luminance approximated as (R + 2G + B) / 4
    int size = width * height;
    this.pixels = new byte[size];
    for (int i = 0; i < size; i = ArithmeticKt.add(i, 1)) {
      int pixel = pixels[i];
      // Example: pixel 0xFF102030 gives red 16 plus (pixel >> 7) & 510 = 64, twice the green 32;
      // adding blue 48 makes 128, and 128 / 4 = 32.
      int luminance = LazyFactory.and(pixel >> 16, 255) + LazyFactory.and(pixel >> 7, 510);
      // The cast keeps the low 8 bits, so a luminance of 255 is stored as the byte -1.
      this.pixels[i] = (byte) (IntMath2.add(luminance, LazyFactory.and(pixel, 255)) / 4);
    }
  }

  private GrayscaleImage(byte[] pixels, int dataWidth, int dataHeight, int left, int top, int width, int height) {
    super(width, height);

    // Rejects a crop whose right or bottom edge passes the backing data; the array itself is
    // shared, not copied.
    if ((left + width) > dataWidth || ArithmeticKt.add(height, top) > dataHeight) {
      throw new IllegalArgumentException(NameResolver.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 19499)));
    }

    this.pixels = pixels;
    this.width = dataWidth;
    this.height = dataHeight;
    this.offsetX = left;
    this.offsetY = top;
  }

  public static Object printImage(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 11: {
        Context context = (Context) objArr[0];
        File file = (File) objArr[1];
        // The service name comes from StringDecoder; the print job is named after app_name plus a
        // suffix built in the loop below.
        PrintManager printManager = (PrintManager) context.getSystemService(StringDecoder.decode("",
                (short) ViewStyle.mix(KeyState.key(), 2557)));
        StringBuilder builder = new StringBuilder().append(context.getString(R.string.app_name));
        short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 24787);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CharCodec codec = CharCodec.of(ch);
          int code = codec.toInt(ch);
          int doubled = (shift & shift) + (shift | shift);
          codes[index] = codec.fromInt(code - ((doubled & index) + (doubled | index)));
          index++;
        }
        printManager.print(builder.append(new String(codes, 0, index)).toString(), new FilePrintAdapter(file), null);
        return null;
      }
      default:
        return null;
    }
  }

  private Object handle(int i, Object... objArr) {
    int index = i % (0x4f9f5f50 ^ KeyState.key());
    switch (index) {
      case 1: {
        int left = ((Integer) objArr[0]).intValue();
        int top = ((Integer) objArr[1]).intValue();
        int width = ((Integer) objArr[2]).intValue();
        int height = ((Integer) objArr[3]).intValue();
        // Offsets add up, so a view at (10, 5) cropped at (2, 3) becomes a view at (12, 8) over
        // the same array, with the new size checked by the private constructor.
        return new GrayscaleImage(pixels, this.width, this.height, IntMath2.add(offsetX, left), ArithmeticKt.add(offsetY, top), width, height);
      }
      case 2: {
        int width = super.width;
        int height = super.height;
        if (width == this.width && height == this.height) {
          // When the view covers all the data the backing array itself is returned, so writes to
          // it change every view.
          return this.pixels;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int rowStart = this.offsetY * this.width;
        // (a & b) + (a | b) equals a + b, so the start is offsetY * stride + offsetX; row 2,
        // column 3 with stride 100 gives 203.
        int inputOffset = (rowStart & this.offsetX) + (rowStart | this.offsetX);
        if (width == this.width) {
          System.arraycopy(this.pixels, inputOffset, matrix, 0, area);
        } else {
          // If the width doesn't match the stride, we will need to copy each row
          for (int y = 0; y < height; y = CacheLoadTask.add(y, 1)) {
            System.arraycopy(this.pixels, inputOffset, matrix, y * width, width);
            // Advancing by the stride, not the view width, lands on the same column of the next
            // data row.
            inputOffset = CacheLoadTask.add(inputOffset, this.width);
          }
        }
        return matrix;
      }
      case 3: {
        int y = ((Integer) objArr[0]).intValue();
        byte[] row = (byte[]) objArr[1];
        if (y < 0 || y >= super.height) {
          short shift = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 1385);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int position = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            codes[position] = codec.fromInt(codec.toInt(ch) - IntMath2.add(shift, position));
            position = (position & 1) + (position | 1);
          }
          throw new IllegalArgumentException(new StringBuilder(new String(codes, 0, position)).append(y).toString());
        }
        int width = super.width;
        // The caller's buffer is reused when long enough, so the returned array may be that buffer
        // and longer than width.
        if (row == null || row.length < width) {
          row = new byte[width];
        }
        // Example: y 4, offsetY 2, stride 100, offsetX 3 gives (4 + 2) * 100 + 3 = 603.
        int offset = ArithmeticKt.add(ArithmeticKt.add(y, this.offsetY) * this.width, this.offsetX);
        System.arraycopy(this.pixels, offset, row, 0, width);
        return row;
      }
      case 5:
        return true;
      default:
        return super.dispatch(index, objArr);
    }
  }

  @Override
  public Object dispatch(int method, Object... args) {
    return handle(method, args);
  }
}
