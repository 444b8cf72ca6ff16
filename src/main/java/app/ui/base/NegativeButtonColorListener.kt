/*
 * When its dialog is shown, sets the negative button's text colour to R.color.black from the
 * activity's resources; BaseActivity attaches it to the connection dialog's exit button.
 */
package app.ui.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lanrorex.unicornsknis.R

class NegativeButtonColorListener(private val dialog: AlertDialog, private val activity: BaseActivity<*>) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(activity.resources.getColor(R.color.black))
    }
}
