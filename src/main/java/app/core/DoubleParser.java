/*
 * The instance path reads a double from a BufferedReader through JsonDeserializer2. The static
 * path either tests one axis of a Padding or forwards three arguments to Dispatcher58. Codes are
 * reduced by a KeyState-derived modulus before a case is picked.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;

@KeepMarker4
public final class DoubleParser
implements ThrowingDispatcher2<Double>
{
    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 2: {
                Padding popupController = (Padding)arrobject[0];
                // n2 picks the axis: 0 means the horizontal fields and states[0], and any other
                // value means the vertical ones.
                int n2 = (Integer)arrobject[1];
                AnimationState2[] states = popupController.states;
                AnimationState2 state = states[n2];
                boolean result = false;
                if (state == AnimationState2.MATCH) {
                    // Result stays false whenever weight is nonzero. It becomes true only for a
                    // MATCH state with zero weight and with start, end and size all zero on the
                    // chosen axis.
                    if (popupController.weight != 0.0f) {
                        AnimationState2 other = states[n2 != 0 ? 0 : 1];
                    } else if (n2 == 0 ? popupController.horizontalStart == 0 && popupController.horizontalEnd == 0 && popupController.horizontalSize == 0 : popupController.verticalStart == 0 && popupController.verticalEnd == 0 && popupController.verticalSize == 0) {
                        result = true;
                    }
                }
                return result;
            }
            case 3: 
        }
        Dispatcher72 dispatcher72 = (Dispatcher72)arrobject[0];
        BinaryOp binaryOp = (BinaryOp)arrobject[1];
        Dispatchable124 dispatchable124 = (Dispatchable124)arrobject[2];
        return (Object)Dispatcher58.dispatch(88255, dispatcher72, binaryOp, dispatchable124);
    }

    private Object read(int n, Object ... arrobject) throws IOException, SdkException {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 1494: 
        }
        JsonDeserializer2 jsonDeserializer2 = (JsonDeserializer2)arrobject[0];
        BufferedReader bufferedReader = (BufferedReader)arrobject[1];
        // The boxed Double is unboxed here and boxed again on return, so a null result would throw
        // NullPointerException.
        double d = ((Double)JsonDeserializer2.invokeStatic(141993, jsonDeserializer2, bufferedReader)).doubleValue();
        return d;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) throws IOException, SdkException {
        return this.read(n, arrobject);
    }
}
