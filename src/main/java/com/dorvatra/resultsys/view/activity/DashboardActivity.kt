/*
 * Hosts the main dashboard: a four-page ViewPager2 kept in step with a bubble bottom bar, plus a
 * navigation drawer and an info popup whose items are loaded through ActivityViewModel. Fragments
 * and dialogs reach data through the listener methods implemented here, which mostly return
 * LiveData from the view model or write filter values into it. Dialog results come back through
 * callbacks: a list pick opens the calculator, a confirmed custom dialog logs out or exits, and a
 * share request may first pass through a storage permission request. The activity keeps a pending
 * student for sharing, reused list and calculator dialogs, the popup window and a static dark mode
 * flag. The view model must exist before the drawer and popup start observing it.
 */
package com.dorvatra.resultsys.view.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dorvatra.resultsys.BuildConfig
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.JsonAdapter
import com.dorvatra.resultsys.adapter.ListAdapter
import com.dorvatra.resultsys.adapter.ViewPagerAdapter
import com.dorvatra.resultsys.databinding.ActivityDashboardBinding
import com.dorvatra.resultsys.dialog.BookDialog
import com.dorvatra.resultsys.dialog.CalculatorDialog
import com.dorvatra.resultsys.dialog.CustomDialog
import com.dorvatra.resultsys.dialog.CustomProgress
import com.dorvatra.resultsys.dialog.GradeDialog
import com.dorvatra.resultsys.dialog.ListDialog
import com.dorvatra.resultsys.dialog.ProfileDialog
import com.dorvatra.resultsys.dialog.ResultDialog
import com.dorvatra.resultsys.library.bubble.OnBubbleClickListener
import com.dorvatra.resultsys.listener.DashboardListener
import com.dorvatra.resultsys.listener.GradeListener
import com.dorvatra.resultsys.listener.ProfileListener
import com.dorvatra.resultsys.listener.ResultItemClickListener
import com.dorvatra.resultsys.listener.SemesterClickListener
import com.dorvatra.resultsys.model.Book
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.SubjectCount
import com.dorvatra.resultsys.utilty.AppCache
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.ThemeUtil
import com.dorvatra.resultsys.utilty.Utility
import com.dorvatra.resultsys.view.fragment.AverageFragment
import com.dorvatra.resultsys.view.fragment.BookFragment
import com.dorvatra.resultsys.view.fragment.HomeFragment
import com.dorvatra.resultsys.view.fragment.ResultFragment
import com.dorvatra.resultsys.viewmodel.ActivityViewModel
import com.dorvatra.resultsys.worker.ResultWorker

import java.util.ArrayList

import timber.log.Timber

class DashboardActivity : AppCompatActivity(),
    OnBubbleClickListener,
    DashboardListener,
    ListAdapter.OnClickListener,
    SemesterClickListener,
    GradeListener,
    ProfileListener,
    View.OnClickListener,
    JsonAdapter.OnClickListener,
    CustomDialog.OnClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    ResultItemClickListener {

    /**
     * Wrapper obtained in onCreate and read throughout for registration, session, syllabus and
     * login flags, so every later method depends on onCreate having run.
     */
    private lateinit var prefs: SharedPrefs
    private lateinit var cache: AppCache
    private lateinit var viewModel: ActivityViewModel
    private lateinit var pagerAdapter: ViewPagerAdapter
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Page order fixes the positions used by onBubbleClick and the page callback: 0 home, 1
     * result, 2 average, 3 book.
     */
    private var fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Holds the student from a share request that had to wait for a permission answer;
     * onRequestPermissionsResult reads it back.
     */
    private var student: Student? = null
    private var popWindow: PopupWindow? = null
    /**
     * One list dialog is reused for every semester pick, so it is dismissed before each show while
     * it is still attached.
     */
    private val listDialog: ListDialog = ListDialog.getInstance()
    /**
     * Nullable, so the calculator paths create a new instance whenever this has been cleared.
     */
    private var calculatorDialog: CalculatorDialog? = CalculatorDialog.getInstance()
    /**
     * Set by the first back press and cleared two seconds later; a second press inside that window
     * exits.
     */
    private var doubleBackPressed = false

    /**
     * Swiping pages does not go through onBubbleClick, so this copies the selected page back to
     * the bottom bar, keeping the two controls in sync in both directions.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.bottomNavigation.setSelected(position)
        }
    }

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        ThemeUtil.onActivityCreateSetTheme(this)
        binding = ActivityDashboardBinding.inflate(layoutInflater)

        prefs = SharedPrefs.getInstance(this)
        // isDarkMode is static and outlives this instance, so the night mode is set again only
        // when the stored preference differs from the last value seen. Setting the default night
        // mode can recreate the activity, which this comparison keeps from repeating on every
        // onCreate.
        if (isDarkMode != prefs.isDarkMode) {
            isDarkMode = prefs.isDarkMode
            if (prefs.isDarkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarCustom.toolbar)
        initialize()
    }

    override fun onPause() {
        super.onPause()
        // Records the preference as it stands on leaving, so a change made in another screen is
        // detected by the next onCreate comparison.
        isDarkMode = prefs.isDarkMode
    }

    override fun onResume() {
        super.onResume()
        // A new one-off ResultWorker job is queued on every resume, including each return from a
        // dialog-launched activity.
        val workRequest = OneTimeWorkRequest.Builder(ResultWorker::class.java).build()
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    private fun initialize() {
        initializeToolbar()
        pagerAdapter = ViewPagerAdapter(this)
        // The view model is created before the drawer and popup setup, because both observe
        // LiveData from it.
        viewModel = ViewModelProvider(this).get(ActivityViewModel::class.java)
        cache = AppCache(this)

        initializeNavDrawer()
        initializePopupWindow()
        retrieveDeviceToken()

        // The list is filled only when empty, so the four pages are never added twice to the same
        // list.
        if (fragments.isEmpty()) {
            fragments.add(HomeFragment.getInstance())
            fragments.add(ResultFragment.getInstance())
            fragments.add(AverageFragment.getInstance())
            fragments.add(BookFragment.getInstance())
        }

        pagerAdapter.setFragmentList(fragments)
        binding.dashboardViewPager.apply {
            this.adapter = pagerAdapter
            // Relies on ViewPager2 holding its internal RecyclerView as child 0; the cast fails if
            // that layout changes.
            val rv = this.getChildAt(0) as RecyclerView
            rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        binding.bottomNavigation.addBubbleListener(this)
        binding.dashboardViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.dashboardViewPager.registerOnPageChangeCallback(callback)
        prefs.getPreferenceObject()?.registerOnSharedPreferenceChangeListener(this)
    }

    private fun initializeToolbar() {
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initializeNavDrawer() {
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbarCustom.toolbar,
            R.string.app_name,
            R.string.app_name
        )

        // The drawer arrow is tinted white, and the post below then swaps the navigation icon
        // after the toolbar has laid out, so the custom hamburger replaces the icon that syncState
        // set.
        toggle.drawerArrowDrawable.color = ContextCompat.getColor(this, android.R.color.white)
        toggle.syncState()
        binding.toolbarCustom.toolbar.post {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_hamburger, theme)
            binding.toolbarCustom.toolbar.navigationIcon = drawable
        }

        // Items are loaded under the "drawer" key; each emission builds a fresh adapter with this
        // activity as click listener, so clicks arrive in onClick(viewType, itemId).
        viewModel.getItemsFromJson(this, "drawer")
            .observe(this, { list ->
                val adapter = JsonAdapter(this).apply {
                    items = list
                    notifyDataSetChanged()
                }
                binding.navigationViewCustom.drawerRecycler.adapter = adapter
            })

        // Header text is read from preferences once per call, so it only reflects new values when
        // this method runs again.
        val reg = getString(R.string.reg_no, prefs.studentReg)
        val session = getString(R.string.session_2, prefs.session)
        val version = getString(R.string.resultsys_version, BuildConfig.VERSION_NAME)

        binding.navigationViewCustom.navHeader.apply {
            navUserReg.text = reg
            navUserSession.text = session
            navAppVersion.text = version
        }

        binding.navigationViewCustom.drawerRecycler.apply {
            layoutManager = LinearLayoutManager(this@DashboardActivity, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
        }

        binding.navigationViewCustom.navHeader.navInfo.setOnClickListener(this)
        binding.navigationViewCustom.navHeader.navSettings.setOnClickListener(this)
    }

    private fun retrieveDeviceToken() {
        // Fires on each emission of the subject update time. Work runs only if more than one hour
        // has passed since prefs.syncTimeStamp; for example, with a stored time of 0 after logout
        // the check always passes.
        viewModel.subjectLastUpdateTime
            .observe(this, { subjectLastUpdate ->
                val timeStamp = System.currentTimeMillis()
                // one hour in milliseconds
                val feedBackWindowSize = 3600000L
                if (timeStamp - prefs.syncTimeStamp > feedBackWindowSize) {
                    viewModel.retrieveDeviceToken(prefs.studentId, subjectLastUpdate)
                    viewModel.triggerBackgroundServices(subjectLastUpdate)
                    prefs.subjectLastUpdate = System.currentTimeMillis()
                }
            })
    }

    private fun initializePopupWindow() {
        val layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup view is inflated without a parent because it is shown in a PopupWindow, not in
        // the activity layout.
        val popupView = layoutInflater.inflate(R.layout.window_nav_pop_up, null)
        val rv = popupView.findViewById<RecyclerView>(R.id.pop_up_recycler)

        // Same JSON loading as the drawer under the "popup" key; clicks from these items also
        // arrive in onClick(viewType, itemId).
        viewModel.getItemsFromJson(this, "popup")
            .observe(this, { list ->
                val adapter = JsonAdapter(this)
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = adapter
                adapter.items = list
                adapter.notifyDataSetChanged()
            })

        val width = resources.getDimension(R.dimen._120sdp).toInt()
        // Focusable popup sized to a fixed width and content height; the last argument lets a tap
        // outside dismiss it.
        popWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    private fun showCalculatorDialog(position: Int) {
        // Each pick reads the semester and its subjects once, so later changes to the tables do
        // not show the calculator again.
        val semesterResult = viewModel.getSingleSemesterResult(position, prefs.studentReg)
        // A null LiveData from the view model means no calculator is shown for that semester.
        semesterResult?.observe(this, { student ->
                semesterResult.removeObservers(this)
                val subjects = viewModel.getSubjectsBySemester(position)
                subjects.observe(this, { list ->
                        subjects.removeObservers(this)
                        // If the semester result emitted null, nothing is shown.
                        student?.run {
                            studentSession = prefs.session

                            if (calculatorDialog == null) {
                                calculatorDialog = CalculatorDialog.getInstance()
                            }

                            // Showing a fragment that is already added throws an
                            // IllegalStateException, so any earlier instance is dismissed first.
                            if (calculatorDialog?.isAdded == true || calculatorDialog?.isVisible == true) {
                                calculatorDialog?.dismiss()
                            }

                            calculatorDialog?.subjects = list
                            // The result passed in is built from the semester position, this
                            // student and the stored syllabus type.
                            calculatorDialog?.setSerializedResult(
                                viewModel.generalizeSemesterResult(
                                    position,
                                    this,
                                    prefs.syllabusType
                                )
                            )
                            // From here on, grade changes reach the open calculator through
                            // onGradeUpdate.
                            calculatorDialog?.show(supportFragmentManager, "calculator")
                        }
                    })
            })
    }

    private fun shareResult(student: Student?) {
        // Only reached once storage permission is granted, either directly from onShareClicked or
        // from the permission callback.
        Utility.processResultForSharing(this, student)
    }

    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.dorvatra.resultsys")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No app handles the market scheme, so nothing opened and hasRated stays unset.
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // Re-running drawer setup also attaches another observer to the drawer items.
        prefs.hasRated = true
        initializeNavDrawer()
    }

    private fun showResultDialog(student: Student, semester: Int) {
        // Each call adds a new observer; a null emission shows nothing.
        viewModel.getStudentResultFromJson(student, semester)
            .observe(
                this,
                { studentObj ->
                    if (studentObj != null) {
                        val dialog = ResultDialog()
                        // The semester is written onto the student passed in, while the dialog
                        // shows the object produced by the view model.
                        student.semester = semester
                        dialog.student = studentObj
                        dialog.show(supportFragmentManager, "result")
                    }
                }
            )
    }

    override fun onBubbleClick(id: Int) {
        // Maps bottom bar ids to page indexes; any unknown id falls back to page 0, the home page.
        val position = when (id) {
            R.id.menu_result -> 1
            R.id.menu_average -> 2
            R.id.menu_book -> 3
            else -> 0
        }
        binding.dashboardViewPager.currentItem = position
    }

    override fun getCache(): AppCache {
        return cache
    }

    override fun onCalculateClicked() {
        val semesterList = ArrayList<String>()
        val semesters = resources.getStringArray(R.array.semesters)
        semesterList.addAll(semesters)

        if (listDialog.isAdded || listDialog.isVisible) {
            listDialog.dismiss()
        }

        // Type 3 tags this list as a semester pick; onListItemSelected checks the same value to
        // open the calculator.
        listDialog.type = 3
        listDialog.list = semesterList
        listDialog.heading = getString(R.string.select_semester)
        listDialog.show(supportFragmentManager, "list")
    }

    override fun onSyncDataClicked() {
        // Sync only reapplies the theme through ThemeUtil; no data is fetched here.
        ThemeUtil.changeToTheme(this)
    }

    override fun getStudentByRegNo(regNo: String): LiveData<Student>? {
        return viewModel.getSingleStudent(regNo)
    }

    override fun getHighestGrades(): LiveData<Highest> {
        return viewModel.highest
    }

    override fun onProfileItemClicked(student: Student?, position: Int) {
        if (student != null) {
            showResultDialog(student, position)
        } else {
            Timber.d("Student is null")
        }
    }

    override fun onFavoriteToggled(regNo: String?) {
        if (!regNo.isNullOrEmpty()) {
            viewModel.toggleFavorite(regNo)
        } else {
            Toast.makeText(this, getString(R.string.please_try_again), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFavoriteClicked(student: Student?) {
        Toast.makeText(this, "Favorite Profile", Toast.LENGTH_SHORT).show()
    }

    override fun getSettingsItem(): LiveData<List<JsonItem>> {
        return viewModel.getItemsFromJson(this, "settings")
    }

    override fun getSubjectCount(): LiveData<List<SubjectCount>> {
        return viewModel.subjectCount
    }

    override fun getSemesterSpinnerAdapter(): LiveData<ArrayAdapter<String>> {
        return viewModel.getSpinnerAdapter(this)
    }

    override fun getSemesterList(): LiveData<List<String>> {
        return viewModel.semesterList
    }

    override fun getBookListBySemester(semester: Int): LiveData<List<Book>> {
        // Syllabus values are read at call time, so a later preference change applies only to
        // calls made after it.
        val syllabus = prefs.syllabus
        val syllabusType = prefs.syllabusType
        return viewModel.getBooksBySemester(semester, syllabus, syllabusType)
    }

    override fun getResultFromObject(student: Student?, highest: Highest): LiveData<List<ResultSummary>>? {
        return viewModel.getResultFromObject(student, highest)
    }

    override fun getStudentList(): LiveData<List<Student>> {
        return viewModel.studentList
    }

    override fun getPaginatedAverageStudentList(): LiveData<PagedList<Student>> {
        return viewModel.paginatedAverageList
    }

    override fun getPaginatedBookList(): LiveData<PagedList<Book>> {
        return viewModel.paginatedBooks
    }

    override fun setResultFilter(filter: String) {
        // Each setter below writes into view model LiveData, which the paged and filtered lists
        // presumably react to; values taken from preferences are read when the setter is called.
        viewModel.resultFilter.value = filter
    }

    override fun setResultSemester(semester: Int) {
        viewModel.resultSemester.value = semester
    }

    override fun setAverageType(type: Int) {
        viewModel.averageType.value = type
    }
    
    override fun setAverageFilter(filter: String) {
        viewModel.averageFilter.value = filter
    }

    override fun setAverageInstitution() {
        viewModel.averageInstitution.value = prefs.institutionShort
    }

    override fun setBookFilter(filter: String) {
        viewModel.bookFilter.value = filter
    }

    override fun setBookType() {
        viewModel.bookType.value = prefs.syllabusType
    }

    override fun showProfileDialog(student: Student?) {
        val dialog = ProfileDialog()
        dialog.student = student
        dialog.show(supportFragmentManager, "profile")
    }

    /**
     * The list dialog is closed before handling, and position is used as the semester index for
     * the calculator.
     */
    override fun onListItemSelected(type: Int, position: Int) {
        if (listDialog.isAdded || listDialog.isVisible) {
            listDialog.dismiss()
        }

        if (type == 3) {
            showCalculatorDialog(position)
        }
    }

    override fun onGradeUpdate(key: String, value: String) {
        // Changes are passed on only while the calculator is visible; if it is hidden, they are
        // dropped.
        if (calculatorDialog == null) {
            calculatorDialog = CalculatorDialog.getInstance()
        }

        if (calculatorDialog?.isVisible == true) {
            calculatorDialog?.updateCgpa(key, value)
        }
    }

    override fun onGradeClicked(subject: String, grade: String) {
        GradeDialog.getInstance(this).apply {
            // GradeDialog reads the subject under "key" and the grade under "grade", so these
            // names must match what it expects.
            val bundle = Bundle()
            bundle.putString("key", subject)
            bundle.putString("grade", grade)
            arguments = bundle
        }.show(supportFragmentManager, "grade")
    }

    override fun onShareClicked(student: Student?) {
        // Without permission, the student is stored and the request uses code 101, which
        // onRequestPermissionsResult matches.
        if (Utility.hasPermissions(this)) {
            shareResult(student)
        } else {
            this.student = student
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(this, permissions, 101)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.nav_info -> {
                // The content is measured with unspecified size so its width is known before
                // showing. Example: navInfo at x 300, content 200 wide and _12sdp of 24 gives x =
                // 300 - 200 - 24 = 76, placing the popup to the left of the icon, with y set
                // _40sdp below it.
                popWindow?.contentView?.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val infoX = binding.navigationViewCustom.navHeader.navInfo.x
                val infoY = binding.navigationViewCustom.navHeader.navInfo.y
                val x = infoX.toInt() - (popWindow?.contentView?.measuredWidth ?: 0) - resources
                    .getDimension(R.dimen._12sdp).toInt()
                val y = infoY.toInt() + resources.getDimension(R.dimen._40sdp).toInt()
                popWindow?.elevation = 20f
                popWindow?.showAtLocation(v, Gravity.NO_GRAVITY, x, y)
            }
            R.id.nav_settings -> {
                // Settings reuses the generic feature screen with type 1009, the same route that
                // the else branch below takes for other drawer ids.
                val intent = Intent(this, FeatureActivity::class.java).apply {
                    putExtra("feature", 1)
                    putExtra("type", 1009)
                }
                startActivity(intent)
            }
        }
    }

    override fun onClick(viewType: Int, itemId: Int) {
        // Any drawer or popup item first closes the drawer.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START, true)
        }

        // For 1007 the popup is closed here, and the id then falls through to the else branch,
        // which opens the feature screen with type 1007.
        if (itemId == 1007) {
            popWindow?.dismiss()
        }

        when (itemId) {
            // log out
            1006 -> {
                val message = getString(R.string.log_out_message)
                val title = getString(R.string.warning)
                val action = getString(R.string.confirm)
                // The item id doubles as the dialog id, so onConfirmed can tell logout (1006) from
                // exit (1008).
                Utility.showCustomDialog(this, title, message, itemId, true, action, this)
            }
            // exit
            1008 -> {
                popWindow?.dismiss()
                val message = getString(R.string.exit_message)
                val title = getString(R.string.warning)
                val action = getString(R.string.confirm)
                Utility.showCustomDialog(this, title, message, itemId, true, action, this)
            }
            1010 -> {
                Toast.makeText(this, "This feature is under development", Toast.LENGTH_SHORT).show()
            }
            // rate the app
            1000 -> {
                openPlayStore()
            }
            else -> {
                val intent = Intent(this, FeatureActivity::class.java).apply {
                    putExtra("feature", 1)
                    putExtra("type", itemId)
                }
                startActivity(intent)
            }
        }
    }

    override fun onConfirmed(dialogId: Int) {
        if (dialogId == 1006) {
            // A non-cancelable progress dialog covers the one-second delay and the table wipe.
            val progress = CustomProgress.instance
            progress.setTitle(getString(R.string.please_wait))
            progress.setMessage(getString(R.string.logging_out))
            progress.isCancelable = false
            progress.show(supportFragmentManager, "progress")

            // If the thread has no looper, the method returns without posting, and the progress
            // dialog stays shown.
            Handler(Looper.myLooper() ?: return).postDelayed({
                viewModel.truncateDataFromTables()
                    .observe(this, { success ->
                        progress.dismiss()
                        // On failure, only the progress dialog is dismissed and the user stays
                        // logged in.
                        if (success) {
                            prefs.isLoggedIn = false
                            prefs.reportsDownloaded = false
                            // Resetting the sync time to 0 makes the hourly check in
                            // retrieveDeviceToken pass on the next login.
                            prefs.syncTimeStamp = 0L
                            // finishAffinity clears this task's activities before the login screen
                            // is started.
                            finishAffinity()
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    })
            }, 1000L)
        }

        if (dialogId == 1008) {
            finishAffinity()
        }
    }

    override fun onCanceled(dialogId: Int) {
        // Intentionally empty - user cancelled, no action needed
    }

    override fun onBookClicked(position: Int) {
        val syllabus = prefs.syllabus
        val syllabusType = prefs.syllabusType
        // The position is used as the semester, and each emission shows a new book dialog.
        viewModel.getBooksBySemester(position, syllabus, syllabusType)
            .observe(
                this,
                { books ->
                    val dialog = BookDialog.getInstance()
                    dialog.setBooks(books)
                    dialog.show(supportFragmentManager, "books")
                }
            )
    }

    override fun onResultItemSelected(student: Student?, type: Int, semester: Int) {
        if (student != null) {
            // Type 0 needs a non-negative semester and opens the result; types 1 and 2 open the
            // profile. Other types, or a null student, do nothing.
            if (type == 0 && semester >= 0) {
                showResultDialog(student, semester)
            } else if (type == 1 || type == 2) {
                showProfileDialog(student)
            }
        }
    }

    companion object {
        /**
         * Static so the last applied dark mode state survives activity recreation and can be
         * compared in onCreate.
         */
        @JvmStatic
        var isDarkMode = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // Only the first grant result, the read permission, is checked before sharing the
            // stored student.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (student != null) {
                    shareResult(student)
                } else {
                    Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Storage permission not available", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }

    override fun onBackPressed() {
        // An open drawer takes the first back press. Otherwise the first press arms
        // doubleBackPressed and shows a hint; example: presses at 0 ms and 1500 ms exit, while a
        // press at 2500 ms only arms the flag again.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START, true)
        } else {
            if (doubleBackPressed) {
                finishAffinity()
            } else {
                doubleBackPressed = true
                Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
                Handler(Looper.myLooper() ?: return).postDelayed(
                    { doubleBackPressed = false },
                    2000
                )
            }
        }
    }
}
