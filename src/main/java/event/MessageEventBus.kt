package event

import androidx.lifecycle.MutableLiveData

/**
 * App-wide holder of the latest message time; BaseHomeFragment observes it to store the last
 * message time and refresh its message badges.
 */
object MessageEventBus {

    private val messageTime = MutableLiveData<Long>()

    fun getMessageTime(): MutableLiveData<Long> = messageTime
}
