/*
 * Wraps FingerprintManager authentication and passes the four system callbacks to an AuthCallback
 * as onAuthResult, onAuthHelp and onError. authenticate makes a fresh CancellationSignal and
 * starts a scan only when hardware is present, a fingerprint is enrolled and USE_FINGERPRINT is
 * granted. cancel stops the scan and moves the callback into pausedCallback, so results that come
 * late are dropped until the next authenticate puts it back.
 */
package com.lannonex.talvalio.ui.lock

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

/**
 * 指纹验证帮助类
 *
 */

@RequiresApi(Build.VERSION_CODES.M)
class FingerprintAuthHelper(
   var fingerprintManager: FingerprintManager,
   var context: Context, var callback: AuthCallback?,
) : FingerprintManager.AuthenticationCallback() {
   /**
    * Set by authenticate and cleared by cancel; it stays set if authenticate returns at the
    * permission check.
    */
   private var cancellationSignal: CancellationSignal? = null
   /**
    * Holds the callback removed by cancel so authenticate can restore it.
    */
   private var pausedCallback: AuthCallback? = null

   /**
    * Both must be true: the hardware is present and at least one fingerprint is enrolled.
    */
   fun isFingerprintAvailable() =
      fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()

   /**
    * The scan runs on the manager passed in, not the field. It returns early, without restoring
    * the callback, when no fingerprint is available.
    */
   fun authenticate(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject?) {
      if (!isFingerprintAvailable()) {
         return
      }
      cancellationSignal = CancellationSignal()
      // Restores a callback parked by cancel; a callback that is already set is kept.
      if (callback == null) {
         callback = pausedCallback
      }
      if (ContextCompat.checkSelfPermission(context,
            Manifest.permission.USE_FINGERPRINT
         ) != PackageManager.PERMISSION_GRANTED
      ) {
         return
      }
      // No flags and a null handler; results come back to the overrides below.
      manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)

   }

   fun cancel() {
      if (cancellationSignal != null) {
         cancellationSignal?.cancel()
         cancellationSignal = null
      }
      // Dropping the callback keeps results that arrive after cancelling from reaching the caller.
      // The dropped callback is kept so the next authenticate() can restore it.
      if (callback != null) {
         pausedCallback = callback
         callback = null
      }

   }

   override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
      callback?.onError(errMsgId, errString.toString())
   }

   override fun onAuthenticationFailed() {
      callback?.onAuthResult(false)
   }

   override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
      // helpString may be null; Kotlin's toString on null gives the text "null".
      callback?.onAuthHelp(helpMsgId, helpString.toString())
   }

   override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
      callback?.onAuthResult(true)
   }

   /**
    * Implemented by the screen that starts authentication. Success and failure share onAuthResult,
    * telling them apart by the boolean.
    */
   interface AuthCallback {
      fun onAuthResult(success: Boolean)
      fun onAuthHelp(helpMsgId: Int, helpString: String?)
      fun onError(errMsgId: Int, errString: String?)
   }
}
