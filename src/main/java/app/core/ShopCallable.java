/*
 * Narrows ShopBase by redeclaring its id-based invoke entry point.
 */
package app.core;

public interface ShopCallable extends ShopBase {


    @Override
    Object invoke(int id, Object... args);
}
