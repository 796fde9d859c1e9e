/*
 * Builds a ChatGroupViewModel for the stored group id whatever class is requested, with an
 * unchecked cast to T.
 */
package com.talvalio.im.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GroupViewModelFactory(val groupId: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // noinspection unchecked
        return ChatGroupViewModel(groupId) as T
    }
}
