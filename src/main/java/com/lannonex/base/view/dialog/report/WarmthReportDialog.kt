/*
 * Shows a report dialog for one target, which can be a moment, a comment, an insights comment or a
 * chat group, and lets the user pick a reason and add text before submitting. onInitView fills the
 * header from whichever target beans are non-null; a later block overwrites fields set by an
 * earlier one. The reason list comes from the view model's report-menu live data, and the OK
 * listener reads the selected reason from the adapter to build the request. A successful complaint
 * shows a notification, sends statistics unless the target is an insights comment, runs
 * dismissCallback, then closes the dialog.
 */
package com.lannonex.base.view.dialog.report

import android.view.View
import android.widget.Checkable
import app.databinding.WarmthReportDialogBinding
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.R
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.model.report.WarmthReportAdapter
import com.lannonex.base.model.report.WarmthReportBean
import com.lannonex.base.utils.NotificationUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarmthReportDialog(
  private var warmthListBean: WarmthListBean? = null,
  private var warmthCommentBean: WarmthCommentBean? = null,
  private var insightsCommentBean: InsightsCommentBean? = null,
  private var chatGroupInfo: ChatGroupInfo? = null,
  private val sourceId: String? = null,
  private val reportContent: String?=null,
  val statEnabled: Boolean = false,
  private val anonymous : Boolean = false,
  val reportSource: String? = null,
  val reportScene: String? = null,
  val trackId: String? = null,
  var extraId: Long? = null,
) : HiltWarmthReportDialog<WarmthReportDialogBinding>() {
	/**
	 * Created on first access, in onPrepareData or in the OK listener, and scoped to this fragment
	 * through getFragmentViewModel.
	 */
	private val viewModel: WarmthReportDialogViewModel by lazy {
		getFragmentViewModel(WarmthReportDialogViewModel::class.java)
	}
	private val adapter : WarmthReportAdapter by lazy {
		return@lazy WarmthReportAdapter()
	}

	/**
	 * Invoked only on a successful complaint, just before dismiss; cancelling does not call it.
	 */
	var dismissCallback:(()->Unit)?=null

	override fun getWindowWidth(): Int {
		return dpToPx(341)
	}

  /**
   * The windowToken check keeps the keyboard from being hidden for a view that is no longer
   * attached to a window.
   */
  private fun onEditFocusChanged(view: View?, hasFocus: Boolean) {
      if (!hasFocus && view != null && view.windowToken != null) {
          KeyboardUtils.hideKeyboard(binding.etContent)
      }
  }

	override fun onInitView() {
		super.onInitView()
		warmthListBean?.let {
			binding.ivArrow.loadBitmapImage(
				it.headImg, circleCrop = true
			)
			binding.tvName.text = it.nickname
			// Joins the text of every segment, so segments "a" and "b" give "ab"; tvHint stays in
			// its layout state when the result is empty.
			var hint = ""
			it.text?.forEach {
				hint += it.text
			}
			if (hint.isNotEmpty()) {
				binding.tvHint.visibility = View.VISIBLE
				binding.tvHint.text = hint
			}

			// Adds one "[pic]" per image, so three images give "[pic][pic][pic]".
			var pic = ""
			it.imageList?.forEach {
				pic += "[pic]"
			}
			if (pic.isNotEmpty()) {
				binding.tvPic.visibility = View.VISIBLE
				binding.tvPic.text = pic
			}
		}
		warmthCommentBean?.let {
			binding.ivArrow.loadBitmapImage(
				it.headImg(anonymous), circleCrop = true
			)
			binding.tvName.text = it.nickname(anonymous)
			val hint = it.text
			if (!hint.isNullOrEmpty()) {
				binding.tvHint.visibility = View.VISIBLE
				binding.tvHint.text = hint
			}

			// For comments, tvPic is made visible without setting any text here.
			binding.tvPic.visibility = View.VISIBLE
		}

		insightsCommentBean?.let {
			binding.ivArrow.loadBitmapImage(
				it.headImg(anonymous), circleCrop = true
			)
			binding.tvName.text = it.nickname(anonymous)
			val hint = it.text
			if (!hint.isNullOrEmpty()) {
				binding.tvHint.visibility = View.VISIBLE
				binding.tvHint.text = hint
			}

			binding.tvPic.visibility = View.VISIBLE
		}

		// A chat group also replaces the title, the question and the input hint with
		// group-specific strings.
		chatGroupInfo?.let {
			binding.tvTitle.text = ResourceUtils.getString(this,R.string.base_report_group)
			binding.ivArrow.loadBitmapImage(
				it.avatar, circleCrop = true
			)
			binding.tvName.text = it.name
			binding.tvWhy.text = ResourceUtils.getString(this,R.string.base_why_report_group)
			binding.etContent.hint = ResourceUtils.getString(this,R.string.base_please_white_reason)
		}

		binding.rvWht.adapter = adapter
		// Every flag is cleared first, and then the tapped item is flipped from false to true.
		// Tapping therefore always leaves exactly one item selected, even if it was already
		// selected, and replaceData redraws the list.
		adapter.setOnItemClickListener { adapter, view, position ->
			val datas = adapter.datas
			datas.forEach {
				it.isClick = false
			}
			val isSelected = adapter.datas[position].isClick!!
			if (isSelected) {
				binding.tvOk.setBackgroundResource(R.drawable.base_shape_8657ff_a40_20dp)
			} else {
				binding.tvOk.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_20dp)
			}
			datas[position].isClick = !adapter.datas[position].isClick!!
			this@WarmthReportDialog.adapter.replaceData(datas)
		}
    binding.rootView.setOnFocusChangeListener { v, hasFocus ->
      onEditFocusChanged(v,hasFocus)
    }
	}

	override fun onViewListener() {
		super.onViewListener()
		binding.tvCancel.setOnClickListener(DismissClickListener(binding.tvCancel,800, this))
		binding.tvOk.setOnClickListener(ComplaintClickListener(binding.tvOk,800, this))

	}

	/**
	 * Throttles per view: a tap within throttleMillis of the last recorded tap is dropped unless
	 * the view is Checkable. With 800 ms, a second tap after 500 ms is ignored.
	 */
	class DismissClickListener (private val targetView: View, private val throttleMillis: Long, private val dialog:WarmthReportDialog): View.OnClickListener {
		override fun onClick(v: View) {
			val currentTime = System.currentTimeMillis()
			if (currentTime - targetView.getLastClickTime() > throttleMillis || targetView is Checkable) {
				targetView.setLastClickTime(currentTime)
				dialog.dismiss()
			}
		}
	}
	class ComplaintClickListener (private val targetView: View, private val throttleMillis: Long, private val dialog:WarmthReportDialog): View.OnClickListener {
		override fun onClick(v: View) {
			val currentTime = System.currentTimeMillis()
			if (currentTime - targetView.getLastClickTime() > throttleMillis || targetView is Checkable) {
				targetView.setLastClickTime(currentTime)

				// With no selected item, complainCauseType is empty, and every branch below then
				// skips the request.
				val selectItem = dialog.adapter.datas.firstOrNull { it.isClick == true }
				var complainCauseType = selectItem?.str?.complainCauseType?:""

				// Only the moment branch passes extraId and returns. The other branches do not
				// return, so each non-null bean with an id posts its own request.
				dialog.warmthListBean?.let {
					val id = it.id
					if (id != null) {
						if (complainCauseType.isNotEmpty()) {
							dialog.viewModel.postComplain(MomentComplainRequest(id, MomentComplainRequest.getMomentType(), complainCauseType,dialog.binding.etContent.text.toString().trim(), dialog.extraId))
						}
						// Leaves onClick as soon as the moment has an id, even when no reason was
						// picked.
						return
					}
				}

				dialog.warmthCommentBean?.let {
					val id = it.id
					if (id != null) {
						if (complainCauseType.isNotEmpty()) {
							dialog.viewModel.postComplain(MomentComplainRequest(id, MomentComplainRequest.getCommentType(), complainCauseType,dialog.binding.etContent.text.toString().trim()))
						}
					}
				}

				dialog.insightsCommentBean?.let {
					val id = it.id
					if (id != null) {
						if (complainCauseType.isNotEmpty()) {
							// Insights comments and chat groups both go through
							// postInsightsComplain and differ only in the type value.
							dialog.viewModel.postInsightsComplain(MomentComplainRequest(id, MomentComplainRequest.getTweetsCommentType(), complainCauseType,dialog.binding.etContent.text.toString().trim() ))
						}
					}
				}

				dialog.chatGroupInfo?.let {
					val id = it.groupId
					if (id != null) {
						if (complainCauseType.isNotEmpty()) {
							dialog.viewModel.postInsightsComplain(MomentComplainRequest(id, MomentComplainRequest.getChatGroupType(), complainCauseType,dialog.binding.etContent.text.toString().trim() ))
						}
					}


				}
			}
		}
	}

	override fun getLayoutResId(): Int {
		return R.layout.base_dialog_warmth_report
	}

	override fun onPrepareData() {
		super.onPrepareData()

		// The second lambda handles errors: it calls handleError and leaves the dialog open.
		viewModel.getComplainLiveData().observe(viewLifecycleOwner,{
			context?.let { c ->
				NotificationUtils.showEventNotification(
					c,
					ResourceUtils.getString(R.string.base_name),
					ResourceUtils.getString(R.string.base_text_thx_for_reporting_talvalio_will_check_it_asap),
					107L,
          pushType = "PUSH_REPORT"
				)
			}


			// Statistics are sent for every target except insights comments.
			if (insightsCommentBean == null)
			{
			// The source is "7" when there is no comment id and "11" otherwise. Because toString
			// is called on a nullable id, a missing moment id is sent as the string "null".
			if (statEnabled) {
				MomentStatReporter.reportMomentComplaint(
					vmomentId = warmthListBean?.id.toString(),
					reportTuid = sourceId ?: "0",
					source = if (warmthCommentBean?.id.isNullOrBlank()) "7" else "11",
					eventContent = WarmContentListStatData(
						reportType = "", reportReason = reportContent?:""
					), commentId = warmthCommentBean?.id, trackId = trackId
				)
			} else {
				// This path always uses source "7" and no comment id, and it carries the scene
				// fields instead.
				MomentStatReporter.reportMomentComplaintWithScene(
					vmomentId = warmthListBean?.id.toString(),
					reportTuid = sourceId ?: "0", source = "7", eventContent = WarmContentListStatData(
						reportType = "", reportReason = reportContent?:""
					), commentId = null, reportSource = reportSource, reportScene = reportScene, trackId = trackId
				)
			}
			}
			dismissCallback?.invoke()
			dismiss()
		},{
			it.handleError()
		})
		// Wraps each cause type in a WarmthReportBean. A null causeTypes gives an empty list,
		// which clears the adapter.
		viewModel.getReportMenuLiveData().observe(viewLifecycleOwner, {
			val list = mutableListOf<WarmthReportBean>()
			it.causeTypes?.forEach { report ->
				list.add(WarmthReportBean(report))
			}

			adapter.replaceData(list)
		},{
			it.handleError()
		})
	}

	companion object {
		private val TAG = "WarmthReportDialog"
		fun getTag(): String {
			return TAG
		}
	}
}
