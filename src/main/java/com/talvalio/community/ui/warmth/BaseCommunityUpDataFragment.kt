/*
 * Turns a fragment's RecyclerView into a list of pending post uploads when its category is the new
 * one. A subclass supplies the RecyclerView. bindCategoryDetail installs a PostUploadAdapter on
 * it, wires the row click, close and republish callbacks, and then starts observeUploadState. That
 * observer follows the engine task list held by WarmthPagerActModel: it fills an empty adapter
 * from the list, and otherwise adds each ready task once, drops rows whose tasks succeeded or were
 * removed, and copies the new state and progress into the rest. findUploadAdapter casts the
 * current adapter, so it and the observer only work after bindCategoryDetail has installed the
 * upload adapter.
 */
package com.talvalio.community.ui.warmth

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.core.BaseFragment
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.WarmthCategoryType
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.ui.viewModel.WarmthPagerActModel
import com.lannonex.core.utils.Logger
import com.talvalio.community.adapter.PostUploadAdapter
import com.talvalio.community.core.WarmthBaseDataBindFragment
import com.talvalio.service.community.PostCommitEngine
import com.talvalio.service.community.UnSentPostViewModel

abstract class BaseCommunityUpDataFragment<T : ViewDataBinding> : WarmthBaseDataBindFragment<T>() {

    private val TAG = "BaseCommunityUpDataFragmentLog"

    /**
     * Created on first use, which is in observeUploadState. Its engine supplies the task list that
     * drives every row.
     */
    private val actViewModel by lazy {
        getActivityViewModel(WarmthPagerActModel::class.java)
    }

    /**
     * Used only to find a task status by a moment's local id, for the click, close and republish
     * callbacks.
     */
    private val unsentViewModel by lazy {
        BaseFragment.getViewModelOf(this, UnSentPostViewModel::class.java)
    }

    /**
     * findUploadAdapter calls this on every access, so it must keep returning the same
     * RecyclerView that holds the upload adapter.
     */
    abstract fun getRecyclerView(): RecyclerView

    override fun createFragmentModel(): WarmthFragmentModel {
        return super.createFragmentModel()
    }
    /**
     * A single instance per fragment, so binding again reinstalls the same adapter with its
     * current rows.
     */
    private val uploadAdapter by lazy {
        PostUploadAdapter()
    }

    /**
     * Only the category whose id equals WarmthCategoryType.new.name gets the upload adapter and
     * callbacks. A null id is treated as empty and never matches.
     */
    fun bindCategoryDetail(viewModel: WarmthCategoryDetailViewModel) {
        Logger.debug(TAG,"id: ${viewModel.category?.id}")
        viewModel.category?.let { category ->
            Logger.debug(TAG,"2222222222222222 ${WarmthCategoryType.new.name}")
            // For example, a null id becomes "" and fails this test, so the RecyclerView keeps
            // whatever adapter it had.
            if ((category.id ?: "") == WarmthCategoryType.new.name) {
                getRecyclerView().adapter = uploadAdapter
                (getRecyclerView().adapter as PostUploadAdapter).setOnItemClickListener{adapter, _, position ->
                    val bean = adapter.datas[position] as PostCommitEngine.PublishTaskStatus
                    // Clicks on rows that are still uploading do nothing. Only a failed row that
                    // is not flagged as removed reopens the editor.
                    if (bean.state == PostCommitEngine.PoshState.DATA_UP_FAIL && !bean.isRemovedFlag) {
                        // A missing moment id is searched as "". If no status is found, the click
                        // does nothing.
                        val status = unsentViewModel.findTaskStatusByMoment(bean.localMoment.id.orEmpty())
                        if (status!=null){
                            // Reopens the release screen with the stored moment, and with a
                            // CommunityPlate built from that moment's community type.
                            requireContext().openWarmthRelease(
                                null,
                                "3",
                                CommunityPlate(communityType = status.moment.communityType),
                                status.moment,
                            )
                        }
                    }
                }
                findUploadAdapter().setCloseCallback {
                    Logger.debug("3333333333322222222",  "11111111")
                    // Closing a row first takes its failed task from the engine (marked removed,
                    // so it is not added again), then removes that row from the adapter.
                    unsentViewModel.findTaskStatusByMoment(it.localMoment.id.orEmpty())
                    findUploadAdapter().remove(it)
                }
                // Unlike a row click, this makes no state check and passes isFailedResend = true.
                findUploadAdapter().setRepublishCallback {
                    val status =
                        unsentViewModel.findTaskStatusByMoment(it.localMoment.id.orEmpty())
                    status?.let {
                        Logger.debug("3333333333322222222",  it.moment.localId.toString())
                        requireContext().openWarmthRelease(
                            null,
                            "3",
                            CommunityPlate(communityType = it.moment.communityType),
                            it.moment,
                            isFailedResend = true
                        )
                    }
                }
                // Starts only after the adapter is installed, because the observer reaches the
                // rows through findUploadAdapter's cast.
                observeUploadState()
            }

        }
    }

    /**
     * 作为发帖状态的观察者, 观察 PostCommitEngine 发帖队列的上传状态
     */
    fun observeUploadState() {
        Logger.debug(TAG,"observee")
        // The observation is tied to the view lifecycle, so this must run after the view exists,
        // and it stops when the view is destroyed.
        actViewModel.engine.tasks.observe(viewLifecycleOwner) { list ->
            Logger.debug(TAG,"actViewModel.engine.compressVideoStatus")
            Logger.debug(TAG,"**********************************************************************")
            // With an empty adapter, every task still in flight is added, and a failed one that was
            // not removed, so a post refused while this list was not shown gets its row. Uploaded
            // and succeeded tasks are skipped.
            if (findUploadAdapter().datas.isEmpty()) {
                list.forEach { bean ->
                    Logger.debug(TAG,
                        "------------------------------------------------------------------------id:${bean.localMoment.id} state:${bean.state}"
                    )
                    PostCommitEngine.log("--1upLoadView--isUploaded:"+bean.isUploadedFlag)
                    // Worked cases: if isUploadedFlag is true, the task is skipped. If the state
                    // is DATA_UP_FAIL and the task is not removed, it is added. If the state is
                    // DATA_UP_FAIL and the task is removed, it is skipped.
                    if (!bean.isUploadedFlag && bean.state != PostCommitEngine.PoshState.DATA_UP_SUCCESS && (bean.state != PostCommitEngine.PoshState.DATA_UP_FAIL || !bean.isRemovedFlag)) {
                        findUploadAdapter().addData(
                            bean
                        )
                    }
                }
                Logger.debug(TAG,"getDatas().isEmpty()")
            } else {
                // The label lets return@tag end the work for this bean only, and the loop moves on
                // to the next task in the list.
                list.forEach tag@{ bean ->
                    Logger.debug(TAG,"bean.isUploaded：${bean.isUploadedFlag}")
                    // In this branch, tasks flagged as uploaded are ignored entirely, so their
                    // rows are neither updated nor removed here.
                    if (!bean.isUploadedFlag){
                        if (bean.state == PostCommitEngine.PoshState.POSH_READY){
                            //判断队列任务中是否已存在该item
                            for (item in findUploadAdapter().datas) {
                                // Rows are matched by local moment id, which keeps a ready task
                                // from getting a second row.
                                if (item.localMoment.id == bean.localMoment.id){
                                    return@tag
                                }
                            }
                            //不存在则添加
                            findUploadAdapter().addData(bean)
                            Logger.debug(TAG,"add....")
                        }else{
                            // 找到对应的 item 处理后即结束本次遍历
                            findUploadAdapter().datas.forEachIndexed { _, entry ->
                                val publishTaskStatus = entry as PostCommitEngine.PublishTaskStatus
                                Logger.debug(TAG,
                                    "------------------------init:${bean.localMoment.id} ,publishTaskStatus.local.id:${publishTaskStatus.localMoment.id}  bean.state:${bean.state},bean.progress:${bean.progressPercent}"
                                )
                                if (publishTaskStatus.localMoment.id == bean.localMoment.id) {
                                    if (bean.state == PostCommitEngine.PoshState.DATA_UP_SUCCESS) {
                                        Logger.debug(TAG,"DATA_UP_SUCCESS id:${bean.localMoment.id}")
                                        // The method returns right after removing the row, so the
                                        // loop never goes on over the changed list.
                                        findUploadAdapter().remove(publishTaskStatus)
                                        return@tag
                                    } else if (bean.isRemovedFlag) {
                                        Logger.debug(TAG,"...bean.removed")
                                        findUploadAdapter().remove(publishTaskStatus)
                                        return@tag
                                    } else {
                                        Logger.debug(TAG,
                                            "... local.id:${bean.localMoment.id}  !!!bean.removed state:${bean.state} progress:${bean.progressPercent}"
                                        )

                                        // The first row with the same id gets the new state and
                                        // progress. The success check is already settled above, so
                                        // the id match decides.
                                        findUploadAdapter().updateFirst({ _, item ->
                                            (item.localMoment.id == bean.localMoment.id) &&
                                                    (bean.state!= PostCommitEngine.PoshState.DATA_UP_SUCCESS)
                                        }, "UPDATE_DATA") { _, item ->
                                            item.state = bean.state
                                            item.progressPercent = bean.progressPercent
                                        }
                                        return@tag
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast throws if the adapter is null or of another type, for example before
     * bindCategoryDetail has run or for a category that is not the new one.
     */
    fun findUploadAdapter(): PostUploadAdapter {
        return getRecyclerView().adapter as PostUploadAdapter
    }

    /**
     * Adds nothing to the parent's setup. Upload rows are wired only through bindCategoryDetail.
     */
    override fun onInitView() {
        super.onInitView()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInitData() {
        super.onInitData()
    }
}
