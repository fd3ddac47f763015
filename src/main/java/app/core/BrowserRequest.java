/*
 * Receives a browser result and pulls media items out of it. dispatch handles one reduced selector
 * itself and passes every other one up to ResultReceiverWrapper. The name, extras and callback are
 * fixed at construction.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class BrowserRequest extends ResultReceiverWrapper {

	public final String name;
	public final Bundle extras;
	public final BaseComponent2 callback;

	public BrowserRequest(final String aStr, final Bundle aBundle, final BaseComponent2 alt, final Handler ctl) {
		super(ctl);
		this.name = aStr;
		this.extras = aBundle;
		this.callback = alt;
	}

	private Object dispatch(int a, Object... s) {
		int reduced = a % (1339464016 ^ KeyState.key());
		switch (reduced) {
		case 1: {
			int resultCode = (int) s[0];
			Bundle resultData = (Bundle) s[1];
			// The bundle is sanitized before any lookup, and only a result code of 0 with non-null
			// data goes further.
			BundleSanitizer.sanitize(resultData);
			if (resultCode != 0 || resultData == null) {
				return null;
			}
			// decode the key under which the items are stored
			short shift = (short) MaskOps.mask(RandomSource3.nextInt(), -23354);
			short offset = (short) MaskOps.mask(RandomSource3.nextInt(), -9575);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int point = reader.next();
				CharCodec codec = CharCodec.forCodePoint(point);
				// Each code point is lowered by shift plus its position and then raised by offset.
				// At position 2, a code c becomes c - (shift + 2) + offset.
				int code = codec.toCode(point) - (shift + count);
				code += offset;
				codes[count] = codec.fromCode(code);
				count++;
			}
			// count holds how many slots were filled, so only those become the key.
			final String value = new String(codes, 0, count);
			if (!resultData.containsKey(value)) {
				return null;
			}
			// A null array skips the copy. Otherwise each element is cast to MediaItemWrapper, so
			// any other Parcelable type throws ClassCastException.
			final Parcelable[] items = resultData.getParcelableArray(value);
			if (items != null) {
				List<MediaItemWrapper> mediaItems = new ArrayList<MediaItemWrapper>();
				for (Parcelable item : items) {
					mediaItems.add((MediaItemWrapper) item);
				}
			}
			return null;
		}
		default:
			return super.getEntryPoint(reduced, s);
		}
	}

	@Override
	public Object getEntryPoint(int a, Object... s) {
		return dispatch(a, s);
	}
}
