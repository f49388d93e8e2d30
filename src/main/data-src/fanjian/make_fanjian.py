#!/usr/bin/env python3
"""Writes res/raw/jian.txt and fan.txt, the simplified/traditional pairs that predictor.utilies.Translation reads.

Run from anywhere: python3 src/main/data-src/fanjian/make_fanjian.py

Source: Debian's unicode-data (/usr/share/unicode/Unihan_Variants.txt.bz2, kTraditionalVariant; the Big5
code and frequency from Unihan_OtherMappings / Unihan_DictionaryLikeData). Format as Translation reads it:
GBK text, lines of 50 characters ending in CRLF, the n-th character of jian.txt pairs with the n-th of fan.txt.
Rules:
- only characters that GBK holds (U+4E00..U+9FA5) on either side; one traditional character per simplified one;
- a simplified character that is itself a Big5 level-1 character (a common traditional character in its own
  right: 干, 丑, 面, 台, 只 ...) stays as it is, except those in OVERRIDE, whose simplified sense is the common one;
- of several traditional forms the first in Big5, then Big5 level 1, then the lowest kFrequency, then code point;
- where simplified characters share a traditional one, the first GB 2312 one comes last, so that it is the
  one Translation.ToSimple gives (a repeated character keeps its last pairing).
"""
import bz2
import os

UNIHAN = '/usr/share/unicode/Unihan_%s.txt.bz2'
RAW = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'res', 'raw')
OVERRIDE = dict(zip('后历冲丰么于云仆余儿几听坏夸尸帘并愿扑挂晒杰筑荐虫谷里',
                    '後曆沖豐麼於雲僕餘兒幾聽壞誇屍簾並願撲掛曬傑築薦蟲穀裡'))


def field(name, key):
    values = {}
    for line in bz2.open(UNIHAN % name, 'rt', encoding='utf-8'):
        parts = line.rstrip('\n').split('\t')
        if len(parts) == 3 and parts[1] == key:
            values[chr(int(parts[0][2:], 16))] = parts[2]
    return values


def gbk(c):
    return '\u4e00' <= c <= '\u9fa5'


big5 = field('OtherMappings', 'kBigFive')
gb0 = field('OtherMappings', 'kGB0')
freq = field('DictionaryLikeData', 'kFrequency')
level1 = lambda c: 'A440' <= big5.get(c, '') <= 'C67E'
pairs, taken = [], {}
variants = field('Variants', 'kTraditionalVariant')
for s in sorted(variants, key=lambda c: (c not in gb0, c)):
    forms = [chr(int(v[2:], 16)) for v in variants[s].split()]
    forms = sorted((t for t in forms if t != s and gbk(t)),
                   key=lambda t: (t not in big5, not level1(t), int(freq.get(t, 6)), t))
    t = OVERRIDE.get(s, forms[0] if forms and not level1(s) else None)
    if gbk(s) and t:
        pairs.append((taken.setdefault(t, s) == s, s, t))
pairs = [p[1:] for p in sorted(pairs, key=lambda p: (p[0], p[1].encode('gbk')))]
for name, side in (('jian.txt', 0), ('fan.txt', 1)):
    text = ''.join(p[side] for p in pairs)
    with open(os.path.join(RAW, name), 'wb') as f:
        f.write(b''.join((text[i:i + 50] + '\r\n').encode('gbk') for i in range(0, len(text), 50)))
print(len(pairs), 'pairs')
