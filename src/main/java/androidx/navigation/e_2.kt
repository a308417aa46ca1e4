package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * A [Lazy] implementation that is backed by a [Bundle]. The arguments are built by
 * calling the static `fromBundle` method of the arguments class.
 */
class e_2<Args : NavArgs>(
    private val n: KClass<Args>,
    private val o: () -> Bundle
) : Lazy<Args> {
    private var c: Args? = null
    override val value: Args
        get() {
            var args = c
            // The bundle and method are looked up only on first access; later reads return c.
            if (args == null) {
                val bundle = o()
                // The method cache in f_2.b is shared, so the lookup is reused across instances.
                val method = f_2.b[n] ?: n.java
                    .getMethod("fromBundle", *f_2.a)
                    .also { f_2.b[n] = it }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, bundle) as Args
                c = args
            }
            return args
        }

    override fun isInitialized(): Boolean = c != null
}
