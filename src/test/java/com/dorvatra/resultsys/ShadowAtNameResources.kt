package com.dorvatra.resultsys

import android.content.res.Resources
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A phone reads "@drawable/x" in getIdentifier as "drawable/x"; Robolectric does not, so every
 * test and the start command (robolectric.properties) read it as the phone does.
 */
@Implements(Resources::class)
class ShadowAtNameResources : ShadowResources() {
    @RealObject
    lateinit var real: Resources

    @Implementation
    fun getIdentifier(name: String, defType: String?, defPackage: String?): Int =
        reflector(Real::class.java, real).getIdentifier(name.removePrefix("@"), defType, defPackage)

    @ForType(Resources::class)
    interface Real {
        @Direct
        fun getIdentifier(name: String, defType: String?, defPackage: String?): Int
    }
}
