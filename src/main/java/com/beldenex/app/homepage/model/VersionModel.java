/*
 * Version check result holding a status, version name and number, tips, an isneed flag, and
 * download URL and file name.
 */
package com.beldenex.app.homepage.model;

public class VersionModel  {


    public int status;
    public String version;
    public int versionNumber;
    public String tips;
    public int isneed;
    public String downUrl;
    public String fileName;
}
