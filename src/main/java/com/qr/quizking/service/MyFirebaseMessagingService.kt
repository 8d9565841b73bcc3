/*
 * Handles Firebase Cloud Messaging callbacks for incoming messages and token refreshes. For a
 * message, the data payload is checked for the #WithDrawFail key, which sets a flag and posts true
 * to the application's booleanLiveData, and a notification payload, if present, becomes a local
 * notification that opens LauncherActivity. The two payloads are handled independently, so one
 * message can trigger both. A refreshed token is uploaded through ReportApi, whose Retrofit
 * service is built lazily on first use.
 */
package com.qr.quizking.service

import com.qr.quizking.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import base.network.retrofit.RetrofitHolder
import com.qr.quizking.base.MyApplication
import com.qr.quizking.ui.launcher.LauncherActivity
import app.mvvm.core.binding.BindingAdapters.putBoolean
import app.api.ReportApi
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Created on first access, which happens only in sendRegistrationTokenToServer, so a service
     * instance that only receives messages never builds it.
     */
    private val reportApi: ReportApi by lazy {
        RetrofitHolder.getInstance().getRetrofit()
            .create(ReportApi::class.java)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from} ${Thread.currentThread().name}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
            // Only the presence of the key matters; its value is never read. postValue is used
            // because FCM calls onMessageReceived off the main thread, and the LiveData call is
            // skipped when booleanLiveData is null.
            if (remoteMessage.data.containsKey("#WithDrawFail")) {
                putBoolean(MyApplication.getInstance(), "SP_KEY_WD_TIP", true)
                MyApplication.getInstance().booleanLiveData?.postValue(true)
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            Log.d(TAG, "Message Notification Title: ${notification.title}")
            Log.d(TAG, "Message Notification Body: ${notification.body}")
            notification.also {
                remoteMessage.buildNotification(it)
            }
        }
    }

    private fun RemoteMessage.buildNotification(
        notification: RemoteMessage.Notification
    ) {

        val title = notification.title
        val message = notification.body

        val intent = Intent(this@MyFirebaseMessagingService,
            LauncherActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_ONE_SHOT: the PendingIntent can be fired once, and every
        // notification built here uses the same request code.
        val pendingIntent = PendingIntent.getActivity(
            this@MyFirebaseMessagingService, 0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val channelId = "fcm_quizking_channel"

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; creating a channel whose id already exists changes
        // nothing, so repeating this for each message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "lucky notify",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new notification replaces the one shown before instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "FCM Refreshed token")
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer")
        val params: MutableMap<String, Any> = HashMap()
        params["device_token"] = token
        // subscribeOn(Schedulers.io()) moves the request off the calling thread; the response is
        // discarded and there is no retry, so a failed upload is not repeated here.
        reportApi.postDeviceToken(params)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
