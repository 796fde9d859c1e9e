/*
 * Inflates the user-follow layout into this frame when the view is constructed. It binds an empty
 * search user bean so that the layout's binding expressions start with a non-null object until
 * real user data replaces it.
 */
package com.talvalio.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.talvalio.community.R
import com.talvalio.community.data.bean.CommunitySearchBean
import com.talvalio.community.databinding.UserFollowBinding

class UserFollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: UserFollowBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.community_layout_user_follow,
            this,
            true
        )
        // Any later assignment to binding.user replaces this placeholder.
        binding.user = CommunitySearchBean.CommunitySearchUserBean()
    }

    fun getData(){
    }
}
