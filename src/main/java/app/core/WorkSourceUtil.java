/*
 * Resolves optional platform WorkSource methods by reflection once, in the static initializer, and
 * exposes helpers that build a WorkSource for a package, list the names it holds, or check a
 * permission. Each reflective Method is held in a static final field that is null whenever its
 * lookup failed or its guard was false, so every use checks for null first. The public entry
 * points forward to the single dispatch method, which picks a branch from an integer selector and
 * may call itself with other selectors, such as for a uid lookup or for adding an entry.
 * Reflection failures are caught and turned into null, zero, an empty list or an unchanged
 * WorkSource.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.WorkSource;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
@KeepForSdk
public class WorkSourceUtil {
	/**
	 * Method handles resolved once during class initialization; each may be null, and callers in
	 * dispatch test for null before invoking.
	 */
	public static final Method get;
	public static final Method addWithTag;
	public static final Method size;
	public static final Method getName;
	private static final Method getUidOf;
	public static final Method createWorkChain;
	public static final Method addNode;
	/**
	 * The calling process's uid, captured at class load and compared against a package's uid when
	 * building a work chain.
	 */
	public static final int uid = Process.myUid();

	static {
		// One scratch variable is reused for every lookup, so each branch sets it explicitly, to
		// the found method or to null, before it is copied into its field.
		Method temp = null;
		String getMethodName = StringDecoder3.decodeString("", (short) ViewStyle.mix(KeyState.key(), 29536));
		try {
			// Looks up a public single-int method on WorkSource; any exception, such as
			// NoSuchMethodException, leaves temp null.
			temp = WorkSource.class.getMethod(getMethodName, int.class);
		} catch (Exception ex) {
			/* ignore */
		}
		get = temp;

		// This lookup runs only when the Boolean from ConnectionNotifier3 is true; otherwise the
		// field is set to null without trying reflection.
		if ((Boolean) ConnectionNotifier3.isAtLeastJellyBeanMr2(318473)) {
			short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 3499);
			short offset = (short) (RandomSeeds.nextSeed() ^ 0x279f);
			int[] codes = new int["".length()];
			CodePointReader scanner = new CodePointReader("");
			int index = 0;
			while (scanner.hasNext()) {
				int codePoint = scanner.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				codes[index] = glyph.fromValue(glyph.toValue(codePoint) - (key + index) - offset);
				index = IntAdder.add(index, 1);
			}
			String withTagMethodName = new String(codes, 0, index);
			try {
				// Looks for a WorkSource method taking an int and a String; dispatch prefers this
				// one over get when it adds a uid with a tag.
				temp = WorkSource.class.getMethod(withTagMethodName, int.class, String.class);
			} catch (Exception ex) {
				/* ignore */
				temp = null;
			}
		} else {
			temp = null;
		}
		addWithTag = temp;

		String sizeMethodName = ClearFieldTask.decodeString("", (short) KeyMixer.xor(SeedProvider.nextInt(), -16091), (short) (SeedProvider.nextInt() ^ -10905));
		try {
			// A no-argument method whose int result dispatch uses as the entry count.
			temp = WorkSource.class.getMethod(sizeMethodName);
		} catch (Exception ex) {
			/* ignore */
			temp = null;
		}
		size = temp;

		String getNameMethodName = StringDecoder2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 21003), (short) KeyMixer.xor(RandomSeeds.nextSeed(), 17074));
		try {
			temp = WorkSource.class.getMethod(getNameMethodName, int.class);
		} catch (Exception ex) {
			/* ignore */
			temp = null;
		}
		getUidOf = temp;

		// Same guard as above; the method found here, taking an int index, fills the getName field
		// that dispatch calls once per index.
		if ((Boolean) ConnectionNotifier3.isAtLeastJellyBeanMr2(318473)) {
			short key = (short) (SeedProvider.nextInt() ^ 0xffff8f86);
			int[] codes = new int["".length()];
			CodePointReader scanner = new CodePointReader("");
			int index = 0;
			while (scanner.hasNext()) {
				int codePoint = scanner.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				codes[index] = glyph.fromValue(glyph.toValue(codePoint) - (key + key + key + index));
				index = IntAdder.add(index, 1);
			}
			String getNameMethodName2 = new String(codes, 0, index);
			try {
				temp = WorkSource.class.getMethod(getNameMethodName2, int.class);
			} catch (Exception ex) {
				/* ignore */
				temp = null;
			}
		} else {
			temp = null;
		}
		getName = temp;

		// Both work-chain lookups depend on this Boolean from ArrayBackedCollection2Holder; when
		// it is false, createWorkChain and addNode are both null and dispatch takes the simpler
		// path.
		if ((Boolean) ArrayBackedCollection2Holder.dispatch(291620)) {
			String createWorkChainMethodName = StringDecoderB.decode("", (short) (SeedProvider.nextInt() ^ 0xffffe8c4), (short) ViewStyle.mix(SeedProvider.nextInt(), -689));
			try {
				temp = WorkSource.class.getMethod(createWorkChainMethodName);
			} catch (Exception ex) {
				StringDecoder7.decodeString("", (short) KeyMixer.xor(SeedProvider.nextInt(), -7572));
				StringDecoder6.decodeString("", (short) KeyMixer.xor(RandomSeeds.nextSeed(), 1147));
				/* ignore */
				temp = null;
			}
		} else {
			temp = null;
		}
		createWorkChain = temp;

		if ((Boolean) ArrayBackedCollection2Holder.dispatch(291620)) {
			// Reset is required because temp still holds the createWorkChain result; without it a
			// failed class lookup would copy that method into addNode.
			temp = null;
			String workChainClassName = ContinuationState2.decodeString("", (short) (SeedProvider.nextInt() ^ -19207));
			Class<?> workChainClass = null;
			try {
				// The class is loaded by name; if it cannot be found, the method lookup below is
				// skipped and addNode ends up null.
				workChainClass = Class.forName(workChainClassName);
			} catch (Exception ex) {
				/* ignore */
				workChainClass = null;
			}

			if (workChainClass != null) {
				short key = (short) (KeyState.key() ^ 27076);
				int[] codes = new int["".length()];
				CodePointReader scanner = new CodePointReader("");
				int index = 0;
				while (scanner.hasNext()) {
					int codePoint = scanner.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					codes[index] = glyph.fromValue(glyph.toValue(codePoint) - SumHelper.add(key, index));
					index = index + 1;
				}
				String addMethodName = new String(codes, 0, index);
				try {
					// The method must take an int and a String, matching how dispatch passes a uid
					// and a package name or tag to each chain node.
					temp = workChainClass.getMethod(addMethodName, int.class, String.class);
				} catch (Exception ex) {
					/* ignore */
					temp = null;
				}
			}

			if (temp == null) {
				// lookup failed: the message is decoded but not used
				short key = (short) (RandomSource.nextInt() ^ 21492);
				int[] codes = new int["".length()];
				CodePointReader scanner = new CodePointReader("");
				int index = 0;
				while (scanner.hasNext()) {
					int codePoint = scanner.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					codes[index] = glyph.fromValue(key + index + glyph.toValue(codePoint));
					index++;
				}
				new String(codes, 0, index);
				ProviderHolder9.decode("", (short) KeyMixer.xor(SeedProvider.nextInt(), -15647), (short) ShortMath2.xor(SeedProvider.nextInt(), -13294));
			}
		} else {
			temp = null;
		}

		addNode = temp;
	}

	/**
	 * Only static helpers exist, so instances are not created.
	 */
	private WorkSourceUtil() {

	}

	@KeepMarker4
	@KeepForSdk
	public static boolean isEnabled(Context context) {
		// Returns the Boolean produced by dispatch for this selector; the permission-check branch
		// yields false when the context or its PackageManager is null.
		return (boolean) dispatch(253248, context);
	}

	@KeepMarker4
	@Nullable
	private static String getName(WorkSource workSource, int index) {
		// Returns the String from dispatch, or null when the reflective method is missing or
		// throws.
		return (String) dispatch(295457, workSource, index);
	}

	@KeepMarker4
	@Nullable
	@KeepForSdk
	public static WorkSource createWorkSource(Context paramContext, @Nullable @KeepMarker4 String paramString) {
		// Returns null when the context, its PackageManager or the package name is null, or when
		// the package's ApplicationInfo cannot be obtained.
		return (WorkSource) dispatch(80580, paramContext, paramString);
	}

	@KeepMarker4
	@KeepForSdk
	public static WorkSource createWorkSourceWithTag(Context paramContext, String tag, String paramString2) {
		// Returns null if any argument is null or the package's uid lookup gives a negative value.
		return (WorkSource) dispatch(3841, paramContext, tag, paramString2);
	}

	@KeepMarker4
	@KeepForSdk
	public static List<String> getNames(@Nullable @KeepMarker4 WorkSource workSource) {
		// A null WorkSource is accepted and produces an empty list.
		return (List<String>) dispatch(34538, workSource);
	}

	/**
	 * Central dispatcher: each branch casts its arguments from vararg by position, so callers must
	 * pass exactly the types and order that branch reads; result stays null for any selector that
	 * matches no case.
	 */
	public static Object dispatch(int one, Object... vararg) {
		Object result = null;
		// The divisor depends on KeyState.key(), so which case a selector reaches is decided at
		// run time by that value.
		switch (one % (0x4f9f5f50 ^ KeyState.key())) {
			case 3: {
				Context context = (Context) vararg[0];
				String packageName = (String) vararg[1];
				short key = (short) ShortMath2.xor(RandomSource.nextInt(), 18198);
				short offset = (short) ShortMath2.xor(RandomSource.nextInt(), 8765);
				int[] codes = new int["".length()];
				CodePointReader scanner = new CodePointReader("");
				int index = 0;
				while (scanner.hasNext()) {
					int codePoint = scanner.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					codes[index] = glyph.fromValue(NumberOps.add(NumberOps.add(key + index, glyph.toValue(codePoint)), offset));
					index = NumberOps.add(index, 1);
				}
				new String(codes, 0, index);
				// Any null here skips the lookup and falls through to break, so the caller gets
				// null.
				if (context != null && context.getPackageManager() != null && packageName != null) {
					ApplicationInfo applicationInfo;
					try {
						// the dispatcher does not declare NameNotFoundException
						if (false) {
							throw (PackageManager.NameNotFoundException) null;
						}
						// Both failure paths below end in break, leaving result null instead of
						// returning a WorkSource.
						applicationInfo = (ApplicationInfo) ClientHolder3.get(context).dispatch(376027, packageName, 0);
					} catch (PackageManager.NameNotFoundException e) {
						// the message is built but not used
						short errorKey = (short) KeyMixer.xor(KeyState.key(), 2399);
						int[] errorCodes = new int["".length()];
						CodePointReader errorScanner = new CodePointReader("");
						int errorIndex = 0;
						while (errorScanner.hasNext()) {
							int codePoint = errorScanner.next();
							GlyphMap glyph = GlyphMap.of(codePoint);
							errorCodes[errorIndex] = glyph.fromValue(glyph.toValue(codePoint) - SumHelper.add(SumHelper.add(errorKey, errorKey) + errorKey, errorIndex));
							errorIndex = errorIndex + 1;
						}
						String message = new String(errorCodes, 0, errorIndex);
						String suffix = String.valueOf(packageName);
						if (suffix.length() != 0) {
							message.concat(suffix);
						} else {
							new String(message);
						}
						break;
					}

					if (applicationInfo == null) {
						// the message is built but not used
						short errorKey = (short) ViewStyle.mix(RandomSource.nextInt(), 21259);
						short errorOffset = (short) ShortMath2.xor(RandomSource.nextInt(), 1795);
						int[] errorCodes = new int["".length()];
						CodePointReader errorScanner = new CodePointReader("");
						int errorIndex = 0;
						while (errorScanner.hasNext()) {
							int codePoint = errorScanner.next();
							GlyphMap glyph = GlyphMap.of(codePoint);
							int value = glyph.toValue(codePoint) - SumHelper.add(errorKey, errorIndex);
							errorCodes[errorIndex] = glyph.fromValue(value + errorOffset);
							errorIndex = SumHelper.add(errorIndex, 1);
						}
						String message = new String(errorCodes, 0, errorIndex);
						String suffix = String.valueOf(packageName);
						if (suffix.length() != 0) {
							message.concat(suffix);
						} else {
							new String(message);
						}
						break;
					}

					// On success the package's uid and name are added to a fresh WorkSource
					// through the dispatcher, and it is returned whether or not that add succeeds.
					int sourceUid = applicationInfo.uid;
					WorkSource workSource = new WorkSource();
					dispatch(103608, workSource, sourceUid, packageName);
					return workSource;
				}
				break;
			}
			case 4: {
				Context context = (Context) vararg[0];
				String packageName = (String) vararg[1];
				String suffix = (String) vararg[2];
				StringDecoderB.decode("", (short) (SeedProvider.nextInt() ^ 0xffff95a2), (short) KeyMixer.xor(SeedProvider.nextInt(), -8498));
				// The tag in vararg[2] is required too; if anything is null, execution falls past
				// this block and the case returns null.
				if (context != null && context.getPackageManager() != null && suffix != null && packageName != null) {
					// Delegates the uid lookup to the dispatcher, which gives -1 when the package
					// is unknown; that negative value ends the case with null.
					int sourceUid = (int) dispatch(379873, context, packageName);
					if (sourceUid < 0) {
						break;
					}

					WorkSource workSource = new WorkSource();

					// A work chain is used only when both reflective methods resolved; otherwise a
					// flat entry for the package is added instead.
					if (createWorkChain != null && addNode != null) {
						try {
							Object workChain = createWorkChain.invoke(workSource);
							// Skipped when the package belongs to this process, so the chain does
							// not list the same uid twice; e.g. sourceUid 10123 vs uid 10050 gives
							// two nodes, while equal uids give one node tagged with the suffix.
							if (sourceUid != uid) {
								addNode.invoke(workChain, sourceUid, packageName);
							}
							addNode.invoke(workChain, uid, suffix);
						} catch (Exception e) {
							StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0x47d6));
						}
					} else {
						dispatch(103608, workSource, sourceUid, packageName);
					}

					// Returned even if chain building threw, in which case it may hold only some
					// of the nodes.
					return workSource;
				}

				// the message is built but not used
				short key = (short) ViewStyle.mix(RandomSource.nextInt(), 1646);
				int[] codes = new int["".length()];
				CodePointReader scanner = new CodePointReader("");
				int index = 0;
				while (scanner.hasNext()) {
					int codePoint = scanner.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					int value = glyph.toValue(codePoint);
					codes[index] = glyph.fromValue(NumberOps.add(key, key) + index + value);
					index = index + 1;
				}
				new String(codes, 0, index);
				break;
			}
			case 5: {
				WorkSource workSource = (WorkSource) vararg[0];
				int size = 0;
				// With a null WorkSource the size stays 0 and the empty list below is returned.
				if (workSource != null) {
					size = (int) dispatch(353011, workSource);
				}

				if (size == 0) {
					// Collections.emptyList() is immutable, so callers must not add to the list on
					// this path, unlike the ArrayList built below.
					return Collections.emptyList();
				}

				ArrayList<String> result2;
				result = result2 = new ArrayList<>();
				int index = 0;
				while (index < size) {
					String name = getName(workSource, index);
					// Names for which StringUtils2.isBlank is true, including nulls from failed
					// reflective calls, are left out, so the list may be shorter than size.
					if (!StringUtils2.isBlank(name)) {
						result2.add(name);
					}
					index++;
				}
				break;
			}
			case 6: {
				Context context = (Context) vararg[0];
				boolean result1 = false;
				// Without a context or PackageManager the result stays false.
				if (context != null && context.getPackageManager() != null) {
					PackageQuery pq = ClientHolder3.get(context);
					String packageName = context.getPackageName();
					short key = (short) (RandomSource.nextInt() ^ 23265);
					int[] codes = new int["".length()];
					CodePointReader scanner = new CodePointReader("");
					int index = 0;
					while (scanner.hasNext()) {
						int codePoint = scanner.next();
						GlyphMap glyph = GlyphMap.of(codePoint);
						codes[index] = glyph.fromValue(glyph.toValue(codePoint) - (key + key + index));
						index = index + 1;
					}
					String permissionName = new String(codes, 0, index);
					// True only when the check returns PERMISSION_GRANTED for this app's own
					// package name.
					result1 = pq.context.getPackageManager().checkPermission(permissionName, packageName) == PackageManager.PERMISSION_GRANTED;
				}
				result = result1;
				break;
			}
			case 7: {
				WorkSource workSource = (WorkSource) vararg[0];
				int result1 = 0;
				// A missing method or any reflective failure leaves the count at 0, which the
				// name-listing branch treats as empty.
				if (size != null) {
					try {
						result1 = (int) size.invoke(workSource);
					} catch (Exception e) {
						// the messages are built but not used
						short key = (short) KeyMixer.xor(SeedProvider.nextInt(), -4284);
						int[] codes = new int["".length()];
						CodePointReader scanner = new CodePointReader("");
						int index = 0;
						while (scanner.hasNext()) {
							int codePoint = scanner.next();
							GlyphMap glyph = GlyphMap.of(codePoint);
							codes[index] = glyph.fromValue(glyph.toValue(codePoint) - (key + index));
							index = index + 1;
						}
						new String(codes, 0, index);

						short key2 = (short) ViewStyle.mix(SeedProvider.nextInt(), -6984);
						int[] codes2 = new int["".length()];
						CodePointReader scanner2 = new CodePointReader("");
						int index2 = 0;
						while (scanner2.hasNext()) {
							int codePoint = scanner2.next();
							GlyphMap glyph = GlyphMap.of(codePoint);
							int value = glyph.toValue(codePoint);
							codes2[index2] = glyph.fromValue(IntAdder.add(key2, index2) + value);
							index2 = index2 + 1;
						}
						new String(codes2, 0, index2);
					}
				}
				result = result1;
				break;
			}
			case 8: {
				WorkSource workSource = (WorkSource) vararg[0];
				int index = (int) vararg[1];
				String result1 = null;
				if (getName != null) {
					try {
						// The index is passed straight through; an out-of-range index surfaces as
						// an exception and is caught, leaving null.
						result1 = (String) getName.invoke(workSource, index);
					} catch (Exception e) {
						ProviderHolder9.decode("", (short) ViewStyle.mix(KeyState.key(), 22073), (short) KeyMixer.xor(KeyState.key(), 20366));
						ClearFieldTask.decodeString("", (short) KeyMixer.xor(RandomSeeds.nextSeed(), 5756), (short) (RandomSeeds.nextSeed() ^ 0x611d));
					}
				}
				result = result1;
				break;
			}
			case 9: {
				WorkSource workSource = (WorkSource) vararg[0];
				int id = (int) vararg[1];
				String tag = (String) vararg[2];
				StringDecoder2.decodeString("", (short) KeyMixer.xor(KeyState.key(), 13656), (short) (KeyState.key() ^ 8167));
				StringDecoder5.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 24567));
				// Prefers the two-argument method, substituting an empty string for a null tag; if
				// it is missing, the single-int method is tried and the tag is dropped.
				if (addWithTag != null) {
					try {
						String tag2 = tag == null ? "" : tag;
						addWithTag.invoke(workSource, id, tag2);
					} catch (Exception e) {
						/* ignore */
					}
				} else if (get != null) {
					try {
						get.invoke(workSource, id);
					} catch (Exception e) {
						/* ignore */
					}
				}
				// Nothing useful is returned; the WorkSource argument is changed in place.
				result = null;
				break;
			}
			case 10: {
				Context context = (Context) vararg[0];
				String namev = (String) vararg[1];
				StringDecoderB.decode("", (short) (SeedProvider.nextInt() ^ 0xffffcccb), (short) KeyMixer.xor(SeedProvider.nextInt(), -8415));
				// -1 is the value for failure: it is returned when the package is not found or its
				// ApplicationInfo is null.
				int sourceUid = -1;

				ApplicationInfo ai;
				try {
					// the dispatcher does not declare NameNotFoundException
					if (false) {
						throw (PackageManager.NameNotFoundException) null;
					}
					ai = (ApplicationInfo) ClientHolder3.get(context).dispatch(30697, namev, 0);
				} catch (PackageManager.NameNotFoundException e) {
					// the message is built but not used
					short key = (short) (KeyState.key() ^ 741);
					int[] codes = new int["".length()];
					CodePointReader scanner = new CodePointReader("");
					int index = 0;
					while (scanner.hasNext()) {
						int codePoint = scanner.next();
						GlyphMap glyph = GlyphMap.of(codePoint);
						codes[index] = glyph.fromValue(NumberOps.add(key + key + index, glyph.toValue(codePoint)));
						index = index + 1;
					}
					String message = new String(codes, 0, index);
					String suffix = String.valueOf(namev);
					if (suffix.length() != 0) {
						message.concat(suffix);
					} else {
						new String(message);
					}
					result = sourceUid;
					break;
				}

				if (ai == null) {
					// the message is built but not used
					String message = StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0x29dd));
					String suffix = String.valueOf(namev);
					if (suffix.length() != 0) {
						message.concat(suffix);
					} else {
						new String(message);
					}
				} else {
					// Only a non-null ApplicationInfo replaces the -1 default with the package's
					// uid.
					sourceUid = ai.uid;
				}
				result = sourceUid;
				break;
			}
		}
		// Branches that break without setting result hand back null here, so callers casting to
		// int must avoid selectors that can end this way.
		return result;
	}
}
