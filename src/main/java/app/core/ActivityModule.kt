package app.core

import app.viewmodel.ViewModelFactoryBase

/**
 * The object graph's activity module, also the factory type of screens that need no view model of
 * their own. kind only tells the instances apart: 5 is the app's, 4 the friends tab's.
 */
class ActivityModule(val kind: Int) : ViewModelFactoryBase
