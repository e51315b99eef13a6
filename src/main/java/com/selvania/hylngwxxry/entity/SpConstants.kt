package com.selvania.hylngwxxry.entity

/** Keys and values kept in MMKV. */
object SpConstants {
    val FONT_SCALE = "font_scale"    // 字体缩放
    val FONT_SCALE_SMALL = 0.85f
    val FONT_SCALE_NORMAL = 1.0f
    val FONT_SCALE_BIG = 1.15f
}
