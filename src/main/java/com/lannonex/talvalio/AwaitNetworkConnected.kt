package com.lannonex.talvalio

import com.lannonex.base.net.NetWorkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive

// Suspends until the network reports connected, then tells whether the scope is still active.
private suspend fun awaitNetworkConnected(scope: CoroutineScope) = NetWorkStatus.getInstance().connected.filter { it }.take(1).collect().let { scope.isActive }
