// Stands in for the HMS Task returned by asyncAnalyseFrame: success and failure listeners.
package com.huawei.hms.mlsdk.imgseg;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {

    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /**
     * Listeners run at once on the thread that adds them or completes the task, rather than being
     * posted to the main thread as in HMS.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    void setResult(T result) {
        this.result = result;
        complete = true;
        for (OnSuccessListener<? super T> listener : successListeners) {
            listener.onSuccess(result);
        }
    }

    void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(exception);
        }
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }
}
