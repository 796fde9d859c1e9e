package com.talvalio.home.ui.reminder

import com.lannonex.base.net.SafeExceptionConverter
import com.lannonex.base.utils.GlobalGson
import com.lannonex.base.utils.handleError
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.ApiException
import com.talvalio.home.ui.reminder.config.ReminderBizCategory
import com.talvalio.home.ui.reminder.config.ReminderConfig
import com.talvalio.home.ui.reminder.config.ReminderNote
import com.talvalio.home.ui.reminder.config.ReminderNoteOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The signed-in user's reminder notes (one per [com.talvalio.home.ui.reminder.config.ReminderConfigBiz]).
 *
 * Provided per user by `ReminderRepositoryModule` (AuthUserScope), so [userScope] ends with the
 * user's session. The server's notes are laid over the built-in [defaultJson] notes, so every type
 * has a note even before the user saved one. Edits are applied locally at once and then sent to
 * the server; one that the server does not take is undone and its error shown.
 */
class ReminderConfigRepository(
    private val api: ReminderApi,
    private val userScope: CoroutineScope,
) {
    /** null until the first load finishes. */
    private val configState = MutableStateFlow<SuperResult<ReminderConfig>?>(null)

    private var loadJob: Job? = null

    /**
     * Starts a reload from the server (unless one is running) and returns the shared state, which
     * first replays the last loaded value.
     */
    fun loadAllConfigs(): Flow<SuperResult<ReminderConfig>> {
        if (loadJob?.isActive != true) {
            loadJob = userScope.launch { configState.value = fetch() }
        }
        return configState.filterNotNull()
    }

    /**
     * The notes that apply to a show type: pregnancy (2) gets the pregnancy categories, the
     * period (0) and pregnancy-preparation (1) modes get the cycle categories. null for a result
     * that is not a success.
     */
    fun getConfigGroups(showType: Int): Flow<ReminderConfig?> =
        loadAllConfigs().map { result ->
            val config = (result as? SuperResult.Success<ReminderConfig>)?.data ?: return@map null
            val categories = categoriesOf(showType)
            ReminderConfig(config.notesList?.filter { it.type?.category in categories })
        }

    /**
     * Replaces the note of [state]'s type with [raw] and saves it. The local state changes first,
     * so scheduling and the list follow the edit even while the request is on its way; a failed
     * save puts the notes back as they were.
     */
    fun submitNewOptions(state: ReminderEditViewModel.EditState<*>, raw: ReminderNoteOptions) {
        val biz = state.biz ?: return
        val note = ReminderNote(GlobalGson.gson.toJsonTree(raw).asJsonObject, biz)
        val current = (configState.value as? SuperResult.Success<ReminderConfig>)?.data
        val notes = current?.notesList.orEmpty().filter { it.type != biz } + note
        val before = configState.value
        val edited = SuperResult.Success(ReminderConfig(notes))
        configState.value = edited
        userScope.launch {
            try {
                val response = api.saveReminders(listOf(note))
                if (response != null && !response.isSuccess) throw ApiException(response)
            } catch (e: IOException) {
                // not saved: the notes go back to the saved ones and the error shows
                configState.compareAndSet(edited, before)
                SafeExceptionConverter.instance.map(e).handleError()
            } catch (e: retrofit2.HttpException) {
                configState.compareAndSet(edited, before)
                SafeExceptionConverter.instance.map(e).handleError()
            } catch (e: ApiException) {
                configState.compareAndSet(edited, before)
                e.handleError()
            }
        }
    }

    private suspend fun fetch(): SuperResult<ReminderConfig> {
        val defaults = GlobalGson.gson.fromJson(defaultJson, ReminderConfig::class.java)
        return try {
            val response = api.fetchReminders()
            if (response != null && !response.isSuccess) return loadedOr(defaults, IOException("reminders not loaded"))
            val remote = response?.takeIf { it.isSuccess }?.data?.notesList.orEmpty().filter { it.type != null }
            val remoteTypes = remote.map { it.type }.toSet()
            val merged = defaults.notesList.orEmpty().filter { it.type !in remoteTypes } + remote
            SuperResult.Success(ReminderConfig(merged))
        } catch (e: IOException) {
            loadedOr(defaults, e)
        } catch (e: retrofit2.HttpException) {
            loadedOr(defaults, e)
        } catch (e: com.google.gson.JsonParseException) {
            loadedOr(defaults, e)
        }
    }

    /** After a failed reload the last loaded notes stay; with none yet, the built-in ones. */
    @Suppress("UNUSED_PARAMETER")
    private fun loadedOr(defaults: ReminderConfig, e: Exception): SuperResult<ReminderConfig> =
        (configState.value as? SuperResult.Success<ReminderConfig>) ?: SuperResult.Success(defaults)

    private fun categoriesOf(showType: Int): Set<ReminderBizCategory> = when (showType) {
        2 -> setOf(ReminderBizCategory.PregnancyDaily, ReminderBizCategory.PrenatalCare)
        else -> setOf(
            ReminderBizCategory.PeriodDelayCategory,
            ReminderBizCategory.Cycle,
            ReminderBizCategory.PeriodAppointment,
            ReminderBizCategory.PregnancyPreparation,
        )
    }
}
