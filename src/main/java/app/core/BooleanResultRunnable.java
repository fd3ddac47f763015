/*
 * Computes a boolean on whichever thread runs it and hands the value to a waiting thread through
 * the shared AtomicReference. run gets a connection object and a collector from the source, reads
 * an id string from the collector, and queries the connection with that id and a feature flag. It
 * then stores the answer and calls notify. A waiter must synchronize on the same AtomicReference
 * and wait on it, because that object's monitor provides both the lock and the wake-up.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 布尔结果获取器
 * 计算结果写入 AtomicReference 后唤醒等待方
 */
public final class BooleanResultRunnable implements Runnable {
    public final AppMeasurementImpl source;
    public final AtomicReference result;

    /**
     * 构造函数
     *
     * @param source 数据来源
     * @param result 用于持有值的 AtomicReference
     */
    public BooleanResultRunnable(AppMeasurementImpl source,
                                 AtomicReference result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        dispatchRun(33869);
    }

    /**
     * Returns Math.asin of args[0] only for the matching id and null otherwise. args[0] must be a
     * Double, and a null value would throw when unboxed.
     */
    public static Object computeAsin(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Math.asin((Double) args[0]);
            default:
                return null;
        }
    }

    private Object dispatchRun(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                synchronized (this.result) {
                    try {
                        AbstractServiceConnection connection = (AbstractServiceConnection) this.source.invoke4(307002);
                        PackageInfoCollector device = (PackageInfoCollector) this.source.invoke4(299295);
                        String appId = (String) device.dispatch(214873);
                        this.result.set(((Boolean) connection.invoke4(249414, appId, FeatureFlags3.enableAlpha)).booleanValue());
                    } finally {
                        // notify sits in finally, so a waiter wakes even when a call above throws.
                        // In that case the reference keeps its earlier value and the exception
                        // leaves run.
                        this.result.notify();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatchRun(id, args);
    }
}
