#!/usr/bin/env python3
"""Writes the raw tables of the eight-characters (bazi) screens and the baby test into src/main/res/raw.

Run from anywhere: python3 src/main/data-src/bazi/make_raw.py

The files that the code reads through predictor.utilies.X.Decode (gong_detail, gong_simple, ill_list,
big_data_conclusion_*) are stored as X.Decode reads them: each byte raised by 3 (X.MyD takes 3 off).
The others are plain UTF-8 XML. Every file is a list of <Item .../> elements under <Items>, with the
attributes that its parser (named beside each table below) reads.
"""
import os
from xml.sax.saxutils import quoteattr

RAW = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'res', 'raw')

GAN = '甲乙丙丁戊己庚辛壬癸'
ZHI = '子丑寅卯辰巳午未申酉戌亥'
STAGES = ['长生', '沐浴', '冠带', '临官', '帝旺', '衰', '病', '死', '墓', '绝', '胎', '养']
NUM = '零一二三四五六七八九'


def write(name, items, encoded=False):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<Items>']
    for item in items:
        lines.append('<Item ' + ' '.join('%s=%s' % (k, quoteattr(str(v))) for k, v in item) + '/>')
    lines.append('</Items>')
    data = ('\n'.join(lines) + '\n').encode('utf-8')
    if encoded:
        data = bytes((b + 3) % 256 for b in data)
    with open(os.path.join(RAW, name), 'wb') as f:
        f.write(data)


def band(value, bands):
    """bands: [(upper limit, text)...]; the first whose limit is above value, else the last."""
    for limit, text in bands:
        if value < limit:
            return text
    return bands[-1][1]


# ---- gong_detail.dat (ParseGongDetail): palace value (year + month + day + hour parts, one decimal)
MONEY = [(40, '财运起伏较大，收入虽有但积蓄不易，宜量入为出，忌投机冒进，中年以后理财得法方能渐有积累。'),
         (60, '财运平稳，凭本事吃饭，收入足够应付生活所需，多学一技之长，财路会越走越宽。'),
         (80, '财运较好，正财偏财皆有，善于把握机会，中年后家业渐丰，只是花钱大方，宜留有余地。'),
         (101, '财运亨通，一生衣食无忧，有经营理财的天分，又得贵人相助，可成一方富足之人。')]
LOVE = [(40, '感情之路较多波折，早年恋爱容易受挫，宜晚婚，婚后多些体谅与沟通，家庭方能和睦。'),
        (60, '感情平淡而真实，不善表达爱意，遇到合适的人要主动把握，婚后生活安稳。'),
        (80, '异性缘不错，恋爱顺利，配偶体贴顾家，夫妻相敬如宾，家庭温馨。'),
        (101, '姻缘美满，配偶贤能，能在事业与生活上给你很大帮助，夫妻恩爱，白头偕老。')]
CAREER = [(40, '事业起步较晚，早年多换工作，宜先专心学一门技术，稳扎稳打，中年以后方有起色。'),
          (60, '事业平稳，适合在稳定的单位发展，踏实肯干，能得到上司的信任。'),
          (80, '事业心强，做事有魄力，容易得到提拔，在团队中能担当重任。'),
          (101, '事业运旺，有领导才能，能开创自己的一番事业，名利双收。')]
CHILDREN = [(40, '子女缘较薄，得子较晚，子女性格独立，与父母聚少离多。'),
            (60, '子女缘平常，子女懂事，学业中等，需父母多加引导。'),
            (80, '子女缘佳，子女聪明孝顺，学业有成，能为家门增光。'),
            (101, '子女缘深厚，子女有出息，晚年能得子女照顾，享天伦之乐。')]


def gong_detail():
    items = []
    for i in range(61):
        gong = round(3.0 + 0.2 * i, 1)
        money = 25 + (i * 37) % 70
        love = 25 + (i * 53 + 11) % 70
        career = 25 + (i * 29 + 23) % 70
        children = 25 + (i * 41 + 7) % 70
        study = 25 + (i * 61 + 17) % 70
        items.append([('Gong', gong), ('Money', band(money, MONEY)), ('Love', band(love, LOVE)),
                      ('Career', band(career, CAREER)), ('Children', band(children, CHILDREN)),
                      ('MoneyTop', money), ('LoveTop', love), ('CareerTop', career),
                      ('ChildrenTop', children), ('StudyTop', study)])
    write('gong_detail.dat', items, True)


# ---- gong_simple.dat (ParseGongSimple): the life palace branch and the work it suits
JOBS = {'寅': '宜从事管理、教育、林业或文化出版方面的工作。',
        '卯': '宜从事设计、园艺、服装或文教方面的工作。',
        '辰': '宜从事建筑、地产、水利或仓储物流方面的工作。',
        '巳': '宜从事文秘、策划、能源或电子方面的工作。',
        '午': '宜从事演艺、传媒、餐饮或照明电器方面的工作。',
        '未': '宜从事农业、食品、医药或人力资源方面的工作。',
        '申': '宜从事机械、金融、交通或法律方面的工作。',
        '酉': '宜从事珠宝、财会、审计或精密仪器方面的工作。',
        '戌': '宜从事军警、安保、土木工程或古玩收藏方面的工作。',
        '亥': '宜从事航运、水产、旅游或贸易方面的工作。',
        '子': '宜从事科研、咨询、医疗或饮料酒水方面的工作。',
        '丑': '宜从事会计、矿产、建材或后勤管理方面的工作。'}


def gong_simple():
    write('gong_simple.dat', [[('Name', z), ('Job', JOBS[z])] for z in '寅卯辰巳午未申酉戌亥子丑'], True)


# ---- ill_list.dat (ParseIllList): by day stem, the part of the body that needs care
ILL = [('甲', 36, '肝胆', '甲木日主，肝胆为本，平日情绪宜舒畅，少熬夜少饮酒，以免肝火上升、筋骨酸痛。'),
       ('乙', 32, '肝胆', '乙木日主，肝血易亏，宜早睡养肝，多伸展筋骨，注意眼睛的保养。'),
       ('丙', 34, '心脑血管', '丙火日主，心火易旺，宜少动肝火，饮食清淡，注意血压与心脏的变化。'),
       ('丁', 30, '心脑血管', '丁火日主，心神易耗，宜劳逸结合，保证睡眠，注意心悸失眠之类的问题。'),
       ('戊', 33, '脾胃', '戊土日主，脾胃为本，饮食宜定时定量，少食生冷油腻，以免消化不良。'),
       ('己', 31, '脾胃', '己土日主，脾虚湿重，宜多运动祛湿，饮食有节，注意肠胃的保养。'),
       ('庚', 35, '呼吸系统', '庚金日主，肺气为本，宜远离烟尘，换季时注意保暖，防止咳嗽气喘。'),
       ('辛', 30, '呼吸系统', '辛金日主，肺与皮肤较娇弱，宜多饮水润燥，注意咽喉与皮肤的保养。'),
       ('壬', 34, '肾与泌尿系统', '壬水日主，肾气为本，宜节制劳累，腰腿注意保暖，少饮冷饮。'),
       ('癸', 32, '肾与泌尿系统', '癸水日主，肾水易亏，宜早睡养精，多补充水分，注意腰膝与泌尿方面的保养。')]


def ill_list():
    write('ill_list.dat', [[('TianGan', g), ('Top', t), ('Detail', d), ('Ill', i)] for g, t, d, i in ILL], True)


# ---- age_ill.xml (AgeIllUtils.ParseAgeIll): health in childhood, middle age and old age by stage
AGE_ILL = {'长生': ('身体健壮，少有病痛', '精力充沛，注意劳逸结合即可', '老当益壮，宜保持适量运动'),
           '沐浴': ('易受风寒，需注意保暖', '应酬较多，宜节制饮食', '宜注意皮肤与关节的保养'),
           '冠带': ('活泼好动，需防跌打损伤', '工作繁忙，宜防颈椎腰椎劳损', '身体尚好，宜定期体检'),
           '临官': ('体质较好，偶有小恙', '事务操劳，宜防肝火过旺', '精神矍铄，宜注意血压'),
           '帝旺': ('身体强壮，精力旺盛', '宜防操劳过度，不可逞强', '宜注意心脑血管的保养'),
           '衰': ('体质偏弱，需注意营养', '易感疲倦，宜多休息', '宜防气血不足'),
           '病': ('小病较多，需细心照料', '宜防慢性疾病，定期检查', '宜注意调养，起居有常'),
           '死': ('体弱多病，需悉心调养', '宜防肠胃与消化方面的问题', '宜静养，少操心劳神'),
           '墓': ('性情内向，需防积食', '宜防关节与腰腿方面的问题', '宜多晒太阳，适量活动'),
           '绝': ('先天稍弱，需注意调理', '宜防神经衰弱与失眠', '宜防骨质疏松'),
           '胎': ('娇嫩易病，需精心护理', '身体渐好，宜保持规律作息', '宜注意眼睛与耳朵的保养'),
           '养': ('得父母呵护，身体平安', '身体平稳，宜注意体重', '晚年安康，宜心情开朗')}


def age_ill():
    write('age_ill.xml', [[('Type', s), ('Age1', AGE_ILL[s][0]), ('Age2', AGE_ILL[s][1]), ('Age3', AGE_ILL[s][2])]
                          for s in STAGES])


# ---- age_ill_table.xml (AgeIllUtils.ParseAgeIllTable): for each hour branch, the year branch that
# stands in each stage (T1 长生 ... T12 养), counting from the year branch to the hour branch.
def age_ill_table():
    items = []
    for h in range(12):
        items.append([('HourDizi', ZHI[h])] + [('T%d' % (k + 1), ZHI[(h - k) % 12]) for k in range(12)])
    write('age_ill_table.xml', items)


# ---- house.xml / house_table.xml (HouseUtils): 建除十二神 of the birth month counted from the year
# branch; T1 (建宅) ... T12 (闭宅) hold the lunar month (正月 is 寅) in which each stands.
HOUSE = [('建宅', '住宅宜坐北朝南，格局方正，家中主事之人当家有力，家运稳步上升。'),
         ('除宅', '宜常清扫整理，除旧布新，家中杂物不宜堆积，方能气顺运通。'),
         ('满宅', '家中常有余粮余财，宜广结善缘，住宅宽敞明亮者尤佳。'),
         ('平宅', '家宅平稳，少有大起大落，宜安居一处，不宜频繁搬迁。'),
         ('定宅', '宜早置产业，一经安定便能长久，居所宜靠山面水。'),
         ('执宅', '持家严谨，能守住家业，宜在住宅中多植花木，调和气氛。'),
         ('破宅', '住宅易有破损，宜及时修缮，门窗宜保持完好，搬迁前宜择吉日。'),
         ('危宅', '居住宜选低层稳固之所，注意家中用电用火安全。'),
         ('成宅', '家业容易成就，中年可置得满意的住宅，家人和睦。'),
         ('收宅', '善于积累，晚年家宅兴旺，宜多收藏有意义的物件。'),
         ('开宅', '住宅宜通风开阔，门前宜宽敞，家中常有客来，人缘旺。'),
         ('闭宅', '喜欢清静，住宅宜私密安静，不宜临近闹市。')]


def house():
    write('house.xml', [[('Type', t), ('Explain', e)] for t, e in HOUSE])
    items = []
    for y in range(12):
        items.append([('YearDizi', ZHI[y])] + [('T%d' % (k + 1), (y + k - 2) % 12 + 1) for k in range(12)])
    write('house_table.xml', items)


# ---- big_data_conclusion_*.dat (ParseBigDataExplain): the reading of a rank, for both genders
BIG_DATA = {
    'fate': ['命运起伏较大，早年多磨砺，凡事需靠自己努力，坚持不懈终能苦尽甘来。',
             '命运平稳，一生少有大风大浪，踏实做事，生活安定。',
             '命运较好，多得贵人相助，遇事能逢凶化吉，中年以后渐入佳境。',
             '命运极佳，福禄深厚，一生顺遂，名利双收。'],
    'money': ['财运一般，宜稳健理财，量入为出，避免借贷与投机。',
              '财运平稳，正财收入稳定，适当储蓄便能积少成多。',
              '财运较旺，善于把握机会，正财偏财皆有所得。',
              '财运极旺，天生有聚财之能，一生衣食丰足。'],
    'love': ['感情之路多有波折，宜多些耐心，不可操之过急。',
             '感情平稳，缘分来时要主动把握，婚后生活安宁。',
             '桃花运不错，容易遇到合适的伴侣，感情甜蜜。',
             '姻缘美满，夫妻恩爱，家庭幸福令人羡慕。'],
    'study': ['学业需多下苦功，勤能补拙，找到适合自己的学习方法最重要。',
              '学业中等，只要用心，成绩能稳步提高。',
              '学习能力较强，思维敏捷，考试运不错。',
              '聪明好学，悟性极高，学业上容易出类拔萃。'],
    'career': ['事业起步较慢，宜先积累经验，切忌好高骛远。',
               '事业平稳，在稳定的岗位上能有所作为。',
               '事业运较好，能力容易被人认可，升迁机会较多。',
               '事业运极旺，有领导之才，能成就一番大事业。'],
    'children': ['子女缘较薄，宜多花时间陪伴子女，增进亲情。',
                 '子女缘平常，子女懂事，需用心培养。',
                 '子女缘较好，子女聪明孝顺，学有所成。',
                 '子女缘深厚，子女有大出息，晚年享福。'],
    'house': ['置业较晚，宜先租后买，量力而行。',
              '住宅平稳，中年前后可置得一处安身之所。',
              '房屋运较好，置业顺利，住宅宽敞舒适。',
              '房屋运极佳，一生不缺好宅，家业兴旺。'],
}


def big_data():
    ranges = [(0, 39), (40, 59), (60, 79), (80, 100)]
    for name, texts in BIG_DATA.items():
        write('big_data_conclusion_%s.dat' % name,
              [[('Start', s), ('End', e), ('Gender', 2), ('Explain', t)] for (s, e), t in zip(ranges, texts)], True)


# ---- fate_weight_result_list.xml (ParseFateList): bone weight 二两一钱 (21) to 七两一钱 (71)
FATE = [  # (upper weight, verse, explain, advantages, female explain, female advantages)
    (30, '一生劳碌少依靠，早年辛苦似浮萍，勤俭持家终有日，晚景渐得享安宁',
     '此命早年多奔波，凡事需亲力亲为，少得祖荫。只要勤俭踏实，不怕吃苦，中年以后家业渐成，晚年安稳。',
     '吃苦耐劳#意志坚定#勤俭节约', '此命早年辛劳，持家有方，能与丈夫同甘共苦，中年以后家境渐好，晚年儿女孝顺。',
     '勤劳持家#坚韧隐忍#节俭务实'),
    (39, '少年奔波多磨砺，中年渐觉家业成，凡事亲力莫依赖，晚来衣食自丰盈',
     '此命少年时多受磨砺，中年事业渐有起色，凭自己的能力立足，晚年衣食丰足。',
     '踏实肯干#自立自强#为人诚恳', '此命少年多磨砺，婚后渐入佳境，勤俭持家，中年以后衣食无忧。',
     '贤惠能干#自立自强#待人真诚'),
    (46, '平生衣食自然来，名利两全福寿偕，不须劳碌多奔走，安然一世少忧怀',
     '此命衣食无忧，一生平顺，名利虽不大却也稳当，为人随和，人缘较好。',
     '心态平和#人缘较好#衣食无忧', '此命衣食丰足，性情温和，家庭和睦，一生少有忧愁。',
     '温柔随和#家庭和睦#衣食丰足'),
    (53, '贵人扶持运自通，事业有成显门庭，早年虽有些波折，中年发达步青云',
     '此命多得贵人扶持，早年虽有波折，中年事业发达，能光耀门庭。',
     '贵人相助#事业有成#处事圆融', '此命得贵人扶持，能旺夫益子，中年以后家业兴旺。',
     '旺夫益子#聪明能干#处事圆融'),
    (61, '福禄双全命不凡，家道兴隆万事安，文武双全人敬仰，一生富贵享清闲',
     '此命福禄双全，才干出众，家道兴隆，受人敬重，一生富贵安闲。',
     '福禄双全#才干出众#受人敬重', '此命福禄双全，端庄贤淑，夫荣子贵，一生安享富贵。',
     '端庄贤淑#夫荣子贵#福禄双全'),
    (72, '此命生来福气长，功名显达姓名扬，荣华富贵天生就，光宗耀祖寿而康',
     '此命福气深厚，功名显达，荣华富贵，能光宗耀祖，健康长寿。',
     '福气深厚#功名显达#健康长寿', '此命福气深厚，贵不可言，家门荣耀，健康长寿。',
     '福气深厚#贵气天成#健康长寿'),
]


def liang(weight):
    text = NUM[weight // 10] + '两'
    return text + (NUM[weight % 10] + '钱' if weight % 10 else '')


def fate_weight():
    items = []
    for weight in range(21, 72):
        for upper, verse, explain, adv, explain2, adv2 in FATE:
            if weight < upper:
                break
        top = 5 + (weight - 21) * 90 // 50
        items.append([('weight', weight), ('conclusion', verse),
                      ('mark', '骨重%s#男命' % liang(weight)), ('explain', explain), ('Advantage1', adv),
                      ('mark2', '骨重%s#女命' % liang(weight)), ('explain2', explain2), ('Advantage2', adv2),
                      ('top', top), ('power', weight)])
    write('fate_weight_result_list.xml', items)


# ---- time_*.xml (predictor.times.TimeUtils): a year's reading of one side of life, Level 1 to 5
TIMES = {
    'time_character': ['情绪起伏较大，易与人起争执，凡事宜退一步。', '心情时有烦闷，宜多与亲友交流。',
                       '心态平稳，待人处事不急不躁。', '精神饱满，人缘渐好，做事得心应手。',
                       '意气风发，自信满满，处处受人欢迎。'],
    'time_money': ['破财之年，忌投资借贷，宜守不宜攻。', '财运欠佳，开支较大，宜节俭。',
                   '财运平稳，收支相抵，略有结余。', '财运较旺，正财稳定，偶有偏财。',
                   '财源广进，投资有道，收获颇丰。'],
    'time_career': ['事业受阻，易有口舌是非，宜低调行事。', '工作压力较大，进展缓慢，宜耐心。',
                    '事业平稳，按部就班即可。', '事业顺利，能力得到认可，有升职加薪之喜。',
                    '事业大吉，机遇难得，可大展拳脚。'],
    'time_position': ['仕途不顺，宜韬光养晦，不可强求。', '升迁机会不多，宜多学习充实自己。',
                      '职位平稳，少有变动。', '有贵人提携，升迁有望。', '官运亨通，名望地位大有提升。'],
    'time_female_love': ['感情波折，易与伴侣争吵，宜多体谅。', '桃花较淡，感情平淡如水。',
                         '感情稳定，与伴侣相处融洽。', '桃花渐旺，单身者易遇良缘。',
                         '红鸾星动，恋爱甜蜜，宜谈婚论嫁。'],
    'time_male_love': ['感情受挫，易因琐事争执，宜多包容。', '异性缘一般，感情平淡。',
                       '感情平稳，家庭和睦。', '桃花运旺，单身者易遇心仪之人。',
                       '姻缘美满，恋爱顺利，宜成家立业。'],
}


def times():
    for name, texts in TIMES.items():
        write(name + '.xml', [[('Level', i + 1), ('Des', t)] for i, t in enumerate(texts)])


# ---- fate_star_explain.xml (TimeUtils): the ten gods that a year brings
STARS = [('比肩', '比肩当令，朋友同辈往来增多，宜合作共事，但需防因朋友破财。'),
         ('劫财', '劫财透出，竞争激烈，花费较大，宜谨慎理财，不宜为人担保。'),
         ('食神', '食神吉星，心情愉快，口福不浅，利于发挥才艺与享受生活。'),
         ('伤官', '伤官主才华外露，思路活跃，但言语易得罪人，宜收敛锋芒。'),
         ('偏财', '偏财入命，易有意外之财，利于经商投资，但需防得而复失。'),
         ('正财', '正财当值，收入稳定，勤劳所得，利于储蓄置业。'),
         ('偏官', '七杀临身，压力与机遇并存，宜迎难而上，注意身体与安全。'),
         ('正官', '正官吉星，利于升迁与考试，做事循规蹈矩，名誉上升。'),
         ('偏印', '偏印主灵感与独特见解，利于钻研技艺，但易多思多虑。'),
         ('正印', '正印吉星，得长辈贵人照顾，利于学习进修与购置房产。')]


def star_explain():
    write('fate_star_explain.xml', [[('Name', n), ('Explain', e)] for n, e in STARS])


# ---- gong12.xml (predictor.baby.ParseGong12): the stage of a stem on a branch (十二长生); yang stems
# start at their 长生 branch and go forward, yin stems go backward.
CHANG_SHENG = {'甲': '亥', '丙': '寅', '戊': '寅', '庚': '巳', '壬': '申',
               '乙': '午', '丁': '酉', '己': '酉', '辛': '子', '癸': '卯'}


def gong12():
    items = []
    for g in GAN:
        start = ZHI.index(CHANG_SHENG[g])
        forward = GAN.index(g) % 2 == 0
        for z in range(12):
            step = (z - start) % 12 if forward else (start - z) % 12
            items.append([('Name', g + ZHI[z]), ('Type', STAGES[step])])
    write('gong12.xml', items)


# ---- gong12_baby_count.xml (predictor.baby.ParseGong12BabyCount): children by the stage of the child
# star on the hour branch (十二宫子息歌).
BABY_COUNT = {'长生': 4, '沐浴': 2, '冠带': 3, '临官': 3, '帝旺': 5, '衰': 2,
              '病': 1, '死': 0, '墓': 0, '绝': 1, '胎': 1, '养': 1}


def gong12_baby_count():
    write('gong12_baby_count.xml', [[('Type', s), ('Count', BABY_COUNT[s])] for s in STAGES])


if __name__ == '__main__':
    gong_detail()
    gong_simple()
    ill_list()
    age_ill()
    age_ill_table()
    house()
    big_data()
    fate_weight()
    times()
    star_explain()
    gong12()
    gong12_baby_count()
