// Stand-in for Enroscar Goro (not served): each named queue runs its scheduled tasks one after
// another, in order, on its own background thread.
package com.stanfy.enroscar.goro;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Goro {

    private final Map<String, ThreadPoolExecutor> queues = new HashMap<>();

    public static Goro create() {
        return new Goro();
    }

    public void schedule(String queueName, Runnable task) {
        queue(queueName).execute(task);
    }

    /** Drops the tasks of the queue that have not started yet. */
    public void clear(String queueName) {
        queue(queueName).getQueue().clear();
    }

    private synchronized ThreadPoolExecutor queue(String name) {
        ThreadPoolExecutor queue = queues.get(name);
        if (queue == null) {
            queue = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), task -> {
                Thread thread = new Thread(task, "Goro-" + name);
                thread.setDaemon(true);
                return thread;
            });
            queues.put(name, queue);
        }
        return queue;
    }
}
