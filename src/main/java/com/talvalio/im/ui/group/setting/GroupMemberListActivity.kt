/*
 * Shows a group's members, passed in as a JSON extra, under an owner/admin header and a member
 * header. onInitView parses the extra, puts the member count in the title, and wires a throttled
 * back button and row clicks that open a profile. It then orders the rows on a background thread
 * and hands them to the adapter on the main thread.
 */
package com.talvalio.im.ui.group.setting

import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.im.net.GroupMemberBean
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.im.R
import im.databinding.ActivityGroupMemberListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/im/activity/group/member")
class GroupMemberListActivity : Hilt_GroupMemberListActivity<ActivityGroupMemberListBinding>() {

	private val memberAdapter = GroupMemberListAdapter()

	override fun onInitView() {
		super.onInitView()
		val members = mutableListOf<GroupMemberBean>()
		intent?.let {
			val data = it.getStringExtra("/im/bundle/group/member")
			val gson = Gson()
			val groupMemberListType = object : TypeToken<List<GroupMemberBean>>() {}.type
			val groupMemberList = gson.fromJson<List<GroupMemberBean>>(data, groupMemberListType)
			members.addAll(groupMemberList)
		}
		binding.titleBar.setTitle(getString(R.string.im_group_member_title, members.size.toString()))
		val leftView = binding.titleBar.leftView
		// Ignores repeated clicks within 800 ms
		leftView.setOnClickListener {
			val lastClickTime = leftView.getLastClickTime()
			val time = System.currentTimeMillis()
			// A Checkable back view skips the time check, so every tap on it closes the screen.
			if (time - lastClickTime > 800L || leftView is Checkable) {
				leftView.setLastClickTime(time)
				leftView as AppCompatTextView
				finish()
			}
		}

		binding.memberList.adapter = memberAdapter
		memberAdapter.setOnItemClickListener { adapter, _, position ->
			val member = adapter.data.getOrNull(position) as? GroupMemberBean
			// Header rows built by buildMemberList carry itemType 2, so tapping them does nothing;
			// only rows with itemType 1 open a profile.
			if (member?.itemType == 1) {
				this@GroupMemberListActivity.openUserInfo(
					member.login,
					"0"
				)
			}
		}

		CoroutineUtils.runInBackgroundThenMain(
			this, {
				buildMemberList(members)
			}, {
				showMembers(it)
			})

	}

	/**
	 * Starts from the two headers and inserts each member by role. The owner goes right after the
	 * first header and shifts admin to 2, admins go in at index admin, and everyone else is
	 * appended after the member header. With owner O, then admins A and B, the list grows [H1,H2]
	 * → [H1,O,H2] → [H1,O,A,H2] → [H1,O,B,A,H2], so admins end up in reverse input order.
	 */
	private fun buildMemberList(memberList: List<GroupMemberBean>): ArrayList<GroupMemberBean> {
		val result = arrayListOf<GroupMemberBean>()
		var admin = 1
		result.add(GroupMemberBean(nickname = ResourceUtils.getString(this, R.string.im_group_owner_admin), itemType = 2))
		result.add(GroupMemberBean(nickname = ResourceUtils.getString(this, R.string.im_group_member), itemType = 2))
		memberList.forEach {
			val memberType = it.memberType
			when {
				memberType == "OWNER" -> {
					result.add(1, it)
					admin ++
				}
				memberType == "ADMIN" -> {
					result.add(admin, it)
				}
				else -> result.add(it)
			}
		}
		return result
	}

	private fun showMembers(list: List<GroupMemberBean>) {
		memberAdapter.setList(list)
	}

	override fun getLayoutId(): Int {
		return R.layout.im_activity_group_member_list
	}
}
