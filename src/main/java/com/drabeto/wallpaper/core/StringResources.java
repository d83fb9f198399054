/*
 * Holds named int constants with no methods. Most get their value in the declaration, while
 * ad_user_recommend, close, skip and the GA_record_ad_on_ keys are blank finals set once by the
 * static block at the end. Values rise with the character-code order of the names, so
 * uppercase-led names come first, and no two constants share a value. Callers read them by name,
 * nothing here maps a value back to a name, and the numbers are not contiguous.
 */
package com.drabeto.wallpaper.core;

/**
 * Two kinds of field live here: those with an initializer are constant variables that other
 * classes may use as compile-time constants, for example as switch case labels, and the blank
 * finals are read from this class at run time.
 */
public final class StringResources
{
	/**
	 * The abc_ entries start at 2131558411, one above GA_record_ad_on_show_effective at
	 * 2131558410, and climb by one per line through abc_toolbar_collapse_description at
	 * 2131558437.
	 */
	public static final int abc_action_bar_home_description = 2131558411;
	public static final int abc_action_bar_up_description = 2131558412;
	public static final int abc_action_menu_overflow_description = 2131558413;
	public static final int abc_action_mode_done = 2131558414;
	public static final int abc_activity_chooser_view_see_all = 2131558415;
	public static final int abc_activitychooserview_choose_application = 2131558416;
	public static final int abc_capital_off = 2131558417;
	public static final int abc_capital_on = 2131558418;
	public static final int abc_menu_alt_shortcut_label = 2131558419;
	public static final int abc_menu_ctrl_shortcut_label = 2131558420;
	public static final int abc_menu_delete_shortcut_label = 2131558421;
	public static final int abc_menu_enter_shortcut_label = 2131558422;
	public static final int abc_menu_function_shortcut_label = 2131558423;
	public static final int abc_menu_meta_shortcut_label = 2131558424;
	public static final int abc_menu_shift_shortcut_label = 2131558425;
	public static final int abc_menu_space_shortcut_label = 2131558426;
	public static final int abc_menu_sym_shortcut_label = 2131558427;
	public static final int abc_prepend_shortcut_label = 2131558428;
	public static final int abc_search_hint = 2131558429;
	public static final int abc_searchview_description_clear = 2131558430;
	public static final int abc_searchview_description_query = 2131558431;
	public static final int abc_searchview_description_search = 2131558432;
	public static final int abc_searchview_description_submit = 2131558433;
	public static final int abc_searchview_description_voice = 2131558434;
	public static final int abc_shareactionprovider_share_with = 2131558435;
	public static final int abc_shareactionprovider_share_with_application = 2131558436;
	public static final int abc_toolbar_collapse_description = 2131558437;
	/**
	 * Has no initializer, so it is not a constant variable. The static block assigns 2131558443,
	 * which places it between abc_toolbar_collapse_description (2131558437) and am_banner_AdSize
	 * (2131558446) in value order. Because its value is not fixed at compile time, it cannot be a
	 * switch case label, and reading it from another class first triggers this class's
	 * initialization.
	 */
	public static final int ad_user_recommend;
	/**
	 * The am_banner_ entries run from 2131558446 to 2131558459. AdSize sorts before adview because
	 * uppercase letters have lower character codes, giving 2131558446 and 2131558447.
	 */
	public static final int am_banner_AdSize = 2131558446;
	public static final int am_banner_adview = 2131558447;
	public static final int am_banner_build = 2131558448;
	public static final int am_banner_destroy = 2131558449;
	public static final int am_banner_getMediationAdapterClassName = 2131558450;
	public static final int am_banner_isLoading = 2131558451;
	public static final int am_banner_loadAd = 2131558452;
	public static final int am_banner_pause = 2131558453;
	public static final int am_banner_resume = 2131558454;
	public static final int am_banner_setAdListener = 2131558455;
	public static final int am_banner_setAdSizes = 2131558456;
	public static final int am_banner_setAdUnitId = 2131558457;
	public static final int am_banner_test = 2131558458;
	public static final int am_banner_type_default = 2131558459;
	/**
	 * The two am_gms_ entries, 2131558460 and 2131558461, sit between the am_banner_ and am_in_
	 * runs with no gap on either side.
	 */
	public static final int am_gms_listener = 2131558460;
	public static final int am_gms_request_builder = 2131558461;
	/**
	 * am_in_ runs from 2131558462 to 2131558472. Within it, isLoaded (2131558465) comes before
	 * isLoading (2131558466) because 'e' sorts before 'i' after the shared prefix isLoad.
	 */
	public static final int am_in_ad = 2131558462;
	public static final int am_in_build = 2131558463;
	public static final int am_in_getMediationAdapterClassName = 2131558464;
	public static final int am_in_isLoaded = 2131558465;
	public static final int am_in_isLoading = 2131558466;
	public static final int am_in_loadAd = 2131558467;
	public static final int am_in_request_builder = 2131558468;
	public static final int am_in_setAdListener = 2131558469;
	public static final int am_in_setAdUnitId = 2131558470;
	public static final int am_in_show = 2131558471;
	public static final int am_in_test = 2131558472;
	/**
	 * am_native_ holds 33 entries, from 2131558473 to 2131558505. The uni_ names stay together
	 * from 2131558494 to 2131558503 because they share that prefix.
	 */
	public static final int am_native_adv_test = 2131558473;
	public static final int am_native_build = 2131558474;
	public static final int am_native_destroy = 2131558475;
	public static final int am_native_forUnifiedNativeAd = 2131558476;
	public static final int am_native_getBody = 2131558477;
	public static final int am_native_getCallToAction = 2131558478;
	public static final int am_native_getHeadline = 2131558479;
	public static final int am_native_getIcon = 2131558480;
	public static final int am_native_getImages = 2131558481;
	public static final int am_native_getMediationAdapterClassName = 2131558482;
	public static final int am_native_getStarRating = 2131558483;
	public static final int am_native_getUri = 2131558484;
	public static final int am_native_getVideoController = 2131558485;
	public static final int am_native_hasVideoContent = 2131558486;
	public static final int am_native_loadAd = 2131558487;
	public static final int am_native_loader_builder = 2131558488;
	public static final int am_native_onUnifiedNativeAdLoaded = 2131558489;
	public static final int am_native_options_builder = 2131558490;
	public static final int am_native_request_builder = 2131558491;
	public static final int am_native_setImageOrientation = 2131558492;
	public static final int am_native_setNativeAd = 2131558493;
	public static final int am_native_uni_ad = 2131558494;
	public static final int am_native_uni_addview = 2131558495;
	public static final int am_native_uni_adview = 2131558496;
	public static final int am_native_uni_listener = 2131558497;
	public static final int am_native_uni_mediaView = 2131558498;
	public static final int am_native_uni_setbody = 2131558499;
	public static final int am_native_uni_setcall = 2131558500;
	public static final int am_native_uni_setheadline = 2131558501;
	public static final int am_native_uni_seticon = 2131558502;
	public static final int am_native_uni_setmedia = 2131558503;
	public static final int am_native_withAdListener = 2131558504;
	public static final int am_native_withNativeAdOptions = 2131558505;
	/**
	 * am_reward_ covers 2131558506 to 2131558525 and ends the am_ block. The next value, app_name
	 * at 2131558529, is four higher, so an ID cannot be found by adding one to its neighbor.
	 */
	public static final int am_reward_build = 2131558506;
	public static final int am_reward_destroy = 2131558507;
	public static final int am_reward_getRewardedVideoAdInstance = 2131558508;
	public static final int am_reward_isLoaded = 2131558509;
	public static final int am_reward_listener = 2131558510;
	public static final int am_reward_loadAd = 2131558511;
	public static final int am_reward_mobile_ad = 2131558512;
	public static final int am_reward_onRewarded = 2131558513;
	public static final int am_reward_onRewardedLeft = 2131558514;
	public static final int am_reward_onRewardedStarted = 2131558515;
	public static final int am_reward_onRewardedVideoAdClosed = 2131558516;
	public static final int am_reward_onRewardedVideoAdFailedToLoad = 2131558517;
	public static final int am_reward_onRewardedVideoAdLoaded = 2131558518;
	public static final int am_reward_onRewardedVideoAdOpened = 2131558519;
	public static final int am_reward_pause = 2131558520;
	public static final int am_reward_request_builder = 2131558521;
	public static final int am_reward_resume = 2131558522;
	public static final int am_reward_setRewardedVideoAdListener = 2131558523;
	public static final int am_reward_show = 2131558524;
	public static final int am_reward_test = 2131558525;
	public static final int app_name = 2131558529;
	/**
	 * The arc_mob_c_ names (2131558544 to 2131558561) come before arc_mob_cvc (2131558562) because
	 * '_' has a lower character code than 'v'. The arc_mob_ run then continues to arc_mob_rs at
	 * 2131558571.
	 */
	public static final int arc_mob_c_adid = 2131558544;
	public static final int arc_mob_c_br = 2131558545;
	public static final int arc_mob_c_ch = 2131558546;
	public static final int arc_mob_c_chsub = 2131558547;
	public static final int arc_mob_c_devid = 2131558548;
	public static final int arc_mob_c_dm = 2131558549;
	public static final int arc_mob_c_lan = 2131558550;
	public static final int arc_mob_c_mt = 2131558551;
	public static final int arc_mob_c_nt = 2131558552;
	public static final int arc_mob_c_osv = 2131558553;
	public static final int arc_mob_c_pid = 2131558554;
	public static final int arc_mob_c_rslt = 2131558555;
	public static final int arc_mob_c_sign = 2131558556;
	public static final int arc_mob_c_sv = 2131558557;
	public static final int arc_mob_c_ts = 2131558558;
	public static final int arc_mob_c_tz = 2131558559;
	public static final int arc_mob_c_uid = 2131558560;
	public static final int arc_mob_c_vc = 2131558561;
	public static final int arc_mob_cvc = 2131558562;
	public static final int arc_mob_cvn = 2131558563;
	public static final int arc_mob_dt = 2131558564;
	public static final int arc_mob_encoding = 2131558565;
	public static final int arc_mob_gz = 2131558566;
	public static final int arc_mob_json_keys = 2131558567;
	public static final int arc_mob_model = 2131558568;
	public static final int arc_mob_nc = 2131558569;
	public static final int arc_mob_nt = 2131558570;
	public static final int arc_mob_rs = 2131558571;
	/**
	 * The four brvah_ values, 2131558577 to 2131558580, follow arc_mob_rs after a gap of six.
	 */
	public static final int brvah_app_name = 2131558577;
	public static final int brvah_load_end = 2131558578;
	public static final int brvah_load_failed = 2131558579;
	public static final int brvah_loading = 2131558580;
	/**
	 * A blank final like ad_user_recommend. The static block gives it 2131558589, one below
	 * common_google_play_services_enable_button, so it keeps its place in name order even though
	 * the value is set away from the declaration.
	 */
	public static final int close;
	public static final int common_google_play_services_enable_button = 2131558590;
	public static final int common_google_play_services_enable_text = 2131558591;
	public static final int common_google_play_services_enable_title = 2131558592;
	public static final int common_google_play_services_install_button = 2131558593;
	public static final int common_google_play_services_install_text = 2131558594;
	public static final int common_google_play_services_install_title = 2131558595;
	/**
	 * The common_ values run from 2131558590 to 2131558607 but skip 2131558596 between
	 * install_title (2131558595) and notification_ticker (2131558597), another case where a
	 * neighbor's value plus one is not a value in this table.
	 */
	public static final int common_google_play_services_notification_ticker = 2131558597;
	public static final int common_google_play_services_unknown_issue = 2131558598;
	public static final int common_google_play_services_unsupported_text = 2131558599;
	public static final int common_google_play_services_update_button = 2131558600;
	public static final int common_google_play_services_update_text = 2131558601;
	public static final int common_google_play_services_update_title = 2131558602;
	public static final int common_google_play_services_updating_text = 2131558603;
	public static final int common_google_play_services_wear_update_text = 2131558604;
	public static final int common_open_on_phone = 2131558605;
	public static final int common_signin_button_text = 2131558606;
	public static final int common_signin_button_text_long = 2131558607;
	/**
	 * fb_banner_ spans 2131558613 to 2131558629. AdError, AdListener, AdSize and AdView come first
	 * because their uppercase letters sort below the lowercase names.
	 */
	public static final int fb_banner_AdError = 2131558613;
	public static final int fb_banner_AdListener = 2131558614;
	public static final int fb_banner_AdSize = 2131558615;
	public static final int fb_banner_AdView = 2131558616;
	public static final int fb_banner_destroy = 2131558617;
	public static final int fb_banner_getErrorCode = 2131558618;
	public static final int fb_banner_getErrorMessage = 2131558619;
	public static final int fb_banner_isAdInvalidated = 2131558620;
	public static final int fb_banner_loadAd = 2131558621;
	public static final int fb_banner_onAdClicked = 2131558622;
	public static final int fb_banner_onAdLoaded = 2131558623;
	public static final int fb_banner_onError = 2131558624;
	public static final int fb_banner_onLoggingImpression = 2131558625;
	public static final int fb_banner_onMediaDownloaded = 2131558626;
	public static final int fb_banner_setAdListener = 2131558627;
	public static final int fb_banner_test = 2131558628;
	public static final int fb_banner_type_default = 2131558629;
	/**
	 * fb_in_ continues straight on from 2131558630 to 2131558645, so fb_banner_type_default
	 * (2131558629) and fb_in_AdError have adjacent values.
	 */
	public static final int fb_in_AdError = 2131558630;
	public static final int fb_in_ad = 2131558631;
	public static final int fb_in_destroy = 2131558632;
	public static final int fb_in_getErrorCode = 2131558633;
	public static final int fb_in_getErrorMessage = 2131558634;
	public static final int fb_in_isAdInvalidated = 2131558635;
	public static final int fb_in_listener = 2131558636;
	public static final int fb_in_loadAd = 2131558637;
	public static final int fb_in_onAdClicked = 2131558638;
	public static final int fb_in_onAdLoaded = 2131558639;
	public static final int fb_in_onError = 2131558640;
	public static final int fb_in_onInterstitialDismissed = 2131558641;
	public static final int fb_in_onInterstitialDisplayed = 2131558642;
	public static final int fb_in_setAdListener = 2131558643;
	public static final int fb_in_show = 2131558644;
	public static final int fb_in_test = 2131558645;
	/**
	 * fb_native_ holds 29 entries, from 2131558646 to 2131558674. fb_native_ad (2131558646)
	 * precedes fb_native_adview because a name that is a prefix of another sorts first.
	 */
	public static final int fb_native_ad = 2131558646;
	public static final int fb_native_adview = 2131558647;
	public static final int fb_native_class_AdError = 2131558648;
	public static final int fb_native_class_MediaView = 2131558649;
	public static final int fb_native_class_NativeAdBase = 2131558650;
	public static final int fb_native_class_NativeAdLayout = 2131558651;
	public static final int fb_native_destroy = 2131558652;
	public static final int fb_native_getAdBodyText = 2131558653;
	public static final int fb_native_getAdCallToAction = 2131558654;
	public static final int fb_native_getAdHeadline = 2131558655;
	public static final int fb_native_getAdSocialContext = 2131558656;
	public static final int fb_native_getAdvertiserName = 2131558657;
	public static final int fb_native_getErrorCode = 2131558658;
	public static final int fb_native_getErrorMessage = 2131558659;
	public static final int fb_native_getSponsoredTranslation = 2131558660;
	public static final int fb_native_hasCallToActiion = 2131558661;
	public static final int fb_native_isAdLoaded = 2131558662;
	public static final int fb_native_listener = 2131558663;
	public static final int fb_native_loadAd = 2131558664;
	public static final int fb_native_onAdClicked = 2131558665;
	public static final int fb_native_onAdLoaded = 2131558666;
	public static final int fb_native_onError = 2131558667;
	public static final int fb_native_onLoggingImpression = 2131558668;
	public static final int fb_native_onMediaDownloaded = 2131558669;
	public static final int fb_native_optionView = 2131558670;
	public static final int fb_native_registerViewForInteraction = 2131558671;
	public static final int fb_native_setAdListener = 2131558672;
	public static final int fb_native_test = 2131558673;
	public static final int fb_native_unregisterView = 2131558674;
	/**
	 * fb_reward_ has five values, 2131558675 to 2131558679, and
	 * fcm_fallback_notification_channel_label takes the next one, 2131558680.
	 */
	public static final int fb_reward_destroy = 2131558675;
	public static final int fb_reward_isAdInvalidated = 2131558676;
	public static final int fb_reward_loadAd = 2131558677;
	public static final int fb_reward_setAdListener = 2131558678;
	public static final int fb_reward_show = 2131558679;
	public static final int fcm_fallback_notification_channel_label = 2131558680;
	/**
	 * After fcm_ at 2131558680 the values jump to 2131558700 for the first mp_banner_ entry, and
	 * mp_banner_ then runs to 2131558713.
	 */
	public static final int mp_banner_destroy = 2131558700;
	public static final int mp_banner_listener = 2131558701;
	public static final int mp_banner_loadAd = 2131558702;
	public static final int mp_banner_onBannerClicked = 2131558703;
	public static final int mp_banner_onBannerFailed = 2131558704;
	public static final int mp_banner_onBannerLoaded = 2131558705;
	public static final int mp_banner_pauseAutoRefresh = 2131558706;
	public static final int mp_banner_resumeAutoRefresh = 2131558707;
	public static final int mp_banner_setAdUnitId = 2131558708;
	public static final int mp_banner_setAutorefreshEnabled = 2131558709;
	public static final int mp_banner_setBannerAdListener = 2131558710;
	public static final int mp_banner_setKeywords = 2131558711;
	public static final int mp_banner_setUserDataKeywords = 2131558712;
	public static final int mp_banner_test = 2131558713;
	/**
	 * mp_in_ occupies 2131558714 to 2131558727. setInterstitialAdListener (2131558723) precedes
	 * setKeywords (2131558724) because 'I' sorts below 'K'.
	 */
	public static final int mp_in_ad = 2131558714;
	public static final int mp_in_destroy = 2131558715;
	public static final int mp_in_listener = 2131558716;
	public static final int mp_in_load = 2131558717;
	public static final int mp_in_onInterstitialClicked = 2131558718;
	public static final int mp_in_onInterstitialDismissed = 2131558719;
	public static final int mp_in_onInterstitialFailed = 2131558720;
	public static final int mp_in_onInterstitialLoaded = 2131558721;
	public static final int mp_in_onInterstitialShown = 2131558722;
	public static final int mp_in_setInterstitialAdListener = 2131558723;
	public static final int mp_in_setKeywords = 2131558724;
	public static final int mp_in_setUserDataKeywords = 2131558725;
	public static final int mp_in_show = 2131558726;
	public static final int mp_in_test = 2131558727;
	/**
	 * mp_native_ is the largest run, 41 values from 2131558728 to 2131558768. The class_ names
	 * from 2131558737 to 2131558747 show the ordering inside one prefix: each uppercase-led suffix
	 * comes before adRenderer, and adRenderer comes before ad_renderer because 'R' is below '_'.
	 */
	public static final int mp_native_AdapterHelper = 2131558728;
	public static final int mp_native_NativeAd = 2131558729;
	public static final int mp_native_ad = 2131558730;
	public static final int mp_native_adChoicesRelativeLayoutId = 2131558731;
	public static final int mp_native_adIconViewId = 2131558732;
	public static final int mp_native_advertiserNameId = 2131558733;
	public static final int mp_native_build = 2131558734;
	public static final int mp_native_builder = 2131558735;
	public static final int mp_native_callToActionId = 2131558736;
	public static final int mp_native_class_FacebookAdRenderer_FacebookViewBinder_Builder = 2131558737;
	public static final int mp_native_class_MediaViewBinder_Builder = 2131558738;
	public static final int mp_native_class_MoPubAdRenderer = 2131558739;
	public static final int mp_native_class_MoPubStaticNativeAdRenderer = 2131558740;
	public static final int mp_native_class_ViewBinder = 2131558741;
	public static final int mp_native_class_adRenderer = 2131558742;
	public static final int mp_native_class_ad_renderer = 2131558743;
	public static final int mp_native_class_media_binder = 2131558744;
	public static final int mp_native_class_video_renderer = 2131558745;
	public static final int mp_native_class_view_binder = 2131558746;
	public static final int mp_native_class_view_builder = 2131558747;
	public static final int mp_native_clear = 2131558748;
	public static final int mp_native_destroy = 2131558749;
	public static final int mp_native_event_listener = 2131558750;
	public static final int mp_native_getAdView = 2131558751;
	public static final int mp_native_iconImageId = 2131558752;
	public static final int mp_native_listener = 2131558753;
	public static final int mp_native_mainImageId = 2131558754;
	public static final int mp_native_makeRequest = 2131558755;
	public static final int mp_native_mediaLayoutId = 2131558756;
	public static final int mp_native_mediaViewId = 2131558757;
	public static final int mp_native_onClick = 2131558758;
	public static final int mp_native_onImpression = 2131558759;
	public static final int mp_native_onNativeFail = 2131558760;
	public static final int mp_native_onNativeLoad = 2131558761;
	public static final int mp_native_privacyInformationIconImageId = 2131558762;
	public static final int mp_native_registerAdRenderer = 2131558763;
	public static final int mp_native_setMoPubNativeEventListener = 2131558764;
	public static final int mp_native_test = 2131558765;
	public static final int mp_native_textId = 2131558766;
	/**
	 * titileId (2131558767) and titleId (2131558768) are separate entries with distinct values,
	 * ordered by their fourth letter, 'i' before 'l'.
	 */
	public static final int mp_native_titileId = 2131558767;
	public static final int mp_native_titleId = 2131558768;
	/**
	 * mp_reward_ spans 2131558769 to 2131558784. setListener (2131558778) sorts before
	 * setting_class (2131558779) because 'L' is below 't'.
	 */
	public static final int mp_reward_class = 2131558769;
	public static final int mp_reward_clicked = 2131558770;
	public static final int mp_reward_closed = 2131558771;
	public static final int mp_reward_completed = 2131558772;
	public static final int mp_reward_error = 2131558773;
	public static final int mp_reward_failure = 2131558774;
	public static final int mp_reward_getIntCode = 2131558775;
	public static final int mp_reward_listner_class = 2131558776;
	public static final int mp_reward_loadRewardedVideo = 2131558777;
	public static final int mp_reward_setListener = 2131558778;
	public static final int mp_reward_setting_class = 2131558779;
	public static final int mp_reward_showRewardedVideo = 2131558780;
	public static final int mp_reward_started = 2131558781;
	public static final int mp_reward_success = 2131558782;
	public static final int mp_reward_test = 2131558783;
	public static final int mp_reward_toString = 2131558784;
	/**
	 * The mui__ values are 2131558786 to 2131558789, two above mp_reward_toString at 2131558784.
	 */
	public static final int mui__empty_load_view_common = 2131558786;
	public static final int mui__load_error_retry = 2131558787;
	public static final int mui__load_wait = 2131558788;
	public static final int mui__loading = 2131558789;
	/**
	 * The notification_channel_ trio takes 2131558791 to 2131558793.
	 */
	public static final int notification_channel_name = 2131558791;
	public static final int notification_channel_text = 2131558792;
	public static final int notification_channel_title = 2131558793;
	/**
	 * The notification_organic_ trio takes 2131558796 to 2131558798, leaving 2131558794 and
	 * 2131558795 unused by this table.
	 */
	public static final int notification_organic_sub_text = 2131558796;
	public static final int notification_organic_text = 2131558797;
	public static final int notification_organic_title = 2131558798;
	/**
	 * permission_name_ values run from 2131558811 to 2131558821, and permission_requesting follows
	 * at 2131558822 because 'r' sorts after 'n'. calendar (2131558812) precedes call_log
	 * (2131558813) because 'e' is below 'l'.
	 */
	public static final int permission_name_activity_recognition = 2131558811;
	public static final int permission_name_calendar = 2131558812;
	public static final int permission_name_call_log = 2131558813;
	public static final int permission_name_camera = 2131558814;
	public static final int permission_name_contacts = 2131558815;
	public static final int permission_name_location = 2131558816;
	public static final int permission_name_microphone = 2131558817;
	public static final int permission_name_phone = 2131558818;
	public static final int permission_name_sensors = 2131558819;
	public static final int permission_name_sms = 2131558820;
	public static final int permission_name_storage = 2131558821;
	public static final int permission_requesting = 2131558822;
	/**
	 * search_menu_title at 2131558844 is listed before skip and
	 * status_bar_notification_info_overflow, but the s1 to s7 lines below hold lower values,
	 * 2131558837 to 2131558843, so declaration order here does not match value order.
	 */
	public static final int search_menu_title = 2131558844;
	/**
	 * The third blank final outside the GA_record_ad_on_ group. The static block sets it to
	 * 2131558848, between search_menu_title (2131558844) and status_bar_notification_info_overflow
	 * (2131558849).
	 */
	public static final int skip;
	public static final int status_bar_notification_info_overflow = 2131558849;
	/**
	 * These seven values are consecutive, 2131558837 to 2131558843, and end one below
	 * search_menu_title.
	 */
	public static final int s1 = 2131558837;
	public static final int s2 = 2131558838;
	public static final int s3 = 2131558839;
	public static final int s4 = 2131558840;
	public static final int s5 = 2131558841;
	public static final int s6 = 2131558842;
	public static final int s7 = 2131558843;
	/**
	 * The swipe_web_game pair is 2131558856 and 2131558857. The final web_in_ pair jumps to
	 * 2131558891 and 2131558892, the highest values in the table.
	 */
	public static final int swipe_web_game1 = 2131558856;
	public static final int swipe_web_game2 = 2131558857;
	public static final int web_in_place_id = 2131558891;
	public static final int web_in_web_url = 2131558892;
	
	// ad event record keys
	public static final int GA_record_ad_on_load;
	/**
	 * Like the other GA_record_ad_on_ fields, this has no initializer. Java requires each blank
	 * static final to be assigned exactly once in a static initializer, so adding a field here
	 * without an assignment below fails to compile, and so does assigning one twice.
	 */
	public static final int GA_record_ad_on_load_activity;
	public static final int GA_record_ad_on_load_effective;
	public static final int GA_record_ad_on_show;
	public static final int GA_record_ad_on_show_effective;
	public static final int GA_record_ad_on_fail;
	public static final int GA_record_ad_on_click;
	public static final int GA_record_ad_on_filled;
	public static final int GA_record_ad_on_count_limited;
	public static final int GA_record_ad_on_request_limited;
	public static final int GA_record_ad_on_block;

	static {
		// Runs once, when the class is initialized. The GA_record_ad_on_ keys are assigned in
		// alphabetical order and take 2131558400 to 2131558410, the lowest values in the table,
		// because uppercase G sorts below every lowercase initial. For example, block gets
		// 2131558400 and show_effective gets 2131558410.
		GA_record_ad_on_block = 2131558400;
		GA_record_ad_on_click = 2131558401;
		GA_record_ad_on_count_limited = 2131558402;
		GA_record_ad_on_fail = 2131558403;
		GA_record_ad_on_filled = 2131558404;
		GA_record_ad_on_load = 2131558405;
		GA_record_ad_on_load_activity = 2131558406;
		GA_record_ad_on_load_effective = 2131558407;
		GA_record_ad_on_request_limited = 2131558408;
		GA_record_ad_on_show = 2131558409;
		GA_record_ad_on_show_effective = 2131558410;
		// Before these lines run, the three fields hold the int default 0. Another class's first
		// read of any of them runs this static block first.
		ad_user_recommend = 2131558443;
		close = 2131558589;
		skip = 2131558848;
	}
}
