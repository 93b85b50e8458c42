/*
 * A plain mutable class of eighteen nullable fields that all start null, so unset counts read null
 * rather than zero, and instances are compared by identity.
 */
package com.welbetor.carmarket.model

class ShopModel {
  var activeTime: String? = null
  var avatarUrl: String? = null
  var beAddCount: Int? = null
  var buyCartCount: Int? = null
  var city: String? = null
  var followCount: Int? = null
  var friendCartCount: Int? = null
  var friendCount: Int? = null
  var merchantLevel: Int? = null
  var nikeName: String? = null
  var phone: String? = null
  var publishCartCount: Int? = null
  var remark: String? = null
  var unionid: String? = null
  var userGeneralId: String? = null
  var viewToday: Int? = null
  var viewTotal: Int? = null
  /**
   * This list is nullable too, and null is separate from an empty list.
   */
  var viewUserAvatarUrlList: List<String>? = null
}
