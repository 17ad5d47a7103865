package com.beldenex.app.common.bean;

import java.io.Serializable;

/**
 * 基础类
 */
public class BaseBean implements Serializable, Cloneable {
}
