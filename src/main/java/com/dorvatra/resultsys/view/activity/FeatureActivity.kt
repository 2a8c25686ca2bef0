/*
 * Hosts one feature screen, chosen by an integer "type" extra, and acts as the callback and data
 * source for that screen's fragment and for the dialogs it opens. Fragments call in through the
 * listener interfaces. Data getters mostly hand back LiveData from the shared ActivityViewModel.
 * Click callbacks open dialogs, flip values in SharedPrefs, or post reports and chat messages.
 * Sharing a result needs storage permission, so the student is kept in a field until the
 * permission result arrives, and a colour-scheme change restarts this activity with the same type.
 */
package com.dorvatra.resultsys.view.activity

import android.Manifest
import android.app.UiModeManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.JsonAdapter
import com.dorvatra.resultsys.databinding.ActivityFeatureBinding
import com.dorvatra.resultsys.dialog.ChatDialog
import com.dorvatra.resultsys.dialog.GridDialog
import com.dorvatra.resultsys.dialog.InputDialog
import com.dorvatra.resultsys.dialog.ProfileDialog
import com.dorvatra.resultsys.dialog.ReportDialog
import com.dorvatra.resultsys.dialog.ResultDialog
import com.dorvatra.resultsys.listener.ChatListener
import com.dorvatra.resultsys.listener.FeatureListener
import com.dorvatra.resultsys.listener.ProfileListener
import com.dorvatra.resultsys.listener.ReportListener
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.model.Developer
import com.dorvatra.resultsys.model.FaqItem
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.model.NotificationModel
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.utilty.AppCache
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.ThemeUtil
import com.dorvatra.resultsys.utilty.Utility
import com.dorvatra.resultsys.view.fragment.AboutFragment
import com.dorvatra.resultsys.view.fragment.FaqFragment
import com.dorvatra.resultsys.view.fragment.FavoritesFragment
import com.dorvatra.resultsys.view.fragment.ImprovementFragment
import com.dorvatra.resultsys.view.fragment.NotificationFragment
import com.dorvatra.resultsys.view.fragment.ReportFragment
import com.dorvatra.resultsys.view.fragment.SettingsFragment
import com.dorvatra.resultsys.viewmodel.ActivityViewModel
import timber.log.Timber

class FeatureActivity : AppCompatActivity(), ProfileListener, FeatureListener, ReportListener, ChatListener,
    JsonAdapter.OnClickListener, InputDialog.OnClickListener, GridDialog.GridListener {
    private lateinit var binding: ActivityFeatureBinding
    private lateinit var prefs: SharedPrefs

    // Dialog
    private var gridDialog: GridDialog? = null
    private lateinit var viewModel: ActivityViewModel
    private lateinit var cache: AppCache

    // To keep track some data
    private var darkModeState = UiModeManager.MODE_NIGHT_NO
    /**
     * Holds the "type" extra read in initialize(), for example 1005 for the report screen.
     * onColorItemSelected puts it back into the restart intent so the same fragment reappears
     * under the new theme. It stays 0 when no "feature" extra is present.
     */
    private var flagType = 0 // To check the featured screen type

    // Storing Data for Post Sharing if not having permission
    private var student: Student? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switch theme onCreate()
        ThemeUtil.onActivityCreateSetTheme(this)

        // Instantiate Binding
        binding = ActivityFeatureBinding.inflate(layoutInflater)

        // Preference Initialization
        prefs = SharedPrefs.getInstance(this)

        // Sync UI with preferences stored value
        if (prefs.isDarkMode) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The layout is attached only after the theme and the night mode from prefs have been
        // applied.
        setContentView(binding.root)
        // This must come before initialize(), because setupToolbar() reads supportActionBar, which
        // is only set by this call.
        setSupportActionBar(binding.toolbarCustom.toolbar)
        initialize()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the activity finishes and starts DashboardActivity, so
        // leaving any feature screen this way lands on the dashboard.
        finish()
        startActivity(
            Intent(this, DashboardActivity::class.java)
        )
    }


    // Initialize the necessary data
    private fun initialize() {
        // Sets up the toolbar
        setupToolbar()

        // ViewModel Initialization
        viewModel = ViewModelProvider(this)[ActivityViewModel::class.java]

        // App Cache
        cache = AppCache(this)

        // Dark Mode Initialization
        darkModeState = AppCompatDelegate.getDefaultNightMode()

        // Checking if the Intent has the necessary data
        if (intent.hasExtra("feature")) {
            // The type is read only when a "feature" extra exists. A missing type defaults to 0,
            // which getFragment maps to null, so no fragment is added.
            flagType = intent.getIntExtra("type", 0)
            val transaction = supportFragmentManager.beginTransaction()
            // For example, type 1005 yields a ReportFragment that replaces the container contents.
            val frag = this.getFragment(flagType)
            if (frag != null) {
                transaction.replace(R.id.feature_fragment_container, frag)
                transaction.commit()

                // A "report_id" extra opens the chat for that report straight away, on top of the
                // report list. It applies only when the chosen fragment is a ReportFragment.
                if (this.intent.hasExtra("report_id") && frag is ReportFragment) {
                    val report = Report()
                    report.id = intent.getIntExtra("report_id", 0)
                    report.reportTitle = intent.getStringExtra("report_title")
                    // The Report passed on carries only the id and title taken from the intent.
                    // onReportClicked needs nothing more.
                    onReportClicked(report)
                }
            }
        }
    }

    // Setup the Toolbar
    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // On API 29 and above the up arrow is tinted with a BlendModeColorFilter and a theme-aware
        // colour lookup. Older versions use the equivalent PorterDuff filter. Both paint it white
        // with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.toolbarCustom.toolbar.navigationIcon?.colorFilter = BlendModeColorFilter(
                resources.getColor(android.R.color.white, theme), BlendMode.SRC_ATOP
            )
        } else {
            binding.toolbarCustom.toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_ATOP
            )
        }

        // The up arrow goes through onBackPressed, so it also finishes this screen and starts the
        // dashboard.
        binding.toolbarCustom.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    // Fetch the fragments based on the choice
    private fun getFragment(position: Int): Fragment? {
        // Each listed code creates its fragment through getInstance(). Any other code, including
        // 1006 and 1008, returns null, and initialize() then shows nothing.
        return when (position) {
            1001 -> ImprovementFragment.getInstance()
            1002 -> FavoritesFragment.getInstance()
            1003 -> NotificationFragment.getInstance()
            1004 -> FaqFragment.getInstance()
            1005 -> ReportFragment.getInstance()
            1007 -> AboutFragment.getInstance()
            1009 -> SettingsFragment.getInstance()

            else -> {
                null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 is the request code used in onShareClicked. Only the first result is checked, which
        // is READ_EXTERNAL_STORAGE given the order of that request array.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Shares the student stored by onShareClicked before permission was requested. If
                // none is stored, the user is asked to try again.
                if (student != null) Utility.processResultForSharing(this, student!!)
                else Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "Storage permission not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /*
        From Profile Fragment
     */
    override fun onProfileItemClicked(student: Student?, position: Int) {
        // Each value emitted by the returned LiveData opens a new ResultDialog. The semester is
        // set on the passed-in student, while the dialog receives the emitted student.
        if (student != null) viewModel.getStudentResultFromJson(student, position)
            .observe(this) {
                // Show the result
                val dialog = ResultDialog()
                student.semester = position
                dialog.student = it
                dialog.show(supportFragmentManager, "result")
            }
        else Timber.d("Student is null")
    }

    override fun onFavoriteToggled(regNo: String?) {
        // A null or empty registration number does not reach the view model; a toast is shown
        // instead.
        if (!regNo.isNullOrEmpty()) viewModel.toggleFavorite(regNo)
        else Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show()

    }

    /*
        From Favorites Fragment
     */
    override fun onFavoriteClicked(student: Student?) {
        if (student != null) {
            val profileDialog = ProfileDialog()
            profileDialog.student = student
            profileDialog.show(supportFragmentManager, "profile")
        }
    }

    override fun getHighestGrades(): LiveData<Highest> {
        return viewModel.highest
    }

    /*
        Result Card Fragments
     */
    override fun getResultFromObject(student: Student?, highest: Highest): LiveData<List<ResultSummary>>? {
        return viewModel.getResultFromObject(student, highest)
    }

    override fun getFavorites(): LiveData<List<Student>> {
        return viewModel.favorites
    }

    override fun getNotifications(): LiveData<List<NotificationModel>> {
        return viewModel.notifications
    }

    override fun getFaqTags(): LiveData<List<String>> {
        return viewModel.faqTags
    }

    override fun getFaqByTag(tag: String?): LiveData<List<FaqItem>> {
        return viewModel.getFaqByTag(tag)
    }

    override fun getReports(): LiveData<List<Report>> {
        return viewModel.reports
    }

    override fun getImprovementCounts(): LiveData<List<Pair<Int, Int>>> {
        // Improvement counts are looked up for the registration number stored in prefs, not one
        // passed by the fragment.
        return viewModel.getImprovements(prefs.studentReg)
    }

    override fun getSettingsItem(): LiveData<List<JsonItem>> {
        // "settings" is the key handed to the view model to pick which JSON item list to load.
        return viewModel.getItemsFromJson(this, "settings")
    }

    override fun getDevelopers(): LiveData<List<Developer>> {
        return viewModel.getDevelopers(this)
    }

    override fun onShareClicked(student: Student?) {
        // Process Result
        if (Utility.hasPermissions(this)) {
            Utility.processResultForSharing(this, student)
        } else {
            this.student = student
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(this, permissions, 101)
        }
    }

    /*
        Fragments Views
     */
    override fun onBackButtonPressed() {
        // Unlike onBackPressed, this only finishes the activity and does not start the dashboard.
        finish()
    }

    /*
        From Report Fragment
     */
    private var reportDialog: ReportDialog? = null
    private var chatDialog: ChatDialog? = null
    /**
     * One ChatDialog instance is created lazily and reused. A null report is ignored. The
     * isVisible check keeps a second show() off an instance already on screen, and the report id,
     * title and listener are refreshed before each show.
     */
    override fun onReportClicked(report: Report?) {
        if (chatDialog == null) chatDialog = ChatDialog.getInstance()
        if (chatDialog?.isVisible == false && report != null) {
            chatDialog!!.reportId = report.id
            chatDialog!!.reportTitle = report.reportTitle
            chatDialog!!.listener = this
            chatDialog!!.show(supportFragmentManager, "chat")
        }
    }

    override fun onReportAddClicked() {
        if (reportDialog == null) reportDialog = ReportDialog()
        // The ReportDialog is reused the same way. Because it is not cancelable, it closes only
        // through the dismiss in onReportAdded on a successful post.
        if (!reportDialog!!.isVisible) {
            reportDialog!!.userEmail = prefs.userEmail
            val tags = resources.getStringArray(R.array.tags).toList()
            reportDialog!!.tagList = tags
            reportDialog!!.listener = this
            reportDialog!!.isCancelable = false
            reportDialog!!.show(supportFragmentManager, "report")
        }
    }

    override fun onReportAdded(dialog: DialogFragment, report: Report, email: String) {
        // Device brand, model, manufacturer and SDK level are formatted into the feedback template
        // and sent with the report.
        val info = getString(
            R.string.feedback_template_2,
            Build.BRAND,
            Build.MODEL,
            Build.MANUFACTURER,
            Build.VERSION.SDK_INT
        )
        val senderId = prefs.studentReg
        // The sender is identified by the registration number and name stored in prefs, while the
        // e-mail comes from the dialog.
        viewModel.addNewReport(
            report, senderId, prefs.studentNameCamel, email, info
        ).observe(this, Observer { response ->
            if (response != null) {
                // Only a "success" status dismisses the dialog. Any other status shows the
                // server's failReason, and a null response is reported as a connectivity problem.
                if (response.status == "success") {
                    dialog.dismiss()
                    Toast.makeText(this, getString(R.string.thanks_for_reporting), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this, response.failReason, Toast.LENGTH_SHORT).show()
                }
            } else Toast.makeText(this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show()
        })
    }

    /*
           From Chat Dialog
     */
    override fun getChats(reportId: Int): LiveData<PagedList<Chat>> {
        // The report id is written into the view model before its chats LiveData is returned. The
        // id reaches chats only through this assignment, so getChats must be called with the
        // wanted id before the chats are observed.
        viewModel.reportId.value = reportId
        return viewModel.chats
    }

    override fun addNewMessage(chat: Chat, isResend: Boolean) {
        // Results of a normal send are only logged, whether the response is null or not "success".
        // The chat dialog gets no feedback through this path.
        viewModel.addNewMessage(
            prefs.studentReg, chat, isResend
        ).observe(this, Observer { res ->
            if (res == null) {
                Timber.d("Chat:: Null Response")
            } else {
                if (res.status != "success") Timber.d("Chat:: ${res.failReason}")
            }
        })
    }

    override fun resendMessage(chat: Chat): LiveData<ApiResponse?> {
        // Unlike addNewMessage, this hands the LiveData back to the caller so it can react to the
        // outcome, and it always marks the send as a resend.
        return viewModel.addNewMessage(prefs.studentReg, chat, true)
    }


    override fun onClick(viewType: Int, itemId: Int) {
        // viewType groups the settings rows. 11 opens a text input, 12 a grid chooser, 13 toggles
        // a boolean preference, and any other value shows a toast.
        when (viewType) {
            11 -> {
                // 2001 edits the nick name, anything else the e-mail
                val currentValue = if (itemId == 2001) prefs.nickName else prefs.userEmail
                val hint = if (itemId == 2001) getString(R.string.name_hint) else getString(R.string.email_hint)
                // The item id is passed through as the dialog id, so onConfirm knows which field
                // to write back.
                Utility.showInputDialog(this, "Update Your Information", hint, currentValue, itemId, this)
            }
            12 -> {
                // One GridDialog is reused. If it is already showing or added, it is dismissed
                // before being shown again, because show() on an added fragment would fail.
                if (gridDialog == null) gridDialog = GridDialog.getInstance()
                else if (gridDialog!!.isVisible || gridDialog!!.isAdded) gridDialog!!.dismiss()
                // 2003 opens the chooser with viewType 1 and 2005 with viewType 0. Any other item
                // id in this group only creates or dismisses the dialog.
                if (itemId == 2003) {
                    gridDialog!!.title = getString(R.string.select_color_scheme)
                    gridDialog!!.viewType = 1
                    gridDialog!!.listener = this
                    gridDialog!!.isCancelable = false
                    gridDialog!!.show(supportFragmentManager, "color_scheme")
                } else if (itemId == 2005) {
                    gridDialog!!.title = getString(R.string.select_color_scheme)
                    gridDialog!!.viewType = 0
                    gridDialog!!.listener = this
                    gridDialog!!.isCancelable = false
                    gridDialog!!.show(supportFragmentManager, "color_scheme")
                }
            }
            13 -> {
                if (itemId == 2006) {
                    // 2006 flips notifications and 2007 flips crash-log sending. Every other id in
                    // this group flips dark mode, which is applied immediately through
                    // AppCompatDelegate.
                    prefs.notificationStatus = !prefs.notificationStatus
                } else if (itemId == 2007) {
                    prefs.sendCrashLogs = !prefs.sendCrashLogs
                } else {
                    // For night mode ON/OFF
                    prefs.isDarkMode = !prefs.isDarkMode
                    if (prefs.isDarkMode) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
            else -> {
                Toast.makeText(this, "This feature is under development", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onConfirm(dialogId: Int, text: String?) {
        // Null or empty input is ignored. Id 2001 updates the nickname and any other id the
        // e-mail, the same split used when the dialog was opened.
        if (text != null && text.isNotEmpty()) {
            if (dialogId == 2001) prefs.nickName = text
            else prefs.userEmail = text
        }
    }

    override fun onColorItemSelected(item: Int) {
        // Change the color scheme
        val intent = Intent(this@FeatureActivity, FeatureActivity::class.java)
        intent.putExtra("feature", 1)
        intent.putExtra("type", flagType)
        prefs.colorScheme = item
        ThemeUtil.changeToTheme(this@FeatureActivity, intent)
    }

    override fun onDrawableItemSelected(item: Drawable) {
        TODO("Not yet implemented")
    }
}
