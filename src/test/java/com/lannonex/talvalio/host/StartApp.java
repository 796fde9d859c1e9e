package com.lannonex.talvalio.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (not part of the test run): starts the app from its launcher against
 * the API stand-in and prints the screen that it reaches, with a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    AppHost host = AppHost.start();
    try {
      host.launch();
      System.out.println("Screen: " + host.current().getClass().getName());
      System.out.println("Texts: " + host.texts());
      System.out.println("Picture: " + host.screenshot("start").getAbsolutePath());
    } finally {
      host.stop();
    }
  }
}
