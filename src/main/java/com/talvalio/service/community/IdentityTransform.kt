package com.talvalio.service.community

// 恒等转换：原样返回字符串
private val IdentityTransform: (String) -> CharSequence = { it }
