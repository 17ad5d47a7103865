/*
 * Service permission tree for a member. Each ServicePre names a service and lists its Permissions,
 * and a checkbox shows each checked flag.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 公司成员的服务权限：按服务分组，每组下是可勾选的权限
 */
public class ServicePerModel {
    public List<ServicePre> servers;

    public static class ServicePre {
        public String serviceName;
        public List<Permissions> childs;
    }

    /**
     * checked 为 1 表示已勾选
     */
    public static class Permissions {
        public int id;
        public String serviceName;
        public int checked;
    }
}
