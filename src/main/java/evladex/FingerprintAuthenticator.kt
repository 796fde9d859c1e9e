/*
 * Wraps a fingerprint strategy chosen by the device's Android version and forwards start and
 * cancel calls to it. Results reach the caller through the StrategyCallback given at construction.
 */
package evladex

import android.content.Context
import android.os.Build
import com.lannonex.talvalio.ui.lock.FingerprintStrategy
import com.lannonex.talvalio.ui.lock.FingerprintStrategyForM
import com.lannonex.talvalio.ui.lock.FingerprintStrategyForP
import com.lannonex.talvalio.ui.lock.StrategyCallback

class FingerprintAuthenticator(context: Context, fingerprintResultCallback: StrategyCallback) {

    /**
     * Chosen once at construction; below API 28 the ForM strategy is used.
     */
    private val authenticator: FingerprintStrategy = run {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            FingerprintStrategyForM(context, fingerprintResultCallback)
        } else {
            FingerprintStrategyForP(context, fingerprintResultCallback)
        }
    }

    fun startListening() {
        authenticator.start()
    }

    fun stopListening() {
        authenticator.cancel()
    }
}
