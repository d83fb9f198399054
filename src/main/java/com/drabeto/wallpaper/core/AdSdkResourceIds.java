/*
 * Declares a flat table of named int constants, with no methods and no instance state, which other
 * code reads by field name. Names share prefixes such as arc_mob_, fb_in_, mp_native_ and
 * am_reward_. Within each prefix the numbers climb in the ASCII sort order of the full names,
 * though the fields are not written in numeric order. All but one field are compile-time
 * constants, which Java copies into any class that reads them when that class is compiled;
 * fb_in_destroy is the exception, being set in a static block and read at run time.
 */
package com.drabeto.wallpaper.core;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, yet an instance carries no fields of its own and every value is reached
 * statically.
 */
public final class AdSdkResourceIds {

    /**
     * Written first but belongs numerically to the arc_mob_ run below. 2131558567 falls between
     * arc_mob_gz (2131558566) and arc_mob_model (2131558568), matching where json_keys sorts
     * between gz and model, so position in this file says nothing about a field's value.
     */
    public static final int arc_mob_json_keys = 2131558567;
    /**
     * The fb_reward_ run covers 2131558675 through 2131558679, five consecutive values starting
     * one past fb_native_unregisterView (2131558674), so the fb_native_ and fb_reward_ numbers
     * form one unbroken sequence.
     */
    public static final int fb_reward_destroy = 2131558675;
    public static final int fb_reward_isAdInvalidated = 2131558676;
    public static final int fb_reward_loadAd = 2131558677;
    public static final int fb_reward_setAdListener = 2131558678;
    public static final int fb_reward_show = 2131558679;
    /**
     * The arc_mob_c_ fields run consecutively from 2131558544 (arc_mob_c_adid) to 2131558561
     * (arc_mob_c_vc), one step per field in name order. The remaining arc_mob_ fields continue
     * from arc_mob_cvc at 2131558562 up to arc_mob_rs at 2131558571. The c_ group comes first
     * because its underscore (code 95) sorts before the v (code 118) of cvc.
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
    public static final int arc_mob_model = 2131558568;
    public static final int arc_mob_nc = 2131558569;
    public static final int arc_mob_nt = 2131558570;
    public static final int arc_mob_rs = 2131558571;
    /**
     * The two web_in_ fields hold the highest values in the class, 2131558891 and 2131558892;
     * place_id sorts before web_url, so it takes the lower number.
     */
    public static final int web_in_place_id = 2131558891;
    public static final int web_in_web_url = 2131558892;
    /**
     * fb_in_ad (2131558631) is written before fb_in_AdError (2131558630) yet holds the higher
     * number, because ASCII sorts the capital A of AdError ahead of the lowercase a. The whole
     * fb_in_ run spans 2131558630 to 2131558645, sixteen values.
     */
    public static final int fb_in_ad = 2131558631;
    public static final int fb_in_listener = 2131558636;
    public static final int fb_in_loadAd = 2131558637;
    public static final int fb_in_onAdClicked = 2131558638;
    public static final int fb_in_onAdLoaded = 2131558639;
    public static final int fb_in_onError = 2131558640;
    public static final int fb_in_onInterstitialDismissed = 2131558641;
    public static final int fb_in_onInterstitialDisplayed = 2131558642;
    public static final int fb_in_setAdListener = 2131558643;
    public static final int fb_in_AdError = 2131558630;
    /**
     * Unlike its neighbours, this is a blank final with no initializer here, so it is not a
     * constant variable. Callers read it from this class at run time instead of embedding the
     * number, reading it first initializes the class, and it cannot serve as a case label in a
     * switch statement.
     */
    public static final int fb_in_destroy;

    static {
        // Runs once during class initialization. Java requires a blank static final to be assigned
        // exactly once in a static initializer, so removing this line or assigning the field again
        // stops the class compiling. The value keeps fb_in_destroy in name order between fb_in_ad
        // (2131558631) and fb_in_getErrorCode (2131558633).
        fb_in_destroy = 2131558632;
    }

    public static final int fb_in_getErrorCode = 2131558633;
    public static final int fb_in_getErrorMessage = 2131558634;
    public static final int fb_in_isAdInvalidated = 2131558635;
    public static final int fb_in_show = 2131558644;
    public static final int fb_in_test = 2131558645;
    /**
     * The mp_in_ fields take 2131558714 through 2131558727, fourteen consecutive values, directly
     * after mp_banner_test (2131558713).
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
     * mp_reward_ covers sixteen values, 2131558769 to 2131558784, starting one past the end of the
     * mp_native_ run at 2131558768; listner_class (2131558776) sits between getIntCode
     * (2131558775) and loadRewardedVideo (2131558777) by its letters as written.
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
     * am_banner_AdSize holds the lowest value in the class. Within am_banner_ the numbers follow
     * name order from AdSize through type_default (2131558459), so am_banner_isLoading, written
     * here, belongs after getMediationAdapterClassName (2131558450).
     */
    public static final int am_banner_AdSize = 2131558446;
    public static final int am_banner_isLoading = 2131558451;
    /**
     * These two am_in_ fields are written ahead of the rest of their group, which runs from
     * am_in_ad (2131558462) to am_in_test (2131558472). getMediationAdapterClassName (2131558464)
     * and isLoaded (2131558465) slot into that run by name.
     */
    public static final int am_in_getMediationAdapterClassName = 2131558464;
    public static final int am_in_isLoaded = 2131558465;
    public static final int am_banner_adview = 2131558447;
    public static final int am_banner_build = 2131558448;
    public static final int am_banner_destroy = 2131558449;
    public static final int am_banner_getMediationAdapterClassName = 2131558450;
    public static final int am_banner_loadAd = 2131558452;
    public static final int am_banner_setAdListener = 2131558455;
    public static final int am_banner_setAdSizes = 2131558456;
    public static final int am_banner_setAdUnitId = 2131558457;
    public static final int am_banner_test = 2131558458;
    public static final int am_banner_type_default = 2131558459;
    /**
     * The am_gms_ pair (2131558460, 2131558461) sits between the am_banner_ and am_in_ runs
     * because gms sorts after banner and before in.
     */
    public static final int am_gms_listener = 2131558460;
    public static final int am_gms_request_builder = 2131558461;
    public static final int am_in_ad = 2131558462;
    public static final int am_in_build = 2131558463;
    public static final int am_in_isLoading = 2131558466;
    public static final int am_in_loadAd = 2131558467;
    public static final int am_in_request_builder = 2131558468;
    public static final int am_in_setAdListener = 2131558469;
    public static final int am_in_setAdUnitId = 2131558470;
    public static final int am_in_show = 2131558471;
    public static final int am_in_test = 2131558472;
    /**
     * The am_native_ run covers 2131558473 to 2131558505, thirty-three values in name order.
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
    public static final int am_native_getVideoController = 2131558485;
    public static final int am_native_hasVideoContent = 2131558486;
    public static final int am_native_loadAd = 2131558487;
    public static final int am_native_loader_builder = 2131558488;
    public static final int am_native_onUnifiedNativeAdLoaded = 2131558489;
    public static final int am_native_options_builder = 2131558490;
    public static final int am_native_request_builder = 2131558491;
    public static final int am_native_setImageOrientation = 2131558492;
    public static final int am_native_setNativeAd = 2131558493;
    public static final int am_native_uni_addview = 2131558495;
    public static final int am_native_uni_adview = 2131558496;
    public static final int am_native_uni_listener = 2131558497;
    /**
     * Declared out of place. 2131558484 puts getUri between getStarRating (2131558483) and
     * getVideoController (2131558485), and uni_ad below takes 2131558494, just under uni_addview
     * (2131558495).
     */
    public static final int am_native_getUri = 2131558484;
    public static final int am_native_uni_ad = 2131558494;
    public static final int am_native_uni_mediaView = 2131558498;
    public static final int am_native_uni_setbody = 2131558499;
    public static final int am_native_uni_setcall = 2131558500;
    public static final int am_native_uni_setheadline = 2131558501;
    public static final int am_native_uni_seticon = 2131558502;
    public static final int am_native_uni_setmedia = 2131558503;
    public static final int am_native_withAdListener = 2131558504;
    public static final int am_native_withNativeAdOptions = 2131558505;
    /**
     * am_reward_ numbers start here at 2131558506 and rise in name order up to test at 2131558525.
     */
    public static final int am_reward_build = 2131558506;
    public static final int am_reward_destroy = 2131558507;
    public static final int am_reward_getRewardedVideoAdInstance = 2131558508;
    public static final int am_reward_mobile_ad = 2131558512;
    /**
     * The onRewardedVideoAd names sort after onRewardedStarted because V follows S, so they take
     * 2131558516 to 2131558519.
     */
    public static final int am_reward_onRewardedVideoAdClosed = 2131558516;
    public static final int am_reward_onRewardedVideoAdFailedToLoad = 2131558517;
    public static final int am_reward_onRewardedVideoAdLoaded = 2131558518;
    public static final int am_reward_onRewardedVideoAdOpened = 2131558519;
    public static final int am_reward_pause = 2131558520;
    public static final int am_reward_resume = 2131558522;
    public static final int am_reward_setRewardedVideoAdListener = 2131558523;
    public static final int am_reward_show = 2131558524;
    public static final int am_reward_test = 2131558525;
    /**
     * isLoaded through onRewardedStarted (2131558509 to 2131558515) are declared after test but
     * fill the sequence around mobile_ad (2131558512).
     */
    public static final int am_reward_isLoaded = 2131558509;
    public static final int am_reward_listener = 2131558510;
    public static final int am_reward_loadAd = 2131558511;
    public static final int am_reward_onRewarded = 2131558513;
    public static final int am_reward_onRewardedLeft = 2131558514;
    public static final int am_reward_onRewardedStarted = 2131558515;
    /**
     * fb_banner_ takes seventeen consecutive values, 2131558613 to 2131558629, with the
     * capitalised names first by ASCII order, and fb_in_AdError continues at 2131558630.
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
     * fb_native_ spans 2131558646 to 2131558674, twenty-nine values in name order. The class_
     * names sort between adview and destroy, which is why fb_native_class_AdError is 2131558648.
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
     * mp_banner_ begins at 2131558700 and runs to 2131558713, fourteen values. Three of them,
     * pauseAutoRefresh, setAutorefreshEnabled and resumeAutoRefresh, are declared at the end of
     * the class.
     */
    public static final int mp_banner_destroy = 2131558700;
    public static final int mp_banner_listener = 2131558701;
    public static final int mp_banner_loadAd = 2131558702;
    public static final int mp_banner_onBannerClicked = 2131558703;
    public static final int mp_banner_onBannerFailed = 2131558704;
    public static final int mp_banner_onBannerLoaded = 2131558705;
    public static final int mp_banner_setAdUnitId = 2131558708;
    public static final int mp_banner_setBannerAdListener = 2131558710;
    public static final int mp_banner_setKeywords = 2131558711;
    public static final int mp_banner_setUserDataKeywords = 2131558712;
    public static final int mp_banner_test = 2131558713;
    /**
     * mp_native_ is the largest prefix group, forty-one values from 2131558728 to 2131558768.
     * AdapterHelper and NativeAd come first because capitals sort ahead of lowercase.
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
    /**
     * The class_ fields run 2131558737 to 2131558747 in name order, and the capitalised class_
     * names come before class_adRenderer (2131558742).
     */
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
     * mp_native_titileId and mp_native_titleId are separate constants with different values
     * (2131558767 and 2131558768), so code that reads one does not see the other.
     */
    public static final int mp_native_titileId = 2131558767;
    public static final int mp_native_titleId = 2131558768;
    /**
     * Declared here but holding 2131558453 and 2131558454, the slots between am_banner_loadAd
     * (2131558452) and am_banner_setAdListener (2131558455).
     */
    public static final int am_banner_pause = 2131558453;
    public static final int am_banner_resume = 2131558454;
    /**
     * setAutorefreshEnabled holds 2131558709, above resumeAutoRefresh at 2131558707 and
     * setAdUnitId at 2131558708, because setAu sorts after both names.
     */
    public static final int mp_banner_pauseAutoRefresh = 2131558706;
    public static final int mp_banner_setAutorefreshEnabled = 2131558709;
    public static final int mp_banner_resumeAutoRefresh = 2131558707;
    /**
     * The only field whose name shares no prefix with the others. Its value 2131558849 lies
     * between the end of the mp_reward_ run (2131558784) and the web_in_ pair (2131558891).
     */
    public static final int status_bar_notification_info_overflow = 2131558849;

}
