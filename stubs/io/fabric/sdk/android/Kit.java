/*
 * Stand-in for the base of the services that Fabric starts (crash reporting here).
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
