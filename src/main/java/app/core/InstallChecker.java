/*
 * Answers two boolean questions about the Android environment through $callStatic. One case looks
 * up a package name built at run time and reports whether it is installed as a system or updated
 * system app, giving false when the package is absent. The other compares a Uri's authority
 * against an expected value and then decides whether the provider behind it is acceptable. That
 * second answer is kept in the volatile cache, and lock makes concurrent first callers compute it
 * one at a time.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class InstallChecker {
	@KeepMarker4()
	public static volatile OptionalData<Boolean> cache = (OptionalData<Boolean>) (OptionalData) ResultData.absent;
	public static final Object lock = new Object();

	public static Object $callStatic(int __cp, Object... args) {
		Boolean result;
		switch (__cp % (0x4f9f5f50 ^ KeyState.key())) {
			case 2: {
				// true when the decoded package is installed as a system or updated system app
				final PackageManager packageManager = ((Context) args[0]).getPackageManager();
				boolean installed = false;
				short key = (short) XorOps.xor(RandomSeeds.nextSeed(), -9131);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					Glyph glyph = Glyph.of(codePoint);
					codes[count] = glyph.fromCode(glyph.toCode(codePoint) - AddOps.sum(key, count));
					count = (count & 1) + (count | 1);
				}
				final String packageName = new String(codes, 0, count);
				try {
					final ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
					// Either flag counts, so an update installed over a preinstalled copy still
					// qualifies; NameNotFoundException leaves the result false.
					if (BitwiseOps.bitwiseAnd(appInfo.flags, ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
						installed = true;
					}
				} catch (final PackageManager.NameNotFoundException ignored) {}
				result = installed;
				break;
			}
			case 3: {
				final Context context = (Context) args[0];
				final String authority = ((Uri) args[1]).getAuthority();
				final boolean expectedAuthority = StringCipher.reveal("",
						(short) IntMath.merge(RandomSeeds.nextSeed(), -28767)).equals(authority);
				boolean enabled = false;
				check: {
					// A mismatched authority bypasses the cache entirely, and the result stays
					// false.
					if (!expectedAuthority) {
						// the message built here is discarded
						short key = (short) KeyMath.combine(KeyClock.tick(), 30074);
						int tick = KeyClock.tick();
						short offset = (short) (~3082 & tick | ~tick & 0xc0a);
						int[] codes = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							Glyph glyph = Glyph.of(codePoint);
							int code = glyph.toCode(codePoint);
							int sum = key;
							int carry = count;
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							codes[count] = glyph.fromCode(code - sum - offset);
							count = (count & 1) + (count | 1);
						}
						new String(codes, 0, count);
						int capacity = IntOps.add(String.valueOf(authority).length(), 91);
						new StringBuilder(capacity).append(authority)
								.append(StringMask.unmask("",
								(short) KeyMath.combine(KeyClock.tick(), 32269), (short) (KeyClock.tick() ^ 0x4744))).toString();
					} else {
						// Double-checked read: the unlocked test avoids contention, and the
						// re-check inside lock picks up a value that another thread stored while
						// this one waited, leaving check with that value.
						if (!(Boolean) cache.dispatch(322309)) {
							// the result is computed once and cached under the lock
							synchronized (lock) {
								if ((Boolean) cache.dispatch(80578)) {
									enabled = (Boolean) cache.dispatch(72905);
									break check;
								}
								short key = (short) KeyMath.combine(SeedState.current(), 25357);
								int seed = SeedState.current();
								final boolean trustedProvider;
								// If the running app's own package name matches, the provider is
								// accepted without a lookup. Otherwise the provider resolved from
								// a run-time authority must exist and belong to the expected
								// package.
								if (!TextKey.unlock("",
										key, (short) ((seed | 0x1e4d) & (~seed | ~7757))).equals(context.getPackageName())) {
									final PackageManager packageManager = context.getPackageManager();
									short providerKey = (short) IntMath.merge(RandomSeeds.nextSeed(), -24076);
									int[] codes = new int["".length()];
									CodePointReader reader = new CodePointReader("");
									int count = 0;
									while (reader.hasNext()) {
										int codePoint = reader.next();
										Glyph glyph = Glyph.of(codePoint);
										codes[count] = glyph.fromCode(glyph.toCode(codePoint)
												- AddOps.sum(WideOps.plus(WideOps.plus(providerKey, providerKey), providerKey), count));
										count = (count & 1) + (count | 1);
									}
									final ProviderInfo providerInfo = packageManager.resolveContentProvider(new String(codes, 0, count), 0);
									if (providerInfo != null) {
										int ownerSeed = SeedState.current();
										trustedProvider = DucktypedWrapper.decode("",
												(short) ((ownerSeed | 0x51b7) & (~ownerSeed | ~20919)),
												(short) XorOps.xor(SeedState.current(), 9828)).equals(providerInfo.packageName);
									} else {
										trustedProvider = false;
									}
								} else {
									trustedProvider = true;
								}
								// Both conditions must hold, the second through a call back into
								// $callStatic with the context. The outcome, false included, is
								// cached so later calls skip the lookup.
								if (trustedProvider && (Boolean) $callStatic(199526, context)) {
									enabled = true;
								}
								cache = (OptionalData) PresentData.$callStatic(149646, enabled);
							}
						}
						enabled = (Boolean) cache.dispatch(57557);
					}
				}
				result = enabled;
				break;
			}
			default:
				return null;
		}
		return result;
	}

}
