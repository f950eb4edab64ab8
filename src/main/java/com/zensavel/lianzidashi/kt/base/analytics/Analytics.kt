package com.zensavel.lianzidashi.kt.base.analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent

object Analytics {

    enum class Key(val key: String) {

        // 进入应用.
        APP_START_UP("app_start_up"),

        // 下载.
        DOWNLOAD_RESOURCE_FAIL("download_resource_fail"),
        DOWNLOAD_RESOURCE_SUCCESS("download_resource_success"),
        DOWNLOAD_RESOURCE_CHECK_FILE_FAIL("download_resource_check_file_fail"),

        // 字体.
        DOWNLOAD_CACHE_FONT_FAIL("download_cache_font_fail");

    }

    object Attribute {

        // 参数
        enum class Key(val key: String) {
            /**
             * Attribute names carry the lz_ prefix and are used as keys in the parameters map of
             * logEvent.
             */
            REASON("lz_reason"),
            RESOURCE("lz_resource"),
            URL("lz_url")
        }

    }

    @JvmStatic
    fun logEvent(context: Context, key: String) {
        // Umeng drops an event whose attribute map is empty, so an event without attributes goes through onEvent.
        MobclickAgent.onEvent(context, key)
    }

    @JvmStatic
    fun logEvent(context: Context, key: String, parameters: Map<String, Any>) {
        MobclickAgent.onEventObject(context, key, parameters)
    }

}
