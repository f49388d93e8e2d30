#!/usr/bin/env python3
"""Builds src/main/res/raw/one, the app's data base, from the tables in this folder.

AcApp copies res/raw/one into its versioned data-base file (Utilities.CopyDB) when the app starts;
the app reads it with SQLite. Each <table>.tsv here is one table: the first line names the columns,
each further line is a row (tab-separated, UTF-8). A column whose values are all whole numbers is
INTEGER, any other is TEXT; an empty field is NULL. Run: python3 src/main/db/make_db.py
"""
import glob, os, sqlite3

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, '..', 'res', 'raw', 'one')


def is_int(v):
    return v.lstrip('-').isdigit()


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    for path in sorted(glob.glob(os.path.join(HERE, '*.tsv'))):
        table = os.path.splitext(os.path.basename(path))[0]
        lines = open(path, encoding='utf-8').read().splitlines()
        cols = lines[0].split('\t')
        rows = [[v if v != '' else None for v in l.split('\t')] for l in lines[1:] if l]
        types = []
        for i in range(len(cols)):
            vals = [r[i] for r in rows if r[i] is not None]
            types.append('INTEGER' if vals and all(is_int(v) for v in vals) else 'TEXT')
        db.execute('CREATE TABLE "%s" (%s)' % (table, ', '.join('"%s" %s' % (c, t) for c, t in zip(cols, types))))
        db.executemany('INSERT INTO "%s" VALUES (%s)' % (table, ', '.join('?' * len(cols))),
                       [[int(v) if t == 'INTEGER' and v is not None else v for v, t in zip(r, types)] for r in rows])
    db.commit()
    db.execute('VACUUM')
    db.close()


if __name__ == '__main__':
    main()
