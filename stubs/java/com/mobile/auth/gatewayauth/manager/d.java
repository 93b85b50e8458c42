package com.mobile.auth.gatewayauth.manager;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here; the name is the SDK's obfuscated
 * one): the auth configuration a carrier manager is built with.
 */
public class d {
}
