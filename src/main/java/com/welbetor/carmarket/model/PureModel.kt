/*
 * A plain class with one nullable h5Url that starts null, compared by identity.
 */
package com.welbetor.carmarket.model

class PureModel {
  var h5Url: String? = null
}
