/*
 * Stores and reads strings in a private SharedPreferences file, saving each write in the
 * background with apply.
 */
package com.dorvatra.resultsys.utilty

import android.content.Context
import android.content.SharedPreferences

class AppCache(context: Context) {

    private val prefs = context.getSharedPreferences("resultsys_app_cache_01", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor? = null

    fun setCache(key: String, value: String) {
        editor = prefs.edit()
        editor?.putString(key, value)
        editor?.apply()
    }

    fun getCache(key: String): String? {
        // A key that was never set returns an empty string, not null.
        return prefs.getString(key, "")
    }

}
