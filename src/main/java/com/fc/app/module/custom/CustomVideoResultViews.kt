package com.fc.app.module.custom

import android.widget.ImageView
import app.ui.binding.CustomVideoResultBinding
import com.facechat.deepswap.R

/** The watermark badge of the custom video result screen, which its binding does not hold. */
internal val CustomVideoResultBinding.ivObtainResult: ImageView
    get() = root.findViewById(R.id.iv_obtain_result)
