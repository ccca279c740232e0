#!/usr/bin/env python3
"""Resolve Android (AAR/KMP) dependencies like Gradle does and write a flat, locked
<dependency> list into pom.xml between the LOCK markers.
usage: tools/lock-deps.py deps.txt pom.xml     (deps.txt: one G:A:V per line, '#' comments)
- highest version wins; [x], [x,x], [x,) ranges are read as x
- type comes from the POM's <packaging> (aar/jar); a KMP root whose POM depends on
  A-android / A-jvm is followed but not listed itself
- POMs are fetched with `mvn dependency:get` into the normal local repository"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = re.compile(r'^org\.jetbrains\.kotlin:kotlin-(stdlib-common|test.*)$|:.*-lint$')
def path(g, a, v, ext): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
def fetch(gavs):
    miss = [x for x in gavs if not os.path.exists(path(*x, 'pom'))]
    def get(x):
        subprocess.run(['mvn', '-q', '-B', f'-Dmaven.repo.local={REPO}', 'dependency:get', f'-Dartifact={x[0]}:{x[1]}:{x[2]}:pom', '-Dtransitive=false'], capture_output=True)
    with ThreadPoolExecutor(8) as ex: list(ex.map(get, miss))
def vkey(v): return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]
def clean(v):
    v = v.strip()
    if v.startswith('['): v = v[1:].split(',')[0].rstrip(']').strip()
    return v
def text(e, tag):
    x = e.find(NS + tag); return x.text.strip() if x is not None and x.text else None
POMS = {}
def kmp_target(g, a, v):
    import json
    f = path(g, a, v, 'module')
    if not os.path.exists(f):
        subprocess.run(['mvn', '-q', '-B', f'-Dmaven.repo.local={REPO}', 'dependency:get', f'-Dartifact={g}:{a}:{v}:module', '-Dtransitive=false'], capture_output=True)
    if not os.path.exists(f): return None
    best = None
    for var in json.load(open(f)).get('variants', []):
        plat = var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type')
        at = var.get('available-at')
        if at and plat in ('androidJvm', 'jvm') and (best is None or plat == 'androidJvm'):
            best = (at['group'], at['module'], at['version'])
            if plat == 'androidJvm': break
    return best
def pom(g, a, v):
    k = (g, a, v)
    if k in POMS: return POMS[k]
    p = path(g, a, v, 'pom')
    if not os.path.exists(p): fetch([k])
    if not os.path.exists(p):
        print('MISSING', g, a, v, file=sys.stderr); POMS[k] = {'props': {}, 'mgmt': {}, 'deps': [], 'packaging': 'pom', 'redirect': True}; return POMS[k]
    r = ET.parse(p).getroot()
    props = {'project.version': v, 'project.groupId': g, 'version': v}
    mgmt = {}
    par = r.find(NS + 'parent')
    if par is not None:
        pg, pa, pv = text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version')
        pp = pom(pg, pa, pv); props.update(pp['props']); mgmt.update(pp['mgmt']); props['project.parent.version'] = pv
    for e in (r.find(NS + 'properties') or []): props[e.tag.replace(NS, '')] = (e.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for d in r.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        if text(d, 'version'): mgmt[(sub(text(d, 'groupId')), text(d, 'artifactId'))] = sub(text(d, 'version'))
    deps = []
    for d in r.findall(f'{NS}dependencies/{NS}dependency'):
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        sc = text(d, 'scope') or 'compile'
        if sc not in ('compile', 'runtime') or text(d, 'optional') == 'true': continue
        dv = sub(text(d, 'version')) or mgmt.get((dg, da))
        if not dv or SKIP.search(f'{dg}:{da}'): continue
        deps.append((dg, da, clean(dv)))
    packaging = text(r, 'packaging') or 'jar'
    redirect = any(da in (a + '-android', a + '-jvm') for _, da, _ in deps)
    if not redirect and packaging != 'aar' and 'published-with-gradle-metadata' in open(path(g, a, v, 'pom')).read():
        t = kmp_target(g, a, v)  # KMP root: Gradle metadata points at the -jvm / -android artifact
        if t: deps.insert(0, t); redirect = True
    POMS[k] = res = {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': packaging, 'redirect': redirect}
    return res
def main():
    roots = [l.split('#')[0].strip() for l in open(sys.argv[1])]
    roots = [tuple(l.split(':')) for l in roots if l]
    sel = {}
    changed = True
    while changed:  # fixed point: highest version of each G:A reachable from roots via selected versions
        changed = False; seen = set(); todo = list(roots); new = {}
        for g, a, v in roots: new[(g, a)] = max(new.get((g, a), v), v, key=vkey)
        while todo:
            fetch(todo)
            nxt = []
            for g, a, v in todo:
                v = max(v, sel.get((g, a), v), new.get((g, a), v), key=vkey)
                if (g, a, v) in seen: continue
                seen.add((g, a, v))
                for d in pom(g, a, v)['deps']:
                    ga = d[:2]
                    if ga not in new or vkey(d[2]) > vkey(new[ga]): new[ga] = d[2]
                    nxt.append(d)
            todo = nxt
        if new != sel: sel = new; changed = True
    out = []
    for (g, a), v in sorted(sel.items()):
        p = pom(g, a, v)
        if p['redirect'] or p['packaging'] == 'pom': continue
        t = '<type>aar</type>' if p['packaging'] == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pomf = open(sys.argv[2]).read()
    block = '<!-- BEGIN LOCK (tools/lock-deps.py) -->\n' + '\n'.join(out) + '\n    <!-- END LOCK -->'
    pomf = re.sub(r'<!-- BEGIN LOCK.*?<!-- END LOCK -->', lambda m: block, pomf, flags=re.S)
    open(sys.argv[2], 'w').write(pomf)
    print(f'{len(out)} locked ({sum("aar" in o for o in out)} aar)')
main()
