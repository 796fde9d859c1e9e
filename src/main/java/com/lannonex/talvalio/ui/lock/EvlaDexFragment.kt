/*
 * Shows a fingerprint unlock screen backed by a key in the Android keystore. On init it gets the
 * keystore, an AES key generator and an AES/CBC/PKCS7 cipher, generates a key that needs user
 * authentication, and wraps the cipher, once initialised with that key, in a CryptoObject.
 * onResume passes that CryptoObject to FingerprintAuthHelper, which answers through the
 * AuthCallback methods here: a match opens the main screen, a failed match shakes the icon, and an
 * error moves to LockFragment. The helper is cancelled on pause, on a title click and when
 * fingerprint support is missing. If the lock screen is not secure, no key is made, cryptoObject
 * stays null and authentication never starts.
 */
package com.lannonex.talvalio.ui.lock

import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.annotation.RequiresApi
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.ktx.navigate
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.support.PasswordHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.talvalio.R
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import app.binding.EvlaDexFragmentBinding

/**
 * Deprecation warnings are suppressed for the FingerprintManager API, and API 23 is required by
 * KeyGenParameterSpec, KeyProperties and FingerprintManager.
 */
@Suppress("DEPRECATION")
@RequiresApi(Build.VERSION_CODES.M)
class EvlaDexFragment : BindingFragment<EvlaDexFragmentBinding>(), FingerprintAuthHelper.AuthCallback {


   override fun getLayoutResId(): Int = R.layout.app_fragment_fingerprint_lock

   /**
    * Set in onInitView and left null if the "AndroidKeyStore" lookup throws; createKey and
    * initCipher use it with !!, so it must be set before either runs.
    */
   private var keyStore: KeyStore? = null

   /**
    * Set in onInitView and left null if the AES algorithm or keystore provider is missing;
    * createKey uses it with !!.
    */
   private var keyGenerator: KeyGenerator? = null
   private lateinit var keyguardManager: KeyguardManager
   /**
    * Assigned in onInitView; onResume reads it only when cryptoObject is non-null, which needs
    * onInitView to have run past this line.
    */
   private lateinit var fingerprintManager: FingerprintManager
   /**
    * Non-null only when onInitView passed the keyguard check and initCipher returned true;
    * onResume starts authentication only in that case.
    */
   private var cryptoObject: FingerprintManager.CryptoObject? = null
   /**
    * Created before the keyguard check, so the cancel calls in onPause, onResume and the title
    * click reach it even when no key was made.
    */
   private var authHelper: FingerprintAuthHelper? = null
   /**
    * createKey stores the key under this alias and initCipher reads it back under the same alias,
    * so both must get the same value.
    */
   private val keyName = "default_key"

   @RequiresApi(Build.VERSION_CODES.M)
   private fun createKey(keyName: String?) {
      try {
         // Loading with null initialises the Android keystore; it must happen before any entry is
         // used.
         keyStore!!.load(null)

         // Set the alias of the entry in Android KeyStore where the key will appear
         // and the constrains (purposes) in the constructor of the Builder

         val keyProperties = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
         // Block mode and padding must match the transformation built in onInitView, or the
         // keystore will refuse to init that cipher with this key.
         val builder = KeyGenParameterSpec.Builder(
            keyName!!, keyProperties
         ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            // Require the user to authenticate with a fingerprint to authorize every use
            // of the key
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(
               KeyProperties.ENCRYPTION_PADDING_PKCS7
            )

         // The generator has to be initialised with the spec before generateKey, which creates the
         // key under the alias.
         keyGenerator!!.init(builder.build())
         keyGenerator!!.generateKey()
      } catch (e: Exception) {
         // The wrapped exception is not caught in onInitView, so a failure here ends view setup.
         throw RuntimeException(e)
      }

   }


   /**
    * Looks up the secret key by alias and inits the cipher for encryption; returns true only when
    * init succeeds. Both failures are reported by toast and give false.
    */
   private fun initCipher(cipher: Cipher, keyName: String): Boolean {
      try {
         keyStore!!.load(null)
         // getKey returns null when the alias is missing, so the cast throws and the general catch
         // below handles it.
         val key = keyStore!!.getKey(keyName, null) as SecretKey
         cipher.init(Cipher.ENCRYPT_MODE, key)
         return true
      } catch (e: KeyPermanentlyInvalidatedException) {
         // The keystore throws this once the key can no longer be used after its authentication
         // settings changed; it must be caught before the general Exception.
         showToast(
            """
                    Keys are invalidated after created. Retry the purchase
                    ${e.message}
                    """.trimIndent()
         )
      } catch (e: Exception) {
         showToast("Failed to init cipher")
      }

      // A false result leaves cryptoObject null, so onResume never starts authentication.
      return false
   }

   /**
    * Called by the helper on a match (true) or a failed match (false). Success opens the main
    * screen; failure shakes the icon, showing the pressed image during the shake and the white one
    * when it ends.
    */
   override fun onAuthResult(success: Boolean) {
      binding.fingerprintHintIcon.setImageResource(R.drawable.app_ic_fingerprint_press)
      if (success) {
         // If the fragment is detached, context is null and nothing opens.
         context?.openMainAndFinish()
      } else {
         val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.base_shake)
         shakeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
               binding.fingerprintHintIcon.setImageResource(R.drawable.app_ic_fingerprint_press)
            }

            override fun onAnimationEnd(animation: Animation?) {
               binding.fingerprintHintIcon.setImageResource(R.drawable.app_ic_fingerprint_white)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

         })
         binding.fingerprintHintIcon.startAnimation(shakeAnim)
      }
   }

   @RequiresApi(Build.VERSION_CODES.M)
   override fun onInitView() {
      super.onInitView()

      try {
         keyStore = KeyStore.getInstance("AndroidKeyStore")
      } catch (e: KeyStoreException) {
         e.printStackTrace()
      }

      try {
         keyGenerator = KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
      } catch (e: NoSuchAlgorithmException) {
         e.printStackTrace()
      } catch (e: NoSuchProviderException) {
         e.printStackTrace()
      }

      // Each catch below throws, so cipher is surely assigned after the try block.
      val cipher: Cipher
      try {
         // The transformation is "AES/CBC/PKCS7Padding", matching the block mode and padding in
         // createKey.
         cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                   + KeyProperties.BLOCK_MODE_CBC + "/"
                   + KeyProperties.ENCRYPTION_PADDING_PKCS7
         )
      } catch (e: NoSuchAlgorithmException) {
         throw RuntimeException("Failed to get an instance of Cipher", e)
      } catch (e: NoSuchPaddingException) {
         throw RuntimeException("Failed to get an instance of Cipher", e)
      }

      keyguardManager = requireContext().getSystemService(KeyguardManager::class.java)
      fingerprintManager = requireContext().getSystemService(FingerprintManager::class.java)

      authHelper = FingerprintAuthHelper(fingerprintManager, requireContext(), this)

      if (!keyguardManager.isKeyguardSecure) {
         showToast("Lock screen not set up.\nGo to 'Settings -> Security -> Fingerprint' to set up a fingerprint")
         return
      }

      // Runs on each onInitView, generating a new key under the same alias each time.
      createKey(keyName)

      // cryptoObject is set only if the cipher accepted the key; otherwise it keeps its current
      // value.
      if (initCipher(cipher, keyName)) {
         cryptoObject = FingerprintManager.CryptoObject(cipher)
      }
   }

   override fun onInitData() {
      super.onInitData()

      val title = binding.title
      title.setOnClickListener {
         // Ignore repeated clicks within 800 ms
         val currentTimeMillis = System.currentTimeMillis()
         // Checkable views skip the delay check. Example: last click at 1000 ms and a new one at
         // 1500 ms gives 500, which is not above 800, so it is ignored; a click at 1900 ms gives
         // 900 and is handled.
         if (currentTimeMillis - title.getLastClickTime() > 800L || title is Checkable) {
            title.setLastClickTime(currentTimeMillis)
            // Cancelling first drops the helper's callback, so a result that arrives after leaving
            // cannot reach this fragment.
            authHelper?.cancel()
            title.navigate(R.id.action_evlaDexFragment_to_lockFragment)
         }
      }
   }

   /**
    * Help code 1022 shows the pressed icon; any other help code shows the white icon.
    */
   override fun onAuthHelp(helpMsgId: Int, helpString: String?) {
      if (helpMsgId == 1022) {
         binding.fingerprintHintIcon.setImageResource(R.drawable.app_ic_fingerprint_press)
      } else {
         binding.fingerprintHintIcon.setImageResource(R.drawable.app_ic_fingerprint_white)
      }
   }

   /**
    * Any error resets the icon and falls back to LockFragment. Errors caused by the helper's own
    * cancel() do not arrive here, because cancel() drops the callback first.
    */
   override fun onError(errMsgId: Int, errString: String?) {
      binding.fingerprintHintIcon.setImageResource(R.drawable.app_ic_fingerprint_white)
      binding.root.navigate(R.id.action_evlaDexFragment_to_lockFragment)
   }

   override fun onPause() {
      super.onPause()
      // cancel parks the callback; the next authenticate in onResume restores it.
      authHelper?.cancel()
   }

   override fun onResume() {
      super.onResume()
      // When support is missing, the helper is cancelled and the fragment moves to LockFragment;
      // if the view is already gone, no navigation happens.
      val supported = PasswordHelper.isFingerprintSupported(requireContext())
      if (!supported) {
         authHelper?.cancel()
         view?.run {
            this.navigate(R.id.action_evlaDexFragment_to_lockFragment)
         }
         return
      }
      // A null cryptoObject means key or cipher setup did not finish, so no scan is started.
      if (cryptoObject != null) {
         authHelper?.authenticate(fingerprintManager, cryptoObject)
      }
   }

   override fun initImmersionBar(immersionBar: ImmersionBar) {
      // Adds top margin to the title so it sits below the status bar before the base class applies
      // the bar settings.
      immersionBar.titleBarMarginTop(binding.title)
      super.initImmersionBar(immersionBar)
   }
}
