/*
 * A Group node that also carries a mutable enabled flag, true by default.
 */
package tree

abstract class Entry : Group() {
    @JvmField
    var enabled = true
}
