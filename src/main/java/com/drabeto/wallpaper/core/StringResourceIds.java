package com.drabeto.wallpaper.core;

/**
 * Holds string resource ids generated at build time. Each value must match the generated resource
 * table, so edit it only by regenerating.
 */
public final class StringResourceIds {
    // Identifier generated at build time.
    public static final int abc_action_bar_home_description = 2131558411;
    // Identifier generated at build time.
    public static final int abc_action_bar_up_description = 2131558412;
    // Identifier generated at build time.
    public static final int abc_action_menu_overflow_description = 2131558413;
    // Identifier generated at build time.
    public static final int abc_action_mode_done = 2131558414;
    // Identifier generated at build time.
    public static final int abc_activity_chooser_view_see_all = 2131558415;
    // Identifier generated at build time.
    public static final int abc_activitychooserview_choose_application = 2131558416;
    // Identifier generated at build time.
    public static final int abc_capital_off = 2131558417;
    // Identifier generated at build time.
    public static final int abc_capital_on = 2131558418;
    // Identifier generated at build time.
    public static final int abc_menu_alt_shortcut_label = 2131558419;
    // Identifier generated at build time.
    public static final int abc_menu_ctrl_shortcut_label = 2131558420;
    // Identifier generated at build time.
    public static final int abc_menu_delete_shortcut_label = 2131558421;
    // Identifier generated at build time.
    public static final int abc_menu_enter_shortcut_label = 2131558422;
    // Identifier generated at build time.
    public static final int abc_menu_function_shortcut_label = 2131558423;
    // Identifier generated at build time.
    public static final int abc_menu_meta_shortcut_label = 2131558424;
    // Identifier generated at build time.
    public static final int abc_menu_shift_shortcut_label = 2131558425;
    // Identifier generated at build time.
    public static final int abc_menu_space_shortcut_label = 2131558426;
    // Identifier generated at build time.
    public static final int abc_menu_sym_shortcut_label = 2131558427;
    // Identifier generated at build time.
    public static final int abc_prepend_shortcut_label = 2131558428;
    // Identifier generated at build time.
    public static final int abc_search_hint = 2131558429;
    // Identifier generated at build time.
    public static final int abc_searchview_description_clear = 2131558430;
    // Identifier generated at build time.
    public static final int abc_searchview_description_query = 2131558431;
    // Identifier generated at build time.
    public static final int abc_searchview_description_search = 2131558432;
    // Identifier generated at build time.
    public static final int abc_searchview_description_submit = 2131558433;
    // Identifier generated at build time.
    public static final int abc_searchview_description_voice = 2131558434;
    // Identifier generated at build time.
    public static final int abc_shareactionprovider_share_with = 2131558435;
    // Identifier generated at build time.
    public static final int abc_shareactionprovider_share_with_application = 2131558436;
    // Identifier generated at build time.
    public static final int abc_toolbar_collapse_description = 2131558437;
    // Identifier generated at build time.
    public static final int permission_name_activity_recognition;
    // Identifier generated at build time.
    public static final int permission_name_calendar;
    // Identifier generated at build time.
    public static final int permission_name_call_log;
    // Identifier generated at build time.
    public static final int permission_name_camera;
    // Identifier generated at build time.
    public static final int permission_name_contacts;
    // Identifier generated at build time.
    public static final int permission_name_location;
    // Identifier generated at build time.
    public static final int permission_name_microphone;
    // Identifier generated at build time.
    public static final int permission_name_phone;
    // Identifier generated at build time.
    public static final int permission_name_sensors;
    // Identifier generated at build time.
    public static final int permission_name_sms;
    // Identifier generated at build time.
    public static final int permission_name_storage;
    // Identifier generated at build time.
    public static final int permission_requesting = 2131558822;
    // Identifier generated at build time.
    public static final int search_menu_title = 2131558844;
    // Identifier generated at build time.
    public static final int status_bar_notification_info_overflow = 2131558849;

    static {
        // These finals get their values here rather than at declaration. That makes them not
        // compile-time constants, so other classes don't inline them and they can't be switch case
        // labels. Each must be assigned exactly once in this block or the class won't compile.
        permission_name_activity_recognition = 2131558811;
        // The permission ids run consecutively from 2131558811 to 2131558821, and
        // permission_requesting follows at 2131558822.
        permission_name_calendar = 2131558812;
        permission_name_call_log = 2131558813;
        permission_name_camera = 2131558814;
        permission_name_contacts = 2131558815;
        permission_name_location = 2131558816;
        permission_name_microphone = 2131558817;
        permission_name_phone = 2131558818;
        permission_name_sensors = 2131558819;
        permission_name_sms = 2131558820;
        permission_name_storage = 2131558821;
    }
}
