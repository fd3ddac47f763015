package app.core;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * A worker thread of the measurement TaskExecutor: it takes one of the executor's two permits, runs
 * the tasks of its queue (urgent ones at the thread's own priority, the others in the background),
 * waits up to 30 s when the queue is empty, and ends when the queue stays empty, giving the permit
 * back and leaving its place on the executor. 1 wakes it for a task just queued.
 */
public final class WorkerThread extends Thread {
    private final Object monitor = new Object();
    private final BlockingQueue<PriorityFutureTask<?>> queue;
    private boolean released = false;
    public final TaskExecutor executor;

    public WorkerThread(TaskExecutor executor, String name, BlockingQueue<PriorityFutureTask<?>> queue) {
        this.executor = executor;
        AttrIds12.requireNonNull(38372, name);
        AttrIds12.requireNonNull(38372, queue);
        this.queue = queue;
        setName(name);
    }

    private void interrupted(InterruptedException e) {
        ((AppLogger) executor.dispatch(359)).warningLogger.invoke(2, getName(), e);
    }

    private void release() {
        synchronized (executor.lock) {
            if (!released) {
                executor.permits.release();
                executor.lock.notifyAll();
                if (this == executor.mainWorker) {
                    executor.mainWorker = null;
                } else if (this == executor.secondaryWorker) {
                    executor.secondaryWorker = null;
                }
                released = true;
            }
        }
    }

    @Override
    public void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                executor.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                interrupted(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityFutureTask<?> task = queue.poll();
                if (task != null) {
                    Process.setThreadPriority(task.urgent ? threadPriority : Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                } else {
                    synchronized (monitor) {
                        if (queue.peek() == null && !executor.active) {
                            try {
                                monitor.wait(30000L);
                            } catch (InterruptedException e) {
                                interrupted(e);
                            }
                        }
                    }
                    synchronized (executor.lock) {
                        if (queue.peek() == null) {
                            return;
                        }
                    }
                }
            }
        } finally {
            release();
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                synchronized (monitor) {
                    monitor.notifyAll();
                }
                return null;
            default:
                return null;
        }
    }
}
