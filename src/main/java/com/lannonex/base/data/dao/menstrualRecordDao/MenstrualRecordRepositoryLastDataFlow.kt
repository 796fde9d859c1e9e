package com.lannonex.base.data.dao.menstrualRecordDao

import kotlinx.coroutines.flow.FlowCollector

// Errors from the last-record flow are ignored.
private fun MenstrualRecordRepository.handleLastDataFlowError(
    e: Throwable,
    flowCollector: FlowCollector<MenstrualRecordTable?>,
) = Unit
