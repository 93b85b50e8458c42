/*
 * Gets an operator login token and the subscriber's phone number by forcing a request over the
 * cellular network, for login flows. Each of d, e and f builds a MonitorStruct that differs only
 * in its action name, then calls requestToken. requestToken registers a NetworkCallback. When a
 * cellular network arrives, the callback fetches the operator message over it, checks the JSON,
 * and either passes a result with the decrypted number to callback.onSuccess or hands the codes to
 * the inherited a(...). carrierId is the only state kept here; it is read when each success result
 * is built.
 */
package com.mobile.auth.t;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.a;
import com.mobile.auth.gatewayauth.manager.d;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.network.RequestUtil;
import com.mobile.auth.gatewayauth.utils.AESUtils;
import com.mobile.auth.gatewayauth.utils.c;

import org.json.JSONException;
import org.json.JSONObject;

public class CmccAuthManager extends a {

	/**
	 * Written by setCarrierId on any thread and read inside onAvailable on the connectivity
	 * callback thread, so volatile makes the latest value visible there; a result built before any
	 * set carries null.
	 */
	private volatile String carrierId;

	public CmccAuthManager(Context context, d authConfig) {
		super(context, authConfig, "", null);
	}

	public void setCarrierId(String carrierId) {
		try {
			this.carrierId = carrierId;
		} catch (Throwable e) {
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
	}

	/**
	 * Requests a cellular network and fetches the operator token and phone number over it.
	 */
	private synchronized void requestToken(final RequestCallback<a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback,
			final MonitorStruct struct, final String vendorSubKey) {

		// The instance lock is held only while the request is registered; onAvailable and
		// onUnavailable run later, outside it, so one call's answer can arrive after the next call
		// has started.
		try {
			// When c.e(d_3) returns false, no network is requested: the struct is marked failed
			// and the callback goes straight to the inherited a(...) with empty codes.
			if (!com.mobile.auth.gatewayauth.utils.c.e(d_3)) {
				struct.setSuccess(false);
				struct.setCarrierFailedResultData("");
				a(callback, "", "",
						"", "", struct, vendorSubKey);
				return;
			}
			// The anonymous callback captures this manager and uses it to unregister itself on its
			// first answer.
			ConnectivityManager manager = (ConnectivityManager) d_3.getApplicationContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkRequest.Builder builder = new NetworkRequest.Builder();
			// The request needs internet capability and cellular transport, so the operator query
			// goes over mobile data even when Wi-Fi is the default network.
			builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
			builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
			NetworkRequest request = builder.build();

			ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
				@Override
				public void onAvailable(Network network) {
					try {
						// One answer a request: later network changes must not call back again.
						manager.unregisterNetworkCallback(this);
						// The query is bound to the cellular Network that was granted, not to the
						// default route.
						String msg = RequestUtil.getCmOpeatorMsg(d_3, a_5, network);
						try {
							JSONObject jsonObject = new JSONObject(msg);

							//返回的错误码
							String errorCode = jsonObject.optString("");
							String errorMessage = jsonObject.optString("");

							boolean hasToken = jsonObject.has("token");
							boolean hasMobile = jsonObject.has("mobile");

							// Both keys must be present; otherwise the raw JSON goes to a(...)
							// with errorCode passed as both code and message.
							if (!hasToken || !hasMobile) {
								a(callback, errorCode, errorCode,
										jsonObject.toString(), "", struct, vendorSubKey);
								return;
							}

							// prefetchNumber takes the "token" value and accessCode takes the
							// "mobile" value, which is decrypted below before use.
							String prefetchNumber = jsonObject.optString("token");
							String accessCode = jsonObject.optString("mobile");

							// Success needs errorCode to equal "0000" exactly and both values to
							// be non-empty; for example, code "0000" with an empty token still
							// takes this failure path, with errorMessage.
							if (!"0000".equals(errorCode) || TextUtils.isEmpty(prefetchNumber) || TextUtils.isEmpty(accessCode)) {
								a(callback, errorCode, errorMessage,
										jsonObject.toString(), "", struct, vendorSubKey);
								return;

							}
							String decryptMob = AESUtils.decryptByOpeator("", accessCode);

							// Expiry is now plus 270 * 1000 = 270000 ms, so a token fetched at
							// time T counts as valid until T + 4.5 minutes; carrierId is read at
							// this moment.
							callback.onSuccess(a_2.a().a(decryptMob)
									.c("中国移动认证服务条款").d("https://wap.cmpassport.com/resources/html/contract.html")
									.b(prefetchNumber).a(true)
									.e(carrierId).f("")
									.a(270 * 1000 + System.currentTimeMillis()).a());
							// The struct records the token as access code and the decrypted number
							// only after onSuccess has returned.
							struct.setAccessCode(prefetchNumber);
							struct.setPhoneNumber(decryptMob);
							a(errorCode,
									"","",true,
									"",struct);
							struct.setSuccess(true);

						} catch (JSONException e) {
							e.printStackTrace();
							struct.setSuccess(false);
							struct.setCarrierFailedResultData("");
							a(callback, "-10008", "",
									"", "", struct, vendorSubKey);
						} catch(Exception e) {
							//最大的异常捕获
							struct.setSuccess(false);
							struct.setCarrierFailedResultData("");
							a(callback, "-10008", "",
									"", "", struct, vendorSubKey);
						}
					} catch (Throwable e) {
						try {
							ExceptionProcessor.processException(e);
						} catch (Throwable e1) {
							ExceptionProcessor.processException(e1);
						}
					}
				}

				@Override
				public void onUnavailable() {
					// No cellular network within the timeout: the caller hears of the failure.
					a(callback, "-10008", "", "", "", struct, vendorSubKey);
				}
			};
			// The overload with a timeout exists only from API 26 (O); older releases register
			// without one. c_3 is also the "timeout" value logged in the struct.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				manager.requestNetwork(request, networkCallback, (int) c_3);
			} else {
				manager.requestNetwork(request, networkCallback);
			}
		} catch (Throwable e) {
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
	}

	/**
	 * Maps an operator code s to a result code. Empty or null s is returned unchanged, which also
	 * keeps null out of the switch. "10002" becomes "", "1003" becomes "-10006", and any other
	 * code becomes s1; e.g. b("1003", "x") gives "-10006" and b("5000", "x") gives "x". Null comes
	 * back only after a caught exception.
	 */
	@Override
	public String b(String s, String s1) {
		try{
			if (TextUtils.isEmpty(s)) {
				return s;
			}
			String rspCode = null;
			switch (s) {
				case "10002":
					rspCode = "";
					break;
				case "1003":
					rspCode = "-10006";
					break;
				default:
					rspCode = s1;
			}
			return rspCode;
		}catch (Throwable e){
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
		return null;
	}

	/**
	 * Builds the monitor record with the timeout, session and request ids, start time, action
	 * "cmcc.get.logincode" and network type, then runs requestToken; the lock is reentrant, so the
	 * nested synchronized call does not block.
	 */
	@Override
	public synchronized void d(RequestCallback<a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, a.b authTokenParams) {
		try {
			MonitorStruct struct = new MonitorStruct();
			struct.putApiParam("timeout", String.valueOf(c_3));
			struct.setSessionId(authTokenParams.c());
			struct.setRequestId(authTokenParams.b());
			struct.setStartTime(System.currentTimeMillis());
			struct.setAction("cmcc.get.logincode");
			struct.setVendorKey("");
			struct.setVendorSubKey("cm_ntyd");
			// Whatever c.a(d_3, true) returns is stored as the struct's network type.
			String networkType = c.a(d_3, true);
			struct.setNetworkType(networkType);
				requestToken(callback, struct, "");
		} catch (Throwable e) {
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
	}

	/**
	 * Same sequence as d; only the logged action "cmcc.get.logintoken" differs.
	 */
	@Override
	public synchronized void e(RequestCallback<a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, a.b authTokenParams) {
		try {
			MonitorStruct struct = new MonitorStruct();
			struct.putApiParam("timeout", String.valueOf(c_3));
			struct.setSessionId(authTokenParams.c());
			struct.setRequestId(authTokenParams.b());
			struct.setStartTime(System.currentTimeMillis());
			struct.setAction("cmcc.get.logintoken");
			struct.setVendorKey("");
			struct.setVendorSubKey("cm_ntyd");
			String networkType = c.a(d_3, true);
			struct.setNetworkType(networkType);
				requestToken(callback, struct, "");
		} catch (Throwable e) {
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
	}

	/**
	 * Same sequence as d; only the logged action "cmcc.getoken" differs.
	 */
	@Override
	public synchronized void f(RequestCallback<a.a_2, com.mobile.auth.gatewayauth.manager.base.b> callback, a.b authTokenParams) {
		try {
			MonitorStruct struct = new MonitorStruct();
			struct.putApiParam("timeout", String.valueOf(c_3));
			struct.setSessionId(authTokenParams.c());
			struct.setRequestId(authTokenParams.b());
			struct.setStartTime(System.currentTimeMillis());
			struct.setAction("cmcc.getoken");
			struct.setVendorKey("");
			struct.setVendorSubKey("cm_ntyd");
			String networkType = c.a(d_3, true);
			struct.setNetworkType(networkType);
				requestToken(callback, struct, "");
		} catch (Throwable e) {
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
	}

	/**
	 * Does nothing for this manager, whatever isPrelogin is.
	 */
	@Override
	public void a(boolean isPrelogin) {
		return;
	}

	/**
	 * Forwards to the inherited a(...); any Throwable goes to ExceptionProcessor instead of
	 * reaching the caller.
	 */
	@Override
	public void a(String prefetchNumber, String cachedToken) {
		try {
			super.a(prefetchNumber, cachedToken);
			return;
		} catch (Throwable e) {
			try {
				ExceptionProcessor.processException(e);
			} catch (Throwable e1) {
				ExceptionProcessor.processException(e1);
			}
		}
	}

	/**
	 * Does nothing for this manager.
	 */
	@Override
	public void c(){
		return;
	}

}
