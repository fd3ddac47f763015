/*
 * Streams the bytes of one QueueFile entry through QueueFile's access$ helpers. position starts
 * four bytes past entry.first and advances through access$100 after each read, while remaining
 * counts down from entry.second. Both read overloads call readInternal with fixed keys. The
 * single-byte case seeks the file returned by access$400, and the bulk case copies through
 * access$300.
 */
package app.core;

import com.google.firebase.crashlytics.internal.log.QueueFile;

import java.io.IOException;
import java.io.InputStream;

/** An {@link InputStream} for a QueueFile entry. */
@KeepMarker4
public final class QueueFileInputStream extends InputStream {
  public int position;
  /**
   * When this reaches 0, both reads report end of stream with -1.
   */
  public int remaining;

  public final QueueFile file;

  private QueueFileInputStream(QueueFile file, IntPair7 entry) throws IOException {
    super();
    this.file = file;
    this.position = QueueFile.access$100(file, entry.first + 4);
    this.remaining = entry.second;
  }

  /**
   * The AccessMarker argument is never read; it only selects this public constructor.
   */
  public QueueFileInputStream(QueueFile file, IntPair7 entry, AccessMarker tag) throws IOException {
    this(file, entry);
  }

  public static Object combineShorts(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        short first = (Short) args[0];
        short second = (Short) args[1];
        short third = (Short) args[2];
        // Combines second with third first, then first with that result, both through
        // ShortArithmetic key 72905.
        short combined = (Short) ShortArithmetic.dispatch(72905, second, third);
        return ((Short) ShortArithmetic.dispatch(72905, first, combined)).shortValue();
      default:
        return null;
    }
  }

  private Object readInternal(int key, Object... args) throws IOException {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 3076:
        if (this.remaining == 0) {
          return -1;
        }
        QueueFile.access$400(file).seek(this.position);
        int b = QueueFile.access$400(file).read();
        this.position = QueueFile.access$100(file, ArithmeticKt.add(this.position, 1));
        this.remaining = IntMath2.add(this.remaining, -1);
        return b;
      case 3080:
        byte[] buffer = (byte[]) args[0];
        int offset = (int) args[1];
        int count = (int) args[2];

        QueueFile.access$200(buffer,TextCodecKt.decodeString("", (short)ViewStyle.mix(RandomSource3.nextInt(), -19552), (short)(RandomSource3.nextInt() ^ 56576)));
        // Checks bounds before reading. For example, buffer length 10, offset 8 and count 4
        // throws, because only 2 slots remain.
        if (ViewFactoryWrapper.bitwiseOr(offset, count) < 0 || count > buffer.length - offset) {
          throw new ArrayIndexOutOfBoundsException();
        }
        if (this.remaining > 0) {
          // Count is clipped to the bytes left: with remaining 3, a count of 5 reads 3 bytes and
          // returns 3, and the next call returns -1. A count of 0 with bytes left returns 0.
          if (count > this.remaining) count = this.remaining;
          QueueFile.access$300(this.file, this.position, buffer, offset, count);
          this.position = QueueFile.access$100(this.file, ArithmeticKt.add(this.position, count));
          this.remaining -= count;
        } else {
          count = -1;
        }
        return count;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) throws IOException {
    return readInternal(key, args);
  }

  @Override
  public int read() throws IOException {
    return (int) readInternal(267829);
  }

  @Override
  public int read(byte[] buffer, int offset, int count) throws IOException {
    return (int) readInternal(137375, buffer, offset, count);

  }

}
