/*
 * Hands out one shared ApiManager, created on the first request for its dispatch key.
 */
package app.core;

@KeepMarker4
public class LazyProvider6 {

    public static Object getSingleton(int _Injected_dispatchInt, Object... _Local_allArgs) {
        int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
        switch (dispatchKey) {
            case 1:
                // Later calls find the stored instance and return it instead of building another.
                if (ApiManager.instance == null) {
                    ApiManager.instance = new ApiManager();
                }
                return ApiManager.instance;
            default:
                return null;
        }
    }
}
