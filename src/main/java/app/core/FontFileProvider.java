/*
 * Turns a list of font requests into a Typeface by opening the chosen request's content URI
 * through the ContentResolver. Loading prefers a real file: handle maps the descriptor to a path
 * with readlink and stat. Only when that yields no readable file does it read the descriptor
 * through a FileInputStream handed to the parent's dispatch. Selectors the switch does not match
 * go to Holder.dispatch, and every Throwable raised inside handle is rethrown unchanged.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads typefaces from font files opened through a content resolver.
 */
@KeepMarker4
@SuppressWarnings({"unused", "unused"})
@RequiresApi(21)
public class FontFileProvider extends Holder {

    private static final String decodedText;

    static {
        int mask = RandomSeeds.nextSeed();
        // (~3112 & mask | ~mask & 0xc28) is mask XOR 0xc28, since 0xc28 equals 3112.
        short shift = (short) (~3112 & mask | ~mask & 0xc28);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            codes[length] = mapper.fromIndex(CharShift.apply(CharOffset.apply(CharShift.apply(shift, shift), length), index));
            // (length & 1) + (length | 1) equals length + 1; for example, length 2 gives 0 + 3 =
            // 3.
            length = (length & 1) + (length | 1);
        }
        decodedText = new String(codes, 0, length);
    }

    private Object handle(int salt, Object... args) {
    	try {
            int reduced = salt % (0x4f9f5f50 ^ KeyState.key());
    		switch (reduced) {
            case 23: {
                ParcelFileDescriptor p = (ParcelFileDescriptor) args[0];
                try {
                    // Appends the descriptor's numeric fd to a decoded prefix and follows that
                    // link with Os.readlink to get the path the descriptor points at.
                    String pathname = Os.readlink((new StringBuilder()).append(NameResolver.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -15537))).append(p.getFd()).toString());
                    // Only regular files count. Anything else, or an ErrnoException from readlink
                    // or stat, ends in null.
                    if (OsConstants.S_ISREG(Os.stat(pathname).st_mode))
                    	return new File(pathname);
                } catch (ErrnoException e) {
                }
                return null;
            }
            case 2: {
                Context context = (Context) args[0];
                CancellationSignal signal = (CancellationSignal) args[1];
                UriRequest2[] requests = (UriRequest2[]) args[2];
                int style = (Integer) args[3];
                // An empty request array yields null before any request is chosen.
                if (requests.length < 1) {
                    return null;
                }
                UriRequest2 request = (UriRequest2) this.dispatch(314639, requests, style);
                ContentResolver resolver = context.getContentResolver();
                // try-with-resources closes the descriptor on every path, after the typeface has
                // been built.
                try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(request.uri,
                        ModeDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3e48)), signal)) {
                    File file = (File) this.handle(180362, descriptor);
                    // A file that came back but cannot be read falls through to reading the open
                    // descriptor as a stream.
                    if (file != null && file.canRead()) {
                        return Typeface.createFromFile(file);
                    }
                    try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                        return (Typeface) super.dispatch(122787, context, stream);
                    }
                } catch (IOException e) {
                    return null;
                }
            }
            default:
                return super.dispatch(reduced, args);
            }
    	} catch (Throwable _t) {
    		// Rethrows the original Throwable, checked or not, without wrapping it.
    		throw BugRuntimeException(_t);
    	}
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return handle(salt, args);
    }

	// Never returns. The unchecked cast to T lets any Throwable, checked ones included, be thrown
	// without a throws clause; the RuntimeException return type only lets callers write throw
	// before the call.
	private static <T extends Throwable> RuntimeException BugRuntimeException(Throwable _t) throws T {
		throw (T) _t;
	}

}
