/*
 * Stand-in for Crashlytics, the crash reporting service handed to Fabric. No registry here serves
 * it and the service is not rebuilt: it reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
