/*
 * Click listener that turns a clicked view into one of several dispatch calls on the owning
 * SearchView, chosen by which of its buttons or its query text view was clicked. onClick wraps the
 * view in an argument array and enters the private switch, which the public dispatch also reaches.
 * A separate static helper converts a Bitmap into JPEG bytes.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

@KeepMarker4
public class ButtonClickListener2 implements View.OnClickListener {
    public final SearchView views;

    public ButtonClickListener2(final SearchView views) {
        this.views = views;
    }

    public static Object compressBitmap(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                final Bitmap bitmap = (Bitmap) array[0];
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG quality setting, and the stream grows as needed,
                // so the returned array holds exactly the compressed bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    private Object dispatchClick(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2731: {
                final View view = (View) array[0];
                // Views are compared by reference. A view that matches none of the five known
                // views is ignored, and null is still returned.
                if (view == this.views.searchButton) {
                    this.views.dispatch(379902, new Object[] {});
                }
                else if (view == this.views.closeButton) {
                    this.views.dispatch(345366, new Object[] {});
                }
                else if (view == this.views.goButton) {
                    this.views.dispatch(188053, new Object[] {});
                }
                else if (view == this.views.voiceButton) {
                    this.views.dispatch(349209, new Object[] {});
                }
                else if (view == this.views.queryTextView) {
                    this.views.dispatch(26884, new Object[] {});
                }
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchClick(n, array);
    }

    @Override
    public void onClick(final View view) {
        // The clicked view is the single argument, which the matching case reads back as array[0].
        this.dispatchClick(167722, new Object[] {
                view
        });
    }
}
