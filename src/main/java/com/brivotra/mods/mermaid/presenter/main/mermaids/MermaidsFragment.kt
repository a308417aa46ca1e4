/*
 * Shows the mermaid mod list, fed by the view model's item stream and refreshed by
 * pull-to-refresh. The view model is built from Mermaids.mods through the base class's vmFactory,
 * the binding gets it as its list model, and the swipe gesture calls refresh on it. Item lists
 * reach the adapter only through the subscription made in onStart, and taps go to ModTapAction,
 * which reads this fragment's analytics logger.
 */
package com.brivotra.mods.mermaid.presenter.main.mermaids

import app.analytics.AnalyticsLogger
import app.analytics.RemoteConfigSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.ui.binding.ListScreenBaseBinding
import com.data.content.Mermaids
import com.brivotra.mods.mermaid.R
import javax.inject.Inject
import mods.ModsViewModel
import app.mods.list.ModsAdapter
import app.viewmodel.DefaultViewModel
import app.viewstate.ViewModelFactoryProvider

class MermaidsFragment :
    BaseFragment<DefaultViewModel, ModsViewModel.ModsViewModelFactory>() {

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    @Inject
    lateinit var remoteConfigManager: RemoteConfigSource

    private val adapterLazy =
        lazy { ModsAdapter(ModTapAction(this)) }

    /**
     * Created on first access and kept across configuration changes by the viewModels delegate, so
     * the factory lambda runs only when no model exists yet.
     */
    val viewModel by viewModels<ModsViewModel>(factoryProducer = ViewModelFactoryProvider {
        vmFactory.create(Mermaids.mods)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.logEvent("mermaids_screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<ListScreenBaseBinding>(inflater, R.layout.mermaids_fragment, container, false).apply {
            setListModel(viewModel)
            itemList.adapter = adapterLazy.value
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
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
