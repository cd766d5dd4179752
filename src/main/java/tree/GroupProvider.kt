/*
 * Implemented by anything that can hand out a Group node on request.
 */
package tree

interface GroupProvider {
    fun group(): Group
}
