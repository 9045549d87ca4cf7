package dialog

import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ValneTroBuyDialog

/**
 * The dialog shown to a VIP with no voice clones left: the voice-clone purchase dialog, opened
 * from the clone entry (purchase scene 5, as the VIP screen opened from there).
 */
fun CloneLimitDialog(activity: AppCompatActivity): ValneTroBuyDialog = ValneTroBuyDialog(activity, 5)
