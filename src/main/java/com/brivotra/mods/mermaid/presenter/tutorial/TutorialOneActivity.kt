/*
 * Shows the first tutorial screen: onCreate sets its layout, logs a screen event and hands the
 * next button's clicks to a ClickListener built with this activity.
 */
package com.brivotra.mods.mermaid.presenter.tutorial

import android.os.Bundle
import android.widget.Button

import javax.inject.Inject

import app.base.BaseActivity
import app.viewmodel.DefaultViewModel
import app.analytics.AnalyticsLogger
import app.friends.ClickListener
import app.core.ActivityModule
import com.brivotra.mods.mermaid.R

class TutorialOneActivity : BaseActivity<DefaultViewModel, ActivityModule>() {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_one)

        analyticsManager.logEvent("tutorial_one_screen", null)

        // The button is looked up in the layout set above, so this must come after setContentView.
        findViewById<Button>(R.id.nextButton).setOnClickListener(ClickListener(this))
    }
}
