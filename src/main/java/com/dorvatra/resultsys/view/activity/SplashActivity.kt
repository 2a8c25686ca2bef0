/*
 * Runs the app's launch screen: it applies the stored theme and night mode, deletes a local
 * database, then asks the view model whether an app update exists. The LiveData answer, together
 * with whether session data has already been loaded into preferences, picks the next step: an
 * update dialog, a session fetch, a connectivity error dialog, or navigation to login, dashboard
 * or a feature screen. Dialog button presses come back through onConfirmed and onCanceled, keyed
 * by dialog id (998 for the update prompt, 997 for the connectivity error). A one-time background
 * work request is enqueued on every resume.
 */
package com.dorvatra.resultsys.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ActivitySplashBinding
import com.dorvatra.resultsys.dialog.CustomDialog
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.ThemeUtil
import com.dorvatra.resultsys.utilty.Utility
import com.dorvatra.resultsys.viewmodel.SplashViewModel
import com.dorvatra.resultsys.worker.BookWorker

import timber.log.Timber

/**
 * Implements CustomDialog.OnClickListener so that dialogs shown through Utility.showCustomDialog
 * report their buttons back here by id.
 */
class SplashActivity : AppCompatActivity(), CustomDialog.OnClickListener {

    /**
     * This is set only when the update check reports an update. While it stays empty, onConfirmed
     * ignores the update dialog.
     */
    private var downloadUrl = ""
    private var dialog: CustomDialog? = null;
    private var bookServiceTriggered = false
    private lateinit var prefs: SharedPrefs
    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel
    private lateinit var exitAnimation: Animation;
    private lateinit var entryAnimation: Animation;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.onActivityCreateSetTheme(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        prefs = SharedPrefs.getInstance(this)
        // Night mode follows the stored preference rather than the system setting.
        if (prefs.isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        setContentView(binding.root)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the first one after onCreate, enqueues a fresh one-time
        // BookWorker request.
        createBookService();
    }

    private fun initialize() {
        try {
            // Any failure while deleting is only printed, so startup continues either way.
            deleteDatabase("students")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        dialog = CustomDialog.getInstance()
        exitAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        entryAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        // Both slides are cut to 600 ms. getSessionData waits 610 ms, so the exit slide finishes
        // before the progress text slides in.
        entryAnimation.duration = 600
        exitAnimation.duration = 600
        binding.loadingIndicator.startAnimation(entryAnimation);
        binding.loadingIndicator.text = getString(R.string.initializing);
        checkForUpdates();
    }

    private fun createBookService() {
        val bookRequest = OneTimeWorkRequest
            .Builder(BookWorker::class.java)
            .build()
        WorkManager.getInstance(this).enqueue(bookRequest)
    }


    private fun checkForUpdates() {
        binding.loadingIndicator.startAnimation(exitAnimation);
        binding.loadingIndicator.text = getString(R.string.check_update)
        // The branches work like this. On success with an update, dialog 998 is shown. On success
        // with no update, session data is fetched if it was never loaded, otherwise navigation
        // starts. On failure or a null result, a first-time user with no loaded session gets
        // dialog 997, while a user whose session was loaded before continues offline.
        val response = viewModel.checkAppUpdate();
        response.observe(this) {
            if (it != null) {
                if (it.status == "success") {
                    if (it.updateFound) {
                        downloadUrl = it.downloadUrl;
                        Utility.showCustomDialog(
                            context = this@SplashActivity,
                            title = getString(R.string.update_found),
                            msg = getString(R.string.update_message),
                            id = 998,
                            isConfirmable = true,
                            yesBtnText = getString(R.string.update),
                            dialogListener = this@SplashActivity,
                        )
                    } else {
                        if (!prefs.isSessionLoaded) {
                            getSessionData()
                        } else {
                            changeActivity()
                        }
                    }
                } else {
                    // The failure reason is only logged at debug level; the user sees the generic
                    // internet message.
                    Timber.d(it.failReason);
                    if (!prefs.isSessionLoaded) {
                        Utility.showCustomDialog(
                            context = this@SplashActivity,
                            title = getString(R.string.error),
                            msg = getString(R.string.internet_needed),
                            id = 997,
                            isConfirmable = false,
                            yesBtnText = "",
                            dialogListener = this@SplashActivity,
                        )
                    } else {
                        changeActivity()
                    }
                }
            } else {
                Timber.d("Null Response");
                if (!prefs.isSessionLoaded) {
                    Utility.showCustomDialog(
                        context = this@SplashActivity,
                        title = getString(R.string.error),
                        msg = getString(R.string.internet_needed),
                        id = 997,
                        isConfirmable = false,
                        yesBtnText = "",
                        dialogListener = this@SplashActivity,
                    )
                } else {
                    changeActivity()
                }
            }
        }
    }


    private fun changeActivity() {
        // Inside this initializer, intent still refers to the activity's own launch intent,
        // because the local val is not in scope yet.
        val intent =
            if (prefs.isLoggedIn) {
                if (intent.hasExtra("notification_type")) {
                    // A "reply" notification opens FeatureActivity with feature 1 and type 1005.
                    // It carries the report id (0 if missing) and the title. Any other
                    // notification type opens the dashboard.
                    if (intent.getStringExtra("notification_type") == "reply") {
                        Intent(this, FeatureActivity::class.java).apply {
                            putExtra("feature", 1)
                            putExtra("type", 1005)
                            putExtra("report_id", intent.getIntExtra("report_id", 0))
                            putExtra("report_title", intent.getStringExtra("report_title"))
                        }
                    } else {
                        Intent(this, DashboardActivity::class.java);
                    }
                } else {
                    Intent(this, DashboardActivity::class.java);
                }
            } else {
                Intent(this, LoginActivity::class.java);
            }
        // Navigation starts 800 ms later. finishAffinity clears this task's activities, so Back
        // cannot return to the splash.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(intent)
            finishAffinity()
        }, 800)

    }

    private fun getSessionData() {
        // 1 when installed from the Play Store, 2 otherwise
        val source =
            if (Utility.isInstalledViaPlayStore(this))
                1
            else
                2;
        // The source value is passed to the view model unchanged.
        val response = viewModel.getSessionData(source);
        response.observe(this) {
            if (it != null) {
                // A non-empty progress string counts as success. After the 610 ms wait the text is
                // shown and the session is marked loaded, so later launches skip this fetch.
                // Navigation then adds another 800 ms, about 1.4 s in total. A null result does
                // nothing, which leaves the splash showing.
                if (it.progress.isNotEmpty()) {
                    binding.loadingIndicator.startAnimation(exitAnimation);
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingIndicator.startAnimation(entryAnimation);
                        binding.loadingIndicator.text = it.progress;
                        prefs.isSessionLoaded = true
                        changeActivity()
                    }, 610)
                } else {
                    // This warning has no id or listener, so neither confirm nor cancel triggers
                    // navigation or exit here.
                    Utility.showCustomDialog(
                        context = this@SplashActivity,
                        title = getString(R.string.warning),
                        msg = getString(R.string.check_internet)
                    )
                }
            }
        }
    }

    private fun navigateToPlayStore(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // The intent is only started for a non-null url, and the splash then finishes. Otherwise a
        // toast is shown and the splash stays open.
        if (url != null) {
            startActivity(intent)
            finish()
        } else {
            Toast.makeText(
                this,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onConfirmed(dialogId: Int) {
        // Only the update prompt (998) has a confirm action. Dialog 997 is shown as not
        // confirmable.
        when (dialogId) {
            998 -> {
                if (downloadUrl.isNotEmpty()) {
                    navigateToPlayStore(downloadUrl);
                }
            }
        }
    }

    override fun onCanceled(dialogId: Int) {
        // Cancelling either dialog, update or connectivity error, closes the whole task. Declining
        // the update therefore exits the app.
        finishAffinity();
    }

}
