/*
 * Runnable that shows the soft keyboard for an ImeAwareView when the view has flagged a pending
 * request, then clears the flag so later runs do nothing. The service name passed to
 * getSystemService is assembled from code points at run time.
 */
package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

@KeepMarker4
public
class ShowImeRunnable implements Runnable
    {
    public final
ImeAwareView view;
    
    public
    ShowImeRunnable(final ImeAwareView gView)
        {
        this.view = gView;
        }
    
    @Override
    public
    void run()
        {
        // run supplies no arguments; only the view field is used.
        this.dispatch(218045);
        }

        public Object dispatch(int i, Object... c) {
            if (i % (KeyState.key() ^ 0x4f9f5f50) != 3173) {
                return null;
            }
            final ImeAwareView view = this.view;
            // Checking the flag first makes repeated posts harmless: only the first run after the
            // flag is set shows the keyboard.
            if (view.showImePending)
            {
                Context context = view.getContext();
                // decode the system service name
                short mask = (short) IntMix.combine(SeedSource.value(), -12840);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(code);
                    int value = mapper.toValue(code);
                    int doubled = mask + mask;
                    // (doubled & mask) + (doubled | mask) equals doubled + mask, which is three
                    // times mask, before IntCalc.add combines it with the position n.
                    codes[n] = mapper.fromValue(value - IntCalc.add((doubled & mask) + (doubled | mask), n));
                    n = IntArith.add(n, 1);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(new String(codes, 0, n));
                // Flag 0 requests the keyboard with no extra options. The boolean from
                // showSoftInput is ignored, and the pending flag is cleared either way.
                imm.showSoftInput(view, 0);
                view.showImePending = false;
            }
            return null;

        }
    }
