package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Stand-in for Fast Android Networking's listener for a response read as text. */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
