/*
 * Holds the fixed API, web and marketing host names and derives one from another. SERVER_IP holds
 * the chosen API host and must be set before the org checks run, since they call equals on it. The
 * lookup methods compare it with the public CN, COM and RU API hosts and fall back to the COM
 * variant for anything else, including an unset value.
 */
package com.sollerix.android.attendee.net;

import debug.log.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetConstants {

	public final static String QA = "qa.eventapp-com.example";
	public final static String QA2 = "qa2.eventapp-com.example";

	public final static String DEMO_COM = "apidemo.eventapp-com.example";
	public final static String DEMO_US = "apiusdemo.eventapp-com.example";
	public final static String DEMO_CN = "apidemo.eventapp-cn.example";
	public final static String DEMO_PH = "apidemoph.eventapp-com.example";
	public final static String PPAR = "ppar.eventapp-com.example";
	public final static String LIGHTING = "lighting.eventapp-com.example";

	public final static String PUB_SERVER_COM = "api.eventapp-com.example";
	public final static String PUB_SERVER_CN = "api.eventapp-cn.example";
	public final static String PUB_SERVER_RU = "api.eventapp-ru.example";

	public final static String PUB_SERVER_WWW_COM = "app.eventapp-com.example";
	public final static String PUB_SERVER_WWW_CN = "app.eventapp-cn.example";
	public final static String PUB_SERVER_WWW_RU = "app.eventapp-ru.example";

	public final static String RU = "api.eventapp-ru.example";

	public final static String GENERAL_DEMO_COM = "demo.eventapp-com.example";
	public final static String GENERAL_DEMO_US_COM = "usdemo.eventapp-com.example";

	/**
	 * Mutable and shared across the app. It is matched by exact string equality, so it must hold
	 * one of these host names for a CN or RU branch to be taken.
	 */
	public static String SERVER_IP;

	private final static String MARKETING_SERVER_WWW_COM = "www.eventapp-com.example";
	private final static String MARKETING_SERVER_WWW_CN = "www.eventapp-cn.example";
	private final static String MARKETING_SERVER_WWW_RU = "www.eventapp-ru.example";


	public static final boolean isAMCHAMChina(String SERVER_ORGID) {
		return NetConstants.SERVER_IP.equals(NetConstants.PUB_SERVER_CN) && SERVER_ORGID.equals("755");
	}

	public static final boolean isKPMGChina(String SERVER_ORGID) {
		return NetConstants.SERVER_IP.equals(NetConstants.PUB_SERVER_CN) && SERVER_ORGID.equals("18");
	}

	public static final boolean isMarcumUS(String SERVER_ORGID) {
		return NetConstants.SERVER_IP.equals(NetConstants.PUB_SERVER_COM) && SERVER_ORGID.equals("23");
	}

	public static String getLinkedinClientUrl() {
		DebugLog.log("server_ip: " + SERVER_IP);
		String url;
		// Calling equals on the constant keeps this working while SERVER_IP is still null. Every
		// host other than the CN API host gets the COM web host.
		if (PUB_SERVER_CN.equals(SERVER_IP)) {
			url = "https://" + PUB_SERVER_WWW_CN + "/account/linkedin/callback";
		} else {
			url = "https://" + PUB_SERVER_WWW_COM + "/account/linkedin/callback";
		}
		DebugLog.log("linkedinClientUrl: " + url);
		return url;
	}

	public static String getMarketingServerIp() {
		// A switch on a null String throws, so an unset SERVER_IP is mapped to the empty string
		// and lands in the COM default.
		switch (SERVER_IP != null ? SERVER_IP : "") {
			case PUB_SERVER_CN:
				return MARKETING_SERVER_WWW_CN;
			case PUB_SERVER_RU:
                return MARKETING_SERVER_WWW_RU;
			default:
				return MARKETING_SERVER_WWW_COM;
		}
	}

	public static String getSingleServerUrl() {
		// Scans the list in its fixed order COM, CN, RU and returns the first host ending in the
		// COM suffix, which is PUB_SERVER_COM.
		for (String server : getServerPerBuildType()) {
			if (server.endsWith("-com.example")) {
				return server;
			}
		}
		return null;
	}

	public static List<String> getServerPerBuildType() {
		// A new ArrayList is built on each call, so callers may add or remove entries without
		// changing later results.
		return new ArrayList<>(Arrays.asList(PUB_SERVER_COM, PUB_SERVER_CN, PUB_SERVER_RU));
	}

	public static String getServerBasedOnWWWHost(String host) {
		// Maps a web host to its API host, e.g. the CN web host gives PUB_SERVER_CN and
		// GENERAL_DEMO_COM gives DEMO_COM. Any unlisted host gives PUB_SERVER_COM, and a null host
		// throws from the switch.
		switch (host) {
			case NetConstants.PUB_SERVER_WWW_CN:
				return PUB_SERVER_CN;
			case "demo.eventapp-cn.example":
				return DEMO_CN;
			case PUB_SERVER_WWW_RU:
				return PUB_SERVER_RU;
			case GENERAL_DEMO_COM:
				return DEMO_COM;
			default:
				return PUB_SERVER_COM;
		}
	}
}
