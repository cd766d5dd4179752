package app.paint

import json.FieldName

/**
 * Each serialized name is pinned by FieldName and matches its constant name.
 */
enum class PenType {
    @FieldName("CRAYON")
    CRAYON,

    @FieldName("PENCIL")
    PENCIL
}
