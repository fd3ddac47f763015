package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * 一个接受两个参数的通用接口。
 *
 * @param <T> 第一个参数的类型。
 * @param <U> 第二个参数的类型。
 */
@KeepMarker4
@KeepForSdk
public interface TwoArgAcceptor<T, U> {

    Object invoke(int id, Object... args);

    /**
     * 接受两个参数的方法。
     *
     * @param t 第一个参数。
     * @param u 第二个参数。
     */
    @KeepMarker4
    @KeepForSdk
    void accept(T t, U u);
}
