/*
 * Declares an empty model type with no fields or behaviour of its own.
 */
package com.welbetor.usedcars.model;

public class DataModel {
}
