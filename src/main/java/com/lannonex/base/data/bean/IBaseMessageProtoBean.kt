/*
 * Adds no members of its own and only extends the notification display contract.
 */
package com.lannonex.base.data.bean

interface IBaseMessageProtoBean : InAppNotificationUIData
