/*
 * Copies a raw resource into a uniquely named cache file and memory-maps it, or maps a content URI
 * directly, returning read-only ByteBuffers. Every operation runs through the static dispatch,
 * which reduces its code modulo a key-derived value and switches on the remainder; the public
 * methods pass fixed codes. Mapping a resource takes these steps: create a temp file, copy the
 * resource into it, map the file, then delete it. On Linux-based systems a mapping stays readable
 * after its file is deleted. Failures surface as null or false instead of exceptions.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build.VERSION_CODES;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Utility methods for copying resources to temporary files and memory-mapping files. */
@KeepMarker4
public class TypefaceFileUtil {

  private static final String firstText;
  private static final String secondText;

  static {
    final int firstSeed = RandomSource3.nextInt();
    final int secondSeed = RandomSource3.nextInt();
    firstText = ProviderHolder9.decode("",
        (short) ((firstSeed | 0xffffcbbd) & (~firstSeed | ~-13379)),
        (short) (~-21519 & secondSeed | ~secondSeed & ~0x540e));
    final short textKey = (short) Fuser.fuse(SaltSource.get(), 8096);
    final int offsetSeed = SaltSource.get();
    final short textOffset = (short) (~8977 & offsetSeed | ~offsetSeed & 0x2311);
    final int[] textCodes = new int["".length()];
    final CodePointReader textReader = new CodePointReader("");
    int textLength = 0;
    while (textReader.hasNext()) {
      final int codePoint = textReader.next();
      final GlyphCodec codec = GlyphCodec.of(codePoint);
      textCodes[textLength] = codec.fromValue(Mixer.mix(textKey + textLength, codec.toValue(codePoint)) + textOffset);
      textLength++;
    }
    secondText = new String(textCodes, 0, textLength);
  }

  private TypefaceFileUtil() {
    // Avoid instantiation.
  }

  public static Object dispatch(final int code, final Object... args) {
    Object result = null;
    dispatchBlock: {
      // The remainder of the code modulo a value from KeyState.key() selects the operation; each
      // helper below calls back into this method with its own fixed code.
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 3:
          final Closeable closeable = (Closeable) args[0];
          // A null closeable is accepted and skipped, so finally blocks can pass a stream that was
          // never opened.
          if (closeable != null) {
            try {
              closeable.close();
            } catch (final IOException e) {
              // Failures while closing are ignored.
            }
          }
          break;
        case 4:
          final Context context = (Context) args[0];
          final Resources resources = (Resources) args[1];
          final int resId = (Integer) args[2];
          final File tmpFile = getTempFile(context);
          // No free cache file could be created, so there is nothing to map.
          if (tmpFile == null) {
            result = null;
            break dispatchBlock;
          }
          try {
            // Copies the resource into the temp file through the copy case; if the copy fails, the
            // result is null and no mapping is attempted.
            if (!(Boolean) dispatch(310802, tmpFile, resources, resId)) {
              result = null;
              break dispatchBlock;
            }
            // The mapping is taken before the finally block deletes the file, and the mapped
            // buffer keeps the data reachable after deletion.
            return mapFile(tmpFile);
          } finally {
            // Runs on every exit from the try, including the return and any exception, so the temp
            // file is removed whether mapping succeeded or not; the result of delete is not
            // checked.
            tmpFile.delete();
          }
        case 5:
          final File file0 = (File) args[0];
          final Resources resources0 = (Resources) args[1];
          final int resId0 = (Integer) args[2];
          InputStream inputStream1 = null;
          try {
            // openRawResource throws Resources.NotFoundException for an unknown id; the finally
            // block still closes whatever was opened, passing null when nothing was.
            inputStream1 = resources0.openRawResource(resId0);
            result = (Boolean) dispatch(253248, file0, inputStream1);
            break;
          } finally {
            dispatch(157320, inputStream1);
          }
        case 6:
          final File file = (File) args[0];
          final InputStream inputStream = (InputStream) args[1];
          // Allows disk writes on this thread under StrictMode for the length of the copy; the
          // previous policy is restored in finally even when the copy fails.
          final StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
          FileOutputStream outputStream = null;
          try {
            // The false flag means truncate, so an existing file is overwritten rather than
            // appended to.
            outputStream = new FileOutputStream(file, false);
            final byte[] buffer = new byte[1024];
            int readLen;
            // Copies in chunks of up to 1024 bytes until read returns -1. For example, a 2500-byte
            // stream read in full chunks is written as 1024, 1024 and 452 bytes.
            while ((readLen = inputStream.read(buffer)) != -1) {
              outputStream.write(buffer, 0, readLen);
            }
            result = true;
          } catch (final IOException e) {
            // The decoded text and the message are built but not used.
            final short unusedKey = (short) (RandomSeeds.nextSeed() ^ 0x159);
            final short unusedOffset = (short) Blender.blend(RandomSeeds.nextSeed(), 26469);
            final int[] unusedCodes = new int["".length()];
            final CodePointReader unusedReader = new CodePointReader("");
            int unusedLength = 0;
            while (unusedReader.hasNext()) {
              final int codePoint = unusedReader.next();
              final GlyphCodec codec = GlyphCodec.of(codePoint);
              unusedCodes[unusedLength] = codec.fromValue(Mixer.mix(codec.toValue(codePoint) - (unusedKey + unusedLength), unusedOffset));
              unusedLength = Adder.add(unusedLength, 1);
            }
            new String(unusedCodes, 0, unusedLength);
            final StringBuilder messageBuilder = new StringBuilder();
            final int messageSeed = RandomSource3.nextInt();
            final short messageKey = (short) ((messageSeed | 0xffffc8e6) & (~messageSeed | ~-14106));
            final int[] messageCodes = new int["".length()];
            final CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
              final int codePoint = messageReader.next();
              final GlyphCodec codec = GlyphCodec.of(codePoint);
              messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - Mixer.mix(Mixer.mix(messageKey, messageKey) + messageKey, messageLength));
              messageLength = Adder.add(messageLength, 1);
            }
            final String messagePrefix = new String(messageCodes, 0, messageLength);
            messageBuilder.append(messagePrefix).append(e.getMessage()).toString();
            // An I/O error during the copy is reported as false instead of thrown, and the file
            // may be left partly written.
            result = false;
          } finally {
            // The output stream is null here if its constructor threw, which the close case
            // tolerates.
            dispatch(157320, outputStream);
            StrictMode.setThreadPolicy(originalPolicy);
          }
          break;
        case 7:
          final Context context0 = (Context) args[0];
          final StringBuilder stringBuilder = new StringBuilder();
          final int prefixSeed = RandomSeeds.nextSeed();
          stringBuilder.append(ContentChangeObserver.decode("", (short) (~14778 & prefixSeed | ~prefixSeed & 0x39ba), (short) (RandomSeeds.nextSeed() ^ 0x7341)));
          // The base name combines a prefix with the process id and thread id, joined by
          // separators, so different processes and threads start from different names.
          stringBuilder.append(android.os.Process.myPid());
          final int separatorSeed = SaltSource.get();
          final short separatorKey = (short) (~13993 & separatorSeed | ~separatorSeed & 0x36a9);
          final int[] separatorCodes = new int["".length()];
          final CodePointReader separatorReader = new CodePointReader("");
          int separatorLength = 0;
          while (separatorReader.hasNext()) {
            final int codePoint = separatorReader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            separatorCodes[separatorLength] = codec.fromValue(Combiner.combine(separatorKey, separatorKey) + separatorKey + separatorLength + codec.toValue(codePoint));
            separatorLength++;
          }
          final String separator = new String(separatorCodes, 0, separatorLength);
          stringBuilder.append(separator);
          stringBuilder.append(android.os.Process.myTid());
          stringBuilder.append(separator);
          final String fileName = stringBuilder.toString();
          // Tries suffixes 0 to 99. createNewFile succeeds only when no file of that name exists,
          // so the first free name is used: if base+0 is taken, base+1 is tried next. After 100
          // failed attempts the result is null.
          for (int attempt = 0; attempt < 100; attempt = Adder.add(attempt, 1)) {
            final File file2 = new File(context0.getCacheDir(), fileName + attempt);
            try {
              if (file2.createNewFile()) {
                return file2;
              }
            } catch (final IOException e) {
              // ignore
            }
          }
          result = null;
          break;
        case 8:
          final Context context2 = (Context) args[0];
          final CancellationSignal cancellationSignal = (CancellationSignal) args[1];
          final android.net.Uri uri = (android.net.Uri) args[2];
          final ContentResolver resolver = context2.getContentResolver();
          result = null;
          final int modeSeed = RandomSeeds.nextSeed();
          final String mode = StringDecoder6.decodeString("", (short) (~2384 & modeSeed | ~modeSeed & 0x950));
          // try-with-resources closes the descriptor even when mapping throws; a null descriptor
          // is not closed, and the case breaks out with a null result.
          try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, mode, cancellationSignal)) {
            if (descriptor == null) {
              break;
            }
            // A mapping does not depend on the channel that created it, so the buffer remains
            // valid after the stream and descriptor are closed at the end of these blocks.
            try (FileInputStream inputStream2 = new FileInputStream(descriptor.getFileDescriptor())) {
              final FileChannel fileChannel = inputStream2.getChannel();
              final long size = fileChannel.size();
              // Maps the whole file read-only from offset 0, using the size read just before, so
              // the buffer covers every byte present at that moment.
              final MappedByteBuffer mbb = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
              result = mbb;
            }
          } catch (final IOException e) {
            // A failure to open or map the URI gives null rather than propagating the exception.
            result = null;
          }
          break;
        case 9:
          final File file3 = (File) args[0];
          try (FileInputStream inputStream3 = new FileInputStream(file3)) {
            final FileChannel fileChannel0 = inputStream3.getChannel();
            final long size = fileChannel0.size();
            // Same whole-file, read-only mapping as the URI case; opening or mapping errors give
            // null.
            result = fileChannel0.map(FileChannel.MapMode.READ_ONLY, 0, size);
          } catch (final IOException e) {
            result = null;
          }
          break;
        default:
          result = null;
      }
    }
    return result;
  }

  @KeepMarker4
  @Nullable
  @RequiresApi(VERSION_CODES.KITKAT)
  private static ByteBuffer mapFile(final File file) {
    return (ByteBuffer) dispatch(9, file);
  }

  @KeepMarker4
  @Nullable
  @RequiresApi(VERSION_CODES.KITKAT)
  public static ByteBuffer mapUri(
      final Context context, final CancellationSignal cancellationSignal, final android.net.Uri uri) {
    // Returns null when the provider gives no descriptor or when opening or mapping fails.
    return (ByteBuffer) dispatch(249413, context, cancellationSignal, uri);
  }

  @KeepMarker4
  @Nullable
  @RequiresApi(VERSION_CODES.KITKAT)
  public static ByteBuffer mapResource(
      final Context context, final Resources resources, final int id) {
    // Needs a writable cache directory, since the resource is copied to a temp file there before
    // mapping.
    return (ByteBuffer) dispatch(61396, context, resources, id);
  }

  @KeepMarker4
  @Nullable
  public static File getTempFile(final Context context) {
    // Returns an empty, newly created file in the cache directory, or null when no free name was
    // found in 100 attempts.
    return (File) dispatch(253249, context);
  }
}
