/*
 * Holds fixed integer ids for layouts, including dialog and notification layouts, as public
 * constants.
 */
package com.drabeto.wallpaper.core;

public final class NotificationLayoutIds {

   public static final int browser_actions_context_menu_page = 2131427389;
   public static final int browser_actions_context_menu_row = 2131427390;
   public static final int custom_dialog = 2131427395;
   public static final int direct_interstitial_layout = 2131427410;
   public static final int mp_banner_layout = 2131427444;
   public static final int notification_action = 2131427448;
   public static final int notification_action_tombstone = 2131427449;
   public static final int notification_service_layout;
   public static final int notification_template_custom_big = 2131427452;
   public static final int notification_template_icon_group = 2131427453;
   public static final int notification_template_part_chronometer = 2131427454;
   public static final int notification_template_part_time = 2131427455;

   static {
      // Assigned in a static block rather than inline, so this field is not a constant expression.
      // Other classes therefore read it from this class at run time instead of holding their own
      // copy.
      notification_service_layout = 2131427451;
   }
}
