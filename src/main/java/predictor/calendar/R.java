package predictor.calendar;

public final class R {

    public static final class drawable {
          public static int dream_img_bg=0x7f080226;
          public static int dream_img_xiaoling=0x7f080227;
          public static int dream_item_xg_selector=0x7f080228;
          public static int dream_search_background=0x7f080229;
          public static int edit_email_grey=0x7f08022a;
          public static int edit_email_line_selector=0x7f08022b;
          public static int edit_email_red=0x7f08022c;
          public static int edit_pwd_grey=0x7f08022d;
          public static int edit_pwd_line_selector=0x7f08022e;
          public static int edit_pwd_red=0x7f08022f;
          public static int edit_search_city=0x7f080230;
          public static int edit_user_grey=0x7f080231;
          public static int edit_user_line_selector=0x7f080232;
          public static int edit_user_red=0x7f080233;
          public static int em_button_send=0x7f080234;
          public static int exit_tip_dialog_close=0x7f080236;
          public static int exit_tip_dialog_like=0x7f080237;
          public static int explain_yiji_tv_green_shape=0x7f080238;
          public static int explain_yiji_tv_red_shape=0x7f080239;
          public static int explain_yiji_tv_shape=0x7f08023a;
          public static int exponent_health_check_selector=0x7f08023b;
          public static int exponent_lust_check_selector=0x7f08023c;
          public static int exponent_money_check_selector=0x7f08023d;
          public static int exponent_peach_check_selector=0x7f08023e;
          public static int exponent_safety_check_selector=0x7f08023f;
          public static int exponent_study_check_selector=0x7f080240;
          public static int exponent_synthesize_check_selector=0x7f080241;
          public static int exponent_work_check_selector=0x7f080242;
          public static int expression_1=0x7f080243;
          public static int expression_1_=0x7f080244;
          public static int expression_2=0x7f080245;
          public static int expression_2_=0x7f080246;
          public static int expression_3=0x7f080247;
          public static int expression_3_=0x7f080248;
          public static int f1=0x7f080249;
          public static int f2=0x7f08024a;
          public static int f3=0x7f08024b;
          public static int face_age_beauty_more_p_no_shape=0x7f08024c;
          public static int face_age_beauty_more_p_shape=0x7f08024d;
          public static int face_age_list=0x7f08024e;
          public static int face_age_measure_choose_photo_btn_shape=0x7f08024f;
          public static int face_anim1=0x7f080250;
          public static int face_anim2=0x7f080251;
          public static int face_anim3=0x7f080252;
          public static int face_anim4=0x7f080253;
          public static int face_beauty_measure_choose_photo_btn_shape=0x7f080254;
          public static int face_bg_1=0x7f080255;
          public static int face_bg_2=0x7f080256;
          public static int face_black_shape=0x7f080257;
          public static int face_button_1=0x7f080258;
          public static int face_button_2=0x7f080259;
          public static int face_button_3=0x7f08025a;
          public static int face_button_bottom=0x7f08025b;
          public static int face_button_bottom_0=0x7f08025c;
          public static int face_button_top=0x7f08025d;
          public static int face_button_top_0=0x7f08025e;
          public static int face_collect_selector=0x7f08025f;
          public static int face_cut_rb_selector=0x7f080260;
          public static int face_edit_shape=0x7f080261;
          public static int face_get_photo_bottom_btn_selector=0x7f080262;
          public static int face_get_photo_top_btn_selector=0x7f080263;
          public static int face_ic_career=0x7f080264;
          public static int face_ic_flower=0x7f080265;
          public static int face_ic_fuqixiang=0x7f080266;
          public static int face_ic_mianxiangfenxi=0x7f080267;
          public static int face_ic_money=0x7f080268;
          public static int face_ic_saomingyun=0x7f080269;
          public static int face_ic_saoyinyuan=0x7f08026a;
          public static int face_img_box=0x7f08026b;
          public static int face_img_collection=0x7f08026c;
          public static int face_img_frame_1=0x7f08026d;
          public static int face_img_frame_2=0x7f08026e;
          public static int face_img_frame_4=0x7f08026f;
          public static int face_img_frame_5=0x7f080270;
          public static int face_img_frame_6=0x7f080271;
          public static int face_img_result_bg=0x7f080272;
          public static int face_marriage_measure_choose_photo_btn_shape=0x7f080273;
          public static int face_measure_age_list_shape_4_corner=0x7f080274;
          public static int face_measure_btn_blue_selector=0x7f080275;
          public static int face_measure_btn_blue_shape=0x7f080276;
          public static int face_measure_btn_green_selector=0x7f080277;
          public static int face_measure_btn_green_shape=0x7f080278;
          public static int face_measure_btn_light_blue_selector=0x7f080279;
          public static int face_measure_btn_light_blue_shape=0x7f08027a;
          public static int face_measure_btn_orange_selector=0x7f08027b;
          public static int face_measure_btn_orange_shape=0x7f08027c;
          public static int face_measure_btn_pink_selector=0x7f08027d;
          public static int face_measure_btn_pink_shape=0x7f08027e;
          public static int face_measure_btn_purple_selector=0x7f08027f;
          public static int face_measure_btn_purple_shape=0x7f080280;
          public static int face_measure_btn_red_selector=0x7f080281;
          public static int face_measure_btn_red_shape=0x7f080282;
          public static int face_measure_btn_yellow_selector=0x7f080283;
          public static int face_measure_btn_yellow_shape=0x7f080284;
          public static int face_measure_career_choose_photo_btn_shape=0x7f080285;
          public static int face_measure_corner_shape_4=0x7f080286;
          public static int face_measure_corner_shape_4_2=0x7f080287;
          public static int face_measure_corner_shape_4_3=0x7f080288;
          public static int face_measure_flower_choose_photo_btn_shape=0x7f080289;
          public static int face_measure_green_circle_shape=0x7f08028a;
          public static int face_measure_green_shape=0x7f08028b;
          public static int face_measure_measure_choose_photo_btn_shape=0x7f08028c;
          public static int face_measure_money_choose_photo_btn_shape=0x7f08028d;
          public static int face_measure_refresh=0x7f08028e;
          public static int face_measure_result_shape=0x7f08028f;
          public static int face_measure_shape_bottom_corner=0x7f080290;
          public static int face_measure_shape_bottom_corner2=0x7f080291;
          public static int face_measure_shape_bottom_corner3=0x7f080292;
          public static int face_measure_share_btn_selector=0x7f080293;
          public static int face_measure_top_corner_bg_shape=0x7f080294;
          public static int face_share_blue=0x7f080295;
          public static int face_share_img_1_1=0x7f080296;
          public static int face_share_img_1_2=0x7f080297;
          public static int face_share_img_2=0x7f080298;
          public static int face_share_img_3_1=0x7f080299;
          public static int face_share_img_3_2=0x7f08029a;
          public static int face_share_img_3_3=0x7f08029b;
          public static int face_wife_measure_choose_photo_btn_shape=0x7f08029c;
          public static int face_yanzhi_img_1=0x7f08029d;
          public static int facemeasure_img_0=0x7f08029e;
          public static int facemeasure_img_bg_age=0x7f08029f;
          public static int facemeasure_img_bg_cyfx=0x7f0802a0;
          public static int facemeasure_img_bg_facescore=0x7f0802a1;
          public static int facemeasure_img_bg_fqxjc=0x7f0802a2;
          public static int facemeasure_img_bg_nlzyj=0x7f0802a3;
          public static int facemeasure_img_bg_slsm=0x7f0802a4;
          public static int facemeasure_img_bg_syfx=0x7f0802a5;
          public static int facemeasure_img_bg_thfx=0x7f0802a6;
          public static int facemeasure_img_bg_yzbyb=0x7f0802a7;
          public static int facemeasure_img_bg_zajc=0x7f0802a8;
          public static int facemeasure_img_champion_1=0x7f0802a9;
          public static int facemeasure_img_champion_2=0x7f0802aa;
          public static int facemeasure_img_champion_3=0x7f0802ab;
          public static int facemeasure_img_check=0x7f0802ac;
          public static int facemeasure_img_pieture_11=0x7f0802ad;
          public static int facemeasure_img_pieture_169=0x7f0802ae;
          public static int facemeasure_img_pieture_34=0x7f0802af;
          public static int facemeasure_img_pieture_43=0x7f0802b0;
          public static int facemeasure_img_pieture_916=0x7f0802b1;
          public static int facemeasure_img_title_1=0x7f0802b2;
          public static int facemeasure_img_title_2=0x7f0802b3;
          public static int female=0x7f0802b4;
          public static int female_1=0x7f0802b5;
          public static int female_2=0x7f0802b6;
          public static int female_3=0x7f0802b7;
          public static int female_4=0x7f0802b8;
          public static int female_5=0x7f0802b9;
          public static int female_6=0x7f0802ba;
          public static int find_ic_everyday=0x7f0802bb;
          public static int find_ic_festival=0x7f0802bc;
          public static int find_ic_good=0x7f0802bd;
          public static int find_ic_jishi=0x7f0802be;
          public static int find_ic_share=0x7f0802bf;
          public static int find_ic_zeri=0x7f0802c0;
          public static int finger_red_circle=0x7f0802c1;
          public static int fingerprint_background1=0x7f0802c2;
          public static int fingerprint_background2=0x7f0802c3;
          public static int fingerprint_background_center=0x7f0802c4;
          public static int fingerprint_background_center_selector=0x7f0802c5;
          public static int fingerprint_background_leftdowm=0x7f0802c6;
          public static int fingerprint_background_leftdowm_selector=0x7f0802c7;
          public static int fingerprint_background_lefttop=0x7f0802c8;
          public static int fingerprint_background_lefttop_selector=0x7f0802c9;
          public static int fingerprint_background_rightdowm=0x7f0802ca;
          public static int fingerprint_background_rightdowm_selector=0x7f0802cb;
          public static int fingerprint_background_righttop=0x7f0802cc;
          public static int fingerprint_background_righttop_selector=0x7f0802cd;
          public static int fingerprint_background_selector=0x7f0802ce;
          public static int fire_gif=0x7f0802cf;
          public static int first_img=0x7f0802d0;
          public static int fivestar=0x7f0802d1;
          public static int fivestar1=0x7f0802d2;
          public static int floate_red_bg_normal=0x7f0802d3;
          public static int floate_red_bg_selector=0x7f0802d4;
          public static int floating_action_button_fab_bg_mini=0x7f0802d5;
          public static int floating_action_button_fab_bg_normal=0x7f0802d6;
          public static int fou=0x7f0802d7;
          public static int fresh=0x7f0802d8;
          public static int fresh_bg=0x7f0802d9;
          public static int fresh_bg_shape=0x7f0802da;
          public static int full_screen_widget=0x7f0802db;
          public static int fushen=0x7f0802dc;
          public static int g_calendar=0x7f0802dd;
          public static int glyphomancy_bg=0x7f0802de;
          public static int glyphomancy_img=0x7f0802df;
          public static int glyphomancy_img_start=0x7f0802e0;
          public static int goicon=0x7f0802e1;
          public static int gold_solid_shape=0x7f0802e2;
          public static int gold_stroke_shape=0x7f0802e3;
          public static int gold_txt_selector=0x7f0802e4;
          public static int goodday_img_0=0x7f0802e5;
          public static int goodday_img_1=0x7f0802e6;
          public static int goodday_img_10=0x7f0802e7;
          public static int goodday_img_11=0x7f0802e8;
          public static int goodday_img_12=0x7f0802e9;
          public static int goodday_img_13=0x7f0802ea;
          public static int goodday_img_14=0x7f0802eb;
          public static int goodday_img_15=0x7f0802ec;
          public static int goodday_img_16=0x7f0802ed;
          public static int goodday_img_17=0x7f0802ee;
          public static int goodday_img_18=0x7f0802ef;
          public static int goodday_img_19=0x7f0802f0;
          public static int goodday_img_2=0x7f0802f1;
          public static int goodday_img_20=0x7f0802f2;
          public static int goodday_img_21=0x7f0802f3;
          public static int goodday_img_22=0x7f0802f4;
          public static int goodday_img_23=0x7f0802f5;
          public static int goodday_img_24=0x7f0802f6;
          public static int goodday_img_25=0x7f0802f7;
          public static int goodday_img_26=0x7f0802f8;
          public static int goodday_img_27=0x7f0802f9;
          public static int goodday_img_28=0x7f0802fa;
          public static int goodday_img_29=0x7f0802fb;
          public static int goodday_img_3=0x7f0802fc;
          public static int goodday_img_30=0x7f0802fd;
          public static int goodday_img_4=0x7f0802fe;
          public static int goodday_img_41=0x7f0802ff;
          public static int goodday_img_42=0x7f080300;
          public static int goodday_img_43=0x7f080301;
          public static int goodday_img_44=0x7f080302;
          public static int goodday_img_45=0x7f080303;
          public static int goodday_img_46=0x7f080304;
          public static int goodday_img_47=0x7f080305;
          public static int goodday_img_48=0x7f080306;
          public static int goodday_img_49=0x7f080307;
          public static int goodday_img_5=0x7f080308;
          public static int goodday_img_50=0x7f080309;
          public static int goodday_img_51=0x7f08030a;
          public static int goodday_img_52=0x7f08030b;
          public static int goodday_img_6=0x7f08030c;
          public static int goodday_img_7=0x7f08030d;
          public static int goodday_img_8=0x7f08030e;
          public static int goodday_img_9=0x7f08030f;
          public static int google_cover=0x7f080310;
          public static int green_circle_bg_shape=0x7f080313;
          public static int green_stroke_button_normal_shape=0x7f080314;
          public static int green_stroke_button_press_shape=0x7f080315;
          public static int grey_circle_bg_shape=0x7f080316;
          public static int heart_attention=0x7f080317;
          public static int heart_check_lie_btn_normal_bg=0x7f080318;
          public static int heart_circle_shape=0x7f080319;
          public static int heart_circle_shape_center=0x7f08031a;
          public static int heart_dialog_btn_bg_shape=0x7f08031b;
          public static int heart_gua_000=0x7f08031c;
          public static int heart_gua_001=0x7f08031d;
          public static int heart_gua_010=0x7f08031e;
          public static int heart_gua_011=0x7f08031f;
          public static int heart_gua_100=0x7f080320;
          public static int heart_gua_101=0x7f080321;
          public static int heart_gua_110=0x7f080322;
          public static int heart_gua_111=0x7f080323;
          public static int heart_heart=0x7f080324;
          public static int heart_lie_ic_microphone_normal=0x7f080325;
          public static int heart_lie_ic_microphone_repeat=0x7f080326;
          public static int heart_lie_icon=0x7f080327;
          public static int heart_pink_circle=0x7f080328;
          public static int heart_result_corner=0x7f080329;
          public static int heart_star_full=0x7f08032a;
          public static int heart_star_half=0x7f08032b;
          public static int heart_star_null=0x7f08032c;
          public static int heart_start_btn_selector=0x7f08032d;
          public static int heart_truth_icon=0x7f08032e;
          public static int heart_welcome_img=0x7f08032f;
          public static int herat_heart_pink=0x7f080330;
          public static int history_0=0x7f080331;
          public static int history_1=0x7f080332;
          public static int holiday_green_bg_shape=0x7f080333;
          public static int holiday_red_bg_shape=0x7f080334;
          public static int home_ic_bazi=0x7f080335;
          public static int home_ic_cattle=0x7f080336;
          public static int home_ic_dashixiangpi=0x7f080337;
          public static int home_ic_date=0x7f080338;
          public static int home_ic_dog=0x7f080339;
          public static int home_ic_dream=0x7f08033a;
          public static int home_ic_face_new=0x7f08033b;
          public static int home_ic_lie=0x7f08033c;
          public static int home_ic_lingfu=0x7f08033d;
          public static int home_ic_lingfu_new=0x7f08033e;
          public static int home_ic_manandwomen=0x7f08033f;
          public static int home_ic_new=0x7f080340;
          public static int home_ic_number=0x7f080341;
          public static int home_ic_pig=0x7f080342;
          public static int home_ic_qian=0x7f080343;
          public static int home_ic_rabbit=0x7f080344;
          public static int home_ic_relative=0x7f080345;
          public static int home_ic_saccade=0x7f080346;
          public static int home_ic_tiger2=0x7f080347;
          public static int home_ic_transformation=0x7f080348;
          public static int home_ic_word=0x7f080349;
          public static int home_ic_zodiac=0x7f08034a;
          public static int home_ic_zonghemarry=0x7f08034b;
          public static int horizontal_button_shape=0x7f08034c;
          public static int huangli_bg_green_shape=0x7f08034d;
          public static int huangli_bg_red_shape=0x7f08034e;
          public static int huangli_for_left_bottom_corner_selector=0x7f08034f;
          public static int huangli_for_left_top_corner_selector=0x7f080350;
          public static int huangli_for_nongli_shape=0x7f080351;
          public static int huangli_for_nongli_shape_green=0x7f080352;
          public static int huangli_for_right_bottom_corner_selector=0x7f080353;
          public static int huangli_for_right_top_corner_selector=0x7f080354;
          public static int ic_accrow=0x7f080355;
          public static int ic_add=0x7f080357;
          public static int ic_add_a=0x7f080358;
          public static int ic_add_white=0x7f080359;
          public static int ic_age=0x7f08035a;
          public static int ic_air=0x7f08035b;
          public static int ic_air_red=0x7f08035c;
          public static int ic_analyze=0x7f08035d;
          public static int ic_aquarius_gr=0x7f08035e;
          public static int ic_aquarius_re=0x7f08035f;
          public static int ic_aries_gr=0x7f080360;
          public static int ic_aries_re=0x7f080361;
          public static int ic_arrow=0x7f080362;
          public static int ic_arrow_down_gra=0x7f080364;
          public static int ic_arrow_white=0x7f080365;
          public static int ic_auspicious=0x7f080366;
          public static int ic_back=0x7f080367;
          public static int ic_birth=0x7f080368;
          public static int ic_blur=0x7f080369;
          public static int ic_calendar=0x7f08036a;
          public static int ic_cancer_gr=0x7f080371;
          public static int ic_cancer_re=0x7f080372;
          public static int ic_character=0x7f080373;
          public static int ic_check_0=0x7f080374;
          public static int ic_check_1=0x7f080375;
          public static int ic_chevron_down_grey=0x7f080376;
          public static int ic_chevron_gr=0x7f080377;
          public static int ic_chevron_re=0x7f080378;
          public static int ic_chevron_right=0x7f080379;
          public static int ic_chevron_right_gray=0x7f08037a;
          public static int ic_chevron_right_white=0x7f08037b;
          public static int ic_chevron_top_grey=0x7f08037c;
          public static int ic_chongsha=0x7f08037d;
          public static int ic_clock_b=0x7f08037f;
          public static int ic_clock_hand=0x7f080381;
          public static int ic_clock_s=0x7f080382;
          public static int ic_clock_s_hand=0x7f080383;
          public static int ic_close=0x7f080384;
          public static int ic_close_40dp=0x7f080385;
          public static int ic_close_gray=0x7f080386;
          public static int ic_clothes=0x7f080387;
          public static int ic_compass=0x7f080388;
          public static int ic_compass_hand=0x7f080389;
          public static int ic_countdown=0x7f08038a;
          public static int ic_cquarius_gr=0x7f08038b;
          public static int ic_cquarius_re=0x7f08038c;
          public static int ic_create=0x7f08038d;
          public static int ic_daily_luck=0x7f08038e;
          public static int ic_daily_luck_1=0x7f08038f;
          public static int ic_daily_luck_sort=0x7f080390;
          public static int ic_delete=0x7f080391;
          public static int ic_discover=0x7f080392;
          public static int ic_display=0x7f080393;
          public static int ic_done=0x7f080394;
          public static int ic_dowm=0x7f080395;
          public static int ic_down=0x7f080396;
          public static int ic_down_red=0x7f080397;
          public static int ic_dream=0x7f080398;
          public static int ic_edit=0x7f080399;
          public static int ic_event=0x7f08039a;
          public static int ic_event_note_gr=0x7f08039b;
          public static int ic_fit=0x7f08039c;
          public static int ic_front=0x7f08039d;
          public static int ic_fuling=0x7f08039e;
          public static int ic_gemini_gr=0x7f08039f;
          public static int ic_gemini_re=0x7f0803a0;
          public static int ic_god_evil=0x7f0803a1;
          public static int ic_guide_carwash=0x7f0803a2;
          public static int ic_guide_dressing=0x7f0803a3;
          public static int ic_guide_havecold=0x7f0803a4;
          public static int ic_guide_motion=0x7f0803a5;
          public static int ic_guide_tourism=0x7f0803a6;
          public static int ic_guide_uv=0x7f0803a7;
          public static int ic_history=0x7f0803a8;
          public static int ic_historybook=0x7f0803a9;
          public static int ic_holiday_red=0x7f0803aa;
          public static int ic_holiday_search=0x7f0803ab;
          public static int ic_holiday_white=0x7f0803ac;
          public static int ic_horizontal=0x7f0803ad;
          public static int ic_humidity=0x7f0803ae;
          public static int ic_humidity_db=0x7f0803af;
          public static int ic_humidity_red=0x7f0803b0;
          public static int ic_information=0x7f0803b1;
          public static int ic_ji_green=0x7f0803b2;
          public static int ic_ji_red=0x7f0803b3;
          public static int ic_jieqian=0x7f0803b4;
          public static int ic_jieqian_web=0x7f0803b5;
          public static int ic_jiugong=0x7f0803b6;
          public static int ic_launcher=0x7f0803b8;
          public static int ic_left_=0x7f0803b9;
          public static int ic_leo_gr=0x7f0803ba;
          public static int ic_leo_re=0x7f0803bb;
          public static int ic_liber_gr=0x7f0803bc;
          public static int ic_liber_re=0x7f0803bd;
          public static int ic_libevent=0x7f0803be;
          public static int ic_lie=0x7f0803bf;
          public static int ic_location=0x7f0803c0;
          public static int ic_lock_g=0x7f0803c1;
          public static int ic_man=0x7f0803c5;
          public static int ic_memo=0x7f0803c6;
          public static int ic_memorandum=0x7f0803c7;
          public static int ic_memory=0x7f0803c8;
          public static int ic_memos=0x7f0803c9;
          public static int ic_menu_gray=0x7f0803ca;
          public static int ic_menu_white=0x7f0803cb;
          public static int ic_mingsu=0x7f0803cc;
          public static int ic_more=0x7f0803cd;
          public static int ic_more_horiz_black=0x7f0803ce;
          public static int ic_more_horiz_white=0x7f0803cf;
          public static int ic_needle=0x7f0803d5;
          public static int ic_needle1=0x7f0803d6;
          public static int ic_new_0=0x7f0803d7;
          public static int ic_new_1=0x7f0803d8;
          public static int ic_notfit=0x7f0803d9;
          public static int ic_notification=0x7f0803da;
          public static int ic_notifications=0x7f0803db;
          public static int ic_opencalendar=0x7f0803dc;
          public static int ic_pause=0x7f0803dd;
          public static int ic_pig_gr=0x7f0803de;
          public static int ic_pig_re=0x7f0803df;
          public static int ic_pisoes_gr=0x7f0803e0;
          public static int ic_pisoes_re=0x7f0803e1;
          public static int ic_play=0x7f0803e2;
          public static int ic_position=0x7f0803e3;
          public static int ic_pressure=0x7f0803e4;
          public static int ic_pressure_red=0x7f0803e5;
          public static int ic_push=0x7f0803e6;
          public static int ic_radio_0=0x7f0803e7;
          public static int ic_radio_1=0x7f0803e8;
          public static int ic_rat_gr=0x7f0803e9;
          public static int ic_reflashsetting=0x7f0803ea;
          public static int ic_remind_close=0x7f0803eb;
          public static int ic_remind_done=0x7f0803ec;
          public static int ic_remind_postpone=0x7f0803ed;
          public static int ic_remind_postpone_1=0x7f0803ee;
          public static int ic_remind_postpone_2=0x7f0803ef;
          public static int ic_remind_postpone_3=0x7f0803f0;
          public static int ic_remind_postpone_4=0x7f0803f1;
          public static int ic_reminded=0x7f0803f2;

        public static int lingfu_use_paper_post_heat = 0x7f0805a0;

        public static int lingfu_use_paper_pregnancy = 0x7f0805a1;

        public static int lingfu_use_paper_protect = 0x7f0805a2;

        public static int lingfu_use_paper_repair_five = 0x7f0805a3;

        public static int lingfu_use_paper_save_money = 0x7f0805a4;

        public static int lingfu_use_paper_search = 0x7f0805a5;

        public static int lingfu_use_paper_separate = 0x7f0805a6;

        public static int lingfu_use_paper_set_zao = 0x7f0805a7;

        public static int lingfu_use_paper_sex_sick = 0x7f0805a8;

        public static int lingfu_use_paper_single = 0x7f0805a9;

        public static int lingfu_use_paper_stop_gamble = 0x7f0805aa;

        public static int lingfu_use_paper_suprise = 0x7f0805ab;

        public static int lingfu_use_paper_talent = 0x7f0805ac;

        public static int lingfu_use_paper_test = 0x7f0805ad;

        public static int lingfu_use_paper_test_fail = 0x7f0805ae;

        public static int lingfu_use_paper_travel = 0x7f0805af;

        public static int lingfu_use_paper_trim_well = 0x7f0805b0;

        public static int lingfu_use_paper_waist = 0x7f0805b1;

        public static int lingfu_use_paper_wind_water = 0x7f0805b2;

        public static int lingfu_use_paper_wish = 0x7f0805b3;

        public static int lingfu_use_paper_wreck = 0x7f0805b4;

        public static int lingfuge_all = 0x7f0805b5;

        public static int lingfuge_bg = 0x7f0805b6;

        public static int lingfuge_botton_cancel_0 = 0x7f0805b7;

        public static int lingfuge_botton_cancel_1 = 0x7f0805b8;

        public static int lingfuge_box_0 = 0x7f0805b9;

        public static int lingfuge_box_1 = 0x7f0805ba;

        public static int lingfuge_business = 0x7f0805bb;

        public static int lingfuge_button_0 = 0x7f0805bc;

        public static int lingfuge_button_1 = 0x7f0805bd;

        public static int lingfuge_button_book_0 = 0x7f0805be;

        public static int lingfuge_button_book_1 = 0x7f0805bf;

        public static int lingfuge_button_illustration = 0x7f0805c0;

        public static int lingfuge_button_look = 0x7f0805c1;

        public static int lingfuge_button_master = 0x7f0805c2;

        public static int lingfuge_button_others = 0x7f0805c3;

        public static int lingfuge_button_quietly_0 = 0x7f0805c4;

        public static int lingfuge_button_quietly_1 = 0x7f0805c5;

        public static int lingfuge_button_start_0 = 0x7f0805c6;

        public static int lingfuge_button_start_1 = 0x7f0805c7;

        public static int lingfuge_button_telephone = 0x7f0805c8;

        public static int lingfuge_button_use_0 = 0x7f0805c9;

        public static int lingfuge_button_use_1 = 0x7f0805ca;

        public static int lingfuge_feeling = 0x7f0805cb;

        public static int lingfuge_fengshui = 0x7f0805cc;

        public static int lingfuge_fortune = 0x7f0805cd;

        public static int lingfuge_ic_check = 0x7f0805ce;

        public static int lingfuge_ic_telephone = 0x7f0805cf;

        public static int lingfuge_ic_tittle = 0x7f0805d0;

        public static int lingfuge_ic_weixin = 0x7f0805d1;

        public static int lingfuge_img_3second = 0x7f0805d2;

        public static int lingfuge_img_bookshelf_0 = 0x7f0805d3;

        public static int lingfuge_img_bookshelf_1 = 0x7f0805d4;

        public static int lingfuge_img_fire_1 = 0x7f0805d5;

        public static int lingfuge_img_fire_2 = 0x7f0805d6;

        public static int lingfuge_img_gold_1 = 0x7f0805d7;

        public static int lingfuge_img_gold_2 = 0x7f0805d8;

        public static int lingfuge_img_light = 0x7f0805d9;

        public static int lingfuge_img_soil_1 = 0x7f0805da;

        public static int lingfuge_img_soil_2 = 0x7f0805db;

        public static int lingfuge_img_water_1 = 0x7f0805dc;

        public static int lingfuge_img_water_2 = 0x7f0805dd;

        public static int lingfuge_img_wood_1 = 0x7f0805de;

        public static int lingfuge_img_wood_2 = 0x7f0805df;

        public static int lingfuge_life = 0x7f0805e0;

        public static int lingfuge_taobao_0 = 0x7f0805e1;

        public static int lingfuge_taobao_1 = 0x7f0805e2;

        public static int lingfugeic_lingfu_1 = 0x7f0805e3;

        public static int lingfugeic_lingfu_2 = 0x7f0805e4;

        public static int lingfugeic_lingfu_3 = 0x7f0805e5;

        public static int list_ic_collection_0 = 0x7f0805e7;

        public static int list_ic_collection_1 = 0x7f0805e8;

        public static int list_item_longclick_selector = 0x7f0805e9;

        public static int list_item_seclector = 0x7f0805ea;

        public static int loading_bg = 0x7f0805f2;

        public static int login_ic_birth = 0x7f0805f3;

        public static int login_ic_email = 0x7f0805f4;

        public static int login_ic_passwork = 0x7f0805f5;

        public static int login_ic_qq = 0x7f0805f6;

        public static int login_ic_sex = 0x7f0805f7;

        public static int login_ic_user = 0x7f0805f8;

        public static int login_ic_wechat = 0x7f0805f9;

        public static int login_ic_weibo = 0x7f0805fa;

        public static int loginregsiter_bg = 0x7f0805fb;

        public static int logo = 0x7f0805fc;

        public static int logo_ = 0x7f0805fd;

        public static int logo_360_first_icon = 0x7f0805fe;

        public static int logo_360_icon = 0x7f0805ff;

        public static int logo_animal_2019 = 0x7f080600;

        public static int logo_huawei_first = 0x7f080601;

        public static int logo_ic_bazi = 0x7f080602;

        public static int logo_ic_love = 0x7f080603;

        public static int logo_ic_money = 0x7f080604;

        public static int logo_ic_work = 0x7f080605;

        public static int logo_large = 0x7f080606;

        public static int logo_large_translate = 0x7f080607;

        public static int logo_pp_icon = 0x7f080608;

        public static int logo_splash = 0x7f080609;

        public static int logo_translate = 0x7f08060a;

        public static int logo_yyb_icon = 0x7f08060b;

        public static int love_bg = 0x7f08060c;

        public static int love_ic_1 = 0x7f08060d;

        public static int love_ic_2 = 0x7f08060e;

        public static int love_ic_3 = 0x7f08060f;

        public static int love_ic_4 = 0x7f080610;

        public static int love_ic_5 = 0x7f080611;

        public static int love_ic_a = 0x7f080612;

        public static int love_ic_ab = 0x7f080613;

        public static int love_ic_add = 0x7f080614;

        public static int love_ic_aquarius = 0x7f080615;

        public static int love_ic_aries = 0x7f080616;

        public static int love_ic_arrow = 0x7f080617;

        public static int love_ic_b = 0x7f080618;

        public static int love_ic_cancer = 0x7f080619;

        public static int love_ic_capricornus = 0x7f08061a;

        public static int love_ic_dog = 0x7f08061b;

        public static int love_ic_dragon = 0x7f08061c;

        public static int love_ic_gemin = 0x7f08061d;

        public static int love_ic_goat = 0x7f08061e;

        public static int love_ic_horse = 0x7f08061f;

        public static int love_ic_leo = 0x7f080620;

        public static int love_ic_libra = 0x7f080621;

        public static int love_ic_monkey = 0x7f080622;

        public static int love_ic_o = 0x7f080623;

        public static int love_ic_ox = 0x7f080624;

        public static int love_ic_pig = 0x7f080625;

        public static int love_ic_pisces = 0x7f080626;

        public static int love_ic_rabbit = 0x7f080627;

        public static int love_ic_rat = 0x7f080628;

        public static int love_ic_rooster = 0x7f080629;

        public static int love_ic_sagittarius = 0x7f08062a;

        public static int love_ic_scorpio = 0x7f08062b;

        public static int love_ic_snake = 0x7f08062c;

        public static int love_ic_taurus = 0x7f08062d;

        public static int love_ic_tiger = 0x7f08062e;

        public static int love_ic_virgo = 0x7f08062f;

        public static int male = 0x7f08063c;

        public static int male_1 = 0x7f08063d;

        public static int male_2 = 0x7f08063e;

        public static int male_3 = 0x7f08063f;

        public static int male_4 = 0x7f080640;

        public static int mark_result = 0x7f080641;

        public static int marry_button_background = 0x7f080642;

        public static int marry_choose_dialog_bg = 0x7f080643;

        public static int marry_result_item_background = 0x7f080644;

        public static int marry_start_shape = 0x7f080645;

        public static int measure_img_paper = 0x7f080650;

        public static int measure_img_shadow = 0x7f080651;

        public static int moon_canyue = 0x7f0806b3;

        public static int moon_emeiyue = 0x7f0806b4;

        public static int moon_jiankuituyue = 0x7f0806b5;

        public static int moon_jianyingtuyue = 0x7f0806b6;

        public static int moon_manyue = 0x7f0806b7;

        public static int moon_shangxianyue = 0x7f0806b8;

        public static int moon_xiaxianyue = 0x7f0806b9;

        public static int moon_xinyue = 0x7f0806ba;

        public static int my_dialog_bg = 0x7f0806e0;

        public static int my_tab_item_copy = 0x7f0806e1;

        public static int my_tab_vip_ad_icon = 0x7f0806e2;

        public static int my_tab_vip_card_bg = 0x7f0806e3;

        public static int my_tab_vip_go_to = 0x7f0806e4;

        public static int my_tab_vip_tag_icon = 0x7f0806e5;

        public static int my_tab_vip_yibi_icon = 0x7f0806e6;

        public static int name_bg = 0x7f0806e7;

        public static int nav_ic_collection = 0x7f0806e9;

        public static int nav_ic_good = 0x7f0806ea;

        public static int nav_ic_horn_0 = 0x7f0806eb;

        public static int nav_ic_horn_1 = 0x7f0806ec;

        public static int nav_ic_seting = 0x7f0806ed;

        public static int nav_ic_share = 0x7f0806ee;

        public static int nav_title_age = 0x7f0806ef;

        public static int nav_title_aiqingpeidui = 0x7f0806f0;

        public static int nav_title_bazisuanming = 0x7f0806f1;

        public static int nav_title_caiyunfenxi = 0x7f0806f2;

        public static int nav_title_divination = 0x7f0806f3;

        public static int nav_title_dream = 0x7f0806f4;

        public static int nav_title_face = 0x7f0806f5;

        public static int nav_title_fqxcs = 0x7f0806f6;

        public static int nav_title_glyphomancy = 0x7f0806f7;

        public static int nav_title_lingfuge = 0x7f0806f8;

        public static int nav_title_measure = 0x7f0806f9;

        public static int nav_title_palm = 0x7f0806fa;

        public static int nav_title_prediction = 0x7f0806fb;

        public static int nav_title_qinqijisuanqi = 0x7f0806fc;

        public static int nav_title_saccade = 0x7f0806fd;

        public static int nav_title_sanshengsanshi = 0x7f0806fe;

        public static int nav_title_sanshiyinyuan = 0x7f0806ff;

        public static int nav_title_shiyefenxi = 0x7f080700;

        public static int nav_title_sldyy = 0x7f080701;

        public static int nav_title_slsm = 0x7f080702;

        public static int nav_title_symboli = 0x7f080703;

        public static int nav_title_taohuafenxi = 0x7f080704;

        public static int nav_title_wed = 0x7f080705;

        public static int nav_title_yanzhi = 0x7f080706;

        public static int nav_title_zhinengrenlian = 0x7f080707;

        public static int navationbar = 0x7f080708;

        public static int new_lingfu_all_selector = 0x7f08070b;

        public static int new_lingfu_career_selector = 0x7f08070c;

        public static int new_lingfu_fengshui_selector = 0x7f08070d;

        public static int new_lingfu_img_ = 0x7f08070e;

        public static int new_lingfu_img_all_n = 0x7f08070f;

        public static int new_lingfu_img_all_s = 0x7f080710;

        public static int new_lingfu_img_ask = 0x7f080711;

        public static int new_lingfu_img_ask_click = 0x7f080712;

        public static int new_lingfu_img_box = 0x7f080713;

        public static int new_lingfu_img_career_n = 0x7f080714;

        public static int new_lingfu_img_career_s = 0x7f080715;

        public static int new_lingfu_img_click = 0x7f080716;

        public static int new_lingfu_img_fengshui_n = 0x7f080717;

        public static int new_lingfu_img_fengshui_s = 0x7f080718;

        public static int new_lingfu_img_get_lingfu = 0x7f080719;

        public static int new_lingfu_img_gongxiao = 0x7f08071a;

        public static int new_lingfu_img_gongxiao_click = 0x7f08071b;

        public static int new_lingfu_img_introduce = 0x7f08071c;

        public static int new_lingfu_img_life_n = 0x7f08071d;

        public static int new_lingfu_img_life_s = 0x7f08071e;

        public static int new_lingfu_img_love_n = 0x7f08071f;

        public static int new_lingfu_img_love_s = 0x7f080720;

        public static int new_lingfu_img_main_bg = 0x7f080721;

        public static int new_lingfu_img_money_n = 0x7f080722;

        public static int new_lingfu_img_money_s = 0x7f080723;

        public static int new_lingfu_img_muban = 0x7f080724;

        public static int new_lingfu_img_phone = 0x7f080725;

        public static int new_lingfu_img_phone_click = 0x7f080726;

        public static int new_lingfu_img_return = 0x7f080727;

        public static int new_lingfu_img_setting = 0x7f080728;

        public static int new_lingfu_img_share = 0x7f080729;

        public static int new_lingfu_img_sort = 0x7f08072a;

        public static int new_lingfu_img_sort_down = 0x7f08072b;

        public static int new_lingfu_img_sort_up = 0x7f08072c;

        public static int new_lingfu_img_title = 0x7f08072d;

        public static int new_lingfu_img_title_bg = 0x7f08072e;

        public static int new_lingfu_img_title_list_bg = 0x7f08072f;

        public static int new_lingfu_img_use = 0x7f080730;

        public static int new_lingfu_img_use_box = 0x7f080731;

        public static int new_lingfu_img_use_box_click = 0x7f080732;

        public static int new_lingfu_img_use_cancel = 0x7f080733;

        public static int new_lingfu_img_use_cancel_click = 0x7f080734;

        public static int new_lingfu_img_use_hint = 0x7f080735;

        public static int new_lingfu_img_use_hint_click = 0x7f080736;

        public static int new_lingfu_img_widget = 0x7f080737;

        public static int new_lingfu_life_selector = 0x7f080738;

        public static int new_lingfu_love_selector = 0x7f080739;

        public static int new_lingfu_money_selector = 0x7f08073a;

        public static int new_lingfu_use_ask_click_selector = 0x7f08073b;

        public static int new_lingfu_use_box_click_selector = 0x7f08073c;

        public static int new_lingfu_use_cancel_selector = 0x7f08073d;

        public static int new_lingfu_use_gongxiao_selector = 0x7f08073e;

        public static int new_lingfu_use_hint_selector = 0x7f08073f;

        public static int new_lingfu_use_lingfu_selector = 0x7f080740;

        public static int new_lingfu_use_way_selector = 0x7f080741;

        public static int new_weather_100 = 0x7f080742;

        public static int new_weather_101 = 0x7f080743;

        public static int new_weather_102 = 0x7f080744;

        public static int new_weather_103 = 0x7f080745;

        public static int new_weather_104 = 0x7f080746;

        public static int new_weather_150 = 0x7f080747;

        public static int new_weather_151 = 0x7f080748;

        public static int new_weather_152 = 0x7f080749;

        public static int new_weather_153 = 0x7f08074a;

        public static int new_weather_154 = 0x7f08074b;

        public static int new_weather_300 = 0x7f08074c;

        public static int new_weather_301 = 0x7f08074d;

        public static int new_weather_302 = 0x7f08074e;

        public static int new_weather_303 = 0x7f08074f;

        public static int new_weather_304 = 0x7f080750;

        public static int new_weather_305 = 0x7f080751;

        public static int new_weather_306 = 0x7f080752;

        public static int new_weather_307 = 0x7f080753;

        public static int new_weather_308 = 0x7f080754;

        public static int new_weather_309 = 0x7f080755;

        public static int new_weather_310 = 0x7f080756;

        public static int new_weather_311 = 0x7f080757;

        public static int new_weather_312 = 0x7f080758;

        public static int new_weather_313 = 0x7f080759;

        public static int new_weather_314 = 0x7f08075a;

        public static int new_weather_315 = 0x7f08075b;

        public static int new_weather_316 = 0x7f08075c;

        public static int new_weather_317 = 0x7f08075d;

        public static int new_weather_318 = 0x7f08075e;

        public static int new_weather_350 = 0x7f08075f;

        public static int new_weather_351 = 0x7f080760;

        public static int new_weather_399 = 0x7f080761;

        public static int new_weather_400 = 0x7f080762;

        public static int new_weather_401 = 0x7f080763;

        public static int new_weather_402 = 0x7f080764;

        public static int new_weather_403 = 0x7f080765;

        public static int new_weather_404 = 0x7f080766;

        public static int new_weather_405 = 0x7f080767;

        public static int new_weather_406 = 0x7f080768;

        public static int new_weather_407 = 0x7f080769;

        public static int new_weather_408 = 0x7f08076a;

        public static int new_weather_409 = 0x7f08076b;

        public static int new_weather_410 = 0x7f08076c;

        public static int new_weather_456 = 0x7f08076d;

        public static int new_weather_457 = 0x7f08076e;

        public static int new_weather_499 = 0x7f08076f;

        public static int new_weather_500 = 0x7f080770;

        public static int new_weather_501 = 0x7f080771;

        public static int new_weather_502 = 0x7f080772;

        public static int new_weather_503 = 0x7f080773;

        public static int new_weather_504 = 0x7f080774;

        public static int new_weather_507 = 0x7f080775;

        public static int new_weather_508 = 0x7f080776;

        public static int new_weather_509 = 0x7f080777;

        public static int new_weather_510 = 0x7f080778;

        public static int new_weather_511 = 0x7f080779;

        public static int new_weather_512 = 0x7f08077a;

        public static int new_weather_513 = 0x7f08077b;

        public static int new_weather_514 = 0x7f08077c;

        public static int new_weather_515 = 0x7f08077d;

        public static int new_weather_900 = 0x7f08077e;

        public static int new_weather_901 = 0x7f08077f;

        public static int nl_lock_bg = 0x7f080780;

        public static int nl_lock_img = 0x7f080781;

        public static int no_0_gr = 0x7f080782;

        public static int no_0_re = 0x7f080783;

        public static int no_1_gr = 0x7f080784;

        public static int no_1_re = 0x7f080785;

        public static int no_2_gr = 0x7f080786;

        public static int no_2_re = 0x7f080787;

        public static int no_3_gr = 0x7f080788;

        public static int no_3_re = 0x7f080789;

        public static int no_4_gr = 0x7f08078a;

        public static int no_4_re = 0x7f08078b;

        public static int no_5_gr = 0x7f08078c;

        public static int no_5_re = 0x7f08078d;

        public static int no_6_gr = 0x7f08078e;

        public static int no_6_re = 0x7f08078f;

        public static int no_7_gr = 0x7f080790;

        public static int no_7_re = 0x7f080791;

        public static int no_8_gr = 0x7f080792;

        public static int no_8_re = 0x7f080793;

        public static int no_9_gr = 0x7f080794;

        public static int no_9_re = 0x7f080795;

        public static int no_net_work_shape = 0x7f080796;

        public static int normal_red_rectangle_shape = 0x7f080797;

        public static int number_bg_img_0 = 0x7f0807a6;

        public static int number_bg_img_1 = 0x7f0807a7;

        public static int number_bg_img_2 = 0x7f0807a8;

        public static int number_bg_img_3 = 0x7f0807a9;

        public static int number_car_select = 0x7f0807aa;

        public static int number_export1 = 0x7f0807ab;

        public static int number_export2 = 0x7f0807ac;

        public static int number_ic_cat = 0x7f0807ad;

        public static int number_ic_female = 0x7f0807ae;

        public static int number_ic_male = 0x7f0807af;

        public static int number_ic_phone = 0x7f0807b0;

        public static int number_ic_qq = 0x7f0807b1;

        public static int number_img_box = 0x7f0807b2;

        public static int number_input = 0x7f0807b3;

        public static int number_input_ok = 0x7f0807b4;

        public static int number_mobile_select = 0x7f0807b5;

        public static int number_qq_select = 0x7f0807b6;

        public static int numberpicker_virtual_button_pressed_drawable = 0x7f0807b7;

        public static int old_red_circle_bg_shape = 0x7f0807ba;

        public static int other_contact_dialog_content = 0x7f0807bb;

        public static int other_contact_dialog_title = 0x7f0807bc;

        public static int page5 = 0x7f0807be;

        public static int palm_button_group_background = 0x7f0807bf;

        public static int palm_button_group_centre = 0x7f0807c0;

        public static int palm_button_group_centre_selector = 0x7f0807c1;

        public static int palm_button_group_left = 0x7f0807c2;

        public static int palm_button_group_left_selector = 0x7f0807c3;

        public static int palm_button_group_right = 0x7f0807c4;

        public static int palm_button_group_right_selector = 0x7f0807c5;

        public static int palm_checked_no = 0x7f0807c6;

        public static int palm_checked_select = 0x7f0807c7;

        public static int palm_checked_yes = 0x7f0807c8;

        public static int paper_advoid_accident = 0x7f0807c9;

        public static int paper_advoid_blood = 0x7f0807ca;

        public static int paper_advoid_cheat = 0x7f0807cb;

        public static int paper_advoid_cnflict = 0x7f0807cc;

        public static int paper_advoid_elope = 0x7f0807cd;

        public static int paper_advoid_fire = 0x7f0807ce;

        public static int paper_advoid_hurt = 0x7f0807cf;

        public static int paper_advoid_miss = 0x7f0807d0;

        public static int paper_advoid_officer = 0x7f0807d1;

        public static int paper_advoid_sick = 0x7f0807d2;

        public static int paper_afraid_hasband = 0x7f0807d3;

        public static int paper_afraid_wife = 0x7f0807d4;

        public static int paper_all_good = 0x7f0807d5;

        public static int paper_angry = 0x7f0807d6;

        public static int paper_animal = 0x7f0807d7;

        public static int paper_attention = 0x7f0807d8;

        public static int paper_baby = 0x7f0807d9;

        public static int paper_baby_easy = 0x7f0807da;

        public static int paper_bad_husband = 0x7f0807db;

        public static int paper_bad_man = 0x7f0807dc;

        public static int paper_badfriend = 0x7f0807dd;

        public static int paper_bed_set = 0x7f0807de;

        public static int paper_beer = 0x7f0807df;

        public static int paper_big_font = 0x7f0807e0;

        public static int paper_box_selector = 0x7f0807e1;

        public static int paper_boy_love_cheat = 0x7f0807e2;

        public static int paper_brave = 0x7f0807e3;

        public static int paper_break_evil = 0x7f0807e4;

        public static int paper_brother = 0x7f0807e5;

        public static int paper_btn_category_selector = 0x7f0807e6;

        public static int paper_build_well = 0x7f0807e7;

        public static int paper_buy_house = 0x7f0807e8;

        public static int paper_cancel_selector = 0x7f0807e9;

        public static int paper_category_introduce_selector = 0x7f0807ea;

        public static int paper_category_shop_selector = 0x7f0807eb;

        public static int paper_chuanxin_door = 0x7f0807ec;

        public static int paper_chuanxinsha_img = 0x7f0807ed;

        public static int paper_chuanxinsha_three_img = 0x7f0807ee;

        public static int paper_chuanxinsha_two_img = 0x7f0807ef;

        public static int paper_clear_bad_lucky = 0x7f0807f0;

        public static int paper_concubine = 0x7f0807f1;

        public static int paper_confidence = 0x7f0807f2;

        public static int paper_content_bg = 0x7f0807f3;

        public static int paper_creative = 0x7f0807f4;

        public static int paper_cry = 0x7f0807f5;

        public static int paper_curse = 0x7f0807f6;

        public static int paper_discuss = 0x7f0807f7;

        public static int paper_dream = 0x7f0807f8;

        public static int paper_dsiaster = 0x7f0807f9;

        public static int paper_duijiao_door = 0x7f0807fa;

        public static int paper_duijiaosha_img = 0x7f0807fb;

        public static int paper_easy_born = 0x7f0807fc;

        public static int paper_express = 0x7f0807fd;

        public static int paper_family = 0x7f0807fe;

        public static int paper_fangong_door = 0x7f0807ff;

        public static int paper_fangong_img = 0x7f080800;

        public static int paper_father = 0x7f080801;

        public static int paper_female_advoid_waste = 0x7f080802;

        public static int paper_focus = 0x7f080803;

        public static int paper_friend = 0x7f080804;

        public static int paper_gamble1 = 0x7f080805;

        public static int paper_gamble2 = 0x7f080806;

        public static int paper_gamble3 = 0x7f080807;

        public static int paper_girl_love_cheat = 0x7f080808;

        public static int paper_give_life = 0x7f080809;

        public static int paper_gobackwords = 0x7f08080a;

        public static int paper_hands_feet = 0x7f08080b;

    }

    public static final class id {
        public static int iv_festival = 0x7f0a04d8;
        public static int iv_fire = 0x7f0a04d9;
        public static int iv_flash1 = 0x7f0a04da;
        public static int iv_flash2 = 0x7f0a04db;
        public static int iv_gold = 0x7f0a04dc;
        public static int iv_hai_img1 = 0x7f0a04dd;
        public static int iv_hai_img2 = 0x7f0a04de;
        public static int iv_head = 0x7f0a04df;
        public static int iv_hidePaper = 0x7f0a04e0;
        public static int iv_holiday = 0x7f0a04e1;
        public static int iv_hook = 0x7f0a04e2;
        public static int iv_icon = 0x7f0a04e3;
        public static int iv_image = 0x7f0a04e4;
        public static int iv_indicate = 0x7f0a04e5;
        public static int iv_line = 0x7f0a04e6;
        public static int iv_liuhe_img1 = 0x7f0a04e7;
        public static int iv_liuhe_img2 = 0x7f0a04e8;
        public static int iv_logo = 0x7f0a04e9;
        public static int iv_lottery = 0x7f0a04ea;
        public static int iv_monthName = 0x7f0a04eb;
        public static int iv_num1 = 0x7f0a04ec;
        public static int iv_num2 = 0x7f0a04ed;
        public static int iv_paper = 0x7f0a04ee;
        public static int iv_paper_bg = 0x7f0a04ef;
        public static int iv_portrait = 0x7f0a04f0;
        public static int iv_sanhe_img1 = 0x7f0a04f1;
        public static int iv_sanhe_img2 = 0x7f0a04f2;
        public static int iv_sanhe_img3 = 0x7f0a04f3;
        public static int iv_screenshot = 0x7f0a04f4;
        public static int iv_sea1 = 0x7f0a04f5;
        public static int iv_sea2 = 0x7f0a04f6;
        public static int iv_search = 0x7f0a04f7;
        public static int iv_select_member_arrows = 0x7f0a04f8;
        public static int iv_setting = 0x7f0a04f9;
        public static int iv_shadow = 0x7f0a04fa;
        public static int iv_share = 0x7f0a04fb;
        public static int iv_sheng_xiao = 0x7f0a04fc;
        public static int iv_shengxiao1 = 0x7f0a04fd;
        public static int iv_shengxiao2 = 0x7f0a04fe;
        public static int iv_soil = 0x7f0a04ff;
        public static int iv_title = 0x7f0a0500;
        public static int iv_today = 0x7f0a0501;
        public static int iv_today_1 = 0x7f0a0502;
        public static int iv_today_2 = 0x7f0a0503;
        public static int iv_today_3 = 0x7f0a0504;
        public static int iv_today_4 = 0x7f0a0505;
        public static int iv_today_5 = 0x7f0a0506;
        public static int iv_today_6 = 0x7f0a0507;
        public static int iv_today_7 = 0x7f0a0508;
        public static int iv_today_circle = 0x7f0a0509;
        public static int iv_wang = 0x7f0a050a;
        public static int iv_water = 0x7f0a050b;
        public static int iv_weather = 0x7f0a050c;
        public static int iv_wood = 0x7f0a050d;
        public static int iv_xiu = 0x7f0a050e;
        public static int jgfx_bg = 0x7f0a050f;
        public static int jieqian_link = 0x7f0a0510;
        public static int juanzhou1 = 0x7f0a0511;
        public static int juanzhou2 = 0x7f0a0512;
        public static int kind = 0x7f0a0515;
        public static int l_icon_img = 0x7f0a0516;
        public static int l_to_g_btn = 0x7f0a0517;
        public static int l_tv = 0x7f0a0518;
        public static int layout_attention = 0x7f0a051b;
        public static int layout_career_job = 0x7f0a051c;
        public static int layout_career_level = 0x7f0a051d;
        public static int layout_career_life = 0x7f0a051e;
        public static int layout_career_notice = 0x7f0a051f;
        public static int layout_cause = 0x7f0a0520;
        public static int layout_character = 0x7f0a0521;
        public static int layout_flower = 0x7f0a0522;
        public static int layout_love_husband = 0x7f0a0523;
        public static int layout_love_life = 0x7f0a0524;
        public static int layout_love_man = 0x7f0a0525;
        public static int layout_love_marry = 0x7f0a0526;
        public static int layout_love_way = 0x7f0a0527;
        public static int layout_marriage = 0x7f0a0528;
        public static int layout_money = 0x7f0a0529;
        public static int layout_money_car = 0x7f0a052a;
        public static int layout_money_change = 0x7f0a052b;
        public static int layout_money_inves = 0x7f0a052c;
        public static int layout_money_life = 0x7f0a052d;
        public static int layout_money_sralry = 0x7f0a052e;
        public static int layout_one_img = 0x7f0a052f;
        public static int layout_set_time = 0x7f0a0530;
        public static int layout_three_img = 0x7f0a0531;
        public static int layout_wife = 0x7f0a0532;
        public static int lc_lineChart = 0x7f0a0533;
        public static int leap_month_checkbox = 0x7f0a0534;
        public static int left = 0x7f0a0535;
        public static int left_img = 0x7f0a0537;
        public static int left_line = 0x7f0a0538;
        public static int letter = 0x7f0a053b;
        public static int line = 0x7f0a053d;
        public static int line1 = 0x7f0a053e;
        public static int line10 = 0x7f0a053f;
        public static int line11 = 0x7f0a0540;
        public static int line12 = 0x7f0a0541;
        public static int line13 = 0x7f0a0542;
        public static int line14 = 0x7f0a0543;
        public static int line15 = 0x7f0a0544;
        public static int line16 = 0x7f0a0545;
        public static int line17 = 0x7f0a0546;
        public static int line18 = 0x7f0a0547;
        public static int line2 = 0x7f0a0548;
        public static int line3 = 0x7f0a0549;
        public static int line4 = 0x7f0a054a;
        public static int line5 = 0x7f0a054b;
        public static int line6 = 0x7f0a054c;
        public static int line7 = 0x7f0a054d;
        public static int line8 = 0x7f0a054e;
        public static int line9 = 0x7f0a054f;
        public static int lineXg = 0x7f0a0550;
        public static int line_one = 0x7f0a0551;
        public static int line_one_ = 0x7f0a0552;
        public static int line_top = 0x7f0a0553;
        public static int line_two = 0x7f0a0554;
        public static int line_view = 0x7f0a0555;
        public static int linearLayout = 0x7f0a0557;
        public static int lingfu_all = 0x7f0a0558;
        public static int lingfu_anim_center = 0x7f0a0559;
        public static int lingfu_anim_final_text = 0x7f0a055a;
        public static int lingfu_anim_left = 0x7f0a055b;
        public static int lingfu_anim_left_center = 0x7f0a055c;
        public static int lingfu_anim_right = 0x7f0a055d;
        public static int lingfu_anim_right_center = 0x7f0a055e;
        public static int lingfu_askway_phone = 0x7f0a055f;
        public static int lingfu_askway_wx = 0x7f0a0560;
        public static int lingfu_back = 0x7f0a0561;
        public static int lingfu_box_1 = 0x7f0a0562;
        public static int lingfu_box_2 = 0x7f0a0563;
        public static int lingfu_box_3 = 0x7f0a0564;
        public static int lingfu_career = 0x7f0a0565;
        public static int lingfu_dialog_function_text = 0x7f0a0566;
        public static int lingfu_dialog_use_way_text = 0x7f0a0567;
        public static int lingfu_fengshui = 0x7f0a0568;
        public static int lingfu_gongxiao_store = 0x7f0a0569;
        public static int lingfu_hint_text = 0x7f0a056a;
        public static int lingfu_layout_ask = 0x7f0a056b;
        public static int lingfu_layout_gongxiao = 0x7f0a056c;
        public static int lingfu_layout_set = 0x7f0a056d;
        public static int lingfu_life = 0x7f0a056e;
        public static int lingfu_love = 0x7f0a056f;
        public static int lingfu_money = 0x7f0a0570;
        public static int lingfu_name1 = 0x7f0a0571;
        public static int lingfu_name2 = 0x7f0a0572;
        public static int lingfu_name3 = 0x7f0a0573;
        public static int lingfu_number_from_net = 0x7f0a0574;
        public static int lingfu_rg = 0x7f0a0575;
        public static int lingfu_share = 0x7f0a0576;
        public static int lingfu_use_back = 0x7f0a0577;
        public static int lingfu_use_box = 0x7f0a0578;
        public static int lingfu_use_btn_text = 0x7f0a0579;
        public static int lingfu_use_cancel = 0x7f0a057a;
        public static int lingfu_use_gongxiao = 0x7f0a057b;
        public static int lingfu_use_hint = 0x7f0a057c;
        public static int lingfu_use_lingfu = 0x7f0a057d;
        public static int lingfu_use_setting = 0x7f0a057e;
        public static int lingfu_use_text = 0x7f0a057f;
        public static int lingfu_use_way = 0x7f0a0580;
        public static int link_all = 0x7f0a0581;
        public static int link_feed = 0x7f0a0582;
        public static int link_other = 0x7f0a0583;
        public static int list = 0x7f0a0584;
        public static int listView = 0x7f0a0586;
        public static int list_tit = 0x7f0a0588;
        public static int list_tv = 0x7f0a0589;
        public static int listtv = 0x7f0a058a;
        public static int listview_popwindow = 0x7f0a058b;
        public static int ll = 0x7f0a058c;
        public static int llAdd = 0x7f0a058d;
        public static int llAddress = 0x7f0a058e;
        public static int llAir = 0x7f0a058f;
        public static int llBack = 0x7f0a0590;
        public static int llBazi = 0x7f0a0591;
        public static int llBaziQuery = 0x7f0a0592;
        public static int llBigThing = 0x7f0a0593;
        public static int llBirth = 0x7f0a0594;
        public static int llBirthday = 0x7f0a0595;
        public static int llBottom = 0x7f0a0596;
        public static int llCenter = 0x7f0a0597;
        public static int llChineseTime = 0x7f0a0598;
        public static int llClick = 0x7f0a0599;
        public static int llConfirm = 0x7f0a059a;
        public static int llContainer = 0x7f0a059b;
        public static int llContent = 0x7f0a059c;
        public static int llContentView = 0x7f0a059d;
        public static int llCountDowns = 0x7f0a059e;
        public static int llCountdown = 0x7f0a059f;
        public static int llCreateFinish = 0x7f0a05a0;
        public static int llCreateSave = 0x7f0a05a1;
        public static int llDataNum = 0x7f0a05a2;
        public static int llDataShow = 0x7f0a05a3;
        public static int llDescrib = 0x7f0a05a4;
        public static int llEDit = 0x7f0a05a5;
        public static int llEditCancel = 0x7f0a05a6;
        public static int llEditFinish = 0x7f0a05a7;
        public static int llEditSave = 0x7f0a05a8;
        public static int llEmail = 0x7f0a05a9;
        public static int llExplain = 0x7f0a05aa;
        public static int llFinish = 0x7f0a05ab;
        public static int llFir = 0x7f0a05ac;
        public static int llFirst = 0x7f0a05ad;
        public static int llFiv = 0x7f0a05ae;
        public static int llFor = 0x7f0a05af;
        public static int llGender = 0x7f0a05b0;
        public static int llGod = 0x7f0a05b1;
        public static int llGods = 0x7f0a05b2;
        public static int llHintUpload = 0x7f0a05b3;
        public static int llHotCity = 0x7f0a05b4;
        public static int llInfo = 0x7f0a05b5;
        public static int llItem = 0x7f0a05b6;
        public static int llItems = 0x7f0a05b7;
        public static int llJgfx = 0x7f0a05b8;
        public static int llJishen = 0x7f0a05b9;
        public static int llJishenDirection = 0x7f0a05ba;
        public static int llLines = 0x7f0a05bb;
        public static int llLitterThing = 0x7f0a05bc;
        public static int llMain = 0x7f0a05bd;
        public static int llMarkItems = 0x7f0a05be;
        public static int llMemo = 0x7f0a05bf;
        public static int llMobile = 0x7f0a05c0;
        public static int llMyContent = 0x7f0a05c1;
        public static int llName = 0x7f0a05c2;
        public static int llNormalFinish = 0x7f0a05c3;
        public static int llNormalRefresh = 0x7f0a05c4;
        public static int llParent = 0x7f0a05c5;
        public static int llParentBazi = 0x7f0a05c6;
        public static int llPlayPeople = 0x7f0a05c7;
        public static int llPoemExplain = 0x7f0a05c8;
        public static int llProgram = 0x7f0a05c9;
        public static int llQQ = 0x7f0a05ca;
        public static int llQuess = 0x7f0a05cb;
        public static int llQuestion = 0x7f0a05cc;
        public static int llResult = 0x7f0a05cd;
        public static int llRight = 0x7f0a05ce;
        public static int llRowParent = 0x7f0a05cf;
        public static int llSchedule = 0x7f0a05d0;
        public static int llSec = 0x7f0a05d1;
        public static int llSecond = 0x7f0a05d2;
        public static int llSelectDate = 0x7f0a05d3;
        public static int llShare = 0x7f0a05d4;
        public static int llShengxiao = 0x7f0a05d5;
        public static int llShow = 0x7f0a05d6;
        public static int llStory = 0x7f0a05d7;
        public static int llSug1 = 0x7f0a05d8;
        public static int llSug2 = 0x7f0a05d9;
        public static int llSug3 = 0x7f0a05da;
        public static int llSug4 = 0x7f0a05db;
        public static int llSug5 = 0x7f0a05dc;
        public static int llSug6 = 0x7f0a05dd;
        public static int llTaishen = 0x7f0a05de;
        public static int llTea = 0x7f0a05df;
        public static int llThir = 0x7f0a05e0;
        public static int llThird = 0x7f0a05e1;
        public static int llTimeParent = 0x7f0a05e2;
        public static int llTip = 0x7f0a05e3;
        public static int llTitle = 0x7f0a05e4;
        public static int llTraditionFes = 0x7f0a05e5;
        public static int llUser = 0x7f0a05e6;
        public static int llWeather = 0x7f0a05e7;
        public static int llWeekBar = 0x7f0a05e8;
        public static int llWitch = 0x7f0a05e9;
        public static int llWordFes = 0x7f0a05ea;
        public static int llWx = 0x7f0a05eb;
        public static int llXiangGuan = 0x7f0a05ec;
        public static int llXingshen = 0x7f0a05ed;
        public static int llXiongshen = 0x7f0a05ee;
        public static int llYijiContent = 0x7f0a05ef;
        public static int llZeRi = 0x7f0a05f0;
        public static int llZfb = 0x7f0a05f1;
        public static int ll_1 = 0x7f0a05f2;
        public static int ll_2 = 0x7f0a05f3;
        public static int ll_QQ = 0x7f0a05f4;
        public static int ll_TitleBar_back = 0x7f0a05f5;
        public static int ll_TitleBar_right = 0x7f0a05f6;
        public static int ll_ad = 0x7f0a05f7;
        public static int ll_air = 0x7f0a05f8;
        public static int ll_all = 0x7f0a05f9;
        public static int ll_almanac = 0x7f0a05fa;
        public static int ll_background = 0x7f0a05fb;
        public static int ll_bazi = 0x7f0a05fc;
        public static int ll_bazi_main = 0x7f0a05fd;
        public static int ll_bird = 0x7f0a05fe;
        public static int ll_blur = 0x7f0a05ff;
        public static int ll_bottom = 0x7f0a0600;
        public static int ll_build_tab = 0x7f0a0601;
        public static int ll_business_tab = 0x7f0a0602;
        public static int ll_career = 0x7f0a0603;
        public static int ll_career_luck_score = 0x7f0a0604;
        public static int ll_cat = 0x7f0a0605;
        public static int ll_check1 = 0x7f0a0606;
        public static int ll_check2 = 0x7f0a0607;
        public static int ll_check3 = 0x7f0a0608;
        public static int ll_circleprogress_group = 0x7f0a0609;
        public static int ll_click = 0x7f0a060a;
        public static int ll_cloces = 0x7f0a060b;
        public static int ll_collect_electional = 0x7f0a060c;
        public static int ll_compass = 0x7f0a060d;
        public static int ll_content = 0x7f0a060e;
        public static int ll_countDowns = 0x7f0a060f;
        public static int ll_date = 0x7f0a0610;
        public static int ll_dog = 0x7f0a0611;
        public static int ll_earHot = 0x7f0a0612;
        public static int ll_earRing = 0x7f0a0613;
        public static int ll_eye = 0x7f0a0614;
        public static int ll_face = 0x7f0a0615;
        public static int ll_female = 0x7f0a0616;
        public static int ll_fire = 0x7f0a0617;
        public static int ll_forward1 = 0x7f0a0618;
        public static int ll_forward2 = 0x7f0a0619;
        public static int ll_fuming = 0x7f0a061a;
        public static int ll_group = 0x7f0a061b;
        public static int ll_head = 0x7f0a061c;
        public static int ll_heart = 0x7f0a061d;
        public static int ll_horizontalscroll = 0x7f0a061e;
        public static int ll_index = 0x7f0a061f;
        public static int ll_introduce = 0x7f0a0620;
        public static int ll_jgfx = 0x7f0a0621;
        public static int ll_ji_view = 0x7f0a0622;
        public static int ll_life_tab = 0x7f0a0623;
        public static int ll_line = 0x7f0a0624;
        public static int ll_lineprogress_group = 0x7f0a0625;
        public static int ll_love = 0x7f0a0626;
        public static int ll_love_luck_score = 0x7f0a0627;
        public static int ll_main = 0x7f0a0628;
        public static int ll_male = 0x7f0a0629;
        public static int ll_marry_tab = 0x7f0a062a;
        public static int ll_member = 0x7f0a062b;
        public static int ll_money = 0x7f0a062c;
        public static int ll_money_luck_score = 0x7f0a062d;
        public static int ll_more = 0x7f0a062e;
        public static int ll_muscle = 0x7f0a062f;
        public static int ll_normal_tab = 0x7f0a0630;
        public static int ll_number = 0x7f0a0631;
        public static int ll_page = 0x7f0a0632;
        public static int ll_parent = 0x7f0a0633;
        public static int ll_parent_main = 0x7f0a0634;
        public static int ll_parsing = 0x7f0a0635;
        public static int ll_people = 0x7f0a0636;
        public static int ll_people_main = 0x7f0a0637;
        public static int ll_phone = 0x7f0a0638;
        public static int ll_pos_view = 0x7f0a0639;
        public static int ll_position = 0x7f0a063a;
        public static int ll_progressBar = 0x7f0a063b;
        public static int ll_progress_type = 0x7f0a063c;
        public static int ll_remeber = 0x7f0a063d;
        public static int ll_result = 0x7f0a063e;
        public static int ll_right = 0x7f0a063f;
        public static int ll_row = 0x7f0a0640;
        public static int ll_row_1 = 0x7f0a0641;
        public static int ll_row_2 = 0x7f0a0642;
        public static int ll_row_3 = 0x7f0a0643;
        public static int ll_row_4 = 0x7f0a0644;
        public static int ll_row_5 = 0x7f0a0645;
        public static int ll_row_6 = 0x7f0a0646;
        public static int ll_rule = 0x7f0a0647;
        public static int ll_score = 0x7f0a0648;
        public static int ll_search_condition = 0x7f0a0649;
        public static int ll_select = 0x7f0a064a;
        public static int ll_selectTime = 0x7f0a064b;
        public static int ll_select_day = 0x7f0a064c;
        public static int ll_select_member = 0x7f0a064d;
        public static int ll_setting = 0x7f0a064e;
        public static int ll_setting_member = 0x7f0a064f;
        public static int ll_share = 0x7f0a0650;
        public static int ll_sheng_xiao = 0x7f0a0651;
        public static int ll_smilie = 0x7f0a0652;
        public static int ll_sneez = 0x7f0a0653;
        public static int ll_startlotto_result = 0x7f0a0654;
        public static int ll_study_luck_score = 0x7f0a0655;
        public static int ll_tab = 0x7f0a0656;
        public static int ll_table_body = 0x7f0a0657;
        public static int ll_tel = 0x7f0a0658;
        public static int ll_text = 0x7f0a0659;
        public static int ll_textColor = 0x7f0a065a;
        public static int ll_time1 = 0x7f0a065b;
        public static int ll_time2 = 0x7f0a065c;
        public static int ll_times = 0x7f0a065d;
        public static int ll_title = 0x7f0a065e;
        public static int ll_top = 0x7f0a065f;
        public static int ll_type = 0x7f0a0660;
        public static int ll_view = 0x7f0a0661;
        public static int ll_vip_card = 0x7f0a0662;
        public static int ll_weixin = 0x7f0a0663;
        public static int ll_yi_view = 0x7f0a0664;
        public static int loadCityIcon = 0x7f0a0665;
        public static int loadMainWeatherIcon = 0x7f0a0666;
        public static int login_qq = 0x7f0a0669;
        public static int login_wb = 0x7f0a066a;
        public static int login_wx = 0x7f0a066b;
        public static int logo = 0x7f0a066c;
        public static int logo_animation_view = 0x7f0a066d;
        public static int logo_img = 0x7f0a066e;
        public static int logo_text = 0x7f0a066f;
        public static int love_husband_content_tv = 0x7f0a0671;
        public static int love_life_content_tv = 0x7f0a0672;
        public static int love_man_content_tv = 0x7f0a0673;
        public static int love_marry_content_tv = 0x7f0a0674;
        public static int love_way_content_tv = 0x7f0a0675;
        public static int lp_career = 0x7f0a0676;
        public static int lp_health = 0x7f0a0677;
        public static int lp_love = 0x7f0a0678;
        public static int lp_money = 0x7f0a0679;
        public static int lp_progress = 0x7f0a067a;
        public static int lp_progress1 = 0x7f0a067b;
        public static int lp_progress2 = 0x7f0a067c;
        public static int lp_progress3 = 0x7f0a067d;
        public static int lp_safe = 0x7f0a067e;
        public static int lp_sex = 0x7f0a067f;
        public static int lp_study = 0x7f0a0680;
        public static int lp_top_one = 0x7f0a0681;
        public static int lsDoc = 0x7f0a0682;
        public static int luckItem = 0x7f0a0683;
        public static int lvChat = 0x7f0a0684;
        public static int lvMarkHistory = 0x7f0a0685;
        public static int lvPaper = 0x7f0a0686;
        public static int lvResult = 0x7f0a0687;
        public static int lvTemples = 0x7f0a0688;
        public static int lv_list = 0x7f0a0689;
        public static int main_bg = 0x7f0a068b;
        public static int male_frame = 0x7f0a068c;
        public static int male_img = 0x7f0a068d;
        public static int male_result = 0x7f0a068e;
        public static int male_tv_frame = 0x7f0a068f;
        public static int man_infor = 0x7f0a0690;
        public static int man_layout = 0x7f0a0691;
        public static int mark = 0x7f0a0692;
        public static int mark_edit = 0x7f0a0693;
        public static int mark_img = 0x7f0a0694;
        public static int marr_age_sex = 0x7f0a0696;
        public static int marriage_clllect = 0x7f0a0697;
        public static int marriage_content_tv = 0x7f0a0698;
        public static int marriage_percent = 0x7f0a0699;
        public static int marriage_result_btn = 0x7f0a069a;
        public static int marriage_result_item = 0x7f0a069b;
        public static int marriage_share_user = 0x7f0a069c;
        public static int marriage_user = 0x7f0a069d;
        public static int marry_check_img_left = 0x7f0a069e;
        public static int marry_check_img_love = 0x7f0a069f;
        public static int marry_check_img_right = 0x7f0a06a0;
        public static int marry_check_left_text = 0x7f0a06a1;
        public static int marry_check_right_text = 0x7f0a06a2;
        public static int marry_name_left = 0x7f0a06a3;
        public static int marry_name_right = 0x7f0a06a4;
        public static int marry_ratingbar = 0x7f0a06a5;
        public static int masterGrid = 0x7f0a06a7;
        public static int master_btn_back = 0x7f0a06a8;
        public static int master_btn_browser = 0x7f0a06a9;
        public static int master_fl_title = 0x7f0a06aa;
        public static int master_noNetLayout = 0x7f0a06ab;
        public static int master_no_net = 0x7f0a06ac;
        public static int master_pb_progress = 0x7f0a06ad;
        public static int master_refreshBtn = 0x7f0a06ae;
        public static int master_tv_title = 0x7f0a06af;
        public static int master_wv_web = 0x7f0a06b0;
        public static int mea_age_sex = 0x7f0a06c8;
        public static int measure_attention = 0x7f0a06c9;
        public static int measure_career_job = 0x7f0a06ca;
        public static int measure_career_level = 0x7f0a06cb;
        public static int measure_career_life = 0x7f0a06cc;
        public static int measure_career_notice = 0x7f0a06cd;
        public static int measure_cause = 0x7f0a06ce;
        public static int measure_character = 0x7f0a06cf;
        public static int measure_clllect = 0x7f0a06d0;
        public static int measure_flower = 0x7f0a06d1;
        public static int measure_item_icon = 0x7f0a06d2;
        public static int measure_love_husband = 0x7f0a06d3;
        public static int measure_love_life = 0x7f0a06d4;
        public static int measure_love_man = 0x7f0a06d5;
        public static int measure_love_marry = 0x7f0a06d6;
        public static int measure_love_way = 0x7f0a06d7;
        public static int measure_money = 0x7f0a06d8;
        public static int measure_money_car = 0x7f0a06d9;
        public static int measure_money_change = 0x7f0a06da;
        public static int measure_money_inves = 0x7f0a06db;
        public static int measure_money_life = 0x7f0a06dc;
        public static int measure_money_sralry = 0x7f0a06dd;
        public static int measure_result1 = 0x7f0a06de;
        public static int measure_result2 = 0x7f0a06df;
        public static int measure_result3 = 0x7f0a06e0;
        public static int measure_result4 = 0x7f0a06e1;
        public static int measure_result5 = 0x7f0a06e2;
        public static int measure_result_btn = 0x7f0a06e3;
        public static int measure_result_item = 0x7f0a06e4;
        public static int menu_layout = 0x7f0a06e9;
        public static int messege = 0x7f0a06ed;
        public static int messege_folder = 0x7f0a06ee;
        public static int mingsu_accrow = 0x7f0a06f0;
        public static int mini = 0x7f0a06f1;
        public static int money_car_content_tv = 0x7f0a06f2;
        public static int money_change_content_tv = 0x7f0a06f3;
        public static int money_content_tv = 0x7f0a06f4;
        public static int money_inves_content_tv = 0x7f0a06f5;
        public static int money_life_content_tv = 0x7f0a06f6;
        public static int money_sralry_content_tv = 0x7f0a06f7;
        public static int money_tip = 0x7f0a06f8;
        public static int month_input_edt = 0x7f0a06fa;
        public static int moon = 0x7f0a0700;
        public static int more_clllect = 0x7f0a0701;
        public static int more_icon_user = 0x7f0a0702;
        public static int more_share = 0x7f0a0703;
        public static int my_crop = 0x7f0a071d;
        public static int name = 0x7f0a071e;
        public static int name_img = 0x7f0a071f;
        public static int native_ad_close = 0x7f0a0720;
        public static int native_ad_content_image_area = 0x7f0a0721;
        public static int native_ad_desc = 0x7f0a0722;
        public static int native_ad_domain = 0x7f0a0723;
        public static int native_ad_from = 0x7f0a0724;
        public static int native_ad_image = 0x7f0a0725;
        public static int native_ad_install_btn = 0x7f0a0726;
        public static int native_ad_logo = 0x7f0a0727;
        public static int native_ad_logo_container = 0x7f0a0728;
    }

  public static final class string {
    public static int area_language=0x7f110084;
	public static int astro=0x7f110085;
	public static int astro_boy=0x7f110086;
	public static int astro_girl=0x7f110087;
	public static int baby_best_boy_year=0x7f110088;
	public static int baby_best_girl_year=0x7f110089;
	public static int baby_boy_month=0x7f11008a;
	public static int baby_content1=0x7f11008b;
	public static int baby_content2=0x7f11008c;
	public static int baby_girl_month=0x7f11008d;
	public static int baby_input_ok=0x7f11008e;
	public static int baby_need_birthday=0x7f11008f;
	public static int baby_no_female=0x7f110090;
	public static int baby_no_male=0x7f110091;
	public static int baby_no_month=0x7f110092;
	public static int baby_result_title=0x7f110093;
	public static int baby_table_tip=0x7f110094;
	public static int baby_table_title=0x7f110095;
	public static int baby_year=0x7f110096;

    public static int bargain_for_first_check_infor=0x7f110097;

    public static int bazi_wuxing_parsing=0x7f110098;
	public static int bazi_wuxing_yinyang=0x7f110099;
	public static int birth_date=0x7f11009a;
	public static int birth_hint=0x7f11009b;
	public static int birthday=0x7f11009c;

public static int btn_txt_load_more_holidays=0x7f1100a3;
	public static int btn_txt_query=0x7f1100a4;
	public static int buddha_festival=0x7f1100a5;

	public static int button_close=0x7f1100a6;
	public static int button_custom=0x7f1100a7;
	public static int button_day=0x7f1100a8;
	public static int button_delay=0x7f1100a9;
	public static int button_finish=0x7f1100aa;
	public static int button_hour=0x7f1100ab;
	public static int button_minute=0x7f1100ac;
	public static int button_ok=0x7f1100ad;

	public static int calendar_card_jgfx=0x7f1100ae;
	public static int calendar_cur_time=0x7f1100af;
	public static int calendar_huangheidao=0x7f1100b0;
	public static int calendar_ji=0x7f1100b1;
	public static int calendar_jinribazi=0x7f1100b2;
	public static int calendar_jinrijishen=0x7f1100b3;
	public static int calendar_jinritaishen=0x7f1100b4;
	public static int calendar_jinrixiongshen=0x7f1100b5;
	public static int calendar_jishenfangwei=0x7f1100b6;
	public static int calendar_lunar=0x7f1100b7;
	public static int calendar_lunar_day_explain=0x7f1100b8;
	public static int calendar_lunar_explain=0x7f1100b9;
	public static int calendar_lunar_month_explain=0x7f1100ba;
	public static int calendar_lunar_year=0x7f1100bb;
	public static int calendar_nianzhu=0x7f1100bc;
	public static int calendar_note_ed_hint=0x7f1100bd;
	public static int calendar_notification=0x7f1100be;
	public static int calendar_rizhu=0x7f1100bf;
	public static int calendar_shicengjixiong=0x7f1100c0;
	public static int calendar_shizhu=0x7f1100c1;
	public static int calendar_xinyunshengxiao=0x7f1100c2;
	public static int calendar_yi=0x7f1100c3;
	public static int calendar_yijizeri=0x7f1100c4;
	public static int calendar_yuezhu=0x7f1100c5;
	public static int calendar_zhirixingshen=0x7f1100c6;
	public static int calender=0x7f1100c7;
	public static int can_not_connect_net=0x7f1100d2;
	public static int can_not_queryed_date=0x7f1100d3;
	public static int cancel=0x7f1100d4;
	public static int card_bazi_today=0x7f1100d5;
	public static int card_chongsha=0x7f1100d6;
	public static int card_daily_luck=0x7f1100d7;
	public static int card_festival=0x7f1100d8;
	public static int card_history_today=0x7f1100d9;
	public static int card_huangheidao=0x7f1100da;
	public static int card_jgfx=0x7f1100db;
	public static int card_jishen=0x7f1100dc;
	public static int card_jishen_direction=0x7f1100dd;
	public static int card_jishen_xiongsha=0x7f1100de;
	public static int card_luck_time=0x7f1100df;
	public static int card_xiongsha=0x7f1100e0;
	public static int card_yiji_evey_day=0x7f1100e1;
	public static int card_yiji_zeri=0x7f1100e2;
	public static int career_luck=0x7f1100e3;
	public static int career_luck_value=0x7f1100e4;
	public static int career_result=0x7f1100e5;
	public static int career_tip=0x7f1100e6;
	public static int cat_number=0x7f1100e7;
	public static int change_area=0x7f1100e8;
	public static int change_password_ok=0x7f1100e9;
	public static int changing_pwd=0x7f1100ea;
	public static int check_lie_lead_string_1=0x7f1100ee;
	public static int china_festival=0x7f1100ef;
	public static int chong=0x7f1100f0;
	public static int chong_explain=0x7f1100f1;
	public static int chongsha=0x7f1100f2;
	public static int chongsha_animal=0x7f1100f3;
	public static int chongsha_explain=0x7f1100f4;
	public static int choose_head=0x7f1100f5;
	public static int click_refresh=0x7f1100f7;
	public static int click_to_skip=0x7f1100f8;
	public static int code_account_invalid=0x7f1100f9;
	public static int code_birthday_empty=0x7f1100fa;
	public static int code_gender_empty=0x7f1100fb;
	public static int code_invalid_pwd=0x7f1100fc;
	public static int code_net_error=0x7f1100fd;
	public static int code_no_email=0x7f1100fe;
	public static int code_not_image=0x7f1100ff;
	public static int code_not_login=0x7f110100;
	public static int code_not_vailid_email=0x7f110101;
	public static int code_pwd_empty=0x7f110102;
	public static int code_register_fail=0x7f110103;
	public static int code_success=0x7f110104;
	public static int code_unknown_error=0x7f110105;
	public static int code_user_empty=0x7f110106;
	public static int code_user_have_registered=0x7f110107;
	public static int code_user_not_registered=0x7f110108;
	public static int collect_electional=0x7f110109;
	public static int collect_has=0x7f11010a;
	public static int collect_suc=0x7f11010b;
	public static int comfort_level=0x7f11010c;
	public static int command_exit_cancel=0x7f11010d;
	public static int command_exit_content=0x7f11010e;
	public static int command_exit_ok=0x7f11010f;
	public static int command_exit_remember=0x7f110110;
	public static int command_exit_title=0x7f110111;
	public static int command_go=0x7f110112;
	public static int command_next=0x7f110113;
	public static int comment_app=0x7f110114;
	public static int comment_app_more=0x7f110115;
	public static int comment_unlock_all=0x7f110116;
	public static int comment_unlock_all_function=0x7f110117;
	public static int confirm_cancel=0x7f11012b;
	public static int confirm_new_ok=0x7f11012c;
	public static int confirm_ok=0x7f11012d;
	public static int congsha=0x7f11012e;
	public static int contaminant=0x7f11012f;
	public static int contamination_index=0x7f110130;
	public static int content=0x7f110131;
	public static int content_manage=0x7f110132;
	public static int cover_know=0x7f110134;
	public static int cover_tips=0x7f110135;
	public static int cur_time=0x7f110136;
	public static int dailyluck_app = 0x7f110137;
	public static int dailyluck_app_more = 0x7f110138;
	public static int dailyluck_notification_time = 0x7f110139;
	public static int dailyluck_remind = 0x7f11013a;
	public static int dailyluck_widget = 0x7f11013b;
	public static int daliyue=0x7f11013c;
	public static int data_error=0x7f11013d;
	public static int date_after=0x7f11013e;
	public static int date_bofere=0x7f11013f;
	public static int date_name_start=0x7f110140;
	public static int date_name_targer=0x7f110141;
	public static int dateselector_cancel=0x7f110142;
	public static int dateselector_day=0x7f110143;
	public static int dateselector_hour=0x7f110144;
	public static int dateselector_month=0x7f110145;
	public static int dateselector_ok=0x7f110146;
	public static int dateselector_year=0x7f110147;
	public static int day_after_tomorrow=0x7f110148;
	public static int days_luck=0x7f110149;
	public static int defualt=0x7f11014d;
	public static int delete=0x7f11014e;
	public static int delete_birth=0x7f11014f;
	public static int delete_birth_if=0x7f110150;
	public static int delete_folder=0x7f110151;
	public static int delete_folder_note=0x7f110152;
	public static int delete_folder_only=0x7f110153;
	public static int des_huangli_zeri_button=0x7f110154;
	public static int details_analyze=0x7f110155;
	public static int diaolog_loading=0x7f110156;
	public static int dis_select_all=0x7f110157;
	public static int doc_del=0x7f11015c;
	public static int doc_edit=0x7f11015d;
	public static int doc_ket=0x7f11015e;
	public static int doc_ket_all=0x7f11015f;
	public static int doc_ket_birth=0x7f110160;
	public static int doc_ket_count_down=0x7f110161;
	public static int doc_ket_count_down_d=0x7f110162;
	public static int doc_ket_count_down_s=0x7f110163;
	public static int doc_ket_memo=0x7f110164;
	public static int doc_ket_schedule=0x7f110165;
	public static int dongwulei=0x7f110166;
	public static int dou=0x7f110167;
	public static int dream_main_search_hint=0x7f110168;
	public static int edit_hint_number=0x7f11017a;
	public static int electional_collect_title=0x7f11017b;
	public static int email=0x7f11017c;
	public static int email_malformat=0x7f11017d;
	public static int email_not_empty=0x7f11017e;
	public static int end_date=0x7f110180;
	public static int english_calendar_authority_description=0x7f110181;
	public static int ensure=0x7f110182;
	public static int enter_btn_tip=0x7f110183;
	public static int enter_btn_value=0x7f110184;
	public static int enter_hint=0x7f110185;
	public static int err_net_busy=0x7f110186;
	public static int event_hint_d=0x7f110189;
	public static int event_hint_s=0x7f11018a;
	public static int event_hint_tip=0x7f11018b;
	public static int exit_app=0x7f11018c;
	public static int exit_app_dialog=0x7f11018d;
	public static int exit_btn_tip=0x7f11018e;
	public static int explain=0x7f11018f;
	public static int explain_huangli_bazi_button=0x7f110190;
	public static int explain_huangli_note_button=0x7f110191;
	public static int explain_huangli_note_text=0x7f110192;
	public static int explain_huangli_zeri_button=0x7f110193;
	public static int explain_twenti=0x7f110194;

    public static int face_age_title=0x7f110198;
	public static int face_analyse=0x7f110199;
	public static int face_analysed=0x7f11019a;
	public static int face_analyseing=0x7f11019b;
	public static int face_bazi=0x7f11019c;
	public static int face_beauty_title=0x7f11019d;
	public static int face_check_people=0x7f11019e;
	public static int face_check_result=0x7f11019f;
	public static int face_click_female=0x7f1101a0;
	public static int face_click_male=0x7f1101a1;
	public static int face_collect_emp=0x7f1101a2;
	public static int face_collect_go=0x7f1101a3;
	public static int face_collect_tv1=0x7f1101a4;
	public static int face_cut_horizontal=0x7f1101a5;
	public static int face_cut_rotation_90=0x7f1101a6;
	public static int face_cut_vertical=0x7f1101a7;
	public static int face_error=0x7f1101a8;
	public static int face_female_chonnse=0x7f1101a9;
	public static int face_first_one=0x7f1101aa;
	public static int face_first_two=0x7f1101ab;
	public static int face_fuqi_report_result=0x7f1101ac;
	public static int face_fuqixiang_result=0x7f1101ad;
	public static int face_get_camera=0x7f1101ae;
	public static int face_get_image=0x7f1101af;
	public static int face_get_report=0x7f1101b0;
	public static int face_jiance=0x7f1101b1;
	public static int face_jianceed=0x7f1101b2;
	public static int face_jianceing=0x7f1101b3;
	public static int face_male_chonnse=0x7f1101b4;
	public static int face_marr_per_man_share_txt=0x7f1101b5;
	public static int face_marr_per_man_txt=0x7f1101b6;
	public static int face_marr_per_woman_share_txt=0x7f1101b7;
	public static int face_marr_per_woman_txt=0x7f1101b8;
	public static int face_marriage_chonnse=0x7f1101b9;
	public static int face_mea_atten=0x7f1101ba;
	public static int face_mea_floar=0x7f1101bb;
	public static int face_mea_money=0x7f1101bc;
	public static int face_mea_sex=0x7f1101bd;
	public static int face_mea_work=0x7f1101be;
	public static int face_measure_age=0x7f1101bf;
	public static int face_measure_career_job=0x7f1101c0;
	public static int face_measure_career_level=0x7f1101c1;
	public static int face_measure_career_life=0x7f1101c2;
	public static int face_measure_choose_other_photo=0x7f1101c3;
	public static int face_measure_choose_photo=0x7f1101c4;
	public static int face_measure_coloect=0x7f1101c5;
	public static int face_measure_face_age=0x7f1101c6;
	public static int face_measure_face_score=0x7f1101c7;
	public static int face_measure_input_bazi=0x7f1101c8;
	public static int face_measure_input_sex=0x7f1101c9;
	public static int face_measure_love_=0x7f1101ca;
	public static int face_measure_love_hus=0x7f1101cb;
	public static int face_measure_love_life=0x7f1101cc;
	public static int face_measure_love_man=0x7f1101cd;
	public static int face_measure_love_marry=0x7f1101ce;
	public static int face_measure_marriage_percent=0x7f1101cf;
	public static int face_measure_money_car=0x7f1101d0;
	public static int face_measure_money_change=0x7f1101d1;
	public static int face_measure_money_inves=0x7f1101d2;
	public static int face_measure_money_life=0x7f1101d3;
	public static int face_measure_money_salary=0x7f1101d4;
	public static int face_measure_sex=0x7f1101d5;
	public static int face_measure_share=0x7f1101d6;
	public static int face_measure_start=0x7f1101d7;
	public static int face_measure_tips=0x7f1101d8;
	public static int face_measure_wife_percent=0x7f1101d9;
	public static int face_no_error=0x7f1101da;
	public static int face_nosd=0x7f1101db;
	public static int face_person_num=0x7f1101dc;
	public static int face_please_choose=0x7f1101dd;
	public static int face_please_choose_man=0x7f1101de;
	public static int face_please_choose_woman=0x7f1101df;
	public static int face_pro010=0x7f1101e0;
	public static int face_pro0100=0x7f1101e1;
	public static int face_pro020=0x7f1101e2;
	public static int face_pro030=0x7f1101e3;
	public static int face_pro040_failed=0x7f1101e4;
	public static int face_pro040_success=0x7f1101e5;
	public static int face_pro050=0x7f1101e6;
	public static int face_pro060=0x7f1101e7;
	public static int face_pro070=0x7f1101e8;
	public static int face_pro080=0x7f1101e9;
	public static int face_pro090=0x7f1101ea;
	public static int face_realman=0x7f1101eb;
	public static int face_sex=0x7f1101ec;
	public static int face_share_erweima=0x7f1101ed;
	public static int face_share_erweima_age=0x7f1101ee;
	public static int face_share_erweima_beauty=0x7f1101ef;
	public static int face_share_erweima_caree=0x7f1101f0;
	public static int face_share_erweima_flower=0x7f1101f1;
	public static int face_share_erweima_fuqi=0x7f1101f2;
	public static int face_share_erweima_money=0x7f1101f3;
	public static int face_share_erweima_sm=0x7f1101f4;
	public static int face_start_test=0x7f1101f5;
	public static int face_tv_age=0x7f1101f6;
	public static int face_tv_beauty_more=0x7f1101f7;
	public static int face_tv_beauty_persent=0x7f1101f8;
	public static int face_tv_is=0x7f1101f9;
	public static int face_tv_more=0x7f1101fa;
	public static int face_tv_score=0x7f1101fb;
	public static int face_tv_yanzhi=0x7f1101fc;
	public static int face_tv_you=0x7f1101fd;
	public static int face_warn_img=0x7f1101fe;
	public static int face_warn_man=0x7f1101ff;
	public static int face_warn_woman=0x7f110200;
	public static int face_wife_male_result=0x7f110201;
	public static int faq_different_taboo=0x7f110205;
	public static int fate_list_sample_introduce=0x7f110206;
	public static int fate_result_big_analyze_btn=0x7f110207;
	public static int fate_result_big_analyze_introduce=0x7f110208;
	public static int fate_result_big_analyze_select1=0x7f110209;
	public static int fate_result_big_analyze_select2=0x7f11020a;
	public static int fate_result_big_analyze_title=0x7f11020b;
	public static int fate_result_children_tip=0x7f11020c;
	public static int fate_result_decoration_function=0x7f11020d;
	public static int fate_result_decoration_notice_message=0x7f11020e;
	public static int fate_result_decoration_notice_ok=0x7f11020f;
	public static int fate_result_decoration_notice_title=0x7f110210;
	public static int fate_result_decoration_use=0x7f110211;
	public static int fate_result_free=0x7f110212;
	public static int fate_result_has_paid=0x7f110213;
	public static int fate_result_health=0x7f110214;
	public static int fate_result_mate_overview=0x7f110215;
	public static int fate_result_mate_reference=0x7f110216;
	public static int fate_result_pay=0x7f110217;
	public static int fate_result_time_career=0x7f110218;
	public static int fate_result_time_character=0x7f110219;
	public static int fate_result_time_charge_introduce=0x7f11021a;
	public static int fate_result_time_conclusion=0x7f11021b;
	public static int fate_result_time_love=0x7f11021c;
	public static int fate_result_time_money=0x7f11021d;
	public static int fate_result_time_position=0x7f11021e;
	public static int fate_result_year_accessories=0x7f11021f;
	public static int fate_result_year_career=0x7f110220;
	public static int fate_result_year_descendant=0x7f110221;
	public static int fate_result_year_example=0x7f110222;
	public static int fate_result_year_explain=0x7f110223;
	public static int fate_result_year_explain_explain=0x7f110224;
	public static int fate_result_year_house=0x7f110225;
	public static int fate_result_year_luck=0x7f110226;
	public static int fate_result_year_marriage=0x7f110227;
	public static int fate_result_year_money=0x7f110228;
	public static int fate_result_year_spouse=0x7f110229;
	public static int feedback=0x7f11022b;
	public static int female=0x7f11022c;
	public static int fes_before=0x7f11022d;
	public static int fes_distance=0x7f11022e;
	public static int festival=0x7f11022f;
	public static int festival_24=0x7f110230;
	public static int festival_app=0x7f110231;
	public static int festival_app_more=0x7f110232;
	public static int festival_show=0x7f110233;
	public static int fill_birthday=0x7f110234;
	public static int find_match=0x7f110235;
	public static int find_password_email_hint=0x7f110236;
	public static int finger_explain=0x7f110237;
	public static int finger_f1=0x7f110238;
	public static int finger_f2=0x7f110239;
	public static int finger_f3=0x7f11023a;
	public static int finger_f4=0x7f11023b;
	public static int finger_f5=0x7f11023c;
	public static int finger_result=0x7f11023d;
	public static int finger_tip=0x7f11023e;
	public static int finger_title=0x7f11023f;
	public static int finish=0x7f110240; 
	public static int first_day_of_week=0x7f110241;
	public static int first_vip=0x7f110242;
	public static int first_warn=0x7f110243;
	public static int folder_empty=0x7f110244;
	public static int folder_has_delete=0x7f110245;
	public static int folder_name_change=0x7f110246;
	public static int folder_name_null=0x7f110247;
	public static int forget_password=0x7f110248;
	public static int format_date_interval=0x7f110249;
	public static int format_total_days=0x7f11024a;
	public static int format_weekdays=0x7f11024b;
	public static int fragment_find_no_more=0x7f11024c;
	public static int gender=0x7f11024d;
	public static int get_camrea=0x7f11024e;
	public static int get_password_ok=0x7f11024f;
	public static int get_photo=0x7f110250;
	public static int get_yibi_title=0x7f110251;
	public static int gochat=0x7f110252;
	public static int god12=0x7f110253;
	public static int good_commant=0x7f110254;
	public static int good_commant_unlock=0x7f110255;
	public static int good_comment=0x7f110256;
	public static int good_comment_fail=0x7f110257;
	public static int guishenlei=0x7f110258;
	public static int gushi=0x7f110259;
	public static int hai=0x7f11025a;
	public static int hai_explain=0x7f11025b;
	public static int health_exponent=0x7f11025e;
	public static int heart_attention=0x7f11025f;
	public static int heart_btn_ok=0x7f110260;
	public static int heart_btn_repeat=0x7f110261;
	public static int heart_button_finish=0x7f110262;
	public static int heart_button_press=0x7f110263;
	public static int heart_button_reback=0x7f110264;
	public static int heart_button_rebacking=0x7f110265;
	public static int heart_button_see=0x7f110266;
	public static int heart_button_start=0x7f110267;
	public static int heart_button_up=0x7f110268;
	public static int heart_click_quickly_tips=0x7f110269;
	public static int heart_dialog_tip=0x7f11026a;
	public static int heart_dialog_tip_no=0x7f11026b;
	public static int heart_get_money=0x7f11026c;
	public static int heart_get_normal_success=0x7f11026d;
	public static int heart_get_result=0x7f11026e;
	public static int heart_heart_current=0x7f11026f;
	public static int heart_heart_current_avg=0x7f110270;
	public static int heart_heart_normal=0x7f110271;
	public static int heart_lie_result_high=0x7f110272;
	public static int heart_lie_result_low=0x7f110273;
	public static int heart_lie_result_normal=0x7f110274;
	public static int heart_no_permission=0x7f110275;
	public static int heart_no_read_permission=0x7f110276;
	public static int heart_no_record=0x7f110277;
	public static int heart_no_tip=0x7f110278;
	public static int heart_press_notice=0x7f110279;
	public static int heart_press_notice_rename=0x7f11027a;
	public static int heart_question=0x7f11027b;
	public static int heart_question_title=0x7f11027c;
	public static int heart_record=0x7f11027d;
	public static int heart_result_gua=0x7f11027e;
	public static int heart_result_value=0x7f11027f;
	public static int heart_solution=0x7f110280;
	public static int heart_solution_record=0x7f110281;
	public static int heart_starting=0x7f110282;
	public static int heart_time_tips=0x7f110283;
	public static int heart_tips=0x7f110284;
	public static int heart_title_heart=0x7f110285;
	public static int heart_title_language=0x7f110286;
	public static int heart_unit=0x7f110287;
	public static int heart_value_tips=0x7f110288;
	public static int heart_volume_tip=0x7f110289;
	public static int heart_welcome=0x7f11028a;
	public static int heart_welcome_desc=0x7f11028b;
	public static int heart_welcome_notice=0x7f11028c;
	public static int hide_ad=0x7f11028d;
	public static int hide_before_festival=0x7f11028e;
	public static int home_facerecognition=0x7f110290;
	public static int home_facerecognition_title_caiyun=0x7f110291;
	public static int home_facerecognition_title_ceshi=0x7f110292;
	public static int home_facerecognition_title_mianxiang=0x7f110293;
	public static int home_facerecognition_title_nianling=0x7f110294;
	public static int home_facerecognition_title_shiye=0x7f110295;
	public static int home_facerecognition_title_suanming=0x7f110296;
	public static int home_facerecognition_title_taohua=0x7f110297;
	public static int home_facerecognition_title_yanzhi=0x7f110298;
	public static int home_facerecognition_title_yinyuan=0x7f110299;
	public static int huangheidao=0x7f11029a;
	public static int huangheidao_black=0x7f11029b;
	public static int huangheidao_explain=0x7f11029c;
	public static int huangheidao_yellow=0x7f11029d;
	public static int humidity=0x7f11029e;
	public static int huodonglei=0x7f11029f;
	public static int if_login=0x7f1102a1;
	public static int input_birthday=0x7f1102a2;
	public static int input_gender=0x7f1102a3;
	public static int input_new_password=0x7f1102a4;
	public static int input_none=0x7f1102a5;
	public static int input_number=0x7f1102a6;
	public static int input_old_password=0x7f1102a7;
	public static int input_phone_number_erro=0x7f1102a8;
	public static int input_title=0x7f1102a9;
	public static int input_user_name=0x7f1102aa;
	public static int intel_result=0x7f1102ad;
	public static int intel_tip=0x7f1102ae;
	public static int intput_password=0x7f1102af;
	public static int is_save_info=0x7f1102b2;
	public static int ji=0x7f1102b4;
	public static int jianzhulei=0x7f1102b5;
	public static int jili_hint=0x7f1102b6;
	public static int jinian_date=0x7f1102b7;

        private string() {}

        public static int ssdk_oks_cancel = 2131822125;
        public static int ssdk_oks_confirm = 2131822126;
        public static int ssdk_oks_contacts = 2131822127;
        public static int ssdk_oks_multi_share = 2131822128;
        public static int ssdk_oks_pull_to_refresh = 2131822129;
        public static int ssdk_oks_refreshing = 2131822130;
        public static int ssdk_oks_release_to_refresh = 2131822131;
        public static int ssdk_oks_share = 2131822132;
        public static int ssdk_oks_share_canceled = 2131822133;
        public static int ssdk_oks_share_completed = 2131822134;
        public static int ssdk_oks_share_failed = 2131822135;
        public static int ssdk_oks_sharing = 2131822136;
        public static int ssdk_pinterest = 2131822137;
        public static int ssdk_pinterest_client_inavailable = 2131822138;
        public static int ssdk_pocket = 2131822139;
        public static int ssdk_qq = 2131822140;
        public static int ssdk_qq_client_inavailable = 2131822141;
        public static int ssdk_qzone = 2131822142;
        public static int ssdk_renren = 2131822143;
        public static int ssdk_share_to_baidutieba = 2131822144;
        public static int ssdk_share_to_mingdao = 2131822145;
        public static int ssdk_share_to_qq = 2131822146;
        public static int ssdk_share_to_qzone = 2131822147;
        public static int ssdk_share_to_qzone_default = 2131822148;
        public static int ssdk_shortmessage = 2131822149;
        public static int ssdk_sinaweibo = 2131822150;
        public static int ssdk_sohumicroblog = 2131822151;
        public static int ssdk_sohusuishenkan = 2131822152;
        public static int ssdk_tencentweibo = 2131822153;
        public static int ssdk_tumblr = 2131822154;
        public static int ssdk_twitter = 2131822155;
        public static int ssdk_use_login_button = 2131822156;
        public static int ssdk_vkontakte = 2131822157;
        public static int ssdk_website = 2131822158;
        public static int ssdk_wechat = 2131822159;
        public static int ssdk_wechat_client_inavailable = 2131822160;
        public static int ssdk_wechatfavorite = 2131822161;
        public static int ssdk_wechatmoments = 2131822162;
        public static int ssdk_weibo_oauth_regiseter = 2131822163;
        public static int ssdk_weibo_upload_content = 2131822164;
        public static int ssdk_whatsapp = 2131822165;
        public static int ssdk_whatsapp_client_inavailable = 2131822166;
        public static int ssdk_yixin = 2131822167;
        public static int ssdk_yixin_client_inavailable = 2131822168;
        public static int ssdk_yixinmoments = 2131822169;
        public static int ssdk_youdao = 2131822170;
        public static int start = 2131822171;
        public static int start_date = 2131822172;
        public static int start_jili = 2131822173;

        public static int study_exponent = 2131822175;
        public static int study_luck = 2131822176;
        public static int study_luck_value = 2131822177;
        public static int su28 = 2131822178;
        public static int success_result = 2131822179;
        public static int success_tip = 2131822180;
        public static int synthesize_exponent = 2131822181;

        public static int tab_change_folder_name = 2131822183;
        public static int tab_everyday = 2131822184;
        public static int tab_faxian = 2131822185;
        public static int tab_huangli = 2131822186;
        public static int tab_huishou = 2131822187;
        public static int tab_jinianri = 2131822188;
        public static int tab_jishi = 2131822189;
        public static int tab_new_folder = 2131822190;
        public static int tab_news = 2131822191;
        public static int tab_rili = 2131822192;
        public static int tab_zeri = 2131822193;
        public static int taboo_description_appropriate = 2131822194;
        public static int taboo_description_inappropriate = 2131822195;
        public static int take_unit = 2131822196;
        public static int taoism_festival = 2131822197;
        public static int target_date = 2131822198;
        public static int tb_munion_tip_download_prefix = 2131822199;
        
        public static int ten_words = 2131822201;
        public static int tg_dz_ele = 2131822202;
        public static int tg_dz_ele_explain = 2131822203;
        public static int thanks_good_comment = 2131822204;
        public static int three_life_explain = 2131822205;
        public static int three_life_poem = 2131822206;
        public static int three_life_tab_1 = 2131822207;
        public static int three_life_tab_2 = 2131822208;
        public static int three_life_tab_3 = 2131822209;
        public static int three_life_tab_4 = 2131822210;
        public static int three_life_unlock_hint_1 = 2131822211;
        public static int three_life_unlock_hint_2 = 2131822212;
        public static int three_life_unlock_hint_3 = 2131822213;
        public static int three_relation_tab_1 = 2131822214;
        public static int three_relation_tab_2 = 2131822215;
        public static int three_relation_tab_3 = 2131822216;
        public static int three_relation_unlock_hint_1 = 2131822217;
        public static int three_relation_unlock_hint_2 = 2131822218;
        public static int three_relation_unlock_hint_3 = 2131822219;
        public static int time_good = 2131822220;
        public static int tip_information = 2131822221;
        public static int title_collect = 2131822222;
        public static int toast_date_format_error = 2131822223;
        public static int toast_has_delay = 2131822224;
        public static int toast_not_leapMonth = 2131822225;
        public static int toast_please_input_year = 2131822226;
        public static int toast_query_date = 2131822227;
        public static int toast_query_date_interval_fail = 2131822228;
        public static int today = 2131822229;
        public static int today_analyze = 2131822230;
        public static int today_appropriate = 2131822231;
        public static int today_bazi = 2131822232;
        public static int today_has_not_doc = 2131822233;
        public static int today_has_not_festival = 2131822234;
        public static int today_inappropriate = 2131822235;
        public static int today_is_ = 2131822236;
        public static int today_pair = 2131822237;
        public static int toolbar_title_calendar_conver = 2131822238;
        public static int toolbar_title_date_calculation = 2131822239;
        public static int toolbar_title_extrapolation = 2131822240;
        public static int total_life_explain = 2131822241;
        public static int total_mingsu_explain = 2131822242;
        public static int total_score = 2131822243;
        public static int total_wuxing_explain = 2131822244;
        public static int tradition_festival = 2131822245;
        public static int txt_age = 2131822372;
        public static int txt_conver_result = 2131822373;
        public static int txt_conver_time = 2131822374;
        public static int txt_copy = 2131822375;
        public static int txt_end_time = 2131822376;
        public static int txt_extrapolation_age = 2131822377;
        public static int txt_extrapolation_zodiac = 2131822378;
        public static int txt_g_to_l = 2131822379;
        public static int txt_gregorian_calendar = 2131822380;
        public static int txt_hidden = 2131822381;
        public static int txt_hint_year_of_birth = 2131822382;
        public static int txt_l_to_g = 2131822383;
        public static int txt_leap_month = 2131822384;
        public static int txt_lunar_calendar = 2131822385;
        public static int txt_more_jinfujing = 2131822386;
        public static int txt_more_liuyao = 2131822387;
        public static int txt_more_rilu = 2131822388;
        public static int txt_more_wuhou = 2131822389;
        public static int txt_more_yuexiang = 2131822390;
        public static int txt_not_find_holiday = 2131822391;
        public static int txt_only_calclation_week = 2131822392;
        public static int txt_ps_input_year = 2131822393;
        public static int txt_ps_year_error = 2131822394;
        public static int txt_query_result = 2131822395;
        public static int txt_select_zodiac = 2131822396;
        public static int txt_show_more = 2131822397;
        public static int txt_start_time = 2131822398;
        public static int txt_sui = 2131822399;
        public static int txt_year_of_birth = 2131822400;
        public static int umeng_common_action_cancel = 2131822401;
        public static int umeng_common_action_continue = 2131822402;
        public static int umeng_common_action_info_exist = 2131822403;
        public static int umeng_common_action_pause = 2131822404;
        public static int umeng_common_download_failed = 2131822405;
        public static int umeng_common_download_finish = 2131822406;
        public static int umeng_common_download_notification_prefix = 2131822407;
        public static int umeng_common_info_interrupt = 2131822408;
        public static int umeng_common_network_break_alert = 2131822409;
        public static int umeng_common_patch_finish = 2131822410;
        public static int umeng_common_pause_notification_prefix = 2131822411;
        public static int umeng_common_silent_download_finish = 2131822412;
        public static int umeng_common_start_download_notification = 2131822413;
        public static int umeng_common_start_patch_notification = 2131822414;
        public static int umeng_fb_back = 2131822415;
        public static int umeng_fb_change_contact_title = 2131822416;
        public static int umeng_fb_contact_email = 2131822417;
        public static int umeng_fb_contact_info = 2131822418;
        public static int umeng_fb_contact_info_hint = 2131822419;
        public static int umeng_fb_contact_key_email = 2131822420;
        public static int umeng_fb_contact_key_other = 2131822421;
        public static int umeng_fb_contact_key_phone = 2131822422;
        public static int umeng_fb_contact_key_qq = 2131822423;
        public static int umeng_fb_contact_other = 2131822424;
        public static int umeng_fb_contact_phone = 2131822425;
        public static int umeng_fb_contact_qq = 2131822426;
        public static int umeng_fb_contact_save = 2131822427;
        public static int umeng_fb_count_down = 2131822428;
        public static int umeng_fb_feedback = 2131822429;
        public static int umeng_fb_no_record_permission = 2131822430;
        public static int umeng_fb_notification_content_formatter_multiple_msg = 2131822431;
        public static int umeng_fb_notification_content_formatter_single_msg = 2131822432;
        public static int umeng_fb_notification_ticker_text = 2131822433;
        public static int umeng_fb_please_select_picture = 2131822434;
        public static int umeng_fb_press_speech = 2131822435;
        public static int umeng_fb_record_fail = 2131822436;
        public static int umeng_fb_record_time_short = 2131822437;
        public static int umeng_fb_release_cancel = 2131822438;
        public static int umeng_fb_release_send = 2131822439;
        public static int umeng_fb_reply_content_default = 2131822440;
        public static int umeng_fb_send = 2131822441;
        public static int umeng_fb_send_fail = 2131822442;
        public static int umeng_fb_sending = 2131822443;
        public static int umeng_fb_slide_up_cancel = 2131822444;
        public static int umeng_fb_time_minutes_ago = 2131822445;
        public static int umeng_fb_time_pre_year_format = 2131822446;
        public static int umeng_fb_time_right_now = 2131822447;
        public static int umeng_fb_time_this_year_format = 2131822448;
        public static int umeng_fb_title = 2131822449;
        public static int umeng_fb_write_contact_title = 2131822450;
        public static int unlock_all = 2131822451;
        public static int unlock_detail_by_ad = 2131822452;
        public static int update_content = 2131822453;
        public static int url_bzxp = 2131822454;
        public static int url_cyxp = 2131822455;
        public static int url_syxp = 2131822456;
        public static int url_yyyc = 2131822457;
        public static int use_parent_bazi = 2131822458;
        public static int use_play_people_bazi = 2131822459;
        public static int use_user_info = 2131822460;
        public static int user_bazi_zeri = 2131822461;
        public static int user_birthday = 2131822462;
        public static int user_consist = 2131822463;
        public static int user_info = 2131822464;
        public static int user_info_modify_ok = 2131822465;
        public static int user_logout = 2131822466;
        public static int user_name = 2131822467;
        public static int user_not_empty = 2131822468;
        public static int user_or_pwd_error = 2131822469;
        
        public static int user_protocol = 2131822471;
        public static int user_tab_one = 2131822472;
        public static int user_tab_two = 2131822473;
        public static int vip_center_ad_content = 2131822474;
        public static int vip_center_ad_title = 2131822475;
        public static int vip_center_all_free = 2131822476;
        public static int vip_center_contrast = 2131822477;
        public static int vip_center_free = 2131822478;
        public static int vip_center_function = 2131822479;
        public static int vip_center_interest_content = 2131822480;
        public static int vip_center_interest_title = 2131822481;
        public static int vip_center_mark_content = 2131822482;
        public static int vip_center_mark_title = 2131822483;
        public static int vip_center_not_vip = 2131822484;
        public static int vip_center_open_vip = 2131822485;
        public static int vip_center_renew = 2131822486;
        public static int vip_center_title = 2131822487;
        public static int vip_center_vip = 2131822488;
        public static int vip_center_welfare = 2131822489;
        public static int vip_no_ad = 2131822490;
        public static int vip_time_near = 2131822491;
        public static int visibility = 2131822492;
        public static int warn = 2131822493;
        public static int warn_more_three_face = 2131822494;
        public static int warn_no_face = 2131822495;
        public static int warn_no_face_man = 2131822496;
        public static int warn_no_face_net = 2131822497;
        public static int warn_no_face_woman = 2131822498;
        public static int warn_to_more = 2131822499;
        public static int warn_to_old = 2131822500;
        public static int warn_ww = 2131822501;

        public static int weather_detail = 2131822503;
        public static int weather_forecast = 2131822504;
        public static int weather_input_hint = 2131822505;
        public static int weather_notification = 2131822506;
        public static int weather_set = 2131822507;
        public static int week = 2131822508;
        public static int wel_find_pass = 2131822509;
        public static int wel_login = 2131822510;
        public static int wel_login_forget = 2131822511;
        public static int wel_login_login = 2131822512;
        public static int wel_login_name = 2131822513;
        public static int wel_login_other = 2131822514;
        public static int wel_login_pass = 2131822515;
        public static int wel_login_regis = 2131822516;
        public static int wel_regis = 2131822517;
        public static int wel_regis_bir = 2131822518;
        public static int wel_regis_btn = 2131822519;
        public static int wel_regis_email = 2131822520;
        public static int wel_regis_email_more = 2131822521;
        public static int wel_regis_sex_man = 2131822522;
        public static int wel_regis_sex_woman = 2131822523;
        public static int welcom_page = 2131822524;
        public static int what_news = 2131822525;
        public static int what_news_title = 2131822526;
        public static int what_widget = 2131822527;
        public static int what_widget_a = 2131822528;
        public static int what_widget_a_ = 2131822529;
        public static int what_widget_aa = 2131822530;
        public static int what_widget_aaa = 2131822531;
        public static int what_widget_aaa_ = 2131822532;
        public static int what_widget_aaaa = 2131822533;
        public static int what_widget_aaaaa = 2131822534;
        public static int what_widget_aaaaaa = 2131822535;
        public static int what_widget_aaaaaa_ = 2131822536;
        public static int what_widget_aaaaaaa = 2131822537;
        public static int what_widget_aaaaaaaa = 2131822538;
        public static int what_widget_b = 2131822539;
        public static int what_widget_bb = 2131822540;
        public static int what_widget_bbb = 2131822541;
        public static int what_widget_bbbb = 2131822542;
        public static int whether_to_quit_app = 2131822543;
        public static int whitch_week = 2131822544;
        public static int widet_name_fullscreen1 = 2131822545;
        public static int widet_name_fullscreen2 = 2131822546;
        public static int widget = 2131822547;
        public static int widget_air = 2131822548;
        public static int widget_mid = 2131822549;
        public static int widget_name_large = 2131822550;
        public static int widget_name_middle = 2131822551;
        public static int widget_name_smalll = 2131822552;
        public static int widget_pa = 2131822553;
        public static int widget_see = 2131822554;
        public static int wind_sr_sc = 2131822555;
        public static int woman_father_birth = 2131822556;
        public static int woman_mother_birth = 2131822557;
        public static int word_explain = 2131822558;
        public static int word_festival = 2131822559;
        public static int word_hint = 2131822560;
        public static int work_exponent = 2131822561;
        public static int wupinglei = 2131822562;
        public static int wuxing_parsing = 2131822563;
        public static int wuxing_score = 2131822564;
        public static int wuxing_total_parsing = 2131822565;
        public static int xdate_support_year_interval = 2131822566;
        public static int xiangguan = 2131822567;
        public static int xiaolingspeak = 2131822568;
        public static int xinli = 2131822569;
        public static int xinyunshengxiao = 2131822570;
        public static int xiongshen = 2131822571;

        public static int yi = 2131822577;
        public static int yiji_explain = 2131822578;
        public static int yiji_explain_tip = 2131822579;
        public static int yiji_zeri = 2131822580;
        public static int yijizeri = 2131822581;
        public static int yuanban = 2131822582;
        public static int yuezhu = 2131822583;
        public static int zeri_explain = 2131822584;
        public static int zhiwulei = 2131822585;
        public static int zhouyi = 2131822586;
        public static int ziranlei = 2131822587;
  }

    public static final class style {

        private style() {}

        public static int AppBaseTheme = 2131886091;
        public static int AppTheme = 2131886092;
        public static int AppThemeT = 2131886093;

        public static int CalendarDialogWindowAnim = 2131886371;
        public static int CustomAlertDialogBackground = 2131886375;
        public static int FullWidthDialogTheme = 2131886391;
        public static int LiveActivityStyle = 2131886392;
        public static int MyDialogStyle = 2131886428;
        public static int MyNumberPicker = 2131886429;
        public static int NoteCheckboxTheme = 2131886434;
        public static int PopWindowAnimStyle = 2131886450;
        public static int PopupAnimation = 2131886451;
        public static int SampleTheme = 2131886469;
        public static int SampleTheme_Light = 2131886470;
        public static int SeekBarRed = 2131886471;

        public static int StyleProgressBarMini = 2131886535;
        public static int WxPayDialog = 2131887255;
        public static int date_select_pop_anim_style = 2131887261;
        public static int default_dialog_style = 2131887262;
        public static int popwin_anim_style = 2131887263;
        public static int transparent = 2131887286;
        public static int umeng_fb_image_dialog_anim = 2131887299;
        public static int umeng_fb_speech_dialog_style = 2131887300;
        public static int whats_new_theme = 2131887301;
    }

    public static final class styleable {
        private styleable() {}

        public static int AddFloatingActionButton_plusIconColor = 0;
        public static int ArcLayout_childSize = 0;
        public static int ArcLayout_fromDegrees = 1;
        public static int ArcLayout_toDegrees = 2;
        public static int CalItemTip_TipStr = 0;
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_fill_color = 3;
        public static int CircularProgressView_progressTitle = 0;
        public static int CircularProgressView_ringColor = 1;
        public static int CircularProgressView_ringWidth = 2;
        public static int CustomHorizontalProgresStyle_HorizontalProgresReachColor = 0;
        public static int CustomHorizontalProgresStyle_HorizontalProgresReachHeight = 1;
        public static int CustomHorizontalProgresStyle_HorizontalProgresTextColor = 2;
        public static int CustomHorizontalProgresStyle_HorizontalProgresTextOffset = 3;
        public static int CustomHorizontalProgresStyle_HorizontalProgresTextSize = 4;
        public static int CustomHorizontalProgresStyle_HorizontalProgresUnReachColor = 5;
        public static int CustomHorizontalProgresStyle_HorizontalProgresUnReachHeight = 6;
        public static int FloatActionButton_colorNormal = 0;
        public static int FloatActionButton_colorPressed = 1;
        public static int FloatActionButton_icon = 2;
        public static int FloatActionButton_size = 3;
        public static int FloatingActionsMenu_addButtonColorNormal = 0;
        public static int FloatingActionsMenu_addButtonColorPressed = 1;
        public static int FloatingActionsMenu_addButtonIsHorizontal = 2;
        public static int FloatingActionsMenu_addButtonPlusIconColor = 3;
        public static int IndicatorView_indicator_icon = 0;
        public static int IndicatorView_indicator_margin = 1;
        public static int IndicatorView_indicator_smooth = 2;
        public static int Life_CropImage_life_Crop_ratio = 0;
        public static int ParallaxScroll_circular_parallax = 0;
        public static int ParallaxScroll_inner_parallax_factor = 1;
        public static int ParallaxScroll_parallax_factor = 2;
        public static int ParallaxScroll_parallax_views_num = 3;
        public static int RatingBar_clickable = 0;
        public static int RatingBar_space = 1;
        public static int RatingBar_starDst = 2;
        public static int RatingBar_starNumber = 3;
        public static int RatingBar_starSrc = 4;
        public static int RatingBar_step = 5;
        public static int RayLayout_controlHintSize = 0;
        public static int StatusBarHeightView_use_type = 0;
        public static int roundedimageview_border_inside_color = 0;
        public static int roundedimageview_border_outside_color = 1;
        public static int roundedimageview_border_thickness = 2;
        public static int[] AddFloatingActionButton = {2130969581};
        public static int[] ArcLayout = {2130968788, 2130969160, 2130969969};
        public static int[] CalItemTip = {2130968585};
        public static int[] CircleImageView = {2130968818, 2130968819, 2130968820, 2130968821};
        public static int[] CircularProgressView = {2130969594, 2130969620, 2130969621};
        public static int[] CustomHorizontalProgresStyle = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582};
        public static int[] FloatActionButton = {2130968861, 2130968885, 2130969188, 2130969743};
        public static int[] FloatingActionsMenu = {2130968627, 2130968628, 2130968629, 2130968630};
        public static int[] IndicatorView = {2130969214, 2130969215, 2130969216};
        public static int[] Life_CropImage = {2130969342};
        public static int[] ParallaxScroll = {2130968812, 2130969218, 2130969562, 2130969563};
        public static int[] RatingBar = {2130968825, 2130969764, 2130969778, 2130969779, 2130969780, 2130969800};
        public static int[] RayLayout = {2130968942};
        public static int[] StatusBarHeightView = {2130970011};
        public static int[] roundedimageview = {2130968714, 2130968715, 2130968716};
    }

    public static final class xml {
        private xml() {}

        public static int calendar_note_widget = 2132017153;
        public static int dailyluck_widget = 2132017155;
        public static int file_paths = 2132017157;

        public static int network_security_config = 2132017159;
        public static int paper_widget = 2132017160;
        public static int weather_widget_provider_middle = 2132017161;
        public static int weather_widget_provider_small = 2132017162;
        public static int widget_provider_fullscreen = 2132017163;
        public static int widget_provider_fullscreen_more = 2132017164;
        public static int widget_provider_large = 2132017165;
        public static int widget_provider_middle = 2132017166;
        public static int widget_provider_small = 2132017167;
    }
}
