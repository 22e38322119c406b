/*
 * Stand-in for Fabric's SDK starter, which brings up the crash reporting service. No registry here
 * serves it and the service is not rebuilt: starting it does nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
