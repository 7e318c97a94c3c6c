package androidx.browser;

public final class R {
  private R() {}

  public static final class color {
    public static final int browser_actions_bg_grey = 0x7f0600c9;

    public static final int browser_actions_divider_color = 0x7f0600ca;

    public static final int browser_actions_text_color = 0x7f0600cb;

    public static final int browser_actions_title_color = 0x7f0600cc;

    private color() {}
  }

  public static final class dimen {
    public static final int browser_actions_context_menu_max_width = 0x7f070066;

    public static final int browser_actions_context_menu_min_padding = 0x7f070067;

    private dimen() {}
  }

  public static final class id {
    public static final int browser_actions_header_text = 0x7f0a006f;

    public static final int browser_actions_menu_item_icon = 0x7f0a0070;

    public static final int browser_actions_menu_item_text = 0x7f0a0071;

    public static final int browser_actions_menu_items = 0x7f0a0072;

    public static final int browser_actions_menu_view = 0x7f0a0073;

    private id() {}
  }

  public static final class layout {
    public static final int browser_actions_context_menu_page = 0x7f0d0036;

    public static final int browser_actions_context_menu_row = 0x7f0d0037;

    private layout() {}
  }

  public static final class string {
    public static final int copy_toast_msg = 0x7f120039;

    public static final int fallback_menu_item_copy_link = 0x7f12003e;

    public static final int fallback_menu_item_open_in_browser = 0x7f12003f;

    public static final int fallback_menu_item_share_link = 0x7f120040;

    private string() {}
  }

  public static final class xml {
    public static final int image_share_filepaths = 0x7f150000;

    private xml() {}
  }
}
