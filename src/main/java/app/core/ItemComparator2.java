/*
 * Orders ConfigOne values for sorting through one shared comparator instance. compare hands both
 * operands to a dispatcher, whose main branch first asks ComparatorUtil for an early answer. It
 * then compares type-specific fields in a fixed priority and finally falls back to strings from
 * the shared REGISTRY and to sort keys from Descriptors. Strings compare lexicographically and
 * sizes or ordinals by subtraction, so the first field that differs decides the order. A pair
 * whose types match none of the handled families raises an AssertionError.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

@KeepMarker4
public class ItemComparator2 implements Comparator {
    /**
     * The constructor is private, so callers share this one instance.
     */
    public static final ItemComparator2 INSTANCE = new ItemComparator2();
    /**
     * Built once when the class loads and used by every comparison to turn values into comparable
     * strings.
     */
    public static final ConfigBase REGISTRY = (ConfigBase) ConfigBase.factory.dispatch(264754, new MapBuilder2());

    private ItemComparator2() {
        super();
    }

    @Override
    public int compare(Object a, Object b) {
        // The result is unboxed, so the branch the dispatcher selects must return an Integer.
        return (int) dispatchCompare(373752, a, b);
    }

    private Object dispatchCompare(int method, Object... args) {
        switch (method % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                ConfigOne xa = (ConfigOne) args[0];
                ConfigOne other = (ConfigOne) args[1];
                // A non-null answer from ComparatorUtil ends the comparison at once; null means it
                // could not decide, and the field-by-field comparison follows.
                Integer equal = (Integer) ComparatorUtil.dispatchStatic(134298, xa, other);
                if (equal != null) {
                    return equal;
                }
                int result;
                // A branch applies only when both operands belong to the same type family; a mixed
                // pair drops into the final else.
                if (xa instanceof TaskDispatcher && other instanceof TaskDispatcher) {
                    // Compares the registry strings of the two descriptions; a non-zero result
                    // decides, and zero falls through to the common fallback below.
                    result = ((String) REGISTRY.dispatch(195693, ((Description) ((TaskDispatcher) xa).dispatch(180833)))).compareTo((String) REGISTRY.dispatch(360684, ((Description) ((TaskDispatcher) other).dispatch(207692))));
                    if (result != 0) {
                        return result;
                    }
                } else if (xa instanceof ExtendedTarget && other instanceof ExtendedTarget) {
                    ExtendedTarget query = (ExtendedTarget) xa;
                    ExtendedTarget other2 = (ExtendedTarget) other;
                    Dispatchable7 queryCylinder = (Binding5) query.dispatch(119291);
                    Dispatchable7 other2Cylinder = (Binding5) other2.dispatch(46388);
                    // The cylinder comparison is skipped when the first operand has none; the
                    // second operand's cylinder is used without its own check, so it is expected
                    // to be present whenever the first is.
                    if (queryCylinder != null) {
                        result = ((String) REGISTRY.dispatch(145812, ((AbstractValue) queryCylinder.dispatch(34809)))).compareTo((String) REGISTRY.dispatch(176508, ((AbstractValue) other2Cylinder.dispatch(265029))));
                        if (result != 0) {
                            return result;
                        }
                    }

                    List queryPaths = (List) query.dispatch(318729);
                    List other2Paths = (List) other2.dispatch(146064);

                    // Paths are compared pairwise up to the shorter list. For example, lists of 3
                    // and 5 compare indices 0 to 2, and if all of them match, the size difference
                    // of -2 decides in the next step, so the shorter prefix sorts first.
                    for (int i = 0; i < Math.min(queryPaths.size(), other2Paths.size()); i = AddOps.add(i, 1)) {
                        if ((result = ((String) REGISTRY.dispatch(107442, ((AbstractValue) ((IndexedItem) queryPaths.get(i)).dispatch(119223)))).compareTo((String) REGISTRY.dispatch(349173, ((AbstractValue) ((IndexedItem) other2Paths.get(i)).dispatch(61668))))) != 0) {
                            return result;
                        }
                    }

                    if ((result = queryPaths.size() - other2Paths.size()) != 0) {
                        return result;
                    }

                    List queryPathKeys = (List) query.dispatch(82059);
                    List other2PathKeys = (List) other2.dispatch(300768);

                    // Each pair of path keys is ordered first by key length and then element by
                    // element, so a shorter key sorts before a longer one whatever its content.
                    for (int i = 0; i < Math.min(queryPathKeys.size(), other2PathKeys.size()); ++i) {
                        List queryPathKey = (List) ((IndexedDispatchable) queryPathKeys.get(i)).dispatch(92913);
                        List other2PathKey = (List) ((IndexedDispatchable) other2PathKeys.get(i)).dispatch(142794);
                        if ((result = queryPathKey.size() - other2PathKey.size()) != 0) {
                            return result;
                        }

                        for (int j = 0; j < queryPathKey.size(); j = SumOps.sum(j, 1)) {
                            if ((result = ((String) REGISTRY.dispatch(341499, ((AbstractValue) queryPathKey.get(j)))).compareTo((String) REGISTRY.dispatch(253248, ((AbstractValue) other2PathKey.get(j))))) != 0) {
                                return result;
                            }
                        }
                    }

                    if ((result = queryPathKeys.size() - other2PathKeys.size()) != 0) {
                        return result;
                    }
                    // Environments compare by enum ordinal, so the declaration order of
                    // Environment3 sets this order.
                    if (query instanceof Holder3 && other2 instanceof Holder3) {
                        Environment3 queryEnv = (Environment3) ((Holder3) query).dispatch(215404);
                        Environment3 other2Env = (Environment3) ((Holder3) other2).dispatch(330514);
                        if ((result = queryEnv.ordinal() - other2Env.ordinal()) != 0) {
                            return result;
                        }
                    }
                } else {
                    // Every pair not handled above must consist of two Dispatcher167 values;
                    // otherwise an AssertionError is thrown with a message formatted from both
                    // values and their classes.
                    if (!(xa instanceof Dispatcher167) || !(other instanceof Dispatcher167)) {
                        Object[] formatArgs = {xa, xa.getClass(), other, other.getClass()};
                        short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24549);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 0x76a0);
                        int[] out = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        // Decodes the message format one code point at a time.
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int codePoint = category.byteLength(ch);
                            int sum = SumOps.sum(key, n);
                            // This inner loop adds codePoint to sum using XOR for the digits and a
                            // shifted AND for the carry, which gives the same result as ordinary
                            // int addition.
                            while (codePoint != 0) {
                                int x = sum ^ codePoint;
                                codePoint = (sum & codePoint) << 1;
                                sum = x;
                            }
                            out[n] = category.toCodePoint(sum - offset);
                            n = StepOps.add(n, 1);
                        }
                        String message = String.format(new String(out, 0, n), formatArgs);
                        throw new AssertionError(message);
                    }
                    Dispatcher167 query2 = (Dispatcher167) xa;
                    Dispatcher167 other3 = (Dispatcher167) other;
                    // Kind ordinals decide first, and the difference is returned as is, so it can
                    // be any magnitude, not only -1 or 1.
                    if (((Kind6) query2.dispatch(383034)).ordinal() != ((Kind6) other3.dispatch(325479)).ordinal()) {
                        return ((Kind6) query2.dispatch(344664)).ordinal() - ((Kind6) other3.dispatch(60726)).ordinal();
                    }
                    // When the flags differ, the operand whose flag is true sorts after the other.
                    if (((Boolean) query2.dispatch(187923)).booleanValue() != ((Boolean) other3.dispatch(22932)).booleanValue()) {
                        return ((Boolean) query2.dispatch(237804)).booleanValue() ? 1 : -1;
                    }
                }

                // Everything above was equal: fall back to the registry names, then the sort keys.
                result = ((String) REGISTRY.dispatch(368353, xa)).compareTo((String) REGISTRY.dispatch(134296, other));
                // A tie on registry names falls through to the descriptors' sort keys, which
                // compare the first operand's key against the second's and return the Integer
                // result.
                if (result == 0) {
                    result = (Integer) ((SortKey) Descriptors.of(xa).dispatch(66142))
                            .dispatch(349169, (SortKey) Descriptors.of(other).dispatch(334732));
                }
                return result;
            }
            case 1563: {
                // Forwards both operands, cast to ConfigOne, back through invoke with another
                // method number and unboxes the answer.
                return ((Integer) invoke(15349, (ConfigOne) args[0], (ConfigOne) args[1])).intValue();
            }
            default:
                return null;
        }
    }

    /**
     * Lets code outside the class reach the dispatcher with a raw method number.
     */
    public Object invoke(int method, Object... args) {
        return dispatchCompare(method, args);
    }
}
