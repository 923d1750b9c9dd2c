package app.messenger;

import app.compat.ExecutorFactories;
import app.concurrent.NamedThreadFactory;
import app.tasks.Task;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Process-wide client that queues outgoing messages on a RequestQueue and returns a Task per
 * message.
 */
public final class MessengerIpcClient {
    private final Context appContext;

    private final ScheduledExecutorService executor;

    private RequestQueue queue;

    private int nextMessageId;

    private static MessengerIpcClient instance;

    MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.queue = new RequestQueue(this, null);
        this.nextMessageId = 1;
        this.executor = executor;
        this.appContext = context.getApplicationContext();
    }

    static Context getContext(MessengerIpcClient client) {
        return client.appContext;
    }

    /**
     * Synchronized so concurrent first calls share one instance; later calls ignore their context.
     * The single-threaded executor is wrapped so callers cannot reconfigure it.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            ExecutorFactories.get();
            instance = new MessengerIpcClient(context,
                    Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                            new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
        return client.executor;
    }

    /**
     * Synchronized so no two requests get the same id; ids start at 1 and rise by one per request.
     */
    private final synchronized int nextMessageId() {
        return this.nextMessageId++;
    }

    private final synchronized <T> Task<T> enqueue(Request<T> request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String s = String.valueOf(request);
            int i = s.length();
            StringBuilder stringBuilder = new StringBuilder(i + 9);
            stringBuilder.append("Queueing ");
            stringBuilder.append(s);
            String str = stringBuilder.toString();
            Log.d("MessengerIpcClient", str);
        }
        // Start a fresh queue when the current one rejects the request
        if (!this.queue.add(request)) {
            // The rejected queue is dropped from this field, so only the replacement holds the new
            // request.
            this.queue = new RequestQueue(this, null);
            this.queue.add(request);
        }
        // The task finishes when the request's completion source is completed by the queue.
        return request.completionSource.getTask();
    }

    public final Task<Void> sendOneWay(int what, Bundle data) {
        return enqueue(new OneWayRequest(nextMessageId(), 2, data));
    }

    public final Task<Bundle> sendRequest(int what, Bundle bundle) {
        return enqueue(new ReplyRequest(nextMessageId(), 1, bundle));
    }
}
