package androidx.navigation

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass
import app.collection.ClassMethodCache

/**
 * Caches the reflective `fromBundle()` method per arguments class.
 */
object f_2 {
    /**
     * Parameter types for the fromBundle lookup: one Bundle.
     */
    @JvmField
    val a = arrayOf(Bundle::class.java)

    /**
     * Keyed by arguments class and shared by every e_2.
     */
    @JvmField
    val b = ClassMethodCache<KClass<out NavArgs>, Method>()
}
