package com.belrorix.loginkit;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int snap_connect_login_button_height = 2131166148;

    public static final int snap_connect_login_button_icon_padding = 2131166149;

    public static final int snap_connect_login_button_padding_end = 2131166150;

    public static final int snap_connect_login_button_padding_start = 2131166151;

    public static final int snap_connect_login_button_text_size = 2131166152;

    public static final int snap_connect_login_spinner_size = 2131166153;

    private dimen() {}
  }

  public static final class drawable {
    public static final int snap_connect_login_button_background = 2131232316;

    public static final int snap_connect_login_button_ghost = 2131232317;

    private drawable() {}
  }

  public static final class id {
    public static final int snap_connect_login_loading_icon;

    public static final int snap_connect_login_text_button;

    static {
      snap_connect_login_loading_icon = 2131363500;
      snap_connect_login_text_button = 2131363501;
    }

    private id() {}
  }

  public static final class layout {
    public static final int snap_connect_login_button;

    static {
      snap_connect_login_button = 2131559193;
    }

    private layout() {}
  }

  public static final class string {
    public static final int snap_connect_login_button_text = 2131954081;

    private string() {}
  }
}
