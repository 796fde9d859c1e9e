/*
 * Binds poll options in a list, switching each row between a pre-vote look and a results look with
 * a percentage bar. The adapter-wide selectedMode and totalVotes must be set before rows bind,
 * because convert reads them for every item and each percentage is computed from totalVotes. A
 * progress animation plays each time an option's isPlayAnimation flag is set, and the flag is
 * cleared after playing. The running animator is stored as a view tag so that a recycled row can
 * cancel it.
 */
package app.vote

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.utils.ResourceUtils
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar
import adapter.BaseBindingAdapter

class VoteOptionAdapter : BaseBindingAdapter<OptionsBean, BaseViewHolder>(R.layout.base_item_vote) {

    /**
     * True shows results for every row; a change only shows once rows are bound again.
     */
    @JvmField
    var selectedMode = false
    @JvmField
    var totalVotes = 0L

    override fun convert(holder: BaseViewHolder, item: OptionsBean) {
        holder.setText(R.id.tvTitle, item.option)
        if (selectedMode) {
            bindSelected(holder, item)
        } else {
            bindUnselected(holder, item)
        }
    }

    /**
     * Measures with UNSPECIFIED specs, so the result is the view's natural content width, not its
     * laid-out width.
     */
    fun View.getViewWidth(): Int {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widthSpec, heightSpec) // 测量视图的宽度和高度

        val viewWidth = measuredWidth // 获取测量后的视图宽度
        return viewWidth
    }

    fun isSelectedMode(): Boolean {
        return selectedMode
    }

    fun bindProgress(holder: BaseViewHolder, bean: OptionsBean) {
        val percentage = bean.getPercentage(totalVotes)

        val pbProgress = holder.getView<ZzHorizontalProgressBar>(R.id.ViewProgressBar)
        // Stops any animator left on this bar from a previous bind; otherwise it would keep
        // overwriting the new progress and text.
        cancelProgressAnimation(pbProgress)
        pbProgress.progress = percentage.toInt()
        pbProgress.setPadding(0)
        pbProgress.progressColor = 0
        pbProgress.max = 100

        if (bean.selected == true) {// 当前用户已选中
            holder.setBackgroundResource(R.id.rootView, R.color.base_color_FFE6EC)
            holder.setTextColorRes(R.id.tvTitle, R.color.base_color_F9688B)
            holder.setTextColorRes(R.id.tvPercentage, R.color.base_color_F9688B)

            pbProgress.progressColor = ResourceUtils.getColor(context, R.color.base_color_F9688B)
        } else {
            holder.setBackgroundResource(R.id.rootView, R.color.base_color_F1EEFC)
            holder.setTextColorRes(R.id.tvTitle, R.color.base_color_503C85)
            holder.setTextColorRes(R.id.tvPercentage, R.color.base_color_503C85)

            pbProgress.progressColor = ResourceUtils.getColor(context, R.color.base_color_CCC2F2)
        }

        // Clearing the flag means later rebinds, such as scrolling back, show the static
        // percentage instead of replaying.
        if (bean.isPlayAnimation) {
            playProgressAnimation(
                pbProgress,
                holder.getView(R.id.tvPercentage),
                percentage
            )// 显示动画
            bean.isPlayAnimation = false // 播放一次之后，进度动画就不播放了
        } else {
            holder.setText(R.id.tvPercentage, "${percentage}%")
        }
    }

    @SuppressLint("SetTextI18n")
    fun playProgressAnimation(
        progressBarView: ZzHorizontalProgressBar,
        percentageView: TextView,
        percentage: Double
    ) {
        // Animates whole percents from 0 over 500 ms, and the last frame shows the exact value.
        // Example: 33.3 ticks from 0 to 33, then shows "33.3%" instead of "33%".
        val animation =
            ValueAnimator.ofInt(0, percentage.toInt()).setDuration(500)
        // Stored so cancelProgressAnimation can find it when this view is rebound.
        progressBarView.setTag(R.id.ViewProgressBar, animation)
        animation.addUpdateListener { animator ->
            val animationValue = animator.animatedValue as Int
            progressBarView.progress = animationValue // 设置进度条的进度值
            if (animator.animatedValue == percentage.toInt()) {
                percentageView.text = "${percentage}%"
            } else {
                percentageView.text = "${animator.animatedValue as Int}%" // 设置百分比文本
            }
        }
        animation.start() // 开始动画
    }

    private fun cancelProgressAnimation(view: View) {
        (view.getTag(R.id.ViewProgressBar) as? ValueAnimator)?.cancel()
    }

    fun bindSelected(holder: BaseViewHolder, bean: OptionsBean) {
        holder.setVisible(R.id.unSelected, false)
        holder.setVisible(R.id.selected, true)
        bindProgress(holder, bean)
    }

    fun setSelectedMode(selectedMode: Boolean) {
        this.selectedMode = selectedMode
    }

    fun setTotalVotes(votes: Long) {
        this.totalVotes = votes
    }

    /**
     * Pre-vote rows hide the results layout and use the plain rounded background.
     */
    fun bindUnselected(holder: BaseViewHolder, bean: OptionsBean) {
        holder.setVisible(R.id.unSelected, true)
        holder.setVisible(R.id.selected, false)

        holder.setBackgroundResource(R.id.rootView, R.drawable.base_shape_f1eefc_6dp)
        holder.setTextColorRes(R.id.tvTitle, R.color.base_color_503C85)
    }
}
