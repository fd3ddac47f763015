package app.core;

/**
 * The accessibility node provider as the delegates see it: it holds the platform provider and
 * answers the coded entries the platform provider (AccessibilityTreeProvider) calls back with.
 * The base creates no nodes, finds no focus and performs no action; subclasses (SourceAdapter)
 * answer for their virtual views.
 */
public class PlatformCompat {

    public final Object provider;

    public PlatformCompat() {
        this.provider = new AccessibilityTreeProvider(this);
    }

    public PlatformCompat(Object provider) {
        this.provider = provider;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // createAccessibilityNodeInfo(virtualViewId)
                return null;
            case 2:
                // findFocus(focusType)
                return null;
            case 3:
                // performAction(virtualViewId, action, arguments)
                return false;
            default:
                return null;
        }
    }
}
