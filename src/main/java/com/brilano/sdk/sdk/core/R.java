package com.brilano.sdk.sdk.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static           int brilano_color__confirm_dialog_continue                 = 2131100793;
        public static           int brilano_color_red_packet_glod                          = 2131100799;
        public static           int brilano_color_red_packet_glod2                         = 2131100800;
        public static           int brilano_dailog_background_color                        = 2131100803;
        public static           int brilano_color_999999                                   = 2131100792;
        public static           int brilano_color_cccccc                                   = 2131100794;
        public static           int brilano_color_ff000000                                 = 2131100798;
        public static           int brilano_color_40000000                                 = 2131100789;
        public static           int brilano_color_cta_text                                 = 2131100796;

        public static           int brilano_color_confirm_dialog_line                      = 2131100795;
        public static           int brilano_color_spread                                   = 2131100802;
        public static           int brilano_color_d9ffffff                                 = 2131100797;
        public static           int brilano_color_73000000                                 = 2131100790;
        public static           int brilano_color_99000000                                 = 2131100791;
        public static           int brilano_color_reload_button                            = 2131100801;
        public static           int brilano_splash_cta_color_single                        = 2131100805;
        public static           int brilano_splash_background_color                        = 2131100804;

        private color() {
        }
    }

    public static final class dimen {


        public static           int brilano_myoffer_splash_cta_text_size                   = 2131166297;
        public static           int brilano_myoffer_splash_cta_height                      = 2131166294;
        public static           int brilano_myoffer_splash_cta_padding_horizontal_v2       = 2131166296;
        public static           int brilano_myoffer_splash_cta_padding_horizontal          = 2131166295;

        public static           int brilano_myoffer_spread_max_distance_normal             = 2131166299;
        public static           int brilano_myoffer_spread_max_distance_large              = 2131166298;



        public static           int brilano_myoffer_banner_ad_logo_width_xs            = 2131166278;
        public static           int brilano_myoffer_banner_ad_logo_width_s             = 2131166277;
        public static           int brilano_myoffer_banner_ad_logo_width_l             = 2131166276;
        public static           int brilano_myoffer_banner_ad_logo_width               = 2131166275;

        public static           int brilano_myoffer_banner_ad_logo_height_xs           = 2131166274;
        public static           int brilano_myoffer_banner_ad_logo_height_s            = 2131166273;
        public static           int brilano_myoffer_banner_ad_logo_height_l            = 2131166272;
        public static           int brilano_myoffer_banner_ad_logo_height              = 2131166271;

        public static           int brilano_myoffer_normal_ad_logo_width               = 2131166290;
        public static           int brilano_myoffer_normal_ad_logo_height              = 2131166289;

        public static           int brilano_myoffer_ad_choice_margin_right             = 2131166269;
        public static           int brilano_myoffer_ad_choice_margin_bottom            = 2131166268;
        public static           int brilano_myoffer_ad_choice_margin_right_media_view            = 2131166270;


        public static           int brilano_myoffer_panel_text_size_large              = 2131166291;
        public static           int brilano_myoffer_panel_text_size_middle             = 2131166292;
        public static           int brilano_myoffer_panel_text_size_small              = 2131166293;

        public static           int brilano_myoffer_landscape_banner_cta_padding_horizontal   = 2131166288;
        public static           int brilano_myoffer_landscape_banner_cta_max_width            = 2131166287;
        public static           int brilano_myoffer_template_margin_white                     = 2131166301;

        public static           int brilano_myoffer_template_margin_bottom                    = 2131166300;

        public static           int brilano_myoffer_half_screen_icon_size                     = 2131166284;
        public static           int brilano_myoffer_half_screen_title_size_portrait           = 2131166286;
        public static           int brilano_myoffer_half_screen_title_size_landscape          = 2131166285;
        public static           int brilano_myoffer_half_screen_desc_size_portrait            = 2131166281;
        public static           int brilano_myoffer_half_screen_desc_size_landscape           = 2131166280;

        public static           int brilano_myoffer_half_screen_button_size                   = 2131166279;
        public static           int brilano_myoffer_half_screen_feedback_button_padding_top_bottom        = 2131166283;
        public static           int brilano_myoffer_half_screen_feedback_button_padding_left_right        = 2131166282;

        private dimen() {
        }
    }

    public static final class id {

        public static           int brilano_myoffer_splash_ad_bottom_container         = 2131364521;
        public static           int brilano_myoffer_splash_ad_content_image_area       = 2131364522;
        public static           int brilano_web_load_fail_refresh                      = 2131364548;         //webview 的刷新按钮
        public static           int brilano_interstitial_tv_loading                    = 2131364458;
        public static           int brilano_interstitial_iv_loading                    = 2131364457;

        public static           int brilano_tips_area                                  = 2131364547;
        public static           int brilano_tips                                       = 2131364546;

        public static           int brilano_myoffer_ll_title_desc                      = 2131364459;

        public static           int brilano_policy_content_view                        = 2131364542;
        public static           int brilano_myoffer_function_manage                    = 2131364491;
        public static           int brilano_myoffer_permission_manage                  = 2131364511;
        public static           int brilano_myoffer_privacy_agreement                  = 2131364516;
        public static           int brilano_myoffer_version_name                        = 2131364538;
        public static           int brilano_myoffer_publisher_name                      = 2131364517;
        public static           int brilano_policy_loading_view                         = 2131364543;
        public static           int brilano_policy_agree_view                          = 2131364541;
        public static           int brilano_policy_reject_view                         = 2131364544;
        public static           int brilano_policy_webview_area                        = 2131364545;

        public static           int brilano_myoffer_title_desc                         = 2131364534;
        public static           int brilano_myoffer_btn_close_shade_id                 = 2131364481;
        public static           int brilano_myoffer_btn_close_id                       = 2131364480;
        public static           int brilano_myoffer_ll_top_content                     = 2131364500;

        public static           int brilano_myoffer_rl                                 = 2131364518;
        public static           int brilano_myoffer_rl_root                            = 2131364519;
        public static           int brilano_myoffer_rl_title                           = 2131364520;

        public static           int brilano_myoffer_ll_title_desc_container            = 2131364499;
        public static           int brilano_myoffer_btn_mute_id                        = 2131364482;

        public static           int brilano_gdpr_btn_area                              = 2131364456;
        public static           int brilano_myoffer_ll_ad_mute                         = 2131364498;
        public static           int brilano_myoffer_wave_anim_image                    = 2131364539;
        public static           int brilano_myoffer_wave_anim_image2                   = 2131364540;
        public static           int brilano_myoffer_media_ad_container                 = 2131364503;
        public static           int brilano_myoffer_media_ad_main_image_container      = 2131364508;
        public static           int brilano_myoffer_media_ad_bg_blur                   = 2131364502;
        public static           int brilano_myoffer_media_ad_main_image                = 2131364507;

        public static           int brilano_myoffer_media_ad_cta_container             = 2131364505;
        public static           int brilano_myoffer_guide2click_container              = 2131364492;
        public static           int brilano_base_media_ad_close                        = 2131364454;
        public static           int brilano_base_media_view_content                    = 2131364455;

        public static           int brilano_myoffer_guide_to_click_finger              = 2131364494;
        public static           int brilano_myoffer_button_group                       = 2131364483;
        public static           int brilano_myoffer_guide2click_mask                   = 2131364493;
        public static           int brilano_myoffer_media_ad_cta                       = 2131364504;
        public static           int brilano_myoffer_media_ad_icon                      = 2131364506;
        public static           int brilano_myoffer_four_element_container_subinfo               = 2131364490;
        public static           int brilano_myoffer_four_element_container             = 2131364489;
        public static           int brilano_myoffer_include_4_element                  = 2131364495;
        public static           int brilano_myoffer_ad_logo_container                  = 2131364463;
        public static           int brilano_myoffer_ad_local_logo                      = 2131364461;
        public static           int brilano_myoffer_ad_lable                           = 2131364460;
        public static           int brilano_myoffer_ad_logo                             = 2131364462;

        public static           int brilano_myoffer_panel_cta_layout                           = 2131364509;
        public static           int brilano_myoffer_panel_view_blank                           = 2131364510;
        public static           int brilano_myoffer_player_view_id                        = 2131364514;
        public static           int brilano_myoffer_player_view_progress_bar_id           = 2131364515;
        public static           int brilano_myoffer_player_view_cover_img_id              = 2131364513;
        public static           int brilano_myoffer_player_view_cover_icon_id             = 2131364512;
        public static           int brilano_myoffer_center_line1                          = 2131364484;
        public static           int brilano_myoffer_center_line2                          = 2131364485;
        public static           int brilano_myoffer_feedback_ll_id                        = 2131364487;
        public static           int brilano_myoffer_tv_reward_tip                         = 2131364537;
        public static           int brilano_myoffer_invalid_btn                           = 2131364496;
        public static           int brilano_myoffer_fl_invalid_btn                        = 2131364488;
        public static           int brilano_myoffer_count_down_view_id                        = 2131364486;
        public static           int brilano_myoffer_main_resouce_container                    = 2131364501;
        public static           int brilano_myoffer_splash_bg                                    = 2131364527;
        public static           int brilano_myoffer_splash_icon                               = 2131364529;
        public static           int brilano_myoffer_splash_ad_title                            = 2131364526;
        public static           int brilano_myoffer_splash_skip_area                              = 2131364531;
        public static           int brilano_myoffer_splash_ad_lable_area                             = 2131364525;
        public static           int brilano_myoffer_splash_skip                             = 2131364530;
        public static           int brilano_myoffer_splash_desc                            = 2131364528;
        public static           int brilano_myoffer_splash_ad_lable                              = 2131364524;
        public static           int brilano_myoffer_splash_ad_cta_layout                             = 2131364523;
        public static           int brilano_myoffer_splash_skip_shade_area                           = 2131364532;

        // banner
        public static           int brilano_myoffer_banner_root                                            = 2131364475;
        public static           int brilano_myoffer_banner_icon_container                               = 2131364474;
        public static           int brilano_myoffer_banner_ad_logo_container                            = 2131364467;
        public static           int brilano_myoffer_banner_self_ad_logo_label                           = 2131364477;
        public static           int brilano_myoffer_banner_self_ad_logo                                 = 2131364476;
        public static           int brilano_myoffer_banner_icon                                         = 2131364473;
        public static           int brilano_myoffer_banner_center_line                                  = 2131364469;
        public static           int brilano_myoffer_banner_center_line2                                 = 2131364470;
        public static           int brilano_myoffer_banner_desc                                         = 2131364472;
        public static           int brilano_myoffer_banner_ad_title                                     = 2131364468;
        public static           int brilano_myoffer_banner_ad_desc                                      = 2131364464;
        public static           int brilano_myoffer_banner_ad_from                                      = 2131364465;
        public static           int brilano_myoffer_banner_ad_install_btn                               = 2131364466;
        public static           int brilano_myoffer_banner_close                                        = 2131364471;
        public static           int brilano_myoffer_banner_template_view                                = 2131364478;
        public static           int brilano_myoffer_iv_banner_icon                                      = 2131364497;
        public static           int brilano_myoffer_tv_banner_desc                                      = 2131364535;
        public static           int brilano_myoffer_tv_banner_title                                     = 2131364536;

        public static           int brilano_myoffer_banner_view_id                                      = 2131364479;

        // banner end

        public static           int brilano_myoffer_template_bg_desc                                   = 2131364533;

        private id() {
        }
    }

    public static final class layout {

        public static           int brilano_myoffer_panel_view_horizontal                      = 2131559177;
        public static           int brilano_myoffer_panel_view_horizontal_without_icon         = 2131559178;
        public static           int brilano_myoffer_panel_view_vertical                        = 2131559180;
        public static           int brilano_myoffer_panel_view_vertical_without_icon           = 2131559181;
        public static           int brilano_myoffer_panel_view_bottom_banner                   = 2131559168;
        public static           int brilano_myoffer_panel_view_bottom_banner_without_icon      = 2131559169;
        public static           int brilano_myoffer_panel_view_empty_info                      = 2131559170;
        public static           int brilano_myoffer_panel_view_full_screen_empty_info          = 2131559176;
        public static           int brilano_myoffer_panel_view_letter                          = 2131559179;

        public static           int brilano_myoffer_simple_guide_to_click_cta                  = 2131559182;

        public static           int brilano_interstitial_loading_layout                        = 2131559148;

        public static           int brilano_base_myoffer_media_ad_view                         = 2131559147;
        public static           int brilano_myoffer_media_ad_view                              = 2131559167;

        public static           int brilano_myoffer_banner_ad_layout_template                  = 2131559149;
        public static           int brilano_myoffer_banner_native_ad_layout_320x50            = 2131559151;
        public static           int brilano_myoffer_banner_native_ad_layout_320x90            = 2131559152;
        public static           int brilano_myoffer_banner_native_ad_layout_728x90            = 2131559153;
        public static           int brilano_myoffer_banner_native_ad_layout_300x250           = 2131559150;
        public static           int brilano_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131559154;
        public static           int brilano_myoffer_feedback_button                            = 2131559155;
        public static           int brilano_myoffer_include_4_element_with_feedback            = 2131559161;
        public static           int brilano_myoffer_include_4_element_banner                   = 2131559160;
        public static           int brilano_myoffer_panel_view_endcard_portrait_without_icon         = 2131559174;
        public static           int brilano_myoffer_panel_view_endcard_landscape_without_icon         = 2131559173;
        public static           int brilano_myoffer_panel_view_endcard_horizontal_portrait     = 2131559171;
        public static           int brilano_myoffer_panel_view_endcard_vertical_portrait       = 2131559175;
        public static           int brilano_myoffer_panel_view_endcard_landscape               = 2131559172;
        public static           int brilano_myoffer_half_screen_horizontal                     = 2131559157;
        public static           int brilano_myoffer_half_screen_vertical                       = 2131559158;
        public static           int brilano_myoffer_half_screen_empty_info                              = 2131559156;

        public static           int brilano_myoffer_include_splash_ad_layout_skip_area              = 2131559166;
        public static           int brilano_myoffer_include_splash_ad_layout_ad_label               = 2131559165;
        public static           int brilano_myoffer_splash_ad_layout_asseblem_vertical_land         = 2131559183;
        public static           int brilano_myoffer_splash_ad_layout_asseblem_vertical_port         = 2131559184;

        public static           int brilano_myoffer_include_4_element                           = 2131559159;
        public static           int brilano_myoffer_include_guide2click_container               = 2131559162;
        public static           int brilano_myoffer_include_guide2click_mask                    = 2131559163;
        public static           int brilano_myoffer_include_invalid_button                      = 2131559164;

        public static           int brilano_myoffer_template_left_image                         = 2131559185;
        public static           int brilano_myoffer_template_left_text                          = 2131559186;
        public static           int brilano_myoffer_template_text_float                         = 2131559187;
        public static           int brilano_myoffer_template_top_image                          = 2131559188;
        public static           int brilano_myoffer_template_top_text                           = 2131559189;
        public static           int brilano_myoffer_thirdparty_full_screen                      = 2131559190;
        public static           int brilano_privace_policy_layout                               = 2131559191;
        public static           int brilano_web_load_fail_refresh                               = 2131559192;

        private layout() {
        }
    }

    public static final class string {


        public static           int brilano_myoffer_splash_skip_text            = 2131821983;

        public static           int brilano_location_ask_title                 = 2131821973;
        public static           int brilano_location_allow                      = 2131821972;
        public static           int brilano_location_deny                       = 2131821974;

        public static           int brilano_myoffer_cta_install_now            = 2131821975;
        public static           int brilano_myoffer_cta_learn_more             = 2131821976;

        public static           int brilano_web_download_file_confirm_title                           = 2131821990;
        public static           int brilano_web_download_file_confirm                           = 2131821989;
        public static           int brilano_web_download_file_cancel                                  = 2131821988;
        public static           int brilano_web_land_page_dialog_title                        = 2131821992;
        public static           int brilano_web_land_page_dialog_stay                         = 2131821991;
        public static           int brilano_web_land_page_dialog_yes                          = 2131821993;
        public static           int brilano_basead_ad_text                                 = 2131821968;
        public static           int brilano_reward_in_close                                = 2131821984;
        public static           int brilano_click_to_get_reward                                = 2131821969;
        public static           int brilano_reward_none_for_click                                = 2131821985;
        public static           int brilano_interstitial_text_next_play                                = 2131821971;
        public static           int brilano_interstitial_text_loading_default                          = 2131821970;
        public static           int brilano_splash_mix_inter_will_close                          = 2131821987;
        public static           int brilano_splash_ad_container_error                          = 2131821986;

        public static           int brilano_web_load_fail_refresh                                      = 2131821995;
        public static           int brilano_web_load_fail_hint                                     = 2131821994;

        public static           int brilano_adx_sdk_check_tips_title                                   = 2131821967;
        public static           int brilano_adx_sdk_check_tips_confirm                                   = 2131821964;
        public static           int brilano_adx_sdk_check_tips_miss_adapter                                   = 2131821965;
        public static           int brilano_adx_sdk_check_tips_miss_sdk                                   = 2131821966;

        public static           int brilano_myoffer_panel_funtion                   = 2131821977;
        public static           int brilano_myoffer_panel_permission                   = 2131821978;
        public static           int brilano_myoffer_panel_privacy                 = 2131821979;
        public static           int brilano_myoffer_panel_version                       = 2131821980;

        public static           int brilano_myoffer_shake_full_title                   = 2131821981;
        public static           int brilano_myoffer_shake_full_title_download_type     = 2131821982;

        private string() {
        }
    }

    public static final class style {
        public static           int brilano_style_full_screen_translucent_dialog = 2131887284;
        public static           int brilano_myoffer_single_line                            = 2131887282;
        public static           int brilano_myoffer_single_line_nofontpadding              = 2131887283;
        public static           int brilano_myoffer_half_screen                        = 2131887280;

        public static           int brilano_myoffer_banner_privacy_text_style                        = 2131887279;

        public static           int brilano_system_dialog                        = 2131887285;

        public static           int brilano_myoffer_half_screen_fit_by_o               = 2131887281;

        private style() {
        }
    }

    public static final class drawable {

        public static           int brilano_interstitial_loading_default                               = 2131233220;


        public static           int brilano_core_warn_icon                               = 2131233219;
        public static           int brilano_core_loading                               = 2131233218;

        public static           int brilano_myoffer_arrow_down_v2                               = 2131233222;
        public static           int brilano_myoffer_close_icon                               = 2131233230;
        public static           int brilano_myoffer_base_close_icon                               = 2131233223;
        public static           int brilano_myoffer_invalid_button_shape                               = 2131233235;
        public static           int brilano_myoffer_finger_white_v1                               = 2131233232;
        public static           int brilano_myoffer_video_mute_icon                               = 2131233244;
        public static           int brilano_myoffer_video_mute_v2                               = 2131233245;
        public static           int brilano_myoffer_video_no_mute_v2                               = 2131233246;
        public static           int brilano_myoffer_panel_textview_banner                               = 2131233238;
        public static           int brilano_myoffer_ad_logo_default                               = 2131233221;
        public static           int brilano_myoffer_bg_feedback_button                               = 2131233228;
        public static           int brilano_myoffer_feedback_icon                               = 2131233231;
        public static           int brilano_myoffer_half_screen_bg_feedback_normal                               = 2131233233;
        public static           int brilano_myoffer_half_screen_bg_feedback_pressed                               = 2131233234;


        public static           int brilano_myoffer_bg_banner                               = 2131233224;
        public static           int brilano_myoffer_bg_banner_native                               = 2131233225;
        public static           int brilano_myoffer_bg_btn_cta_banner_radius_24                               = 2131233226;
        public static           int brilano_myoffer_bg_circle_white                               = 2131233227;
        public static           int brilano_myoffer_bg_shake_thumb_hint                               = 2131233229;
        public static           int brilano_myoffer_shake_icon                               = 2131233239;

        public static           int brilano_myoffer_splash_ad_label_bg                   = 2131233240;
        public static           int brilano_myoffer_splash_bg_info                   = 2131233241;
        public static           int brilano_myoffer_splash_bg_rectangle_btn_cta_asseblem                     = 2131233242;
        public static           int brilano_myoffer_splash_bg_skip                   = 2131233243;


        public static           int brilano_myoffer_native_bg_desc                               = 2131233237;

        public static           int brilano_browser_close_icon                               = 2131233215;


        public static           int brilano_core_icon_close                               = 2131233217;

        public static           int brilano_core_blue_corner_button_bg                               = 2131233216;

        public static           int brilano_player_view_placeholder_icon                               = 2131233247;

        public static           int brilano_myoffer_left_white_arrow                      = 2131233236;

        private drawable() {
        }
    }

}
