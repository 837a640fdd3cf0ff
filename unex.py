import sys
s=open('/work/wt-lib/pom.xml').read()
for p in sys.argv[1:]:
    line=f"                  <exclude>{p}</exclude>\n"
    if line not in s: print("missing", p); continue
    s=s.replace(line,'')
open('/work/wt-lib/pom.xml','w').write(s)
