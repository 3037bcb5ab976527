/*
 * Class with no fields or methods, so its instances carry no state.
 */
package com.garlaren.east.eastapplication.holder;

public class EmptyStub {
}
