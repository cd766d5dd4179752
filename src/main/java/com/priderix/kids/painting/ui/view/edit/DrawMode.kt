package com.priderix.kids.painting.ui.view.edit

/**
 * NONE draws no bitmap while moving; every other mode asks its tool.
 */
enum class DrawMode {
    NONE,
    PENCIL,
    CRAYON,

    MAGIC_STICK,    // 魔法棒
    SEAL,           // 贴章
    ERASE,          // 擦除
    BUCKET         // 颜色填充桶
}
