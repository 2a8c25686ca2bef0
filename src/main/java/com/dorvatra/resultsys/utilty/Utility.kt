/*
 * Gathers the app's stateless helpers for student results: text and number formatting, grade and
 * division labels, per-semester course counts, SQLite query building and loading lists from JSON
 * assets. Sharing a result runs as a chain: processResultForSharing copies a Student into a
 * SerializedStudent, generateBitmap draws it through an inflated layout, saveBitmap writes a JPEG,
 * and shareResult sends it through a chooser with a content URI. Semester indexes 0 to 7 are the
 * common key across semesters, columns, extractResult and the course-count tables. The companion
 * object holds shared state: two DecimalFormat instances and a single InputDialog that
 * showInputDialog reuses.
 */
package com.dorvatra.resultsys.utilty

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.sqlite.db.SimpleSQLiteQuery

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.dialog.CustomDialog
import com.dorvatra.resultsys.dialog.InputDialog
import com.dorvatra.resultsys.model.Avatar
import com.dorvatra.resultsys.model.CircleObject
import com.dorvatra.resultsys.model.Developer
import com.dorvatra.resultsys.model.Institution
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.model.SerializedStudent
import com.dorvatra.resultsys.model.Session
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.model.Theme

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.regex.Pattern

import kotlin.math.ceil
import kotlin.math.roundToInt

import org.apache.commons.text.WordUtils
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

class Utility {
  companion object {
    /**
     * Always prints at least one integer digit and exactly two decimals, using DecimalFormat's
     * default half-even rounding, for example 3.456 gives "3.46" and 0.5 gives "0.50".
     */
    private val df1 = DecimalFormat("#0.00")
    private val df2 = DecimalFormat("#0.0")

    /**
     * Display labels indexed by semester number 0 to 7; generateBitmap reads it with
     * student.semester, so that value must stay in this range.
     */
    private val semesters = listOf(
      "1st Semester", "2nd Semester", "3rd Semester", "4th Semester",
      "5th Semester", "6th Semester", "7th Semester", "8th Semester"
    )
    /**
     * Database column names for semesters 0 to 7; the query builders put these directly into SQL
     * text, so the caller chooses only an index, never a column string.
     */
    private val columns = listOf(
      "first_semester", "second_semester", "third_semester", "fourth_semester",
      "fifth_semester", "sixth_semester", "seventh_semester", "eighth_semester"
    )

    /**
     * Grade points on a 4.0 scale; NA and WM count as zero, like F.
     */
    private val gradeMap = mapOf(
      "A+" to 4.0, "A" to 3.75, "A-" to 3.5, "B+" to 3.25, "B" to 3.0, "B-" to 2.75,
      "C+" to 2.50, "C" to 2.25, "D" to 2.00, "F" to 0.00, "NA" to 0.00, "WM" to 0.00
    )

    /**
     * A single instance held for the process, so every showInputDialog call reconfigures and
     * reshows this same fragment.
     */
    private val inputDialog = InputDialog()

    /**
     * Returns the index of the first session whose start year is after 2012 and whose last two
     * year digits equal the first two characters of reg, for example "2016-17" against a reg
     * starting "16"; -1 if none matches.
     */
    @JvmStatic
    fun getListPositionFromReg(sessions: List<Session>, reg: String) : Int {
      for (session in sessions) {
        // The part before the first "-" must be numeric for toInt, and reg needs at least two
        // characters for substring.
        val tempSession = session.session.split("-")
        val year = tempSession[0].substring(2)
        val regYear = reg.substring(0, 2)
        if (tempSession[0].toInt() > 2012 && year == regYear) return sessions.indexOf(session)
      }
      return -1
    }

    @JvmStatic
    fun isInstalledViaPlayStore(context: Context): Boolean {
      val playStorePackages = listOf("com.android.vending", "com.google.android.feedback")

      return try {
        val packageName = context.packageName
        val packageManager = context.packageManager

        // On API 30 and later the install source API is used; older versions fall back to the
        // deprecated installer name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          val sourceInfo = packageManager.getInstallSourceInfo(packageName)
          playStorePackages.contains(sourceInfo.installingPackageName)
        } else {
          @Suppress("DEPRECATION")
          val installer = packageManager.getInstallerPackageName(packageName)
          // A null installer, as for a sideloaded app, is not in the list, so the result is false.
          installer in playStorePackages
        }
      } catch (e: PackageManager.NameNotFoundException) {
        Timber.d(e)
        false
      }
    }

    /**
     * Normalises a name and capitalises each word, also after hyphens, for example "a.b  foo -
     * bar" becomes "A. B Foo-Bar".
     */
    @JvmStatic
    fun getCamelCase(name: String) : String {
      if (name.isNotEmpty()) {
        var pattern = Pattern.compile("[a-zA-Z]\\.[a-zA-Z]")
        // Trims the ends and collapses runs of spaces first, so the later replacements only have
        // to handle a single space.
        var temp = name.trim().replace(" +".toRegex(), " ")

        if (pattern.matcher(temp).find()) {
          // Once any letter.letter pair is found, a space goes after every dot in the string, not
          // just the matched one.
          temp = temp.replace(".", ". ")
        }

        pattern = Pattern.compile("-[ +]")
        if (pattern.matcher(temp).find()) temp = temp.replace("- ", "-")

        pattern = Pattern.compile("[ +]-")
        if (pattern.matcher(temp).find()) temp = temp.replace(" -", "-")

        // capitalizeFully lowercases the rest of each word, so "FOO" becomes "Foo".
        return WordUtils.capitalizeFully(temp, '-', ' ')
      }

      return name
    }

    @JvmStatic
    fun getInstitutionBlob(institutions: List<Institution>, name: String) : String {
      for (institution in institutions) {
        // First exact, case-sensitive match wins; an unknown name gives an empty string.
        if (institution.institutionName == name) return institution.institutionBlob
      }
      return ""
    }

    @JvmStatic
    fun formatNumberToTwoDecimalPoint(number: Double) : String {
      return df1.format(number)
    }

    @JvmStatic
    fun formatNumberToOneDecimalPoint(number: Double) : String {
      return df2.format(number)
    }

    @JvmStatic
    fun getPostFix(position: Int?): String {
      if (position == null) return "th"

      // The last decimal digit is used, for example 22 gives "nd" and 21 gives "st", except that
      // 11, 12 and 13 (and 111 and so on) give "th". A null position gives "th".
      val lastDigit = position.toString().last()

      return when {
        // The modulo keeps teens in any hundred as "th", for example 112 % 100 = 12.
        position % 100 in 11..13 -> "th"
        lastDigit == '1' -> "st"
        lastDigit == '2' -> "nd"
        lastDigit == '3' -> "rd"
        else -> "th"
      }
    }

    @JvmStatic
    fun extractResult(student: Student, semester: Int) : String {
      // Semester 0 maps to the first result field and 7 to the eighth; any other index yields "".
      return when (semester) {
        0 -> student.first
        1 -> student.second
        2 -> student.third
        3 -> student.fourth
        4 -> student.fifth
        5 -> student.sixth
        6 -> student.seventh
        7 -> student.eighth
        else -> ""
      }
    }

    @JvmStatic
    fun getSortedDataFromJson(json: String?) : TreeMap<String, String>? {
      if (json.isNullOrEmpty()) return null
      // A TreeMap keeps keys in natural String order, so callers iterate subjects sorted by key;
      // null or empty JSON returns null before Gson is called.
      val type = object : TypeToken<TreeMap<String, String>>() {}.type
      return Gson().fromJson(json, type)
    }

    @JvmStatic
    fun getSubjectNameFromCode(code: String, subjects: List<Subject>?) : String {
      if (subjects.isNullOrEmpty()) return ""

      // Underscores are stripped before comparing, so "CSE_101" matches a subject whose code is
      // "CSE101".
      val keyCode = code.replace("_", "")

      for (subject in subjects) {
        if (subject.subjectCode == keyCode) return subject.subjectName
      }
      return ""
    }

    @JvmStatic
    fun generateBitmap(context: Context, student: SerializedStudent) : Bitmap {
      // Bitmap size comes from dimension resources, so the image scales with screen density.
      val width = context.resources.getDimension(R.dimen._320sdp).roundToInt()
      val height = context.resources.getDimension(R.dimen._210sdp).roundToInt()
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // Inflated with no parent, so it has no size until the measure and layout calls below.
      val view = inflater.inflate(R.layout.model_share, null)

      val textName = view.findViewById<AppCompatTextView>(R.id.share_model_name)
      val textReg = view.findViewById<AppCompatTextView>(R.id.share_model_reg_no)
      val textInstitution = view.findViewById<AppCompatTextView>(R.id.share_model_institution)
      val textSubject = view.findViewById<AppCompatTextView>(R.id.share_model_subject)
      val textSemester = view.findViewById<AppCompatTextView>(R.id.share_model_semester)
      val textGrade = view.findViewById<AppCompatTextView>(R.id.share_model_grade)
      val textInstPos = view.findViewById<AppCompatTextView>(R.id.share_model_institute_position)
      val textBoardPos = view.findViewById<AppCompatTextView>(R.id.share_model_board_position)

      val subject = getSubject(student.type, student.semester)
      val semester = semesters[student.semester]
      val grade = formatCgpa(student.cgpa)
      val instPos = student.institutePosition
      val boardPos = student.boardPosition
      val instRank = " " + instPos + getPostFix(instPos)
      val boardRank = " " + boardPos + getPostFix(boardPos)

      textName.text = student.studentName
      textInstitution.text = student.studentInstitution
      textReg.text = student.studentRegNo
      textSubject.text = subject
      textSemester.text = semester
      textGrade.text = grade
      textInstPos.text = instRank
      textBoardPos.text = boardRank

      // Measuring with EXACTLY at the canvas size forces the layout to fill the bitmap; without
      // measure and layout the detached view would draw at zero size.
      view.measure(View.MeasureSpec.makeMeasureSpec(canvas.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(canvas.height, View.MeasureSpec.EXACTLY))
      view.layout(0, 0, view.measuredWidth, view.measuredHeight)
      view.draw(canvas)
      return bitmap
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context): File? {
      // A fixed file name, so each share overwrites the previous image rather than piling up
      // files.
      val photo = ".result" + File.separatorChar + "ResultSys_123.jpeg"
      val noMedia = ".result" + File.separatorChar + ".nomedia"

      val fileDir = context.getExternalFilesDir(null)
      val dir = File(fileDir!!.absolutePath, noMedia)

      // mkdirs creates the .result folder, with .nomedia inside it, so the JPEG's parent exists
      // before FileOutputStream opens the file.
      if (!dir.exists()) dir.mkdirs()

      val rootPath = context.getExternalFilesDir(null)
      val file = File(rootPath!!.absolutePath, photo)
      try {
        // use closes the stream also when compressing or flushing throws.
        FileOutputStream(file).use { outputStream ->
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
          outputStream.flush()
        }
        Timber.d(file.absolutePath)
      } catch (e: Exception) {
        Timber.d(e)
        // Any failure while writing returns null, and shareResult then does nothing.
        return null
      }
      return file
    }

    @JvmStatic
    fun showCustomDialog(
      context: AppCompatActivity, title: String, msg: String, id: Int = -1,
      isConfirmable: Boolean = false, yesBtnText: String = "",
      dialogListener: CustomDialog.OnClickListener? = null
    ) {
      // The dialog is dismissed first if it is already added or showing, because showing a
      // fragment that is already added throws.
      val customDialog: CustomDialog = CustomDialog.getInstance()
      if (customDialog.isVisible || customDialog.isAdded) customDialog.dismiss()
      customDialog.title = title
      customDialog.message = msg
      customDialog.dialogId = id
      customDialog.enableConfirmButton = isConfirmable
      customDialog.confirmButtonText = yesBtnText
      customDialog.listener = dialogListener
      customDialog.show(context.supportFragmentManager, "dialog")
    }

    @JvmStatic
    fun showInputDialog(
      activity: AppCompatActivity, title: String, hint: String, text: String?, dialogId: Int,
      listener: InputDialog.OnClickListener? = null
    ) {
      if (inputDialog.isVisible) inputDialog.dismiss()
      // The "Not Set" placeholder opens as an empty field; any other value, including null, is
      // passed through as the initial text.
      if (text != "Not Set") inputDialog.text = text
      else inputDialog.text = ""
      inputDialog.title = title
      inputDialog.hint = hint
      inputDialog.dialogId = dialogId
      inputDialog.listener = listener
      inputDialog.show(activity.supportFragmentManager, "input")
    }

    @JvmStatic
    fun processResultForSharing(context: Context, student: Student?) {
      // A null student does nothing; otherwise the steps run in order: build, draw, save, share.
      if (student != null) {
        val sStudent = SerializedStudent()
        val sharedPrefs = SharedPrefs.getInstance(context)

        sStudent.studentName = student.studentNameCamel
        sStudent.studentInstitution = student.studentInstitution
        sStudent.averageCgpa = student.averageCgpa
        sStudent.semester = student.semester
        sStudent.institutePosition = student.institutionPosition
        sStudent.boardPosition = student.boardPosition
        sStudent.studentRegNo = student.studentReg
        // The syllabus type comes from preferences, and getSubject later turns it into the degree
        // title.
        sStudent.type = sharedPrefs.syllabusType

        val resultMap = student.resultDataMap
        // The result map must contain a "cgpa" entry; otherwise the non-null assertion throws.
        sStudent.cgpa = resultMap?.get("cgpa")!!

        val bitmap = generateBitmap(context, sStudent)
        val file = saveBitmap(bitmap, context)

        shareResult(file, context)
      }
    }

    @JvmStatic
    fun shareResult(file: File?, context: Context) {
      if (file != null) {
        val intent = Intent(Intent.ACTION_SEND)
        val uri = getFileUri(file, context)
        if (uri != null) {
          intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          intent.putExtra(
            Intent.EXTRA_TEXT, context.resources.getString(R.string.share_message) +
                " https://play.google.com/store/apps/details?id=com.dorvatra.resultsys"
          )
          val chooser = Intent.createChooser(intent, "Share with..")
          // Each package returned by the query gets read and write access to the URI, on top of
          // the read flag set on the intent.
          val resInfoList = context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
          for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
              packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                  Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
          }
          intent.putExtra(Intent.EXTRA_STREAM, uri)
          intent.type = "image/*"
          ContextCompat.startActivity(context, chooser, null)
        }
      }
    }

    private fun getFileUri(file: File, context: Context): Uri? {
      try {
        // From API 24 a content URI is built through FileProvider, whose authority string must
        // match the provider declared for the app; older versions use a plain file URI.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) FileProvider.getUriForFile(
          context, "com.dorvatra.resultsys.fileprovider", file
        )
        else Uri.fromFile(file)
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // Reached when getUriForFile throws, for example for a file outside the provider's
      // configured paths, so the share is skipped.
      return null
    }

    @JvmStatic
    private fun getSubject(type: String, semester: Int): String {
      var subject = "Bachelor of Business Administration, Part-"
      // Any type other than "cse" gets the business degree title.
      if (type == "cse") subject = "B.Sc (HONS) in CSE, Part-"
      // Two semesters make one part: semesters 0 and 1 give Part-1, 2 and 3 give Part-2, and 7
      // gives Part-4.
      val part = ceil(((semester + 1) / 2.0)).toInt()
      return "$subject$part"
    }

    @JvmStatic
    private fun formatCgpa(studentCgpa: String): String {
      val cgpa = studentCgpa.toDouble()
      var division = "3rd"
      // 3.0 and above is 1st, 2.0 to below 3.0 is 2nd, and lower is 3rd; for example "2.5" gives
      // "2nd Division (2.50)".
      if (cgpa >= 3.0) {
        division = "1st"
      } else if (cgpa >= 2.0) {
        division = "2nd"
      }

      return "$division Division (${df1.format(cgpa)})"
    }

    @JvmStatic
    fun generateSqlQuery(semester: Int?, filter: String? = ""): SimpleSQLiteQuery? {
      // A null semester or a null filter gives no query; an empty filter means no name filter.
      if (semester == null || filter == null) return null

      // The semester column is selected twice, the second time as general_semester, so readers can
      // use one field name whatever the semester; rows whose column holds the literal '{}' are
      // left out.
      var queryText = "SELECT name_camel, reg_no, institution, average_cgpa, board_rank, " +
              "institution_rank, is_favorite, ${columns[semester]}, ${columns[semester]} AS " +
              "general_semester FROM students WHERE ${columns[semester]} != '{}'"
      var bindArgs: Array<Any?>? = null

      if (filter.isNotEmpty()) {
        queryText += " AND (name LIKE ? OR reg_no LIKE ?)"
        // The filter is bound as a parameter, not pasted into the SQL, and wrapped in % so it
        // matches any substring of name or reg_no.
        bindArgs = arrayOf("%$filter%", "%$filter%")
      }

      queryText += " ORDER BY average_cgpa DESC"

      return SimpleSQLiteQuery(queryText, bindArgs)
    }

    @JvmStatic
    fun generateGeneralQuery(semester: Int, regNo: String = "") : SimpleSQLiteQuery {
      // The semester index must be 0 to 7 or columns throws; the default regNo of "" binds an
      // empty string.
      val queryText = "SELECT ${columns[semester]} FROM students WHERE reg_no = ?"
      return SimpleSQLiteQuery(queryText, arrayOf<Any?>(regNo))
    }

    @JvmStatic
    fun getPercentage(grade: String): Int {
      return if (gradeMap.containsKey(grade)) {
        // Integer math on a 4.0 scale, for example A- gives 350 / 4 = 87 and B gives 75; unknown
        // grades give 0.
        val numberGrade = gradeMap[grade] ?: 0.0
        ((numberGrade * 100).toInt() / 4)
      } else 0
    }

    @JvmStatic
    fun isValidEmail(email: String) : Boolean {
      return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @JvmStatic
    fun hasPermissions(context: Context) : Boolean {
      // Checks only read access to external storage.
      return ContextCompat.checkSelfPermission(
        context, Manifest.permission.READ_EXTERNAL_STORAGE
      ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun convertTimeFormat(date: String) : String {
      var dateFormat = ""
      val timeZone = TimeZone.getTimeZone("UTC")
      // Input must be UTC with milliseconds and a literal Z, for example
      // "yyyy-MM-ddTHH:mm:ss.SSSZ"; the output formatter has no time zone set, so it shows the
      // device's default zone.
      val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
      val targetTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
      sdf.timeZone = timeZone

      try {
        val tempDate = sdf.parse(date)
        dateFormat = if (tempDate != null) targetTimeFormat.format(tempDate) else ""
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // A parse failure leaves the empty string, so callers get "" rather than an exception.
      return dateFormat
    }

    @JvmStatic
    fun getItemsFromJson(context: Context, fileName: String) : List<JsonItem> {
      val dataList: MutableList<JsonItem> = mutableListOf()

      val sharedPrefs = SharedPrefs.getInstance(context)

      // Reads the asset "<fileName>.json"; a missing asset throws from open.
      val string = context.assets.open("$fileName.json").bufferedReader().use { it.readText() }
      val listType = object : TypeToken<List<JsonItem>>() {}.type
      val itemList: List<JsonItem> = Gson().fromJson(string, listType)

      for (item in itemList) {
        // These three ids are switch items whose state comes from preferences rather than from the
        // JSON.
        if (item.id == 2006) item.isEnabled = sharedPrefs.notificationStatus
        else if (item.id == 2007) item.isEnabled = sharedPrefs.sendCrashLogs
        else if (item.id == 2010) item.isEnabled = sharedPrefs.isDarkMode

        if (item.thumbIconString.isNotEmpty()) {
          val id = "@drawable/${item.thumbIconString}"
          // The icon is found by drawable name at runtime; both the drawable and its id are stored
          // only when a drawable is returned.
          val resourceId = context.resources.getIdentifier(id, null, context.packageName)
          val drawable = ContextCompat.getDrawable(context, resourceId)
          if (drawable != null) {
            item.thumbIcon = drawable
            item.thumbResource = resourceId
          }
        }
        dataList.add(item)
      }

      return dataList
    }

    @JvmStatic
    fun getDevelopers(context: Context): List<Developer> {
      val devList: MutableList<Developer> = mutableListOf()

      SharedPrefs.getInstance(context)

      val string =
        context.assets.open("developers.json").bufferedReader().use { it.readText() }
      val listType = object : TypeToken<List<Developer>>() {}.type
      val itemList: List<Developer> = Gson().fromJson(string, listType)

      for (item in itemList) {
        if (item.thumbIconString.isNotEmpty()) {
          val id = "@drawable/${item.thumbIconString}"
          val resourceId = context.resources.getIdentifier(id, null, context.packageName)
          // Resolved against the current theme, so theme attributes in the drawable take effect.
          val drawable = ResourcesCompat.getDrawable(context.resources, resourceId, context.theme)
          if (drawable != null) item.thumbIcon = drawable
        }
        devList.add(item)
      }

      return devList
    }

    @JvmStatic
    fun getThemes(context: Context, style: Int): List<CircleObject> {
      val sharedPrefs = SharedPrefs.getInstance(context)

      val dataList: MutableList<CircleObject> = mutableListOf()
      var path = "@color/"
      val listType: Type
      val objectName: String

      // Style 0 loads colour themes named by @color/; any other value loads avatars named by
      // @drawable/, and each list is parsed as its own element type.
      if (style == 0) {
        objectName = "themes"
        listType = object : TypeToken<List<Theme>>() {}.type
      } else {
        objectName = "avatars"
        listType = object : TypeToken<List<Avatar>>() {}.type
        path = "@drawable/"
      }

      val string =
        context.assets.open("$objectName.json").bufferedReader().use { it.readText() }
      val itemList: List<CircleObject> = Gson().fromJson(string, listType)

      for (item in itemList) {
        if (!item.resource.isNullOrEmpty()) {
          val id = path + item.resource
          item.resourceId = context.resources.getIdentifier(id, null, context.packageName)
          // An item is marked selected when its resolved id equals the saved colorScheme; avatars
          // are compared against that same preference.
          if (sharedPrefs.colorScheme == item.resourceId) item.isSelected = true
        }
        dataList.add(item)
      }

      return dataList
    }

    @JvmStatic
    fun getSelectedSchemeIndex(colorList: List<Theme>, selectedColor: Int): Int {
      return 0
    }

    @JvmStatic
    fun getTheoryCount(semester: Int, syllabus: Int): Int {
      // Theory course counts per semester for syllabus 1 or 2; any other syllabus or semester
      // index gives 0.
      return when (syllabus) {
        1 -> {
          when (semester) {
            0, 1, 3, 4, 5, 6 -> 5
            2 -> 6
            7 -> 4
            else -> 0
          }
        }

        2 -> {
          when (semester) {
            0, 1, 2 -> 5
            3, 4, 5, 6 -> 4
            7 -> 3
            else -> 0
          }
        }

        else -> 0
      }
    }

    @JvmStatic
    fun getPracticalCount(semester: Int, syllabus: Int): Int {
      // Practical course counts per syllabus and semester, for example syllabus 2 semester 6 gives
      // 4; pairs not listed give 0.
      return when (syllabus) {
        1 -> {
          when (semester) {
            0 -> 1
            1, 3 -> 2
            2 -> 3
            4 -> 1
            6 -> 2
            7 -> 1
            else -> 0
          }
        }

        2 -> {
          when (semester) {
            0, 2 -> 2
            1 -> 1
            3, 4, 5 -> 3
            6 -> 4
            7 -> 1
            else -> 0
          }
        }

        else -> 0
      }
    }

    @JvmStatic
    fun formatDate(date: String?): String {
      if (date == null) return ""
      // Expects the same pattern that convertTimeFormat produces; Joda throws
      // IllegalArgumentException on other input.
      val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
      val inputDate = formatter.parseDateTime(date)
      // Prints the month as an abbreviation in the default locale, as day, month and then year.
      return inputDate.toString("dd MMM, yyyy")
    }
  }
}
