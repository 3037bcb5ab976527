/*
 * An empty class with no data, so only its type carries meaning.
 */
package com.garlaren.east.eastapplication.observer;

public class MessageEvent {
}
