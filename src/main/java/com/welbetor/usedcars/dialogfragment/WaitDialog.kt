/*
 * Builds a non-cancelable, undimmed loading dialog from the wait_dialog layout with a toast-style
 * animation, and can show an optional message.
 */
package com.welbetor.usedcars.dialogfragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseDialog

/**
 * WaitDialog
 */
class WaitDialog {
    class Builder constructor(context: Context) :
        BaseDialog.Builder<Builder>(context) {
        /**
         * Lazy, so the lookup runs only on first use, after init has set the content view.
         */
        private val messageView: TextView? by lazy {
            findViewById(R.id.tv_wait_message)
        }
        fun setMessage(id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            // A null message hides the text view; any other text, even an empty one, shows it.
            messageView?.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }

        init {
            setContentView(R.layout.wait_dialog)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }
    }
}
