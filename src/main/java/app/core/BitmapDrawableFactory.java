/*
 * Builds DrawableBase instances from a bitmap, an InputStream or a file path through one switch in
 * handle, which the three public create methods enter with fixed selectors. The stream and path
 * cases decode their source with BitmapFactory and then re-enter through createFromBitmap, so the
 * SDK-level choice of drawable class is made in one place. The case a selector reaches is salt
 * modulo a value derived from KeyState.key(), so each selector works only together with that key.
 * The only other state is decodedText, set once when the class loads.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Creates bitmap drawables from bitmaps, streams and files, picking the implementation by SDK level.
 */
@KeepMarker4
@SuppressWarnings({"unused", "unused"})
public final class BitmapDrawableFactory {

    private static final String decodedText;

    static {
        short seed = (short) KeyMixer.combine(RandomSeeds.nextSeed(), 16093);
        int mask = RandomSeeds.nextSeed();
        // (mask | 0x1213) & (~mask | ~4627) is mask XOR 0x1213, since 4627 equals 0x1213; for
        // example, mask 0 gives 0x1213.
        decodedText = ProviderHolder9.decode("", seed, (short) ((mask | 0x1213) & (~mask | ~4627)));
    }

    // The private constructor leaves the class usable only through its static methods.
    private BitmapDrawableFactory() {
        // no instances
    }

    // In every case args[0] is the Resources and args[1] the source: a Bitmap, an InputStream or a
    // String path. Any other remainder returns null, which the create methods pass on through
    // their cast.
    public static Object handle(int salt, Object... args) {
        DrawableBase drawable;
        // In Java a remainder takes the sign of the dividend, so a negative salt gives a remainder
        // of zero or less and can only reach default.
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Resources resources = (Resources) args[0];
                Bitmap b = (Bitmap) args[1];
                // API 21 and newer get RoundedDrawableApi21, and older devices get
                // ThumbnailDrawable; both are built from the same Resources and Bitmap.
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable = new RoundedDrawableApi21(resources, b);
                } else {
                    drawable = new ThumbnailDrawable(resources, b);
                }
                break;
            }
            case 4: {
                Resources resources = (Resources) args[0];
                InputStream stream = (InputStream) args[1];
                // BitmapFactory.decodeStream returns null for data it cannot decode, and
                // createFromBitmap accepts a null bitmap, so a drawable is still produced and its
                // content is checked below.
                drawable = BitmapDrawableFactory.createFromBitmap(resources, BitmapFactory.decodeStream(stream));
                // This block runs only when the drawable ended up without content. The drawable is
                // still returned afterwards; nothing is thrown.
                if (drawable.content == null) {
                    int key = KeyState.key();
                    // (~31649 & key | ~key & 0x7ba1) is key XOR 0x7ba1, because 0x7ba1 equals
                    // 31649; offset below is likewise key1 XOR 0x483d, which equals 18493.
                    short shift = (short) (~31649 & key | ~key & 0x7ba1);
                    int key1 = KeyState.key();
                    short offset = (short) (~18493 & key1 | ~key1 & 0x483d);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        codes[length] = mapper.fromIndex(CharOffset.apply(CharShift.apply(shift, length), index) + offset);
                        length = IntOps.add(length, 1);
                    }
                    (new StringBuilder()).append(new String(codes, 0, length)).append(stream).toString();
                    short seed = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 4353);
                    int mask = RandomSeeds.nextSeed();
                    MessageDecoder.decode("", seed, (short) ((mask | 0x6317) & (~mask | ~25367)));
                }
                break;
            }
            case 5: {
                Resources resources = (Resources) args[0];
                String p = (String) args[1];
                // This follows the same flow as the stream case but decodes by path. decodeFile
                // returns null for a missing or unreadable file, which again ends in a drawable
                // without content.
                drawable = BitmapDrawableFactory.createFromBitmap(resources, BitmapFactory.decodeFile(p));
                if (drawable.content == null) {
                    int key = RandomSource.nextInt();
                    short shift = (short) ((key | 0x326c) & (~key | ~12908));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - CharShift.apply(CharShift.apply(shift, shift) + shift, length));
                        // length += 1
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    (new StringBuilder()).append(new String(codes, 0, length)).append(p).toString();
                    int mask = RandomSource.nextInt();
                    // ~7451 & mask | ~mask & 0x1d1b equals mask XOR 0x1d1b, because 0x1d1b is
                    // 7451.
                    NoticeDecoder.decode("", (short) (~7451 & mask | ~mask & 0x1d1b),
                            (short) (RandomSource.nextInt() ^ 0x1a8e));
                }
                break;
            }
            default:
                return null;
        }
        return drawable;
    }

    @NonNull
    @KeepMarker4
    public static DrawableBase createFromPath(@NonNull @KeepMarker4 Resources resources, @NonNull @KeepMarker4 String pathName) {
        // Forwards the path to handle and casts whatever drawable the reached case built.
        return (DrawableBase) BitmapDrawableFactory.handle(188018, resources, pathName);
    }

    @NonNull
    @KeepMarker4
    public static DrawableBase createFromStream(@NonNull @KeepMarker4 Resources res, @NonNull @KeepMarker4 InputStream is) {
        return (DrawableBase) BitmapDrawableFactory.handle(218713, res, is);
    }

    @NonNull
    @KeepMarker4
    public static DrawableBase createFromBitmap(@NonNull @KeepMarker4 Resources resources, @Nullable @KeepMarker4 Bitmap bitmap) {
        // Accepts a null bitmap, which is how the stream and path cases pass on a failed decode.
        return (DrawableBase) BitmapDrawableFactory.handle(345333, resources, bitmap);
    }
}
