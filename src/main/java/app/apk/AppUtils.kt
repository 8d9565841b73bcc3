package app.apk

import android.content.Context
import android.content.res.Configuration
import com.qr.quizking.base.MyApplication
import java.util.Locale

/**
 * The app's language: the id kept under "sp_key_lang_id" (0 English, 1 India, 3 Portuguese,
 * 4 Thai, 5 Philippines, 999 Chinese) and the locale it stands for.
 */
object AppUtils {

    @JvmStatic
    fun getLanguageId(): Int =
        MyApplication.getInstance().getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE)
            .getInt("sp_key_lang_id", 0)

    /** Applies the language's locale to the context's resources and as the default locale. */
    @JvmStatic
    fun setLanguage(context: Context, id: Int) {
        val locale = when (id) {
            1 -> Locale("hi", "IN")
            3 -> Locale("pt", "BR")
            4 -> Locale("th", "TH")
            5 -> Locale("fil", "PH")
            999 -> Locale.SIMPLIFIED_CHINESE
            else -> Locale.ENGLISH
        }
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
