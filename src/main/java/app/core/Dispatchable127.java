/*
 * Single dispatch method taking a selector and arguments, plus a shared default handler.
 */
package app.core;

@Keep2
public interface Dispatchable127 {
    public static final SingletonHolder2 DEFAULT_HANDLER = SingletonHolder2.INSTANCE;

    Object dispatch(int i, Object... objArr);
}
