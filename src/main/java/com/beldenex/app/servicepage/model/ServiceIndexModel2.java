package com.beldenex.app.servicepage.model;

import java.util.List;

/**
 * One named group. serviceContent can be null or empty when the group has no entries.
 */
public class ServiceIndexModel2 {

    public List<ServiceContent> serviceContent;
      public String serviceName;

    public static class ServiceContent {

        public int id;
        public String logo;
        public String name;
        public int status;
        public int type;
        public String url;


    }

    /**
     * A group as OtherServiceAdapter2 lists it: the same name and entries as ServiceIndexModel2.
     */
    public static class ParkServicesBean {

        public List<ServiceContent> serviceContent;
        public String serviceName;
    }

}
