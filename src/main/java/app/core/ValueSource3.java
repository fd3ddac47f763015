/*
 * Declares a selector dispatch method and exposes Defaults12.INSTANCE as DEFAULT.
 */
package app.core;

@Keep2
public interface ValueSource3
{
    Object dispatch(int wheel, Object... args);

    Defaults12 DEFAULT = Defaults12.INSTANCE;
}
