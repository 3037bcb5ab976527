/*
 * Serializable picture entry holding a path string and a url string.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;

public class PicBean implements Serializable {
    public String path;
    public String url;
}
