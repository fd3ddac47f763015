/*
 * Adapts two lists and an ItemMatcher to the list-comparison protocol of ItemDiffBase, answering
 * size and item-pair queries through dispatch.
 */
package app.core;

import java.util.List;

@Preserve
public class PairComparator extends ItemDiffBase {

    public final MenuAdapter context;
    public final List left;
    public final List right;
    public final ItemMatcher comparator;

    public PairComparator(MenuAdapter context, List list1, List list2, ItemMatcher comparator) {
        super();
        this.context = context;
        this.left = list1;
        this.right = list2;
        this.comparator = comparator;
    }

    private Object compareItems(int code, Object... args) {
        // Unmatched codes reach super.dispatch as this reduced key, not the original code.
        int key = code % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            // Code 4 gives the size of right and code 5 the size of left.
            case 4:
                return this.right.size();
            case 5:
                return this.left.size();
            // Codes 2 and 1 both pair left at the first index with right at the second and return
            // the comparator's Boolean for its own code; an index outside either list throws from
            // List.get.
            case 2:
                int index1 = (Integer) args[0];
                int index2 = (Integer) args[1];
                return ((Boolean) comparator.dispatch(19187, (CastTarget) this.left.get(index1), (CastTarget) right.get(index2))).booleanValue();
            case 1:
                int index1r1 = (Integer) args[0];
                int index2r1 = (Integer) args[1];
                return ((Boolean) comparator.dispatch(207199, (CastTarget) this.left.get(index1r1), (CastTarget) right.get(index2r1))).booleanValue();
        }
        return super.dispatch(key, args);
    }
    @Override
    public Object dispatch(int code, Object... args) {
        return compareItems(code, args);
    }
}
