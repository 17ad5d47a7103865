/*
 * Groups two lists: park service entries with id, logo, name and integer type, and third-party
 * entries held as OtherServiceBean.
 */
package com.beldenex.app.servicepage.model;

import java.util.List;

public class ServiceIndexModel {

    public List<ParkServicesBean> parkServices;
    public List<OtherServiceBean> thirdServices;

    public static class ParkServicesBean {

        public int id;
        public String logo;
        public String name;
        public int type;

    }
}
