/*
 * Non-instantiable router whose single handled case passes a BaseDispatcher4, a BinaryOp and a
 * Dispatchable124 to RequestRouter.dispatchStatic; other remainders give null.
 */
package app.core;

@KeepMarker4
public final class RequestRouter2 {

    private RequestRouter2() {

    }

    public static Object executeRequest(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return RequestRouter.dispatchStatic(88255, (BaseDispatcher4) args[0], (BinaryOp) args[1], (Dispatchable124) args[2]);
            default:
                return null;
        }
    }
}
