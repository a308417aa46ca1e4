package utils

import android.content.Context
import android.content.Intent

/**
 * Starts the activity that handles the intent.
 */
fun Context.start(intent: Intent) = startActivity(intent)
