/*
 * Holds one eagerly created instance, and the private constructor stops any others from being
 * made.
 */
package app.core;

@Keep2
public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    private SingletonHolder2() {
    }
}
