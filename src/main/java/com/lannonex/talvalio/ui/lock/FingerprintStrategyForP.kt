/*
 * Runs authentication through the platform BiometricPrompt, a system dialog with a title and a
 * cancel button. Init builds the prompt, one CancellationSignal whose listener calls onCancel, and
 * an AuthenticationCallback that sends errors, failed matches and successes to the
 * StrategyCallback. start shows the prompt with that signal and the main executor. The dialog's
 * cancel button and cancel() both fire the signal. No help events are forwarded, so onHelp is
 * never called here.
 */
package com.lannonex.talvalio.ui.lock

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.talvalio.R

@TargetApi(Build.VERSION_CODES.P)
class FingerprintStrategyForP(private val context: Context, private val callback: StrategyCallback) :
   FingerprintStrategy {

   private val tag = FingerprintStrategyForP::class.java.simpleName

   private var biometricPrompt: BiometricPrompt? = null
   private var cancellationSignal: CancellationSignal? = null
   private var authCallback: BiometricPrompt.AuthenticationCallback? = null

   init {
      // Title and button text come from string resources; the negative button runs cancel() on the
      // main thread.
      biometricPrompt = BiometricPrompt.Builder(context)
         .setTitle(ResourceUtils.getString(this, R.string.app_fingerprint_verification))
         .setNegativeButton(
            ResourceUtils.getString(this, R.string.base_btn_cancel), ContextCompat.getMainExecutor(context),
            DialogInterface.OnClickListener { _, _ ->
               cancel()
            }).build()
      cancellationSignal = CancellationSignal()
      // Fired by cancel(), so both the button and outside callers end in callback.onCancel.
      cancellationSignal!!.setOnCancelListener {
         callback.onCancel()
      }
      authCallback = @TargetApi(Build.VERSION_CODES.P)
      // Only error, failure and success are overridden; help events are not passed on.
      object : BiometricPrompt.AuthenticationCallback() {
         override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            super.onAuthenticationError(errorCode, errString)
            callback.onError(errorCode)
         }

         override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            callback.onFailed()
         }

         override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
            super.onAuthenticationSucceeded(result)
            callback.onSucceeded(result.toString())
         }
      }
   }

   @RequiresPermission(Manifest.permission.USE_FINGERPRINT)
   override fun start() {
      // All three values are set in init, so the !! checks hold after construction.
      biometricPrompt!!.authenticate(
         cancellationSignal!!, ContextCompat.getMainExecutor(context),
         authCallback!!
      )
   }

   override fun cancel() {
      cancellationSignal?.cancel()
   }
}
