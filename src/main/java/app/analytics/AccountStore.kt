package app.analytics

/**
 * The user's account data. The welcome screen's view model receives it; nothing is stored yet.
 */
class AccountStore
