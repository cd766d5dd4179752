package e2

/**
 * Declaration order fixes each constant's ordinal, so reordering changes stored ordinals.
 */
enum class g_2 { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
