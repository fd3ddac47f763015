/*
 * Decodes a QR-style bit stream into text: parse hands the bytes, version header, error-correction
 * info and hints to dispatch, which reads a 4-bit mode per segment and appends decoded text until
 * the end marker. Numeric, alphanumeric, byte, Kanji, Hanzi, ECI, FNC1 and structured-append
 * segments share one StringBuilder and the ECI charset chosen earlier in the stream. Digit and
 * alphanumeric values are turned into characters through charTable. The table is built once at
 * class load. Malformed input of any kind surfaces as a SentinelException.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

public final class DataDecoder {
	private static final int DEFAULT_FLAG = 1;
	/**
	 * Lookup table for digit and alphanumeric values, indexed by the decoded value; case 6 of
	 * dispatch reads it and rejects indexes at or past its length.
	 */
	public static final char[] charTable;

	static {
		// Unmasks the character table
		short s = (short) KeyMask.apply(SeedState.value(), 1652);
		// Each masked code point is shifted down by three times a key-derived short plus its
		// position before being stored; index ends as the real length, so only the filled part of
		// the array becomes the table.
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int nextChar = cursor.nextChar();
			CodePointCategory of = CodePointCategory.of(nextChar);
			int byteLength = of.byteLength(nextChar);
			codePoints[index] = of.toCodePoint(byteLength - (s + s + s + index));
			index++;
		}
		charTable = new String(codePoints, 0, index).toCharArray();
	}

	private DataDecoder() {
	}

	/**
	 * Routes work by reducing selector modulo a key-derived value; unknown cases return null. Each
	 * case reads its inputs from args in a fixed order and casts them, so a wrong type or count
	 * fails with a ClassCastException or ArrayIndexOutOfBoundsException.
	 */
	public static Object dispatch(int selector, Object... args) throws SentinelException {
		switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
			case 3: {
				final byte[] bytes = (byte[]) args[0];
				final ChunkHeader descriptor = (ChunkHeader) args[1];
				final VersionInfo errorCorrectionLevel = (VersionInfo) args[2];
				Map<DecodeOptionKey, ?> hints = (Map<DecodeOptionKey, ?>) args[3];
				BitReader bitReader = new BitReader(bytes);
				StringBuilder sb = new StringBuilder(50);
				ArrayList<byte[]> byteSegments = new ArrayList<>(1);
				// Decoder state that lives across segments: FNC1 changes how later alphanumeric
				// '%' is read, and the ECI charset applies to later byte segments. Sequence and
				// parity stay -1 unless a structured-append header is met.
				boolean fc1InEffect = false;
				int symbolSequence = -1;
				int parityData = -1;
				CharsetId encoding = null;
				SegmentMode mode;
				try {
					do {
						// A reader result below 4 is treated as the end marker rather than an
						// error; the do-while then exits because mode is TERMINATOR.
						if (((Integer) bitReader.invokeOp(226384)).intValue() < 4) {
							mode = SegmentMode.TERMINATOR;
						} else {
							mode = (SegmentMode) SegmentMode.fromBits(130463, ((Integer) bitReader.invokeOp(260918, 4)).intValue());
						}
						if (mode == SegmentMode.TERMINATOR) {
							continue;
						}
						if (mode == SegmentMode.FNC1_FIRST || mode == SegmentMode.FNC1_SECOND) {
							fc1InEffect = true;
						} else if (mode == SegmentMode.STRUCTURED_APPEND) {
							// Structured append needs 16 bits: 8 for the symbol sequence and 8 for
							// parity.
							if (((Integer) bitReader.invokeOp(276265)).intValue() < 16) {
								throw (SentinelException) SentinelException.createOp(364519);
							}
							symbolSequence = ((Integer) bitReader.invokeOp(253244, 8)).intValue();
							parityData = ((Integer) bitReader.invokeOp(42209, 8)).intValue();
						} else if (mode == SegmentMode.ECI) {
							// The ECI value comes from case 5, which accepts 1-, 2- or 3-byte
							// forms; an unknown ECI value yields null and aborts decoding.
							encoding = (CharsetId) CharsetId.fromEci(141976, ((Integer) dispatch(11516, bitReader)).intValue());
							if (encoding == null) {
								throw (SentinelException) SentinelException.createOp(364519);
							}
						} else if (mode == SegmentMode.HANZI) {
							int subset = ((Integer) bitReader.invokeOp(26861, 4)).intValue();
							int count = ((Integer) bitReader.invokeOp(99764, ((Integer) mode.invoke(103601, descriptor)).intValue())).intValue();
							// Only subset 1 decodes characters; the count width comes from the
							// mode and the version header. Each character takes 13 bits, so count
							// * 13 bits must be available.
							if (subset == 1) {
								if (count * 13 > ((Integer) bitReader.invokeOp(280102)).intValue()) {
									throw (SentinelException) SentinelException.createOp(364519);
								}
								byte[] buffer = new byte[count * 2];
								int offset = 0;
								while (count > 0) {
									int twoBytes = ((Integer) bitReader.invokeOp(103601, 13)).intValue();
									// Splits the 13-bit value into a remainder modulo 96 and a
									// quotient shifted into the high byte; the value is then
									// offset into one of two ranges depending on whether it is
									// below 959 before being written big-endian.
									int assembled = BitMerge.merge(twoBytes % 96, twoBytes / 96 << 8);
									if (assembled < 959) {
										assembled += 41377;
									} else {
										assembled += 42657;
									}
									buffer[offset] = (byte) (assembled >> 8);
									buffer[offset + 1] = (byte) assembled;
									offset = IntMath2.add(offset, 2);
									count--;
								}
								short first = (short) (KeyState.key() ^ 0x474b);
								int keyValue = KeyState.key();
								// The short key here is KeyState.key() ^ 10238, by the identity
								// (~a & k) | (~k & a) = a ^ k.
								String charsetName = StringInternals.decode("", first, (short) (~10238 & keyValue | ~keyValue & 0x27fe));
								try {
									sb.append(new String(buffer, charsetName));
								} catch (UnsupportedEncodingException e) {
									throw (SentinelException) SentinelException.createOp(364519);
								}
							}
						} else {
							int count = ((Integer) bitReader.invokeOp(145808, ((Integer) mode.invoke(191852, descriptor)).intValue())).intValue();
							if (mode == SegmentMode.NUMERIC) {
								dispatch(291616, bitReader, sb, count);
							} else if (mode == SegmentMode.ALPHANUMERIC) {
								int start = sb.length();
								// Two characters share 11 bits as a base-45 pair: for example 1000
								// gives table indexes 1000 / 45 = 22 and 1000 % 45 = 10. An odd
								// leftover character uses 6 bits.
								while (count > 1) {
									if (((Integer) bitReader.invokeOp(49882)).intValue() < 11) {
										throw (SentinelException) SentinelException.createOp(364519);
									}
									int nextTwo = ((Integer) bitReader.invokeOp(329984, 11)).intValue();
									sb.append(((Character) dispatch(53724, Integer.valueOf(nextTwo / 45))).charValue());
									sb.append(((Character) dispatch(53724, Integer.valueOf(nextTwo % 45))).charValue());
									count = CacheLoadTask.add(count, -2);
								}
								if (count == 1) {
									if (((Integer) bitReader.invokeOp(207199)).intValue() < 6) {
										throw (SentinelException) SentinelException.createOp(364519);
									}
									sb.append(((Character) dispatch(53724, Integer.valueOf(((Integer) bitReader.invokeOp(299288, Integer.valueOf(6))).intValue()))).charValue());
								}
								if (fc1InEffect) {
									// "%%" stands for a literal '%', a single '%' for the group separator
									for (int position = start; position < sb.length(); position++) {
										if (sb.charAt(position) == '%') {
											if (position < sb.length() - 1 && sb.charAt(CacheLoadTask.add(position, 1)) == '%') {
												sb.deleteCharAt(CacheLoadTask.add(position, 1));
											} else {
												sb.setCharAt(position, (char) 29);
											}
										}
									}
								}
							} else if (mode == SegmentMode.BYTE) {
								// Byte segments need count * 8 bits. Without an earlier ECI the
								// charset name is picked from the bytes and hints; the raw bytes
								// are also kept in byteSegments.
								if (count << 3 > ((Integer) bitReader.invokeOp(253243)).intValue()) {
									throw (SentinelException) SentinelException.createOp(364519);
								}
								byte[] readBytes = new byte[count];
								for (int position = 0; position < count; position++) {
									readBytes[position] = (byte) ((Integer) bitReader.invokeOp(249407, 8)).intValue();
								}
								String encodingName = encoding == null ? TextDecoder3.decode(readBytes, hints) : encoding.name();
								try {
									sb.append(new String(readBytes, encodingName));
								} catch (UnsupportedEncodingException e) {
									throw (SentinelException) SentinelException.createOp(364519);
								}
								byteSegments.add(readBytes);
							} else if (mode != SegmentMode.KANJI) {
								throw (SentinelException) SentinelException.createOp(364519);
							} else {
								// Kanji packs each character in 13 bits. For example 5000 splits
								// into 5000 % 192 = 8 and 5000 / 192 = 26 shifted left 8 (6656);
								// the merged value is offset by 33088 below 7936, else by 49472,
								// and stored as two bytes.
								if (count * 13 > ((Integer) bitReader.invokeOp(268591)).intValue()) {
									throw (SentinelException) SentinelException.createOp(364519);
								}
								byte[] buffer = new byte[count * 2];
								int offset = 0;
								while (count > 0) {
									int twoBytes = ((Integer) bitReader.invokeOp(23024, 13)).intValue();
									int assembled = BitMerge.merge(twoBytes % 192, twoBytes / 192 << 8);
									if (assembled < 7936) {
										assembled += 33088;
									} else {
										assembled += 49472;
									}
									buffer[offset] = (byte) (assembled >> 8);
									buffer[IntMath2.add(offset, 1)] = (byte) assembled;
									offset += 2;
									count--;
								}
								// Unmasks the charset name
								short s = (short) KeyXor.apply(SeedState.value(), 7413);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int nextChar = cursor.nextChar();
									CodePointCategory of = CodePointCategory.of(nextChar);
									int byteLength = of.byteLength(nextChar);
									// The charset name is unmasked from three times a key-derived
									// short plus the position and each code point's value.
									codePoints[index] = of.toCodePoint(s + s + s + index + byteLength);
									index = IntMath2.add(index, 1);
								}
								String charsetName = new String(codePoints, 0, index);
								try {
									sb.append(new String(buffer, charsetName));
								} catch (UnsupportedEncodingException e) {
									throw (SentinelException) SentinelException.createOp(364519);
								}
							}
						}
					} while (mode != SegmentMode.TERMINATOR);
				} catch (IllegalArgumentException e) {
					// IllegalArgumentException from the reader or mode lookup is reported as the
					// same SentinelException as every other format error.
					throw (SentinelException) SentinelException.createOp(364519);
				}
				// An empty segment list is passed as null, and the error-correction info is passed
				// as its string form or null.
				return new EncodedPayload2(bytes, sb.toString(), byteSegments.isEmpty() ? null : byteSegments, errorCorrectionLevel != null ? errorCorrectionLevel.toString() : null, symbolSequence, parityData);
			}
			case 4: {
				BitReader bitReader = (BitReader) args[0];
				StringBuilder sb = (StringBuilder) args[1];
				int count = ((Integer) args[2]).intValue();
				// Numeric digits come in groups of three per 10 bits, e.g. 371 yields '3', '7',
				// '1'; a leftover pair uses 7 bits and a single digit 4 bits. A value of 1000, 100
				// or 10 or more respectively is rejected. Each case returns null, since the digits
				// are appended to sb.
				while (count >= 3) {
					if (((Integer) bitReader.invokeOp(99763)).intValue() < 10) {
						throw (SentinelException) SentinelException.createOp(364519);
					}
					int threeDigits = ((Integer) bitReader.invokeOp(11513, 10)).intValue();
					if (threeDigits >= 1000) {
						throw (SentinelException) SentinelException.createOp(364519);
					}
					sb.append(((Character) dispatch(53724, Integer.valueOf(threeDigits / 100))).charValue());
					sb.append(((Character) dispatch(53724, Integer.valueOf((threeDigits / 10) % 10))).charValue());
					sb.append(((Character) dispatch(53724, Integer.valueOf(threeDigits % 10))).charValue());
					count -= 3;
				}
				if (count == 2) {
					if (((Integer) bitReader.invokeOp(34534)).intValue() < 7) {
						throw (SentinelException) SentinelException.createOp(364519);
					}
					int twoDigits = ((Integer) bitReader.invokeOp(34535, 7)).intValue();
					if (twoDigits >= 100) {
						throw (SentinelException) SentinelException.createOp(364519);
					}
					sb.append(((Character) dispatch(53724, Integer.valueOf(twoDigits / 10))).charValue()).append(((Character) dispatch(53724, Integer.valueOf(twoDigits % 10))).charValue());
					return null;
				} else if (count != 1) {
					return null;
				} else {
					if (((Integer) bitReader.invokeOp(241732)).intValue() < 4) {
						throw (SentinelException) SentinelException.createOp(364519);
					}
					int digit = ((Integer) bitReader.invokeOp(276266, 4)).intValue();
					if (digit >= 10) {
						throw (SentinelException) SentinelException.createOp(364519);
					}
					sb.append(((Character) dispatch(53724, Integer.valueOf(digit))).charValue());
					return null;
				}
			}
			case 5: {
				BitReader bitReader = (BitReader) args[0];
				int firstByte = ((Integer) bitReader.invokeOp(249407, 8)).intValue();
				// The test is firstByte & 128 == 0, since -1 - y equals ~y; a clear top bit means
				// a one-byte value, the low 7 bits.
				if ((-1 - (-1 - firstByte | -1 - 128)) == 0) {
					return Integer.valueOf(ErrorMessage.bitwiseAnd(firstByte, 127));
				}
				// This test is firstByte & 192 == 128; e.g. 133 passes, so 8 more bits are read
				// beneath its low 6 bits. A 110 prefix reads 16 more beneath the low 5 bits;
				// anything else is rejected.
				if ((-1 - (-1 - firstByte | -1 - 192)) == 128) {
					return Integer.valueOf(((Integer) bitReader.invokeOp(176504, 8)).intValue() | LazyFactory.and(firstByte, 63) << 8);
				} else if ((firstByte & 224) == 192) {
					return Integer.valueOf(((Integer) bitReader.invokeOp(61394, 16)).intValue() | (LazyFactory.and(firstByte, 31) << 16));
				} else {
					throw (SentinelException) SentinelException.createOp(364519);
				}
			}
			case 6: {
				int index = ((Integer) args[0]).intValue();
				char[] table = DataDecoder.charTable;
				if (index >= table.length) {
					throw (SentinelException) SentinelException.createOp(364519);
				}
				return Character.valueOf(table[index]);
			}
			default:
				return null;
		}
	}

	/**
	 * Parses the payload.
	 */
	@KeepMarker4
	public static EncodedPayload2 parse(byte[] bytes, ChunkHeader version, VersionInfo ecLevel, Map<DecodeOptionKey, ?> hints)
			throws SentinelException {
		// Passes the four inputs in the order the segment-decoding case casts them.
		return (EncodedPayload2) dispatch(61395, bytes, version, ecLevel, hints);
	}
}
