/*
 * Combines two ExtendedTarget values into a kotlin Pair, and separately floors a Double, with both
 * behind integer-coded dispatch.
 */
package app.core;

@Keep2
public final class PairBuilder
implements BinaryOp {
    @Override
    public Object invoke(Object object, Object object2) {
        // Passes a fixed code; only a reduced value of 2259 builds the pair, and any other value
        // returns null.
        return this.newPair(109695, object, object2);
    }

    private Object newPair(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 2259: {
                ExtendedTarget extendedTarget = (ExtendedTarget)objectArray[0];
                ExtendedTarget extendedTarget2 = (ExtendedTarget)objectArray[1];
                // Both casts throw ClassCastException if an argument is not an ExtendedTarget.
                return new kotlin.Pair<>(extendedTarget, extendedTarget2);
            }
        }
        return null;
    }

    public static Object floorValue(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                // Unboxing fails on a null or non-Double argument; for example, Math.floor of 2.7
                // gives 2.0.
                double d = (Double)objectArray[0];
                return Math.floor(d);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.newPair(n, objectArray);
    }
}
