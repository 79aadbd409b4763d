/*
 * Response envelope: success depends on the body's code field being 200, not on the HTTP status.
 */
package com.http.model;

public class HttpData<T> {
    private int code;
    private T result;

    public boolean isRequestSuccess() {
        return code == 200;
    }

    public T getResult() {
        return result;
    }
}
