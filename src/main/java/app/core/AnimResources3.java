/*
 * Exposes a fixed set of animation resource ids from R.anim as named int constants, plus a small
 * checksum over input bytes. The checksum does not use the constants; it combines five bytes of
 * its input and limits the result with a mask byte.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimResources3 {
	private AnimResources3() {}

	public static final int FADE_IN = R.anim.abc_fade_in;

	public static final int FADE_OUT = R.anim.abc_fade_out;

	public static final int GROW_FADE_IN_FROM_BOTTOM = R.anim.abc_grow_fade_in_from_bottom;

	public static final int POPUP_ENTER = R.anim.abc_popup_enter;

	public static final int POPUP_EXIT = R.anim.abc_popup_exit;

	public static final int SHRINK_FADE_OUT_FROM_BOTTOM = R.anim.abc_shrink_fade_out_from_bottom;

	public static final int SLIDE_IN_BOTTOM = R.anim.abc_slide_in_bottom;

	public static final int SLIDE_IN_TOP = R.anim.abc_slide_in_top;

	public static final int SLIDE_OUT_BOTTOM = R.anim.abc_slide_out_bottom;

	public static final int SLIDE_OUT_TOP = R.anim.abc_slide_out_top;

	public static final int TOOLTIP_ENTER = R.anim.abc_tooltip_enter;

	public static final int TOOLTIP_EXIT = R.anim.abc_tooltip_exit;

	public static int checksum(byte[] data) {
		// The mask comes from entry 166 of the ClassRegistry3.emptyBytes() result, so that array
		// needs at least 167 entries.
		int mask = CloseableStream.toUnsignedInt(ClassRegistry3.emptyBytes()[166]);
		int mixed = ShortMath2.xor(IntOps2.xor(IntOps2.xor(data[017],
				data[020]), data[021]), data[022]);
		byte last = data[023];
		// (a | b) & (~a | ~b) equals a ^ b: with a=1100 and b=1010 it is 1110 & 0111, which is
		// 0110. The indices 017 to 023 are octal, so bytes 15 to 19 are read and data needs at
		// least 20 entries.
		return mask & ((mixed | last) & (~mixed | ~last));
	}
}
