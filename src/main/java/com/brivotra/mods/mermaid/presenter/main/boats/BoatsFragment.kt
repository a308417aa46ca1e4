/*
 * Shows the boats list. The layout is inflated with data binding and bound to a ModsViewModel
 * built from Boats.mods. Its list gets a ModsAdapter whose taps go to ModTapHandler. A screen
 * event is logged once per fragment creation, refresh gestures go to a BoatsRefreshListener, and
 * each onStart subscribes another BoatsRefreshListener to the view model's item trigger.
 */
package com.brivotra.mods.mermaid.presenter.main.boats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import app.base.BaseFragment
import app.viewmodel.DefaultViewModel
import app.analytics.AnalyticsLogger
import app.analytics.RemoteConfigSource
import app.ui.binding.AbstractItemsBinding
import app.viewstate.ViewModelFactoryProvider
import app.viewstate.ViewModelOwnerLambda
import app.mods.list.ModsAdapter
import mods.ModsViewModel
import mods.BoatsRefreshListener
import mods.ModsViewModel.ModsViewModelFactory

import com.data.content.Boats
import com.brivotra.mods.mermaid.R

import javax.inject.Inject

class BoatsFragment : BaseFragment<DefaultViewModel, ModsViewModelFactory>() {

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    @Inject
    lateinit var remoteConfigManager: RemoteConfigSource

    /**
     * createViewModelLazy waits to create the view model until vm is first read, which happens at
     * the latest in setModel during onCreateView. vmFactory is read only at that point. The casts
     * are unchecked, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    val vm: ModsViewModel by createViewModelLazy(
        ModsViewModel::class,
        ViewModelOwnerLambda(ViewModelOwnerLambda(this) as () -> ViewModelStoreOwner) as () -> ViewModelStore,
        ViewModelFactoryProvider { vmFactory.create(Boats.mods) }
    )

    /**
     * This is lazy, so a single adapter lasts as long as the fragment and is reused when its view
     * is rebuilt.
     */
    val adapter by lazy {
        ModsAdapter(ModTapHandler(this@BoatsFragment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.logEvent("boats_screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment host adds the returned root view itself.
        val binding = DataBindingUtil.inflate<AbstractItemsBinding>(inflater, R.layout.boats_fragment, container, false)
        binding.setModel(vm)
        binding.itemList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(BoatsRefreshListener(this))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Pushes every item update of the view model into the adapter
        val subscription = vm.state.itemsTrigger.subscribe(BoatsRefreshListener(this))
        subscription.addDisposable()
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
