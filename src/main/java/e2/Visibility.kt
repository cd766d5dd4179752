/*
 * Four access levels, whose ordinals follow declaration order from PUBLIC at 0.
 */
package e2

enum class Visibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
