/*
 * Read-only Map base in which every mutator is final and throws UnsupportedOperationException.
 * Lookups go through the abstract get. The key, value and entry views are obtained through
 * dispatch with fixed codes and cached in transient fields on first use. Equality and hashing are
 * both computed from the entry set, which keeps them consistent. The public dispatch lets callers
 * reach the Map methods by number.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@Keep2
public abstract class FrozenMap<K, V> implements Serializable, Map<K, V> {
    @Keep2
    private static final Map.Entry<?, ?>[] EMPTY_ENTRY_ARRAY = new Map.Entry[0];

    /**
     * The cached views are transient, so they are not serialized and get rebuilt on first access
     * after deserialization.
     */
    @Keep2
    public transient FrozenCollection<V> valueView;
    @Keep2
    public transient AbstractSetBase<K> keyView;
    @Keep2
    public transient AbstractSetBase<Map.Entry<K, V>> entryView;

    /**
     * The reduced code selects a Map method, and arguments are cast without checks. Void methods
     * and unknown codes return null.
     */
    public Object dispatch(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 1540:
                clear();
                return null;
            case 1583:
                return containsKey(args[0]);
            case 1584:
                return containsValue(args[0]);
            case 1746:
                return entrySet();
            case 1749:
                return equals(args[0]);
            case 2035:
                return getOrDefault(args[0], (V) args[1]);
            case 2175:
                return hashCode();
            case 2292:
                return isEmpty();
            case 2414:
                return keySet();
            case 2989:
                return put((K) args[0], (V) args[1]);
            case 2991:
                putAll((Map<? extends K, ? extends V>) args[0]);
                return null;
            case 3114:
                return remove(args[0]);
            case 3460:
                return toString();
            case 3579:
                return values();
            default:
                return null;
        }
    }

    /**
     * Like put, putAll and remove, this is final and always throws, so no subclass can make the
     * map mutable through these methods.
     */
    @Deprecated
    @Keep2
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Because the test is get(key) != null, a key whose get returns null counts as absent.
     */
    public boolean containsKey(@NullableDecl @Keep2 Object key) {
        return get(key) != null;
    }

    @Keep2
    public abstract V get(@NullableDecl @Keep2 Object key);

    /**
     * Relies on size(), which the subclass supplies through the Map contract.
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    @Deprecated
    @Keep2
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Keep2
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Keep2
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The view comes from dispatch with a fixed code. If that returns null, the field stays null
     * and every call asks again.
     */
    public Set keySet() {
        AbstractSetBase<K> tmpAbstractSetBase = this.keyView;
        if (tmpAbstractSetBase == null) {
            tmpAbstractSetBase = (AbstractSetBase<K>) ((AbstractSetBase) dispatch(34535));
            this.keyView = tmpAbstractSetBase;
        }
        return tmpAbstractSetBase;
    }

    /**
     * Computed from the entry set, the same basis equals uses, so maps with equal entry sets get
     * equal hashes.
     */
    public int hashCode() {
        return ((Integer) KeySet.hashOfSet(218711, (AbstractSetBase) entrySet())).intValue();
    }

    @Override
    public boolean equals(@NullableDecl @Keep2 Object obj) {
        if (obj == this) return true;
        // Any Map with equal entries compares equal, including mutable ones.
        if (obj instanceof Map) return entrySet().equals(((Map) obj).entrySet());
        return false;
    }

    @Keep2
    public final V getOrDefault(@NullableDecl @Keep2 Object obj, @NullableDecl @Keep2 V v) {
        V v2 = get(obj);
        if (v2 != null) return v2;
        return v;
    }

    @Override
    public String toString() {
        // The builder is presized at 8 chars per entry, capped at 2^30. For example, size 5
        // reserves 40 chars.
        int size = size();
        if (size >= 0) {
            StringBuilder sb = new StringBuilder((int) Math.min((long) size << 3, 1073741824L));
            sb.append('{');
            boolean z = true;
            for (Map.Entry<K, V> entry : (Set<Map.Entry<K, V>>) entrySet()) {
                // The z flag skips the separator before the first entry only.
                if (!z) {
                    short shift = (short) (StateController.keyInt() ^ 24126);
                    short offset = (short) ViewStyle.mix(StateController.keyInt(), 11298);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codePoints[index] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(shift, index) - offset);
                        index++;
                    }
                    sb.append(new String(codePoints, 0, index));
                }
                z = false;
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
            }
            sb.append('}');
            return sb.toString();
        }
        // A negative size reaches here and throws IllegalArgumentException with a message ending
        // in that size.
        String prefix = NumberAdapter3.decodeString(
                "",
                (short) (RandomSource3.nextInt() ^ 0xffffc861),
                (short) SeedMixer.mix(RandomSource3.nextInt(), -2579));
        StringBuilder message = new StringBuilder(CacheLoadTask.add(prefix.length(), 40)).append(prefix);
        short shift = (short) (RandomSeeds.nextSeed() ^ 8439);
        short offset = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 16757);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            codePoints[index] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(shift, index) + offset);
            index++;
        }
        throw new IllegalArgumentException(message.append(new String(codePoints, 0, index)).append(size).toString());
    }

    /**
     * Lazily built and cached the same way as keySet. hashCode, equals and toString all depend on
     * it.
     */
    public Set entrySet() {
        AbstractSetBase<Map.Entry<K, V>> tmpAbstractSetBase;
        tmpAbstractSetBase = this.entryView;
        if (tmpAbstractSetBase == null) {
            tmpAbstractSetBase = (AbstractSetBase<Map.Entry<K, V>>) ((AbstractSetBase) dispatch(53719));
            this.entryView = tmpAbstractSetBase;
        }
        return tmpAbstractSetBase;
    }

    /**
     * Delegates to the contains method of the cached values view.
     */
    public boolean containsValue(@NullableDecl @Keep2 Object obj) {
        return ((FrozenCollection) values()).contains(obj);
    }

    /**
     * Built through dispatch on the first call and reused afterwards.
     */
    public Collection values() {
        FrozenCollection<V> tmpFrozenCollection = this.valueView;
        if (tmpFrozenCollection == null) {
            tmpFrozenCollection = (FrozenCollection<V>) this.dispatch(130461);
            this.valueView = tmpFrozenCollection;
        }
        return tmpFrozenCollection;
    }
}
