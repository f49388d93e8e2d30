package predictor.calendar;

public final class R {
    public static final class drawable {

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
}
