/*
 * Applies a theme style to an Activity, using values stored in SharedPrefs.
 * onActivityCreateSetTheme and changeToTheme turn the stored colorScheme color id into a style
 * through getTheme. switchDarkMode instead picks one of two fixed styles from isDarkMode. Both
 * switch methods finish the activity and start a new one, so that the style takes effect on a
 * fresh window.
 */
package com.dorvatra.resultsys.utilty

import android.app.Activity
import android.content.Intent
import androidx.annotation.StyleRes
import com.dorvatra.resultsys.R

class ThemeUtil private constructor() {
    companion object {
        @JvmStatic
        fun changeToTheme(activity: Activity, intent: Intent? = null) {
            // The style goes onto the old activity just before it finishes, so the restarted
            // activity has to apply its own style, for example through onActivityCreateSetTheme.
            val sThemeId = SharedPrefs.getInstance(activity).colorScheme

            val newTheme = getTheme(sThemeId)
            activity.theme.applyStyle(newTheme, true)

            activity.finish()
            if (intent == null)
                activity.startActivity(Intent(activity, activity.javaClass))
            else
                activity.startActivity(intent)
        }

        @JvmStatic
        fun switchDarkMode(activity: Activity, intent: Intent?) {
            val nightMode = SharedPrefs.getInstance(activity).isDarkMode
            // Apply the style to the Activity for the Window colors.
            @StyleRes val newTheme: Int = if (nightMode)
                R.style.Red
            else
                R.style.Indigo

            activity.theme.applyStyle(newTheme, true)

            activity.finish()
            if (intent == null)
                activity.startActivity(Intent(activity, activity.javaClass))
            else
                activity.startActivity(intent)
        }

        @JvmStatic
        fun onActivityCreateSetTheme(activity: Activity) {
            val sThemeId = SharedPrefs.getInstance(activity).colorScheme

            val newTheme = getTheme(sThemeId)
            // With force set to true, applyStyle overrides attributes that are already set. It
            // only affects views inflated afterwards, so it must run before the layout is set.
            activity.theme.applyStyle(newTheme, true)
        }

        @StyleRes
        @JvmStatic
        private fun getTheme(colorScheme: Int): Int {
            @StyleRes val newTheme: Int
            // For example, R.color.teal_primary returns R.style.Teal, while any id not listed, 0
            // included, falls back to R.style.Blue.
            when (colorScheme) {
                R.color.blue_primary -> newTheme = R.style.Blue
                R.color.brown_primary -> newTheme = R.style.Brown
                R.color.cyan_primary -> newTheme = R.style.Cyan
                R.color.green_primary -> newTheme = R.style.Green
                R.color.indigo_primary -> newTheme = R.style.Indigo
                R.color.orange_primary -> newTheme = R.style.Orange
                R.color.purple_primary -> newTheme = R.style.Purple
                R.color.teal_primary -> newTheme = R.style.Teal
                else -> newTheme = R.style.Blue
            }
            return newTheme
        }
    }

}
