/*
 * Empty model type that declares no fields or behaviour of its own.
 */
package com.beldenex.app.mine.model;

public class CollectionDynamicModel {
}
