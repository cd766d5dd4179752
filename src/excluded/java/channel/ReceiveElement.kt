/*
 * Declares an abstract base class that extends i_2 and adds no members.
 */
package channel

import m2.i_2

abstract class ReceiveElement : i_2()
