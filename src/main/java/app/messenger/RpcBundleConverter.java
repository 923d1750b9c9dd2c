package app.messenger;

import app.tasks.Continuation;
import app.tasks.Task;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class RpcBundleConverter implements Continuation {
    public final static RpcBundleConverter INSTANCE = new RpcBundleConverter();

    private RpcBundleConverter() {}

    /**
     * Passes a successful result through as a Bundle. Any failure becomes IOException
     * "SERVICE_NOT_AVAILABLE" with the original exception as cause, so callers handle one error
     * type.
     */
    @Override
    public final Object then(Task task) throws IOException {
        Bundle bundle = task.isSuccessful() ? (Bundle) task.getResult() : null;
        if (task.isSuccessful()) {
            return bundle;
        }
        if (Log.isLoggable("Rpc", 3)) {
            String s = String.valueOf(task.getException());
            int i = s.length();
            StringBuilder stringBuilder = new StringBuilder(i + 22);
            stringBuilder.append("Error making request: ");
            stringBuilder.append(s);
            String str = stringBuilder.toString();
            Log.d("Rpc", str);
        }
        Throwable throwable = task.getException();
        throw new IOException("SERVICE_NOT_AVAILABLE", throwable);
    }
}
