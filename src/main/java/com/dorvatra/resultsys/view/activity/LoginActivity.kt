/*
 * Runs the student login screen: it collects a registration number, session, institution and
 * syllabus, sends them to LoginViewModel, and on success stores the student and opens
 * DashboardActivity. Session and institution lists come from the view model's LiveData and are
 * shown through one shared ListDialog, whose selection calls back into onListItemSelected. Saved
 * History entries feed an AutoFillAdapter on the registration field, and picking one fills the
 * whole form. The login result LiveData drives a CustomProgress dialog whose text is updated in
 * place until a final success or failure arrives. Help and feedback clicks build an email intent,
 * or show FeedbackDialog if no app can handle it.
 */
package com.dorvatra.resultsys.view.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.AutoFillAdapter
import com.dorvatra.resultsys.adapter.ListAdapter
import com.dorvatra.resultsys.databinding.ActivityLoginBinding
import com.dorvatra.resultsys.dialog.CustomDialog
import com.dorvatra.resultsys.dialog.CustomProgress
import com.dorvatra.resultsys.dialog.FeedbackDialog
import com.dorvatra.resultsys.dialog.ListDialog
import com.dorvatra.resultsys.listener.FeedbackListener
import com.dorvatra.resultsys.model.History
import com.dorvatra.resultsys.model.Institution
import com.dorvatra.resultsys.model.Session
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.ThemeUtil
import com.dorvatra.resultsys.utilty.Utility.Companion.getListPositionFromReg
import com.dorvatra.resultsys.utilty.Utility.Companion.showCustomDialog
import com.dorvatra.resultsys.view.activity.DashboardActivity.Companion.isDarkMode
import com.dorvatra.resultsys.viewmodel.LoginViewModel
import timber.log.Timber

/**
 * Acts as its own click, checkbox, list-selection, feedback and autofill listener, so all dialogs
 * and adapters report back into the methods below.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, ListAdapter.OnClickListener, FeedbackListener,
    AutoFillAdapter.AutoFillItemListener {

    private lateinit var prefs: SharedPrefs

    /**
     * Replaced wholesale by the view model observers; indexed directly by list-dialog positions
     * and by the registration-number watcher.
     */
    private var sessions: List<Session> = emptyList()
    private var institutions: List<Institution> = emptyList()
    /**
     * Mirrors the latest stored histories; cleared and refilled on every emission rather than
     * appended to.
     */
    private val histories: MutableList<History> = mutableListOf()

    private lateinit var viewModel: LoginViewModel
    private var dialog: CustomDialog? = null
    private var progress: CustomProgress? = null
    private lateinit var listDialog: ListDialog
    private var autoFillAdapter: AutoFillAdapter? = null
    private var historyClicked = false

    /**
     * Indexed by the radio group position, so position 0 sends "cse" and position 1 sends "bba";
     * the order must match the radio buttons.
     */
    private val SYLLABUS = listOf("cse", "bba")
    private var crashLog = ""
    /**
     * Values actually sent to login, which can differ from the visible text: institution holds the
     * institution blob or short code, while the field shows the full name.
     */
    private var session: String? = ""
    private var institution: String? = ""

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.onActivityCreateSetTheme(this)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        prefs = SharedPrefs.getInstance(this)
        
        // Dark mode is re-applied only when the shared companion flag disagrees with the stored
        // preference, because setDefaultNightMode recreates running activities; doing this before
        // setContentView avoids inflating the screen twice.
        if (isDarkMode != prefs.isDarkMode) {
            isDarkMode = prefs.isDarkMode
            if (prefs.isDarkMode) {
                setDefaultNightMode(MODE_NIGHT_YES)
            } else {
                setDefaultNightMode(MODE_NIGHT_NO)
            }
        }

        setContentView(binding.root)

        initialize()
    }

    /**
     * The view model must be created first, since fetchSessions, fetchInstitutions and the history
     * observer all subscribe to it.
     */
    private fun initialize() {
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        listDialog = ListDialog.getInstance()
        progress = CustomProgress.instance
        dialog = CustomDialog.getInstance()
        autoFillAdapter =
            AutoFillAdapter(this, R.layout.spinner_dropdown, listOf())
        binding.cseRadio.typeface = ResourcesCompat.getFont(this, R.font.open_sans_r)
        binding.bbaRadio.typeface = ResourcesCompat.getFont(this, R.font.open_sans_r)

        fetchSessions()
        fetchInstitutions()
        // Both adapter lists are refilled from the same emission so filtering and displayed
        // suggestions start from identical data.
        viewModel.getHistories().observe(this) {
            if (it != null) {
                if (histories.isNotEmpty()) histories.clear()
                histories.addAll(it)
                autoFillAdapter?.histories?.clear()
                autoFillAdapter?.completeList?.clear()
                autoFillAdapter?.completeList?.addAll(it)
                autoFillAdapter?.histories?.addAll(it)
                autoFillAdapter?.notifyDataSetChanged()
            }
        }

        binding.loginRegNo.setAdapter(autoFillAdapter)
        // Choosing a suggestion fills the visible fields and also sets the session and institution
        // values that the login check reads.
        binding.loginRegNo.setOnItemClickListener { _, _, position, _ ->
            val data = autoFillAdapter?.getItem(position)
            if (data != null) {
                binding.loginRegNo.setText(data.regNo)
                binding.loginInstitution.setText(data.institution)
                binding.loginSession.setText(data.session)
                institution = data.institutionShort
                session = data.session
            }
        }
        // Suggestions appear only after four characters are typed.
        binding.loginRegNo.threshold = 4

        dialog?.isCancelable = false
        progress?.isCancelable = false
        binding.loginRegNo.addTextChangedListener(watcher)
        binding.loginSession.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.rememberCheck.setOnCheckedChangeListener(this)
        binding.needHelpTitle.setOnClickListener(this)
        binding.contactEmail.setOnClickListener(this)
        binding.contactFeedback.setOnClickListener(this)
        binding.loginInstitution.setOnClickListener(this)

        // Set after the checkbox listener is attached; the listener only reacts to unchecking, so
        // this produces no toast.
        binding.rememberCheck.isChecked = true
        // Selects the first syllabus by default, which maps to SYLLABUS[0].
        binding.radioGroup.position = 0
    }

    private fun fetchSessions() {
        viewModel.sessions.observe(this) { sessions = it.toList() }
    }

    private fun fetchInstitutions() {
        viewModel.institutions.observe(this) { institutions = it }
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_button -> {
                val regNo = binding.loginRegNo.text.toString()
                // Checks run in order and stop at the first gap, so only one field shows
                // "Required" per tap. The button is disabled until a result re-enables it or the
                // screen closes.
                when {
                    regNo.isEmpty() -> {
                        binding.loginRegNo.error = "Required"
                    }
                    session.isNullOrEmpty() -> {
                        binding.loginSession.error = "Required"
                    }
                    institution.isNullOrEmpty() -> {
                        binding.loginInstitution.error = "Required"
                    }
                    else -> {
                        binding.loginButton.isEnabled = false
                        studentLogin(regNo, session, institution, SYLLABUS[binding.radioGroup.position])
                    }
                }
            }

            R.id.login_session -> {
                // Type 1 tells showListDialog and onListItemSelected that the list holds sessions;
                // type 2 below means institutions.
                viewModel.getSessionsFromList(sessions)
                    .observe(this) { showListDialog(1, it) }
            }

            R.id.login_institution -> {
                viewModel.getInstitutionFromList(institutions)
                    .observe(
                        this
                    ) { showListDialog(2, it) }
            }

            R.id.need_help_title, R.id.contact_email -> {
                // Assigns the activity's own intent property rather than a local value.
                intent = Intent(Intent.ACTION_SEND)
                intent.data = "mailto:".toUri()
                intent.type = "text/plain"
                val feedback = getString(
                    R.string.feedback_template,
                    Build.BRAND,
                    Build.MODEL,
                    Build.MANUFACTURER,
                    Build.VERSION.SDK_INT,
                    crashLog
                )

                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(getString(R.string.contact_email))
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_login_issue))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    feedback
                )
                // If no app can handle the chooser, the in-app FeedbackDialog is shown instead,
                // with this activity as its listener.
                try {
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.contact_us)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    val dialog = FeedbackDialog.instance
                    dialog.setListener(this)
                    dialog.show(supportFragmentManager, "feedback")
                }
            }

            R.id.contact_feedback -> {
                FeedbackDialog.instance.setListener(this)
                FeedbackDialog.instance.show(supportFragmentManager, "feedback")
            }
        }
    }

    /**
     * Shows the "Validating" progress immediately, then one second later switches its text to the
     * fetching message. The delayed call uses update = true, so it only changes text and never
     * re-shows a dialog that was already dismissed.
     */
    private fun studentLogin(regNo: String, year: String?, blob: String?, syllabus: String) {
        showCustomProgress("Validating...", "Checking information", false)
        Handler(Looper.getMainLooper()).postDelayed({
            showCustomProgress(
                getString(R.string.please_wait),
                getString(R.string.fetching_results),
                true
            )
        }, 1000)

        // The observer can fire several times. A success with a non-empty progress string only
        // updates the dialog text. A success with an empty progress string is final. A failure or
        // null result dismisses the dialog, re-enables the button and shows an error.
        viewModel.loginStudent(regNo, year ?: "", blob ?: "", syllabus)
            .observe(this) { data ->
                if (data != null) {
                    if (data.status == "success") {
                        if (data.progress.isNotEmpty()) {
                            showCustomProgress("Please Wait...", data.progress, true)
                        } else {
                            showCustomProgress("Please Wait...", "Finalising", true)
                            // History is saved from the visible texts plus the short institution
                            // code, so reselecting it later can restore both the display name and
                            // the value sent to login.
                            if (binding.rememberCheck.isChecked) {
                                val history = History()
                                history.session = binding.loginSession.text.toString()
                                history.institution = binding.loginInstitution.text.toString()
                                history.institutionShort = blob
                                history.regNo = regNo
                                // Stored as a 1-based number: radio position 0 is saved as 1 and
                                // position 1 as 2.
                                history.syllabus = binding.radioGroup.position + 1
                                viewModel.storeHistory(history)
                            }
                            val newStudent = data.mStudent
                            if (newStudent != null) {
                                val inst = binding.loginInstitution.text.toString()
                                viewModel.storeStudent(
                                    newStudent,
                                    inst,
                                    SYLLABUS[binding.radioGroup.position],
                                    data.improvements
                                )
                                // Dismisses only if the dialog is attached, then replaces this
                                // screen with the dashboard.
                                if (progress?.isAdded == true || progress?.isVisible == true)
                                    progress?.dismiss()
                                changeActivity()
                            } else {
                                progress?.dismiss()
                                binding.loginButton.isEnabled = true
                                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    } else {
                        progress?.dismiss()
                        binding.loginButton.isEnabled = true
                        val title = resources.getString(R.string.error)
                        showCustomDialog(this, title, data.failReason)
                    }
                } else {
                    progress?.dismiss()
                    binding.loginButton.isEnabled = true
                    showCustomDialog(
                        this,
                        resources.getString(R.string.error),
                        "Something went wrong. Please contact with the developer if this happens again."
                    )
                }
            }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so Back from the
     * dashboard does not return to login.
     */
    private fun changeActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        Animatoo.animateSlideRight(this)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * update = false opens the dialog only when it is not yet added. update = true only rewrites
     * the texts of a dialog that is already added. With update = true and a dialog not added, the
     * texts are set but the dialog stays hidden. With update = false and a dialog already added,
     * nothing changes.
     */
    private fun showCustomProgress(title: String, msg: String, update: Boolean) {
        if (progress?.isAdded == false) {
            progress?.setTitle(title)
            progress?.setMessage(msg)
            if (!update) progress?.show(supportFragmentManager, "progress")
        } else {
            if (update) {
                if (progress?.isAdded == true) {
                    progress?.setTitle(title)
                    progress?.setMessage(msg)
                }
            }
        }
    }

    /**
     * The same ListDialog instance is reused, so any showing copy is dismissed before it is
     * reconfigured and shown again. A type other than 1 or 2 keeps the previous heading.
     */
    private fun showListDialog(type: Int, list: List<String>) {
        if (listDialog.isAdded || listDialog.isVisible)
            listDialog.dismiss()
        listDialog.type = type
        listDialog.list = list
        if (type == 1) listDialog.heading = "Select Session"
        else if (type == 2) listDialog.heading = "Select Institution"
        listDialog.show(supportFragmentManager.beginTransaction(), "login")
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only unchecking shows a message; checking is silent.
        if (!isChecked) Toast.makeText(this, "Your login history won't be saved", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The position indexes straight into sessions or institutions, so the dialog list must keep
     * the same order as those lists.
     */
    override fun onListItemSelected(type: Int, position: Int) {
        if (listDialog.isVisible || listDialog.isAdded) {
            listDialog.dismiss()
        }
        if (type == 1) {
            binding.loginSession.setText(sessions[position].session)
            session = sessions[position].session
        } else if (type == 2) {
            binding.loginInstitution.setText(institutions[position].institutionName)
            // The field shows the institution name, but the blob is what login sends.
            institution = institutions[position].institutionBlob
        }
    }

    /**
     * Feedback is only written to the debug log here.
     */
    override fun postFeedback(email: String, content: String) {
        Timber.d("Email: $email\nContent $content")
    }

    /**
     * Fills only the visible text fields; the session and institution values used by the login
     * check are left unchanged.
     */
    override fun onClicked(history: History?) {
        if (history != null) {
            binding.loginRegNo.setText(history.regNo)
            binding.loginInstitution.setText(history.institution)
            binding.loginSession.setText(history.session)
        }
    }

    /**
     * Auto-selects the session when the registration number reaches exactly 11 characters. For
     * example, a value starting "19" looks up "19" in sessions. A result of -1 leaves the session
     * unchanged, and longer or shorter text is ignored.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && s.length == 11 && !historyClicked) {
                // The first two digits of a registration number identify its session
                val regYear = s.subSequence(0, 2).toString()
                val position = getListPositionFromReg(sessions, regYear)
                if (position != -1) {
                    binding.loginSession.setText(sessions[position].session)
                    session = sessions[position].session
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

}
