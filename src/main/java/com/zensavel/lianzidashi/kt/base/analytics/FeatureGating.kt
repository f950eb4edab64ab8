/*
 * Decides whether each app feature is on: hasFeature maps every Feature to a constant or an
 * Android SDK check, evaluated on each call, so the result follows the running device.
 */
package com.zensavel.lianzidashi.kt.base.analytics

import android.os.Build

object FeatureGating {

    /**
     * DRAFT falls to the else branch and is always false, as would any new constant without its
     * own branch.
     */
    @JvmStatic
    fun hasFeature(feature: Feature) = when (feature) {

        Feature.ARRANGEMENT                             -> true
        // These three image features need Android 10 (API 29) or newer.
        Feature.PRELOAD_IMAGE                           -> isAboveAndroid10()
        Feature.LOAD_IMAGE_USE_SET_IMAGE_RESOURCE       -> isAboveAndroid10()
        Feature.ARRANGEMENT_EXPORT_IMAGE                -> isAboveAndroid10()
        Feature.ARRANGEMENT_THUMBNAIL_HIGH_QUALITY      -> isAboveAndroid8()

        else                                            -> false

    }

    /**
     * The checks are inclusive: O is API 26 and Q is API 29.
     */
    private fun isAboveAndroid8() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    private fun isAboveAndroid10() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    enum class Feature {
        ARRANGEMENT,                                // 排版功能.
        DRAFT,                                      // 草稿功能.
        PRELOAD_IMAGE,
        LOAD_IMAGE_USE_SET_IMAGE_RESOURCE,
        ARRANGEMENT_EXPORT_IMAGE,
        ARRANGEMENT_THUMBNAIL_HIGH_QUALITY,         // 高质量: 排版缩略图高质量绘制
    }

}
