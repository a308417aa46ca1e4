/*
 * Shows a mod's details. The mod comes from the navigation arguments, seeds the view model, titles
 * the toolbar and drives the item list. An ad is loaded in onCreate so that it is ready before the
 * toolbar's back button is tapped. Items reach the adapter only through the subscription made in
 * onStart, and the two row handlers read this fragment's logger, args and view model.
 */
package com.brivotra.mods.mermaid.presenter.main.shared.details

import app.analytics.AnalyticsLogger
import app.analytics.RemoteConfigSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.friends.ClickListener
import app.ui.binding.AbstractDetailsBinding
import com.brivotra.mods.mermaid.R
import midevel.DetailsModel
import midevel.MideVelAdapter
import midevel.MideVelArgs
import javax.inject.Inject
import app.viewmodel.DefaultViewModel
import app.viewstate.ViewModelFactoryProvider

class MideVelFragment :
    BaseFragment<DefaultViewModel, DetailsModel.Factory>() {

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    @Inject
    lateinit var remoteConfigManager: RemoteConfigSource

    private val adapterLazy = lazy { MideVelAdapter(OpenInWebAction(this), DownloadNextAction(this)) }

    val args by navArgs<MideVelArgs>()

    /**
     * The factory reads args.mod, so the model can only be created once the navigation arguments
     * are attached; the viewModels delegate keeps it across configuration changes.
     */
    val viewModel by viewModels<DetailsModel>(factoryProducer = ViewModelFactoryProvider {
        vmFactory.create(args.mod)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.logEvent("mod_details_screen", null)
        adsManager.loadAd()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<AbstractDetailsBinding>(inflater, R.layout.mod_details_fragment, container, false).apply {
            // Lets the binding observe lifecycle-aware values in the model and update the views by
            // itself.
            lifecycleOwner = this@MideVelFragment
            setModel(viewModel)
            itemList.adapter = adapterLazy.value
            toolbar.title = args.mod.title
            // Shows the prepared interstitial, then navigates up.
            toolbar.setNavigationOnClickListener(ClickListener(this@MideVelFragment))
        }.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.state.itemsTrigger.subscribe {
            adapterLazy.value.submitList(it)
        }.addDisposable()
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
