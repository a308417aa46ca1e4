package app.di

import androidx.databinding.f_2

/**
 * Declares nothing beyond what f_2 already declares.
 */
interface ServiceComponent : f_2
