// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Runs the given tasks on one background thread.
package com.tp.adx.sdk.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InnerTaskManager {
    private static final InnerTaskManager INSTANCE = new InnerTaskManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static InnerTaskManager getInstance() {
        return INSTANCE;
    }

    public void runNormalTask(Runnable task) {
        executor.execute(task);
    }
}
