/*
 * Holds a SoundPool and two sound ids in one lazily built, synchronized singleton; NONE is always
 * null.
 */
package app.apk

import android.media.SoundPool

class SoundManager {

    var soundPool: SoundPool? = null
    var firstSoundId = 0
    var secondSoundId = 0
    private var streamId = 0
    private var soundId = 0

    companion object {
        val NONE: SoundManager? = null

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoundManager() }
    }

}
