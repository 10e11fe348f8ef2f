/*
 * Stand-in for the request queue of the face SDK's HTTP helper
 * (com.syrirex.android.http.ConnectionManager), which the SDK's sources name but don't hold: it
 * runs the queued HttpConnectionUtils jobs on worker threads, at most MAX_ACTIVE at a time, in the
 * order they were pushed; a job reports didComplete when it ends, which starts the next one.
 */
package com.syrirex.android.http;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class ConnectionManager {

    public static final int MAX_ACTIVE = 5;

    private static ConnectionManager instance;

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final List<Runnable> active = new ArrayList<>();

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public synchronized void push(Runnable job) {
        queue.add(job);
        startNext();
    }

    public synchronized void didComplete(Runnable job) {
        active.remove(job);
        startNext();
    }

    private void startNext() {
        while (active.size() < MAX_ACTIVE && !queue.isEmpty()) {
            Runnable job = queue.poll();
            active.add(job);
            new Thread(job).start();
        }
    }
}
