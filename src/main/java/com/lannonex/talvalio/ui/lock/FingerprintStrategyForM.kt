/*
 * Runs a fingerprint scan through FingerprintManager with no crypto object and reports to a
 * StrategyCallback using plain codes. Init gets the service and creates one CancellationSignal
 * whose cancel listener calls onCancel. start checks hardware, then enrollment, and reports error
 * 12 or 11 for the first check that fails. Otherwise it authenticates with that signal and maps
 * each system callback to the matching StrategyCallback method. cancel fires the signal, which
 * leads to onCancel, and the same signal is used by every start.
 */
package com.lannonex.talvalio.ui.lock

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import androidx.annotation.RequiresPermission
import javax.crypto.Cipher

@TargetApi(23)
class FingerprintStrategyForM(private val context: Context, private val callback: StrategyCallback) :
   FingerprintStrategy {

   private val tag = FingerprintStrategyForM::class.java.simpleName

   private var fingerprintManager: FingerprintManager? = null
   private var cipher: Cipher? = null

   @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
   private var cancellationSignal: CancellationSignal? = null

   init {
      // The non-null cast throws if the service is missing, so construction fails rather than
      // leaving the manager null.
      fingerprintManager = context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

      cancellationSignal = CancellationSignal()
      // The listener runs when cancel() fires this signal, turning a cancel into
      // callback.onCancel.
      cancellationSignal!!.setOnCancelListener {
         callback.onCancel()
      }
   }

   @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
   override fun start() {
      // Hardware is checked before enrollment, so a device with neither reports only 12.
      if (!isHardwareAvailable) {
         callback.onError(12)
         return
      }
      if (!isFingerprintEnrolled) {
         callback.onError(11)
         return
      }
      // No crypto object, no flags and a null handler; only codes and the result's text reach the
      // StrategyCallback.
      fingerprintManager?.authenticate(null, cancellationSignal, 0, object : FingerprintManager.AuthenticationCallback() {

         override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            super.onAuthenticationError(errorCode, errString)
            callback.onError(errorCode)
         }

         override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            callback.onFailed()
         }

         override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
            super.onAuthenticationHelp(helpCode, helpString)
            callback.onHelp(helpCode)
         }

         override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
            super.onAuthenticationSucceeded(result)
            // Passes the result object's toString text; a null result gives "null".
            callback.onSucceeded(result.toString())
         }
      }, null)
   }

   override fun cancel() {
      cancellationSignal?.cancel()
   }

   val isHardwareAvailable: Boolean
      get() = if (fingerprintManager == null) {
         false
      } else fingerprintManager!!.isHardwareDetected

   val isFingerprintEnrolled: Boolean
      get() = if (fingerprintManager == null) {
         false
      } else fingerprintManager!!.hasEnrolledFingerprints()

}
