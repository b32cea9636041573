package com.androidnetworking.error;

/** Stand-in for Fast Android Networking's request error, which no registry here serves. */
public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
