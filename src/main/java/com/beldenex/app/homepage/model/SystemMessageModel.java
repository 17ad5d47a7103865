/*
 * Empty model class with no fields or methods, so it carries no data.
 */
package com.beldenex.app.homepage.model;

public class SystemMessageModel {

}
