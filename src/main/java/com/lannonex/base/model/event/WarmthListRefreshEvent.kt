/*
 * Carries no fields; receivers can act only on its type.
 */
package com.lannonex.base.model.event

class WarmthListRefreshEvent
