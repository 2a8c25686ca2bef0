/*
 * Receives Firebase Cloud Messaging events. A refreshed token is handed, with the stored student
 * id, to TokenService as queued work. A data message whose notification_type is "reply" is turned
 * into a Chat row, which is saved to StudentDatabase on a background coroutine and shown as a
 * notification that opens SplashActivity; messages of any other type are ignored. The insert and
 * the notification run side by side, so the notification does not wait for the row to be written.
 */
package com.dorvatra.resultsys.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.service.TokenService
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.view.activity.SplashActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class FirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        retrieveData(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateDeviceToken(token)
    }

    /**
     * Passes the token, the student id read from SharedPrefs and a fixed version value as extras,
     * and lets TokenService.enqueueWork run the upload as background work rather than inside this
     * callback.
     */
    private fun updateDeviceToken(token: String) {
        val tokenIntent = Intent(applicationContext, TokenService::class.java)
        val sharedPrefs: SharedPrefs = SharedPrefs.getInstance(applicationContext)
        tokenIntent.putExtra("token", token)
        tokenIntent.putExtra("id", sharedPrefs.studentId)
        tokenIntent.putExtra("app_version", 27)
        TokenService.enqueueWork(applicationContext, tokenIntent)
    }

    /**
     * Missing ids fall back to 0, a missing timestamp to the time of receipt and a missing
     * reply_type to 1, while a value that is present but not numeric makes toInt or toLong throw.
     */
    private fun retrieveData(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.containsKey("notification_type")) {
            if (data["notification_type"] == "reply") {
                val chat = Chat()
                Timber.d(Gson().toJson(data))
                chat.id = data["chat_id"]?.toInt() ?: 0
                chat.reportId = data["report_id"]?.toInt() ?: 0
                chat.chatBody = data["chat_body"]
                chat.chatTimestamp = data["chat_timestamp"]?.toLong()
                    ?: System.currentTimeMillis()
                chat.replyType = data["reply_type"]?.toInt()
                    ?: 1
                GlobalScope.launch {
                    Timber.d("Triggered")
                    StudentDatabase.getInstance(applicationContext).studentDao().insertChat(chat)
                }
                showReplyNotification(chat.reportId, data["report_title"], chat.chatBody)
            }
        }
    }

    /**
     * The third parameter is the reply body; it may be null when the payload has no chat_body.
     */
    private fun showReplyNotification(reportId: Int, reportTitle: String?, it: String?) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(applicationContext, SplashActivity::class.java)
        Timber.d("$reportId $reportTitle")
        intent.putExtra("notification_type", "reply")
        intent.putExtra("feature", 1)
        intent.putExtra("type", 1005)
        intent.putExtra("report_id", reportId)
        intent.putExtra("report_title", reportTitle)
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras
        // are overwritten with the latest reply's report id and title.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            10,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("replies", "reply", importance).apply {
                description = application.getString(R.string.channel_description)
                enableLights(true)
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(mChannel)
        }
        // Collapsed text is cut to 70 characters and expanded text to 200 plus "..". A
        // 250-character body gives 70 and 202 characters, a 100-character body gives 70 and the
        // full 100, and a null body leaves both null.
        val shortDesc = if ((it?.length ?: 0) > 70) it?.substring(0, 70) else it
        val incomingDesc = if ((it?.length ?: 0) > 200) it?.substring(0, 200)
            .plus("..") else it
        val notificationBuilder = NotificationCompat.Builder(this, "replies").setSmallIcon(
            R.drawable.ic_badge).setContentTitle(reportTitle).setContentText(shortDesc).setAutoCancel(
            true).setSound(defaultSoundUri).setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.BigTextStyle().bigText(incomingDesc))
        // The fixed id means a new reply replaces the notification already shown instead of
        // stacking beside it.
        notificationManager.notify(10, notificationBuilder.build())
    }
}
