/*
 * Exposes a single custom permission name as a string constant.
 */
package com.garlaren.east.eastapplication;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.garlaren.east.eastapplication.permission.JPUSH_MESSAGE";
  }
}
