/*
 * Public-field holder for an image page entry; every value is kept as a String.
 */
package com.beldenex.app.common.bean;

public class ImgPageBean extends BaseBean{

    public String imageName;
    public String imageUrl;
    public String goUrl;
    public String waitTime;
    public String type;

    public String id;
    public String version;
    public String stop;
}
