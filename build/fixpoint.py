#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt for a checkout: compiles, adds each file with errors
(reason = its first error), repeats until the build passes.
usage: python3 build/fixpoint.py . [--reset] [--retry PATH ...]
  --reset        start from an empty list (finds the largest set that compiles; ~8 rounds)
  --retry PATHS  drop these paths (relative to src/main/java) from the list first, then loop
Logs: <checkout>/target/fixpoint-roundN.log"""
import re, subprocess, sys, os
root = os.path.abspath(sys.argv[1]); args = sys.argv[2:]
os.chdir(root)
LIST = 'build/excluded-sources.txt'
HEADER = '''# Sources left out of the build: a path under src/main/java a line, then '#' and why.
# build/AndroidPrep.java copies src/main/java less these files (and R.java, which aapt2 writes anew)
# to target/app-sources, which both compilers build. The reason is the rule that lets the file stay
# out (README, "Files that stay out of the build"); fixpoint.py gives a file it leaves out its first
# compile error.

'''
def load():
    d = {}
    if os.path.exists(LIST):
        for l in open(LIST):
            if l.startswith('#') or not l.strip(): continue
            p, _, r = l.partition('#'); d[p.strip()] = r.strip()
    return d
def save(d):
    with open(LIST, 'w') as f:
        f.write(HEADER)
        for p in sorted(d): f.write(f'{p}  # {d[p]}\n')
d = {} if '--reset' in args else load()
if '--retry' in args:
    for p in args[args.index('--retry') + 1:]:
        d.pop(p, None)
d = {p: r for p, r in d.items() if os.path.exists('src/main/java/' + p)}
save(d)
src = re.escape(root + '/target/app-sources/')
rnd = 0
while True:
    rnd += 1
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs('target', exist_ok=True)
    log = f'target/fixpoint-round{rnd}.log'
    open(log, 'w').write(out)
    if 'BUILD SUCCESS' in out:
        print(f'SUCCESS after {rnd} rounds; {len(d)} files left out', flush=True); break
    new = {}
    for m in re.finditer(r'^\[ERROR\] file://' + src + r'(\S+?\.kt):\d+:\d+ (.*)$', out, re.M):
        new.setdefault(m.group(1), m.group(2))
    if not new:
        for m in re.finditer(r'^\[ERROR\] ' + src + r'(\S+?\.java):\[\d+,\d+\] (.*)$', out, re.M):
            new.setdefault(m.group(1), m.group(2))
    if not new:  # a compiler plugin's crash names the file it failed on
        for m in re.finditer(r'^\[ERROR\] ' + src + r'(\S+?\.kt):\d+:\d+$', out, re.M):
            new.setdefault(m.group(1), 'compiler plugin error')
        for m in re.finditer(r'^\[ERROR\] File being compiled: ' + src + r'(\S+?\.kt)$', out, re.M):
            new.setdefault(m.group(1), 'compiler back-end error')
    if not new:
        print('build failed with no per-file error; see', log); sys.exit(1)
    for k, v in new.items():
        d[k] = v.strip().rstrip('.').replace('#', '')[:160]
    save(d)
    print(f'round {rnd}: {len(new)} more left out, {len(d)} in all', flush=True)
