/*
 * Declares one operation for pushing the latest saved settings onward.
 */
package com.garvolia.theclave.util

interface ClaveSettingsHelper  {
    fun updateLatestSettings()
}
