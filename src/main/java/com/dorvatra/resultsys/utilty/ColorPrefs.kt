/*
 * Saves the color and theme choices in the private "colors" SharedPreferences file. Unset values
 * fall back to "004bff", light_color_primary and the Indigo style.
 */
package com.dorvatra.resultsys.utilty

import android.content.Context
import android.content.SharedPreferences
import com.dorvatra.resultsys.R

class ColorPrefs(context: Context) {

    private var prefs: SharedPreferences = context.getSharedPreferences("colors", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor? = null


    fun setPrimaryColor(value: String?) {
        editor = prefs.edit()
        editor!!.putString("primary_color", value)
        editor?.apply()

    }

    fun getPrimaryColor(): String? {
        return prefs.getString("primary_color", "004bff")
    }

    fun setSelectedColor(selectedColor: Int) {
        editor = prefs.edit()
        // The selected color is saved under the "secondary_color" key, which getSelectedColor
        // reads back.
        editor!!.putInt("secondary_color", selectedColor)
        editor?.apply()

    }

    fun getSelectedColor(): Int {
        return prefs.getInt("secondary_color", R.color.light_color_primary)
    }

    fun setTheme(theme: Int) {
        editor = prefs.edit()
        editor!!.putInt("theme", theme)
        editor?.apply()
    }

    fun getTheme(): Int {
        return prefs.getInt("theme", R.style.Indigo)
    }

}
