/*
 * Stand-in for Facebook's AppEventsLogger, the ad-attribution analytics service. No registry here
 * serves it and the service is not rebuilt: app activation and deactivation are sent nowhere.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }

    public static void deactivateApp(Context context) {
    }
}
