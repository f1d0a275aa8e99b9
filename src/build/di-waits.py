#!/usr/bin/env python3
"""The DI graph over what is in the build (and MyApplication's line that names EbChatActivity): in di/module/*.kt and di/component/AppComponent.kt, an
import, a contribution (@ContributesAndroidInjector ... fun) or a binding (@Binds ... fun) that names an own
class whose file is still excluded is commented out with the prefix `//waits: `; once its class is in the build
it is commented in again. A module of @Provides methods that names an excluded class waits whole: its line in
AppComponent's module list is commented out and the module file is excluded ("waits").
Run from the worktree root after the exclusion list changed: python3 src/build/di-waits.py"""
import os, re, subprocess, sys
sys.argv = [sys.argv[0], 'noop']
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import excl  # noqa: E402  (the exclusion list as a set of files)

SRC = 'src/main/java'
DI = os.path.join(SRC, 'com/sollerix/android/attendee/di')
MARK = '//waits: '
WHY = 'waits: a @Provides module that names a class still out of the build (src/build/di-waits.py)'

pom = open('pom.xml').read()
comp = excl.compiled(pom)
# a module file that waited before is back in the candidate set
HOST = ['com/sollerix/android/attendee/MyApplication.kt', 'com/sollerix/android/attendee/di/component/AppComponent.kt']
WHY_HOST = 'waits: the injector host needs AppModule, WorkManagerModule with the workers, ChatSdkModule, Constants (src/build/di-waits.py)'
host_waiting = [f for f in HOST if f not in comp]
comp |= set(host_waiting)
waiting_modules = {f for f in excl.CAND if f.startswith('com/sollerix/android/attendee/di/module/') and f not in comp}
comp |= waiting_modules

decl = set()   # fully qualified names of declared types and top-level functions/values in the build
for f in comp:
    try:
        txt = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
    except OSError:
        continue
    m = re.search(r'^\s*package\s+([\w.]+)', txt, re.M)
    pkg = m.group(1) if m else ''
    for n in re.findall(r'\b(?:class|interface|object)\s+(\w+)', txt):
        decl.add(pkg + '.' + n)
    for n in re.findall(r'^(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', txt, re.M):
        decl.add(pkg + '.' + n)
GENERATED = ('AssistedInject_', 'Dagger')


def known(fq):
    if not fq.startswith('com.sollerix'):
        return True
    simple = fq.split('.')[-1]
    if fq == 'com.sollerix.android.attendee.MyApplication':
        return True  # comes in with AppModule (below)
    if simple.startswith(GENERATED) or fq == 'com.sollerix.android.attendee.R' or fq.startswith('com.sollerix.android.attendee.R.'):
        return True
    # nested: com.x.Outer.Inner
    parts = fq.split('.')
    return any('.'.join(parts[:i]) in decl for i in range(len(parts), 3, -1))


def strip(line):
    i = line.find(MARK)
    return line[:i] + line[i + len(MARK):] if i >= 0 and line[:i].strip() == '' else line


def mark(line):
    return line if MARK in line or not line.strip() else re.sub(r'^(\s*)', r'\g<1>' + MARK, line, count=1)


def refs(lines, imports, pkg):
    out = set()
    for l in lines:
        l = re.sub(r'//.*$', '', strip(l))
        for n in re.findall(r'\b([A-Za-z]\w*)\b', l):
            if n in imports:
                out.add(imports[n])
            elif n[0].isupper() and (pkg + '.' + n) in decl | {pkg + '.' + x for x in own_modules}:
                out.add(pkg + '.' + n)
    return out


own_modules = {os.path.splitext(x)[0] for x in os.listdir(os.path.join(DI, 'module')) if x.endswith('.kt')}


def process(path, waiting):
    lines = open(path).read().split('\n')
    plain = [strip(l) for l in lines]
    pkg = re.search(r'^package\s+([\w.]+)', '\n'.join(plain), re.M).group(1)
    imports = {}
    for l in plain:
        m = re.match(r'import\s+([\w.]+)(?:\s+as\s+(\w+))?\s*$', l)
        if m:
            imports[m.group(2) or m.group(1).split('.')[-1]] = m.group(1)
    out = list(plain)
    missing_all = set()
    # imports
    for i, l in enumerate(plain):
        m = re.match(r'import\s+([\w.]+)', l)
        if m and not known(m.group(1)):
            out[i] = mark(l); missing_all.add(m.group(1))
    # members: annotation lines then a fun line; module list entries in AppComponent
    i = 0
    while i < len(plain):
        l = plain[i].strip()
        if l.startswith('@') and not l.startswith(('@Module', '@Component', '@Singleton', '@AssistedModule', '@Subcomponent')) \
                and not plain[i - 1].strip().startswith('@') if i else False:
            j = i
            while j < len(plain) and not re.search(r'\bfun\b', plain[j]):
                j += 1
            if j < len(plain) and j - i < 8:
                miss = {r for r in refs(plain[i:j + 1], imports, pkg) if not known(r)}
                miss |= {pkg + '.' + m for m in re.findall(r'\b(\w+Module)::class', ' '.join(plain[i:j + 1])) if m in waiting}
                if miss:
                    for k in range(i, j + 1):
                        out[k] = mark(plain[k])
                    missing_all |= miss
                i = j + 1
                continue
        m = re.match(r'\s*(\w+Module)::class,?\s*\]?\)?\s*$', plain[i])
        if m and path.endswith('AppComponent.kt') and m.group(1) in waiting:
            out[i] = mark(plain[i]) if plain[i].rstrip().endswith(',') else plain[i]
            if not plain[i].rstrip().endswith(','):
                sys.exit('put a trailing comma after the last module in ' + path)
        i += 1
    if out != lines:
        open(path, 'w').write('\n'.join(out))
    return missing_all


# @Provides modules wait whole
waiting = set()
for x in sorted(os.listdir(os.path.join(DI, 'module'))):
    if not x.endswith('.kt'):
        continue
    p = os.path.join(DI, 'module', x)
    txt = open(p).read()
    if '@Provides' not in txt:
        continue
    body = re.sub(r'/\*.*?\*/', '', '\n'.join(strip(l) for l in txt.split('\n')), flags=re.S)
    pkg = 'com.sollerix.android.attendee.di.module'
    imports = dict((m.split('.')[-1], m) for m in re.findall(r'^import\s+([\w.]+)\s*$', body, re.M))
    miss = {r for r in refs(body.split('\n'), imports, pkg) if not known(r) and r != pkg + '.' + x[:-3]}
    if miss:
        waiting.add(x[:-3])
        print('waits whole:', x[:-3], '<-', ' '.join(sorted(m.split('.')[-1] for m in miss)))
host_needs = {'AppModule', 'WorkManagerModule', 'ChatSdkModule'} & waiting or not known('com.sollerix.android.attendee.workers.LikePostWork') \
    or not known('com.sollerix.android.attendee.Constants')
if host_needs:
    waiting.add('AppModule')  # it names MyApplication, which names DaggerAppComponent: they come in together
decl -= {'com.sollerix.android.attendee.di.module.' + w for w in waiting}
rel = lambda x: 'com/sollerix/android/attendee/di/module/' + x + '.kt'
out_now = [rel(w) for w in waiting if rel(w) in comp]
back = [f for f in waiting_modules if os.path.basename(f)[:-3] not in waiting]
if out_now:
    subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'excl.py'), 'exclude', '--why', WHY] + [os.path.join(SRC, f) for f in out_now], check=True)
if back:
    subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'excl.py'), 'include'] + [os.path.join(SRC, f) for f in back], check=True)
for x in sorted(os.listdir(os.path.join(DI, 'module'))) + ['../component/AppComponent.kt']:
    if x.endswith('.kt') and x[:-3] not in waiting:
        miss = process(os.path.join(DI, 'module', x), waiting)
        if miss:
            print('waits in', os.path.basename(x)[:-3] + ':', ' '.join(sorted(m.split('.')[-1] for m in miss)))

if host_needs and not host_waiting:
    subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'excl.py'), 'exclude', '--why', WHY_HOST] + [os.path.join(SRC, f) for f in HOST], check=True)
elif not host_needs and host_waiting:
    subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'excl.py'), 'include'] + [os.path.join(SRC, f) for f in HOST], check=True)

# MyApplication hands the Chat SDK its chat screen once EbChatActivity is in the build
app = os.path.join(SRC, HOST[0])
lines = open(app).read().split('\n')
chat = known('com.sollerix.android.attendee.ui.activitiesKt.EbChatActivity')
new = [(strip(l) if chat else mark(l)) if 'EbChatActivity' in l else l for l in lines]
if new != lines:
    open(app, 'w').write('\n'.join(new))
