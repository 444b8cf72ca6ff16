/*
 * Shared stateless click listener that dismisses the clicked dialog and ignores a null dialog.
 */
package app.ui.base

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
