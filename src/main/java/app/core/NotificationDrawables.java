/*
 * Holds aliases of notification drawable resource ids, a little-endian integer writer and a
 * selector-dispatched noneMatch. noneMatch walks a pollable source through its iterator and closes
 * the source on every path: with null on success and with the thrown error on failure.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class NotificationDrawables {
    private NotificationDrawables() {
    }
    public static final int bg = R.drawable.notification_bg;
    public static final int bgLow = R.drawable.notification_bg_low;
    public static final int bgLowNormal = R.drawable.notification_bg_low_normal;
    public static final int bgLowPressed = R.drawable.notification_bg_low_pressed;
    public static final int bgNormal = R.drawable.notification_bg_normal;
    public static final int bgNormalPressed = R.drawable.notification_bg_normal_pressed;
    public static final int iconBackground = R.drawable.notification_icon_background;
    public static final int panelIconBg = R.drawable.notify_panel_notification_icon_bg;
    public static final int tileBg = R.drawable.notification_tile_bg;
    public static final int templateIconBg = R.drawable.notification_template_icon_bg;
    public static final int templateIconLowBg = R.drawable.notification_template_icon_low_bg;
    public static final int actionBackground = R.drawable.notification_action_background;
    
    
  /** Write given integer in little endian mode */
  public static void writeIntLE(int val, byte[] blob, int ofs, int bytes) {
    // Writes the low bytes of val starting at ofs; e.g. val 0x01020304 with bytes 2 stores 0x04
    // then 0x03. Zero or a negative count writes nothing, and past four bytes the arithmetic shift
    // leaves 0x00 for non-negative val and 0xFF for negative val.
    while (bytes-- > 0) {
      blob[ofs++] = (byte) val;
      val >>= 8;
    }
  }
    /**
     * Case 3 returns true when no element satisfies the predicate, stopping at the first match;
     * other cases return null.
     */
    public static Object noneMatch(int sel,Object... args){
        
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
    
    case 3:
        PollableQueue source = (PollableQueue)args[0];
        Dispatchable16 predicate = (Dispatchable16)args[1];
        Dispatchable124 terminalOp = (Dispatchable124)args[2];
        boolean matched = false;
    
            try {
                Dispatchable31 it = (Dispatchable31)source.dispatch(193637);
                // The loop runs while the iterator, given terminalOp, returns true, and the first
                // element the predicate accepts ends it.
                while ((boolean) (Object) it.dispatch(342354,terminalOp)) {
                   if ((boolean) (Object) predicate.dispatch(354302,it.next())) {
                     matched = true;
                     break;
                   }
                }
            } catch (Throwable e) {
                // On any failure the source is closed with that error before the error propagates.
                try {
                    throw e;
                } finally {
                    Closer2.closeFinally(source, e);
                }
            }
            // On normal completion the source is closed with a null error before the negated match
            // is returned.
            Closer2.closeFinally(source, null);
            return !matched;
    default: return null;
}

    }
}
