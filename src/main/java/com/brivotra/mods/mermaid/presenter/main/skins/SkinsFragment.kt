/*
 * Shows the skin mods list, with the view model built by the factory for Skin.mods, the adapter
 * drawing the items and pull-to-refresh asking the view model to reload. onCreateView binds the
 * view model and adapter into the layout, and onStart sends each list emitted by itemsTrigger to
 * the adapter. vmFactory must be injected before onCreateView, where viewModel is first read.
 */
package com.brivotra.mods.mermaid.presenter.main.skins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy

import javax.inject.Inject

import app.base.BaseFragment
import app.viewmodel.DefaultViewModel
import app.viewstate.ViewModelFactoryProvider
import app.analytics.AnalyticsLogger
import app.analytics.RemoteConfigSource
import app.ui.binding.AbstractItemsBinding
import app.mods.list.ModsAdapter
import mods.ModsViewModel
import mods.ModsViewModel.ModsViewModelFactory
import com.data.content.Skin
import com.brivotra.mods.mermaid.R

class SkinsFragment : BaseFragment<DefaultViewModel, ModsViewModelFactory>() {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    @Inject
    lateinit var remoteConfigManager: RemoteConfigSource

    // The view model is built by the injected factory for the skin mods list
    val viewModel: ModsViewModel by createViewModelLazy(
        ModsViewModel::class,
        { viewModelStore },
        ViewModelFactoryProvider { vmFactory.create(Skin.mods) }
    )

    /**
     * Lazy and held by the fragment, so the same adapter and its click handler are reused if the
     * view is rebuilt.
     */
    val adapter: ModsAdapter by lazy {
        ModsAdapter(SkinModClickHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // analyticsManager is lateinit, so it must be injected by the time super.onCreate returns,
        // or this read throws.
        analyticsManager.logEvent("skins_fragment", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractItemsBinding>(inflater, R.layout.skins_fragment, container, false).apply {
            setModel(viewModel)
            itemList.adapter = adapter
            // A swipe only calls refresh(), and the adapter's list changes only when itemsTrigger
            // emits.
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Subscribed on every onStart, so each start makes a new subscription; addDisposable() hands it to
        // the base class.
        viewModel.state.itemsTrigger
            .subscribe { adapter.submitList(it) }
            .addDisposable()
    }
}
