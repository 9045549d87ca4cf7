/*
 * Hosts the voice template list as a ValneTroFragment in fl_container, with its top bar hidden
 * through the "hideTop" argument. System back goes to IxviNorBackCallback, and the back icon and
 * report link go to IxviNorClickListener. The index passed to each listener tells the actions
 * apart.
 */
package com.fc.app.module.audio.template

import android.os.Bundle
import androidx.activity.addCallback
import app.imagechooser.BaseBindingActivity
import app.ui.binding.IxviNorBinding
import app.audio.ValneTroFragment
import com.facechat.deepswap.R
import ixvinor.listeners.IxviNorBackCallback
import ixvinor.listeners.IxviNorClickListener

class IxviNorActivity : BaseBindingActivity<IxviNorBinding>() {

    override fun createBinding() = IxviNorBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the voice template list. */
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, IxviNorActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressed = IxviNorBackCallback(this, 1))
        // DEFAULT_VALUE serves as index 0 for the back icon, and the report link below uses 1.
        binding.ivBack.setOnClickListener(IxviNorClickListener(this, DEFAULT_VALUE))
        supportFragmentManager.beginTransaction().apply {
            this.add(R.id.fl_container, ValneTroFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("hideTop", true)
                }
            })
            commit()
        }
        binding.tvReport.setOnClickListener(IxviNorClickListener(this, 1))
    }

}
