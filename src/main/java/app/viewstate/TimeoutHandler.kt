/*
 * Handler that clears the active flag when a message with what 1 arrives.
 */
package app.viewstate

import android.os.Handler
import android.os.Message

class TimeoutHandler : Handler() {

    var callback: (() -> Unit)? = null
    var active: Boolean = false

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            active = false
        }
        super.handleMessage(msg)
    }

}
