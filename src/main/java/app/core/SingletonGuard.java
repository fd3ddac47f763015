/*
 * Holds one process-wide ResultForIntentProvider and a flag that records whether one has been
 * stored, both in public static fields. accessInstance picks an operation from the remainder of
 * its selector: read the instance, read the flag, store a provider, or clear both. The read and
 * store paths each pass a condition and a message to ServiceLocator3 before acting.
 */
package app.core;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingletonGuard {
	/**
	 * Set by case 5 and reset to null by case 6.
	 */
	public static ResultForIntentProvider instance;
	/**
	 * Turns true on a store and back to false only in the clear case.
	 */
	public static AtomicBoolean initialized = new AtomicBoolean();

	private SingletonGuard() {
	}

	// Dispatches on the remainder of the selector.
	public static Object accessInstance(int selector, Object... args) {
		Object result = null;
		switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
			case 3: {
				// Compares the calling thread's looper with the main looper; a thread without a
				// looper gets null and so false.
				boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
				int seed = RandomSource3.nextInt();
				short shift = (short) ((seed | 0xffffbbf5) & (~seed | ~-17419));
				short offset = (short) (RandomSource3.nextInt() ^ 0xffff9c88);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int nextChar = cursor.nextChar();
					CodePointCategory category = CodePointCategory.of(nextChar);
					int byteLength = category.byteLength(nextChar);
					// The carry loop makes sum equal shift + length, and then (sum & b) + (sum |
					// b) adds byteLength.
					int sum = shift;
					int carry = length;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					chars[length] = category.toCodePoint(IntAdder.add((sum & byteLength) + (sum | byteLength), offset));
					int step = 1;
					while (step != 0) {
						int partial = length ^ step;
						step = (length & step) << 1;
						length = partial;
					}
				}
				ServiceLocator3.dispatchStatic(161166, onMainThread, new String(chars, 0, length));
				boolean hasInstance = instance != null;
				String message = DualKeyDecoder.decodeString("",
						(short) KeyMixer.xor(KeyState.key(), 27232), (short) ViewStyle.mix(KeyState.key(), 2744));
				ServiceLocator3.dispatchStatic(161166, hasInstance, message);
				result = instance;
				break;
			}
			case 4:
				result = initialized.get();
				break;
			case 5: {
				ResultForIntentProvider provider = (ResultForIntentProvider) args[0];
				ServiceLocator3.checkNotNull(provider,
						TextCodecKt.decodeString("", (short) ViewStyle.mix(KeyState.key(), 13672)));
				// getAndSet returns the old flag, so firstInit is true only for the first store
				// since the last clear; later stores still replace the instance.
				boolean firstInit = !initialized.getAndSet(true);
				short shift = (short) KeyMixer.xor(RandomSource3.nextInt(), -16195);
				int seed = RandomSource3.nextInt();
				short offset = (short) (~-24578 & seed | ~seed & ~0x6001);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int nextChar = cursor.nextChar();
					CodePointCategory category = CodePointCategory.of(nextChar);
					int byteLength = category.byteLength(nextChar);
					int sum = IntAdder.add(shift, length);
					while (byteLength != 0) {
						int partial = sum ^ byteLength;
						byteLength = (sum & byteLength) << 1;
						sum = partial;
					}
					chars[length] = category.toCodePoint(sum - offset);
					length = Adder.add(length, 1);
				}
				ServiceLocator3.dispatchStatic(161166, firstInit, new String(chars, 0, length));
				instance = provider;
				break;
			}
			case 6:
				// Holds the class lock while clearing both fields; the break leaves the switch
				// with result still null.
				synchronized (SingletonGuard.class) {
					instance = null;
					initialized.set(false);
					break;
				}
			default:
				return null;
		}
		return result;
	}
}
