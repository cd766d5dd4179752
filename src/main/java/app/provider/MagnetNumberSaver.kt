package app.provider

import com.blankj.utilcode.util.SPUtils

/**
 * Writes the magnet count to default shared preferences, overwriting earlier values.
 */
class MagnetNumberSaver(private val magnetNumber: Int) {
    fun save() {
        SPUtils.getInstance().put("magnet_number",magnetNumber)
    }
}
