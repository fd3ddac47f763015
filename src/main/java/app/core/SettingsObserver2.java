/*
 * Holds a context and a content observer registered for changes under ContentCache.contentUri and
 * its descendant URIs. Key lookups run a ResolverQuery through IdentityCallContinuation and return
 * its String result. A lookup returns null when no context is held, as after the no-argument
 * constructor. It also returns null when the query throws IllegalStateException or
 * SecurityException.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;

import androidx.annotation.GuardedBy;

import javax.annotation.Nullable;

public final class SettingsObserver2 implements Dispatcher138
{
	@Nullable
	@KeepMarker4
    public Context context;
	@GuardedBy("")
	@KeepMarker4
    public static SettingsObserver2 instance;
	@Nullable
	@KeepMarker4
    public ContentObserver observer;

	public SettingsObserver2() {
		this.context = null;
		this.observer = null;
	}

	/**
	 * The observer is registered inside the constructor, so it is live as soon as the object
	 * exists; the true flag extends it to descendant URIs.
	 */
	public SettingsObserver2(final Context context) {
		this.context = context;
		this.observer = new ContentChangeObserver(this, null);
		context.getContentResolver().registerContentObserver(ContentCache.contentUri, true, this.observer);
	}

	private Object dispatchSetting (int mask, Object ... tail) {
		int sw = mask % (0x4f9f5f50 ^ KeyState.key());
		switch (sw) {
			case 3: {
				final String key = (String)tail[0];
				if (this.context == null) {
					return null;
				}
				try {
					// The query runs under callWithIdentity with a ResolverQuery that holds this
					// object and the key, and its result is cast to String.
					return (String) IdentityCallContinuation.callWithIdentity(280109, new ResolverQuery(this, key));
				}
				catch (final IllegalStateException | SecurityException ex) {
					int seed = RuntimeSeed.value();
					String prefix = NullabilityHandler.decodeVigenere("", (short) (~-3280 & seed | ~seed & ~0xccf), (short) (RuntimeSeed.value() ^ 0xffffc20a));
					String suffix = String.valueOf(key);
					if (suffix.length() != 0) {
						prefix.concat(suffix);
					} else {
						new String(prefix);
					}
					short first = (short) KeyMixer2.mix(RandomSeeds.nextSeed(), 7764);
					int seed2 = RandomSeeds.nextSeed();
					short second = (short) (~6929 & seed2 | ~seed2 & 0x1b11);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharMapper mapper = CharMapper.of(ch);
						codes[count] = mapper.fromCode(IntMixer.mix(mapper.toCode(ch) - IntMixer.mix(first, count), second));
						// adds 1 by carry propagation
						int carry = 1;
						while (carry != 0) {
							int sum = count ^ carry;
							carry = (count & carry) << 1;
							count = sum;
						}
					}
					new String(codes, 0, count);
				}
				break;
			}
			case 3010: {
				// Re-enters dispatch with the same key under another command.
				return dispatchSetting(180342, (String)tail[0]);
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int mask, Object... tail) {
		return dispatchSetting(mask, tail);
	}

}
