package com.talvalio.home.ui

/**
 * Marks a view whose checked state is recorded for the home statistics; BaseHomeFragment.changeRecordStore
 * only tracks views that implement it.
 */
interface StatCode
