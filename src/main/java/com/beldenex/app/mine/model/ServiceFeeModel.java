/*
 * A fee type and its subtypes. child starts as an empty list, so it is null only if something
 * assigns null.
 */
package com.beldenex.app.mine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务费类型字典：一级类型及其子类型
 */
public class ServiceFeeModel {
    public String name;
    public List<ServiceFeeModel> child = new ArrayList<>();
}
