/*
 * Maps condition item IDs to drawable resource IDs, and picks which condition types apply for a
 * given cycle type and pair of period and ovulation flags. Each per-type lookup is a `when` over
 * fixed ID strings. It yields 0 when nothing matches, including on null. getIconForType sends the
 * ID to one lookup when the caller knows the type, while resolveIcon tries several lookups in a
 * fixed order when it does not. The object holds no state, so its methods can be called in any
 * order.
 */
package app.cycle.condition

import com.lannonex.base.R
import com.lannonex.base.data.bean.ConditionType
import com.lannonex.base.support.enums.CycleTypes

/**
 * Resolves condition item IDs to their icon drawable resources.
 */
object ConditionIcons {

    /**
     * Attempts to resolve the icon for any condition item ID by checking all condition types.
     *
     * @param itemId The condition item ID
     * @return drawable resource ID (0 if not found)
     */
    fun resolveIcon(itemId: String?): Int {
        // A null ID returns 0 at once. Every per-type lookup would also return 0 for null, so this
        // only skips seven failing matches.
        if (itemId == null) return 0
        // Each line calls one lookup and exits with the first nonzero result, through a return
        // from inside the inline let. A 0 makes takeIf yield null, so control falls to the next
        // table. The order (bleeding, mucus, energy, pills, love, symptoms, moods) decides which
        // table wins if an ID were listed in more than one. Pregnancy test IDs are not in this
        // chain and reach their icon only through getIconForType.
        getBleedingIcon(itemId).takeIf { it != 0 }?.let { return it }
        getMucusIcon(itemId).takeIf { it != 0 }?.let { return it }
        getEnergyIcon(itemId).takeIf { it != 0 }?.let { return it }
        getPillsIcon(itemId).takeIf { it != 0 }?.let { return it }
        getLoveIcon(itemId).takeIf { it != 0 }?.let { return it }
        getSymptomIcon(itemId).takeIf { it != 0 }?.let { return it }
        getMoodIcon(itemId).takeIf { it != 0 }?.let { return it }
        // Reached when no table matches. Callers must treat 0 as no icon, which Android never
        // assigns as a real resource ID.
        return 0
    }

    /**
     * Like every lookup here, this matches the whole ID string exactly and case-sensitively. A
     * null or unknown ID takes the else branch and returns 0.
     */
    fun getBleedingIcon(itemId: String?): Int = when (itemId) {
        "6195b75e8b3ae836d949e791" -> R.drawable.base_ic_bleeding_spotting  // Spotting
        "6195b7738b3ae836d949e792" -> R.drawable.base_ic_bleeding_light     // Light
        "6195b7888b3ae836d949e793" -> R.drawable.base_ic_bleeding_medium    // Medium
        "6195b79a8b3ae836d949e794" -> R.drawable.base_ic_bleeding_heavy     // Heavy
        else -> 0
    }

    /**
     * An ID belonging to another type, such as a bleeding ID, does not match any branch here and
     * gives 0.
     */
    fun getEnergyIcon(itemId: String?): Int = when (itemId) {
        "6195b83f8b3ae836d949e79a" -> R.drawable.base_ic_energy_energized   // Energized
        "6195b8628b3ae836d949e79b" -> R.drawable.base_ic_energy_not_bad     // Not bad
        "6195b86f8b3ae836d949e79c" -> R.drawable.base_ic_energy_weak        // Weak
        else -> 0
    }

    /**
     * Branch order has no effect on the result, because each string is distinct and `when` picks
     * the single equal one.
     */
    fun getPillsIcon(itemId: String?): Int = when (itemId) {
        "6195b8aa8b3ae836d949e79d" -> R.drawable.base_ic_pills_contranception // Contraceptive pills
        "6195b9448b3ae836d949e79f" -> R.drawable.base_ic_pills_painkillers   // Painkiller
        "6195b9328b3ae836d949e79e" -> R.drawable.base_ic_pills_others        // Other
        "6426b8ee9f21818762099283" -> R.drawable.base_ic_pills_folate        // Folate
        else -> 0
    }

    /**
     * resolveIcon checks this table second, right after bleeding, so a mucus ID costs two lookups
     * there.
     */
    fun getMucusIcon(itemId: String?): Int = when (itemId) {
        "6195b7ae8b3ae836d949e795" -> R.drawable.base_ic_mucus_watery       // Watery
        "6195b7c28b3ae836d949e796" -> R.drawable.base_ic_mucus_egg_white    // Egg white
        "6195b7d08b3ae836d949e797" -> R.drawable.base_ic_mucus_creamy       // Creamy
        "6195b7de8b3ae836d949e798" -> R.drawable.base_ic_mucus_sticky       // Sticky
        "6195b7ef8b3ae836d949e799" -> R.drawable.base_ic_mucus_unusual      // Unusual
        else -> 0
    }

    /**
     * resolveIcon checks this table fifth, after pills and before symptoms.
     */
    fun getLoveIcon(itemId: String?): Int = when (itemId) {
        "6195b9f88b3ae836d949e7a0" -> R.drawable.base_ic_love_protected     // Protected intercourse
        "6195ba028b3ae836d949e7a1" -> R.drawable.base_ic_love_un_protected // Unprotected intercourse
        else -> 0
    }

    /**
     * Reached only through getIconForType. Its positive ID is the same literal that
     * isPositivePregnancyTest compares against, so changing one requires changing the other.
     */
    fun getPregnancyTestIcon(itemId: String?): Int = when (itemId) {
        "6438bfe165049063e30a3e72" -> R.drawable.base_ic_pregnancy_test_nagtive // Negative
        "6438bfe165049063e30a3e73" -> R.drawable.base_ic_pregnancy_test_faint_line // Faint line
        "6438bfe165049063e30a3e74" -> R.drawable.base_ic_pregnancy_test_positive // Positive
        else -> 0
    }

    /**
     * Nineteen entries. Two different IDs map to the similarly named distension and distention
     * drawables, so each keeps its own icon.
     */
    fun getSymptomIcon(itemId: String?): Int = when (itemId) {
        "6195ba4a8b3ae836d949e7a2" -> R.drawable.base_ic_symptom_normal     // 正常
        "6195c06d8b3ae836d949e7ce" -> R.drawable.base_ic_symptom_cramp      // 痉挛
        "6195babd8b3ae836d949e7a8" -> R.drawable.base_ic_symptom_lumbaracid // 腰酸
        "6195baaa8b3ae836d949e7a7" -> R.drawable.base_ic_symptom_distension // 腹脹
        "6195bacc8b3ae836d949e7a9" -> R.drawable.base_ic_symptom_distention // 腹脹_1
        "6195bb098b3ae836d949e7ab" -> R.drawable.base_ic_symptom_dullpain   // 鈍痛
        "6195bb188b3ae836d949e7ac" -> R.drawable.base_ic_symptom_backache   // 腰疼
        "6195bb248b3ae836d949e7ad" -> R.drawable.base_ic_symptom_musclesoreness // 肌肉酸痛
        "6195ba838b3ae836d949e7a5" -> R.drawable.base_ic_symptom_acne       // 痤疮
        "6195ba5c8b3ae836d949e7a3" -> R.drawable.base_ic_symptom_headache   // 头痛
        "6195c0608b3ae836d949e7cd" -> R.drawable.base_ic_symptom_puffiness  // 水肿
        "6195ba938b3ae836d949e7a6" -> R.drawable.base_ic_symptom_nausea     // 恶心
        "6195bbb28b3ae836d949e7b0" -> R.drawable.base_ic_symptom_gluttony   // 暴饮暴食
        "6195baf68b3ae836d949e7aa" -> R.drawable.base_ic_symptom_abdominalpain // 腹痛
        "6195c0768b3ae836d949e7cf" -> R.drawable.base_ic_symptom_insomnia   // 失眠
        "6195ba778b3ae836d949e7a4" -> R.drawable.base_ic_symptom_dizzy      // 头晕
        "6195bba68b3ae836d949e7af" -> R.drawable.base_ic_symptom_constipation // 便秘
        "6195bb428b3ae836d949e7ae" -> R.drawable.base_ic_symptom_diarrhea   // 腹泻
        "6195bbc38b3ae836d949e7b1" -> R.drawable.base_ic_symptom_decline    // 衰弱
        else -> 0
    }

    /**
     * The largest table, with 27 entries. resolveIcon checks it last, so a mood ID passes through
     * the six other lookups before it matches.
     */
    fun getMoodIcon(itemId: String?): Int = when (itemId) {
        "6195bc0f8b3ae836d949e7b2" -> R.drawable.base_ic_moods_calm        // Calm
        "6195bc178b3ae836d949e7b3" -> R.drawable.base_ic_moods_happy       // Happy
        "6195bc258b3ae836d949e7b4" -> R.drawable.base_ic_moods_energetic    // Energetic
        "6195bc2d8b3ae836d949e7b5" -> R.drawable.base_ic_moods_excited      // Excited
        "6195bc3e8b3ae836d949e7b6" -> R.drawable.base_ic_moods_confident    // Confident
        "6195bc488b3ae836d949e7b7" -> R.drawable.base_ic_moods_romantic     // Romantic
        "6195bc638b3ae836d949e7b8" -> R.drawable.base_ic_moods_sexy         // Sexy
        "6195bc768b3ae836d949e7b9" -> R.drawable.base_ic_moods_sensitive    // Sensitive
        "6195bc888b3ae836d949e7ba" -> R.drawable.base_ic_moods_blue         // Blue
        "6195bc938b3ae836d949e7bb" -> R.drawable.base_ic_moods_tired        // Tired
        "6195bca18b3ae836d949e7bc" -> R.drawable.base_ic_moods_sleepy       // Sleepy
        "6195bce38b3ae836d949e7be" -> R.drawable.base_ic_moods_unfocused    // Unfocused
        "6195bcef8b3ae836d949e7bf" -> R.drawable.base_ic_moods_forgetful    // Forgetful
        "6195bd108b3ae836d949e7c0" -> R.drawable.base_ic_moods_emotional    // Emotional
        "6195bd208b3ae836d949e7c1" -> R.drawable.base_ic_moods_depressed    // Depressed
        "6195bd368b3ae836d949e7c2" -> R.drawable.base_ic_moods_anxious      // Anxious

        "6195bd828b3ae836d949e7c3" -> R.drawable.base_ic_moods_sad          // Sad
        "6195be3f8b3ae836d949e7c4" -> R.drawable.base_ic_moods_irritated    // Irritated
        "6195be4c8b3ae836d949e7c5" -> R.drawable.base_ic_moods_jealous      // Jealous
        "6195be5f8b3ae836d949e7c6" -> R.drawable.base_ic_moods_frustrated   // Frustrated
        "6195be7c8b3ae836d949e7c7" -> R.drawable.base_ic_moods_self_critical // Self-critical
        "6195bee28b3ae836d949e7c8" -> R.drawable.base_ic_moods_cranky       // Cranky
        "6195bef88b3ae836d949e7ca" -> R.drawable.base_ic_moods_confused     // Confused
        "6195beee8b3ae836d949e7c9" -> R.drawable.base_ic_moods_cuilty       // Guilty
        "6195bf048b3ae836d949e7cb" -> R.drawable.base_ic_moods_self_doubt   // Self-doubt
        "6195bf328b3ae836d949e7cc" -> R.drawable.base_ic_moods_obsessive    // Obsessive
        "6195c0de8b3ae836d949e7d0" -> R.drawable.base_ic_moods_angry        // Angry
        else -> 0
    }

    /**
     * Checks if a pregnancy test ID represents a positive result.
     */
    fun isPositivePregnancyTest(conditionType: ConditionType, itemId: String?): Boolean {
        // Both conditions must hold. The same positive ID under any other type returns false, and
        // a null ID never equals the literal, so it also returns false.
        return conditionType == ConditionType.PREGNANCY_TEST &&
                itemId == "6438bfe165049063e30a3e74"
    }

    /**
     * Gets the applicable condition types for the given cycle type and flags.
     *
     * @param cycleType The user's cycle type
     * @return List of applicable condition types
     */
    fun getConditionTypes(
        @CycleTypes cycleType: Int,
        isPeriod: Boolean,
        isOvulation: Boolean
    ): List<ConditionType> {
        // Branches on the raw integer cycle type. Values other than 0, 1 and 2 fall through to the
        // empty list at the end. Within each list, the order of the types is the order callers
        // receive them in.
        return when (cycleType) {
            0 -> {
                // isPeriod is tested before isOvulation, so when both flags are true the period
                // list wins. For example, (0, true, true) returns BLEEDING first. When neither
                // flag is set, BLEEDING is kept but moves to third place, after MOODS and
                // SYMPTOMS.
                when {
                    isPeriod -> listOf(
                        ConditionType.BLEEDING,
                        ConditionType.MOODS,
                        ConditionType.SYMPTOMS,
                        ConditionType.LOVE,
                        ConditionType.PREGNANCY_TEST,
                        ConditionType.NOTE
                    )
                    // The ovulation list is the period list without BLEEDING, giving five types.
                    isOvulation -> listOf(
                        ConditionType.MOODS,
                        ConditionType.SYMPTOMS,
                        ConditionType.LOVE,
                        ConditionType.PREGNANCY_TEST,
                        ConditionType.NOTE
                    )
                    else -> listOf(
                        ConditionType.MOODS,
                        ConditionType.SYMPTOMS,
                        ConditionType.BLEEDING,
                        ConditionType.LOVE,
                        ConditionType.PREGNANCY_TEST,
                        ConditionType.NOTE
                    )
                }
            }

            // Produces the same three lists, under the same flag precedence, as type 0. Editing
            // one branch without the other makes the two cycle types diverge.
            1 -> {
                when {
                    isPeriod -> listOf(
                        ConditionType.BLEEDING,
                        ConditionType.MOODS,
                        ConditionType.SYMPTOMS,
                        ConditionType.LOVE,
                        ConditionType.PREGNANCY_TEST,
                        ConditionType.NOTE
                    )
                    isOvulation -> listOf(
                        ConditionType.MOODS,
                        ConditionType.SYMPTOMS,
                        ConditionType.LOVE,
                        ConditionType.PREGNANCY_TEST,
                        ConditionType.NOTE
                    )
                    else -> listOf(
                        ConditionType.MOODS,
                        ConditionType.SYMPTOMS,
                        ConditionType.BLEEDING,
                        ConditionType.LOVE,
                        ConditionType.PREGNANCY_TEST,
                        ConditionType.NOTE
                    )
                }
            }

            // Ignores both flags and returns four types, leaving out BLEEDING and PREGNANCY_TEST.
            // For example, (2, true, false) still gives MOODS, SYMPTOMS, LOVE, NOTE.
            2 -> {
                listOf(
                    ConditionType.MOODS,
                    ConditionType.SYMPTOMS,
                    ConditionType.LOVE,
                    ConditionType.NOTE
                )
            }

            else -> {
                // Unknown cycle types get an empty list rather than an exception, so callers must
                // handle receiving no types at all.
                mutableListOf()
            }
        }
    }

    /**
     * Gets the icon resource for a specific condition item ID and type.
     *
     * @param conditionType The condition type
     * @param itemId The condition item ID
     * @return drawable resource ID
     */
    fun getIconForType(conditionType: ConditionType?, itemId: String?): Int {
        // Sends the ID to the single lookup for the given type, so unlike resolveIcon an ID is
        // matched only against its own table. For example, a pregnancy test ID passed with MOODS
        // yields 0. A null type, and any type without a branch such as NOTE, falls to else and
        // returns 0.
        return when (conditionType) {
            ConditionType.BLEEDING -> getBleedingIcon(itemId)
            ConditionType.MUCUS -> getMucusIcon(itemId)
            ConditionType.ENERGY -> getEnergyIcon(itemId)
            ConditionType.PILLS -> getPillsIcon(itemId)
            ConditionType.LOVE -> getLoveIcon(itemId)
            // The only path in this object that returns a pregnancy test icon.
            ConditionType.PREGNANCY_TEST -> getPregnancyTestIcon(itemId)
            ConditionType.SYMPTOMS -> getSymptomIcon(itemId)
            ConditionType.MOODS -> getMoodIcon(itemId)
            else -> 0
        }
    }

}
