/*
 * Lets the user pick a chat group to share into and returns it to the caller as the activity
 * result. Loading starts in onCreate and chains through the view model: each page posted to
 * pagedGroups is saved in groupList, merged into the adapter by applyGroups, and triggers the next
 * request until no further page is reported. A debounced keyword search rebuilds the adapter from
 * groupList, and tapping a group asks for confirmation in a dialog before returning it.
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
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.databinding.ShareGroupActivityBinding
import com.lannonex.base.R
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.im.net.ChatGroupWrapper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGroupActivity : Hilt_SelectGroupActivity<ShareGroupActivityBinding>() {

    private val viewModel: ShareChatViewModel by lazy { ViewModelProvider(this).get(ShareChatViewModel::class.java) }
    private val adapter = ChatGroupListAdapter()
    private val groupList = mutableListOf<ChatGroupInfo>()
    private var hasNextPage = true
    private var pageNo = 1
    private val pageSize = 50
    /**
     * Adapter position for the next group created by the current user: it starts at 1, right after
     * the "created" header, and moves down by one for each created group so they stay above the
     * "joined" header.
     */
    private var joinedInsertIndex = 1
    private val mainHandler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable { filterGroups() }


    override fun getLayoutId(): Int {
        return R.layout.base_activity_share_group
    }

    /**
     * Requests the current page, then advances pageNo so the next call, made from the pagedGroups
     * observer, asks for the page after it.
     */
    private fun loadGroups() {
        viewModel.myJoinedGroup(pageNo, pageSize)
        pageNo++
    }

    /**
     * Merges one page into the adapter. The first batch, when the adapter is empty, builds the
     * list with both headers. Example: [A mine, B other, C mine] gives [created, A, joined], then
     * B is appended, then C goes in at index 2: [created, A, C, joined, B], and joinedInsertIndex
     * ends at 3.
     */
    private fun applyGroups(list: List<ChatGroupInfo>) {
        val finalList = mutableListOf<ChatGroupWrapper>()
        var hasCreate = false
        var hasJoined = false
        if (adapter.data.isEmpty()) {
            finalList.add(ChatGroupWrapper(ChatGroupInfo(name = ResourceUtils.getString(this, R.string.base_group_i_create)), 1))
            finalList.add(ChatGroupWrapper(ChatGroupInfo(name = ResourceUtils.getString(this, R.string.base_group_i_joined)), 1))
        }
        list.forEach {
            if (it.login == UserHelper.getDisplayName()) {
                // groups created by the current user go below the "created" header
                if (adapter.data.isEmpty()) {
                    finalList.add(joinedInsertIndex, ChatGroupWrapper(it, 0))
                } else {
                    adapter.addData(joinedInsertIndex, ChatGroupWrapper(it, 0))
                }
                joinedInsertIndex++
                hasCreate = true
            } else {
                finalList.add(ChatGroupWrapper(it, 0))
                hasJoined = true
            }
        }
        // With no created group in the first batch, a type 2 placeholder goes at index 1, between
        // the two headers.
        if (!hasCreate && adapter.data.isEmpty()) {
            finalList.add(1, ChatGroupWrapper(ChatGroupInfo(), 2))
        }
        // A type 2 placeholder is appended at the end, under the "joined" section, when the first
        // batch holds no joined group.
        if (!hasJoined && adapter.data.isEmpty()) {
            finalList.add(ChatGroupWrapper(ChatGroupInfo(), 2))
        }
        adapter.addData(finalList)
        binding.empty.isVisible = adapter.data.size <= 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backView: View = binding.tvBack
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - backView.getLastClickTime() > 800L || backView is Checkable) {
                backView.setLastClickTime(currentTimeMillis)
                this.finish()
            }
        }
        val clearView: View = binding.tvClear
        clearView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - clearView.getLastClickTime() > 800L || clearView is Checkable) {
                clearView.setLastClickTime(currentTimeMillis)
                binding.etKeyword.setText("")
            }
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvClear.isVisible = s != null && s.isNotEmpty()
                // debounce the search while typing
                mainHandler.removeCallbacks(searchRunnable)
                mainHandler.postDelayed(searchRunnable, 300)
            }

        })
        binding.listGroup.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val wrapper = adapter.data.getOrNull(position)
            if (wrapper != null) {
                // Only type 0 items are real groups, so headers (type 1) and placeholders (type 2)
                // ignore taps.
                if (wrapper.itemType == 0) {
                    ShareToFriendDialog(this, wrapper.group.name, wrapper.group.avatar) {
                        returnSelectedGroup(wrapper.group)
                    }.show()
                }
            }
        }
        viewModel.pagedGroups.observe(this) {
            // A null list counts as empty. The page is saved to groupList before it is shown, so
            // the search can see it. The next page is requested until hasNextPage is false, and
            // then the loading indicator is closed.
            hasNextPage = it.hasNextPage == true
            groupList.addAll(it.list ?: emptyList())
            applyGroups(it.list ?: emptyList())
            if (hasNextPage) {
                loadGroups()
            } else {
                dismissLoading()
            }
        }
        loadGroups()
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any pending search so filterGroups does not run after the activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun filterGroups() {
        // Emptying the adapter makes applyGroups take its first-batch path and rebuild the
        // headers, and joinedInsertIndex is reset for the same reason.
        adapter.setList(emptyList())
        val keyword = binding.etKeyword.text
        if (keyword.isEmpty()) {
            joinedInsertIndex = 1
            applyGroups(groupList)
        } else {
            // A non-empty keyword gives a flat list of type 0 items with no headers or
            // placeholders, matched case-sensitively against the group name.
            val filterList = mutableListOf<ChatGroupWrapper>()
            groupList.forEach {
                val groupName = it.name
                if (groupName.contains(keyword)) {
                    filterList.add(ChatGroupWrapper(it, 0))
                }
            }
            adapter.setList(filterList)
            binding.empty.isVisible = adapter.data.size <= 0
        }
    }

    private fun returnSelectedGroup(chatGroupInfo: ChatGroupInfo) {
        val intent = Intent().apply {
            putExtra("VALUE_GROUP", chatGroupInfo)
        }
        // The group travels in the "VALUE_GROUP" extra with result code 100012, which the caller
        // has to match.
        setResult(100012, intent)
        finish()
    }
}
