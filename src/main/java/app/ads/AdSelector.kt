/*
 * Chooses one ad source for a scene by rotation. The candidate string is a comma list of
 * "network|codeId" pairs. The loop sequence is a comma list of 1-based positions in that list. A
 * per-scene counter advances through the sequence on each call. Entries from networks 2, 102 and
 * 202 are dropped while the user's google_block_at time is still in the future. Empty candidates
 * are reported to Crashlytics once per app session and yield null.
 */
package app.ads

import android.content.Context
import android.util.Log
import com.qr.quizking.base.MyApplication
import app.mvvm.core.binding.BindingAdapters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jonfinerty.once.Once

object AdSelector {
    data class ADBean(
        var network: Int,
        val codeId: String,
        val priority: Int = 0
    )

    fun getAdBeanBySeq(videoType: String, loopSeq: String, scence: String): ADBean? {
        /**
         * The same key names both the once-per-session report and the stored rotation counter.
         */
        val contentKey = "key_scence_$scence"
        val curCandidates = ArrayList<ADBean>()
        if (videoType.isEmpty()) {
            // 同一场景在本次会话中只上报一次
            val isBlocked = Once.beenDone(Once.THIS_APP_SESSION, contentKey)
            if (!isBlocked) {
                FirebaseCrashlytics.getInstance().log("videoType:$videoType")
                FirebaseCrashlytics.getInstance().log("loopSeq:$loopSeq")
                FirebaseCrashlytics.getInstance().log("scence:$scence")
                FirebaseCrashlytics.getInstance().recordException(Throwable("videoType isEmpty"))
                Once.markDone(contentKey)
            }
            return null
        }
        val cost = videoType.split(",")
        for (s in cost) {
            val network = s.split("|")
            curCandidates.add(ADBean(network[0].toInt(), network[1]))
        }
        val seqsList = loopSeq.split(",")
        /**
         * Example: a stored value of 2 with loopSeq "1,2,2" gives (2+1)%3 = 0, so seqsList[0] =
         * "1" picks the first candidate, and 0 is saved for the next call.
         */
        val index = (MyApplication.getInstance()
            .getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE)
            .getInt(contentKey, 0) + 1) % seqsList.size
        val temp = seqsList.get(index)
        val curIndex = temp.toInt() - 1
        var curBean = if (curIndex < curCandidates.size) {
            curCandidates.get(curIndex)
        } else null
        BindingAdapters.putInt(MyApplication.getInstance(), contentKey, index)
        /**
         * A position beyond the candidate list falls back to the first candidate.
         */
        if (curBean == null) {
            Log.e("ADKit", "getAdBeanBySeq: ${"curBean == null"}")
            curBean = curCandidates[0]
        }
        if (curBean?.network in listOf(2, 102, 202)) {
            curBean = UserSession.getInstance().user.let { user ->
                val googleBlockTs = user.google_block_at.toLong() * 1000 // 毫秒
                // google_block_at is in seconds. An entry is blocked while that time is ahead of
                // now, so a value 60 seconds in the future returns null.
                val googleBlocked = System.currentTimeMillis() - googleBlockTs < 0
                if (googleBlocked) null else curBean
            }
        }

        return curBean
    }
}
