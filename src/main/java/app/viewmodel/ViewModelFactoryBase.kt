package app.viewmodel

/**
 * Marks the factory a screen receives by injection; BaseActivity and BaseFragment are typed by it.
 */
interface ViewModelFactoryBase
