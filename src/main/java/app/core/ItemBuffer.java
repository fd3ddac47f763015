package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@KeepMarker4
public final class ItemBuffer<T> {
	private static final String tag;
	@KeepMarker4
	public final List<T> items;

	static {
		short key = (short) KeyMask.apply(FabricateDispatchable.obfuscatedKey(), 24274);
		int shift = FabricateDispatchable.obfuscatedKey();
		tag = TextUnmasker.decode("", key, (short) (shift ^ 0x28e8));
	}

	private ItemBuffer(int initialCapacity) { this.items = new ArrayList(initialCapacity); }
	public static Object createInstance(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
			case 6:
				int initialCapacity = (Integer) args[0];
				return new ItemBuffer(initialCapacity);
			default:
				return null;
		}
	}
	@KeepMarker4
	public static <T> ItemBuffer<T> withCapacity(int initialCapacity) {
		// Returns whatever createInstance gives for this code, which is null unless the code's
		// remainder selects case 6.
		return (ItemBuffer<T>) createInstance(260922, initialCapacity);
	}
	private Object addItems(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ FabricateDispatchable.obfuscatedKey())) {
			case 3: {
				int size = this.items.size();
				// An empty list gives the shared empty set and one element gives a singleton.
				// Anything larger becomes an unmodifiable HashSet copy, so duplicates collapse:
				// [a, a, b] yields a two-element set.
				return size != 0 ? (size != 1 ? Collections.unmodifiableSet(new HashSet<T>(this.items)) : Collections.singleton((T)this.items.get(0))) : Collections.emptySet();
			}
			case 1: {
				T item = (T) args[0];
				// The value appended is whatever StringIds.requireNonNull returns for the item.
				// Returning this lets calls chain.
				this.items.add((T) StringIds.requireNonNull(15350, item, WordDecoder.decode("", (short) (FabricateDispatchable.obfuscatedKey() ^ 0x55e2))));
				return this;
			}
			case 2: {
				Collection<? extends T> items = (Collection<? extends T>) args[0];
				// Every element is checked before addAll runs. If a check throws, nothing from the
				// collection has been added yet.
				for (Object item : items) {
					short key = (short) (KeySalt.current() ^ -3936);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						int offset = mapper.toOffset(cp);
						chars[n] = mapper.fromOffset(key + key + n + offset);
						n = IntSum.add(n, 1);
					}
					StringIds.requireNonNull(15350, item, new String(chars, 0, n));
				}
				this.items.addAll(items);
				return this;
			}
			default:
				return null;
		}
	}
	public Object dispatch(int code, Object... args) { return addItems(code, args); }
}
