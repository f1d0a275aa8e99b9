#!/usr/bin/env python3
"""The pom's source exclusion list as a set of files.
  excl.py merge          during a conflicted merge of pom.xml: 3-way merge of the compiled-file sets, rest of the pom by merge-file
  excl.py normalize      rewrite pom.xml's exclusions from what it compiles now (folder patterns where a whole folder is out)
  excl.py include PATH...                 bring files (or all files under folders) into the build
  excl.py exclude --why "reason" PATH...  take them out under that reason (grouped by reason in the pom)
One resource copies src/main/java into target/src-main; its <excludes> hold the global generated patterns, then the
comment groups, one per reason."""
import os, re, subprocess, sys, tempfile
ROOT = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip() or '.'
SRC = os.path.join(ROOT, 'src/main/java')
GLOBAL = ['**/*_Factory.java', '**/*_MembersInjector.java', '**/di/module/*_*.java', 'io/realm/**']
GLOBAL_HEAD = '''                    <!-- EXCLUSIONS (README, "Out of the build") -->
                    <!-- generated: the processors (kapt) generate these same classes; the checked-in copies stay out -->
                    <exclude>**/*_Factory.java</exclude>
                    <exclude>**/*_MembersInjector.java</exclude>
                    <exclude>**/di/module/*_*.java</exclude>
                    <!-- generated: Realm proxies, made for the real Realm engine's internals -->
                    <exclude>io/realm/**</exclude>
                    <!-- not compiling yet (README, "Out of the build") -->
'''
def ant(p):
    r = ''; i = 0
    while i < len(p):
        if p.startswith('**/', i): r += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): r += '.*'; i += 2
        elif p[i] == '*': r += '[^/]*'; i += 1
        elif p[i] == '?': r += '[^/]'; i += 1
        else: r += re.escape(p[i]); i += 1
    if p.endswith('/'): r += '.*'
    return re.compile(r + '$')
def all_files():
    out = []
    for dp, dn, fn in os.walk(SRC):
        for f in fn:
            if f.endswith(('.kt', '.java')): out.append(os.path.relpath(os.path.join(dp, f), SRC))
    return sorted(out)
FILES = all_files()
GLOBAL_RE = [ant(g) for g in GLOBAL]
CAND = [f for f in FILES if not any(g.match(f) for g in GLOBAL_RE)]
def resources(pom):
    res = []
    for m in re.finditer(r'<resource>(.*?)</resource>', pom, re.S):
        body = m.group(1)
        d = re.search(r'<directory>(.*?)</directory>', body)
        if not d or not d.group(1).endswith('src/main/java'): continue
        inc = re.findall(r'<include>(.*?)</include>', body) or ['**']
        exc = re.findall(r'<exclude>(.*?)</exclude>', body)
        res.append((inc, exc, body))
    return res
def compiled(pom):
    out = set()
    for inc, exc, _ in resources(pom):
        ir = [ant(p) for p in inc]; er = [ant(p) for p in exc]
        out |= {f for f in CAND if any(r.match(f) for r in ir) and not any(r.match(f) for r in er)}
    return out
def comments(pom):
    """file -> the comment group that excludes it (last comment line before its pattern)"""
    cm = {}
    for inc, exc, body in resources(pom):
        cur = None
        for line in body.splitlines():
            c = re.search(r'<!--\s*(.*?)\s*-->', line)
            if c and '<exclude>' not in line: cur = c.group(1); continue
            e = re.search(r'<exclude>(.*?)</exclude>', line)
            if e and cur:
                r = ant(e.group(1))
                for f in CAND:
                    if r.match(f): cm.setdefault(f, cur)
    return cm
def block(excluded, cm):
    """excluded files -> exclude lines grouped by comment, whole folders as dir/**"""
    exs = set(excluded)
    def dir_out(d):
        inside = [f for f in CAND if f.startswith(d + '/')]
        return inside and all(f in exs for f in inside)
    pats = {}
    for f in sorted(exs):
        parts = f.split('/'); pat = f
        for k in range(4, len(parts)):  # highest folder (below com/sollerix/android/attendee) wholly out
            d = '/'.join(parts[:k])
            if dir_out(d): pat = d + '/**'; break
        pats.setdefault(pat, []).append(f)
    groups = {}
    for pat, fs in pats.items():
        c = next((cm[f] for f in fs if f in cm), 'not compiling yet')
        groups.setdefault(c, []).append(pat)
    out = GLOBAL_HEAD
    for c in sorted(groups, key=lambda c: min(groups[c])):
        if c.startswith('EXCLUSIONS') or c.startswith('generated') or c.startswith('not compiling yet'): c2 = 'not compiling yet'
        else: c2 = c
        out += '                    <!-- %s -->\n' % c2
        out += ''.join('                    <exclude>%s</exclude>\n' % p.replace('$', '?') for p in sorted(groups[c]))
    return out
def write(pom, excluded, cm):
    # drop every src/main/java resource, write one with the block
    res_re = re.compile(r'[ \t]*(?:<!--[^\n]*-->\s*\n[ \t]*)?<resource>\s*<directory>\$\{project\.basedir\}/src/main/java</directory>.*?</resource>\n', re.S)
    first = res_re.search(pom)
    new = ('                <resource>\n                  <directory>${project.basedir}/src/main/java</directory>\n'
           '                  <excludes>\n' + block(excluded, cm) + '                  </excludes>\n                </resource>\n')
    pom = pom[:first.start()] + new + res_re.sub('', pom[first.end():])
    return pom
def main():
    cmd = sys.argv[1]
    if cmd == 'normalize':
        pom = open(os.path.join(ROOT, 'pom.xml')).read()
        comp = compiled(pom); cm = comments(pom)
        open(os.path.join(ROOT, 'pom.xml'), 'w').write(write(pom, [f for f in CAND if f not in comp], cm))
        print('compiled', len(comp), 'excluded', len(CAND) - len(comp))
    elif cmd in ('include', 'exclude'):
        # include PATH...: bring files (or every file under a folder) into the build
        # exclude --why "reason" PATH...: take them out, grouped under that reason
        args = sys.argv[2:]; why = None
        if args and args[0] == '--why': why, args = args[1], args[2:]
        pom = open(os.path.join(ROOT, 'pom.xml')).read()
        comp = compiled(pom); cm = comments(pom)
        for a in args:
            a = os.path.relpath(os.path.abspath(a), SRC) if os.path.exists(a) else a
            hit = [f for f in CAND if f == a or f.startswith(a.rstrip('/') + '/')]
            if not hit: print('no file matches', a)
            for f in hit:
                if cmd == 'include': comp.add(f)
                else:
                    comp.discard(f)
                    if why: cm[f] = why
        open(os.path.join(ROOT, 'pom.xml'), 'w').write(write(pom, [f for f in CAND if f not in comp], cm))
        print('compiled', len(comp), 'excluded', len(CAND) - len(comp))
    elif cmd == 'merge':
        show = lambda n: subprocess.run(['git', 'show', ':%d:pom.xml' % n], capture_output=True, text=True, check=True).stdout
        b, o, t = show(1), show(2), show(3)
        cb, co, ct = compiled(b), compiled(o), compiled(t)
        def tree(rev):
            r = subprocess.run(['git', 'ls-tree', '-r', '--name-only', rev, '--', 'src/main/java'], cwd=ROOT, capture_output=True, text=True).stdout
            return {os.path.relpath(l, 'src/main/java') for l in r.split()}
        mb = subprocess.run(['git', 'merge-base', 'HEAD', 'MERGE_HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.strip()
        fb, fo, ft = tree(mb), tree('HEAD'), tree('MERGE_HEAD')
        comp = set()
        for f in CAND:  # a side votes only on files its tree holds; a file new on a side takes that side's choice
            if f in fb: keep = (f in cb and f in co and f in ct) or (f in co and f not in cb) or (f in ct and f not in cb)
            else: keep = (f in fo and f in co) or (f in ft and f in ct)
            if keep: comp.add(f)
        cm = comments(t); cm.update(comments(o))
        d = tempfile.mkdtemp(); names = []
        for n, s in (('o', o), ('b', b), ('t', t)):
            p = os.path.join(d, n); open(p, 'w').write(write(s, [], {})); names.append(p)
        r = subprocess.run(['git', 'merge-file', '-p'] + names, capture_output=True, text=True)
        merged = write(r.stdout, [f for f in CAND if f not in comp], cm) if '<<<<<<<' not in r.stdout else r.stdout
        open(os.path.join(ROOT, 'pom.xml'), 'w').write(merged)
        print('compiled', len(comp), 'excluded', len(CAND) - len(comp), 'CONFLICT outside exclusions' if '<<<<<<<' in r.stdout else '')
main()
