package com.lannonex.base.user.model

//头像框佩戴之后的返回值实体
data class AvatarFrameSetResult(
    val position: Int,
    val res: Any?,
)
