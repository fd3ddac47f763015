/*
 * Wraps an ItemSource, reading an icon and a title from it once at construction, and routes
 * integer operation codes through one private dispatcher. Each code is reduced modulo a value
 * mixed from KeyState.key() before a case is chosen, so callers and cases must agree on that
 * reduction. The static writeList writes a list of longs into a Parcel: a count, then the
 * elements, bracketed by a header call and a closing call.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Parcel;

import java.util.List;

@KeepMarker4
public class DrawableItem implements Dispatchable122 {

    public final ItemSource source;
    public final Drawable icon;
    public final CharSequence title;

    /**
     * Both fields are filled by one source call each; the casts throw ClassCastException if the
     * source returns another type.
     */
    public DrawableItem(ItemSource source) {
        this.source = source;
        this.icon = (Drawable) source.invoke(92115);
        this.title = (CharSequence) source.invoke(195713);
    }

    /**
     * Every case that breaks, and any unmatched code, returns null.
     */
    private Object dispatch(int code, Object... objects) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {

            case 625: {
                return icon;
            }
            // Expects a Drawable and then an Integer. It passes the drawable to the source and
            // then re-enters this object's own dispatcher with the integer.
            case 993: {
                Drawable drawable = (Drawable) objects[0];
                int intValue = (Integer) objects[1];
                this.source.invoke(57601, drawable);
                this.invoke(313159, intValue);
                break;
            }

            case 1310: {
                return true;
            }
            case 1237: {
                return this.source.getContext();
            }
            // A zero argument makes the source receive the cached title. Any other value is passed
            // through unchanged.
            case 2362: {
                int i2 = ((Integer) objects[0]).intValue();
                if (i2 == 0) {
                    this.source.invoke(76784, this.title);
                } else {
                    this.source.invoke(330025, i2);
                }
                break;
            }
        }
        return null;
    }

    public static Object writeList(int code, Object... parcelArgs) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Parcel parcel = (android.os.Parcel) parcelArgs[0];
                int fieldId = ((Integer) parcelArgs[1]).intValue();
                List list = (List) parcelArgs[2];
                boolean writeNull = ((Boolean) parcelArgs[3]).booleanValue();
                // A null list writes a header only when writeNull is true; otherwise nothing is
                // written.
                if (list == null) {
                    if (writeNull) {
                        ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                    }
                } else {
                    // The position obtained before the elements is handed to the closing call
                    // after them. The count comes first and then each element as a long, so [5, 7]
                    // writes 2, 5, 7. A non-Long element throws ClassCastException.
                    int intValue = (Integer) ParcelHelper.readPosition(138133, parcel, fieldId);
                    int size = list.size();
                    parcel.writeInt(size);
                    for (int i3 = 0; i3 < size; i3 = CacheLoadTask.add(i3, 1)) {
                        parcel.writeLong(((Long) list.get(i3)).longValue());
                    }
                    ExecutorForwarder.dispatchStatic(188015, parcel, intValue);
                }

                break;
            }

        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... objects) {
        return this.dispatch(code, objects);
    }
}
