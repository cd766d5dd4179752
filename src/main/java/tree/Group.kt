/*
 * The base node type: every node reports its children as a list.
 */
package tree

abstract class Group {
    abstract fun children(): List<Group>
}
