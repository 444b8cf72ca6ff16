/*
 * When its dialog is shown, sets the positive button's text colour to R.color.black from the
 * activity's resources; BaseActivity attaches it to showErrorDialog's close button.
 */
package app.ui.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lanrorex.unicornsknis.R

class PositiveButtonColorListener(private val dialog: AlertDialog, private val activity: BaseActivity<*>) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(activity.resources.getColor(R.color.black))
    }
}
