package com.welbetor.usedcars.model;

/**
 * Extended-warranty car model of a VIN lookup (延保车型). The app reads none of its fields, so it
 * keeps none; ResultModel only carries the list.
 */
public class CarListModel {
}
