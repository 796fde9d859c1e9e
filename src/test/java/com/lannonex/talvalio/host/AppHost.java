package com.lannonex.talvalio.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.belrorix.corekit.SnapKit;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.support.BuildEnvironmentManager;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.ui.login.LoginEmailPasswordActivity;
import com.lannonex.talvalio.ui.start.StartActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import keystore.AndroidKeyStore;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import server.ApiServer;
import userdata.MeData;

/**
 * Host part (test scope): runs the app in Robolectric as a device would. It starts the API
 * stand-in, selects it with the app's own environment switch (a custom BuildEnvironmentManager
 * build under build-id), starts the launcher activity under the real APP, and follows every
 * activity that the app starts (Robolectric only records startActivity calls) while the main
 * looper's clock moves on and the app's background work answers.
 */
public final class AppHost {
  public final ApiServer server;
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

  private AppHost(ApiServer server) {
    this.server = server;
  }

  /** The device's process start, before APP's: Android registers its key store (a Robolectric plugin, META-INF/services). */
  public static final class ProcessStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
      Security.removeProvider(AndroidKeyStore.NAME); // one made by an earlier sandbox's classes
      Security.addProvider(new AndroidKeyStore());
    }
  }

  /**
   * Starts the API stand-in and points the app at it, on a device with a fingerprint sensor (one
   * enrolled finger), a secure lock screen and the fingerprint permission that the manifest asks for.
   */
  public static AppHost start() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
    sensor.setIsHardwareDetected(true);
    sensor.setDefaultFingerprints(1);
    shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    ApiServer server = ApiServer.start();
    BuildEnvironmentManager.BuildData local =
        BuildEnvironmentManager.BuildData.Companion.createOther(
            "local", server.baseUrl(), server.baseUrl() + "h5/");
    BuildEnvironmentManager.INSTANCE.addBuild(local);
    BuildEnvironmentManager.INSTANCE.setCurrentBuild(local);
    return new AppHost(server);
  }

  /** Taps the launcher icon. */
  public Activity launch() {
    return open(new Intent(app, StartActivity.class).setAction(Intent.ACTION_MAIN));
  }

  /** Launches the app and signs in with an e-mail account through the login page's e-mail way. */
  public void signInByEmail(String email, String password) {
    launch();
    ViewGroup otherWays = current().findViewById(R.id.ll_other_login);
    otherWays
        .getChildAt(
            LoginWayRegistry.INSTANCE
                .getOtherLoginWays(LoginWayConfig.GOOGLE)
                .indexOf(LoginWayConfig.EMAILPASSWORD))
        .performClick();
    settle(Duration.ofSeconds(2));
    ((TextView) current().findViewById(R.id.etEmail)).setText(email);
    click(R.id.tvStart);
    ((TextView) current().findViewById(R.id.etPwd)).setText(password);
    click(R.id.tvStart);
    settleUntil(() -> !(current() instanceof LoginEmailPasswordActivity));
  }

  /** Taps "Not now" on the login page and waits until the app has left it (a loaded machine answers later). */
  public void notNow() {
    click(R.id.ll_not_now);
    settleUntil(() -> current().findViewById(R.id.ll_not_now) == null);
  }

  /** Moves the clock on in 1 s steps (at most 30) until the sign shows: a loaded machine answers later. */
  public void settleUntil(BooleanSupplier shown) {
    for (int i = 0; i < 30 && !shown.getAsBoolean(); i++) {
      settle(Duration.ofSeconds(1));
    }
  }

  /** Starts an activity as the system would for this intent, then lets the app settle. */
  public Activity open(Intent intent) {
    show(intent);
    settle(Duration.ofSeconds(3));
    return current();
  }

  /** Moves the clock on by the given time, answering the app's background work and its starts. */
  public void settle(Duration time) {
    for (long ms = 0; ms < time.toMillis(); ms += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(20); // background threads (network, database) get their turn
        awaitRequests();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      shadowOf(Looper.getMainLooper()).idle();
      for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
        show(next);
      }
      dropFinished();
    }
  }

  /** Waits (at most 5 s) while one of the app's HTTP calls is in flight, so the clock doesn't run ahead of a slow answer. */
  private static void awaitRequests() throws InterruptedException {
    ThreadGroup root = Thread.currentThread().getThreadGroup();
    while (root.getParent() != null) {
      root = root.getParent();
    }
    for (long end = System.nanoTime() + 5_000_000_000L; System.nanoTime() < end; Thread.sleep(5)) {
      Thread[] threads = new Thread[root.activeCount() + 16];
      boolean calling = false;
      for (int i = root.enumerate(threads) - 1; i >= 0 && !calling; i--) {
        calling = threads[i].getName().startsWith("OkHttp http"); // OkHttp names a thread by its call while it runs
      }
      if (!calling) {
        return;
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void show(Intent intent) {
    if (intent.getComponent() == null) {
      System.out.println("[host] not an activity of this app: " + intent);
      return;
    }
    Class<? extends Activity> type;
    try {
      type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("started activity is not in the build: " + intent, e);
    }
    if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
      stack.get(stack.size() - 1).pause().stop();
    }
    stack.add(Robolectric.buildActivity(type, intent).setup());
  }

  private void dropFinished() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> c = stack.get(i);
      if (c.get().isFinishing()) {
        stack.remove(i);
        c.pause().stop().destroy();
        if (i == stack.size() && i > 0) {
          stack.get(i - 1).restart().resume();
        }
      }
    }
  }

  /** The resumed fragment of this type in the top activity, at any depth, or null. */
  public <T extends Fragment> T fragment(Class<T> type) {
    return current() instanceof FragmentActivity
        ? find(((FragmentActivity) current()).getSupportFragmentManager(), type)
        : null;
  }

  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment f : manager.getFragments()) {
      if (type.isInstance(f) && f.isResumed()) return type.cast(f);
      T inner = find(f.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Taps the shown view with this id in the top activity, then lets the app settle. */
  public void click(int id) {
    View view = await(() -> {
      View found = current().findViewById(id);
      return found != null && found.isShown() ? found : null;
    });
    if (view == null) throw new AssertionError("no shown view " + id);
    view.performClick();
    settle(Duration.ofSeconds(2));
  }

  /** Taps the shown text as a user would (the tap lands on its nearest clickable parent). */
  public void clickText(String text) {
    View view = await(() -> {
      View found = findText(current().getWindow().getDecorView(), text);
      while (found != null && !found.hasOnClickListeners()) {
        found = found.getParent() instanceof View ? (View) found.getParent() : null;
      }
      return found;
    });
    if (view == null) throw new AssertionError("no shown, clickable text \"" + text + "\" in " + texts());
    view.performClick();
    settle(Duration.ofSeconds(2));
  }

  /** Taps a tab by its title: TabLayout's tab views take the tap without an OnClickListener. */
  public void tapTab(String title) {
    View view = await(() -> findText(current().getWindow().getDecorView(), title));
    if (view == null) throw new AssertionError("no tab \"" + title + "\" in " + texts());
    tap(view);
    settle(Duration.ofSeconds(1));
  }

  /** Taps the shown text inside this root (a dialog's or popup's window) at its clickable parent. */
  public void clickTextIn(View root, String text) {
    View view = await(() -> findText(root, text));
    if (view == null) throw new AssertionError("no shown text \"" + text + "\"");
    tap(view);
  }

  /** What find gives, waiting as a user does while the app's background work (network, database) is still on its way. */
  private View await(Supplier<View> find) {
    View view = find.get();
    for (int i = 0; view == null && i < 15; i++) {
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      settle(Duration.ofMillis(500));
      view = find.get();
    }
    return view;
  }

  /** A finger down and up at the view's on-screen centre, dispatched to its window's root as the system does. */
  public void tapAtCentre(View view) {
    assertTrue("shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    View root = view.getRootView();
    long t = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
    settle(Duration.ofSeconds(2));
  }

  /** Taps the view where a finger would: at its nearest clickable parent; then lets the app settle. */
  public void tap(View view) {
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
    settle(Duration.ofSeconds(2));
  }

  /** The window view of the popup on top (a PopupWindow lies outside the activity's views). */
  public static View popup() {
    WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
    String[] names = windows.getViewRootNames();
    if (!names[names.length - 1].startsWith("PopupWindow")) throw new AssertionError("no popup");
    return windows.getRootView(names[names.length - 1]);
  }

  /** The window view of the dialog on top. */
  public static View dialog() {
    return ShadowDialog.getLatestDialog().getWindow().getDecorView();
  }

  /** Drags a wheel picker up by this many 40 dp items, as a finger does. */
  public static void dragWheel(View wheel, int items) {
    float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
    long t = SystemClock.uptimeMillis();
    float y = 300;
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y - step * items / 2, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, y - step * items, 0));
  }

  /** Runs a service that the app binds to in this process, as a device does (Robolectric binds services to nothing). */
  public void bindInProcess(Class<? extends Service> type) {
    Intent bind = new Intent(app, type);
    shadowOf(app).setComponentNameAndServiceForBindService(
        bind.getComponent(), Robolectric.buildService(type, bind).create().get().onBind(bind));
  }

  /** Hands a finished activity's result to the activity now on top (Robolectric leaves that to the test). */
  public void deliverResult(Activity finished) {
    shadowOf(current()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    settle(Duration.ofSeconds(3));
  }

  /** Google's sign-in screen that the activity started for a result (skipping its other starts). */
  public static IntentForResult googleSignInStartedBy(Activity activity) {
    for (IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
      if (next.intent.getComponent() != null
          && SignInHubActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
        return next;
      }
    }
    throw new AssertionError("Google sign-in not started");
  }

  /** Google's sign-in screen, started by the activity, hands back an account (no e-mail) as Play services does. */
  public void answerGoogleSignIn(Activity from, String id, String name) throws Exception {
    IntentForResult signIn = googleSignInStartedBy(from);
    GoogleSignInAccount account = GoogleSignInAccount.zab( // the SDK's own stored form
        "{\"id\":\"" + id + "\",\"tokenId\":\"id-token-" + id + "\",\"displayName\":\"" + name
            + "\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[]}");
    shadowOf(from).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    settle(Duration.ofSeconds(3));
    settleUntil(() -> current() != from); // signed in, the app moves on from the page that asked
  }

  /** A request of another client of the API, signed in as login; returns the answer's body. */
  public String callAs(String login, String path, String json) throws Exception {
    HttpResponse<String> answer =
        HttpClient.newHttpClient()
            .send(
                HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                    .header("Authorization", "bearer " + server.accounts.tokenFor(login))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(json))
                    .build(),
                HttpResponse.BodyHandlers.ofString());
    if (answer.statusCode() != 200) throw new AssertionError(answer.statusCode() + " " + answer.body());
    return answer.body();
  }

  /** The answer's data object (the first one of a list), e.g. of callAs. */
  public static JsonObject data(String answer) {
    JsonElement data = JsonParser.parseString(answer).getAsJsonObject().get("data");
    return data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
  }

  /** The client log records of this event that the server got, in the order they came. */
  public List<JsonObject> logRecords(String event) {
    List<JsonObject> out = new ArrayList<>();
    synchronized (server) {
      for (JsonObject log : server.misc.logs) {
        JsonObject record = JsonParser.parseString(log.get("content").getAsString()).getAsJsonObject();
        if (event.equals(record.get("event").getAsString())) out.add(record);
      }
    }
    return out;
  }

  /** The shown views of this type in the top activity's window, in tree order. */
  public <T extends View> List<T> views(Class<T> type) {
    return views(current().getWindow().getDecorView(), type);
  }

  /** The shown views of this type in this tree (e.g. a dialog's window), in tree order. */
  public static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> out = new ArrayList<>();
    if (root.isShown()) gather(root, type, out);
    return out;
  }

  private static <T extends View> void gather(View view, Class<T> type, List<T> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (type.isInstance(view)) out.add(type.cast(view));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        gather(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  /** The first shown view in this tree that shows exactly this text, or null. */
  public static View findText(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The activity on top. */
  public Activity current() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** The texts that the top activity shows. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    if (current() != null) collect(current().getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** Draws the top activity into target/screens/NAME.png (needs native graphics). */
  public File screenshot(String name) throws IOException {
    View root = current().getWindow().getDecorView();
    Bitmap bitmap =
        Bitmap.createBitmap(
            Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screens/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream png = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    }
    return file;
  }

  /** Closes every activity, as when the user leaves the app; the app's stored state stays. */
  public void closeActivities() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> c = stack.get(i);
      if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }
    stack.clear();
  }

  /**
   * Closes the activities and the server, and puts ARouter and EventBus's default bus back for the
   * next test's APP (a device starts each APP in a new process; Robolectric keeps the classes).
   */
  public void stop() {
    closeActivities();
    server.stop();
    ShadowRouteDexFile.reset();
    try {
      Field bus = EventBus.class.getDeclaredField("defaultInstance");
      bus.setAccessible(true);
      bus.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A finger on the sensor while the app listens: the enrolled one (matching) or another. */
  public void touchFingerprint(boolean matching) {
    ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
    if (matching) {
      sensor.authenticationSucceeds();
    } else {
      sensor.authenticationFails();
    }
    settle(Duration.ofSeconds(2));
  }

  /** Snapchat's approval screen answers the Snapchat login the app started: approved as this account, or (id null) cancelled. */
  public void answerSnapchatLogin(String id, String name) {
    SnapKit.getComponent(app).getAccessTokenClient()
        .answerLogin(id == null ? null : new MeData(name, id, "snap-id-token-" + id));
    settle(Duration.ofSeconds(3));
    if (id != null) {
      settleUntil(() -> current().findViewById(R.id.ll_other_login) == null);
    }
  }
}
