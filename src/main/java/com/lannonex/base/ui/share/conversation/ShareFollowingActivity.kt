/*
 * Shows a searchable, paged list of followed users from ShareChatViewModel and hands the chosen
 * user's login back to the caller. Each keyword edit schedules a search 300 ms later that restarts
 * at page 1. Scrolling to the bottom asks for the next page. Every batch from the following
 * LiveData is appended, and a batch under 20 items stops further paging. Tapping a row opens a
 * confirm dialog, which sets result code 100013 and finishes.
 */
package com.lannonex.base.ui.share.conversation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.R
import com.lannonex.base.view.IconTextView
import com.lannonex.core.ktx.lastClickTime
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseActivityShareFollowingBinding

/**
 * 分享给好友-好友列表
 */
@AndroidEntryPoint
class ShareFollowingActivity : Hilt_ShareFollowingActivity<BaseActivityShareFollowingBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(ShareChatViewModel::class.java)
    }
    /**
     * Cleared when a batch has fewer than 20 items, and set again only by resetSearch.
     */
    private var hasMore = true
    private var currentPage = 1
    private val adapter = FriendShareAdapter()
    /**
     * Bound to the main looper, so searchRunnable runs on the UI thread and can read the binding
     * and clear the adapter.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int {
        return R.layout.base_activity_share_following
    }

    /**
     * Resetting before the query keeps results for a new keyword from being appended to the old
     * list; for example, page 3 drops back to page 1.
     */
    private val searchRunnable = Runnable {
        resetSearch()
        viewModel.filterFollowingByKeyWord(binding.keywordEdit.text.toString(), currentPage)
    }

    private fun resetSearch() {
        currentPage = 1
        adapter.clear()
        hasMore = true
    }

    private fun finishWithFollowing(following: String) {
        Intent().let {
            it.putExtra("VALUE_FOLLOWING", following)
            setResult(100013, it)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clearView.setOnClickListener(DebouncedClickListener(binding.clearView, 800L, this))
        binding.keywordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.clearView.visibility = if (s?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Cancelling the pending search first means only the last edit within 300 ms runs
                // a query, so typing "abc" quickly sends one request.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 300)
            }
        })
        binding.followingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // that is, at its bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (hasMore) {
                            // The page is raised before the request. If page 2 returns 5 items,
                            // the observer clears hasMore and no page 3 is asked for.
                            currentPage++
                            viewModel.filterFollowingByKeyWord(binding.keywordEdit.text.toString(), currentPage)
                        }
                    }
                }
            }
        })
        binding.followingList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                ShareToFriendDialog(
                    this@ShareFollowingActivity,
                    it.nickname ?: "",
                    it.headImgFileUrl ?: ""
                ) {
                    finishWithFollowing(it.login)
                }.show()
            }
        }
        viewModel.following.observe(this) {
            // A full batch of 20 keeps paging open. Batches of 20, 20 and then 7 stop after the
            // third.
            if (it.size < 20) {
                hasMore = false
            }
            adapter.addData(it)
            // Checks the accumulated adapter data, not just this batch, so an empty later page
            // does not show the empty view.
            binding.emptyGroup.visibility = if (adapter.data.size > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // Runs the first search at once, without the debounce delay.
        searchRunnable.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending search so it cannot touch the binding after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Clears the keyword input, ignoring clicks that follow the previous one within [delay] ms.
     */
    private class DebouncedClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: ShareFollowingActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime: Long = System.currentTimeMillis()
            // A Checkable target skips the interval check. Otherwise a second click within delay
            // ms of the last accepted one is ignored.
            if (currentTime - target.lastClickTime > delay || target is Checkable) {
                target.lastClickTime = currentTime
                target as IconTextView
                // Clearing the text fires afterTextChanged, which hides clearView and schedules a
                // fresh search with an empty keyword.
                activity.binding.keywordEdit.setText("")
            }
        }
    }
}
