// Stand-in for the PubMatic OpenWrap SDK entry point (ad service, not served here). It only keeps
// the settings it is given; no ad network is contacted.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {
    public enum LogLevel {
        Debug
    }

    private static POBApplicationInfo applicationInfo;
    private static LogLevel logLevel;

    private OpenWrapSDK() {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
