/*
 * Does all its work in the constructor. Tools other than SealTool are left unchanged.
 */
package interaction

import android.graphics.Bitmap
import tools.SealTool
import tools.Tool

/** Makes the given image the stamp of the seal tool. */
class StampAction(stamp: Bitmap, tool: Tool) {
    init {
        (tool as? SealTool)?.stamp = stamp
    }
}
