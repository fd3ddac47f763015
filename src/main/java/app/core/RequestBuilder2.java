/*
 * Dispatches on an operation code reduced modulo a value derived from KeyState.key(). The one
 * handled case casts nine positional arguments and forces enabled to false when
 * LazyFactory.and(flags, 64) is nonzero. It then returns the Description built by
 * BoundRequest2.buildResult; any other code returns null.
 */
package app.core;

import java.util.List;

public final class RequestBuilder2 {

    public static Object buildRequest(int op, Object... args) {
    Object result = null;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Argument order is fixed, and a wrong type at any position throws
                // ClassCastException.
                BooleanBoxer boxer = (BooleanBoxer) args[0];
                ItemList7 feature = (ItemList7) args[1];
                AbstractValue firstValue = (AbstractValue) args[2];
                List firstList = (List) args[3];
                List secondList = (List) args[4];
                AbstractValue secondValue = (AbstractValue) args[5];
                boolean enabled = (Boolean) args[6];
                int flags = (Integer) args[7];
                Object extra = (Object) args[8];
                if (LazyFactory.and(flags, 64) != 0) {
                    enabled = false;
                }
                return (Description) BoundRequest2.buildResult(245572, boxer, feature, firstValue, firstList, secondList, secondValue, enabled);
        }
        return result;
    }
}
