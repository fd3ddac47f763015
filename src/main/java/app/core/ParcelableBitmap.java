/*
 * Carries a bitmap across a parcel by streaming its raw pixels into a temporary file and
 * parcelling only that file's descriptor. The receiving side rebuilds the bitmap from the
 * descriptor on first request and caches it. A sender is built from a Bitmap and needs a cache
 * directory set before writing. Writing creates and unlinks the file, writes a header and the
 * pixels, then writes version, descriptor and mode as fields 1 to 3. All operations run through
 * one selector dispatcher that hands unknown selectors to the base class.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

@Keep2
@KeepForSdk
@ShowFirstParty
@SafeParcelable.Class(creator = "")
public class ParcelableBitmap extends ParcelableBase implements ParcelableEntity {
    @Keep2
    @KeepForSdk
    public static final Parcelable.Creator<ParcelableBitmap> CREATOR = new ParcelableBitmapCreator();

    @Keep2
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int version;

    @Keep2
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public ParcelFileDescriptor descriptor;

    @Keep2
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final int mode;
    /**
     * Source bitmap on the sending side; null on the receiving side until the read path decodes
     * it.
     */
    public Bitmap bitmap;
    /**
     * Directory for the temporary pixel file, set through selector 3. A write without it fails
     * before any file is made.
     */
    public File cacheFile;
    /**
     * True once bitmap holds pixels, either from the bitmap constructor or after the first
     * successful read. It also stops the release path from closing the descriptor.
     */
    public boolean loaded;

    @Keep2
    @SafeParcelable.Constructor
    public ParcelableBitmap(@Keep2 @SafeParcelable.Param(id = 1) int version, @Keep2 @SafeParcelable.Param(id = 2) ParcelFileDescriptor parcelFileDescriptor, @Keep2 @SafeParcelable.Param(id = 3) int mode) {
        this.version = version;
        this.descriptor = parcelFileDescriptor;
        this.mode = mode;
        this.bitmap = null;
        this.loaded = false;
    }

    @Keep2
    @KeepForSdk
    public ParcelableBitmap(Bitmap bitmap) {
        this.version = 1;
        this.descriptor = null;
        this.mode = 0;
        this.bitmap = bitmap;
        this.loaded = true;
    }

    /**
     * Only reduced selector 7 acts. An IOException from close is caught and not rethrown, and null
     * is returned in every case.
     */
    public static Object closeQuietly(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
            case 7:
                {
                    Closeable closeable = (Closeable) args[0];
                    try {
                        closeable.close();
                    } catch (IOException unused) {
                        short key = (short) ShortMath2.combine(SeedProvider.nextInt(), -17415);
                        short offset = (short) ShortMath3.blend(SeedProvider.nextInt(), -2652);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.nextChar();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.byteLength(c);
                            decoded[length] = codec.toCodePoint(IntOps.add(IntMath.plus(key, length), value) - offset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length ^ carry;
                                carry = (length & carry) << 1;
                                length = sum;
                            }
                        }
                        new String(decoded, 0, length);
                        NameResolver.decodeString("", (short) (SeedSource.nextInt() ^ 0x72a1));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... args) {
        Bitmap bitmap = null;
        int selector = i % ((0x4f9f5f50 ^ Constants3.key()));
        switch (selector) {
            case 1:
                // Reads the bitmap back from the descriptor once.
                if (!this.loaded) {
                    // The auto-closing stream owns the descriptor, so closing the data stream in
                    // the finally block also closes the descriptor, whether reading succeeds or
                    // fails.
                    ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
                    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                    DataInputStream dataInputStream = new DataInputStream(autoCloseInputStream);
                    byte[] data;
                    int width;
                    int height;
                    Bitmap.Config config;
                    try {
                        int size = dataInputStream.readInt();
                        long statSize = parcelFileDescriptor.getStatSize();
                        // The declared pixel byte count must be non-negative. When the file size
                        // is known (getStatSize not negative), it must not exceed that size, so a
                        // bad header cannot force an allocation larger than the file.
                        if (size < 0 || (statSize >= 0 && size > statSize)) {
                            throw new IOException();
                        }
                        data = new byte[size];
                        width = dataInputStream.readInt();
                        height = dataInputStream.readInt();
                        // Width and height must be positive, and their product, widened to long so
                        // it cannot overflow, may not exceed the byte count. For example, a 100 by
                        // 50 header is rejected when fewer than 5000 bytes are declared.
                        if (width <= 0 || height <= 0 || (long) width * height > size) {
                            throw new IOException();
                        }
                        // The name must match a Bitmap.Config constant. An unknown name makes
                        // valueOf throw IllegalArgumentException, which this catch does not
                        // handle, so it leaves the method after the stream is closed.
                        config = Bitmap.Config.valueOf(dataInputStream.readUTF());
                        // readFully throws EOFException, an IOException, if the file ends before
                        // size bytes, so a short file becomes the IllegalStateException below.
                        dataInputStream.readFully(data);
                    } catch (IOException e) {
                        short mix = (short) ShortMath.mix(Clock3.nextSeed(), 22210);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.nextChar();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.byteLength(c);
                            decoded[length] = codec.toCodePoint(IntMath2.add(IntMath2.add(mix + mix, length), value));
                            length = IntOps.add(length, 1);
                        }
                        // Every header or read failure surfaces as an unchecked
                        // IllegalStateException with the IOException as its cause.
                        throw new IllegalStateException(new String(decoded, 0, length), e);
                    } finally {
                        closeQuietly(345337, dataInputStream);
                    }
                    ByteBuffer wrap = ByteBuffer.wrap(data);
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
                    // The buffer is consumed in the same order copyPixelsToBuffer produced it on
                    // the writing side, so width, height and config must match what was written.
                    createBitmap.copyPixelsFromBuffer(wrap);
                    this.bitmap = createBitmap;
                    // Caching the bitmap and setting loaded makes later calls return it without
                    // reading again; the descriptor is already closed at this point.
                    this.loaded = true;
                }
                bitmap = this.bitmap;
                break;
            case 2:
                // Release path: the descriptor is closed only while nothing has been loaded, and
                // an IOException from close is swallowed.
                if (!this.loaded) {
                    try {
                        this.descriptor.close();
                    } catch (IOException unused) {
                        short key = (short) ShortMath2.combine(Clock3.nextSeed(), 6444);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.nextChar();
                            CharCodec codec = CharCodec.of(c);
                            decoded[length] = codec.toCodePoint(codec.byteLength(c) - IntMath2.add(IntMath.plus(key, key), length));
                            length = IntOps.add(length, 1);
                        }
                        new String(decoded, 0, length);
                        TextDecoder3.decode("", (short) ShortMath3.blend(Clock3.nextSeed(), 11453));
                    }
                }
                break;
            case 3:
                {
                    File file = (File) args[0];
                    // Sets the cache directory; a null argument throws NullPointerException
                    // instead of clearing it.
                    if (file != null) {
                        this.cacheFile = file;
                        break;
                    }
                    short key = (short) ShortMath2.combine(Clock3.nextSeed(), 12031);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.nextChar();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.byteLength(c);
                        decoded[length] = codec.toCodePoint(IntOps.add(IntMath.plus(key, length), value));
                        length = IntMath.plus(length, 1);
                    }
                    throw new NullPointerException(new String(decoded, 0, length));
                }
            case 3683:
                {
                    // Writes the bitmap to a temporary file and parcels its descriptor.
                    Parcel parcel = (Parcel) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    // A file is written only when no descriptor exists. A descriptor that is
                    // already present, such as one received through the parcel constructor, is
                    // parcelled as is.
                    if (this.descriptor == null) {
                        Bitmap source = this.bitmap;
                        // Sized as row bytes times height, so any row padding fits. For example, 5
                        // rows of 40 row bytes give a 200-byte buffer.
                        ByteBuffer allocate = ByteBuffer.allocate(source.getRowBytes() * source.getHeight());
                        source.copyPixelsToBuffer(allocate);
                        byte[] array = allocate.array();
                        File directory = this.cacheFile;
                        // Writing requires a cache directory set beforehand; without one it fails
                        // with IllegalStateException before touching the file system.
                        if (directory == null) {
                            int seed = SeedProvider.nextInt();
                            String message = NameResolver.decodeString("",
                                    (short) ((seed | 0xffffe273) & (~seed | ~-7565)));
                            throw new IllegalStateException(message);
                        }
                        int keySeed = Constants3.key();
                        short key = (short) (~9469 & keySeed | ~keySeed & 0x24fd);
                        short offset = (short) (Constants3.key() ^ 0x4d8f);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.nextChar();
                            CharCodec codec = CharCodec.of(c);
                            decoded[length] = codec.toCodePoint(codec.byteLength(c) - IntMath.plus(key, length) - offset);
                            length = IntMath.plus(length, 1);
                        }
                        String prefix = new String(decoded, 0, length);
                        int suffixSeed = SeedSource.nextInt();
                        String suffix = TextDecoder2.decodeString("", (short) ((suffixSeed | 0x1c0e) & (~suffixSeed | ~7182)),
                                (short) ShortMath.mix(SeedSource.nextInt(), 26427));
                        File file;
                        try {
                            // createTempFile picks a new unique name in the cache directory, so
                            // concurrent writes do not collide on one file.
                            file = File.createTempFile(prefix, suffix, directory);
                        } catch (IOException e2) {
                            short errorKey = (short) ShortMath2.combine(Clock3.nextSeed(), 338);
                            short errorOffset = (short) ShortMath.mix(Clock3.nextSeed(), 25658);
                            int[] message = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int count = 0;
                            while (messageIterator.hasNext()) {
                                int c = messageIterator.nextChar();
                                CharCodec codec = CharCodec.of(c);
                                message[count] = codec.toCodePoint(IntMath.plus((errorKey & count) + (errorKey | count), codec.byteLength(c)) - errorOffset);
                                count = (count & 1) + (count | 1);
                            }
                            throw new IllegalStateException(new String(message, 0, count), e2);
                        }
                        FileOutputStream fileOutputStream;
                        try {
                            fileOutputStream = new FileOutputStream(file);
                            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, so the parcelled
                            // descriptor can only read what the output stream writes to the same
                            // file.
                            this.descriptor = ParcelFileDescriptor.open(file, 268435456);
                        } catch (FileNotFoundException e3) {
                            short errorKey = (short) ShortMath3.blend(Clock3.nextSeed(), 13476);
                            int[] message = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int count = 0;
                            while (messageIterator.hasNext()) {
                                int c = messageIterator.nextChar();
                                CharCodec codec = CharCodec.of(c);
                                int byteLength = codec.byteLength(c);
                                int shift = IntMath.plus(IntMath.plus(errorKey, errorKey), errorKey);
                                int carry = count;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                message[count] = codec.toCodePoint(byteLength - shift);
                                count = IntOps.add(count, 1);
                            }
                            throw new IllegalStateException(new String(message, 0, count));
                        }
                        // Deleting the file right after both handles are open removes its name
                        // from the directory. The open stream and descriptor still reach the data,
                        // so nothing remains once they close; the boolean result is not checked.
                        file.delete();
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        DataOutputStream dataOutputStream = new DataOutputStream(bufferedOutputStream);
                        try {
                            // The order must mirror the read path: byte count, width, height and
                            // config name, then the raw pixels, each as DataOutputStream encodes
                            // them.
                            dataOutputStream.writeInt(array.length);
                            dataOutputStream.writeInt(source.getWidth());
                            dataOutputStream.writeInt(source.getHeight());
                            dataOutputStream.writeUTF(source.getConfig().toString());
                            dataOutputStream.write(array);
                        } catch (IOException e4) {
                            int firstSeed = SeedSource.nextInt();
                            short errorKey = (short) ((firstSeed | 0x27af) & (~firstSeed | ~10159));
                            int secondSeed = SeedSource.nextInt();
                            short errorOffset = (short) (~25173 & secondSeed | ~secondSeed & 0x6255);
                            int[] message = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int count = 0;
                            while (messageIterator.hasNext()) {
                                int c = messageIterator.nextChar();
                                CharCodec codec = CharCodec.of(c);
                                message[count] = codec.toCodePoint(IntMath.plus(codec.byteLength(c) - IntMath.plus(errorKey, count), errorOffset));
                                count++;
                            }
                            throw new IllegalStateException(new String(message, 0, count), e4);
                        } finally {
                            // Closing the data stream flushes the buffered bytes into the file;
                            // the separately opened descriptor stays valid for parcelling.
                            closeQuietly(345337, dataOutputStream);
                        }
                    }
                    int flags = BitShift.unionBits(intValue, 1);
                    // The position returned here is later passed to finishParcel to close the
                    // field block. The three fields written in between use ids 1 to 3, matching
                    // the annotations.
                    int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
                    int versionCode = this.version;
                    EntityParcelFactory.writeToParcel(122786, parcel, 1, versionCode);
                    ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
                    RemoteProxy.writeNullableParcelable(30704, parcel, 2, parcelFileDescriptor, flags, false);
                    int modeValue = this.mode;
                    EntityParcelFactory.writeToParcel(122786, parcel, 3, modeValue);
                    ParcelFinisher2.finishParcel(272429, parcel, start);
                    // Dropping the descriptor after each write means a later write on a sending
                    // instance creates a fresh temporary file from the bitmap.
                    this.descriptor = null;
                    break;
                }
            default:
                // Selectors not handled here go to the base class dispatcher.
                return super.dispatch(selector, args);
        }
        return bitmap;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcelling goes through handle with a fixed selector, passing the parcel and flags as
        // its two arguments.
        handle(226229, parcel, flags);
    }
}
