package app.mvvm.core.binding

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mvvm.core.binding.command.BindingCommand
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Locale

/**
 * The app's static helpers: the layouts' binding adapters (click command, image by URL, selected
 * state), throttled click listeners, countdown text, and the "ANDROID_COMMON_DATA" preferences.
 * Several names are kept per helper, as the callers use them.
 */
object BindingAdapters {
    private const val PREFS = "ANDROID_COMMON_DATA"
    private const val DEFAULT_THROTTLE_MS = 1000L

    // ---- throttled clicks: a click within `time` ms of the last accepted one is dropped ----

    @JvmStatic
    fun <T : View> debounceClick(view: T, time: Long = DEFAULT_THROTTLE_MS, block: (T) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= time) {
                last = now
                block(view)
            }
        }
    }

    /** debounceClick with its time optional: bit 1 of mask set means the default time. */
    @JvmStatic
    fun <T : View> setSingleClickListener(view: T, time: Long, block: (T) -> Unit, mask: Int) {
        debounceClick(view, if (mask and 1 != 0) DEFAULT_THROTTLE_MS else time, block)
    }

    @JvmStatic
    fun <T : View> T.bindClick(time: Long = DEFAULT_THROTTLE_MS, block: (T) -> Unit) = debounceClick(this, time, block)

    @JvmStatic
    fun <T : View> T.throttleClick(time: Long = DEFAULT_THROTTLE_MS, block: (T) -> Unit) = debounceClick(this, time, block)

    @JvmStatic
    fun <T : View> T.onClick(time: Long = DEFAULT_THROTTLE_MS, block: (T) -> Unit) = debounceClick(this, time, block)

    @JvmStatic
    fun <T : View> setThrottledClickListener(view: T, time: Long = DEFAULT_THROTTLE_MS, navigator: (T) -> Unit) =
        debounceClick(view, time, navigator)

    // ---- binding adapters ----

    /** Runs the command on click; with throttle, one click a second at most. */
    @JvmStatic
    fun onClickCommand(view: View, command: BindingCommand<*>?, throttle: Boolean) {
        if (command == null) {
            return
        }
        if (throttle) {
            debounceClick(view, DEFAULT_THROTTLE_MS) { command.execute() }
        } else {
            view.setOnClickListener { command.execute() }
        }
    }

    @JvmStatic
    fun bindClickCommand(view: View, command: BindingCommand<*>?, throttle: Boolean) = onClickCommand(view, command, throttle)

    @JvmStatic
    fun bindClick(view: View, command: BindingCommand<*>?, throttle: Boolean) = onClickCommand(view, command, throttle)

    /** Pull-to-refresh runs the refresh command; reaching the end runs the load-more command. */
    @JvmStatic
    fun onRefreshAndLoadMoreCommand(layout: SmartRefreshLayout, refresh: BindingCommand<*>?, loadMore: BindingCommand<*>?) {
        if (refresh != null) {
            layout.setOnRefreshListener { refresh.execute() }
        }
        if (loadMore != null) {
            layout.setOnLoadMoreListener { loadMore.execute() }
        }
    }

    @JvmStatic
    fun bindRefreshCommands(layout: SmartRefreshLayout, refresh: BindingCommand<*>?, loadMore: BindingCommand<*>?) =
        onRefreshAndLoadMoreCommand(layout, refresh, loadMore)

    @JvmStatic
    fun bindRefresh(layout: SmartRefreshLayout, refresh: BindingCommand<*>?, loadMore: BindingCommand<*>?) =
        onRefreshAndLoadMoreCommand(layout, refresh, loadMore)

    @JvmStatic
    fun setLoadMoreAndRefreshCommands(layout: SmartRefreshLayout, loadMore: BindingCommand<*>?, refresh: BindingCommand<*>?) =
        onRefreshAndLoadMoreCommand(layout, refresh, loadMore)

    /** Loads the image at url, showing the placeholder until then (and for an empty url). */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int) {
        if (!isValidContext(view.context)) {
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }

    @JvmStatic
    fun setSelectState(view: TextView, selected: Boolean?) {
        view.isSelected = selected == true
    }

    /** False for an activity that is finishing or destroyed, where Glide may not load. */
    @JvmStatic
    fun isValidContext(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            return !context.isFinishing && !context.isDestroyed
        }
        return true
    }

    // ---- countdown text: milliseconds as HH:mm:ss ----

    @JvmStatic
    fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    @JvmStatic
    @JvmName("formatTimeOf")
    fun Long.formatTime(): String = formatTime(this)

    @JvmStatic
    fun formatCountdown(millis: Long): String = formatTime(millis)

    // ---- any value (a response, an error) as a log message ----

    @JvmStatic
    fun describe(value: Any?): String = if (value is Throwable) value.message.toString() else value.toString()

    @JvmStatic
    fun toMessage(value: Any?): String = describe(value)

    @JvmStatic
    fun toLogString(value: Any?): String = describe(value)

    // ---- preferences in "ANDROID_COMMON_DATA" ----

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    // ---- the opening ad: whether the ad SDK is ready, and the launcher waiting for it ----

    @JvmField
    var adSdkReady: Boolean = false

    @JvmField
    var launchCallback: app.ads.callback.LaunchCallback? = null
}
