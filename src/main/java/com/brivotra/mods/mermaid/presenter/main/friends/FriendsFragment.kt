/*
 * Shows a fixed list of related apps with a header and a share row, and wires two tap handlers
 * into its adapter. The adapter is built lazily on first use in onCreateView and filled in
 * onViewCreated, so the list renders the header, three app entries, then the share row, in that
 * order. Both handlers hold this fragment and read its injected analytics logger, so injection
 * must finish before any tap.
 */
package com.brivotra.mods.mermaid.presenter.main.friends

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.ui.binding.RecyclerListBinding
import com.brivotra.mods.mermaid.R
import app.core.ActivityModule
import app.friends.FriendItem
import app.friends.FriendsAdapter
import javax.inject.Inject
import app.viewmodel.DefaultViewModel

class FriendsFragment :
    BaseFragment<DefaultViewModel, ActivityModule>() {

    @Inject
    lateinit var analyticsManager: AnalyticsLogger

    /**
     * Kept in a lazy on the fragment rather than the view, so a recreated view reuses the same
     * adapter instance.
     */
    private val adapterLazy =
        lazy { FriendsAdapter(ShareAppAction(this), OpenLinkAction(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<RecyclerListBinding>(inflater, R.layout.friends_fragment, container, false).apply {
            itemList.adapter = adapterLazy.value
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterLazy.value.submitList(
            listOf(
                FriendItem.HeaderItem,
                FriendItem.Item(name = "Lucky Blocks MOD for MCPE", imageUrl = "https://i.imgur.com/7kEDJ2t.png", appId = "com.brivotra.mods.lucky"),
                FriendItem.Item(name = "Cars MOD", imageUrl = "https://i.imgur.com/TQwRabq.png", appId = "com.brivotra.mods.cars"),
                FriendItem.Item(name = "Mod Master", imageUrl = "https://i.imgur.com/KTIrsIs.png", appId = "com.brivotra.skins.boys"),
                FriendItem.ShareItem
            )
        )
    }
}
