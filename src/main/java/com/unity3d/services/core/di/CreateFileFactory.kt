/*
 * Builds a new CommonCreateFile on every invoke and returns it as the CreateFile interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonCreateFile
import com.unity3d.ads.core.domain.CreateFile

internal object CreateFileFactory : () -> CreateFile {
    override fun invoke(): CreateFile {
        return CommonCreateFile()
    }
}
