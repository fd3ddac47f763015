/*
 * Maps string keys to JSON files under a fixed directory and reads them back as string maps. A
 * static initializer derives five shared constants, including the charset, once per class load.
 * Callers go through invoke or jsonValue. Each one reduces an int selector by a value derived from
 * KeyState.key() and runs the case whose number matches the remainder. The read cases resolve
 * their file through invoke itself, parse it with org.json, and fall back to an empty result when
 * the file is missing or any step fails.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileStore {
	/**
	 * Prefix, suffix, separator and default text are each computed once in the static block below
	 * and never reassigned.
	 */
	private static final String keyPrefix;
	private static final String keySuffix;
	private static final String keySeparator;
	private static final String keyDefault;
	/**
	 * The encoding is resolved by name in the static block; Charset.forName throws if that name is
	 * illegal or unsupported, and the throw would fail class initialization.
	 */
	public static final Charset charset;
	/**
	 * Parent directory for every File built by the name-building cases; it is fixed at
	 * construction.
	 */
	public final File directory;

	static {
		// Seed and constant combine as (~K & s) | (~s & K), which is s XOR K, because 4182 and
		// 0x1056 are the same value; the short key therefore changes with the seed returned here.
		int prefixSeed = RandomSource.nextInt();
		keyPrefix = StringDecoder6.decodeString("", (short) (~4182 & prefixSeed | ~prefixSeed & 0x1056));
		short suffixKey = (short) ViewStyle.mix(RandomSource3.nextInt(), -12838);
		int[] suffixChars = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			int nextChar = suffixCursor.nextChar();
			CodePointCategory category = CodePointCategory.of(nextChar);
			int byteLength = category.byteLength(nextChar);
			// carry-propagating addition of the key to itself
			int sum = suffixKey;
			int carry = suffixKey;
			// Adds carry into sum without +: XOR gives the bitwise sum and the shifted AND gives
			// the carries, repeating until none remain. With sum 5 and carry 3 the pairs go (6,2),
			// (4,4), (0,8), (8,0), ending at 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Each output code point is the input's byteLength value minus the doubled key plus
			// the position, so equal characters at different positions map to different code
			// points.
			suffixChars[suffixLength] = category.toCodePoint(byteLength - AddHelper.add(sum, suffixLength));
			suffixLength = IntAdder.add(suffixLength, 1);
		}
		keySuffix = new String(suffixChars, 0, suffixLength);
		int separatorSeed = RandomSource.nextInt();
		// (s | K) & (~s | ~K) is s XOR K, since 0x4d18 and 19736 are the same value.
		short separatorKey = (short) ((separatorSeed | 0x4d18) & (~separatorSeed | ~19736));
		int[] separatorChars = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorLength = 0;
		while (separatorCursor.hasNext()) {
			int nextChar = separatorCursor.nextChar();
			CodePointCategory category = CodePointCategory.of(nextChar);
			separatorChars[separatorLength] = category.toCodePoint(category.byteLength(nextChar) - Adder.add(separatorKey, separatorLength));
			separatorLength++;
		}
		keySeparator = new String(separatorChars, 0, separatorLength);
		keyDefault = StringDecoder3.decodeString("", (short) KeyMixer.xor(RandomSource.nextInt(), 28780));
		short charsetKey = (short) SeedMixer.xor(RandomSeeds.nextSeed(), 31737);
		int charsetSeed = RandomSeeds.nextSeed();
		// The charset name is decoded with two keys, one XORed from a seed and one from (~K & s) |
		// (~s & K), where 0x6560 equals 25952, before any instance exists.
		charset = Charset.forName(ProviderHolder9.decode("", charsetKey, (short) (~25952 & charsetSeed | ~charsetSeed & 0x6560)));
	}

	public JsonFileStore(File directory) {
		this.directory = directory;
	}

	// Dispatches on the remainder of the selector.
	public static Object jsonValue(int arg, Object... args) throws JSONException {
		// Java's % keeps the dividend's sign, so a negative selector gives a negative remainder
		// and falls through to the null return instead of reaching either case.
		switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
			case 7:
				return getEncoded(args);
			case 8:
				return optStringOrNull(args);
		}
		return null;
	}

	/**
	 * Returns null when the key is absent or maps to JSON null; otherwise optString yields the
	 * value as text, converting non-string values with toString.
	 */
	private static String optStringOrNull(Object[] args) {
		String str;
		JSONObject obj = (JSONObject) (args[0]);
		String key = (String) args[1];
		if (obj.isNull(key)) {
			str = null;
		} else {
			str = obj.optString(key, null);
		}
		return str;
	}

	private static String getEncoded(Object[] args) {
		BoundedStringMap map = (BoundedStringMap) args[0];
		return new BoundedStringMapFormatter(map).toString();
	}

	/**
	 * Every case takes the key as objArr[0]. Any throwable, checked or not, is caught at the end
	 * and passed to rethrow unchanged, so callers of invoke see the original exception with no
	 * throws clause.
	 */
	private Object dispatchFileOp(int i, Object... objArr) {
		try {
			switch (i % (0x4f9f5f50 ^ KeyState.key())) {
				case 1: {
					String key = (String) objArr[0];
					File file = this.directory;
					// The file name is the key followed by two decoded pieces, each built by a
					// code-point loop with its own pair of seeded keys; the File is neither
					// created nor checked here.
					StringBuilder append = new StringBuilder().append(key);
					int nextSeed = RandomSeeds.nextSeed();
					short firstShift = (short) ((nextSeed | 0x161f) & (~nextSeed | ~5663));
					short firstOffset = (short) (RandomSeeds.nextSeed() ^ 0x735);
					int[] iArr = new int["".length()];
					CharCursor charCursor = new CharCursor("");
					int length = 0;
					while (charCursor.hasNext()) {
						int nextChar = charCursor.nextChar();
						CodePointCategory of = CodePointCategory.of(nextChar);
						int byteLength = of.byteLength(nextChar);
						// (a & b) + (a | b) equals a + b; for a=6 and b=3 it is 2 + 7 = 9. The
						// loop below then adds byteLength.
						int sum = (firstShift & length) + (firstShift | length);
						while (byteLength != 0) {
							int partial = sum ^ byteLength;
							byteLength = (sum & byteLength) << 1;
							sum = partial;
						}
						iArr[length] = of.toCodePoint(IntAdder.add(sum, firstOffset));
						// Increments length by one with the same XOR-and-carry addition.
						int carry = 1;
						while (carry != 0) {
							int partial = length ^ carry;
							carry = (length & carry) << 1;
							length = partial;
						}
					}
					StringBuilder withMiddle = append.append(new String(iArr, 0, length));
					short secondShift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3432);
					short secondOffset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24634);
					int[] tailChars = new int["".length()];
					CharCursor tailCursor = new CharCursor("");
					int tailLength = 0;
					while (tailCursor.hasNext()) {
						int nextChar = tailCursor.nextChar();
						CodePointCategory of = CodePointCategory.of(nextChar);
						tailChars[tailLength] = of.toCodePoint(IntAdder.add(of.byteLength(nextChar) - ((secondShift & tailLength) + (secondShift | tailLength)), secondOffset));
						tailLength = IntAdder.add(tailLength, 1);
					}
					return new File(file, withMiddle.append(new String(tailChars, 0, tailLength)).toString());
				}
				case 2: {
					String key2 = (String) objArr[0];
					File file2 = this.directory;
					StringBuilder append2 = new StringBuilder().append(key2);
					int nextInt = RandomSource3.nextInt();
					// Both spellings name the same bits, so this is the seed XOR the constant.
					short s = (short) ((nextInt | 0xffffa654) & (~nextInt | ~-22956));
					int[] iArr2 = new int["".length()];
					CharCursor charCursor2 = new CharCursor("");
					int length = 0;
					while (charCursor2.hasNext()) {
						int nextChar2 = charCursor2.nextChar();
						CodePointCategory of2 = CodePointCategory.of(nextChar2);
						// Subtracts three times s plus the position from each byteLength value.
						iArr2[length] = of2.toCodePoint(of2.byteLength(nextChar2) - AddHelper.add(Adder.add(IntAdder.add(s, s), s), length));
						length = AddHelper.add(length, 1);
					}
					StringBuilder append3 = append2.append(new String(iArr2, 0, length));
					short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 10033);
					int nextInt2 = RandomSource.nextInt();
					short offset = (short) ((nextInt2 | 0xac9) & (~nextInt2 | ~2761));
					int[] iArr3 = new int["".length()];
					CharCursor charCursor3 = new CharCursor("");
					int tailLength = 0;
					while (charCursor3.hasNext()) {
						int nextChar3 = charCursor3.nextChar();
						CodePointCategory of3 = CodePointCategory.of(nextChar3);
						iArr3[tailLength] = of3.toCodePoint(IntAdder.add((shift & tailLength) + (shift | tailLength), of3.byteLength(nextChar3)) - offset);
						int carry = 1;
						while (carry != 0) {
							int partial = tailLength ^ carry;
							carry = (tailLength & carry) << 1;
							tailLength = partial;
						}
					}
					return new File(file2, append3.append(new String(iArr3, 0, tailLength)).toString());
				}
				case 3: {
					String key3 = (String) objArr[0];
					String closeTag = ProviderHolder.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 5026));
					// The file is resolved through invoke with another selector, so the path
					// depends on which name-building case that selector's remainder picks.
					File file3 = (File) invoke(260917, key3);
					if (!file3.exists()) {
						// A missing file yields an immutable empty map, not an error.
						return Collections.emptyMap();
					}
					FileInputStream fileInputStream = null;
					try {
						fileInputStream = new FileInputStream(file3);
						// DeviceUtils turns the stream into a String, which org.json parses as one
						// object; a parse failure lands in the catch below.
						JSONObject jSONObject = new JSONObject((String) DeviceUtils.dispatch(230268, fileInputStream));
						HashMap<String, String> map = new HashMap<>();
						Iterator<String> it = jSONObject.keys();
						while (it.hasNext()) {
							String name = it.next();
							// Each top-level key's value is fetched through jsonValue; HashMap
							// accepts null values, so keys whose lookup returns null stay in the
							// map.
							map.put(name, (String) jsonValue(249413, jSONObject, name));
						}
						return map;
					} catch (Exception e) {
						Label2 logger = (Label2) Label2.dispatchStatic(134307);
						int nextInt3 = RandomSource.nextInt();
						String message = StringDecoder6.decodeString("", (short) ((nextInt3 | 0x1a7) & (~nextInt3 | ~423)));
						logger.dispatch(326149, message, e);
						return Collections.emptyMap();
					} finally {
						// Runs on every exit, including when new FileInputStream itself fails and
						// fileInputStream is still null.
						DeviceUtils.dispatch(295455, fileInputStream, closeTag);
					}
				}
				// Reads a single named value from the file into a new BoundedStringMap instead of
				// copying every key.
				case 4: {
					String key4 = (String) objArr[0];
					String closeTag = ContinuationState2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x5277));
					File file4 = (File) invoke(76742, key4);
					if (!file4.exists()) {
						return new BoundedStringMap();
					}
					FileInputStream fileInputStream = null;
					try {
						fileInputStream = new FileInputStream(file4);
						JSONObject jSONObject2 = new JSONObject((String) DeviceUtils.dispatch(230268, fileInputStream));
						BoundedStringMap boundedStringMap = new BoundedStringMap();
						int nextSeed = RandomSeeds.nextSeed();
						short valueKey = (short) (~12904 & nextSeed | ~nextSeed & 0x3268);
						int[] nameChars = new int["".length()];
						CharCursor nameCursor = new CharCursor("");
						int nameLength = 0;
						while (nameCursor.hasNext()) {
							int nextChar = nameCursor.nextChar();
							CodePointCategory of = CodePointCategory.of(nextChar);
							nameChars[nameLength] = of.toCodePoint(of.byteLength(nextChar) - IntAdder.add(valueKey, nameLength));
							nameLength = IntAdder.add(nameLength, 1);
						}
						String valueName = new String(nameChars, 0, nameLength);
						// The fetched value is handed to the map through dispatch, even when
						// jsonValue returns null for it.
						boundedStringMap.dispatch(126624, (String) jsonValue(249413, jSONObject2, valueName));
						return boundedStringMap;
					} catch (Exception e2) {
						Label2 logger = (Label2) Label2.dispatchStatic(134307);
						int nextKey = KeyState.key();
						String message = StringDecoder3.decodeString("", (short) (~17205 & nextKey | ~nextKey & 0x4335));
						logger.dispatch(88255, message, e2);
						// Failures follow case 3: log, then return an empty BoundedStringMap.
						return new BoundedStringMap();
					} finally {
						DeviceUtils.dispatch(295455, fileInputStream, closeTag);
					}
				}
				default:
					return null;
			}
		} catch (Throwable th2) {
			throw rethrow(th2);
		}
	}

	/**
	 * Public entry to the per-instance cases; passes the selector and arguments straight through.
	 */
	public Object invoke(int i, Object... objArr) {
		return dispatchFileOp(i, objArr);
	}

	// Rethrows any throwable unchecked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The cast to T is erased, so th is thrown as is; the declared return type lets callers
		// write throw rethrow(...) where the compiler requires a throw.
		throw (T) th;
	}
}
