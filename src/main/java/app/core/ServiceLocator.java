/*
 * Dispatch interface whose DEFAULT constant is Defaults14.DEFAULT_VALUE, read after
 * LocatorDefaults.VALUE is loaded.
 */
package app.core;

@Keep2
public interface ServiceLocator {
    Object dispatch(int sel, Object... args);
    
    ServiceLocator DEFAULT = defaultLocator();
    static ServiceLocator defaultLocator() {
        Defaults14 preloaded = LocatorDefaults.VALUE;
        return Defaults14.DEFAULT_VALUE;
    }
}
