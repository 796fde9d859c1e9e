/*
 * Lets the user pick people from a paged, keyword-filtered following list and invite them to the
 * group in targetId. Each keyword edit schedules performSearch through the main-thread handler,
 * which restarts at page 1 and asks GroupViewModel. Pages arrive through followingList and are
 * appended, and scrolling to the bottom requests the next page until a short page arrives.
 * Selection is held both as the selected flag on contactAdapter items and as selectedAdapter's
 * data, and both click handlers keep these in step before updating the confirm button.
 */
package com.talvalio.im.ui.group.setting

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.im.net.InviteGroupMemberRequest
import callback.ConfirmCallback
import com.lannonex.base.view.IconTextView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.im.R
import im.databinding.ActivityInviteToGroupBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/im/activity/group/invite")
class InviteGroupMemberActivity : Hilt_InviteGroupMemberActivity<ActivityInviteToGroupBinding>() {

	/**
	 * ARouter fills this from the route extra; while it is null, bottom-of-list paging and
	 * submitInvite send nothing.
	 */
	@Autowired(name = "/im/bundle/target/id")
	@JvmField
	var targetId: String? = null

	private val contactAdapter = InviteMemberAdapter()
	private val selectedAdapter = SelectedMemberAdapter()
	private val viewModel by lazy { createActivityViewModel(GroupViewModel::class.java) }

	/**
	 * page is 1-based, and hasMore turns false once a page returns fewer than 20 items;
	 * resetSearchState restores both.
	 */
	private var hasMore = true
	private var page = 1

	private val handler = Handler(Looper.getMainLooper())
	private val searchRunnable = Runnable {
		performSearch()
	}

	override fun onInitView() {
		super.onInitView()
		binding.titlebar.leftView.setOnClickListener(DebouncedClickListener(binding.titlebar.leftView, activity = this))
		binding.tvClear.setOnClickListener(ClearKeywordClickListener(binding.tvClear, activity = this))
		binding.tvConfirm.setOnClickListener(SubmitClickListener(binding.tvConfirm, activity = this))

		binding.keywordInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				binding.tvClear.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
				handler.removeCallbacks(searchRunnable)
				// Each edit cancels any pending search and reschedules it, so typing three
				// characters quickly yields a single search 300 ms after the last one.
				handler.postDelayed(searchRunnable, 300)
			}
		})

		val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
		binding.listFriend.layoutManager = layoutManager
		binding.listFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// canScrollVertically(1) is false once the list cannot scroll further down.
					// page is bumped before the request, so the same keyword fetches the next
					// page.
					if (!recyclerView.canScrollVertically(1) && hasMore) {
						if (targetId != null) {
							++page
							viewModel.filterFollowingByKeyWord(
								binding.keywordInput.text.toString(), page
							)
						}
					}
				}
			}
		})

		contactAdapter.setOnItemChildClickListener { adapter, view, position ->
			if (view.id == R.id.layoutRoot) {
				val squareMember = contactAdapter.data.getOrNull(position)
				if (squareMember != null) {
					val isSelected = !squareMember.selected
					contactAdapter.data.getOrNull(position)?.selected = isSelected
					contactAdapter.notifyItemChanged(position)
					if (isSelected) {
						selectedAdapter.addData(squareMember)
					} else {
						selectedAdapter.remove(squareMember)
					}
					updateConfirmButton()
				}
			}
		}
		binding.listFriend.adapter = contactAdapter

		binding.listSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.listSelected.addItemDecoration(SpacingItemDecoration())
		selectedAdapter.setOnItemClickListener { adapter, view, position ->
			selectedAdapter.data.getOrNull(position)?.let { squareMember ->
				var index = -1
				// Clears the flag on the matching contact row, found by equality, so that row
				// shows as unselected again.
				contactAdapter.data.forEachIndexed { i, item ->
					if (item == squareMember) {
						item.selected = false
						index = i
					}
				}
				contactAdapter.notifyItemChanged(index)
			}
			selectedAdapter.removeAt(position)
			updateConfirmButton()
		}
		binding.listSelected.adapter = selectedAdapter

		viewModel.followingList.observe(this) { data ->
			if (data.size < 20) {
				hasMore = false
			}
			data.forEach { squareMember ->
				squareMember.selected = selectedAdapter.data.contains(squareMember)
			}
			contactAdapter.addData(data)
			binding.empty.visibility = if (contactAdapter.data.size > 0) View.GONE else View.VISIBLE
		}

		// 首次加载
		searchRunnable.run()
	}

	private fun performSearch() {
		resetSearchState()
		viewModel.filterFollowingByKeyWord(
			binding.keywordInput.text.toString(),
			page
		)
	}

	private fun resetSearchState() {
		page = 1
		contactAdapter.clear()
		hasMore = true
	}

	override fun getLayoutId(): Int {
		return R.layout.im_activity_invite_to_group
	}

	private fun updateConfirmButton() {
		// Mode 1 once at least one member is selected, 0 when none are.
		binding.setMode(if (selectedAdapter.data.size > 0) 1 else 0)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops a pending search so performSearch does not run after the activity is destroyed.
		handler.removeCallbacksAndMessages(null)
	}

	private fun submitInvite() {
		val selectedMembers = arrayListOf<String>()
		selectedAdapter.data.forEach {
			val memberId = it.user.login
			selectedMembers.add(memberId)
		}
		val targetId = targetId
		// Nothing is sent when no one is selected or targetId is missing; the screen closes on any
		// reply, true or false.
		if (selectedMembers.isNotEmpty() && targetId != null) {
			viewModel.inviteGroupMember(
				InviteGroupMemberRequest(targetId, selectedMembers),
				object : ConfirmCallback<Boolean> {
					override fun onResult(result: Boolean) {
						finish()
					}
				}
			)
		}
	}

	class SpacingItemDecoration : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
		) {
			// Adds a 4 dp gap to the right of each chip in the horizontal selected list.
			outRect.right = 4.dpToPx()
		}
	}

	/**
	 * All three listeners share one throttle: a click counts only if more than interval ms have
	 * passed since the last accepted click stored on the view, or if the view is Checkable. They
	 * reach the activity through the passed reference because they are nested classes, not inner
	 * ones.
	 */
	class ClearKeywordClickListener(private val target: View, private val interval: Long = 800L, private val activity: InviteGroupMemberActivity) : View.OnClickListener {
		override fun onClick(v: View) {
			val lastClickTime = target.getLastClickTime()
			val time = System.currentTimeMillis()
			val timeDiff = time - lastClickTime
			if (timeDiff > interval || target is Checkable) {
				target.setLastClickTime(time)
				target as IconTextView
				activity.run {
					// Clearing the text fires afterTextChanged, which hides this button and
					// schedules a fresh search.
					binding.keywordInput.setText("")
				}
			}
		}
	}

	/**
	 * Closes the screen under the same throttle as ClearKeywordClickListener.
	 */
	class DebouncedClickListener(private val target: View, private val interval: Long = 800L, private val activity: InviteGroupMemberActivity) : View.OnClickListener {
		override fun onClick(v: View) {
			val lastClickTime = target.getLastClickTime()
			val time = System.currentTimeMillis()
			val timeDiff = time - lastClickTime
			if (timeDiff > interval || target is Checkable) {
				target.setLastClickTime(time)
				target as AppCompatTextView
				activity.run {
					finish()
				}
			}
		}
	}

	/**
	 * Runs submitInvite under the same throttle, so a fast double tap sends only one invite.
	 */
	class SubmitClickListener(private val target: View, private val interval: Long = 800L, private val activity: InviteGroupMemberActivity) : View.OnClickListener {
		override fun onClick(v: View) {
			val lastClickTime = target.getLastClickTime()
			val time = System.currentTimeMillis()
			val timeDiff = time - lastClickTime
			if (timeDiff > interval || target is Checkable) {
				target.setLastClickTime(time)
				target as TextView
				activity.run {
					submitInvite()
				}
			}
		}
	}
}
