#!/usr/bin/env python3
"""leftout.py LOG... [--closure]: put the files with compile errors in the Maven LOGs on build/left-out.txt;
with --closure also the files that import or (same package) name a class declared in one of them"""
import re, sys, os, collections
lo_path = 'build/left-out.txt'
lo = [l.strip() for l in open(lo_path) if l.strip() and not l.startswith('#')]
loset = set(lo)
closure = '--closure' in sys.argv
logs = [a for a in sys.argv[1:] if not a.startswith('--')]
def src_of(p):
    p = p.split('/target/src/', 1)[-1]
    for base in ('src/main/java/', 'stubs/'):
        if os.path.exists(base + p): return base + p
    return None
new = set()
for lg in logs:
    for l in open(lg, errors='replace'):
        m = re.search(r'(?:ERROR|error:?)\]?\s+(?:file://)?(\S*/target/src/\S+?\.(?:kt|java))', l)
        if m:
            s = src_of(m.group(1))
            if s and s not in loset: new.add(s)
print('from logs:', len(new))
if closure:
    files = []
    for base in ('src/main/java', 'stubs'):
        for d, _, fs in os.walk(base):
            files += [os.path.join(d, f) for f in fs if f.endswith(('.kt', '.java'))]
    info = {}
    decl_re = re.compile(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|final|static|fun)\s+)*(?:class|interface|object|typealias|@interface|enum)\s+(\w+)', re.M)
    fun_re = re.compile(r'^(?:(?:public|internal|inline|suspend|operator|infix|private)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', re.M)
    for f in files:
        t = open(f, errors='replace').read()
        pm = re.search(r'^package\s+([\w.]+)', t, re.M)
        pkg = pm.group(1) if pm else ''
        names = set(decl_re.findall(t)) | {os.path.basename(f).split('.')[0]}
        funs = set(fun_re.findall(t)) if f.endswith('.kt') else set()
        imps = set(re.findall(r'^import\s+(?:static\s+)?([\w.]+)', t, re.M))
        info[f] = (pkg, names, funs, imps, set(re.findall(r'\w+', t)))
    bypkg = collections.defaultdict(list)
    for f, (pkg, *_ ) in info.items(): bypkg[pkg].append(f)
    out = loset | new
    todo = list(new)
    while todo:
        f = todo.pop()
        if f not in info: continue
        pkg, names, funs, _, _ = info[f]
        # names declared elsewhere too (the same FQN in another built file) don't count
        fq = {pkg + '.' + n for n in names | funs}
        for g, (gpkg, _, _, imps, t) in info.items():
            if g in out: continue
            hit = any(i in fq or i.rsplit('.', 1)[0] in fq for i in imps)
            if not hit and gpkg == pkg:
                hit = bool({n for n in names if len(n) > 2} & t)
            if hit:
                out.add(g); todo.append(g)
    new = out - loset
print('added:', len(new))
with open(lo_path, 'a') as fh:
    for s in sorted(new): fh.write(s + '\n')
