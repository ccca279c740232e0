#!/usr/bin/env python3
"""Moves a support-library AAR's classes and layouts onto the androidx names (what the Android
build's Jetifier does): class names in each .class file's constant pool, and view tags in res/ XML.
  jetify.py <classes dir> <class subdir> <res dir>
Only the support classes that the unpacked library names are mapped (Material Dialogs 0.9.6.0)."""
import os, re, struct, sys

MAP = {'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
       'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
       'android/support/v7/widget/GridLayoutManager': 'androidx/recyclerview/widget/GridLayoutManager',
       'android/support/v7/widget/AppCompat': 'androidx/appcompat/widget/AppCompat',
       'android/support/v4/util/SimpleArrayMap': 'androidx/collection/SimpleArrayMap',
       'android/support/v4/graphics/drawable/DrawableCompat': 'androidx/core/graphics/drawable/DrawableCompat',
       'android/support/v4/content/res/ResourcesCompat': 'androidx/core/content/res/ResourcesCompat',
       'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
       'android/support/annotation/': 'androidx/annotation/'}
RX = re.compile('|'.join(re.escape(k) for k in sorted(MAP, key=len, reverse=True)))


def remap(s, sep='/'):
    return RX.sub(lambda m: MAP[m.group(0)], s.replace(sep, '/')).replace('/', sep) if 'android' + sep + 'support' in s else s


def jetify_class(data):
    out, i = bytearray(data[:10]), 10
    n = struct.unpack('>H', data[8:10])[0]
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            b = data[i + 3:i + 3 + ln]
            s = b.decode('utf-8', 'surrogatepass')
            if 'android/support/' in s:
                b = RX.sub(lambda m: MAP[m.group(0)], s).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(b)) + b
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out + data[i:])


def main(cls_dir, sub, res_dir):
    for root, _, files in os.walk(os.path.join(cls_dir, sub)):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(root, f)
                with open(p, 'rb') as fh:
                    data = fh.read()
                new = jetify_class(data)
                if new != data:
                    os.unlink(p)  # may be a hard link
                    with open(p, 'wb') as fh:
                        fh.write(new)
    for root, _, files in os.walk(res_dir):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith('.xml'):
                with open(p, encoding='utf-8') as fh:
                    s = fh.read()
                new = re.sub(r'android\.support\.[\w.]+', lambda m: remap(m.group(0), '.'), s)
                if new != s:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(new)


if __name__ == '__main__':
    main(*sys.argv[1:])
