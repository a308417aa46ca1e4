package app.di

import androidx.databinding.DataBindingComponent

/**
 * Declares nothing beyond what DataBindingComponent already declares.
 */
interface ServiceComponent : DataBindingComponent
