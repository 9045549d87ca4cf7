/*
 * Builds a new AndroidOmidManager on every invoke and returns it as the OmidManager interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager

internal object OmidManagerFactory : () -> OmidManager {
    override fun invoke(): OmidManager {
        return AndroidOmidManager()
    }
}
