/*
 * Finds the active network type through ConnectivityManager and keeps it, along with a key derived
 * from it, in one shared instance. refresh(Context) queries the connectivity service, maps the
 * answer to a numeric code, and stores both the code and the key "sp_" plus that code. The getters
 * and isWifi() only read what the last refresh stored, so they keep their defaults until refresh
 * has run once.
 */
package com.alibaba.sdk.android.httpdns.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Process-wide holder of the last detected network type. The nested holder creates the instance on
 * the first getInstance() call.
 */
public class NetworkDetector {

    // 0: none, 1: wifi, 2: 2G, 3: 3G, 4: 4G, 255: unknown
    private int networkType = 0;
    private String spKey = "UNKNOWN";

    private NetworkDetector() {}

    public static final class Holder {
        private static final NetworkDetector INSTANCE = new NetworkDetector();

        public static NetworkDetector get() {
            return INSTANCE;
        }
    }

    /**
     * The code 0 is returned for a missing service, for connected networks that are neither wifi
     * nor mobile, and for unlisted mobile subtypes. The code 255 is returned when there is no
     * active network, when the network is not both available and connected, or when any exception
     * occurs.
     */
    private int queryNetworkType(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return 0;
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo == null) {
                    return 255;
                } else if (networkInfo.isAvailable() && networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return 1;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile subtypes are grouped by generation. For example, HSPAP gives 3
                        // and LTE gives 4, while any subtype missing from these cases falls to
                        // default and gives 0, the same code as "none".
                        switch(networkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return 2;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return 3;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return 4;
                            default:
                                return 0;
                        }
                    } else {
                        return 0;
                    }
                } else {
                    return 255;
                }
            }
        } catch (Exception e) {
            return 255;
        }
    }

    /**
     * Stays 0 until refresh() has been called at least once.
     */
    public int getNetworkType() {
        return this.networkType;
    }

    private void updateNetworkType(Context context) {
        // The key is built from the field right after it is assigned, so both fields always
        // describe the same query. For example, no active network gives 255 and the key "sp_255".
        this.networkType = this.queryNetworkType(context);
        // Key follows the type, for example "sp_1" on wifi. It stays "UNKNOWN" before the first
        // refresh() call.
        this.spKey = "sp_" + this.networkType;
    }

    public void refresh(Context context) {
        this.updateNetworkType(context);
    }

    public static NetworkDetector getInstance() {
        return NetworkDetector.Holder.get();
    }

    /**
     * This is true only for code 1. Both 0 before the first refresh and 255 for no connection read
     * as not wifi.
     */
    public boolean isWifi() {
        return this.networkType == 1;
    }

    public String getSpKey() {
        return this.spKey;
    }
}
