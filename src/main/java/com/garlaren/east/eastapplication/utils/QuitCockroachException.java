package com.garlaren.east.eastapplication.utils;

/**
 * Thrown on the main thread to end the loop that CrashHandler keeps running there.
 */
public class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }
}
