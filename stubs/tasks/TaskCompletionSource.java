// Stand-in for the Play services TaskCompletionSource: a result that can be set once.
package tasks;

public final class TaskCompletionSource {
    private boolean complete;
    private Object result;

    public synchronized boolean trySetResult(Object result) {
        if (complete) {
            return false;
        }
        this.result = result;
        complete = true;
        return true;
    }
}
