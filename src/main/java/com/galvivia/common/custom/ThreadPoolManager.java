/*
 * Process-wide holder of one fixed-size thread pool that callers share through getInstance. Tasks
 * go to execute, and remove drops a task still waiting in the queue. The pool has no shutdown path
 * here, so its threads live as long as the process.
 */
package com.galvivia.common.custom;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * Created eagerly when the class loads, so every caller gets the same pool.
     */
    private static ThreadPoolManager mInstance = new ThreadPoolManager();
    private ThreadPoolExecutor executor;
    private int corePoolSize;// 核心线程池数量，表示能够同时执行的任务数量
    private int maximumPoolSize; // 最大线程池数量，其实是包含了核心线程数量在内的，
    private long keepAliveTime = 1; // 存活时间, 表示最大线程池中等待任务的存活时间
    private TimeUnit unit = TimeUnit.HOURS;

    // 单例模式
    public static ThreadPoolManager getInstance() {
        return mInstance;
    }

    // 构造代码块（优先于构造函数执行）
    {
        // Example: 4 processors gives 4 * 2 + 1 = 9 threads.
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1; // cpu的核心数量 * 2 + 1
        maximumPoolSize = corePoolSize;
        // The queue has no bound, so the pool never grows past its core threads and extra tasks
        // wait. With core equal to maximum the one-hour keep-alive does not end idle threads, and
        // AbortPolicy would reject only when the executor no longer accepts work.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    private ThreadPoolManager() {

    }

    /**
     * 执行任务
     */
    public void execute(Runnable runnable) {
        if (runnable == null)
            return;
        executor.execute(runnable);
    }

    /**
     * 从队列删除任务
     */
    public void remove(Runnable runnable) {
        if (runnable == null)
            return;
        // Removes the task only if it is still queued; a task that has started keeps running.
        executor.remove(runnable);

    }
}
