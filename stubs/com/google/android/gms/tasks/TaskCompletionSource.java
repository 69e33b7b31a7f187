// Stand-in for the Play services TaskCompletionSource: a task that can be completed once.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    private boolean complete;

    public synchronized boolean trySetResult(Object result) {
        if (complete) {
            return false;
        }
        // The result is dropped, unlike Play services.
        complete = true;
        return true;
    }
}
