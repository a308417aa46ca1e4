/*
 * Walks parentFragment links outward until one implements HasAndroidInjector or the chain ends at
 * null, then tries the activity and its application. A fragment with no activity and no injecting
 * parent fails with IllegalArgumentException, and a null injector from the owner fails the
 * precondition check instead.
 */
package app.injection

import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions

/**
 * Injects a fragment with the injector of its nearest parent fragment that has one, else of its
 * activity, else of the application (as dagger-android's support injection does).
 */
object FragmentInjector {

    fun inject(fragment: Fragment) {
        val owner = generateSequence(fragment.parentFragment) { it.parentFragment }
            .firstOrNull { it is HasAndroidInjector }
            ?: fragment.activity?.takeIf { it is HasAndroidInjector }
            ?: fragment.activity?.application?.takeIf { it is HasAndroidInjector }
            ?: throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
        val injector = (owner as HasAndroidInjector).androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", owner.javaClass)
        injector.inject(fragment)
    }
}
