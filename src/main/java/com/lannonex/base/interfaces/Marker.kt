package com.lannonex.base.interfaces

/**
 * 无行为的标记接口，如果只是单纯的一个标记为，不提供具体行为，就可以使用该接口。
 *
 **/
interface Marker
