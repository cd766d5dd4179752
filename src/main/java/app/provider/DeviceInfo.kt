/*
 * Lazily computes device identity values once per process. These are a persisted random UUID, the
 * app's channel metadata value and a string describing the ROM, model and SDK.
 */
package app.provider

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import java.util.UUID

/**
 * 设备信息
 */
object DeviceInfo {

    val deviceUuid: String by lazy {
        val SP = SPUtils.getInstance()
        var uuid = SP.getString("KEY_DEVICE_UUID")
        // A blank stored value counts as missing, so a new UUID is generated and saved, and later
        // launches reuse it.
        if (StringUtils.isTrimEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            SP.put("KEY_DEVICE_UUID", uuid)
        }
        uuid
    }

    val channel: String by lazy {
        MetaDataUtils.getMetaDataInApp("channelName")
    }

    val deviceDescription: String by lazy {
        // The fields are joined with '##' in the form name##version##model##android-sdk.
        RomUtils.getRomInfo().let {

            "${it.name}##${it.version}##${DeviceUtils.getModel()}##android-${DeviceUtils.getSDKVersionName()}"
        }
    }

}
