/*
 * Renders text into a BitMatrix. Callers go through dispatch with an integer id, which is reduced
 * modulo a key-derived divisor and routed to a case in decodeBitmap. One case forwards its
 * arguments with null hints. The other case reads optional charset, error-level and version hints,
 * encodes the bytes and scales the encoded matrix into the requested size. Any code type other
 * than MATRIX_CODE is rejected with an IllegalArgumentException.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Map;

public final class BarcodeRenderer
		implements ThrowingDispatcher {

	public static final Charset defaultCharset;

	static {
		// Evaluated once at class load; if the decoded name is not a supported charset,
		// Charset.forName throws and the class fails to initialize.
		defaultCharset = Charset.forName(KeyedText.decode("",
				(short) ShortMath2.xor(RandomSource.nextInt(), 1381)));
	}

	private Object decodeBitmap(int $id, Object... $args) {
		switch ($id % (0x4f9f5f50 ^ KeyState.key())) {
			case 667: {
				String data = (String) $args[0];
				CodeType codeType = (CodeType) $args[1];
				int width = (Integer) $args[2];
				int height = (Integer) $args[3];

				// Forwards the same four arguments plus null as the hints map back through
				// dispatch.
				return (BitMatrix) dispatch(281290, data, codeType, width, height, null);
			}
			case 1189: {
				String data = (String) $args[0];
				CodeType codeType = (CodeType) $args[1];
				int width = (Integer) $args[2];
				int height = (Integer) $args[3];
				Map hints = (Map) $args[4];

				Charset charset = BarcodeRenderer.defaultCharset;
				int errorLevel = 33;
				// Without hints the error level stays 33 and the version stays 0, since 000 is
				// octal zero.
				int version = 000;

				if (hints != null) {
					if (hints.containsKey(HintKey.charsetKey)) {
						// Hint values are converted with toString, so a non-numeric error level or
						// version makes Integer.parseInt throw NumberFormatException.
						charset = Charset.forName(hints.get(HintKey.charsetKey).toString());
					}

					if (hints.containsKey(HintKey.errorLevelKey)) {
						errorLevel = Integer.parseInt(hints.get(HintKey.errorLevelKey).toString());
					}

					if (hints.containsKey(HintKey.versionKey)) {
						version = Integer.parseInt(hints.get(HintKey.versionKey).toString());
					}
				}

				if (codeType == CodeType.MATRIX_CODE) {
					BitMatrix source = ((ScanState) Encoder2.encode(80579, data.getBytes(charset), errorLevel, version)).target;
					if (source != null) {
						int sourceWidth = source.width;
						int sourceHeight = source.height;

						// Requested sizes smaller than the encoded matrix are raised to its size,
						// so the output never crops a cell and cellSize is at least 1.
						int targetWidth = Math.max(width, sourceWidth);
						int targetHeight = Math.max(height, sourceHeight);

						// scale each source cell by the same integer factor and center the result
						int cellSize = Math.min(targetWidth / sourceWidth,
								targetHeight / sourceHeight);

						// Leftover pixels are split evenly as margins: a 21x21 source drawn into
						// 100x100 gives cellSize 4 (100/21), a drawn width of 84, and startX and
						// startY of 8.
						int startX = (targetWidth - (sourceWidth * cellSize)) / 2;
						int startY = (targetHeight - (sourceHeight * cellSize)) / 2;

						BitMatrix target = new BitMatrix(targetWidth, targetHeight);

						for (int sourceY = 0, y = startY; sourceY < sourceHeight; sourceY = IntSum.plus(sourceY, 1), y += cellSize) {
							for (int sourceX = 0, x = startX; sourceX < sourceWidth; sourceX++, x = IntAdder.add(x, cellSize)) {
								if ((Boolean) source.dispatch(318475, sourceX, sourceY)) {
									target.dispatch(153490, x, y, cellSize, cellSize);
								}
							}
						}

						return target;
					} else {
						// A null encoding result is reported as IllegalStateException instead of
						// being returned.
						throw new IllegalStateException();
					}
				}

				short key = (short) ShortMath2.xor(KeySeed.value(), 20129);
				int[] codes = new int["".length()];
				CharCursor iter = new CharCursor("");
				int count = 0;
				while (iter.hasNext()) {
					int ci = iter.nextChar();
					CodePointCategory category = CodePointCategory.of(ci);
					int code = category.byteLength(ci);
					int sum = key;
					int carry = count;
					// add the index and the code to the key without using the + operator
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					while (code != 0) {
						int partial = sum ^ code;
						code = (sum & code) << 1;
						sum = partial;
					}
					codes[count] = category.toCodePoint(sum);
					// (count & 1) + (count | 1) equals count + 1: for 2 it is 0 + 3, and for 3 it
					// is 1 + 3.
					count = (count & 1) + (count | 1);
				}
				String message = new String(codes, 0, count);

				// The message built above is put in front of the rejected code type's string form.
				throw new IllegalArgumentException(new StringBuilder(message).append(codeType).toString());
			}
		}
		// Ids that match no case yield null.
		return null;
	}

	@Override
	public Object dispatch(int $id, Object... $args) {
		return decodeBitmap($id, $args);
	}
}
