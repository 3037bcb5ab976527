package com.garlaren.east.eastapplication.huanxin;

/**
 * 环信管理类
 */

public class EaseManager {
}
