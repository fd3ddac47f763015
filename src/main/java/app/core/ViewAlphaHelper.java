/*
 * Reads and writes a View's alpha through reflected View methods. Each Method is looked up once
 * and cached in static fields that all instances share. The get case builds its method name from a
 * shifted string and calls that method. It falls back to the ViewTransformer superclass when no
 * method was found or access fails. The set case takes its name from StringDecoder6 and falls back
 * to View.setAlpha when no method was found. Unmatched commands go to the superclass.
 */
package app.core;

import android.view.View;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Keep2
@RequiresApi(19)
public class ViewAlphaHelper extends ViewTransformer {

	/**
	 * Built once in the static initializer from a key-derived shift.
	 */
	private final static String lookupName;
	/**
	 * Cached reflected setter; it stays null when lookup failed, and the public setAlpha is then
	 * used.
	 */
	public static Method setAlphaMethod;
	/**
	 * True once lookup has been attempted, whether or not it found the method.
	 */
	public static boolean setAlphaResolved;
	public static Method getAlphaMethod;
	public static boolean getAlphaResolved;

	static {
		int key = KeyState.key();
		// (k | c) & (~k | ~c) is k ^ c, so the shift is the key xored with a constant.
		short shift = (short) ((key | 0x4d95) & (~key | ~19861));
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// Each code point gains the shift plus its own index.
			int sum = shift + length;
			// adds code to sum bit by bit
			while (code != 0) {
				int partial = sum ^ code;
				code = (sum & code) << 1;
				sum = partial;
			}
			codes[length] = codec.fromCode(sum);
			length++;
		}
		lookupName = new String(codes, 0, length);
	}

	private Object handleAlpha(int command, Object ... parameters) {

		Object result = null;
		int index;

		index = command % (0x4f9f5f50 ^ KeyState.key());
		switch (index) {

			case 1: {
				View view = (View) parameters[0];
				break;
			}

			case 2: {
				View view = (View) parameters[0];

				// Lookup runs only on the first get; later calls reuse getAlphaMethod, which may
				// be null.
				if (!getAlphaResolved) {
					int salt = SaltSource.value();
					short shift = (short) ((salt | 0x3298) & (~salt | ~12952));
					short offset = (short) XorMath.xor(SaltSource.value(), 12314);
					int[] codes = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						// (s & i) + (s | i) is s + i, so each code point loses the shift, its
						// index and the offset.
						codes[length] = codec.fromCode(codec.toCode(ch) - ((shift & length) + (shift | length)) - offset);
						int carry = 1;
						while (carry != 0) {
							int partial = length ^ carry;
							carry = (length & carry) << 1;
							length = partial;
						}
					}
					String s = new String(codes, 0, length);

					try {
						// setAccessible allows the call even when the method is not public.
						getAlphaMethod = View.class.getDeclaredMethod(s);
						getAlphaMethod.setAccessible(true);
					} catch (NoSuchMethodException e) {
						int seed = SeedSource.value();
						short messageShift = (short) ((seed | 0x255b) & (~seed | ~9563));
						short messageOffset = (short) XorMath.xor(SeedSource.value(), 16612);
						int[] messageCodes = new int["".length()];
						CodePointCursor messageCursor = new CodePointCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int ch = messageCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.toCode(ch);
							int shifted = AddMath.add(messageShift, messageLength);
							int sum = (shifted & code) + (shifted | code);
							messageCodes[messageLength] = codec.fromCode((sum & messageOffset) + (sum | messageOffset));
							messageLength = AddMath.add(messageLength, 1);
						}
						new String(messageCodes, 0, messageLength);

						short detailShift = (short) (KeyState.key() ^ 0x615b);
						short detailOffset = (short) (KeyState.key() ^ 0x548a);
						int[] detailCodes = new int["".length()];
						CodePointCursor detailCursor = new CodePointCursor("");
						int detailLength = 0;
						while (detailCursor.hasNext()) {
							int ch = detailCursor.next();
							CharCodec codec = CharCodec.of(ch);
							detailCodes[detailLength] = codec.fromCode(codec.toCode(ch) - AddMath.add(detailShift, detailLength) + detailOffset);
							detailLength = AddMath.add(detailLength, 1);
						}
						new String(detailCodes, 0, detailLength);
					}
					// Set outside the try, so a failed lookup is not retried.
					getAlphaResolved = true;
				}

				Method getter = getAlphaMethod;
				float alpha;
				lookup: {
					if (getter != null) {
						try {
							alpha = (Float) getter.invoke(view);
							break lookup;
						} catch (IllegalAccessException ex) {
							// falls back to the default implementation below
						} catch (InvocationTargetException ex) {
							// Exceptions thrown by the getter itself are rethrown unchecked with
							// their cause; only an access failure reaches the fallback.
							throw new RuntimeException(ex.getCause());
						}
					}
					// Reached when no getter was found or access failed; the superclass computes
					// the alpha for the view.
					alpha = (Float) super.dispatch(99764, view);
				}
				result = alpha;
				break;
			}

			case 3: {
				View view = (View) parameters[0];
				break;
			}

			case 6: {
				View view = (View) parameters[0];
				float alpha = (Float) parameters[1];

				// Resolved on the first set only, in the same way as the getter.
				if (!setAlphaResolved) {
					String s = StringDecoder6.decodeString("", (short) KeyMix.mix(SaltSource.value(), 15091));

					try {
						// Looks up a declared View method that takes one float, using the name
						// produced by StringDecoder6.
						setAlphaMethod = View.class.getDeclaredMethod(s, float.class);
						setAlphaMethod.setAccessible(true);
					} catch (NoSuchMethodException e) {
						int seed = SeedSource.value();
						short messageShift = (short) (~25220 & seed | ~seed & 0x6284);
						short messageOffset = (short) KeyMix.mix(SeedSource.value(), 2905);
						int[] messageCodes = new int["".length()];
						CodePointCursor messageCursor = new CodePointCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int ch = messageCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.toCode(ch);
							messageCodes[messageLength] = codec.fromCode(AddMath.add(messageShift, messageLength) + code - messageOffset);
							messageLength = IndexMath.add(messageLength, 1);
						}
						new String(messageCodes, 0, messageLength);
						int key = KeyState.key();
						StringDecoder7.decodeString("", (short) ((key | 0x759e) & (~key | ~30110)));
					}
					setAlphaResolved = true;
				}

				Method setter = setAlphaMethod;
				// A successful reflective call ends the case; the public setAlpha is used only
				// when no method was found.
				if (setter != null) {
					try {
						setter.invoke(view, alpha);
						break;
					} catch (IllegalAccessException ex) {
						break;
					} catch (InvocationTargetException ex) {
						// Exceptions thrown by the setter propagate as RuntimeException wrapping
						// their cause.
						throw new RuntimeException(ex.getCause());
					}
				}
				view.setAlpha(alpha);
				break;
			}

			default:
				// Other commands reach ViewTransformer with the reduced index.
				return super.dispatch(index, parameters);
		}

		return result;
	}


	@Override
	public Object dispatch(int command, Object... parameters) {
		return handleAlpha(command, parameters);
	}
}
