/*
 * Empty class: no fields, no methods, nothing to populate.
 */
package com.beldenex.app.servicepage.model;

public class RenovationModel {
}
