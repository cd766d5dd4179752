/*
 * Reads the stored magnet number from shared preferences, defaulting to 3.
 */
package app.provider

import com.blankj.utilcode.util.SPUtils

class MagnetNumberLoader {
    suspend fun loadMagnetNumber(): Int {
        return SPUtils.getInstance().getInt("magnet_number", 3)
    }
}
